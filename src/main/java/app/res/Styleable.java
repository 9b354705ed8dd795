package app.res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class Styleable {
	public static int PRESET_CLASS = R.styleable.Preset_presetClass;
}
