package banking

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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.TextView
import com.renlaria.cyvomex.foxsdk.R
import org.junit.Assert.assertTrue
import testing.Screens

/**
 * Fingerprint confirmation: a screen's prompt first checks the device; the first failed check
 * is reported once and neither the sensor nor the dialog is started.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FingerprintChecksTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun firstFailedCheckIsReportedAlone() {
        BankEnv.user()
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

    @Test
    fun withAFingerprintTheDialogAsksForIt() {
        BankEnv.user()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
            .apply { setIsHardwareDetected(true); setDefaultFingerprints(1) }
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        val errors = mutableListOf<Int>()
        activity.showBiometricPrompt(activity, object : AuthCallback {
            override fun onAuthError(errorCode: Int, errString: String?) { errors += errorCode }
        })
        assertEquals(emptyList<Int>(), errors)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Fingerprint sign-in", dialog.findViewById<TextView>(R.id.animation_title).text.toString())
        assertEquals("Touch the fingerprint sensor", dialog.findViewById<TextView>(R.id.animation_subtitle).text.toString())
        assertTrue(BankEnv.waitFor { dialog.findViewById<View>(R.id.animation_view).height > 0 })
        Screens.shot(activity, "bank-fingerprint")
    }
}
