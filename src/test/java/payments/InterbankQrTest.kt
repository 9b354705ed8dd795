package payments

import payments.PaymentsEnv.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.TransactionSourceSheet
import app.qr.QrData
import app.qr2.QrPaymentFragment
import app.res.ResourceIds
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes

/**
 * Interbank QR: the payment router opens the QR's details from the SDK's parsed entity, the
 * order check fills the rows, the source sheet orders it and the password pays it.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class InterbankQrTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun scannedInterbankQrIsPaidWithThePassword() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app, balance = 100_000)
        PaymentsEnv.payFromWallet()
        PrefsStore(app).setBalance(100_000)
        val entity = """{"qrType":"01","merchantName":"Pho Hanoi","terminalName":"Quay 1","terminalCode":"T01","amount":"45000",
            "items":[{"quantity":"1","qrInfor":"00020101021238570010A000000727","note":"Lunch"}]}"""
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_QR_VNPAY")
            .putExtra("KEY_BUNDLE_DATA", entity).putExtra("KEY_BUNDLE_DATA_QR", QrData()).putExtra("KEY_BUNDLE_STATUS", "00")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        var screen: QrPaymentFragment? = null
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<QrPaymentFragment>().firstOrNull()?.also { screen = it }?.view != null })
        val view = screen!!.requireView()
        // The rows appear once the order check answers: provider, merchant, point of sale, code, amount, content, payer.
        assertTrue(waitFor { (view.findViewById<RecyclerView>(ResourceIds.listRecyclerView).adapter?.itemCount ?: 0) > 0 })
        assertEquals(7, view.findViewById<RecyclerView>(ResourceIds.listRecyclerView).adapter!!.itemCount)

        // The rows shown, pay is scrolled into the 320x470 window and tapped.
        val pay = view.findViewById<View>(ResourceIds.listButton)
        assertTrue(PaymentsEnv.reachable(pay))
        testing.Screens.shot(activity, "interbank-qr")
        pay.performClick()
        var sheet: TransactionSourceSheet? = null
        assertTrue(waitFor { (screen!!.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? TransactionSourceSheet)
            ?.also { sheet = it }?.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.isEnabled == true })
        sheet!!.requireView().findViewById<View>(R.id.fsdk_detail_paycheck).performClick()

        PaymentsEnv.enterPin(activity)
        assertTrue(waitFor { AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance == 55_000L })
        assertEquals("Pho Hanoi", PaymentRoutes.TXNS.values.single { it.kind == "vnpay-qr" }.merchantCode)
    }

    @Test
    fun qrWithoutItemsIsRefusedAndCannotBePaid() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_QR_VNPAY")
            .putExtra("KEY_BUNDLE_DATA", """{"qrType":"01","merchantName":"Pho Hanoi","amount":"45000"}""")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        var screen: QrPaymentFragment? = null
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<QrPaymentFragment>().firstOrNull()?.also { screen = it }?.view != null })
        // The order check refuses it: the pay button is turned off and no row is shown.
        assertTrue(waitFor { !screen!!.requireView().findViewById<View>(ResourceIds.listButton).isEnabled })
        assertEquals(0, screen!!.requireView().findViewById<RecyclerView>(ResourceIds.listRecyclerView).adapter!!.itemCount)
    }
}
