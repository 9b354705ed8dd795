package app.res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Resource ids read by name; each field takes its value from the program's R.
 */
public abstract class ColorRes {
	public static int ICON_TINT = R.attr.ICON_TINT;
	public static int activeLine = R.attr.activeLine;
	public static int badge_tint = R.attr.badge_tint;
	public static int btnColorBackgroundLevel0 = R.attr.btnColorBackgroundLevel0;
	public static int btnColorBackgroundLevel1 = R.attr.btnColorBackgroundLevel1;
	public static int btnColorLabelLevel0 = R.attr.btnColorLabelLevel0;
	public static int btnColorLabelLevel1 = R.attr.btnColorLabelLevel1;
	public static int c = R.attr.c;
	public static int color_primary = R.color.color_primary;
	public static int color_secondary = R.color.color_secondary;
	public static int d = R.attr.d;
	public static int f = R.attr.f;
	public static int iconTint = R.color.iconTint;
	public static int icon_tint = R.color.icon_tint;
	public static int inactiveLine = R.attr.inactiveLine;
	public static int k = R.attr.k;
	public static int l = R.attr.l;
	public static int line_default = R.attr.line_default;
	public static int line_focused = R.attr.line_focused;
	public static int line_normal = R.attr.line_normal;
	public static int m = R.attr.m;
	public static int mainColorLevel0 = R.attr.mainColorLevel0;
	public static int normalColor = R.attr.normalColor;
	public static int overlayColor = R.attr.overlayColor;
	public static int paidColor1 = R.color.paidColor1;
	public static int paidColor2 = R.color.paidColor2;
	public static int primary = R.attr.primary;
	public static int qrBackground = R.attr.qrBackground;
	public static int selected_tint = R.color.selected_tint;
	public static int textFieldColorTextLevel0 = R.attr.textFieldColorTextLevel0;
	public static int text_name = R.attr.text_name;
	public static int unpaidColor1 = R.color.unpaidColor1;
	public static int unpaidColor2 = R.color.unpaidColor2;
	public static int content_background = R.color.content_background;
	public static int dialogBackground = R.color.dialogBackground;
	public static int dialog_background = R.color.dialog_background;
	public static int i = R.color.i;
	public static int input_tint_normal = R.color.input_tint_normal;
	public static int o = R.color.o;
	public static int stepHighlight = R.color.stepHighlight;
	public static int stepLineDone = R.color.stepLineDone;
}
