package p5

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.address.KycFormFragment
import app.address.LoanCalculatorFragment
import app.model3.UserInfo
import app.qr.QrData
import app.util2.AppSession
import app.util2.PrefsStore
import com.google.gson.Gson
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.backend.BankRoutes
import stubs.backend.TransferRoutes

/**
 * J8 loan wizard from the lending list: the QR account must be the user's (name without accents,
 * number as is) before a loan request opens; the chosen term goes to lending/create and, with an
 * approved KYC, the personal form comes next.
 */
@RunWith(testing.BackendTestRunner::class)
class LoanWizardTest {
    @After
    fun tearDown() {
        AppSession.qrData = null
        stopKoin()
    }

    private fun qr(name: String) =
        Gson().fromJson("""{"account_name":"$name","account_number":"0913000111","amount":5000000}""", QrData::class.java)

    @Test
    fun qrAccountCheckedThenTermLeadsToKycForm() {
        val u = P5Env.user()
        BankRoutes.kycOf(u).status = BankRoutes.KYC_DONE
        PrefsStore(RuntimeEnvironment.getApplication())
            .setUserInfo(Gson().fromJson("""{"full_name":"Nguyễn Lan","address":"0913000111"}""", UserInfo::class.java))
        TransferRoutes.PROVIDERS.clear()
        TransferRoutes.PROVIDERS.add(mapOf("id" to "mbs", "title" to "MB Shinsei", "loan_id" to "mbs"))
        val activity = Robolectric.buildActivity(LendingActivity::class.java).setup().get()
        val providers = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(P5Env.waitFor { providers.childCount == 1 })

        AppSession.qrData = qr("NGUYEN AN")
        providers.getChildAt(0).performClick()
        assertTrue(P5Env.waitFor { activity.findViewById<View>(R.id.imageCardActionButton) != null })
        val next = activity.findViewById<View>(R.id.imageCardActionButton)
        // Another holder's account: refused on the spot (a request sent here would block the next one).
        next.performClick()
        AppSession.qrData = qr("NGUYEN LAN")
        next.performClick()
        var calc: LoanCalculatorFragment? = null
        assertTrue(P5Env.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LoanCalculatorFragment>().firstOrNull()?.also { calc = it }?.view != null })
        val form = calc!!.requireView()
        form.findViewById<Spinner>(R.id.form_spinner).setSelection(3) // "6 tháng"
        form.findViewById<View>(R.id.form_action_button).performClick()
        assertTrue(P5Env.waitFor { activity.supportFragmentManager.fragments.any { it is KycFormFragment } })
        assertEquals(6, BankRoutes.LOANS[u.phone]!!.single().period)
        assertEquals(5_000_000L, BankRoutes.LOANS[u.phone]!!.single().amount)
    }
}
