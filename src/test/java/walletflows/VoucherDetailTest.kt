package walletflows

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.promotion.VoucherDetailFragment
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.promotion.PromotionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import stubs.backend.VoucherRoutes

/** Voucher detail (PromotionActivity by voucher id): save takes one of the voucher's quantity, then use shows its code; a voucher with none left is not saved. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class VoucherDetailTest {
    @After fun tearDown() { stopKoin() }

    private fun voucher(id: Int, quantity: Int, received: Int) = VoucherRoutes.Voucher().also {
        it.id = id; it.categoryId = 3; it.name = "Coffee 20%"; it.quantity = quantity; it.received = received; VoucherRoutes.VOUCHERS[id] = it
    }

    /** The detail screen of the voucher, once its detail has loaded. */
    private fun open(id: Int): Pair<PromotionActivity, View> {
        val intent = Intent(WalletEnv.context(), PromotionActivity::class.java)
            .putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL").putExtra("KEY_BUNDLE_DATA", id.toString())
        val activity = Robolectric.buildActivity(PromotionActivity::class.java, intent).setup().get()
        var screen: View? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<VoucherDetailFragment>().firstOrNull()?.view
            ?.takeIf { it.findViewById<TextView>(R.id.tvTitle).text == "Coffee 20%" }?.also { screen = it } != null })
        return activity to screen!!
    }

    @Test
    fun saveThenUseShowsTheVoucherCode() {
        val me = WalletEnv.user(0)
        WalletEnv.api(me)
        val voucher = voucher(4201, 5, 0)
        val (activity, screen) = open(4201)
        val dialogs = ShadowDialog.getShownDialogs().size

        // Save: the server takes one of the quantity; the confirm then offers "use".
        WalletEnv.tap(screen.findViewById<View>(R.id.btnPromotionDetail))
        assertTrue(WalletEnv.waitFor { ShadowDialog.getShownDialogs().size > dialogs })
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.button_row_button).performClick()
        assertEquals(1, voucher.received)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llReceiverVoucher).visibility)

        // Use: the code the server issues is shown.
        WalletEnv.tap(screen.findViewById<View>(R.id.llReceiverVoucher))
        assertTrue(WalletEnv.waitFor { ShadowDialog.getShownDialogs().size > dialogs + 1 })
        ShadowDialog.getLatestDialog().findViewById<View>(ResourceIds.button_row_button).performClick()
        assertTrue(WalletEnv.waitFor { screen.findViewById<TextView>(R.id.tvVoucherCode).text == "V4201-${me.phone}" })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llVoucherCode).visibility)
        // Its copy icon puts the code on the clipboard.
        WalletEnv.tap(screen.findViewById<View>(R.id.ivCopyVoucherCode))
        val clipboard = WalletEnv.context().getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("V4201-${me.phone}", clipboard.primaryClip!!.getItemAt(0).text.toString())
        testing.Screens.shot(activity, "wallet-voucher-detail")
        assertTrue(screen.findViewById<View>(R.id.imvToolbarLeft).let { it.isShown && it.width > 0 })
    }

    @Test
    fun aVoucherWithNoneLeftIsNotSavedAndTheServerSaysWhy() {
        val me = WalletEnv.user(0)
        WalletEnv.api(me)
        voucher(4202, 1, 1)
        val (activity, screen) = open(4202)
        val dialogs = ShadowDialog.getShownDialogs().size
        screen.findViewById<View>(R.id.btnPromotionDetail).performClick()
        assertTrue(WalletEnv.waitFor { texts(activity.window.decorView).any { it.text.toString() == "No vouchers are left" } })
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(VoucherRoutes.SAVED[me.phone].isNullOrEmpty())
    }

    @Test
    fun aSavedVoucherIsGivenToAFriend() {
        val me = WalletEnv.user(0)
        val friend = WalletEnv.user(0).apply { name = "Binh" }
        stubs.backend.SocialRoutes.befriend(me.phone, friend.phone)
        WalletEnv.api(me)
        voucher(4203, 5, 1)
        VoucherRoutes.SAVED[me.phone] = java.util.concurrent.ConcurrentHashMap(mapOf(4203 to ""))
        val (activity, screen) = open(4203)
        testing.Screens.shot(activity, "wallet-voucher-saved")
        // Give: the friend picker, a tap on the friend, Continue, and the question's confirm.
        WalletEnv.tap(screen.findViewById(R.id.ivGiveVoucher))
        var pick: app.friends.SelectReceiverFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<app.ui.money.TransferReceiverFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<app.friends.SelectReceiverFragment>()?.firstOrNull()?.also { pick = it }?.view != null })
        val list = pick!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(ResourceIds.listScreenListC)
        assertTrue(WalletEnv.waitFor { (list.adapter?.itemCount ?: 0) == 2 })
        WalletEnv.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        WalletEnv.tap(pick!!.requireView().findViewById(ResourceIds.btnContinue))
        assertTrue(WalletEnv.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        testing.Screens.shot(activity, "wallet-voucher-give")
        WalletEnv.tap(ShadowDialog.getLatestDialog().findViewById(ResourceIds.button_row_button))
        // The friend has the voucher, the giver no longer; the screen closes.
        assertTrue(WalletEnv.waitFor { VoucherRoutes.SAVED[friend.phone]?.containsKey(4203) == true })
        assertTrue(VoucherRoutes.SAVED[me.phone]!!.isEmpty())
        assertTrue(WalletEnv.waitFor { activity.isFinishing })
    }

    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
}
