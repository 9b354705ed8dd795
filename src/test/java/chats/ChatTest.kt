package chats

import calls.trustLocalProsody
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import belreria.BelreRiaFacade
import com.alrebex.hifptcallmodule.altetia.activity.ChatActivity
import com.alrebex.hifptcallmodule.altetia.activity.ChatNActivity
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import com.alrebex.hifptcallmodule.altetia.service.xmpp.XMPPSocketService
import com.renlaria.cyvomex.foxsdk.R
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import stubs.backend.CallModuleRoutes
import java.util.concurrent.LinkedBlockingQueue

/**
 * The chat screens against the local prosody: a text sent on ChatActivity, and on the ChatNActivity that
 * BelreRiaFacade.openChat opens, arrives at the partner's XMPP account as a chat message; the
 * partner's reply shows on the open ChatNActivity, and the chat wake-up push becomes a notification.
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustLocalServer() {
            trustLocalProsody()
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val received = LinkedBlockingQueue<Message>()
    private val peer = XMPPTCPConnection(
        XMPPTCPConnectionConfiguration.builder().setXmppDomain("localhost").setHost("localhost").setPort(5222)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build()
    )
    private var service: ServiceController<XMPPSocketService>? = null

    @After
    fun tearDown() {
        peer.disconnect()
        service?.destroy()
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    }

    /** The account initSdk stores, logged in by the service that XMPPManager.callAction starts; the partner listens. */
    private fun signIn(action: () -> Unit) {
        val prefs = BelreRiaSharePrefManager(context)
        stubs.backend.Backend.start(stubs.backend.Backend.PORT)
        prefs.putStringValue("BelreRia.Domain", context.getString(R.string.belreria_api_domain))
        // The SDK session initSdk leaves (the chat wake-up goes through REST with it).
        CallModuleRoutes.ACCOUNTS["0900000001"] = CallModuleRoutes.Account().apply { phone = "0900000001"; fullname = "An"; xmppId = "p8d_chat" }
        CallModuleRoutes.SDK_TOKENS["p8d-chat-token"] = "0900000001"
        CallModuleRoutes.ACCOUNTS["0900000002"] = CallModuleRoutes.Account().apply { phone = "0900000002"; fullname = "Binh"; xmppId = "hc_user2"; deviceToken = "push-binh" }
        prefs.putStringValue("BelreRia.KeyFullName", "An")
        prefs.putStringValue("BelreRia.KeySdkToken", "p8d-chat-token")
        prefs.putStringValue("BelreRia.Host", "localhost")
        prefs.putStringValue("BelreRia.Port", "5222")
        prefs.putStringValue("BelreRia.XmppId", "hc_user1")
        prefs.putStringValue("BelreRia.XmppPassword", "hc-pass-1")
        peer.connect().login("hc_user2", "hc-pass-2")
        peer.addAsyncStanzaListener({ received.add(it as Message) }, StanzaTypeFilter.MESSAGE)
        action()
        service = Robolectric.buildService(XMPPSocketService::class.java).create().startCommand(0, 1)
        idleUntil { XMPPManager.getInstance().xmppConnection?.isAuthenticated == true }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun arrived(body: String): Boolean {
        idleUntil { received.any { it.body == body } }
        return received.any { it.body == body }
    }

    @Test
    fun chatActivitySendsTheTypedText() {
        signIn { }
        val intent = Intent(context, ChatActivity::class.java).putExtra("friendUsername", "Binh").putExtra("jid", "hc_user2@localhost")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.etMessage).setText(" hello from chat ")
        activity.onClick_Send(activity.findViewById(R.id.etMessage))
        assertTrue(arrived("hello from chat"))
    }

    @Test
    fun openChatOpensChatNActivityWhichSends() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        signIn { BelreRiaFacade.openChat(host, "0900000002", "hc_user2", "Binh") }
        var started: Intent? = null
        idleUntil { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        assertEquals(ChatNActivity::class.java.name, started!!.component!!.className)
        assertEquals("hc_user2@localhost", started!!.getStringExtra("jid"))

        val chat = Robolectric.buildActivity(ChatNActivity::class.java, started).setup().get()
        val page = chat.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        // The partner's name heads the page, the field says what it takes and the button what it does, all inside the 320x470 window.
        val partner = page.getChildAt(0) as android.widget.TextView
        val field = page.getChildAt(2) as EditText
        val send = page.getChildAt(3) as Button
        assertEquals("Binh", partner.text.toString())
        assertEquals("Message", field.hint.toString())
        assertEquals("Send", send.text.toString())
        for (view in listOf(partner, field, send)) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            assertTrue(view.isShown && view.width > 0 && at[1] + view.height <= chat.window.decorView.height)
        }
        field.setText("hi from N")
        send.performClick()
        assertTrue(arrived("hi from N"))

        // The partner's reply shows on the open chat.
        val list = page.getChildAt(1) as android.widget.ListView
        org.jivesoftware.smack.chat2.ChatManager.getInstanceFor(peer).chatWith(org.jxmpp.jid.impl.JidCreate.entityBareFrom("hc_user1@localhost"))
            .send(Message().apply { type = Message.Type.chat; body = "Ok Trang, da nhan" })
        fun lastShown() = list.adapter.getItem(list.adapter.count - 1).toString()
        idleUntil { lastShown().startsWith("Ok Trang, da nhan") }
        assertTrue(lastShown(), lastShown().startsWith("Ok Trang, da nhan"))
        testing.Screens.shot(chat, "call-chat-n")
        // A person tells who wrote what: my message stands at the end of its row, the partner's at the start.
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) as android.widget.TextView }.last { it.text.startsWith(text) }
        val mine = row("hi from N")
        val theirs = row("Ok Trang, da nhan")
        assertEquals(0f, theirs.layout.getLineLeft(0))
        assertTrue(mine.layout.getLineLeft(0) > 0f)
        assertEquals(mine.layout.width.toFloat(), mine.layout.getLineRight(0))

        // The partner, offline to the chat's ping, is woken by a push naming the sender; it shows as a
        // chat notification with a reply field.
        val push = stubs.push.PushDelivery.deliver(context, "http://localhost:${stubs.backend.Backend.PORT}/", "push-binh",
            com.alrebex.hifptcallmodule.altetia.fcm.StartActivityService::class.java).first { it.getStringExtra("message")!!.endsWith("hi from N") }
        assertEquals("An hi from N", push.getStringExtra("message"))
        Robolectric.buildService(com.alrebex.hifptcallmodule.altetia.fcm.StartActivityService::class.java, push).create().startCommand(0, 1)
        val notification = shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).getNotification(
            com.alrebex.hifptcallmodule.altetia.fcm.StartActivityService.getChatNotificationId())
        assertEquals("An", notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        assertEquals("An hi from N", notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        assertEquals("key_text_reply", notification.actions.single().remoteInputs.single().resultKey)
    }

    @Test
    fun twoQuickRepliesBothShowOnTheOpenChat() {
        // A fresh process's chat state: no chat screen of an earlier case observes it.
        com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManager.getInstance().viewModel = com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManagerViewModel()
        signIn { }
        val intent = Intent(context, ChatNActivity::class.java).putExtra("jid", "hc_user2@localhost").putExtra("incoming_name", "Binh")
        val chat = Robolectric.buildActivity(ChatNActivity::class.java, intent).setup().get()
        val list = (chat.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).getChildAt(1) as android.widget.ListView
        idleUntil { ChatNActivity.isChatVisible }
        val toMe = org.jivesoftware.smack.chat2.ChatManager.getInstanceFor(peer).chatWith(org.jxmpp.jid.impl.JidCreate.entityBareFrom("hc_user1@localhost"))
        val bodies = listOf("Quick one ${System.nanoTime()}", "Quick two ${System.nanoTime()}")
        bodies.forEach { text -> toMe.send(Message().apply { type = Message.Type.chat; body = text }) }
        fun missing() = bodies.filter { text -> (0 until list.adapter.count).none { list.adapter.getItem(it).toString().startsWith(text) } }
        idleUntil { missing().isEmpty() }
        assertEquals(emptyList<String>(), missing())
    }
}
