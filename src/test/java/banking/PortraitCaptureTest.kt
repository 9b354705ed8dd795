package banking

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Vibrator
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.address.PagedListFragment
import app.address.PortraitCaptureFragment
import app.camera.face.CameraFacing
import app.camera.face.FaceAnalyzer
import app.camera.face.Frame
import app.dialog.ActionDialog
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbActivity
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbFragment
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
import stubs.backend.BankRoutes
import lending.model.LendingData
import testing.Screens
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Portrait auto-capture, reached from the partner-bank registration that finds no portrait: a
 * face inside the circle is captured only once the head is straight (within 5 degrees); the photo
 * is uploaded and the bank's portrait check lets the registration go on to the confirm screen.
 * In the loan branch (no KYC) the portrait goes to the loan request, which then waits for review
 * and the screen offers the user's loan requests.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PortraitCaptureTest {
    /** The device's shared camera folder, where the screen saves (the host, testing.BackendTestRunner, provides it). */
    private val saved = File("/storage/emulated/0/DCIM/Camera")

    @After
    fun tearDown() = stopKoin()

    /** Hands the screen's analyzer a frame (front lens, view-sized) in which the stand-in detector finds a face in the circle, turned by angleY. */
    private fun frames(screen: PortraitCaptureFragment): (Float) -> Unit {
        val view = screen.requireView()
        val camera = view.findViewById<CameraView>(R.id.camera_view)
        val circle = view.findViewById<View>(R.id.camera_circle_indicator)
        val analyzer = PortraitCaptureFragment::class.java.getDeclaredField("faceDetector").apply { isAccessible = true }.get(screen) as FaceAnalyzer
        val cx = camera.width - (circle.left + circle.right) / 2
        val cy = (circle.top + circle.bottom) / 2 - camera.top
        return { angleY ->
            FaceDetection.setFaces(listOf(Face(Rect(cx - 50, cy - 50, cx + 50, cy + 50), 0f, angleY)))
            analyzer.submitFrame(Frame(ByteArray(16), 0, Size(camera.width, camera.height), 17, CameraFacing.FRONT))
            Thread.sleep(300) // the analyzer's own thread
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        }
    }

    /** The shown text view that reads [word], as a person finds a button by its word. */
    private fun worded(view: View, word: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == word -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { worded(view.getChildAt(it), word) }
        else -> null
    }

    /**
     * The camera delivers the picture it took; the user sends it (shot: the screenshot's name, taken as the photo waits;
     * retakeFirst: the user first taps Retake, and the camera's next picture is sent).
     */
    private fun takeAndSend(screen: PortraitCaptureFragment, shot: String? = null, retakeFirst: Boolean = false) {
        val view = screen.requireView()
        val camera = view.findViewById<CameraView>(R.id.camera_view)
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val stub = Class.forName("com.otaliastudios.cameraview.PictureResult\$Stub").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.javaClass.getField("data").set(stub, jpeg)
        val picture = PictureResult::class.java.declaredConstructors.single().apply { isAccessible = true }.newInstance(stub) as PictureResult
        @Suppress("UNCHECKED_CAST")
        (CameraView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(camera) as List<CameraListener>).forEach { it.onPictureTaken(picture) }
        assertTrue(BankEnv.waitFor { view.findViewById<View>(R.id.camera_left_label).visibility == View.INVISIBLE })
        // The photo waits for review: Retake and Continue show, each under its word, inside the window, clear of the frame.
        val retake = view.findViewById<TextView>(R.id.camera_title)
        assertEquals("Retake", retake.text.toString())
        val send = worded(view, "Continue")
        assertTrue(send != null) // still worded, whatever the auto-capture switch said
        send!!
        val frame = Rect().also { view.findViewById<View>(R.id.camera_circle_indicator).getGlobalVisibleRect(it) }
        assertTrue(listOf(retake, send).all { BankEnv.reachable(it) && !Rect.intersects(frame, Rect().apply { it.getGlobalVisibleRect(this) }) })
        shot?.let { Screens.shot(screen.requireActivity(), it) }
        if (retakeFirst) {
            BankEnv.tap(retake)
            assertTrue(BankEnv.waitFor { send.visibility == View.GONE && view.findViewById<View>(R.id.camera_left_label).isShown })
            return takeAndSend(screen)
        }
        BankEnv.tap(send)
    }

    @Test
    fun straightFaceInCircleIsCapturedAndSentToTheBank() {
        val u = BankEnv.user()
        BankRoutes.kycOf(u).status = BankRoutes.KYC_DONE
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        saved.listFiles()?.forEach { it.delete() }
        val activity = Robolectric.buildActivity(KycTpbActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.actionButton).performClick()
        assertTrue(BankEnv.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_pay).performClick() // take a portrait
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.messageText).performClick()
        var screen: PortraitCaptureFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PortraitCaptureFragment>().firstOrNull()?.also { screen = it }?.view != null })

        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        val frame = frames(screen!!)
        frame(20f)
        assertEquals(0L, vibrator.milliseconds)
        frame(3f)
        assertTrue(vibrator.milliseconds > 0)
        takeAndSend(screen!!)
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.any { it is KycTpbFragment } })
        assertTrue(BankRoutes.kycOf(u).portraitUrl!!.endsWith(".jpg"))
    }

    @Test
    fun loanBranchPortraitGoesOnToTheLoanRequests() {
        val u = BankEnv.user() // no KYC: the loan's next step after the term is the portrait
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val loan = BankRoutes.Loan().apply { lendingId = "loan-" + u.phone; amount = 5_000_000; period = 6; stage = "profile" }
        BankRoutes.LOANS[u.phone] = mutableListOf(loan)
        val activity = Robolectric.buildActivity(LendingActivity::class.java).setup().get()
        // What the term step hands on to the portrait step.
        activity.replaceFragment(PortraitCaptureFragment(), Bundle().apply { putParcelable("KEY_BUNDLE_DATA_LENDING", LendingData(lendingId = loan.lendingId)) })
        var screen: PortraitCaptureFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PortraitCaptureFragment>().firstOrNull()?.also { screen = it }?.view != null })
        val page = screen!!.requireView()
        assertEquals("Auto capture", page.findViewById<TextView>(R.id.camera_toggle_switch).text.toString())
        // No photo waits yet: Retake and Continue are hidden. The switch, used off and on again, says so in its own line.
        assertTrue(worded(page, "Retake") == null && worded(page, "Continue") == null)
        val switch = page.findViewById<View>(R.id.camera_toggle_switch)
        assertTrue(BankEnv.reachable(switch))
        BankEnv.tap(switch)
        assertTrue(BankEnv.waitFor { worded(page, "Auto capture off") != null })
        BankEnv.tap(switch)
        assertTrue(BankEnv.waitFor { worded(page, "Auto capture on") != null })
        frames(screen!!)(0f)
        takeAndSend(screen!!, "bank-portrait-loan", retakeFirst = true)

        // The request, with its portrait, is in review; the screen offers the user's requests.
        assertTrue(BankEnv.waitFor { loan.stage == "review" && (ShadowDialog.getLatestDialog() as? ActionDialog)?.isShowing == true })
        assertTrue(BankRoutes.kycOf(u).portraitUrl!!.endsWith(".jpg"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_launch).performClick()
        var list: PagedListFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PagedListFragment>().firstOrNull()?.also { list = it }
            ?.view?.findViewById<RecyclerView>(R.id.section_recycler)?.childCount == 1 })
    }
}
