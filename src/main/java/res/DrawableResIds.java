package res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class DrawableResIds {
	public static int ic_receiver_blacklist = R.drawable.ic_receiver_blacklist;
	public static int ic_receiver_error = R.drawable.ic_receiver_error;
	public static int ic_receiver_suspected = R.drawable.ic_receiver_suspected;
	public static int ic_receiver_warning = R.drawable.ic_receiver_warning;
}
