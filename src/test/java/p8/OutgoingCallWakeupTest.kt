package p8

import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupOutput
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.renlaria.cyvomex.foxsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.AuthRoutes
import stubs.backend.CallModuleRoutes
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Job 2's request to the API: wake_up_fr_xmpp_account answers the call's uuid and options (what
 * CallerRequirePermissionActivity stores in CallRequestManager) and leaves the callee the push
 * that starts its incoming-call service (job 4's extras). An unknown callee fails the call.
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
class OutgoingCallWakeupTest {
    private val context = RuntimeEnvironment.getApplication()
    private val suffix = (100000..999999).random().toString()
    private val callee = CallModuleRoutes.Account()

    @Before
    fun setUp() {
        stubs.backend.Backend.start(stubs.backend.Backend.PORT)
        BelreRiaApiManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val caller = AuthRoutes.User()
        caller.phone = "0922$suffix"
        caller.name = "Caller $suffix"
        caller.token = "wallet-0922$suffix"
        AuthRoutes.USERS[caller.phone] = caller
        callee.phone = "0933$suffix"
        callee.customerId = "callee-$suffix"
        callee.fullname = "Callee"
        callee.xmppId = "callee_$suffix"
        callee.deviceToken = "push-callee-$suffix"
        CallModuleRoutes.ACCOUNTS[callee.phone] = callee
        BelreRiaSharePrefManager(context).putStringValue("BelreRia.Domain", context.getString(R.string.belreria_api_domain))
        val signedIn = CountDownLatch(1)
        BelreRiaApiManager.getInstance().callGetSdkToken(context, "client-1", caller.token, {
            BelreRiaApiManager.getInstance().callGetAccountBelreRia(context, "device-2", "push-caller-$suffix",
                { signedIn.countDown() }, { _, _ -> })
        }, { _, _ -> })
        assertTrue(signedIn.awaitOnMain())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun wakeUp(account: String): Pair<WakeupOutput?, String?> {
        val done = CountDownLatch(1)
        var output: WakeupOutput? = null
        var failure: String? = null
        BelreRiaApiManager.getInstance().callWakeupXMPPAccount(context, account, "call_video", "support",
            { output = it; done.countDown() }, { _, msg -> failure = msg; done.countDown() })
        assertTrue(done.awaitOnMain())
        return output to failure
    }

    @Test
    fun wakeUpGivesTheCallAndPushesTheCallee() {
        val (output, failure) = wakeUp(callee.xmppId)
        assertEquals(null, failure)
        val detail = output!!.detail!!
        assertEquals("1", detail.is_invite)
        val push = CallModuleRoutes.PUSHES[callee.deviceToken]!!.single()
        assertEquals("WAKEUP", push["type"])
        assertEquals(detail.uuid, push["uuid"])
        assertEquals(detail.timeout, push["time_out"])
        assertEquals("call_video", push["call_type"])
        assertEquals(CallModuleRoutes.ACCOUNTS["0922$suffix"]!!.xmppId + "@localhost", push["jid"])
    }

    @Test
    fun unknownCalleeFails() {
        val (output, failure) = wakeUp("nobody_$suffix")
        assertEquals(null, output)
        assertEquals("Unknown XMPP account", failure)
    }
}
