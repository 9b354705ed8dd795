package banking

import android.Manifest
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.TextureView
import android.widget.TextView
import app.kyc.identity.KycInfoFragment
import app.kyc.identity.LivenessCheckFragment
import com.google.gson.JsonParser
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.Screens
import java.time.Duration

/**
 * Liveness video: the record button runs a 6 s countdown while the front camera records; the
 * clip is uploaded (liveness_ekyc) and checked (profile/kyc/verify-liveness-video); once it
 * passes, Continue opens the data-confirm screen with the liveness code in the KYC data.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivenessVideoTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun recordedClipIsCheckedAndItsCodeGoesOn() {
        BankEnv.user()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        activity.replaceFragment(LivenessCheckFragment(), Bundle().apply {
            putString("KEY_BUNDLE_DATA_KYC", """{"document_type":2,"full_name":"Nguyen Lan","citizen_id":"001099012345"}""")
            putString("KEY_BUNDLE_SCREEN", "UPLOAD_IMAGE_IDENTITY_NEW")
        })
        val looper = shadowOf(android.os.Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(100))
        // The preview's surface, which the device's compositor gives the texture view.
        TextureView::class.java.getDeclaredField("mSurface").apply { isAccessible = true }
            .set(activity.findViewById<TextureView>(R.id.textureView), SurfaceTexture(false))
        looper.idleFor(Duration.ofSeconds(1))
        val record = activity.findViewById<TextView>(R.id.cameraButtonTwo)
        val next = activity.findViewById<TextView>(R.id.cameraButtonOne)
        val count = activity.findViewById<TextView>(R.id.cameraTitleText)
        // Record and Continue under their words, below the preview and inside the window; Continue waits for the check.
        assertEquals("Record", record.text.toString())
        assertEquals("Continue", next.text.toString())
        assertTrue(BankEnv.reachable(record) && BankEnv.reachable(next))
        assertFalse(next.isEnabled)
        Screens.shot(activity, "bank-liveness")
        record.performClick()
        assertEquals("6", count.text.toString())
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(count.text.toString().toInt() in 1..4)
        looper.idleFor(Duration.ofMillis(3500))
        assertFalse(record.isEnabled) // the clip is being sent

        assertTrue(BankEnv.waitFor { next.isEnabled })
        assertTrue(BankEnv.reachable(next))
        next.performClick()
        var info: KycInfoFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<KycInfoFragment>().firstOrNull()?.also { info = it } != null })
        val kyc = JsonParser.parseString(info!!.requireArguments().getString("KEY_BUNDLE_DATA_KYC")).asJsonObject
        assertTrue(kyc.get("liveness_code").asString.endsWith(".mp4")) // the uploaded clip stands for the check
        assertEquals("001099012345", kyc.get("citizen_id").asString)
    }
}
