package p5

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.backend.AuthRoutes
import stubs.backend.BankRoutes

/**
 * J12 link a new card or account: the holder must be the profile's name (without accents); the
 * partner bank (wallet/bank/tpb/add) answers with its page, opened in the link web screen; BIDV
 * (createLink) sends an OTP whose entry (confirmLink) links the account, a wrong one is refused.
 */
@RunWith(testing.BackendTestRunner::class)
class LinkNewBankTest {
    @After
    fun tearDown() = stopKoin()

    /** The link form for the bank, filled with a card whose holder is the given name, submitted. */
    private fun submit(activity: ManageAccountActivity, bank: BankInfo, holderName: String): View {
        activity.replaceFragment(LinkBankFragment(), Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ACCOUNT_PAYMENT")
            putParcelable("KEY_BUNDLE_DATA", bank)
        })
        P5Env.waitFor { activity.supportFragmentManager.fragments.any { it is LinkBankFragment && it.view != null } }
        val form = activity.supportFragmentManager.fragments.filterIsInstance<LinkBankFragment>().single().requireView()
        form.findViewById<EditText>(R.id.pin_input_first).setText("9704001122334455")
        form.findViewById<EditText>(R.id.pin_input_second).setText("1228")
        form.findViewById<EditText>(R.id.pin_input_third).setText(holderName)
        form.findViewById<View>(R.id.submit_button).performClick()
        return form
    }

    private fun signedIn() = P5Env.user().also {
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
        assertTrue(P5Env.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LinkBankWebFragment>().firstOrNull()?.also { web = it } != null })
        val link = BankRoutes.LINKS[u.phone]!!.single()
        assertEquals("Nguyen Lan", link.holder)
        assertEquals("9704001122334455", link.cardNumber)
        assertTrue(web!!.requireArguments().getString("KEY_URL")!!.endsWith("id_pi=" + link.idPi))
    }

    @Test
    fun bankOtpConfirmsTheLink() {
        val u = signedIn()
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        submit(activity, BankInfo(type = 13, bankId = "13", bankCode = "bidv", bankName = "BIDV"), "NGUYEN LAN")
        var otp: LinkBankOtpFragment? = null
        assertTrue(P5Env.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LinkBankOtpFragment>().firstOrNull()?.also { otp = it }?.view != null })
        val page = otp!!.requireView()
        val code = page.findViewById<UnderlineNumberView>(R.id.amountInput).getTextBox()!!
        code.setText("00000" + (AuthRoutes.OTPS[u.phone]!!.last() - '0' + 1) % 10)
        page.findViewById<View>(R.id.payButton).performClick()
        assertTrue(P5Env.waitFor { code.text.isEmpty() })
        assertTrue(BankRoutes.LINKS[u.phone].isNullOrEmpty())

        code.setText(AuthRoutes.OTPS[u.phone])
        page.findViewById<View>(R.id.payButton).performClick()
        assertTrue(P5Env.waitFor { BankRoutes.LINKS[u.phone]?.size == 1 })
        assertEquals("NGUYEN LAN", BankRoutes.LINKS[u.phone]!!.single().holder)
    }
}
