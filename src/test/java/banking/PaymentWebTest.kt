package banking

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.bank.linking.PaymentWebFragment
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Card-authentication page when linking: the page's bridge message and the gateway's callback
 * URL report the outcome, and the screen closes after showing it.
 */
@RunWith(testing.BackendTestRunner::class)
class PaymentWebTest {
    @After
    fun tearDown() = stopKoin()

    private fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun shown(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun bridgeAndCallbackReportTheLinkOutcome() {
        BankEnv.user()
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        activity.replaceFragment(PaymentWebFragment(), Bundle().apply {
            putString("KEY_BUNDLE_DATA", "<html><body>Bank</body></html>")
            putString("KEY_BUNDLE_SCREEN", "linked")
        })
        var web: WebView? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PaymentWebFragment>().firstOrNull()?.view?.let { find(it) }?.also { web = it } != null })
        val root = activity.window.decorView

        (shadowOf(web).getJavascriptInterface("Cyvomex") as PaymentWebFragment.JsBridge)
            .postMessage("""{"data":{"code":500,"message":"Card declined"}}""")
        assertTrue(shown(root, "Card declined"))

        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://paygate.example/merchant/callback?result_code=200")
        assertTrue(shown(root, "Linked bank successful."))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(activity.isFinishing)
    }
}
