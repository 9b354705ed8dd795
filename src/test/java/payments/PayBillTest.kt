package payments

import payments.PaymentsEnv.until
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.billing.BankInfo
import app.transaction.TransactionInfo
import app.ui.binding.SettingsPanelBinding2
import app.util2.AppSession
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes
import stubs.backend.VoucherRoutes
import java.util.concurrent.ConcurrentHashMap
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TicketBinding
import app.ui.binding.SearchListBinding
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment

/**
 * Pay one bill (router NOT_PAID): the sheet books the bill against the wallet, its pay button
 * creates the payment and the password confirms it; a wrong password leaves the bill unpaid.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class PayBillTest {
    @After
    fun tearDown() = stopKoin()

    /** Opens the unpaid bill and presses its pay button: the screen and the sheet that books it. */
    private fun open(bill: PaymentRoutes.Bill): Triple<PaymentActivity, PaymentFragment, DialogFragment> {
        val app = RuntimeEnvironment.getApplication()
        PrefsStore(app).setBalance(500_000)
        AppSession.setCurrentBank(BankInfo(type = 1, id = "wallet"))
        val info = TransactionInfo(contract = bill.contract, amount = bill.amount, fullName = bill.fullName, providerId = bill.serviceId)
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_NOT_PAID")
            .putExtra("KEY_BUNDLE_DATA", info)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        val form = SettingsPanelBinding2.bind(screen.requireView())
        // The automatic-payment switch says what it is; pay is reached in the 320x470 window.
        assertEquals("Automatic payment", form.toggleSwitch.text.toString())
        assertTrue(PaymentsEnv.reachable(form.toggleSwitch) && PaymentsEnv.reachable(form.actionButton))
        testing.Screens.shot(activity, "one-bill")
        form.actionButton.performClick()
        return Triple(activity, screen, until { screen.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment })
    }

    /** Opens the unpaid bill, presses pay on the sheet and answers the password prompt with [password]. */
    private fun pay(bill: PaymentRoutes.Bill, password: String, voucher: String? = null): PaymentActivity {
        var (activity, screen, sheet) = open(bill)
        if (voucher != null) sheet = pickVoucher(activity, screen, sheet, voucher)
        val pay = until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        // The sheet's voucher entry and source row show their words; pay is in the window once the sheet is drawn up.
        PaymentsEnv.expand(sheet)
        val rows = sheet.requireView()
        if (voucher == null) {
            assertEquals("Choose a voucher", rows.findViewById<android.widget.TextView>(R.id.fsdk_detail_titlewaiting).text.toString())
            assertTrue(listOf(R.id.fsdk_detail_titlewaiting, R.id.fsdk_detail_pay_group).all { PaymentsEnv.reachable(rows.findViewById(it)) })
        }
        assertTrue(PaymentsEnv.reachable(pay))
        testing.Screens.shot(activity, "pay-sheet")
        pay.performClick()
        val prompt = until { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") }
        val listener = prompt.javaClass.getDeclaredField("inputListener").apply { isAccessible = true }.get(prompt)
        (listener as callback.CredentialCallback).onPasswordResult(password)
        return activity
    }

    /** Taps the sheet's "Choose a voucher", picks the voucher titled [title] and confirms: the sheet comes back showing it. */
    private fun pickVoucher(activity: PaymentActivity, screen: PaymentFragment, sheet: DialogFragment, title: String): DialogFragment {
        until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        PaymentsEnv.expand(sheet)
        val choose = sheet.requireView().findViewById<View>(R.id.fsdk_detail_titlewaiting)
        assertTrue(PaymentsEnv.reachable(choose))
        banking.BankEnv.tap(choose)
        val picker = until { activity.supportFragmentManager.fragments.filterIsInstance<PhoneRechargeSearchFragment>().firstOrNull { it.view != null } }
        // The picker's title says what it picks.
        assertEquals("Choose a voucher", SearchListBinding.bind(picker.requireView()).includedBinding.titleText.text.toString())
        val list = until { picker.view?.findViewById<RecyclerView>(R.id.search_list_recycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        PaymentsEnv.frames()
        testing.Screens.shot(activity, "bill-voucher-picker")
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(title, TicketBinding.bind(row).dateText.text.toString())
        banking.BankEnv.tap(row)
        PaymentsEnv.frames()
        banking.BankEnv.tap(picker.requireView().findViewById(R.id.search_list_button))
        val again = until { (screen.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment)?.takeIf { it !== sheet && it.view != null } }
        until { again.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        PaymentsEnv.expand(again)
        testing.Screens.shot(activity, "pay-sheet-voucher")
        // The sheet reads the chosen voucher where it read "Choose a voucher".
        val chosen = again.requireView().findViewById<android.widget.TextView>(R.id.fsdk_detail_name_tv)
        assertEquals(title, chosen.text.toString())
        assertTrue(PaymentsEnv.reachable(chosen))
        assertFalse(again.requireView().findViewById<View>(R.id.fsdk_detail_titlewaiting).isShown)
        // The sheet's total is the bill less the voucher (130.000 less 20.000).
        val total = again.requireView().findViewById<View>(R.id.fsdk_detail_total)
        until { total.findViewById<android.widget.TextView>(R.id.tvMoney).takeIf { total.isShown && it.text.startsWith("110") } }
        return again
    }

    /** A saved voucher picked on the sheet takes its value off the bill, once: the next bill's picker no longer offers it. */
    @Test
    fun pickedVoucherTakesItsValueOff() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication(), balance = 500_000)
        VoucherRoutes.VOUCHERS[9321] = VoucherRoutes.Voucher().apply { id = 9321; name = "Electricity 20k off"; quantity = 5; value = 20_000; serviceIds.add("1") }
        VoucherRoutes.SAVED.getOrPut(PaymentsEnv.PHONE) { ConcurrentHashMap() }[9321] = ""
        // The user also holds a saved voucher of another service, not to be offered on this service's bills.
        VoucherRoutes.VOUCHERS[9322] = VoucherRoutes.Voucher().apply { id = 9322; name = "Water 15k off"; quantity = 5; value = 15_000; serviceIds.add("2") }
        VoucherRoutes.SAVED.getValue(PaymentsEnv.PHONE)[9322] = ""
        val bill = PaymentRoutes.issueBill("1", "PE0323", "Tran Binh", 130_000)
        val activity = pay(bill, PaymentsEnv.PASSWORD, "Electricity 20k off")
        until { bill.paid.takeIf { it } }
        assertEquals(390_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
        // The result shows what left the wallet.
        val result = until { activity.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "CashInResultFragment" && it.view != null } }
        PaymentsEnv.frames()
        testing.Screens.shot(activity, "bill-paid-voucher")
        assertTrue(result.requireView().findViewById<android.widget.TextView>(R.id.txtAmount).text.startsWith("110"))

        // A second bill of the same service: the used voucher is not offered, nor the other service's, by the list or its search.
        val (next, _, sheet) = open(PaymentRoutes.issueBill("1", "PE0324", "Tran Binh", 90_000))
        until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        PaymentsEnv.expand(sheet)
        banking.BankEnv.tap(sheet.requireView().findViewById(R.id.fsdk_detail_titlewaiting))
        val picker = until { next.supportFragmentManager.fragments.filterIsInstance<PhoneRechargeSearchFragment>().firstOrNull { it.view != null } }
        val words = SearchListBinding.bind(picker.requireView())
        // Its list is empty, so it falls back to the search, which finds none either.
        until { words.emptyText.takeIf { it.text.toString() == "No results found" || words.recyclerView.adapter!!.itemCount > 0 } }
        testing.Screens.shot(next, "voucher-picker-used")
        assertEquals(0, words.recyclerView.adapter!!.itemCount)
        assertTrue(words.emptyText.isShown)
        // Nor when the user searches by the other service's voucher's name.
        banking.BankEnv.tap(words.includedBinding.searchEditText)
        words.includedBinding.searchEditText.setText("Water")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        testing.Screens.shot(next, "voucher-picker-search")
        assertEquals(0, words.recyclerView.adapter!!.itemCount)
        assertEquals("No results found", words.emptyText.text.toString())
    }

    @Test
    fun passwordPaysTheBillFromTheWallet() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication(), balance = 500_000)
        val bill = PaymentRoutes.issueBill("1", "PE0321", "Tran Binh", 130_000)
        pay(bill, PaymentsEnv.PASSWORD)
        until { bill.paid.takeIf { it } }
        assertEquals(370_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
    }

    @Test
    fun wrongPasswordLeavesTheBillUnpaid() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication(), balance = 500_000)
        val bill = PaymentRoutes.issueBill("1", "PE0322", "Tran Binh", 130_000)
        val activity = pay(bill, "not-it")
        val txn = until { PaymentRoutes.TXNS.values.firstOrNull { it.bill === bill } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(bill.paid)
        assertEquals("pending", txn.status)
        assertEquals(500_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
        // The app's own code for it keeps the user at the password step: no result screen.
        assertFalse(activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == "CashInResultFragment" })
    }
}
