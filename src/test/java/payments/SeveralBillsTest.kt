package payments

import payments.PaymentsEnv.until
import android.content.Intent
import android.os.Looper
import app.bill.AdditionalBill
import app.transaction.TransactionInfo
import app.ui.binding.MainPanelBinding
import android.view.View
import androidx.fragment.app.DialogFragment
import com.renlaria.cyvomex.foxsdk.R
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.BillPaymentFragment2
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pay several bills (router NOT_PAID_ADDITIONAL): the bill's earlier periods come ticked and the
 * total covers them; unticking one takes its amount off, and the password pays the bill with the ticked ones.
 */
@RunWith(testing.BackendTestRunner::class)
class SeveralBillsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun tickedBillsArePaidTogether() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        val bill = PaymentRoutes.issueBill("2", "PE0351", "Tran Binh", 100_000)
        bill.extra[1] = 30_000; bill.extra[2] = 20_000
        val info = TransactionInfo(contract = "PE0351", amount = 100_000, fullName = "Tran Binh", billTitle = "Water",
            listAdditionalBill = arrayListOf(AdditionalBill(id = 1, billName = "May", amount = 30_000),
                AdditionalBill(id = 2, billName = "June", amount = 20_000))).apply { serviceCode = "WATER" }
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_NOT_PAID_ADDITIONAL")
            .putExtra("KEY_BUNDLE_DATA", info)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<BillPaymentFragment2>().single()
        val view = MainPanelBinding.bind(screen.requireView())
        fun texts(v: android.view.View): String = (v as? android.widget.TextView)?.text?.toString()
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { texts(g.getChildAt(it)) } } ?: ""
        fun total(): String { shadowOf(Looper.getMainLooper()).idle(); return texts(view.moneyText).filter { it.isDigit() } }
        assertEquals("150000", total())

        val list = view.listView
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.CheckBox>(R.id.checkBox).performClick()
        assertEquals("130000", total())

        view.btnOK.performClick()
        val sheet = until { screen.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }.performClick()
        val prompt = until { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") }
        val listener = prompt.javaClass.getDeclaredField("inputListener").apply { isAccessible = true }.get(prompt)
        (listener as callback.CredentialCallback).onPasswordResult(PaymentsEnv.PASSWORD)
        until { bill.paid.takeIf { it } }
        assertEquals(870_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
    }
}
