package app.res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class EventType {
	public static int primaryFont = R.font.primary_font;
	public static int secondaryFont = R.font.secondary_font;
}
