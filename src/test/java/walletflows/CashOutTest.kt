package walletflows

import app.api.handler.VpbRequestHandler
import app.banklink.TransactionRequest
import android.view.View
import android.widget.EditText
import app.dialog.PasswordDialog
import app.res.ResourceIds
import app.ui.text.BaseChildFragment
import com.renlaria.cyvomex.foxsdk.feature.cashout.ui.CashOutActivity
import com.renlaria.cyvomex.foxsdk.feature.cashout.ui.CashOutFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import stubs.backend.WalletRoutes
import app.viewmodel.RequestViewModel
import com.renlaria.cyvomex.foxsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import stubs.backend.AuthRoutes
import stubs.backend.BankRoutes

/** Cash out: to the linked bank, CashOutFragment's fee check, order and PIN confirm take the amount from the wallet; an account not linked is refused. */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashOutTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun feeOrderAndPinMoveTheAmountToTheLinkedBank() {
        val u = WalletEnv.user(100_000)
        BankRoutes.LINKS[u.phone] = arrayListOf(BankRoutes.BankLink().apply { idPi = "L1"; bankCode = "tpbank"; cardNumber = "9704001122334455"; isDefault = true })
        WalletEnv.api(u)
        val activity = Robolectric.buildActivity(CashOutActivity::class.java).setup().get()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CashOutFragment>().firstOrNull()?.view != null })
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<CashOutFragment>().single()
        val next = screen.requireView().findViewById<View>(ResourceIds.numpadButton)
        // The linked bank is chosen once the bank list loads; the fee check follows the amount a second later.
        assertTrue(WalletEnv.waitFor { screen.childFragmentManager.fragments.any { it is BaseChildFragment && it.getSelectedBankInfo()?.bankLinkId != null } })
        // A touch outside closes the keypad; a touch on the amount field brings it back with all its keys,
        // the field, every key and Done in the window together, unscrolled.
        val keypad = screen.requireView().findViewById<View>(R.id.numpadKeyboard)
        banking.BankEnv.tap(screen.requireView().findViewById(R.id.rowTitleText))
        assertEquals(View.GONE, keypad.visibility)
        banking.BankEnv.tap(screen.requireView().findViewById(ResourceIds.edit_amount))
        assertEquals("not in the window after the touch", emptyList<String>(), WalletEnv.amountAndFirstKeysOutOfWindow(screen.requireView(), WalletEnv.KEYS + ResourceIds.numpadButton))
        testing.Screens.shot(activity, "wallet-cash-out")
        assertEquals("keys out of reach", emptyList<String>(), WalletEnv.keysOutOfReach(keypad))
        // The amount typed on the keys (a delete among them) is the one the fee check, Done and the PIN take.
        WalletEnv.type(keypad, "2055<00")
        assertTrue(WalletEnv.waitFor { next.isEnabled })
        WalletEnv.tap(next)
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") != null })
        (activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as PasswordDialog).dialog!!.findViewById<EditText>(ResourceIds.edittext_pass).setText("123456")
        assertTrue(WalletEnv.waitFor { AuthRoutes.USERS[u.phone]!!.balance == 100_000L - 20_500 - WalletRoutes.cashOutFee })
        assertEquals("L1", WalletRoutes.CASH_OUTS.values.single { it.phone == u.phone }.idPi)
    }

    @Test
    fun accountNotLinkedIsRefusedAtTheFeeCheck() {
        val fee = RequestViewModel(VpbRequestHandler(WalletEnv.api(WalletEnv.user(100_000))))
        fee.loadTypedRequest(TransactionRequest(linkId = "someone-else", amount = 40_000), "cash_out")
        WalletEnv.waitFor { fee.typedRequestResult.value != null }
        assertEquals("bank_not_linked", fee.typedRequestResult.value?.errorCode())
    }

    @Test
    fun leftIconClosesCashOut() {
        WalletEnv.api(WalletEnv.user(100_000))
        val activity = Robolectric.buildActivity(CashOutActivity::class.java).setup().get()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CashOutFragment>().firstOrNull()?.view != null })
        testing.Screens.shot(activity, "wallet-cash-out-left-icon")
        WalletEnv.tap(activity.supportFragmentManager.fragments.filterIsInstance<CashOutFragment>().single().requireView().findViewById(com.renlaria.cyvomex.foxsdk.R.id.rowIconFirst))
        assertTrue(activity.isFinishing)
    }
}
