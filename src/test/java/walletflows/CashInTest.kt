package walletflows

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialog.PasswordDialog
import app.res.ResourceIds
import app.transaction.TransactionInfo
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberView
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInActivity
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInFragment
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInResultFragment
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.OtpFragment
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import banking.BankEnv
import stubs.backend.AuthRoutes
import stubs.backend.BankRoutes
import stubs.backend.WalletRoutes

/** Cash in: from the linked bank, CashInFragment's fee check, order and PIN confirm, then the bank's OTP on OtpFragment puts the amount in the wallet and shows the result. */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashInTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun pinThenBankOtpPutsTheAmountInTheWallet() {
        val u = WalletEnv.user(0)
        BankRoutes.LINKS[u.phone] = arrayListOf(BankRoutes.BankLink().apply { idPi = "L1"; bankCode = "tpbank"; cardNumber = "9704001122334455"; isDefault = true })
        WalletEnv.api(u)
        val activity = Robolectric.buildActivity(CashInActivity::class.java).setup().get()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CashInFragment>().firstOrNull()?.view != null })
        val form = activity.supportFragmentManager.fragments.filterIsInstance<CashInFragment>().single().requireView()
        val next = form.findViewById<View>(ResourceIds.numpadButton)
        // The linked bank is chosen once the bank list loads; the fee check follows the amount a second later.
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is app.ui.text.BaseChildFragment && it.selectedBankLink?.bankAcc != null } } })
        val keypad = form.findViewById<View>(R.id.numpadKeyboard)
        val field = form.findViewById<EditText>(ResourceIds.edit_amount)
        WalletEnv.type(keypad, "2650")
        assertTrue(WalletEnv.waitFor { next.isEnabled })
        testing.Screens.shot(activity, "wallet-cash-in")
        WalletEnv.tap(next)
        val pin = { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as PasswordDialog? }
        assertTrue(WalletEnv.waitFor { pin() != null })
        @Suppress("DEPRECATION") pin()!!.dialog!!.onBackPressed() // the system Back closes the PIN sheet
        assertTrue(WalletEnv.waitFor { pin() == null })
        // A touch on the amount field brings the keypad back with all its keys, after Back and after a touch outside closed it,
        // the field, every key and Done in the window together, unscrolled.
        fun touchField(): List<String> { BankEnv.reachable(field); BankEnv.tap(field)
            assertEquals("not in the window after the touch", emptyList<String>(), WalletEnv.amountAndFirstKeysOutOfWindow(form, WalletEnv.KEYS + ResourceIds.numpadButton))
            return WalletEnv.keysOutOfReach(keypad) }
        assertEquals("keys out of reach after the PIN sheet's Back", emptyList<String>(), touchField())
        testing.Screens.shot(activity, "wallet-cash-in-keypad-again")
        // The keypad's delete takes the old amount ("265.0") down past its "." to an empty field, and a new one is typed.
        WalletEnv.type(keypad, "<".repeat(field.length()))
        assertEquals("the amount after the keypad's delete", "", field.text.toString())
        WalletEnv.type(keypad, "536")
        BankEnv.tap(form.findViewById(R.id.rowTitleText))
        assertEquals(View.GONE, keypad.visibility)
        assertEquals("keys out of reach after a touch outside", emptyList<String>(), touchField())
        WalletEnv.type(keypad, "00")
        testing.Screens.shot(activity, "wallet-cash-in-new-amount")
        // The amount typed on them is the one Done checks and orders.
        assertTrue(WalletEnv.waitFor { next.isEnabled })
        WalletEnv.tap(next)
        assertTrue(WalletEnv.waitFor { pin() != null })
        pin()!!.dialog!!.findViewById<EditText>(ResourceIds.edittext_pass).setText("123456")
        // The bank's OTP.
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<OtpFragment>().firstOrNull()?.view != null })
        val order = WalletRoutes.CASH_INS.values.single { it.phone == u.phone && it.pinOk }
        assertEquals(53_600L, order.amount)
        val otp = activity.supportFragmentManager.fragments.filterIsInstance<OtpFragment>().single().requireView()
        // It names the bank that sent the OTP (the linked bank's bank_name).
        assertEquals(activity.getString(R.string.msg_otp_sent_by_bank, "TPBank"), otp.findViewById<TextView>(ResourceIds.keypadTitleText).text.toString())
        testing.Screens.shot(activity, "wallet-cash-in-otp")
        otp.findViewById<UnderlineNumberView>(R.id.amountView).getEdittextOTP()!!.setText(order.bankOtp)
        assertTrue(WalletEnv.waitFor { AuthRoutes.USERS[u.phone]!!.balance == 53_600L })
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { it is CashInResultFragment && it.view != null } })
        val result = activity.supportFragmentManager.fragments.filterIsInstance<CashInResultFragment>().single().requireView()
        assertEquals(activity.getString(R.string.success_text), result.findViewById<TextView>(R.id.txtStatus).text.toString())
        // The result covers the OTP step under it: the whole screen, opaque.
        testing.Screens.shot(activity, "wallet-cash-in-result")
    }

    @Test
    fun leftIconGoesOnToTheRechargeKeptForAfterTheTopUp() {
        WalletEnv.api(WalletEnv.user(0))
        // As a recharge short of balance keeps itself and opens cash in (BaseActivity.openTopUp).
        PrefsStore(WalletEnv.context()).setTransactionInfo(TransactionInfo(amount = 50_000, mobile = "0912345678"))
        val activity = Robolectric.buildActivity(CashInActivity::class.java).setup().get()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CashInFragment>().firstOrNull()?.view != null })
        // The left icon is the back sign, described, with no placeholder dots beside it or over it (the activity's loading animation).
        val left = activity.supportFragmentManager.fragments.filterIsInstance<CashInFragment>().single().requireView().findViewById<android.widget.ImageView>(R.id.rowIconFirst)
        assertTrue(entry.EntryEnv.shownAs(left, "Back", R.drawable.sign_back) && listOf(R.id.rowIconSecond, R.id.rowIconThird).none { (left.parent as View).findViewById<View>(it).isShown }
            && !activity.findViewById<View>(R.id.loading_animation).isShown)
        testing.Screens.shot(activity, "wallet-cash-in-left-icon")
        WalletEnv.tap(left)
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(PhoneRechargeActivity::class.java.name, next?.component?.className)
        assertEquals("0912345678", next.extras?.getParcelable<TransactionInfo>("KEY_BUNDLE_DATA")?.mobile)
        assertTrue(activity.isFinishing)
    }
}
