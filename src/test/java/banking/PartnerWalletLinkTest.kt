package banking

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bank.link.BankLinkFragment
import app.bank.link.PartnerLinkFragment
import app.forgotpassword.OtpFragment
import org.junit.Assert.assertEquals
import stubs.backend.AuthRoutes
import app.bill.MobipayRequest
import app.util2.AppSession
import callback.CredentialCallback
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.api2.ApiService
import app.util2.PrefsStore
import network.provideRetrofit
import org.koin.core.context.loadKoinModules
import stubs.backend.Backend
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BankRoutes

/**
 * Partner wallet link: the partner app's link request is shown, confirmed with the wallet
 * password, and its outcome goes back to the partner app's scheme (also when it fails).
 * Partner account link: the partner's account is shown; Link sends the OTP and opens its entry.
 */
@RunWith(testing.BackendTestRunner::class)
class PartnerWalletLinkTest {
    @After
    fun tearDown() {
        AppSession.setRequest(null)
        stopKoin()
    }

    /** Opens the link screen for a pending request and returns its password input and the host. */
    private fun open(token: String, phone: String): Pair<CredentialCallback, AuthentAccountActivity> {
        BankRoutes.PARTNER_LINKS[token] = phone
        // The screen's spinner animation would otherwise run the clock past the 60 s countdown.
        ShadowChoreographer.setPaused(true)
        AppSession.setRequest(MobipayRequest(tokenVerify = token, returnUrl = "partnerapp"))
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        activity.replaceFragment(BankLinkFragment(), null)
        var screen: BankLinkFragment? = null
        BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<BankLinkFragment>().firstOrNull()?.also { screen = it }?.view != null }
        val note = screen!!.requireView().findViewById<TextView>(R.id.imageCardNoteText)
        assertTrue(BankEnv.waitFor { note.text.contains(phone) })
        screen!!.requireView().findViewById<android.view.View>(R.id.imageCardActionButton).performClick()
        var dialog: Any? = null
        assertTrue(BankEnv.waitFor { screen!!.childFragmentManager.findFragmentByTag("TAG_PASS")?.also { dialog = it } != null })
        val input = dialog!!.javaClass.getDeclaredField("inputListener").apply { isAccessible = true }.get(dialog) as CredentialCallback
        return input to activity
    }

    private fun partnerResult(activity: AuthentAccountActivity): String? {
        var sent: Intent? = null
        BankEnv.waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { sent = it } != null }
        return sent?.data?.toString()
    }

    @Test
    fun passwordConfirmsTheLink() {
        val u = BankEnv.user()
        val (input, activity) = open("T-" + u.phone, u.phone)
        input.onPasswordEntered("000000")
        input.onPasswordEntered(u.password)
        assertTrue(partnerResult(activity)!!.startsWith("partnerapp://mlinkedwallet?orderType=cyvomex_wallet&resultCode=200&"))
        assertFalse(BankRoutes.PARTNER_LINKS.containsKey("T-" + u.phone))
    }

    @Test
    fun expiredRequestIsReportedToThePartnerApp() {
        val u = BankEnv.user()
        val (input, activity) = open("T-" + u.phone, u.phone)
        BankRoutes.PARTNER_LINKS.remove("T-" + u.phone)
        input.onPasswordEntered(u.password)
        assertTrue(partnerResult(activity)!!.startsWith("partnerapp://mlinkedwallet?orderType=cyvomex_wallet&resultCode=-1&"))
    }

    /** Points the app's client at paths the backend doesn't have, so each call answers 404. */
    private fun failEveryCall() {
        val context = RuntimeEnvironment.getApplication()
        loadKoinModules(module {
            single { provideRetrofit(context, PrefsStore(context), "http://localhost:${Backend.PORT}/gone/").create(ApiService::class.java) }
        })
    }

    @Test
    fun failedLinkCheckIsReportedToThePartnerApp() {
        val u = BankEnv.user()
        BankRoutes.PARTNER_LINKS["T-" + u.phone] = u.phone
        failEveryCall()
        ShadowChoreographer.setPaused(true)
        AppSession.setRequest(MobipayRequest(tokenVerify = "T-" + u.phone, returnUrl = "partnerapp"))
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        activity.replaceFragment(BankLinkFragment(), null)
        // The failed call's own error, not the 60 s timeout's.
        assertTrue(partnerResult(activity)!!.contains("resultCode=-1&message=Not%20Found&errorCode=request_failed&"))
    }

    @Test
    fun failedAccountCheckEndsTheLinkWithItsError() {
        val u = BankEnv.user()
        BankRoutes.PARTNER_LINKS["C-" + u.phone] = u.phone
        failEveryCall()
        AppSession.setRequest(MobipayRequest(tokenVerify = "C-" + u.phone))
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        activity.replaceFragment(PartnerLinkFragment(), null)
        assertTrue(partnerResult(activity)!!.contains("Not Found"))
    }

    @Test
    fun partnerAccountLinkAsksForTheOtp() {
        val u = BankEnv.user()
        BankRoutes.PARTNER_LINKS["C-" + u.phone] = u.phone
        AppSession.setRequest(MobipayRequest(tokenVerify = "C-" + u.phone))
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        activity.replaceFragment(PartnerLinkFragment(), null)
        assertTrue(BankEnv.waitFor { activity.findViewById<RecyclerView>(R.id.card_list_recycler)?.childCount == 4 })
        activity.findViewById<android.view.View>(R.id.card_list_action_button).performClick()
        var otp: OtpFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<OtpFragment>().firstOrNull()?.also { otp = it } != null })
        assertEquals(u.phone, otp!!.requireArguments().getString("KEY_BUNDLE_PHONE"))
        assertTrue(AuthRoutes.OTPS.containsKey(u.phone))
    }
}
