package p8

import android.content.Intent
import android.os.Looper
import com.alrebex.hifptcallmodule.altetia.activity.VideoCallActivity
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.service.xmpp.XMPPSocketService
import com.renlaria.cyvomex.foxsdk.R
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.CallModuleRoutes
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Job 3, callee side without media: an incoming voice call from hc_user4 opens VideoCallActivity
 * with the extras the call notification passes; the screen shows the caller, and Decline sends
 * `video-deny` to the caller over XMPP and closes the screen.
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
class CallScreenDeclineTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustLocalServer() {
            trustLocalProsody()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun await(latch: CountDownLatch) {
        val end = System.currentTimeMillis() + 20_000
        while (!latch.await(50, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun incomingCallShowsCallerAndDeclineSendsVideoDeny() {
        stubs.backend.Backend.start(stubs.backend.Backend.PORT)
        BelreRiaApiManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        CallModuleRoutes.CALLS["uuid-decline"] = CallModuleRoutes.Call().apply { uuid = "uuid-decline" }
        BelreRiaSharePrefManager(context).apply {
            putStringValue("BelreRia.Domain", context.getString(R.string.belreria_api_domain))
            putStringValue("BelreRia.Host", "localhost")
            putStringValue("BelreRia.Port", "5222")
            putStringValue("BelreRia.XmppId", "hc_user3")
            putStringValue("BelreRia.XmppPassword", "hc-pass-3")
        }
        val caller = XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder().setXmppDomain("localhost").setHost("localhost").setPort(5222)
                .setResource("adr").setSecurityMode(ConnectionConfiguration.SecurityMode.required).build()
        )
        caller.connect().login("hc_user4", "hc-pass-4")
        val denied = CountDownLatch(1)
        var signal: StandardExtensionElement? = null
        caller.addAsyncStanzaListener({ stanza ->
            (stanza as Message).getExtensionElement("video-chat", "com.webrtc.video")?.let {
                signal = it as StandardExtensionElement
                denied.countDown()
            }
        }, StanzaTypeFilter.MESSAGE)

        // What the callee side records from the wake-up push before the screen opens.
        CallRequestManager.putCallRequest(true, "hc_user4@localhost/adr", "call_voice", "uuid-decline", "Caller Four",
            "0", "0", "aac", "48000", "0", "", "3.0.3", "30")
        val intent = Intent(context, VideoCallActivity::class.java)
            .putExtra("screenCallType", "call_voice").putExtra("call_type", "call_voice")
            .putExtra("incoming_client_id", "client-4").putExtra("jid", "hc_user4@localhost/adr")
            .putExtra("byPassDueToFromNotification", false)
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()
        assertEquals("Caller Four", activity.contentBinding!!.footerText.text.toString())

        val service = Robolectric.buildService(XMPPSocketService::class.java).create().startCommand(0, 1)
        activity.contentBinding!!.declineIcon.performClick()
        await(denied)
        caller.disconnect()
        service.destroy()
        assertEquals("video-deny", signal?.getAttributeValue("type"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
        // The tracking chain reached the module's API with the decline.
        val tracked = CallModuleRoutes.CALLS["uuid-decline"]!!.tracking
        val end = System.currentTimeMillis() + 10_000
        while (tracked.isEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("deny_call", CallModuleRoutes.CALLS["uuid-decline"]!!.tracking.lastOrNull()?.get("type_request"))
    }
}
