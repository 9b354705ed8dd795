package app.res;

/**
 * As in the other tables, each value is its name's hex suffix. 0x7f140002 = 2130706432 + 1310720 +
 * 2 = 2132017154.
 */
public abstract class DimenResIds {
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
    /**
     * 0x4dd through 0x4e4 form the only fully contiguous run, eight ids from 2132018397 to
     * 2132018404.
     */
    public static int dimen_7f1404dd = 2132018397;
    public static int dimen_7f1404de = 2132018398;
    public static int dimen_7f1404df = 2132018399;
    public static int dimen_7f1404e0 = 2132018400;
    public static int dimen_7f1404e1 = 2132018401;
    public static int dimen_7f1404e2 = 2132018402;
    public static int dimen_7f1404e3 = 2132018403;
    public static int dimen_7f1404e4 = 2132018404;
}
