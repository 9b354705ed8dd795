package walletflows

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
import android.view.View
import app.model3.UserInfo
import app.util2.AppSession
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferFragment
import org.junit.Assert.assertEquals
import stubs.backend.PaymentRoutes
import stubs.backend.TransferRoutes

/** The lucky-money envelope page: a receiver sees the envelope page for the gift; the page's cancelled status closes the screen; a notification opens a sent gift's page by its id. */
@RunWith(testing.BackendTestRunner::class)
class ThemePageTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun receiverPageLoadsAndCancelCloses() {
        WalletEnv.api(WalletEnv.user(0))
        val intent = Intent(WalletEnv.context(), ChooseThemeActivity::class.java)
            .putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_RECEIVER")
            .putExtra("KEY_BUNDLE_DATA", LuckyMoney(name = "Pham D", amount = 50_000, note = "Tet vui"))
        val activity = Robolectric.buildActivity(ChooseThemeActivity::class.java, intent).setup().get()
        var web: WebView? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WebTransferFragment>().firstOrNull()?.view?.let { web = it.findViewById(app.res.ResourceIds.webView); web } != null })
        val url = shadowOf(web!!).lastLoadedUrl
        assertTrue(url, url.contains("/luckymoney/?view=nhan&sender=Pham+D&amount=50.000") && url.contains("note=Tet+vui"))
        assertFalse(activity.isFinishing)
        shadowOf(web!!).webViewClient.onPageFinished(web!!, "$url&status=cancelled")
        assertTrue(WalletEnv.waitFor { activity.isFinishing })
    }

    @Test
    fun notificationOpensTheGiftsPageAndItsButtonSendsToTheSameReceiver() {
        val me = WalletEnv.user(0)
        val friend = WalletEnv.user(0)
        WalletEnv.api(me)
        // A lucky-money transfer the user made, as the server holds it.
        val gift = TransferRoutes.Transfer().apply { id = "T4301"; from = me.phone; to = friend.phone; type = "lucky_money"; amount = 20_000; content = "Chuc mung"; status = 200 }
        TransferRoutes.TRANSFERS[gift.id] = gift
        PaymentRoutes.TXNS[gift.id] = PaymentRoutes.Txn().apply { transactionId = gift.id; phone = me.phone; kind = "transfer"; target = friend.phone; amount = 20_000; status = "success" }
        AppSession.setAppConfig(app.model.response.AppConfigResponse(isLuckyMoney = true))
        val intent = Intent(WalletEnv.context(), ChooseThemeActivity::class.java)
            .putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_FROM_NOTIFY").putExtra("KEY_BUNDLE_DATA", gift.id)
        val activity = Robolectric.buildActivity(ChooseThemeActivity::class.java, intent).setup().get()
        var page: View? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WebTransferFragment>().firstOrNull()?.view?.also { page = it } != null })
        val url = shadowOf(page!!.findViewById<WebView>(app.res.ResourceIds.webView)).lastLoadedUrl
        assertTrue(url, url.contains("view=nhan") && url.contains("amount=20.000") && url.contains("note=Chuc+mung"))

        page!!.findViewById<View>(app.res.ResourceIds.webActionButton).performClick()
        var send: TransferFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().firstOrNull()?.also { send = it } != null })
        val receiver = send!!.requireArguments().getParcelableArrayList<UserInfo>("KEY_BUNDLE_DATA")!!.single()
        assertEquals(friend.phone to friend.name, receiver.phone to receiver.name)
    }
}
