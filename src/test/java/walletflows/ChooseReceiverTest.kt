package walletflows

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.friends.SelectReceiverFragment
import app.model3.UserInfo
import app.res.ResourceIds
import app.ui.money.TransferReceiverFragment
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import stubs.backend.SocialRoutes

/** Choose receivers: TransferActivity opens the receiver tabs; the friends tab lists the user's friends, a tap picks one and continue opens the send screen for them. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ChooseReceiverTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun pickedFriendIsHandedToTheSendScreen() {
        val me = WalletEnv.user(100_000)
        val friend = WalletEnv.user(0).apply { name = "Binh" }
        SocialRoutes.befriend(me.phone, friend.phone)
        WalletEnv.api(me)
        val activity = Robolectric.buildActivity(TransferActivity::class.java, Intent(WalletEnv.context(), TransferActivity::class.java)).setup().get()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { it is TransferReceiverFragment } })
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<TransferReceiverFragment>().first()
        var pick: SelectReceiverFragment? = null
        assertTrue(WalletEnv.waitFor { tabs.childFragmentManager.fragments.filterIsInstance<SelectReceiverFragment>().firstOrNull()?.also { pick = it }?.view != null })
        val view = pick!!.requireView()
        val list = view.findViewById<RecyclerView>(ResourceIds.listScreenListC)
        // One letter section ("B") and its friend.
        assertTrue(WalletEnv.waitFor { (list.adapter?.itemCount ?: 0) == 2 })
        // One search field shows on the screen: the list header's.
        fun fields(v: View): List<View> = if (v is android.widget.EditText) listOf(v).filter { it.isShown }
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } }.orEmpty()
        val search = app.ui.binding.WalletTabsBinding.bind(tabs.requireView()).toolbar.searchEdit
        assertEquals(listOf<View>(search), fields(activity.window.decorView))
        // The friend shows in the window beside the letter index, and Continue under them: the friend's name above Continue, not under it.
        val next = view.findViewById<View>(ResourceIds.btnContinue)
        val name = app.ui.binding.ItemSelectionBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).priceText
        assertEquals("Binh", name.text.toString())
        assertEquals(friend.phone, app.ui.binding.ItemSelectionBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).statusText.text.toString())
        val seen = android.graphics.Rect()
        assertTrue(name.isShown && name.getGlobalVisibleRect(seen) && seen.height() == name.height && seen.bottom <= IntArray(2).also { next.getLocationInWindow(it) }[1])
        WalletEnv.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(next.isEnabled)
        testing.Screens.shot(activity, "wallet-friend-picker")
        WalletEnv.tap(next)
        var send: TransferFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().firstOrNull()?.also { send = it } != null })
        val receivers = send!!.requireArguments().getParcelableArrayList<UserInfo>("KEY_BUNDLE_DATA")!!
        assertEquals(listOf(friend.phone), receivers.map { it.accountId })
    }
}
