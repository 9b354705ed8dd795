package p3

import p3.P3Env.until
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

/**
 * J4 pay one bill (router NOT_PAID): the sheet books the bill against the wallet, its pay button
 * creates the payment and the password confirms it; a wrong password leaves the bill unpaid.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class PayBillTest {
    @After
    fun tearDown() = stopKoin()

    /** Opens the unpaid bill, presses pay on the sheet and answers the password prompt with [password]. */
    private fun pay(bill: PaymentRoutes.Bill, password: String): PaymentActivity {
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
        assertTrue(P3Env.reachable(form.toggleSwitch) && P3Env.reachable(form.actionButton))
        testing.Screens.shot(activity, "one-bill")
        form.actionButton.performClick()
        val sheet = until { screen.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        val pay = until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        // The sheet's voucher entry and source row show their words; pay is in the window once the sheet is drawn up.
        P3Env.expand(sheet)
        val rows = sheet.requireView()
        assertEquals("Choose a voucher", rows.findViewById<android.widget.TextView>(R.id.fsdk_detail_titlewaiting).text.toString())
        assertTrue(listOf(R.id.fsdk_detail_titlewaiting, R.id.fsdk_detail_pay_group).all { P3Env.reachable(rows.findViewById(it)) })
        assertTrue(P3Env.reachable(pay))
        testing.Screens.shot(activity, "pay-sheet")
        pay.performClick()
        val prompt = until { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") }
        val listener = prompt.javaClass.getDeclaredField("inputListener").apply { isAccessible = true }.get(prompt)
        (listener as callback.CredentialCallback).onPasswordResult(password)
        return activity
    }

    @Test
    fun passwordPaysTheBillFromTheWallet() {
        P3Env.start(RuntimeEnvironment.getApplication(), balance = 500_000)
        val bill = PaymentRoutes.issueBill("1", "PE0321", "Tran Binh", 130_000)
        pay(bill, P3Env.PASSWORD)
        until { bill.paid.takeIf { it } }
        assertEquals(370_000L, AuthRoutes.USERS[P3Env.PHONE]!!.balance)
    }

    @Test
    fun wrongPasswordLeavesTheBillUnpaid() {
        P3Env.start(RuntimeEnvironment.getApplication(), balance = 500_000)
        val bill = PaymentRoutes.issueBill("1", "PE0322", "Tran Binh", 130_000)
        val activity = pay(bill, "not-it")
        val txn = until { PaymentRoutes.TXNS.values.firstOrNull { it.bill === bill } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(bill.paid)
        assertEquals("pending", txn.status)
        assertEquals(500_000L, AuthRoutes.USERS[P3Env.PHONE]!!.balance)
        // The app's own code for it keeps the user at the password step: no result screen.
        assertFalse(activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == "CashInResultFragment" })
    }
}
