package payments

import payments.PaymentsEnv.waitFor
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.payment.tpbank.PaymentStatusFragment
import app.payment.tpbank.ToolbarConfirmFragment
import app.payment.tpbank.WebPaymentFragment
import app.res.ResourceIds
import app.res.StringResIds
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BankRoutes

/**
 * Partner-bank web flow and status, in the partner-bank screen's activity: the bank's page
 * returning to the wallet's redirect ends on the confirm screen, whose button closes the flow; the
 * status screen shows the account the server holds and its close button leaves.
 */
@RunWith(testing.BackendTestRunner::class)
class BankWebFlowTest {
    @After
    fun tearDown() = stopKoin()

    private fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun open(): KycTpbActivity {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(KycTpbActivity::class.java).setup().get()
    }

    @Test
    fun bankRedirectEndsOnConfirmWhichClosesTheFlow() {
        val activity = open()
        val page = "http://localhost:8089/tpb/open-account?phone=${PaymentsEnv.PHONE}"
        activity.replaceFragment(WebPaymentFragment(), Bundle().apply { putString("KEY_BUNDLE_DATA", page) })
        var web: WebView? = null
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WebPaymentFragment>().firstOrNull()?.view?.let { find(it) }?.also { web = it } != null })
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        shadowOf(web).webViewClient.onPageFinished(web!!, "http://localhost:8089/wallet/customer/tpb/redirect?status=1")
        var confirm: ToolbarConfirmFragment? = null
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ToolbarConfirmFragment>().firstOrNull()?.also { confirm = it }?.view != null })
        confirm!!.requireView().findViewById<View>(ResourceIds.headerSubmitButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun statusShowsTheServersAccountAndCloses() {
        val activity = open()
        BankRoutes.BANK_ACCOUNTS[PaymentsEnv.PHONE + "/tpbank"] = BankRoutes.BankAccount().apply {
            number = "0260001234"; linkStatus = 200; registerStatus = 200
        }
        activity.replaceFragment(PaymentStatusFragment(), null)
        var status: PaymentStatusFragment? = null
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PaymentStatusFragment>().firstOrNull()?.also { status = it }
            ?.view?.findViewById<TextView>(R.id.txtAccountNumber)?.text?.toString() == "0260001234" })
        val view = status!!.requireView()
        assertEquals(activity.getString(StringResIds.ia), view.findViewById<TextView>(R.id.txtLinkCyvomex).text.toString())
        view.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(waitFor { activity.isFinishing || status!!.isRemoving || !status!!.isAdded })
    }
}
