package res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class PromptConstants {
	public static int ACTION_ICON = R.drawable.action_icon;
	public static int SMALL_ICON = R.drawable.small_icon;
}
