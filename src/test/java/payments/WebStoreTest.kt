package payments

import payments.PaymentsEnv.waitFor
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import app.dialog.PasswordDialog
import app.dialog.TransactionSourceSheet
import app.model3.UserInfo
import app.res.ResourceIds
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.fptplay.ui.FptPlayActivity
import com.renlaria.cyvomex.foxsdk.feature.fptplay.ui.PaymentWebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes
import java.net.URL

/**
 * Partner web store: the store screen opens the partner's page (the stand-in's) signed in;
 * a package bought there reaches the wallet through the page's Cyvomex.payOrder bridge, the order
 * is looked up, priced, invoiced and paid with the password.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class WebStoreTest {
    @After
    fun tearDown() = stopKoin()

    private fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun packageBoughtOnThePageIsPaidFromTheWallet() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app, balance = 300_000)
        PaymentsEnv.payFromWallet()
        PrefsStore(app).setUserInfo(UserInfo(userId = "U301"))
        PrefsStore(app).setBalance(300_000)

        val activity = Robolectric.buildActivity(FptPlayActivity::class.java).setup().get()
        var screen: PaymentWebFragment? = null
        var web: WebView? = null
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PaymentWebFragment>().firstOrNull()
            ?.also { screen = it }?.view?.let { find(it) }?.also { web = it } != null })
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("http://localhost:8089/tv_play?") && "p=U301&token=tok-p3" in url)

        // The page's package buttons: what their onclick hands to the bridge.
        val page = URL(url).readText()
        val orders = Regex("payOrder\\('([^']*)'\\)").findAll(page).map { it.groupValues[1].replace("&quot;", "\"") }.toList()
        // The page fills the window under the header (measured so; Robolectric's WebView keeps no position).
        PaymentsEnv.frames()
        assertTrue(web!!.isShown && web!!.measuredWidth == activity.window.decorView.width && web!!.measuredHeight > 200)
        testing.Screens.shot(activity, "web-store")

        /** Buys one package on the page: the bridge, the sheet's pay button, the password. */
        fun buy(order: String, balanceAfter: Long) {
            val before = activity.supportFragmentManager.findFragmentByTag("TAG_PASS")
            // The page's next tap comes a while after the last one (the bridge takes one a second).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            (shadowOf(web).getJavascriptInterface("Cyvomex") as PaymentWebFragment.PayOrderBridge).payOrder(order)
            var sheet: TransactionSourceSheet? = null
            assertTrue(waitFor { (screen!!.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? TransactionSourceSheet)
                ?.also { sheet = it }?.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.isEnabled == true })
            sheet!!.requireView().findViewById<View>(R.id.fsdk_detail_paycheck).performClick()
            assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("TAG_PASS").let { it != null && it !== before } })
            (activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as PasswordDialog)
                .dialog!!.findViewById<EditText>(ResourceIds.edittext_pass).setText("301301")
            assertTrue(waitFor { AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance == balanceAfter })
        }
        // The second package (190 000), then the first (70 000): each is charged its own price.
        buy(orders[1], 110_000L)
        buy(orders[0], 40_000L)
        assertEquals(listOf(190_000L, 70_000L), PaymentRoutes.TXNS.values.filter { it.kind == "tv-play" && it.status == "success" }
            .sortedBy { it.transactionId.drop(1).toLong() }.map { it.amount })
    }

    @Test
    fun bottomButtonReloadsThePage() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        PrefsStore(app).setUserInfo(UserInfo(userId = "U301"))
        val activity = Robolectric.buildActivity(FptPlayActivity::class.java).setup().get()
        var web: WebView? = null
        assertTrue(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PaymentWebFragment>().firstOrNull()?.view?.let { find(it) }?.also { web = it } != null })
        val button = activity.findViewById<android.widget.TextView>(ResourceIds.webActionButton)
        assertTrue(PaymentsEnv.reachable(button) && button.text.toString() == "Reload")
        testing.Screens.shot(activity, "web-store-button")
        banking.BankEnv.tap(button)
        PaymentsEnv.frames()
        assertEquals(1, shadowOf(web).reloadInvocations)
    }
}
