package app.res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class ColorRes2 {
	public static int content_background = R.color.content_background;
	public static int dialogBackground = R.color.dialogBackground;
	public static int dialog_background = R.color.dialog_background;
	public static int i = R.color.i;
	public static int input_tint_normal = R.color.input_tint_normal;
	public static int o = R.color.o;
	public static int stepHighlight = R.color.stepHighlight;
	public static int stepLineDone = R.color.stepLineDone;
}
