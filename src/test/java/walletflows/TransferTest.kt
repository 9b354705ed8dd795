package walletflows

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.dialog.PasswordDialog
import app.model3.UserInfo
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInResultFragment
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import stubs.backend.AuthRoutes
import stubs.backend.LuckyMoneyRoutes
import android.os.Bundle
import app.model.response.AppConfigResponse
import app.util2.AppSession
import org.junit.Assert.assertFalse

/** Send money (TransferActivity for a friend): the fee check, the order and the PIN confirm move the money; an amount above the balance is refused with the server's reason, nothing moved; a lucky-money rain to several opens a pot of packets. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TransferTest {
    @After fun tearDown() { stopKoin() }

    /** The send screen of [from] (signed in) for the receiver [to], once its view is up. */
    private fun openSendScreen(from: AuthRoutes.User, to: AuthRoutes.User): Pair<TransferActivity, View> {
        WalletEnv.api(from)
        val intent = Intent(WalletEnv.context(), TransferActivity::class.java)
            .putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_TRANSFER_INPUT_FRIEND")
            .putParcelableArrayListExtra("KEY_BUNDLE_DATA", arrayListOf(UserInfo(phone = to.phone, name = to.name)))
        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        var screen: TransferFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().firstOrNull()?.also { screen = it }?.view != null })
        return activity to screen!!.requireView()
    }

    @Test
    fun sendScreenOrdersAndThePinMovesTheAmount() {
        val from = WalletEnv.user(100_000)
        val to = WalletEnv.user(0)
        val (activity, view) = openSendScreen(from, to)
        // The first touch on the amount field leaves it and the keypad's first row (1, 2, 3) in the window together, the other keys and continue reachable.
        banking.BankEnv.tap(view.findViewById(R.id.edit_amount))
        testing.Screens.shot(activity, "wallet-transfer-keypad")
        assertEquals("not in the window after the touch", emptyList<String>(), WalletEnv.amountAndFirstKeysOutOfWindow(view))
        assertEquals("keys out of reach", emptyList<String>(), WalletEnv.keysOutOfReach(view.findViewById(R.id.input_screen_keyboard)))
        assertTrue("continue out of reach", banking.BankEnv.reachable(view.findViewById(R.id.btnContinueTransfer)))
        WalletEnv.type(view.findViewById(R.id.input_screen_keyboard), "30000") // typed on the keypad, so the cursor stands after it
        // The fee check runs a second after the last edit and enables continue.
        assertTrue(WalletEnv.waitFor { view.findViewById<View>(R.id.btnContinueTransfer).isEnabled })
        // A touch outside (the receiver's number) closes the keypad; a touch on the amount field brings it back with all its keys.
        val keypad = view.findViewById<View>(R.id.input_screen_keyboard)
        texts(view).first { it.text.toString() == to.phone }.let { banking.BankEnv.reachable(it); banking.BankEnv.tap(it) }
        assertEquals(View.GONE, keypad.visibility)
        banking.BankEnv.tap(view.findViewById(R.id.edit_amount))
        assertEquals("keys out of reach", emptyList<String>(), WalletEnv.keysOutOfReach(keypad))
        // The keypad's delete takes the amount ("300.00") down past its "." to an empty field, and the new one typed is sent.
        val amount = view.findViewById<EditText>(R.id.edit_amount)
        WalletEnv.type(keypad, "<".repeat(amount.length()))
        assertEquals("the amount after the keypad's delete", "", amount.text.toString())
        WalletEnv.type(keypad, "45")
        // After a suggested amount, delete takes its last digit and a digit typed goes at its end.
        texts(view.findViewById(R.id.input_screen_recycler_view)).first { it.text.toString() == "45.000" }.let { assertTrue(banking.BankEnv.reachable(it)); banking.BankEnv.tap(it) }
        WalletEnv.type(keypad, "<1")
        testing.Screens.shot(activity, "wallet-transfer-suggestion-edited")
        assertEquals("the amount after the suggestion, delete and 1", "450.01", amount.text.toString())
        assertTrue(WalletEnv.waitFor { view.findViewById<View>(R.id.btnContinueTransfer).isEnabled })
        view.findViewById<View>(R.id.btnContinueTransfer).performClick()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") != null })
        val sheet = activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as PasswordDialog
        sheet.dialog!!.findViewById<EditText>(ResourceIds.edittext_pass).setText("123456")
        assertTrue(WalletEnv.waitFor { AuthRoutes.USERS[to.phone]!!.balance == 45_001L })
        assertEquals(45_001L, stubs.backend.TransferRoutes.TRANSFERS.values.single { it.from == from.phone }.amount)
        assertEquals(54_999L, AuthRoutes.USERS[from.phone]!!.balance)
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { it is CashInResultFragment } })
    }

    @Test
    fun amountAboveBalanceIsRefusedWithTheServersReason() {
        val from = WalletEnv.user(20_500)
        val to = WalletEnv.user(0)
        val (activity, view) = openSendScreen(from, to)
        view.findViewById<EditText>(R.id.edit_amount).setText("75000")
        // The fee check's refusal (not enough money) is shown and leaves continue on; the order is refused the same way.
        val reason = "not enough money"
        fun shown() = texts(activity.findViewById(android.R.id.content)).any { it.text.toString() == reason }
        assertTrue(WalletEnv.waitFor { view.findViewById<View>(R.id.btnContinueTransfer).isEnabled && shown() })
        testing.Screens.shot(activity, "wallet-transfer-refused")
        WalletEnv.waitFor { !shown() }
        view.findViewById<View>(R.id.btnContinueTransfer).performClick()
        assertTrue(WalletEnv.waitFor { shown() })
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("TAG_PASS"))
        assertFalse(activity.supportFragmentManager.fragments.any { it is app.bank.linking.PaymentWebFragment })
        assertEquals(20_500L, AuthRoutes.USERS[from.phone]!!.balance)
        assertEquals(0L, AuthRoutes.USERS[to.phone]!!.balance)
    }

    /** The receivers list's add icon opens the receiver picker: its search icon opens the search (typed words, then clear empties them); its back icon, and the system Back, leave it for the receivers list. */
    @Test
    fun theReceiverPickersIconsSearchAndLeaveIt() {
        val from = WalletEnv.user(100_000)
        stubs.backend.SocialRoutes.befriend(from.phone, WalletEnv.user(0).apply { name = "Binh" }.phone)
        val (activity, view) = openSendScreen(from, WalletEnv.user(0))
        WalletEnv.tap(view.findViewById(R.id.llInfoReceivers))
        fun <T : androidx.fragment.app.Fragment> shown(c: Class<T>) = activity.supportFragmentManager.fragments.filterIsInstance(c).firstOrNull()?.takeIf { it.isVisible }
        fun openPicker(): app.ui.binding.SearchBarBinding {
            assertTrue(WalletEnv.waitFor { shown(app.ui.money.ChooseReceiverFragment::class.java)?.view != null })
            WalletEnv.tap(shown(app.ui.money.ChooseReceiverFragment::class.java)!!.requireView().findViewById(ResourceIds.imvAddMember))
            assertTrue(WalletEnv.waitFor { (shown(app.friends.SelectReceiverFragment::class.java)?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(ResourceIds.listScreenListC)?.adapter?.itemCount ?: 0) > 1 })
            return app.ui.binding.ListScreenBinding2.bind(shown(app.friends.SelectReceiverFragment::class.java)!!.requireView()).footerPanel
        }
        val bar = openPicker()
        testing.Screens.shot(activity, "wallet-receiver-picker")
        assertEquals(listOf("Back", "Search"), listOf(bar.closeButton, bar.searchToggleButton).map { it.contentDescription?.toString() })
        WalletEnv.tap(bar.searchToggleButton)
        assertTrue(bar.fsdkSearch.hasFocus() && !bar.searchToggleButton.isShown)
        bar.fsdkSearch.setText("Bi")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        testing.Screens.shot(activity, "wallet-receiver-picker-search")
        WalletEnv.tap(bar.fsdkSearchX)
        assertEquals("", bar.fsdkSearch.text.toString())
        WalletEnv.tap(bar.clearAllButton) // leaves the search: the back icon shows again
        WalletEnv.tap(bar.closeButton)
        assertTrue(WalletEnv.waitFor { shown(app.friends.SelectReceiverFragment::class.java) == null && shown(app.ui.money.ChooseReceiverFragment::class.java) != null })
        openPicker()
        @Suppress("DEPRECATION") activity.onBackPressed() // the system Back
        assertTrue(WalletEnv.waitFor { shown(app.friends.SelectReceiverFragment::class.java) == null && shown(app.ui.money.ChooseReceiverFragment::class.java) != null })
    }

    private fun texts(v: View): List<android.widget.TextView> =
        if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? android.widget.TextView)

    /** The rain form for these friends, as the receiver picker opens it for a rain (SelectReceiverFragment). */
    private fun openRainForm(friends: List<AuthRoutes.User>): Pair<TransferActivity, View> {
        val activity = Robolectric.buildActivity(TransferActivity::class.java,
            Intent(WalletEnv.context(), TransferActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_LUCKY_MONEY")).setup().get()
        activity.replaceFragment(TransferFragment.newInstance(Bundle().apply {
            putParcelableArrayList("KEY_BUNDLE_DATA", friends.mapTo(ArrayList()) { UserInfo(phone = it.phone, name = it.name) })
            putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN")
        }), null)
        var screen: TransferFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().firstOrNull()?.also { screen = it }?.view != null })
        return activity to screen!!.requireView()
    }

    @Test
    fun rainWaitsForAQuantityThenGroupsTheReceiversAndOpensAPot() {
        val from = WalletEnv.user(200_000)
        val friends = List(2) { WalletEnv.user(0) }
        WalletEnv.api(from)
        AppSession.setAppConfig(AppConfigResponse(isLuckyMoney = true, luckyMoneyDefaultTheme = "tet"))
        val (activity, view) = openRainForm(friends)
        val next = view.findViewById<View>(R.id.btnContinueTransfer)
        view.findViewById<EditText>(R.id.edit_amount).setText("60000")
        // Without a quantity no fee check is made, so continue stays off.
        Thread.sleep(1500)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertFalse(next.isEnabled)
        // The quantity field says what it takes; the theme entry shows its picture.
        val quantity = view.findViewById<EditText>(ResourceIds.input_screen_edit_text2)
        assertEquals("Quantity", quantity.hint.toString())
        val theme = view.findViewById<View>(R.id.imvChooseThemeTransfer)
        theme.requestRectangleOnScreen(android.graphics.Rect(0, 0, theme.width, theme.height), true) // scrolled to, as a person would
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(theme.isShown && theme.width > 0 && theme.getGlobalVisibleRect(android.graphics.Rect()))
        quantity.setText("3")
        testing.Screens.shot(activity, "wallet-rain-form")
        assertTrue(WalletEnv.waitFor { next.isEnabled })
        WalletEnv.tap(next)
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") != null })
        (activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as PasswordDialog).dialog!!.findViewById<EditText>(ResourceIds.edittext_pass).setText("123456")
        assertTrue(WalletEnv.waitFor { LuckyMoneyRoutes.RAINS.values.any { it.sender == from.phone } })
        val pot = LuckyMoneyRoutes.RAINS.values.single { it.sender == from.phone }
        assertEquals(60_000L to 3, pot.left to pot.packets)
        assertEquals(140_000L, AuthRoutes.USERS[from.phone]!!.balance)
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { it is CashInResultFragment } })
    }

    /** A rain left with one receiver (the other taken off in its receiver screen) still opens a pot of packets; nothing goes straight to that receiver. */
    @Test
    fun rainLeftWithOneReceiverStillOpensAPot() {
        val from = WalletEnv.user(200_000)
        val friends = List(2) { WalletEnv.user(0) }
        friends.forEach { stubs.backend.SocialRoutes.befriend(from.phone, it.phone) }
        WalletEnv.api(from)
        app.util2.PrefsStore(WalletEnv.context()).putBoolean("KEY_SHOW_GUIDE_LUCKY_MONEY", true) // the rain's guide seen before
        stubs.backend.WalletRoutes.accountOf(from).apply { verified = true; linked = true }
        AppSession.setAppConfig(AppConfigResponse(isLuckyMoney = true, luckyMoneyDefaultTheme = "tet"))
        val (activity, view) = openRainForm(friends)
        val next = view.findViewById<View>(R.id.btnContinueTransfer)
        view.findViewById<EditText>(R.id.edit_amount).setText("60000")
        view.findViewById<EditText>(ResourceIds.input_screen_edit_text2).setText("3")
        assertTrue(WalletEnv.waitFor { next.isEnabled })
        // The receiver screen: one receiver's chip taken off, then Continue.
        WalletEnv.tap(view.findViewById(R.id.llInfoReceivers))
        var pick: app.friends.SelectReceiverFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<app.ui.money.TransferReceiverFragment>().lastOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<app.friends.SelectReceiverFragment>()?.firstOrNull()?.also { pick = it }?.view != null })
        val picker = app.ui.binding.ListScreenBinding2.bind(pick!!.requireView())
        assertTrue(WalletEnv.waitFor { picker.listB.adapter?.itemCount == 2 && (picker.listC.adapter?.itemCount ?: 0) > 0 })
        testing.Screens.shot(activity, "wallet-rain-receivers")
        WalletEnv.tap(app.ui.binding.AvatarPairBinding.bind(picker.listB.getChildAt(0)).icon)
        WalletEnv.tap(picker.actionButton)
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.none { it is app.ui.money.TransferReceiverFragment } && next.isEnabled })
        testing.Screens.shot(activity, "wallet-rain-one-receiver")
        WalletEnv.tap(next)
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") != null })
        (activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as PasswordDialog).dialog!!.findViewById<EditText>(ResourceIds.edittext_pass).setText("123456")
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { it is CashInResultFragment } })
        assertEquals("packets of the pot", 3, LuckyMoneyRoutes.RAINS.values.singleOrNull { it.sender == from.phone }?.packets)
        assertEquals(listOf(0L, 0L), friends.map { AuthRoutes.USERS[it.phone]!!.balance })
    }
}
