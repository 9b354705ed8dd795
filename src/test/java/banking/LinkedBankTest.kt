package banking

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model3.UserInfo
import app.qr.QrData
import app.util2.AppSession
import app.util2.PrefsStore
import com.google.gson.Gson
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import app.bank.linking.AddBankLinkFragment
import app.dialog.RemoveSheet
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BankRoutes
import stubs.backend.TransferRoutes
import testing.Screens

/**
 * The linked-account list (account screen) and the linked bank detail and unlink: the list comes
 * from wallet/bank-link, a tap opens the account's detail (wallet/bank-link/{id}), and removing it
 * goes through the sheet and the confirmation to wallet/bank/unlink.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkedBankTest {
    @After
    fun tearDown() {
        AppSession.qrData = null
        stopKoin()
    }

    private fun link(id: String, bank: String, number: String, isDefault: Boolean) = BankRoutes.BankLink().apply {
        idPi = id; bankCode = bank; cardNumber = number; holder = "NGUYEN LAN"; this.isDefault = isDefault
    }

    @Test
    fun linkedAccountIsListedShownAndUnlinked() {
        val u = BankEnv.user()
        BankRoutes.LINKS[u.phone] = arrayListOf(link("a1", "vcb", "9704001122334455", true), link("a2", "tpbank", "9704009988776655", false))
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycleTwo)
        assertTrue(BankEnv.waitFor { list.childCount == 2 })
        // The screen's title row is on top, its back arrow shown at a size.
        val title = activity.findViewById<TextView>(R.id.tvToolbarTitle)
        val back = activity.findViewById<View>(R.id.imvToolbarLeft)
        assertTrue(title.text.isNotEmpty() && BankEnv.reachable(title) && IntArray(2).also { title.getLocationInWindow(it) }[1] < 120)
        assertTrue(BankEnv.reachable(back) && back.width > 0)
        Screens.shot(activity, "bank-manage-account")
        assertTrue(BankEnv.reachable(list.getChildAt(1)))
        list.getChildAt(1).performClick()

        var detail: AddBankLinkFragment? = null
        assertTrue(BankEnv.waitFor {
            detail = activity.supportFragmentManager.fragments.filterIsInstance<AddBankLinkFragment>().firstOrNull()
            detail?.view?.findViewById<TextView>(R.id.textFive)?.text.toString() == "****6655"
        })
        val view = detail!!.requireView()
        assertEquals("NGUYEN LAN", view.findViewById<TextView>(R.id.textSeven).text.toString())
        // The page's title row is on top.
        val pageTitle = view.findViewById<TextView>(R.id.tvToolbarTitle)
        assertTrue(BankEnv.reachable(pageTitle) && IntArray(2).also { pageTitle.getLocationInWindow(it) }[1] < 120)
        Screens.shot(activity, "bank-linked-bank")

        // The default-account switch opens the picker: the wallet's row, then the two accounts; the second is made default.
        val switch = view.findViewById<View>(R.id.switchControl)
        assertTrue(BankEnv.reachable(switch))
        BankEnv.tap(switch)
        assertTrue(BankEnv.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val picker = ShadowDialog.getLatestDialog()
        val rows = picker.findViewById<RecyclerView>(R.id.rvDefaultBank)
        assertTrue(BankEnv.waitFor { rows.childCount == 3 })
        Screens.shot(activity, "bank-default-bank")
        assertTrue(picker.window!!.decorView.width > 240)
        val first = rows.getChildAt(0).findViewById<TextView>(R.id.vlBankName)
        assertEquals("My wallet", first.text.toString())
        assertTrue(BankEnv.reachable(first))
        assertEquals("****6655", rows.getChildAt(2).findViewById<TextView>(R.id.vlBankNo).text.toString())
        // The default account's row (a1) is marked apart from the other account's: its mark's colour differs.
        fun mark(row: Int) = (rows.getChildAt(row).findViewById<android.widget.ImageView>(R.id.imvArrow).drawable as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        assertTrue(mark(1) != mark(2))
        BankEnv.tap(rows.getChildAt(2))
        val ok = picker.findViewById<View>(R.id.btnOK)
        assertTrue(BankEnv.reachable(ok))
        BankEnv.tap(ok)
        assertTrue(BankEnv.waitFor { BankRoutes.LINKS[u.phone]!!.single { it.isDefault }.idPi == "a2" })

        // The title row's right icon opens the sheet of what can be done with the account.
        val more = view.findViewById<View>(R.id.imvToolbarRight)
        assertEquals("Options", more.contentDescription.toString())
        assertTrue(BankEnv.reachable(more))
        BankEnv.tap(more)
        BankEnv.waitFor { detail!!.childFragmentManager.fragments.any { it is RemoveSheet } }
        val sheet = detail!!.childFragmentManager.fragments.filterIsInstance<RemoveSheet>().single()
        val unlink = sheet.requireView().findViewById<TextView>(R.id.heading)
        assertEquals("Unlink", unlink.text.toString())
        assertTrue(unlink.isShown && unlink.width > 0 && unlink.height > 0)
        unlink.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(BankEnv.waitFor { BankRoutes.LINKS[u.phone]!!.size == 1 })
        assertEquals("a1", BankRoutes.LINKS[u.phone]!!.single().idPi)
    }

    /** A lender's QR without the account's name: Continue on the lender's bank-link screen says the name does not match. */
    @Test
    fun loanQrWithoutAccountNameIsRefusedOnContinue() {
        BankEnv.user()
        PrefsStore(RuntimeEnvironment.getApplication()).setUserInfo(Gson().fromJson("""{"full_name":"Nguyễn Lan","address":"0913000111"}""", UserInfo::class.java))
        TransferRoutes.PROVIDERS.clear()
        TransferRoutes.PROVIDERS.add(mapOf("id" to "mbs", "title" to "MB Shinsei", "loan_id" to "mbs"))
        val activity = Robolectric.buildActivity(LendingActivity::class.java).setup().get()
        val lenders = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(BankEnv.waitFor { lenders.childCount == 1 })
        AppSession.qrData = Gson().fromJson("""{"account_number":"0913000111","amount":5000000}""", QrData::class.java)
        lenders.getChildAt(0).performClick()
        assertTrue(BankEnv.waitFor { activity.findViewById<View>(R.id.imageCardActionButton)?.isShown == true })
        val next = activity.findViewById<View>(R.id.imageCardActionButton)
        assertTrue(BankEnv.reachable(next))
        BankEnv.tap(next)
        assertTrue(BankEnv.waitFor { BankEnv.messageBar(activity) == "The account name does not match." })
    }
}
