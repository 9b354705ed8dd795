package banking

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import app.dialog.ActionDialog
import app.payment.tpbank.WebPaymentFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbActivity
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BankRoutes
import testing.Screens

/**
 * Partner-bank account registration: the screen shows the verified identity it will use;
 * Register asks whether an account exists, then for the portrait check, which without a portrait
 * on file asks for one, and with one goes on to the identity-confirm screen. Its confirm opens the
 * bank's account page, or shows the bank's refusal; opened after an unlink, the old account is
 * dropped (is_retry) and the registration starts again.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartnerBankKycTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun registerNeedsAPortraitBeforeConfirming() {
        val u = BankEnv.user()
        val kyc = BankRoutes.kycOf(u)
        kyc.status = BankRoutes.KYC_DONE
        // The stand-in's own Gson types live outside the sandbox: reach its record reflectively.
        val data = BankRoutes.Kyc::class.java.getField("data").get(kyc)
        data.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(data, "id_number", "001099012345")
        val activity = Robolectric.buildActivity(KycTpbActivity::class.java).setup().get()
        val id = activity.findViewById<EditText>(R.id.field1)
        assertTrue(BankEnv.waitFor { id.text.toString() == "001099012345" })
        assertEquals(u.phone, activity.findViewById<EditText>(R.id.field3).text.toString())

        val register = activity.findViewById<View>(R.id.actionButton)
        register.performClick()
        assertTrue(BankEnv.waitFor { (ShadowDialog.getLatestDialog() as? ActionDialog)?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()

        BankRoutes.kycOf(u).portraitUrl = "http://localhost/portrait.jpg"
        register.performClick()
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.any { it is KycTpbFragment } })
    }

    private fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun afterAnUnlinkConfirmOpensTheBankPageThenARefusalIsShown() {
        val u = BankEnv.user()
        val kyc = BankRoutes.kycOf(u)
        kyc.status = BankRoutes.KYC_DONE
        kyc.portraitUrl = "http://localhost/portrait.jpg"
        BankRoutes.BANK_ACCOUNTS[u.phone + "/tpbank"] = BankRoutes.BankAccount().apply { number = "0260001234"; linkStatus = -1; registerStatus = 200 }
        val intent = Intent(RuntimeEnvironment.getApplication(), KycTpbActivity::class.java).putExtra("KEY_BUNDLE_DATA", "unlink")
        val activity = Robolectric.buildActivity(KycTpbActivity::class.java, intent).setup().get()
        assertTrue(BankEnv.waitFor { activity.findViewById<EditText>(R.id.field3).text.toString() == u.phone })
        Screens.shot(activity, "bank-tpb-register")
        val register = activity.findViewById<View>(R.id.actionButton)
        assertTrue(BankEnv.reachable(register))
        register.performClick()
        var confirm: KycTpbFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<KycTpbFragment>().firstOrNull()?.also { confirm = it }?.view != null })
        Screens.shot(activity, "bank-tpb-confirm")
        val submit = confirm!!.requireView().findViewById<View>(R.id.formSubmitButton) // below the window: the form scrolls to it
        assertTrue(BankEnv.reachable(submit))
        BankEnv.tap(submit)
        var page: WebPaymentFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WebPaymentFragment>().firstOrNull()?.also { page = it }?.view != null })
        val account = BankRoutes.BANK_ACCOUNTS[u.phone + "/tpbank"]!!
        assertEquals(1, account.registerStatus)
        assertTrue(shadowOf(find(page!!.requireView())).lastLoadData.data.contains(account.number))

        // Back on the confirm screen, a second confirm is refused: the account is already there.
        activity.supportFragmentManager.popBackStack()
        assertTrue(BankEnv.waitFor { confirm!!.isResumed && !page!!.isAdded })
        confirm!!.requireView().findViewById<View>(R.id.formSubmitButton).performClick()
        assertTrue(BankEnv.waitFor { BankEnv.messageBar(activity) == "An account at this bank is already registered" })
        assertTrue(activity.supportFragmentManager.fragments.none { it is WebPaymentFragment })
    }
}
