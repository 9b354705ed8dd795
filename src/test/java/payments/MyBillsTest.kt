package payments

import android.app.Application
import app.base2.ResponseCommon
import app.bill.BillData
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.bill.ProviderItem
import app.repository.service.ServiceRepository
import app.transaction.TransactionInfo
import feature.service.ServiceViewModel
import payments.PaymentsEnv.until
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.ui.binding.SettingsPanelBinding
import app.ui.binding.SettingsPanelBinding2
import app.util2.AnalyticsEvent
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.BillPaymentFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes
import stubs.backend.MenuRoutes
import view.EventBus
import org.robolectric.Shadows.shadowOf
import app.ui.binding.FragmentPayment2Binding
import app.adapter3.ProviderAdapter
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment2

/**
 * The bill-service grid, the bill lookup and my bills, through ServiceViewModel: each screen
 * gets its answer in the LiveData it observes.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class MyBillsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun lookUpPayAndListBill() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app, balance = 300_000)
        val activity = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.payment.ui.MyBillActivity::class.java).get()
        val vm = ServiceViewModel(ServiceRepository(api))

        // The grid of category 1 (BillServiceFragment observes checkResult).
        vm.requestSendOtp(activity, 1)
        val grid = PaymentsEnv.await(vm.checkResult) as ResponseCommon
        assertEquals(listOf("Electricity", "Water"), (grid.data as List<*>).map { (it as ProviderItem).name })

        // The lookup (PaymentActivity observes profileResult).
        PaymentRoutes.issueBill("1", "PE0301", "Tran Binh", 120_000)
        vm.requestSubmit(BillInfoRequest(contract = "PE0301", serviceId = "1"))
        val bill = PaymentsEnv.await(vm.profileResult) as TransactionInfo
        assertEquals(120_000L, bill.amount)
        assertEquals(false, bill.paid)

        // Pay it, then it is in my bills (MyBillServiceFragment observes sendOtpResult).
        val txn = api.createBill(BillInfoRequest(contract = "PE0301", serviceId = "1")).execute().body() as Map<*, *>
        api.confirmBill(CredentialRequest(txn["transaction_id"] as String, credential = PaymentsEnv.PASSWORD)).execute()
        assertEquals(180_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
        vm.requestTransfer(activity, 1, 10)
        val mine = PaymentsEnv.await(vm.sendOtpResult) as ResponseCommon
        val row = (mine.data as List<*>).map { it as BillData }.single { it.contract == "PE0301" }
        assertTrue(row.paid)
    }

    /** My bills: the bill's pay button looks the new period up and goes on to its payment, paid with the password. */
    @Test
    fun myBillsPayButtonGoesOnToThePayment() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app, balance = 300_000)
        PaymentsEnv.payFromWallet()
        PrefsStore(app).setBalance(300_000)
        // Paid before (so among my bills); the biller has issued the next period.
        PaymentRoutes.MY_BILLS[PaymentsEnv.PHONE] = arrayListOf("1|PE0331")
        val bill = PaymentRoutes.issueBill("1", "PE0331", "Tran Binh", 110_000)
        val activity = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.payment.ui.MyBillActivity::class.java).setup().get()
        val list = until { activity.findViewById<RecyclerView>(ResourceIds.recyclerList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = until { activity.supportFragmentManager.fragments.filterIsInstance<BillPaymentFragment>().firstOrNull { it.view != null } }
        testing.Screens.shot(activity, "my-bill")
        val mine = SettingsPanelBinding.bind(detail.requireView())
        // Pay, the automatic-payment switch and the history row are reached in the 320x470 window, each with its word.
        assertEquals(listOf("Automatic payment", "History"), listOf(mine.swAutoPay.text, mine.tvHistory.text).map { it.toString() })
        assertTrue(listOf(mine.btnOK, mine.swAutoPay, mine.tvHistory, mine.imgNextHistory).all { PaymentsEnv.reachable(it) })
        mine.btnOK.performClick()
        val payment = until { activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull { it.view != null } }
        val pay = SettingsPanelBinding2.bind(payment.requireView()).actionButton
        assertTrue(PaymentsEnv.reachable(pay))
        pay.performClick()
        val sheet = until { payment.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        val paycheck = until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        PaymentsEnv.expand(sheet)
        assertTrue(PaymentsEnv.reachable(paycheck))
        paycheck.performClick()
        PaymentsEnv.enterPin(activity)
        until { bill.paid.takeIf { it } }
        assertEquals(190_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
    }

    /** My bills with more bills than the window holds: All services stays in the window; through it a new bill is paid and added. */
    @Test
    fun allServicesUnderAFullListAddsABill() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app, balance = 300_000)
        PaymentsEnv.payFromWallet()
        PrefsStore(app).setBalance(300_000)
        PaymentRoutes.MY_BILLS[PaymentsEnv.PHONE] = (1..8).mapTo(ArrayList()) { "1|" + PaymentRoutes.issueBill("1", "PE035$it", "Tran Binh", 10_000).contract }
        MenuRoutes.MENUS[1] = listOf(mapOf("id" to "31", "name" to "Power and water", "code" to "6", "data" to 1))
        MenuRoutes.MENUS[2] = listOf(mapOf("id" to "41", "name" to "Corner shop"))
        val bill = PaymentRoutes.issueBill("1", "PE0359", "Tran Binh", 70_000)
        val mine = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.payment.ui.MyBillActivity::class.java).setup().get()
        val bills = until { mine.findViewById<RecyclerView>(ResourceIds.recyclerList)?.takeIf { (it.adapter?.itemCount ?: 0) == 8 } }
        // Swiped to its end, the list asks for the next page, which is empty: the 8 bills stay, with no empty state over them.
        var answered = false
        val answers = EventBus.toObservable(AnalyticsEvent::class.java).subscribe { if (it == AnalyticsEvent.HIDE_LOADING) answered = true }
        val at = IntArray(2).also { bills.getLocationInWindow(it) }
        repeat(4) { if (bills.canScrollVertically(1)) for ((i, action) in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            mine.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 50L * i, action, at[0] + bills.width / 2f, at[1] + bills.height * (0.9f - 0.4f * minOf(i, 2)), 0))
            PaymentsEnv.frames()
        } }
        until { answered.takeIf { it } }
        answers.dispose()
        testing.Screens.shot(mine, "my-bills-end")
        assertTrue(bills.isShown && !mine.findViewById<View>(ResourceIds.emptyLayout).isShown && bills.adapter!!.itemCount == 8)
        val add = mine.findViewById<android.widget.Button>(ResourceIds.listActionButton)
        testing.Screens.shot(mine, "my-bills")
        assertEquals("All services", add.text.toString())
        assertTrue(PaymentsEnv.reachable(add))
        banking.BankEnv.tap(add)
        until { shadowOf(mine).nextStartedActivity }.let { next ->
            assertEquals("TYPE_SCREEN_ALL_SERVICE", next.getStringExtra("KEY_BUNDLE_SCREEN"))
            val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
            val services = until { home.findViewById<RecyclerView>(ResourceIds.pageBottomList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            val merchants = until { home.findViewById<RecyclerView>(ResourceIds.pageTopList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            // Its two tabs name what they list and stand above the lists; each shows only its own list, of its own menu.
            PaymentsEnv.frames()
            testing.Screens.shot(home, "all-services")
            val tabs = listOf(R.id.pagePrimaryButton, R.id.pageSecondaryButton).map { home.findViewById<android.widget.Button>(it) }
            assertEquals(listOf("Services", "Merchants"), tabs.map { it.text.toString() })
            assertTrue(tabs.all { PaymentsEnv.reachable(it) })
            fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
            fun shown(list: RecyclerView) = listOf(services, merchants).filter { it.isShown } == listOf(list) &&
                tabs.all { top(it) + it.height <= top(list) } &&
                (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.row_label).text.toString() }
                    .single() == (if (list === services) "Power and water" else "Corner shop")
            assertTrue(shown(services))
            banking.BankEnv.tap(tabs[1]); PaymentsEnv.frames()
            testing.Screens.shot(home, "all-services-merchants")
            assertTrue(shown(merchants))
            banking.BankEnv.tap(tabs[0]); PaymentsEnv.frames()
            assertTrue(shown(services))
            banking.BankEnv.tap(services.getChildAt(0))
            val pay = Robolectric.buildActivity(PaymentActivity::class.java, until { shadowOf(home).nextStartedActivity }).setup().get()
            fun grid(v: View): RecyclerView? = (v as? RecyclerView)?.takeIf { it.adapter is ProviderAdapter }
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
            val grid = until { grid(pay.window.decorView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val lookup = until { pay.supportFragmentManager.fragments.filterIsInstance<PaymentFragment2>().firstOrNull { it.view != null } }
            FragmentPayment2Binding.bind(lookup.requireView()).apply { txtContact.setText("PE0359"); mncBtnContinue.performClick() }
            val payment = until { pay.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull { it.view != null } }
            SettingsPanelBinding2.bind(payment.requireView()).actionButton.performClick()
            val sheet = until { payment.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
            until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }.performClick()
            PaymentsEnv.enterPin(pay)
        }
        until { bill.paid.takeIf { it } }
        assertTrue("1|PE0359" in PaymentRoutes.MY_BILLS[PaymentsEnv.PHONE]!!)
    }

    @Test
    fun allServicesHeaderIconsSearchAndClose() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        PaymentRoutes.MY_BILLS[PaymentsEnv.PHONE] = arrayListOf("1|" + PaymentRoutes.issueBill("1", "PE0351", "Tran Binh", 10_000).contract)
        MenuRoutes.MENUS[1] = listOf(mapOf("id" to "31", "name" to "Power and water", "code" to "6", "data" to 1))
        val mine = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.payment.ui.MyBillActivity::class.java).setup().get()
        banking.BankEnv.tap(until { mine.findViewById<View>(ResourceIds.listActionButton)?.takeIf { PaymentsEnv.reachable(it) } })
        val next = until { shadowOf(mine).nextStartedActivity }
        fun open() = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().also { h ->
            until { h.findViewById<RecyclerView>(ResourceIds.pageBottomList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            PaymentsEnv.frames()
        }
        var home = open()
        val icons = listOf(R.id.pageIconImage, R.id.imvToolbarBack, R.id.imvToolbarRight, R.id.imvLeft, R.id.imvClearText)
        fun icon(i: Int) = home.findViewById<View>(icons[i])
        fun shown() = icons.indices.filter { icon(it).isShown }
        val title = home.findViewById<View>(R.id.titleLabel)
        val edit = home.findViewById<android.widget.EditText>(R.id.searchEdit)
        // At open: close, back and search (not leave-search nor clear), each described.
        testing.Screens.shot(home, "all-services-header")
        assertEquals(listOf(0, 1, 2), shown())
        assertTrue(title.isShown && (0..2).all { PaymentsEnv.reachable(icon(it)) })
        assertEquals(listOf("Close", "Back", "Search", "Cancel", "Clear"), icons.indices.map { icon(it).contentDescription?.toString() })
        // Search enters search; a typed name shows clear, which empties it; leave-search comes back.
        banking.BankEnv.tap(icon(2)); PaymentsEnv.frames()
        assertTrue(edit.isShown && !title.isShown && 3 in shown() && 1 !in shown() && 2 !in shown())
        edit.setText("Power"); PaymentsEnv.frames()
        testing.Screens.shot(home, "all-services-search")
        assertTrue(4 in shown())
        banking.BankEnv.tap(icon(4)); PaymentsEnv.frames()
        assertEquals("", edit.text.toString())
        banking.BankEnv.tap(icon(3)); PaymentsEnv.frames()
        assertTrue(title.isShown && shown() == listOf(0, 1, 2))
        // Back closes the screen; reopened, close closes it.
        banking.BankEnv.tap(icon(1)); PaymentsEnv.frames()
        assertTrue(home.isFinishing)
        home = open()
        banking.BankEnv.tap(icon(0)); PaymentsEnv.frames()
        assertTrue(home.isFinishing)
    }

    @Test
    fun unknownContractComesBackAsError() {
        val app = RuntimeEnvironment.getApplication()
        val vm = ServiceViewModel(ServiceRepository(PaymentsEnv.start(app)))
        vm.requestSubmit(BillInfoRequest(contract = "NOPE", serviceId = "1"))
        val result = PaymentsEnv.await(vm.profileResult) as TransactionInfo
        assertEquals("bill_not_found", result.error)
    }

    @Test
    fun wrongPasswordOrShortBalanceLeavesTheBillUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app, balance = 50_000)
        val vm = ServiceViewModel(ServiceRepository(api))
        PaymentRoutes.issueBill("2", "WA0301", "Tran Binh", 80_000)
        val txn = api.createBill(BillInfoRequest(contract = "WA0301", serviceId = "2")).execute().body() as Map<*, *>
        // PaymentFragment confirms through requestHistory and observes queryResult.
        vm.requestHistory(CredentialRequest(txn["transaction_id"] as String, credential = "wrong"))
        val wrong = PaymentsEnv.await(vm.queryResult) as app.billing.CardResponse
        assertEquals("incorrect_password", wrong.errorCode)
        vm.requestHistory(CredentialRequest(txn["transaction_id"] as String, credential = PaymentsEnv.PASSWORD))
        assertEquals("not_enough_money", (PaymentsEnv.await(vm.queryResult, wrong) as app.billing.CardResponse).errorCode)
        assertEquals(50_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
        assertEquals(false, PaymentRoutes.BILLS["2|WA0301"]!!.paid)
    }
}
