package calls


import android.os.Looper
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import com.alrebex.hifptcallmodule.altetia.service.xmpp.XMPPSocketService
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jxmpp.jid.impl.JidCreate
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
import xmpp.messageinfo.PingExtension
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The XMPP connection against the local prosody: XMPPManager.callAction starts XMPPSocketService, which logs in
 * with the account initSdk stored and then runs the queued action; a ping from another client
 * reaches ChatStanzaHandler, which answers pong with the same uuid.
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
class XmppConnectionTest {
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
    fun serviceLogsInRunsQueuedActionAndAnswersPing() {
        val prefs = BelreRiaSharePrefManager(context)
        prefs.putStringValue("BelreRia.Host", "localhost")
        prefs.putStringValue("BelreRia.Port", "5222")
        prefs.putStringValue("BelreRia.XmppId", "hc_user3")
        prefs.putStringValue("BelreRia.XmppPassword", "hc-pass-3")

        val ran = CountDownLatch(1)
        XMPPManager.getInstance().callAction(context) { ran.countDown() }
        val service = Robolectric.buildService(XMPPSocketService::class.java).create().startCommand(0, 1)
        await(ran)
        assertEquals(0, ran.count)
        assertTrue(XMPPManager.getInstance().xmppConnection!!.isAuthenticated)

        val peer = XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder().setXmppDomain("localhost").setHost("localhost").setPort(5222)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build()
        )
        peer.connect().login("hc_user4", "hc-pass-4")
        val pong = CountDownLatch(1)
        var answered: StandardExtensionElement? = null
        peer.addAsyncStanzaListener({ stanza ->
            (stanza as Message).getExtensionElement("ping", "example.callapp.pingpong")?.let {
                answered = it as StandardExtensionElement
                pong.countDown()
            }
        }, StanzaTypeFilter.MESSAGE)
        val ping = StanzaBuilder.buildMessage().ofType(Message.Type.normal).to(JidCreate.from("hc_user3@localhost")).build()
        ping.addExtension(PingExtension().apply { setType("ping"); setUuid("u-42"); setPingAction("call") })
        peer.sendStanza(ping)
        await(pong)
        peer.disconnect()
        service.destroy()
        assertEquals("pong", answered?.getAttributeValue("type"))
        assertEquals("u-42", answered?.getAttributeValue("uuid"))
    }
}
