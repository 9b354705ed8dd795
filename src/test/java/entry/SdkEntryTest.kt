package entry

import android.os.Looper
import app.base2.EnvironmentConfig
import app.model.response.DataCyvomexSDK
import app.util2.AppSession
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashCyvomexSDK
import cyvomex.sdk.callback.CheckAccountCallback
import cyvomex.sdk.entry.CyvomexLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import testing.BackendTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SDK entry of a host app (CyvomexLauncher), its history hand-over and the SDK splash. */
@RunWith(BackendTestRunner::class)
class SdkEntryTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        AppSession.environmentConfig = null
        stopKoin()
    }

    @Test
    fun setEnvironmentNeedsAConfig() {
        val app = RuntimeEnvironment.getApplication()
        assertNull(CyvomexLauncher.setEnvironment(app, 0, null))
        val config = EnvironmentConfig(merchantId = "m-1", sysToken = "sys-1")
        assertNotNull(CyvomexLauncher.setEnvironment(app, 7, config))
        // An unknown environment still stores the raw value (and uses the production URL).
        assertEquals(7, AppSession.environmentConfig!!.typeEnv)
    }

    @Test
    fun openSdkChecksTheHostsUserAndHandsOverToPinLogin() {
        val app = RuntimeEnvironment.getApplication()
        val user = stubs.backend.AuthRoutes.User().apply { phone = "0912300019"; password = "191919" }
        stubs.backend.AuthRoutes.USERS[user.phone] = user
        CyvomexLauncher.setEnvironment(app, 0, EnvironmentConfig(merchantId = "m-3", sysToken = "sys-3"))
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CyvomexLauncher.openSdk(host, user.phone, null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashCyvomexSDK::class.java.name, started.component!!.className)
        val splash = Robolectric.buildActivity(SplashCyvomexSDK::class.java, started).setup().get()
        val next = EntryEnv.nextStarted(splash)!!
        assertEquals(user.phone, next.getStringExtra("KEY_BUNDLE_PHONE"))
        assertTrue(next.getStringExtra("KEY_BUNDLE_DATA_SDK")!!.contains("\"action\":\"password\""))
    }

    @Test
    fun dataHistoryReachesTheHostsHandler() {
        val app = RuntimeEnvironment.getApplication()
        val user = stubs.backend.AuthRoutes.User().apply { phone = "0912300010"; password = "101010"; token = "token-p2-10" }
        stubs.backend.AuthRoutes.USERS[user.phone] = user
        stubs.backend.TransferRoutes.TRANSFERS["P2T1"] = stubs.backend.TransferRoutes.Transfer().apply {
            id = "P2T1"; from = "0900000001"; to = user.phone; content = "Rent"; amount = 250000; status = 200
            time = System.currentTimeMillis()
        }
        PrefsStore(app).setAccessToken(user.token)
        val results = mutableListOf<java.util.TreeMap<*, *>?>()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CyvomexLauncher.openDataHistory(host, q7.HistoryRequest(page = 1), object : cyvomex.sdk.callback.SuccessHandler {
            override fun onResult(data: java.util.TreeMap<*, *>?) { results.add(data) }
        })
        val started = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.base.HandleAPIActivity::class.java, started).setup().get()
        assertTrue(EntryEnv.waitFor { results.isNotEmpty() })
        val months = results.single()!!["data"] as Map<*, *>
        assertEquals("Rent", ((months.values.single() as List<*>).single() as Map<*, *>)["description"])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun useCaseFilterReachesTheHostsHandler() {
        val app = RuntimeEnvironment.getApplication()
        val user = stubs.backend.AuthRoutes.User().apply { phone = "0912300022"; password = "222222"; token = "token-p2-22" }
        stubs.backend.AuthRoutes.USERS[user.phone] = user
        PrefsStore(app).setAccessToken(user.token)
        val results = mutableListOf<q7.HistoryFilter?>()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CyvomexLauncher.openUsecaseFilter(host, object : cyvomex.sdk.callback.ErrorHandler {
            override fun onResult(data: q7.HistoryFilter?) { results.add(data) }
        })
        val screen = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.base.HandleAPIActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(EntryEnv.waitFor { results.isNotEmpty() })
        assertTrue(results.single()!!.type!!.any { it.name == "Transfer" })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun checkAccountWithoutMerchantTokenAnswersMerchantConfigNull() {
        val app = RuntimeEnvironment.getApplication()
        CyvomexLauncher.setEnvironment(app, 0, EnvironmentConfig(merchantId = "m-2"))
        val results = mutableListOf<DataCyvomexSDK?>()
        // The host app calls from one of its screens.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CyvomexLauncher.openCheckAccount(host, "0912300009", object : CheckAccountCallback {
            override fun onResult(data: DataCyvomexSDK?) { results.add(data) }
        })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashCyvomexSDK::class.java.name, started.component!!.className)
        assertEquals("TYPE_SCREEN_CHECK_LINK", started.getStringExtra("KEY_BUNDLE_SCREEN"))
        Robolectric.buildActivity(SplashCyvomexSDK::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("merchant_config_null", results.single()!!.errorCode)
    }

    @Test
    fun checkAccountWithALinkTokenHandsTheSessionTokenToTheHost() {
        val app = RuntimeEnvironment.getApplication()
        val user = stubs.backend.AuthRoutes.User().apply { phone = "0912300021"; password = "212121"; linkToken = "link-p2-21" }
        stubs.backend.AuthRoutes.USERS[user.phone] = user
        CyvomexLauncher.setEnvironment(app, 0, EnvironmentConfig(merchantId = "m-4", sysToken = "sys-4", linkToken = user.linkToken))
        val results = mutableListOf<DataCyvomexSDK?>()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        CyvomexLauncher.openCheckAccount(host, user.phone, object : CheckAccountCallback {
            override fun onResult(data: DataCyvomexSDK?) { results.add(data) }
        })
        val splash = Robolectric.buildActivity(SplashCyvomexSDK::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(EntryEnv.waitFor { results.isNotEmpty() })
        assertEquals(user.token, results.single()!!.billingNote)
        assertEquals(user.token, PrefsStore(app).getToken())
        assertTrue(splash.isFinishing)
    }
}
