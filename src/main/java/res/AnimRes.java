package res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class AnimRes {
	public static int enter = R.anim.enter;
	public static int exit = R.anim.exit;
}
