package payments

import payments.PaymentsEnv.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog.TransactionSourceSheet
import app.qr.QrData
import app.qr2.QrPaymentFragment2
import app.util2.AppUtils
import com.google.gson.Gson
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
import stubs.backend.QrPayRoutes

/**
 * QR with quantity: a merchant's priced QR opens the quantity screen from the payment router;
 * the user raises the quantity and confirms in the source sheet; the order is made for quantity
 * times the unit price and paid with the password.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class QrQuantityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun raisedQuantityIsOrderedAtQuantityTimesPrice() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        PaymentsEnv.payFromWallet()
        QrPayRoutes.registerPricedQr("QO-1301", "M1301", 20_000)
        // The scanned code as the QR check answers it: a payment QR, status 01, its unit price.
        val data = Gson().fromJson("""{"is_valid":true,"type":"payment","status":"01","amount":20000,"quantity":1,
            "order_id":"QO-1301","merchant_name":"Tea Shop"}""", QrData::class.java)
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_VIA_QR")
            .putExtra("KEY_BUNDLE_DATA", data).putExtra("KEY_BUNDLE_DATA_QR", "TEA-1301")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        var screen: QrPaymentFragment2? = null
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<QrPaymentFragment2>().firstOrNull()?.also { screen = it }?.view != null })
        val view = screen!!.requireView()
        assertEquals("Tea Shop", view.findViewById<TextView>(R.id.tvName).text.toString())

        // Minus and plus show their signs, one either side of the quantity, in the window.
        val (minus, quantity, plus) = listOf(R.id.ivMinusAmountQR, R.id.edtAmount, R.id.ivPlusAmountQR).map { view.findViewById<View>(it) }
        assertEquals(listOf("−", "+"), listOf(minus, plus).map { it.contentDescription.toString() })
        assertTrue(listOf(minus, quantity, plus).all { PaymentsEnv.reachable(it) } && (minus as android.widget.ImageView).drawable != null)
        val x = listOf(minus, quantity, plus).map { IntArray(2).also { at -> it.getLocationInWindow(at) } }
        assertTrue(x[0][0] + minus.width <= x[1][0] && x[1][0] + quantity.width <= x[2][0] && plus.top < quantity.bottom && minus.bottom > quantity.top)
        view.findViewById<View>(R.id.ivPlusAmountQR).performClick()
        view.findViewById<View>(R.id.ivPlusAmountQR).performClick()
        assertEquals(AppUtils.formatMoneyWithUnit(activity, 60_000L), view.findViewById<TextView>(R.id.tvTotalAmount).text.toString())
        testing.Screens.shot(activity, "qr-quantity")

        view.findViewById<View>(R.id.btnContinueQR).performClick()
        var sheet: TransactionSourceSheet? = null
        assertTrue(waitFor { (screen!!.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? TransactionSourceSheet)
            ?.also { sheet = it }?.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.isEnabled == true })
        sheet!!.requireView().findViewById<View>(R.id.fsdk_detail_paycheck).performClick()

        val order = PaymentsEnv.until { PaymentRoutes.TXNS.values.singleOrNull { it.merchantCode == "M1301" } }
        assertEquals(60_000L, order.amount)
        // The password prompt comes; with it the order is paid from the wallet.
        PaymentsEnv.enterPin(activity)
        assertTrue(waitFor { order.status == "success" })
        assertEquals(940_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
    }
}
