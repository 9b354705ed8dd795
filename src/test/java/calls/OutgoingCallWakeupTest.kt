package calls

import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupOutput
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.renlaria.cyvomex.foxsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.AuthRoutes
import stubs.backend.CallModuleRoutes
import android.Manifest
import android.app.Activity
import android.os.Looper
import app.callwaiting.CallFragment
import belreria.BelreRiaFacade
import com.alrebex.hifptcallmodule.altetia.activity.CallerRequirePermissionActivity
import com.alrebex.hifptcallmodule.altetia.activity.VideoCallActivity
import com.alrebex.hifptcallmodule.altetia.service.xmpp.XMPPSocketService
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The outgoing call's request to the API: wake_up_fr_xmpp_account answers the call's uuid and options (what
 * CallerRequirePermissionActivity stores in CallRequestManager) and leaves the callee the push
 * that starts its incoming-call service (the incoming-call notification's extras). An unknown callee fails the call.
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OutgoingCallWakeupTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustLocalServer() {
            trustLocalProsody()
        }
    }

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

    private fun idleUntil(done: () -> Boolean): Boolean {
        for (i in 0 until 1000) {
            if (done()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        return done()
    }

    /**
     * An outgoing call and its call screen with a partner on prosody: startCall wakes the partner and invites them, the call
     * screen waits with the partner's name; on the partner's video-agree the offer goes to the
     * partner's bare JID, and with the partner's answer and candidate the voice call is shown: its
     * timer counts under the partner's name, the speaker button flips the speaker, and End call
     * tells the partner the call ended and opens the call's rating.
     */
    @Test
    fun startCallThatThePartnerAnswersShowsTheCall() {
        val me = CallModuleRoutes.ACCOUNTS["0922$suffix"]!!
        val partnerAccount = CallModuleRoutes.Account().apply {
            phone = "0944$suffix"; fullname = "Partner"; xmppId = if (me.xmppId == "hc_user2") "hc_user3" else "hc_user2"
            deviceToken = "push-partner-$suffix"
        }
        CallModuleRoutes.ACCOUNTS[partnerAccount.phone] = partnerAccount
        BelreRiaSharePrefManager(context).apply {
            putStringValue("BelreRia.Host", "localhost")
            putStringValue("BelreRia.Port", "5222")
            putStringValue("BelreRia.XmppId", me.xmppId)
            putStringValue("BelreRia.XmppPassword", me.xmppPassword)
            putStringValue("BelreRia.KeyFullName", "Caller $suffix")
        }
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val partner = XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder().setXmppDomain("localhost").setHost("localhost").setPort(5222)
                .setResource("adr").setSecurityMode(ConnectionConfiguration.SecurityMode.required).build()
        )
        partner.connect().login(partnerAccount.xmppId, partnerAccount.xmppId.replace("_user", "-pass-"))
        val signals = LinkedBlockingQueue<Message>()
        partner.addAsyncStanzaListener({ signals.add(it as Message) }, StanzaTypeFilter.MESSAGE)
        fun signal(element: String, namespace: String): Message? {
            idleUntil { signals.any { it.getExtensionElement(element, namespace) != null } }
            return signals.firstOrNull { it.getExtensionElement(element, namespace) != null }
        }

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BelreRiaFacade.startCall(host, "Partner", partnerAccount.xmppId, "call-token", "call_voice", "support")
        val permission = Robolectric.buildActivity(CallerRequirePermissionActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val service = Robolectric.buildService(XMPPSocketService::class.java).create().startCommand(0, 1)
        var started: android.content.Intent? = null
        assertTrue(idleUntil { shadowOf(permission).nextStartedActivity?.also { started = it } != null })
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, started).setup().get()
        val waiting = call.supportFragmentManager.fragments.filterIsInstance<CallFragment>().single()
        assertEquals("Partner", waiting.view!!.findViewById<android.widget.TextView>(R.id.tvPartnerName).text.toString())
        testing.Screens.shot(call, "call-call-waiting")

        val invitation = signal("video-chat", "com.webrtc.video")!!
        assertEquals("video-invitation", (invitation.getExtensionElement("video-chat", "com.webrtc.video") as StandardExtensionElement).getAttributeValue("type"))
        val myBare = JidCreate.entityBareFrom(me.xmppId + "@localhost")
        val chat = org.jivesoftware.smack.chat2.ChatManager.getInstanceFor(partner).chatWith(myBare)
        chat.send(Message().apply { type = Message.Type.normal
            addExtension(StandardExtensionElement.builder("video-chat", "com.webrtc.video").addAttribute("type", "video-agree").build()) })
        val offer = signal("sdp", "com.webrtc.sdp")!!
        val offerSdp = offer.getExtensionElement("sdp", "com.webrtc.sdp") as StandardExtensionElement
        assertEquals("offer", offerSdp.getAttributeValue("type"))
        assertEquals(partnerAccount.xmppId + "@localhost", offer.to.asBareJid().toString())
        assertEquals(myBare, offer.from.asBareJid())
        chat.send(Message().apply { type = Message.Type.normal
            addExtension(StandardExtensionElement.builder("sdp", "com.webrtc.sdp").addAttribute("type", "answer").setText(offerSdp.text).build()) })
        chat.send(Message().apply { type = Message.Type.normal
            addExtension(StandardExtensionElement.builder("ice_candidate", "com.webrtc.ice_candidate").addAttribute("sdpMidText", "0")
                .addAttribute("sdpMLineIndexText", "0").setText("candidate:1 1 udp 2122260223 127.0.0.1 40001 typ host").build()) })
        // As the partner's module does once its ICE has the caller's candidate.
        chat.send(Message().apply { type = Message.Type.normal
            addExtension(StandardExtensionElement.builder("video-chat", "com.webrtc.video").addAttribute("type", "show-call").build()) })
        assertTrue(idleUntil { call.showCallStarted })
        assertEquals(org.webrtc.PeerConnection.IceConnectionState.CONNECTED,
            app.call.WebRtcCallManager.getInstance()?.getConnectionState()?.value)
        val timer = call.findViewById<android.widget.TextView>(R.id.callDurationText)
        assertTrue(idleUntil { timer.text.isNotEmpty() })
        assertTrue(insideWindow(timer))
        assertTrue(timer.text.toString(), timer.text.matches(Regex("00:0[1-9]")))
        testing.Screens.shot(call, "call-voice-call")
        // The mic lies in the window under End call (a voice call hides camera and switch camera).
        assertTrue(insideWindow(call.findViewById(R.id.micButton)))
        // The speaker button, tapped, turns on the speaker the voice call started without.
        val speaker = call.findViewById<android.view.View>(R.id.speakerButton)
        assertTrue(insideWindow(speaker))
        speaker.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.videocall.VideoCallLiterals.INSTANCE.speakerOnMessage, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The running call's red button reads End call (the screen takes one tap a second).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val end = call.findViewById<android.view.View>(R.id.endCallButton)
        assertTrue(insideWindow(end))
        assertEquals("End call", call.findViewById<android.widget.TextView>(R.id.endCallWord).text.toString())
        signals.clear()
        end.performClick()
        assertTrue(idleUntil { signals.any { (it.getExtensionElement("video-chat", "com.webrtc.video") as? StandardExtensionElement)?.getAttributeValue("type") == "video-ended" } })
        assertTrue(idleUntil { shadowOf(call).peekNextStartedActivity() != null })
        assertEquals(com.alrebex.hifptcallmodule.altetia.activity.rate_call.JalviVoActivity::class.java.name,
            shadowOf(call).nextStartedActivity.component!!.className)
        partner.disconnect()
        service.destroy()
    }

    private fun insideWindow(view: android.view.View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return view.isShown && view.width > 0 && view.height > 0 && at[1] + view.height <= view.rootView.height
    }
}
