package biometric

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * Helper class to check if the device can run biometric identification.
 *
 * It checks for the minimum SDK and the required permission. Also checks if the device
 * has a fingerprint sensor and if any fingerprint are enrolled.
 */
object BiometricChecker {
    /**
     * API 23 (M) introduced the platform fingerprint API and the USE_FINGERPRINT permission.
     */
    private const val MIN_SDK_SUPPORTED: Int = Build.VERSION_CODES.M
    private const val REQUIRED_PERMISSION: String = Manifest.permission.USE_FINGERPRINT

    /**
     * Check if the device has fingerprint hardware.
     */
    fun isHardwareDetected(context: Context): Boolean {
        // The compat manager reports no hardware on releases below API 23.
        val fingerprintManager =
            FingerprintManagerCompat.from(context)
        return fingerprintManager.isHardwareDetected()
    }

    /**
     * Check if one or more finger print is enrolled for the current user.
     */
    fun hasEnrolledFingerprints(context: Context): Boolean {
        val fingerprintManager =
            FingerprintManagerCompat.from(context)
        return fingerprintManager.hasEnrolledFingerprints()
    }

    /**
     * Check if the user has granted the permission [Manifest.permission.USE_FINGERPRINT]
     */
    fun hasFingerprintPermission(context: Context): Boolean {
        // Below the minimum SDK this returns false without asking the package manager.
        return (sdkSupported
                && ContextCompat.checkSelfPermission(context, REQUIRED_PERMISSION) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Evaluated on every read and never cached.
     */
    val sdkSupported: Boolean
        /**
         * Check if the running os supports device authentication.
         */
        get() = Build.VERSION.SDK_INT >= MIN_SDK_SUPPORTED
}
