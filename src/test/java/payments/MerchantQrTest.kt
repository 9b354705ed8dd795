package payments

import payments.PaymentsEnv.until
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.qr.QrData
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
import org.robolectric.annotation.GraphicsMode
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes

/**
 * Wallet-merchant QR (router VIA_QR): the scanned code is read again, the typed amount is
 * priced by the fee check, pay orders it and the password pays the merchant that amount.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MerchantQrTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun scannedMerchantIsPaidTheTypedAmount() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app, balance = 100_000)
        PaymentsEnv.payFromWallet()
        PaymentRoutes.registerMerchantQr("SHOP-0312", "M0312")
        // The scanned code as the QR check answered it (QrPaymentHandler hands both on).
        val data = Gson().fromJson("""{"is_valid":true,"type":"payment","merchant_code":"M0312","provider":"cyvomex",
            "payment_type":"01","qr_content":"SHOP-0312","account_name":"Shop 312","terminal_id":"T0312"}""", QrData::class.java)
        // On a device the extra reaches the screen through a Parcel: the account and terminal come back too.
        val parcel = android.os.Parcel.obtain().apply { data.writeToParcel(this, 0); setDataPosition(0) }
        val sent = QrData.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        assertEquals(listOf("Shop 312", "T0312"), listOf(sent.accountName, sent.terminalId))
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_VIA_QR")
            .putExtra("KEY_BUNDLE_DATA", sent).putExtra("KEY_BUNDLE_DATA_QR", "SHOP-0312")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()

        val amount = until { activity.findViewById<com.renlaria.cyvomex.foxsdk.common.money.EdittextMoneyView>(R.id.edtMoneyQr) }
        // The balance and the code's second reading arrive first.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // The amount is typed on the screen's number keyboard, under it Continue: both in the 320x470 window.
        for (key in listOf(R.id.buttonThree, R.id.buttonZero, R.id.buttonZero, R.id.buttonZero, R.id.buttonZero)) {
            val button = activity.findViewById<View>(key)
            assertTrue(PaymentsEnv.reachable(button))
            button.performClick()
        }
        assertEquals(30_000L, amount.value)
        val pay = until { activity.findViewById<View>(R.id.btnContinuePayment)?.takeIf { it.isEnabled } }
        assertTrue(PaymentsEnv.reachable(pay))
        testing.Screens.shot(activity, "merchant-qr")
        pay.performClick()

        PaymentsEnv.enterPin(activity)
        val paid = until { PaymentRoutes.TXNS.values.firstOrNull { it.merchantCode == "M0312" && it.status == "success" } }
        assertEquals(30_000L, paid.amount)
        assertEquals(70_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
    }
}
