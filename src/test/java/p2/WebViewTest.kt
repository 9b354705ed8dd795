package p2

import android.content.Intent
import android.webkit.WebView
import app.res.ResourceIds
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.base.WebViewActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.VpbRoutes
import testing.BackendTestRunner

/** Job 21: the web page screen links a partner bank by intercepting the bank's redirect and OTP addresses. */
@RunWith(BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class WebViewTest {
    private val host = "http://localhost:8089/vpbank"

    @Before
    fun setUp() = P2Env.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(phone: String): Pair<WebViewActivity, VpbRoutes.Link> {
        val user = AuthRoutes.User().apply { this.phone = phone; password = "111111"; token = "token-$phone" }
        AuthRoutes.USERS[phone] = user
        val app = RuntimeEnvironment.getApplication()
        PrefsStore(app).setAccessToken(user.token)
        val link = VpbRoutes.open(user)
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("KEY_BUNDLE_DATA", "$host/login?link_id=${link.id}")
            .putExtra("KEY_BUNDLE_DATA_ID", link.id)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get() to link
    }

    private fun WebViewActivity.bankPageGoesTo(url: String) {
        val web = findViewById<WebView>(ResourceIds.web_view)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
    }

    @Test
    fun bankSignInAndOtpLinkTheAccount() {
        val (activity, link) = open("0912300051")
        val web = activity.findViewById<WebView>(ResourceIds.web_view)
        // The bank's page shows: the layout gives its view the window's width and the height under the header. (Robolectric's
        // WebView takes no frame of its own, its provider being a stand-in: the size it is given is its measured size.)
        P2Env.waitFor { !web.isLayoutRequested }
        assertTrue(web.isShown && web.measuredWidth == 320 && web.measuredHeight > 200)
        testing.Screens.shot(activity, "p2-web-page")
        activity.bankPageGoesTo("$host/inbound/oauth/redirect?code=c51&link_id=${link.id}")
        assertTrue(P2Env.waitFor { shadowOf(web).lastLoadedUrl == "$host/otp?link_id=${link.id}" }) // the bank's OTP page
        activity.bankPageGoesTo("$host/inbound/otp/confirm?otp=246810&link_id=${link.id}")
        assertTrue(P2Env.waitFor { link.linked })
        assertTrue(P2Env.waitFor { activity.isFinishing })
    }

    @Test
    fun cancelledBankSignInClosesThePageWithoutLinking() {
        val (activity, link) = open("0912300052")
        activity.bankPageGoesTo("$host/inbound/login/cancel")
        assertTrue(activity.isFinishing)
        assertFalse(link.linked)
    }
}
