/*
 * Holds raw resource ids as static ints: three hard-coded literals and two copied from R.raw.
 */
package app.res;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * 资源 Id
 */
public abstract class MiscResIds {
    public static int misc_7f120002 = 2131886082;
    public static int misc_7f120006 = 2131886086;
    public static int misc_7f12000d = 2131886093;
	public static int fingerprint_animation = R.raw.fingerprint_animation;
	public static int splashAnimation = R.raw.splash_animation;
}
