package payments

import android.content.Intent
import android.os.Looper
import app.base2.EnvironmentConfig
import app.model.response.DataCyvomexSDK
import app.util2.AppSession
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.scanqr.ui.CheckQRActivity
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
import stubs.backend.WalletRoutes

/**
 * SDK check-QR: a host hands a QR to the SDK; a user linked before is signed in by the link
 * token, the account is checked and the QR opens its payment; an unlinked user goes to sign-in; a
 * missing QR goes back to the host as a failure.
 */
@RunWith(testing.BackendTestRunner::class)
class CheckQrTest {
    @After
    fun tearDown() {
        AppSession.environmentConfig = null
        stopKoin()
    }

    private fun open(qr: String?, linkToken: String = ""): CheckQRActivity {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        PrefsStore(app).setAccessToken("")
        AuthRoutes.USERS[PaymentsEnv.PHONE]!!.linkToken = linkToken.ifEmpty { null }
        WalletRoutes.accountOf(AuthRoutes.USERS[PaymentsEnv.PHONE]!!).verified = true
        PrefsStore(app).setLinkToken(linkToken)
        AppSession.environmentConfig = EnvironmentConfig(merchantId = "m-316", sysToken = "sys-316").apply { setUserName(PaymentsEnv.PHONE) }
        val intent = Intent(app, CheckQRActivity::class.java).putExtra("KEY_BUNDLE_DATA", qr)
        return Robolectric.buildActivity(CheckQRActivity::class.java, intent).setup().get()
    }

    private fun started(activity: CheckQRActivity): Intent? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun linkedUsersMerchantQrOpensThePayment() {
        PaymentRoutes.registerMerchantQr("SHOP-0316", "M0316")
        val next = started(open("SHOP-0316", linkToken = "LT-316"))!!
        assertEquals(PaymentActivity::class.java.name, next.component!!.className)
        assertEquals("TYPE_SCREEN_PAYMENT_VIA_QR", next.getStringExtra("KEY_BUNDLE_SCREEN"))
        assertEquals("SHOP-0316", next.getStringExtra("KEY_BUNDLE_DATA_QR"))
    }

    @Test
    fun unlinkedUserIsSentToSignIn() {
        val activity = open("SHOP-0316")
        val next = started(activity)!!
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("KEY_BUNDLE_DATA_SDK")!!.contains("\"action\":\"password\""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingQrIsReportedToTheHost() {
        val failures = mutableListOf<DataCyvomexSDK?>()
        AppSession.setListener(object : AppSession.SdkListener {
            override fun onFailed(data: DataCyvomexSDK?) { failures.add(data) }
        })
        open(null)
        assertEquals("QR_NULL", failures.single()!!.error)
    }
}
