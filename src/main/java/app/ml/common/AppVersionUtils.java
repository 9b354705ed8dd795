/*
 * Reads the host app's version code from the package manager and returns it as a string, or an
 * empty string when lookup fails.
 */
package app.ml.common;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.LogWrapper;

public abstract class AppVersionUtils {

    public static final LogWrapper logger = new LogWrapper("CommonUtils", "");

    public static String getAppVersion(Context context) {
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException expt) {
            logger.error("CommonUtils", "Exception thrown when trying to get app version " + String.valueOf(expt));
            // An empty string stands for an unknown version, so callers always get a non-null
            // value.
            version = "";
        }
        return version;
    }
}
