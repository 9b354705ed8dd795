package payments

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.adapter3.InfoItem
import app.adapter3.TextListAdapter
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.repository.service.ServiceRepository
import app.transaction.TransactionInfo
import app.ui.binding.ListScreenBinding
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.BillPaymentFragment2
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.GroupDetail
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentDetailFragment
import feature.service.ServiceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import payments.PaymentsEnv.until
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.binding.MainPanelBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.PaymentRoutes

/** Paid-bill detail: the looked-up bill, once paid, is shown as label/value rows. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class PaidBillDetailTest {
    @After
    fun tearDown() = stopKoin()

    private fun rowsOf(info: TransactionInfo): Pair<String, List<Pair<String, String?>>> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_DATA", "1")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        activity.addFragment(PaymentDetailFragment(), Bundle().apply { putParcelable("KEY_BUNDLE_DATA", info) })
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PaymentDetailFragment>().single()
        val screen = ListScreenBinding.bind(fragment.requireView())
        val rows = (screen.recyclerView.adapter as TextListAdapter).listData.map { (it as InfoItem).title to it.value }
        val title = screen.headerBinding.titleText.text.toString()
        return title to rows
    }

    @Test
    fun paidBillIsShownAsRows() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app, balance = 300_000)
        val vm = ServiceViewModel(ServiceRepository(api))
        PaymentRoutes.issueBill("1", "PE0306", "Tran Binh", 90_000)
        vm.requestSubmit(BillInfoRequest(contract = "PE0306", serviceId = "1"))
        val bill = PaymentsEnv.await(vm.profileResult) as TransactionInfo
        val txn = api.createBill(BillInfoRequest(contract = "PE0306", serviceId = "1")).execute().body() as Map<*, *>
        api.confirmBill(CredentialRequest(txn["transaction_id"] as String, credential = PaymentsEnv.PASSWORD)).execute()

        val (title, rows) = rowsOf(bill)
        // The lookup's bill_title (the service's name) heads the screen.
        assertEquals("Electricity", title)
        assertEquals(listOf(app.getString(R.string.bill_provider) to "Electricity",
            app.getString(R.string.bill_fullname) to "Tran Binh",
            app.getString(R.string.bill_contact) to "PE0306",
            app.getString(R.string.bill_stage) to app.getString(R.string.bill_stage_paid)), rows)
    }

    private fun texts(v: View): String = (v as? TextView)?.text?.toString()
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { texts(g.getChildAt(it)) } } ?: ""

    /** "Next" opens the several-bills screen with this bill; paying it again shows the refusal and opens no page. */
    @Test
    fun nextOpensTheSeveralBillsScreenWithTheBill() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        PaymentsEnv.payFromWallet()
        PaymentRoutes.issueBill("1", "PE0307", "Tran Binh", 90_000).paid = true
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_DATA", "1")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val info = TransactionInfo(contract = "PE0307", fullName = "Tran Binh", amount = 90_000).apply { serviceCode = "EVN" }
        activity.addFragment(PaymentDetailFragment(), Bundle().apply { putParcelable("KEY_BUNDLE_DATA", info) })
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<PaymentDetailFragment>().single()
        testing.Screens.shot(activity, "paid-bill")
        ListScreenBinding.bind(detail.requireView()).button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = activity.supportFragmentManager.fragments.filterIsInstance<BillPaymentFragment2>().single()
        assertEquals("PE0307", next.requireArguments().getParcelable<TransactionInfo>("KEY_BUNDLE_DATA")!!.contract)

        MainPanelBinding.bind(next.requireView()).btnOK.performClick()
        val sheet = until { next.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }.performClick()
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "The bill is already paid" in texts(it.window!!.decorView) } }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun contractRowIsLabelledByGroup() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        val plate = rowsOf(TransactionInfo(groupId = GroupDetail.codeA, contract = "29A-12345")).second
        assertEquals(app.getString(R.string.txt_license_plates) to "29A-12345", plate[1])
        val phone = rowsOf(TransactionInfo(groupId = GroupDetail.codeC, contract = "0900000301")).second
        assertEquals(app.getString(R.string.txt_phone) to "0900000301", phone[1])
    }
}
