/*
 * Adds a builder-set title, description and negative button text to BiometricController, and puts
 * device checks in front of authentication. authenticateWithChecks runs the checks in a fixed
 * order: SDK, permission, enrolled fingerprints, hardware. It reports the first failure to the
 * callback with a companion code and a localized message, then stops. Only when every check passes
 * does it start authentication. The builder values can only be set through its chained setters and
 * are copied once, when the prompt is built.
 */
package biometric

import android.content.Context
import app.base2.BaseActivity
import app.res.StringResIds

class BiometricPrompt(biometricBuilder: BiometricPrompt.Builder) : BiometricController() {
    var title: String? = null
    var description: String? = null
    var negativeButtonText: String? = null

    init {
        this.title = biometricBuilder.title
        this.description = biometricBuilder.description
        this.negativeButtonText = biometricBuilder.negativeButtonText
    }

    class Builder(@JvmField val context: Context) {
        var title: String? = null
            private set
        var description: String? = null
            private set
        var negativeButtonText: String? = null
            private set

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setDescription(description: String): Builder {
            this.description = description
            return this
        }

        fun setNegativeButtonText(negativeButtonText: String): Builder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        fun build(): BiometricPrompt {
            return BiometricPrompt(this)
        }
    }

    /**
     * Starts authentication directly, with none of the checks in authenticateWithChecks.
     */
    fun showDialog(context: BaseActivity, biometricCallback: AuthCallback) {
        authenticate(context, biometricCallback)
    }

    fun authenticateWithChecks(
        context: BaseActivity,
        biometricCallback: AuthCallback
    ) {
        // On an API level below M, this reports 120103 and returns before the permission check,
        // which would also fail on that SDK.
        if (!BiometricChecker.sdkSupported) {
            biometricCallback.onError(
                BIOMETRIC_ERROR_SDK_NOT_SUPPORTED,
                context.getString(StringResIds.biometric_sdk_not_supported)
            )
            return
        }
        if (!BiometricChecker.hasFingerprintPermission(context)) {
            biometricCallback.onError(
                BIOMETRIC_ERROR_NO_PERMISSION,
                context.getString(StringResIds.biometric_permission_not_granted)
            )
            return
        }
        // Because enrollment is checked before hardware, the order decides which code is reported
        // when both checks would fail.
        if (!BiometricChecker.hasEnrolledFingerprints(context)) {
            biometricCallback.onError(
                BIOMETRIC_ERROR_NO_FINGERPRINTS,
                context.getString(StringResIds.biometric_no_fingerprints)
            )
            return
        }
        if (!BiometricChecker.isHardwareDetected(context)) {
            biometricCallback.onError(
                BIOMETRIC_ERROR_HW_UNAVAILABLE,
                context.getString(StringResIds.biometric_hardware_unavailable)
            )
            return
        }
        showDialog(context, biometricCallback)
    }

    /**
     * Besides the checks here, BIOMETRIC_ERROR_AUTH_FAILED is also sent by BiometricController
     * when a finger does not match.
     */
    companion object {
        const val BIOMETRIC_ERROR_SDK_NOT_SUPPORTED = 120103
        const val BIOMETRIC_ERROR_HW_UNAVAILABLE = 1201056
        const val BIOMETRIC_ERROR_NO_FINGERPRINTS = 120104
        const val BIOMETRIC_ERROR_NO_PERMISSION = 120105
        const val BIOMETRIC_ERROR_AUTH_FAILED = 120102
    }
}
