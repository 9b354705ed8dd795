package payments

import android.view.inputmethod.EditorInfo

import android.view.View

import payments.PaymentsEnv.until
import android.content.Intent
import android.os.Looper
import app.bill.ProviderItem
import app.transaction.TransactionInfo
import app.ui.binding.FragmentPayment2Binding
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentDetailFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment2
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.ProviderPickerDialog
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.SelectableAdapter
import app.bill.SelectableItem
import com.renlaria.cyvomex.foxsdk.R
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
import stubs.backend.AuthRoutes
import androidx.fragment.app.DialogFragment
import app.res.ResourceIds
import app.ui.binding.SettingsPanelBinding2
import app.util2.PrefsStore

/**
 * Bill lookup (router SEARCH_BILL): the kind's provider is preselected, the contract code is
 * looked up; an unpaid bill opens its payment, a paid one (offered among the suggestions) its detail.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class BillLookupTest {
    @After
    fun tearDown() = stopKoin()

    /** The lookup of electricity, as the router opens it or, [fromGrid], as the category's grid does when its first service is tapped. */
    private fun open(fromGrid: Boolean = false): Pair<PaymentActivity, FragmentPayment2Binding> {
        val app = RuntimeEnvironment.getApplication()
        val intent = if (fromGrid) Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_DATA", "1")
        else Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_BILL")
            .putExtra("KEY_BUNDLE_DATA", ProviderItem(type = 5, name = "Electricity"))
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        if (fromGrid) {
            val grid = until { activity.findViewById<RecyclerView>(ResourceIds.listRecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            PaymentsEnv.frames()
            banking.BankEnv.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        }
        val lookup = until { activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment2>().singleOrNull() }
        val screen = FragmentPayment2Binding.bind(lookup.requireView())
        until { screen.txtProvider.text.toString().takeIf { it == "Electricity" } }
        return activity to screen
    }

    @Test
    fun unpaidBillOpensItsPayment() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        PaymentRoutes.issueBill("1", "PE0311", "Tran Binh", 120_000)
        val (activity, screen) = open()
        screen.txtContact.setText("pe0311")
        screen.mncBtnContinue.performClick()
        val payment = until { activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull() }
        val info = payment.requireArguments().getParcelable<TransactionInfo>("KEY_BUNDLE_DATA")!!
        assertEquals(listOf(120_000L, "PE0311", "1", "Tran Binh"), listOf(info.amount, info.contract, info.providerId, info.fullName))
    }

    @Test
    fun paidContractIsSuggestedAndOpensItsDetail() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        PaymentRoutes.issueBill("1", "PE0312", "Tran Binh", 80_000).paid = true
        PaymentRoutes.MY_BILLS[PaymentsEnv.PHONE] = mutableListOf("1|PE0312")
        val (activity, screen) = open()
        until { screen.rcvBillTips.adapter?.itemCount?.takeIf { it == 1 } }
        screen.rcvBillTips.measure(1080, 1920); screen.rcvBillTips.layout(0, 0, 1080, 1920)
        screen.rcvBillTips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("PE0312", screen.txtContact.text.toString())
        screen.mncBtnContinue.performClick()
        until { activity.supportFragmentManager.fragments.filterIsInstance<PaymentDetailFragment>().firstOrNull() }
        assertTrue(activity.supportFragmentManager.fragments.none { it is PaymentFragment })
    }

    /**
     * The provider row of the lookup opened from the grid opens the picker: a typed part of a name leaves its provider
     * alone in the list, and a tap picks it. The lookup stays, showing it; a contract with no bill is refused in words, and a
     * bill of that provider is paid there.
     */
    @Test
    fun providerIsPickedBySearchingItsName() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        val (activity, screen) = open(fromGrid = true)
        assertTrue(PaymentsEnv.reachable(screen.txtProvider))
        banking.BankEnv.tap(screen.txtProvider)
        fun openPicker() = until { PaymentsEnv.all(activity.supportFragmentManager).filterIsInstance<ProviderPickerDialog>().firstOrNull()?.view }
        // Its header shows only its Close, described, which closes it back to the lookup.
        fun icons(v: View) = entry.EntryEnv.headerIcons(v.findViewById<View>(R.id.ivClose).parent as android.view.ViewGroup)
        val first = icons(openPicker())
        assertEquals(mapOf("ivClose" to "Close"), first.mapValues { it.value.contentDescription.toString() })
        banking.BankEnv.tap(first["ivClose"]!!)
        until { PaymentsEnv.all(activity.supportFragmentManager).none { it is ProviderPickerDialog }.takeIf { it } }
        assertTrue(PaymentsEnv.reachable(screen.txtProvider))
        banking.BankEnv.tap(screen.txtProvider)
        val picker = openPicker()
        val list = picker.findViewById<RecyclerView>(R.id.rvProvider)
        fun names() = (0 until list.adapter!!.itemCount).map { ((list.adapter as SelectableAdapter).listData[it] as SelectableItem).name }
        until { names().takeIf { it == listOf("Electricity", "Southern Power") } }
        val search = picker.findViewById<android.widget.EditText>(R.id.edtSearch)
        assertTrue(PaymentsEnv.reachable(search))
        search.requestFocus()
        search.onCreateInputConnection(EditorInfo())!!.commitText("south", 1)
        until { names().takeIf { it == listOf("Southern Power") } }
        testing.Screens.shot(activity, "provider-picker-search")
        // A name that matches none leaves the empty page's words in sight.
        search.onCreateInputConnection(EditorInfo())!!.commitText("zzz", 1)
        until { names().takeIf { it.isEmpty() } }
        assertTrue(PaymentsEnv.reachable(ArrayList<View>().also { picker.findViewsWithText(it, "No results found", View.FIND_VIEWS_WITH_TEXT) }.single()))
        testing.Screens.shot(activity, "provider-picker-empty")
        // Searching, Close and Clear show; Clear empties the field, the whole list back.
        assertEquals(setOf("ivClose", "imvClearText"), icons(picker).keys)
        banking.BankEnv.tap(icons(picker)["imvClearText"]!!)
        until { names().takeIf { search.text.isEmpty() && it.size == 2 } }
        search.onCreateInputConnection(EditorInfo())!!.commitText("south", 1)
        until { names().takeIf { it == listOf("Southern Power") } }
        PaymentsEnv.frames()
        banking.BankEnv.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        PaymentsEnv.frames()
        assertEquals("Southern Power", screen.txtProvider.text.toString())
        // Past the pick's delayed back step the person is still on the lookup, not the grid.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(PaymentsEnv.reachable(screen.txtProvider))
        testing.Screens.shot(activity, "bill-lookup-picked")
        // A contract Southern Power has no bill for is refused: the refusal's words show in the window.
        screen.txtContact.setText("PE7716")
        assertTrue(PaymentsEnv.reachable(screen.mncBtnContinue))
        banking.BankEnv.tap(screen.mncBtnContinue)
        until { PaymentsEnv.shows(activity, "No bill for this contract").takeIf { it } }
        testing.Screens.shot(activity, "bill-lookup-refused")
        val bill = PaymentRoutes.issueBill("5", "SP0101", "Tran Binh", 150_000)
        PaymentsEnv.payFromWallet()
        PrefsStore(activity).setBalance(1_000_000)
        screen.txtContact.setText("SP0101")
        assertTrue(PaymentsEnv.reachable(screen.mncBtnContinue))
        banking.BankEnv.tap(screen.mncBtnContinue)
        val payment = until { activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull { it.view != null } }
        val pay = SettingsPanelBinding2.bind(payment.requireView()).actionButton
        assertTrue(PaymentsEnv.reachable(pay))
        banking.BankEnv.tap(pay)
        val sheet = until { payment.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        val paycheck = until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        PaymentsEnv.expand(sheet)
        assertTrue(PaymentsEnv.reachable(paycheck))
        banking.BankEnv.tap(paycheck)
        PaymentsEnv.enterPin(activity)
        until { bill.paid.takeIf { it } }
        assertEquals(850_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
        until { activity.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "CashInResultFragment" && it.view != null } }
        PaymentsEnv.frames()
        testing.Screens.shot(activity, "bill-paid-picked")
    }

    /** The contract is typed into its hinted field; a blank one shows the error row's words instead of a lookup. */
    @Test
    fun contractIsTypedInItsFieldAndABlankOneIsNamed() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        PaymentRoutes.issueBill("1", "PE0314", "Tran Binh", 60_000)
        val (activity, screen) = open()
        // The lookup fills its place: the grid under it does not show through.
        assertEquals((screen.root.parent as View).height, screen.root.height)
        val field = screen.txtContact
        assertEquals("Contract number", field.hint.toString())
        assertTrue(PaymentsEnv.reachable(field) && field.onCheckIsTextEditor())
        fun type(text: String) = field.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
        field.requestFocus()
        type("  ")
        assertTrue(PaymentsEnv.reachable(screen.mncBtnContinue))
        screen.mncBtnContinue.performClick()
        assertTrue(PaymentsEnv.shows(activity, "Please enter the contract number."))
        testing.Screens.shot(activity, "bill-lookup")
        type("PE0314")
        screen.mncBtnContinue.performClick()
        until { activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().firstOrNull() }
    }
}
