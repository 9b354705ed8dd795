/*
 * Reads SDK extension versions once, when the object is first used. Each extVersion field is 0
 * below API 30, where SdkExtensions does not exist, and otherwise holds the extension version for
 * R, S, Tiramisu or ad services. isAtLeastT accepts any build at API 33 or higher, and on API 32
 * alone falls back to comparing the build codename.
 */
package sdk.version

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

/**
 * Helpers for checking the platform SDK level and SDK extension versions.
 */
object SdkVersion {

    object SdkExtensionsHelper {
        fun getExtensionVersion(i: Int): Int {
            return SdkExtensions.getExtensionVersion(i)
        }
    }

    val extVersionR: Int =
        if (Build.VERSION.SDK_INT >= 30)
            SdkExtensionsHelper.getExtensionVersion(Build.VERSION_CODES.R)
        else 0
    val extVersionS: Int =
        if (Build.VERSION.SDK_INT >= 30)
            SdkExtensionsHelper.getExtensionVersion(Build.VERSION_CODES.S)
        else 0
    val extVersionT: Int =
        if (Build.VERSION.SDK_INT >= 30)
            SdkExtensionsHelper.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        else 0

    val extVersionAdServices: Int =
        if (Build.VERSION.SDK_INT >= 30)
            SdkExtensionsHelper.getExtensionVersion(SdkExtensions.AD_SERVICES)
        else 0

    /**
     * Returns true when [buildCodename] is a pre-release codename at or after [codename].
     */
    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean {
        // A release build reports "REL" as its codename, which is never a pre-release, so it never
        // counts.
        if ("REL" == buildCodename) {
            return false;
        }
        // Compares upper-cased strings lexicographically. For example, "Tiramisu" against
        // "TIRAMISU" gives 0 and returns true, "UpsideDownCake" is greater and returns true, and
        // "S" is smaller and returns false.
        if (buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0) {
            return true;
        }

        return false;
    }

    fun isAtLeastT(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            if (isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)) {
                return true;
            }
        }
        return false;
    }

}
