package app.util2

import android.os.Build
import java.io.File

/**
 * Root check of the start-up device test (SplashActivity.checkDeviceSafe): a build signed with
 * test keys, a su binary on one of the usual paths, or an installed superuser app.
 */
object RootDetector {

    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
        "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/xbin/su",
        "/data/local/bin/su", "/data/local/su", "/su/bin/su", "/system/app/Superuser.apk"
    )

    fun isRooted(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        return suPaths.any { File(it).exists() }
    }
}
