package calls

import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiUtils
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetUserResponse
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.renlaria.cyvomex.foxsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import stubs.backend.CallModuleRoutes
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The SDK session, through the module's API layer as initSdk drives it: the wallet's token
 * buys an SDK token (stored for the TOKEN header), then get_account hands out the XMPP account.
 * Also the refresh rule for a request that meets an expired SDK token ("1001").
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
class SdkSessionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = BelreRiaSharePrefManager(context)
    private val phone = "0911" + (100000..999999).random()

    @Before
    fun setUp() {
        // The manager is process-wide and keeps the first Context it sees; each test has a new one.
        BelreRiaApiManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Backend.start(Backend.PORT)
        val user = AuthRoutes.User()
        user.phone = phone
        user.name = "Lan"
        user.token = "wallet-$phone"
        AuthRoutes.USERS[phone] = user
        prefs.putStringValue("BelreRia.Domain", context.getString(R.string.belreria_api_domain))
        prefs.putStringValue("BelreRia.KeyAppClientId", "client-1")
        prefs.putStringValue("BelreRia.KeyAppToken", "wallet-$phone")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun walletTokenGivesSdkTokenThenXmppAccount() {
        val done = CountDownLatch(1)
        var account: GetUserResponse? = null
        val failures = mutableListOf<String>()
        BelreRiaApiManager.getInstance().callGetSdkToken(context, "client-1", "wallet-$phone", {
            BelreRiaApiManager.getInstance().callGetAccountBelreRia(context, "device-1", "push-$phone",
                { account = it; done.countDown() }, { _, msg -> failures += msg; done.countDown() })
        }, { _, msg -> failures += msg; done.countDown() })

        assertTrue(done.awaitOnMain())
        assertEquals(emptyList<String>(), failures)
        val sdkToken = prefs.getString("BelreRia.KeySdkToken", "")
        assertEquals(phone, CallModuleRoutes.SDK_TOKENS[sdkToken])
        val detail = account?.detail
        assertNotNull(detail)
        val stored = CallModuleRoutes.ACCOUNTS[phone]
        assertNotNull("accounts: " + CallModuleRoutes.ACCOUNTS.keys, stored)
        assertEquals(stored!!.xmppId, detail!!.xmpp_id)
        assertEquals("push-$phone", stored.deviceToken)
        assertEquals(listOf("localhost", "5222"), listOf(detail.host, detail.port))
        assertEquals("stun", detail.config.first().type)
    }

    @Test
    fun expiredSdkTokenQueuesCallsAndRefreshesOnce() {
        val replayed = CountDownLatch(2)
        val before = CallModuleRoutes.SDK_TOKENS.size
        repeat(2) {
            BelreRiaApiUtils.handleSdkTokenBelreRiaResponse<Any>(context, BaseModel("1001", "expired"), null, null,
                {}, {}, { replayed.countDown() })
        }
        assertTrue(replayed.awaitOnMain())
        assertEquals(before + 1, CallModuleRoutes.SDK_TOKENS.size)
        assertEquals(phone, CallModuleRoutes.SDK_TOKENS[prefs.getString("BelreRia.KeySdkToken", "")])
    }
}
