package p5

import android.Manifest
import biometric.AuthCallback
import biometric.BiometricPrompt
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J17 fingerprint confirmation: a screen's prompt first checks the device; the first failed check
 * is reported once and neither the sensor nor the dialog is started.
 */
@RunWith(testing.BackendTestRunner::class)
class FingerprintChecksTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstFailedCheckIsReportedAlone() {
        P5Env.user()
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        val errors = mutableListOf<Int>()
        val callback = object : AuthCallback {
            override fun onAuthError(errorCode: Int, errString: String?) { errors += errorCode }
        }
        activity.showBiometricPrompt(activity, callback)
        assertEquals(listOf(BiometricPrompt.BIOMETRIC_ERROR_NO_PERMISSION), errors)

        errors.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        activity.showBiometricPrompt(activity, callback)
        assertEquals(listOf(BiometricPrompt.BIOMETRIC_ERROR_NO_FINGERPRINTS), errors)
    }
}
