package calls

import android.app.Notification
import android.content.Intent
import app.call.notification.CallNotificationConfig
import com.alrebex.hifptcallmodule.altetia.fcm.StartActivityService
import java.util.concurrent.LinkedBlockingQueue
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import com.alrebex.hifptcallmodule.altetia.activity.VideoCallActivity
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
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
import java.util.concurrent.TimeUnit

/**
 * Callee side without media: an incoming voice call from hc_user4 arrives as the
 * API's wake-up push; its notification reads voice, its full-screen intent opens VideoCallActivity
 * showing the caller, whose Decline sends `video-deny` over XMPP and closes the screen; the notification's own
 * Decline sends `video-deny` too. Both report `deny_call` for the call.
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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


    /**
     * The callee's session (hc_user3, its XMPP service running), the caller hc_user4 on prosody,
     * and the caller's wake-up request to the API, whose push the push stand-in hands to
     * StartActivityService as the device would.
     */
    private fun incomingVoiceCall(): Triple<XMPPTCPConnection, Intent, LinkedBlockingQueue<StandardExtensionElement>> {
        stubs.backend.Backend.start(stubs.backend.Backend.PORT)
        BelreRiaApiManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val domain = context.getString(R.string.belreria_api_domain)
        CallModuleRoutes.ACCOUNTS["0900000004"] = CallModuleRoutes.Account().apply {
            phone = "0900000004"; fullname = "Caller Four"; xmppId = "hc_user4"; customerId = "client-4"
        }
        CallModuleRoutes.ACCOUNTS["0900000003"] = CallModuleRoutes.Account().apply {
            phone = "0900000003"; fullname = "Callee Three"; xmppId = "hc_user3"; deviceToken = "push-hc-user3"
        }
        CallModuleRoutes.SDK_TOKENS["sdk-caller-4"] = "0900000004"
        BelreRiaSharePrefManager(context).apply {
            putStringValue("BelreRia.Domain", domain)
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
        val signals = LinkedBlockingQueue<StandardExtensionElement>()
        caller.addAsyncStanzaListener({ stanza ->
            (stanza as Message).getExtensionElement("video-chat", "com.webrtc.video")?.let { signals.add(it as StandardExtensionElement) }
        }, StanzaTypeFilter.MESSAGE)
        service = Robolectric.buildService(XMPPSocketService::class.java).create().startCommand(0, 1)

        // The caller's side asks the API to wake the callee up (what its CallerRequirePermissionActivity does).
        val wakeUp = java.net.URL(domain + "sdk/xmpp/user").openConnection() as java.net.HttpURLConnection
        wakeUp.requestMethod = "POST"
        wakeUp.doOutput = true
        wakeUp.setRequestProperty("TOKEN", "sdk-caller-4")
        wakeUp.setRequestProperty("Content-Type", "application/json")
        wakeUp.outputStream.use {
            it.write("""{"type_request":"wake_up_fr_xmpp_account","data":{"xmpp_account":"hc_user3","call_type":"call_voice","alias":"support"}}""".toByteArray())
        }
        assertEquals(200, wakeUp.responseCode)
        val push = stubs.push.PushDelivery.deliver(context, "http://localhost:${stubs.backend.Backend.PORT}/", "push-hc-user3", StartActivityService::class.java).single()
        return Triple(caller, push, signals)
    }

    private var service: org.robolectric.android.controller.ServiceController<XMPPSocketService>? = null

    private fun awaitSignal(signals: LinkedBlockingQueue<StandardExtensionElement>) {
        for (i in 0 until 1000) {
            if (signals.isNotEmpty()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun trackedTypes(uuid: String): List<Any?> {
        for (i in 0 until 500) {
            if (CallModuleRoutes.CALLS[uuid]!!.tracking.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return CallModuleRoutes.CALLS[uuid]!!.tracking.map { it["type_request"] }
    }

    @Test
    fun incomingVoiceCallScreenShowsCallerAndDeclineSendsVideoDeny() {
        val (caller, push, signals) = incomingVoiceCall()
        val notifier = Robolectric.buildService(StartActivityService::class.java, push).create().startCommand(0, 1)
        val notification = shadowOf(notifier.get()).lastForegroundNotification
        assertEquals("Caller Four", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(CallNotificationConfig.INSTANCE.voiceCallContentText, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The notification's full-screen intent opens the incoming call's screen with the caller's data.
        val incoming = shadowOf(notification.fullScreenIntent).savedIntent
        val activity = Robolectric.buildActivity(VideoCallActivity::class.java, incoming).setup().get()
        assertEquals("Caller Four", activity.contentBinding!!.footerText.text.toString())
        testing.Screens.shot(activity, "call-incoming-call")
        // Both red circles decline the call, and each reads so beside it.
        val declines = ArrayList<android.view.View>().also { activity.window.decorView.findViewsWithText(it, "Decline", android.view.View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(2, declines.count { it.isShown && it.height > 0 })
        // While it rings, Decline is the only way to refuse it: the running call's End call, Speaker
        // and Microphone show no part in the window.
        fun top(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        fun inWindow(view: android.view.View) = view.isShown && view.height > 0 && top(view) + view.height <= view.rootView.height
        for (id in listOf(R.id.endCallButton, R.id.speakerButton, R.id.micButton)) {
            val control = activity.findViewById<android.view.View>(id)
            assertTrue(!control.isShown || top(control) >= control.rootView.height)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertTrue(inWindow(activity.contentBinding!!.declineIcon))
        activity.contentBinding!!.declineIcon.performClick()
        awaitSignal(signals)
        caller.disconnect()
        service?.destroy()
        assertEquals("video-deny", signals.poll()?.getAttributeValue("type"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
        assertEquals("deny_call", trackedTypes(push.getStringExtra("uuid")!!).lastOrNull())
    }

    @Test
    fun incomingCallNotificationDeclineReportsDenyCall() {
        val (caller, push, signals) = incomingVoiceCall()
        val notifier = Robolectric.buildService(StartActivityService::class.java, push).create().startCommand(0, 1)
        val notification = shadowOf(notifier.get()).lastForegroundNotification
        notification.actions[1].actionIntent.send()
        awaitSignal(signals)
        caller.disconnect()
        service?.destroy()
        assertEquals("video-deny", signals.poll()?.getAttributeValue("type"))
        assertEquals(listOf<Any?>("deny_call"), trackedTypes(push.getStringExtra("uuid")!!))
        // A decline whose intent carries no call (no extras) still closes the notification, without a crash.
        com.alrebex.hifptcallmodule.altetia.fcm.BroadcastCloseIncomingCallNotification().onReceive(context, Intent())
        assertEquals(null, shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
            .getNotification(StartActivityService.getIncomingNotificationId()))
    }
}
