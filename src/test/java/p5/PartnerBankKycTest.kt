package p5

import android.view.View
import android.widget.EditText
import app.dialog.ActionDialog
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
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BankRoutes

/**
 * J6 partner-bank account registration: the screen shows the verified identity it will use;
 * Register asks whether an account exists, then for the portrait check, which without a portrait
 * on file asks for one, and with one goes on to the identity-confirm screen.
 */
@RunWith(testing.BackendTestRunner::class)
class PartnerBankKycTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun registerNeedsAPortraitBeforeConfirming() {
        val u = P5Env.user()
        val kyc = BankRoutes.kycOf(u)
        kyc.status = BankRoutes.KYC_DONE
        // The stand-in's own Gson types live outside the sandbox: reach its record reflectively.
        val data = BankRoutes.Kyc::class.java.getField("data").get(kyc)
        data.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(data, "id_number", "001099012345")
        val activity = Robolectric.buildActivity(KycTpbActivity::class.java).setup().get()
        val id = activity.findViewById<EditText>(R.id.field1)
        assertTrue(P5Env.waitFor { id.text.toString() == "001099012345" })
        assertEquals(u.phone, activity.findViewById<EditText>(R.id.field3).text.toString())

        val register = activity.findViewById<View>(R.id.actionButton)
        register.performClick()
        assertTrue(P5Env.waitFor { (ShadowDialog.getLatestDialog() as? ActionDialog)?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()

        BankRoutes.kycOf(u).portraitUrl = "http://localhost/portrait.jpg"
        register.performClick()
        assertTrue(P5Env.waitFor { activity.supportFragmentManager.fragments.any { it is KycTpbFragment } })
    }
}
