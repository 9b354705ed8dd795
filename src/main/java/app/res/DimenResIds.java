/*
 * Holds Android resource ids as static ints for callers to read directly, some as fixed integer
 * literals and the rest copied from the generated R.style class when this class initializes;
 * nothing here computes or checks them, and because no field is final, any code can overwrite
 * them.
 */
package app.res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * Abstract, with only static fields, so it acts purely as a holder and cannot be instantiated
 * directly.
 */
public abstract class DimenResIds {
    /**
     * Hard-coded literals: if the resource table is rebuilt with new ids, these keep the old
     * numbers.
     */
    public static int dimen_7f140002 = 2132017154;
    public static int dimen_7f140136 = 2132017462;
    public static int dimen_7f14013f = 2132017471;
    public static int dimen_7f140140 = 2132017472;
    public static int dimen_7f140141 = 2132017473;
    public static int dimen_7f140143 = 2132017475;
    public static int dimen_7f14015f = 2132017503;
    public static int dimen_7f1402d8 = 2132017880;
    public static int dimen_7f1402d9 = 2132017881;
    public static int dimen_7f1402da = 2132017882;
    public static int dimen_7f14034f = 2132017999;
    public static int dimen_7f1404dd = 2132018397;
    public static int dimen_7f1404de = 2132018398;
    public static int dimen_7f1404df = 2132018399;
    public static int dimen_7f1404e0 = 2132018400;
    public static int dimen_7f1404e1 = 2132018401;
    public static int dimen_7f1404e2 = 2132018402;
    public static int dimen_7f1404e3 = 2132018403;
    public static int dimen_7f1404e4 = 2132018404;
	/**
	 * Despite the class name, each value from here down is copied from R.style, so it follows the
	 * generated R class.
	 */
	public static int BottomSheetDialogTheme = R.style.BottomSheetDialogTheme;
	public static int a = R.style.a;
	public static int bottomSheetStyle = R.style.bottomSheetStyle;
	public static int c = R.style.c;
	public static int dialogTheme = R.style.dialogTheme;
	public static int dialog_theme = R.style.dialog_theme;
	public static int qrTheme = R.style.qrTheme;
	public static int selected = R.style.selected;
	public static int stepActiveStyle = R.style.stepActiveStyle;
	public static int stepInactiveStyle = R.style.stepInactiveStyle;
	public static int step_label_text = R.style.step_label_text;
	public static int step_number_text = R.style.step_number_text;
	public static int tab_selected = R.style.tab_selected;
	public static int tab_unselected = R.style.tab_unselected;
	public static int themeDefault = R.style.themeDefault;
	public static int themeFixed = R.style.themeFixed;
	public static int themeSecondary = R.style.themeSecondary;
	public static int themeSwitched = R.style.themeSwitched;
	public static int tutorial_dialog = R.style.tutorial_dialog;
	public static int unselected = R.style.unselected;
}
