package p3

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.bill.BillInfoRequest
import app.bill.PaymentRequest2
import app.repository.service.ServiceRepository
import app.transaction.TransactionInfo
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import feature.service.ServiceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.PaymentRoutes

/** J8 auto-payments: the router's auto-payment screen lists the user's registrations; removing one drops it. */
@RunWith(testing.BackendTestRunner::class)
class AutoPayTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun screenListsAutoPaymentsAndRemovalDropsOne() {
        val app = RuntimeEnvironment.getApplication()
        val api = P3Env.start(app)
        PaymentRoutes.AUTO_PAY.remove(P3Env.PHONE)
        PaymentRoutes.issueBill("1", "PE0311", "Tran Binh", 90_000)
        PaymentRoutes.issueBill("2", "WA0311", "Tran Binh", 40_000)
        api.createSubscription(TransactionInfo(contract = "PE0311", serviceId = "1")).execute()
        api.createSubscription(TransactionInfo(contract = "WA0311", serviceId = "2")).execute()

        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_AUTO_PAYMENT")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.detail_list)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(2, list.adapter!!.itemCount)

        // The screen removes the ticked contracts in one call (a list under "contract").
        val vm = ServiceViewModel(ServiceRepository(api))
        vm.requestRecharge(PaymentRequest2(contract = arrayListOf("WA0311")))
        assertNull(P3Env.await(vm.confirmResult)!!.errorCode)
        assertEquals(listOf("1|PE0311"), PaymentRoutes.AUTO_PAY[P3Env.PHONE])
        val first = vm.confirmResult.value
        vm.requestRecharge(PaymentRequest2(contract = arrayListOf("WA0311")))
        assertEquals("subscription_not_found", P3Env.await(vm.confirmResult, first)!!.errorCode)
    }
}
