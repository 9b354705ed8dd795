package payments

import payments.PaymentsEnv.until
import android.content.Intent
import android.os.Looper
import app.bill.PaymentRequest
import app.ui.binding.DashboardBinding
import app.util2.AppSession
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes
import ui.bill.PaymentFragment

/**
 * Service payment (router PAYMENT_SERVICE): the host's request with student fees in
 * extend_data is shown as the student's fees, the order is read as the bill to pay, and paying from the
 * wallet invoices the fees to the user, who confirms them with the password.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ServicePaymentTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun studentFeesAreShownAndTheOrderRead() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app, balance = 3_000_000)
        AuthRoutes.USERS[PaymentsEnv.PHONE]!!.password = PaymentsEnv.PIN
        PaymentRoutes.SDK_CLIENTS["school-app"] = "SCHOOL01"
        AppSession.paymentRequest = PaymentRequest(clientId = "school-app", terminalId = "T2", orderId = "ORD-11",
            contractNo = "SV011", amount = 2_400_000, signature = "sig-11",
            extendData = """{"mahocsinh":"SV011","thongtin":[{"hoten":"Le Chi","tentruong":"Truong A","tenlop":"10A1","sotien":"2400000"}]}""")
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_SERVICE")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        val view = DashboardBinding.bind(screen.requireView())
        assertEquals(listOf("SV011", "Le Chi", "Truong A", "10A1"),
            listOf(view.textOne, view.textThree, view.textFour, view.textTwo).map { it.text.toString() })

        // The host's order is read by the server as the bill to invoice.
        val order = until { PaymentRoutes.SDK_ORDERS["school-app|ORD-11"] }
        assertEquals(listOf(2_400_000L, "SCHOOL01", "SV011"), listOf(order["amount"], order["merchant_code"], order["contract"]))

        // Pay: the sheet takes the wallet (first funding source) and the fees are invoiced to the user.
        view.actionButton.performClick()
        val sheet = until { screen.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? androidx.fragment.app.DialogFragment }
        until { sheet.view?.findViewById<android.view.View>(com.renlaria.cyvomex.foxsdk.R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }.performClick()
        val invoice = until { PaymentRoutes.TXNS.values.firstOrNull { it.kind == "sdk" } }
        assertEquals(listOf(2_400_000L, "SCHOOL01"), listOf(invoice.amount, invoice.merchantCode))
        // The password prompt comes; with it the fees are paid from the wallet.
        testing.Screens.shot(activity, "service-payment")
        PaymentsEnv.enterPin(activity)
        until { invoice.status.takeIf { it == "success" } }
        assertEquals(600_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
    }
}
