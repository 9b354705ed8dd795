package p2

import android.os.Looper
import app.base2.EnvironmentConfig
import app.model.response.DataCyvomexSDK
import app.util2.AppSession
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashCyvomexSDK
import cyvomex.sdk.callback.CheckAccountCallback
import cyvomex.sdk.entry.CyvomexLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import testing.BackendTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1: the SDK entry of a host app (CyvomexLauncher) and the SDK splash's merchant check. */
@RunWith(BackendTestRunner::class)
class SdkEntryTest {
    @Before
    fun setUp() = P2Env.start()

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
    fun checkAccountWithoutMerchantTokenAnswersMerchantConfigNull() {
        val app = RuntimeEnvironment.getApplication()
        CyvomexLauncher.setEnvironment(app, 0, EnvironmentConfig(merchantId = "m-2"))
        val results = mutableListOf<DataCyvomexSDK?>()
        CyvomexLauncher.openCheckAccount(app, "0912300009", object : CheckAccountCallback {
            override fun onResult(data: DataCyvomexSDK?) { results.add(data) }
        })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashCyvomexSDK::class.java.name, started.component!!.className)
        assertEquals("TYPE_SCREEN_CHECK_LINK", started.getStringExtra("KEY_BUNDLE_SCREEN"))
        Robolectric.buildActivity(SplashCyvomexSDK::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("merchant_config_null", results.single()!!.errorCode)
    }
}
