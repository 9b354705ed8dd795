package app.res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class StringRes {
	public static int imageError = R.drawable.image_error;
	public static int imagePlaceholder = R.drawable.image_placeholder;
}
