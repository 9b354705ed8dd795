package payments

import android.content.Intent
import android.os.Looper
import app.bill.ElectricCentralData
import app.billing.InsuranceItem
import app.transaction.TransactionInfo
import app.util2.AppSession
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment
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
import stubs.backend.PaymentRoutes
import java.time.Duration

/** SDK electric-central bill: the host's contract is looked up and opens the payment, or the error goes back to the host. */
@RunWith(testing.BackendTestRunner::class)
class ElectricCentralTest {
    @After
    fun tearDown() = stopKoin()

    private fun open(contract: String): PaymentActivity {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        AppSession.electricCentralData = ElectricCentralData(contract, "1")
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_ELECTRIC_CENTRAL")
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
    }

    @Test
    fun unpaidBillOpensThePaymentAsAReminder() {
        PaymentRoutes.issueBill("1", "PE0309", "Tran Binh", 75_000)
        val activity = open("PE0309")
        val end = System.currentTimeMillis() + 10_000
        fun payment() = activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull()
        while (payment() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        val args = payment()!!.requireArguments()
        val info = args.getParcelable<TransactionInfo>("KEY_BUNDLE_DATA")!!
        assertEquals(75_000L, info.amount)
        assertEquals("1", info.providerId)
        assertTrue(info.isRemind)
        assertEquals("TYPE_SCREEN_PAYMENT_ELECTRIC_CENTRAL", args.getString("KEY_BUNDLE_TYPE_ACTION"))
    }

    @Test
    fun unknownContractIsReportedToTheHostAndCloses() {
        var result: InsuranceItem? = null
        AppSession.setResultListener(object : PaymentResultListener {
            override fun onResult(data: InsuranceItem?) { result = data }
        })
        val activity = open("NOPE09")
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("bill_not_found", result!!.error)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(activity.isFinishing)
    }
}
