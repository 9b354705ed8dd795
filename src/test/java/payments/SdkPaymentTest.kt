package payments

import payments.PaymentsEnv.until
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.bill.PaymentRequest
import app.billing.BankInfo
import app.billing.InsuranceItem
import app.util2.AppSession
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentSdkActivity
import cyvomex.sdk.callback.PaymentResultListener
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
import ui.bill.WalletPaymentFragment

/**
 * SDK payment request: the host's request is read as a bill and offered in the source sheet;
 * its pay button invoices the order to the user and the password pays it; a request the server refuses
 * goes back to the host.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SdkPaymentTest {
    @After
    fun tearDown() = stopKoin()

    private fun open(clientId: String): PaymentSdkActivity {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        AuthRoutes.USERS[PaymentsEnv.PHONE]!!.password = PaymentsEnv.PIN
        AppSession.paymentRequest = PaymentRequest(clientId = clientId, terminalId = "T1", orderId = "ORD-7",
            contractNo = "C-7", amount = 55_000, signature = "sig-7")
        return Robolectric.buildActivity(PaymentSdkActivity::class.java).setup().get()
    }

    @Test
    fun hostRequestIsInvoicedAndPaidWithThePin() {
        PaymentRoutes.SDK_CLIENTS["shop-app"] = "SHOP01"
        AppSession.setCurrentBank(BankInfo(type = 1, id = "wallet"))
        val activity = open("shop-app")
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<WalletPaymentFragment>().single()
        val sheet = until { screen.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        val pay = until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        // The confirm sheet, pulled up whole as a user would, is what the screen shows before the password.
        (sheet.dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        testing.Screens.shot(activity, "sdk-payment")
        pay.performClick()
        val invoice = until { PaymentRoutes.TXNS.values.firstOrNull { it.kind == "sdk" } }
        assertEquals(listOf(55_000L, "SHOP01"), listOf(invoice.amount, invoice.merchantCode))
        // The invoice asks for the password; with it the order is paid from the wallet.
        PaymentsEnv.enterPin(activity)
        until { invoice.status.takeIf { it == "success" } }
        assertEquals(945_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
    }

    @Test
    fun refusedRequestIsReportedToTheHost() {
        var result: InsuranceItem? = null
        AppSession.setResultListener(object : PaymentResultListener {
            override fun onResult(data: InsuranceItem?) { result = data }
        })
        val activity = open("unknown-app")
        until { result }
        assertEquals("client_not_found", result!!.error)
        assertTrue(activity.isFinishing)
    }
}
