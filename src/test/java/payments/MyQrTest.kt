package payments

import android.app.Application
import app.payment.model.ScanQrRequest
import kyc.KycViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import app.qr2.QrCodeFragment
import app.ui.binding.BalanceDetailBinding
import app.ui.binding.MoneyBinding
import com.renlaria.cyvomex.foxsdk.feature.scanqr.ui.MyQRActivity
import stubs.backend.PaymentRoutes

/** My QR: the QR without an amount, then with one; a payer who scans it reaches this wallet. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class MyQrTest {
    @After
    fun tearDown() = stopKoin()

    /** The first tap on "create QR with amount" opens the amount dialog; its amount makes the amount QR. */
    @Test
    fun firstTapOpensTheAmountDialog() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        val activity = Robolectric.buildActivity(MyQRActivity::class.java).setup().get()
        val screen = PaymentsEnv.until { activity.supportFragmentManager.fragments.filterIsInstance<QrCodeFragment>().firstOrNull { it.view != null } }
        val view = BalanceDetailBinding.bind(screen.requireView())
        PaymentsEnv.until { PaymentRoutes.WALLET_QRS["WALLET:" + PaymentsEnv.PHONE] }
        view.btnCreateQRTransfer.performClick()
        val dialog = PaymentsEnv.until { screen.childFragmentManager.findFragmentByTag("INPUT_AMOUNT")?.view }
        MoneyBinding.bind(dialog).apply {
            // The amount field says what it takes.
            assertEquals("Amount", moneyInput.hint?.toString())
            assertTrue(PaymentsEnv.reachable(moneyInput))
            testing.Screens.shot(activity, "amount-dialog")
            moneyInput.setText("40000"); button.performClick()
        }
        PaymentsEnv.until { PaymentRoutes.WALLET_QRS["WALLET:" + PaymentsEnv.PHONE + ":40000"] }
        assertTrue(view.balanceText.isShown)
        testing.Screens.shot(activity, "my-qr")
        // Save and Share are reached in the 320x470 window by the screen's scroll, each with its word.
        assertEquals(listOf("Save image", "Share image"), listOf(view.txtSaveImage, view.txtShareImage).map { it.text.toString() })
        assertTrue(PaymentsEnv.reachable(view.txtSaveImage) && PaymentsEnv.reachable(view.txtShareImage))
    }

    @Test
    fun qrWithAndWithoutAmountLeadToThisWallet() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app)
        val vm = KycViewModel(api)

        vm.loadQrCode(0L)
        val plain = PaymentsEnv.await(vm.qrCodeResult())!!
        assertNull(plain.errorMessage())

        vm.loadQrCode(40_000L)
        val withAmount = PaymentsEnv.await(vm.qrCodeResult(), plain)!!
        assertNotEquals(plain.qrContent(), withAmount.qrContent())

        val scanned = api.scanQr(ScanQrRequest(qrCode = withAmount.qrContent())).execute().body() as Map<*, *>
        assertEquals("transfer", scanned["type"])
        assertEquals(PaymentsEnv.PHONE, scanned["phone"])
        assertEquals(40_000.0, scanned["amount"])
    }
}
