package res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class StyleIds {
	public static int dialogTheme = R.style.dialogTheme;
}
