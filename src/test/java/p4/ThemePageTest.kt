package p4

import android.content.Intent
import android.webkit.WebView
import app.transaction.LuckyMoney
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.ChooseThemeActivity
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.WebTransferFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J4 the lucky-money envelope page: a receiver sees the envelope page for the gift; the page's cancelled status closes the screen. */
@RunWith(testing.BackendTestRunner::class)
class ThemePageTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun receiverPageLoadsAndCancelCloses() {
        P4Env.api(P4Env.user(0))
        val intent = Intent(P4Env.context(), ChooseThemeActivity::class.java)
            .putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_RECEIVER")
            .putExtra("KEY_BUNDLE_DATA", LuckyMoney(name = "Pham D", amount = 50_000, note = "Tet vui"))
        val activity = Robolectric.buildActivity(ChooseThemeActivity::class.java, intent).setup().get()
        var web: WebView? = null
        assertTrue(P4Env.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WebTransferFragment>().firstOrNull()?.view?.let { web = it.findViewById(app.res.ResourceIds.webView); web } != null })
        val url = shadowOf(web!!).lastLoadedUrl
        assertTrue(url, url.contains("/luckymoney/?view=nhan&sender=Pham+D&amount=50.000") && url.contains("note=Tet+vui"))
        assertFalse(activity.isFinishing)
        shadowOf(web!!).webViewClient.onPageFinished(web!!, "$url&status=cancelled")
        assertTrue(P4Env.waitFor { activity.isFinishing })
    }
}
