package p4

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.bank.linking.BankLinkFragment
import app.res.ResourceIds
import app.wallet.transfer.TransferFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import feature.transactiondetail.LuckyMoneyHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import stubs.backend.TransferRoutes

/** J9 the wallet history (the home tab) and J16 the bank choice: the banks to link and the wallet row. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class WalletScreensTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun historyShowsTheMonthOfADoneTransfer() {
        val from = P4Env.user(100_000)
        P4Env.api(from)
        TransferRoutes.TRANSFERS["H" + from.phone] = TransferRoutes.Transfer().apply {
            id = "H" + from.phone; this.from = from.phone; to = P4Env.user(0).phone
            amount = 30_000; time = System.currentTimeMillis(); status = 200
        }
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        activity.replaceFragment(LuckyMoneyHistoryFragment(), null)
        var list: RecyclerView? = null
        assertTrue(P4Env.waitFor {
            list = activity.supportFragmentManager.fragments.filterIsInstance<LuckyMoneyHistoryFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rcv_list_order)
            (list?.adapter?.itemCount ?: 0) > 0
        })
        assertEquals(1, list!!.adapter!!.itemCount)
    }

    @Test
    fun walletRowReturnsTheWalletToTheBankLink() {
        P4Env.api(P4Env.user(100_000))
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        val bankLink = BankLinkFragment()
        activity.replaceFragment(bankLink, android.os.Bundle().apply { putString("KEY_BUNDLE_SCREEN", "transfer") })
        P4Env.waitFor { bankLink.view != null }
        bankLink.requireView().findViewById<View>(R.id.btnChooseBank).performClick()
        var choice: TransferFragment? = null
        assertTrue(P4Env.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().firstOrNull()?.also { choice = it }?.view != null })
        // The banks one can link (wallet/get-banks): TPBank and BIDV in the grid, Visa among the cards.
        val grid = choice!!.requireView().findViewById<RecyclerView>(ResourceIds.historyList)
        assertTrue(P4Env.waitFor { grid.adapter?.itemCount == 2 })
        assertEquals(1, choice!!.requireView().findViewById<RecyclerView>(ResourceIds.promoList).adapter?.itemCount)
        // Each bank's tile shows its logo (logo_url, served by the stand-in): a loaded bitmap, not the placeholder.
        val logos = { (0 until grid.childCount).map { grid.getChildAt(it).findViewById<ImageView>(R.id.avatar_image).drawable } }
        assertTrue(P4Env.waitFor { logos().size == 2 && logos().all { it is BitmapDrawable } })
        testing.Screens.shot(activity, "p4-bank-chooser")
        choice!!.requireView().findViewById<View>(R.id.llMyWalletInfo).performClick()
        P4Env.waitFor { bankLink.selectedBankLink != null }
        assertEquals(true, bankLink.selectedBankLink?.isMyWallet)
    }
}
