package payments

import androidx.recyclerview.widget.RecyclerView
import app.bill.BillInfoRequest
import app.bill.PaymentRequest2
import app.repository.service.ServiceRepository
import app.transaction.TransactionInfo
import com.renlaria.cyvomex.foxsdk.R
import app.res.ResourceIds
import app.ui.binding.SettingsPanelBinding
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.AutoPaymentFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.BillPaymentFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.MyBillActivity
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

/** Auto-payments: opened from a bill of my bills, the screen lists the user's registrations; removing one drops it. */
@RunWith(testing.BackendTestRunner::class)
class AutoPayTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun screenListsAutoPaymentsAndRemovalDropsOne() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app)
        PaymentRoutes.AUTO_PAY.remove(PaymentsEnv.PHONE)
        PaymentRoutes.issueBill("1", "PE0311", "Tran Binh", 90_000)
        PaymentRoutes.issueBill("2", "WA0311", "Tran Binh", 40_000)
        api.createSubscription(TransactionInfo(contract = "PE0311", serviceId = "1")).execute()
        api.createSubscription(TransactionInfo(contract = "WA0311", serviceId = "2")).execute()

        // My bills: the bill's screen opens the auto-payments under its auto-pay word.
        PaymentRoutes.MY_BILLS[PaymentsEnv.PHONE] = arrayListOf("1|PE0311")
        val activity = Robolectric.buildActivity(MyBillActivity::class.java).setup().get()
        val bills = PaymentsEnv.until { activity.findViewById<RecyclerView>(ResourceIds.recyclerList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        bills.measure(1080, 1920); bills.layout(0, 0, 1080, 1920)
        bills.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = PaymentsEnv.until { activity.supportFragmentManager.fragments.filterIsInstance<BillPaymentFragment>().firstOrNull { it.view != null } }
        SettingsPanelBinding.bind(detail.requireView()).txtAutoPay.performClick()
        val list = PaymentsEnv.until { activity.supportFragmentManager.fragments.filterIsInstance<AutoPaymentFragment>().firstOrNull { it.view != null } }
            .requireView().findViewById<RecyclerView>(R.id.detail_list)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(2, list.adapter!!.itemCount)

        // The screen removes the ticked contracts in one call (a list under "contract").
        val vm = ServiceViewModel(ServiceRepository(api))
        vm.requestRecharge(PaymentRequest2(contract = arrayListOf("WA0311")))
        assertNull(PaymentsEnv.await(vm.confirmResult)!!.errorCode)
        assertEquals(listOf("1|PE0311"), PaymentRoutes.AUTO_PAY[PaymentsEnv.PHONE])
        val first = vm.confirmResult.value
        vm.requestRecharge(PaymentRequest2(contract = arrayListOf("WA0311")))
        assertEquals("subscription_not_found", PaymentsEnv.await(vm.confirmResult, first)!!.errorCode)
    }
}
