package banking

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.camera.CameraController
import app.camera.IdCaptureFragment
import app.kyc.identity.IdentityCaptureFragment
import app.kyc.identity.LivenessCheckFragment
import app.ui.binding.FragmentIdCaptureBinding
import com.google.gson.JsonParser
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import com.renlaria.cyvomex.foxsdk.feature.kyc.ReadCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.backend.BankRoutes
import testing.Screens

/**
 * ID-document capture (new card): after the guide, the front is photographed (cropped to the
 * frame) and its QR read, then the back; each side is uploaded and checked
 * (profile/kyc/get-extracted-info); Continue passes both images and the QR on to the liveness step,
 * or, on a phone with NFC, the card number and dates read from the card's front to the chip read.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCaptureTest {
    @After
    fun tearDown() {
        // The permission library allows one request at a time in the process, and the last screen's stays open when a test ends.
        Class.forName("com.karumi.dexter.Dexter").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        stopKoin()
    }

    /** The open capture screen's shutter, then the picture the camera delivers for it. */
    private fun shoot(activity: AuthentAccountActivity, done: IdCaptureFragment? = null): IdCaptureFragment {
        var capture: IdCaptureFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<IdCaptureFragment>().lastOrNull { it !== done && it.chelper != null }?.also { capture = it } != null })
        capture!!.requireView().findViewById<View>(R.id.btnCameraCapture).performClick()
        val ready = CameraController::class.java.getDeclaredField("onBitmapReady").apply { isAccessible = true }.get(capture!!.chelper)
        @Suppress("UNCHECKED_CAST")
        (ready as (Bitmap) -> Unit)(Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888))
        return capture!!
    }

    /** The new card's form, its front's capture button tapped and the guide passed: answers the form, the camera opening over it. */
    private fun openFrontCamera(activity: AuthentAccountActivity): View {
        activity.replaceFragment(IdentityCaptureFragment(), Bundle().apply { putString("KEY_BUNDLE_SCREEN", "UPLOAD_IMAGE_IDENTITY_NEW") })
        BankEnv.waitFor { activity.supportFragmentManager.fragments.any { it is IdentityCaptureFragment && it.view != null } }
        val form = activity.supportFragmentManager.fragments.filterIsInstance<IdentityCaptureFragment>().single().requireView()
        Screens.shot(activity, "bank-id-capture")
        val capture = form.findViewById<View>(R.id.imvCaptureIdentityFront) // the user finds the front's capture button and taps it
        assertTrue(BankEnv.reachable(capture))
        BankEnv.tap(capture)
        assertTrue(BankEnv.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick() // the guide, then the camera
        return form
    }

    /** The new card's capture: the guide, the front (cropped, its QR read), then the back; answers the Continue button once it is on. */
    private fun captureBothSides(activity: AuthentAccountActivity): View {
        val form = openFrontCamera(activity)

        // The front: its QR is read next, then the back's capture opens by itself.
        val front = shoot(activity)
        assertTrue(BankEnv.waitFor { front.isAdded && runCatching { front.imagePathFront }.isSuccess })
        activity.supportFragmentManager.popBackStack() // the scanner closes itself once it has read the code
        front.onScanned("001099012345|Nguyen Lan")
        shoot(activity, front)
        val next = form.findViewById<View>(R.id.btnContinue)
        assertTrue(BankEnv.waitFor { next.isEnabled })
        return next
    }

    @Test
    fun bothSidesAndQrGoOnToLiveness() {
        BankEnv.user()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        val next = captureBothSides(activity)
        next.performClick()
        var liveness: LivenessCheckFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LivenessCheckFragment>().firstOrNull()?.also { liveness = it } != null })
        val kyc = JsonParser.parseString(liveness!!.requireArguments().getString("KEY_BUNDLE_DATA_KYC")).asJsonObject
        assertEquals(2, kyc.get("document_type").asInt)
        assertEquals("001099012345|Nguyen Lan", kyc.get("qr_data").asString)
        assertTrue(kyc.get("front_image").asString.endsWith("national_front.jpg"))
        assertTrue(kyc.get("back_image").asString.endsWith("national_back.jpg"))
    }

    /** The camera's back arrow closes it: the capture form shows again. */
    @Test
    fun cameraBackArrowReturnsToTheForm() {
        BankEnv.user()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        val form = openFrontCamera(activity)
        var camera: IdCaptureFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<IdCaptureFragment>().firstOrNull { it.chelper != null }?.also { camera = it } != null })
        val back = FragmentIdCaptureBinding.bind(camera!!.requireView()).toolbar.imvToolbarLeft
        Screens.shot(activity, "bank-id-camera")
        assertTrue(BankEnv.reachable(back))
        BankEnv.tap(back)
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.none { it is IdCaptureFragment } && form.isShown })
    }

    @Test
    fun withNfcTheCardNumberAndDatesGoToTheChipRead() {
        val u = BankEnv.user()
        BankRoutes.kycOf(u).apply { cardNumber = "001099012345"; cardDob = "12/03/1995"; cardExpiry = "12/03/2035" }
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        val next = captureBothSides(activity)
        next.performClick()
        val chip = shadowOf(activity).nextStartedActivity
        assertEquals(ReadCardActivity::class.java.name, chip.component!!.className)
        assertEquals("001099012345", chip.getStringExtra("CARD_NUMBER"))
        assertEquals("12/03/1995", chip.getStringExtra("CARD_DOB"))
        assertEquals("12/03/2035", chip.getStringExtra("CARD_EXPIRY_DATE"))
        // The chip read's sheet tells what to do, with its close icon at a size.
        val reader = Robolectric.buildActivity(ReadCardActivity::class.java, chip).setup().get()
        var sheet: View? = null
        assertTrue(BankEnv.waitFor { reader.supportFragmentManager.findFragmentByTag("SCAN_NFC")?.view?.also { sheet = it } != null })
        val hold = sheet!!.findViewById<android.widget.TextView>(R.id.primaryText)
        assertEquals("Hold your ID card against the back of the phone to read its chip.", hold.text.toString())
        assertTrue(hold.isShown && hold.height > 0)
        assertTrue(sheet!!.findViewById<View>(R.id.loadingIcon).width > 0)
        Screens.shot(reader, "bank-chip-sheet")
    }
}
