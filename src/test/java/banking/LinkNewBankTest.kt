package banking

import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.bank.linking.LinkBankFragment
import app.bank.linking.LinkBankOtpFragment
import app.bank.linking.LinkBankWebFragment
import app.billing.BankInfo
import app.model3.UserInfo
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberView
import com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.bank.linking.BankGuideFragment
import app.bank.linking.BankLinkFragment
import app.bank.linking.LinkBankTabsFragment
import app.res.ResourceIds
import app.wallet.transfer.TransferFragment
import stubs.backend.AuthRoutes
import stubs.backend.BankRoutes
import testing.Screens

/**
 * Link a new card or account: the holder must be the profile's name (without accents); the
 * partner bank (wallet/bank/tpb/add) answers with its page, opened in the link web screen; BIDV
 * (createLink) sends an OTP whose entry (confirmLink) links the account, a wrong one is refused.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkNewBankTest {
    @After
    fun tearDown() = stopKoin()

    /** The link form for the bank, filled with a card whose holder is the given name, submitted. */
    private fun submit(activity: ManageAccountActivity, bank: BankInfo, holderName: String): View {
        activity.replaceFragment(LinkBankFragment(), Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ACCOUNT_PAYMENT")
            putParcelable("KEY_BUNDLE_DATA", bank)
        })
        BankEnv.waitFor { activity.supportFragmentManager.fragments.any { it is LinkBankFragment && it.view != null } }
        return fill(activity.supportFragmentManager.fragments.filterIsInstance<LinkBankFragment>().single().requireView(), holderName)
    }

    /** The card (or account) form filled as a person would (each field found by its hint) and Confirm tapped, once scrolled into sight. */
    private fun fill(form: View, holderName: String, account: Boolean = false): View {
        for ((id, hint, text) in listOf(Triple(R.id.pin_input_first, if (account) "Account number" else "Card number", "9704001122334455"),
                Triple(R.id.pin_input_second, if (account) "Account opening date (MM/YY)" else "Card date (MM/YY)", "1228"),
                Triple(R.id.pin_input_third, "Cardholder name", holderName))) {
            val field = form.findViewById<EditText>(id)
            assertEquals(hint, field.hint.toString())
            assertTrue(BankEnv.waitFor { BankEnv.reachable(field) })
            field.setText(text)
        }
        val confirm = form.findViewById<View>(R.id.submit_button)
        assertTrue(BankEnv.waitFor { BankEnv.reachable(confirm) })
        confirm.performClick()
        return form
    }

    private fun signedIn() = BankEnv.user().also {
        PrefsStore(RuntimeEnvironment.getApplication()).setUserInfo(UserInfo(fullName = "Nguyễn Lan"))
    }

    @Test
    fun holderMustMatchProfileThenBankPageOpens() {
        val u = signedIn()
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        val form = submit(activity, BankInfo(bankId = "5", bankCode = "tpbank", bankName = "TPBank"), "TRAN AN")
        form.findViewById<EditText>(R.id.pin_input_third).setText("Nguyen Lan")
        form.findViewById<View>(R.id.submit_button).performClick()

        var web: LinkBankWebFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LinkBankWebFragment>().firstOrNull()?.also { web = it }?.view != null })
        Screens.shot(activity, "bank-link-web")
        assertFalse(web!!.requireView().findViewById<View>(R.id.webActionButton).isShown) // nothing listens on the bottom OK here
        val link = BankRoutes.LINKS[u.phone]!!.single()
        assertEquals("Nguyen Lan", link.holder)
        assertEquals("9704001122334455", link.cardNumber)
        assertTrue(web!!.requireArguments().getString("KEY_URL")!!.endsWith("id_pi=" + link.idPi))
    }

    @Test
    fun bankOtpConfirmsTheLink() {
        val u = signedIn()
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        // From the bank-link screen, as a person does: Choose bank, BIDV, its card form.
        val tabs = openBidvTabs(activity)
        fill(tabs.childFragmentManager.fragments.first { it is LinkBankFragment }.requireView(), "NGUYEN LAN")
        var otp: LinkBankOtpFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LinkBankOtpFragment>().firstOrNull()?.also { otp = it }?.view != null })
        val page = otp!!.requireView()
        val code = page.findViewById<UnderlineNumberView>(R.id.amountInput).getTextBox()!!
        // The OTP keypad spans the screen; Confirm scrolls into sight.
        assertTrue(page.findViewById<View>(R.id.keyboard).width > 0)
        assertEquals("Confirm", page.findViewById<TextView>(R.id.payButton).text.toString())
        assertTrue(BankEnv.reachable(page.findViewById(R.id.payButton)))
        code.setText("00000" + (AuthRoutes.OTPS[u.phone]!!.last() - '0' + 1) % 10)
        page.findViewById<View>(R.id.payButton).performClick()
        assertTrue(BankEnv.waitFor { code.text.isEmpty() })
        assertTrue(BankRoutes.LINKS[u.phone].isNullOrEmpty())

        code.setText(AuthRoutes.OTPS[u.phone])
        page.findViewById<View>(R.id.payButton).performClick()
        assertTrue(BankEnv.waitFor { BankRoutes.LINKS[u.phone]?.size == 1 })
        assertEquals("NGUYEN LAN", BankRoutes.LINKS[u.phone]!!.single().holder)

        // Back on the bank-link screen, the user's banks list BIDV by the name wallet/get-banks gives it, not by its link's code.
        val accounts = activity.supportFragmentManager.fragments.filterIsInstance<BankLinkFragment>().single()
        val list = accounts.requireView().findViewById<RecyclerView>(R.id.recycleTwo)
        assertTrue(BankEnv.waitFor { accounts.isVisible && list.isShown && list.childCount == 1 })
        val row = list.getChildAt(0)
        assertTrue(BankEnv.reachable(row))
        val name = row.findViewById<TextView>(R.id.balanceSubtitleOne)
        assertTrue(BankEnv.reachable(name))
        Screens.shot(activity, "bank-bank-link-after-otp")
        assertEquals("BIDV", name.text.toString())
    }

    /** The linked accounts, then "Choose bank": the grid of the banks the stand-in can link (TPBank, BIDV). */
    private fun openBanks(activity: ManageAccountActivity): RecyclerView {
        var accounts: BankLinkFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<BankLinkFragment>().firstOrNull()?.also { accounts = it }?.view != null })
        val choose = accounts!!.requireView().findViewById<View>(R.id.btnChooseBank)
        assertTrue(BankEnv.reachable(choose))
        choose.performClick()
        var chooser: TransferFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().firstOrNull()?.also { chooser = it }?.view != null })
        val grid = chooser!!.requireView().findViewById<RecyclerView>(ResourceIds.historyList)
        assertTrue(BankEnv.waitFor { grid.childCount == 2 })
        return grid
    }

    /** BIDV's card and account tabs, opened from the grid. */
    private fun openBidvTabs(activity: ManageAccountActivity, grid: RecyclerView = openBanks(activity)): LinkBankTabsFragment {
        grid.getChildAt(1).findViewById<View>(R.id.avatar_image).performClick() // BIDV
        var tabs: LinkBankTabsFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LinkBankTabsFragment>().firstOrNull()?.also { tabs = it }
            ?.childFragmentManager?.fragments?.firstOrNull { it is LinkBankFragment }?.view != null })
        return tabs!!
    }

    /** The back arrows of TPBank's card form and of BIDV's tabs, each the back sign described Back, close their screen: the banks show again. */
    @Test
    fun linkFormAndTabsBackArrowsReturnToTheBanks() {
        signedIn()
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        val grid = openBanks(activity)
        val banksShown = { activity.supportFragmentManager.fragments.none { it is LinkBankFragment || it is LinkBankTabsFragment } && grid.isShown }
        grid.getChildAt(0).findViewById<View>(R.id.avatar_image).performClick() // TPBank
        var form: LinkBankFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LinkBankFragment>().firstOrNull()?.also { form = it }?.view != null })
        val formBack = app.ui.binding.PinPasswordBinding.bind(form!!.requireView()).toolbar.imvToolbarLeft
        Screens.shot(activity, "bank-link-form")
        assertTrue(BankEnv.reachable(formBack) && entry.EntryEnv.shownAs(formBack, "Back", R.drawable.sign_back))
        BankEnv.tap(formBack)
        assertTrue(BankEnv.waitFor(banksShown))
        val tabs = openBidvTabs(activity, grid)
        val back = app.ui.binding.TabsPagerBinding.bind(tabs.requireView()).toolbar.imvToolbarLeft
        Screens.shot(activity, "bank-link-tabs")
        assertTrue(BankEnv.reachable(back) && entry.EntryEnv.shownAs(back, "Back", R.drawable.sign_back))
        BankEnv.tap(back)
        assertTrue(BankEnv.waitFor(banksShown))
    }

    @Test
    fun otpStepNamesTheCardsOrTheAccountsLabel() {
        signedIn()
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        val tabs = openBidvTabs(activity)
        fill(tabs.childFragmentManager.fragments.first { it is LinkBankFragment }.requireView(), "NGUYEN LAN")

        var otp: LinkBankOtpFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LinkBankOtpFragment>().firstOrNull()?.also { otp = it }?.view != null })
        val hint = otp!!.requireView().findViewById<TextView>(R.id.hintText)
        assertEquals("Enter the OTP sent to the phone number registered with your BIDV card", hint.text.toString())
        assertTrue(BankEnv.reachable(hint))
        Screens.shot(activity, "bank-link-otp")

        // Back to the tabs, the Account tab: its form asks for the account, and its OTP step names the account's label.
        val cardOtp = otp!!
        BankEnv.tap(cardOtp.requireView().findViewById(R.id.imvToolbarLeft))
        assertTrue(BankEnv.waitFor { tabs.view?.isShown == true })
        payments.PaymentsEnv.tapSecondTab(activity)
        payments.PaymentsEnv.slide(activity)
        val accountForm = tabs.childFragmentManager.fragments.filterIsInstance<LinkBankFragment>()[1].requireView()
        Screens.shot(activity, "bank-link-account")
        fill(accountForm, "NGUYEN LAN", account = true)
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LinkBankOtpFragment>().firstOrNull()?.also { otp = it }?.let { it !== cardOtp && it.view != null } == true })
        val page = otp!!.requireView()
        assertEquals("Account number", page.findViewById<TextView>(R.id.subtitleText).text.toString())
        assertEquals("Enter the OTP sent to the phone number registered for your BIDV account", page.findViewById<TextView>(R.id.hintText).text.toString())
        Screens.shot(activity, "bank-link-account-otp")
    }

    @Test
    fun bankGuidesButtonOpensTheLinkForm() {
        signedIn()
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        var accounts: BankLinkFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<BankLinkFragment>().firstOrNull()?.also { accounts = it }?.view != null })
        accounts!!.requireView().findViewById<View>(R.id.btnChooseBank).also { assertTrue(BankEnv.reachable(it)) }.performClick()
        var chooser: TransferFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().firstOrNull()?.also { chooser = it }?.view != null })
        // The cards: Visa, whose guide comes before its link form.
        val cards = chooser!!.requireView().findViewById<RecyclerView>(ResourceIds.promoList)
        assertTrue(BankEnv.waitFor { cards.childCount == 1 })
        cards.getChildAt(0).findViewById<View>(R.id.avatar_image).performClick()
        var guide: BankGuideFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<BankGuideFragment>().firstOrNull()?.also { guide = it }?.view?.isShown == true })
        val button = guide!!.requireView().findViewById<View>(ResourceIds.cardActionButton)
        assertTrue(BankEnv.reachable(button))
        Screens.shot(activity, "bank-bank-guide")
        BankEnv.tap(button)
        var form: LinkBankFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LinkBankFragment>().firstOrNull()?.also { form = it }?.view != null })
        assertEquals("visa", (form!!.requireArguments().getParcelable<BankInfo>("KEY_BUNDLE_DATA"))?.bankCode)
    }
}
