package payments

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import app.qr.QrData
import com.brarador.qr.CameraSource
import com.brarador.qr.QRActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.scanqr.ui.ScanQrActivity
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import app.feedback.viewmodel.FeedbackViewModel
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.PaymentRoutes

/**
 * Camera QR scan: the scan screen opens the QR SDK's scanner, the (stand-in) camera shows a
 * code, ZXing reads it, the program's QrPaymentHandler asks the server what it is and opens the
 * screen for it.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class QrScanTest {
    @After
    fun tearDown() = stopKoin()

    private fun frameOf(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) b.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return b
    }

    /** Opens the scan screen and the scanner it starts, with the program's callback. */
    private fun openScanner(app: Application): QRActivity {
        val scan = Robolectric.buildActivity(ScanQrActivity::class.java).setup().get()
        val sdk = shadowOf(scan).nextStartedActivity
        assertEquals(QRActivity::class.java.name, sdk.component!!.className)
        return Robolectric.buildActivity(QRActivity::class.java, sdk).setup().get()
    }

    private fun awaitStarted(scanner: QRActivity): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            shadowOf(scanner).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing opened")
    }

    @Test
    fun walletQrOpensTransferAndMerchantQrOpensPayment() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app)
        val mine = api.getMyQr(25_000).execute().body() as Map<*, *>

        val scanner = openScanner(app)
        CameraSource.offer(frameOf(mine["qr_code"] as String))
        val transfer = awaitStarted(scanner)
        assertEquals(TransferActivity::class.java.name, transfer.component!!.className)
        val data = transfer.getParcelableExtra<QrData>("KEY_BUNDLE_DATA_QR")!!
        assertEquals(PaymentsEnv.PHONE, data.phone)
        assertEquals(25_000L, data.amount)

        // The camera is off after a read; the next code is read once it is on again.
        PaymentRoutes.registerMerchantQr("SHOP-0301", "M0301")
        QRActivity.qrInstance.setStateCamera(true)
        CameraSource.offer(frameOf("SHOP-0301"))
        val payment = awaitStarted(scanner)
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        assertEquals("TYPE_SCREEN_PAYMENT_VIA_QR", payment.getStringExtra("KEY_BUNDLE_SCREEN"))
        assertEquals("SHOP-0301", payment.getStringExtra("KEY_BUNDLE_DATA_QR"))
    }

    @Test
    fun unknownQrOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        val scanner = openScanner(app)
        CameraSource.offer(frameOf("not a known code"))
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(shadowOf(scanner).nextStartedActivity)
        // The notice says so; its OK reads on the notice (the drawn button is not one colour).
        val ok = PaymentsEnv.until { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() }.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
        assertEquals("OK", ok.text.toString())
        val drawn = Bitmap.createBitmap(ok.width, ok.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        ok.draw(android.graphics.Canvas(drawn))
        val light = IntArray(ok.width * ok.height).also { drawn.getPixels(it, 0, ok.width, 0, 0, ok.width, ok.height) }
            .map { (Color.red(it) * 299 + Color.green(it) * 587 + Color.blue(it) * 114) / 1000 }
        testing.Screens.shot(scanner, "qr-unknown-notice")
        assertTrue(light.max() - light.min() > 90)
    }

    /** A code the server does not know, brought to the home by a link, opens no payment. */
    @Test
    fun unknownQrOnTheHomeOpensNoPayment() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        PrefsStore(app).putString("KEY_QR_CODE_FROM_WEB", "not a known code")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("qr_invalid", PaymentsEnv.await(ViewModelProvider(home)[FeedbackViewModel::class.java].qrData)!!.errorCode)
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == PaymentActivity::class.java.name })
    }
}
