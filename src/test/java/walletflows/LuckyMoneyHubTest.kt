package walletflows

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.luckymoney.LuckyMoneyFragment
import app.ui.money.TransferReceiverFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import feature.transactiondetail.LuckyMoneyHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.backend.TransferRoutes

/** The lucky-money hub: its tiles open the traditional send (receiver choice) and the lucky-money history, which lists only lucky money. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class LuckyMoneyHubTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun tilesOpenTraditionalSendAndHistory() {
        val me = WalletEnv.user(100_000)
        WalletEnv.api(me)
        val now = System.currentTimeMillis()
        // A lucky-money send this month and a plain one forty days ago: the lucky-money history shows one month.
        for ((id, type, time) in listOf(Triple("L", "lucky_money", now), Triple("N", "normal", now - 40L * 24 * 3600 * 1000))) {
            TransferRoutes.TRANSFERS[id + me.phone] = TransferRoutes.Transfer().apply {
                this.id = id + me.phone; from = me.phone; to = WalletEnv.user(0).phone; this.type = type; amount = 10_000; this.time = time; status = 200
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferActivity::class.java)
            .putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_LUCKY_MONEY")
        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        fun <T : Fragment> shown(cls: Class<T>): T? = activity.supportFragmentManager.fragments.filterIsInstance(cls).lastOrNull()
        assertTrue(WalletEnv.waitFor { shown(LuckyMoneyFragment::class.java)?.view != null })
        val hub = shown(LuckyMoneyFragment::class.java)!!.requireView()

        hub.findViewById<View>(R.id.firstIcon).performClick()
        assertTrue(WalletEnv.waitFor { shown(TransferReceiverFragment::class.java) != null })
        assertEquals("TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL", shown(TransferReceiverFragment::class.java)!!.requireArguments().getString("KEY_BUNDLE_SCREEN"))

        hub.findViewById<View>(R.id.fourthIcon).performClick()
        assertTrue(WalletEnv.waitFor { shown(LuckyMoneyHistoryFragment::class.java) != null })
        assertEquals("TYPE_SCREEN_LUCKY_MONEY", shown(LuckyMoneyHistoryFragment::class.java)!!.requireArguments().getString("KEY_BUNDLE_SCREEN"))
        var list: RecyclerView? = null
        assertTrue(WalletEnv.waitFor {
            list = shown(LuckyMoneyHistoryFragment::class.java)?.view?.findViewById(R.id.rcv_list_order)
            (list?.adapter?.itemCount ?: 0) > 0
        })
        assertEquals(1, list!!.adapter!!.itemCount)
    }

    @Test
    fun rainGuideAsksItsQuestionAndItsButtonOpensTheRain() {
        WalletEnv.api(WalletEnv.user(100_000))
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_LUCKY_MONEY")
        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        fun <T : Fragment> shown(cls: Class<T>): T? = activity.supportFragmentManager.fragments.filterIsInstance(cls).lastOrNull()
        assertTrue(WalletEnv.waitFor { shown(LuckyMoneyFragment::class.java)?.view != null })
        WalletEnv.tap(shown(LuckyMoneyFragment::class.java)!!.requireView().findViewById(R.id.secondIcon))
        // The guide (first time only): the question is its message, its button reads Continue. The screen's own account check may lay its dialog over it.
        assertTrue(WalletEnv.waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it is app.dialog.ActionDialog } })
        val guide = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing && it is app.dialog.ActionDialog }.window!!.decorView
        fun texts(v: View): List<android.widget.TextView> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? android.widget.TextView)
        assertTrue(texts(guide).any { it.text.toString() == activity.getString(R.string.H3) && it !is android.widget.Button })
        WalletEnv.tap(texts(guide).single { it.text.toString() == "Continue" })
        assertTrue(WalletEnv.waitFor { shown(TransferReceiverFragment::class.java) != null })
        assertEquals("TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN", shown(TransferReceiverFragment::class.java)!!.requireArguments().getString("KEY_BUNDLE_SCREEN"))
    }

    @Test
    fun traditionalSendsFormLiesOverThePickerAndSends() {
        val me = WalletEnv.user(100_000)
        val friend = WalletEnv.user(0).apply { name = "Binh" }
        stubs.backend.SocialRoutes.befriend(me.phone, friend.phone)
        stubs.backend.WalletRoutes.accountOf(me).apply { verified = true; linked = true }
        app.util2.AppSession.setAppConfig(app.model.response.AppConfigResponse(isLuckyMoney = true, luckyMoneyDefaultTheme = "tet"))
        WalletEnv.api(me)
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_LUCKY_MONEY")
        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        fun <T : Fragment> shown(cls: Class<T>): T? = activity.supportFragmentManager.fragments.filterIsInstance(cls).lastOrNull()
        assertTrue(WalletEnv.waitFor { shown(LuckyMoneyFragment::class.java)?.view != null })
        // A finger's tap: whatever lies on top at the view's middle takes it (the picker over the hub, the form over the picker).
        fun finger(v: View) { assertTrue(payments.PaymentsEnv.reachable(v)); banking.BankEnv.tap(v); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
        // Hub -> traditional -> the friend picker: a tap on the friend, then Continue.
        WalletEnv.tap(shown(LuckyMoneyFragment::class.java)!!.requireView().findViewById(R.id.firstIcon))
        var pick: app.friends.SelectReceiverFragment? = null
        assertTrue(WalletEnv.waitFor { shown(TransferReceiverFragment::class.java)?.childFragmentManager?.fragments?.filterIsInstance<app.friends.SelectReceiverFragment>()?.firstOrNull()?.also { pick = it }?.view != null })
        val list = pick!!.requireView().findViewById<RecyclerView>(app.res.ResourceIds.listScreenListC)
        assertTrue(WalletEnv.waitFor { (list.adapter?.itemCount ?: 0) == 2 })
        WalletEnv.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        finger(pick!!.requireView().findViewById(app.res.ResourceIds.btnContinue))
        var form: View? = null
        assertTrue(WalletEnv.waitFor { shown(com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferFragment::class.java)?.view?.also { form = it } != null })
        form!!.findViewById<android.widget.EditText>(R.id.edit_amount).setText("20000")
        val next = form!!.findViewById<View>(R.id.btnContinueTransfer)
        assertTrue(WalletEnv.waitFor { next.isEnabled })
        testing.Screens.shot(activity, "wallet-lucky-money-form")
        // The form lies on top: a finger on its Continue reaches it (not the picker), and the PIN moves the money.
        finger(next)
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") != null })
        (activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as app.dialog.PasswordDialog).dialog!!
            .findViewById<android.widget.EditText>(app.res.ResourceIds.edittext_pass).setText("123456")
        assertTrue(WalletEnv.waitFor { stubs.backend.AuthRoutes.USERS[friend.phone]!!.balance == 20_000L })
    }
}
