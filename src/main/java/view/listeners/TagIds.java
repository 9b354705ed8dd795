package view.listeners;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class TagIds {
	public static int flagTag = R.id.flagTag;
	public static int holderTag = R.id.holderTag;
}
