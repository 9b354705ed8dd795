package res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class ArrayResIds {
	public static int pvi_periods = R.array.pvi_periods;
}
