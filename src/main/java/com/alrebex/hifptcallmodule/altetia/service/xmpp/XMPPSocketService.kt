/*
 * Runs an Android service that owns one TLS XMPP connection, logs it in and can keep it alive.
 * onStartCommand stores the service in a static instance and builds the connection from saved
 * preferences. It adds a listener that hands each message stanza to a ChatStanzaHandler and one
 * that approves subscription requests, then connects on a new thread. Connection callbacks drive
 * the rest: a connect leads to login, an authentication runs pending actions, and a close either
 * stops the service or, while reconnect is set, retries after a delay. onDestroy disconnects and
 * clears the shared instance and the XMPPManager.
 */
package com.alrebex.hifptcallmodule.altetia.service.xmpp

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.Toast
import app.call2.ChatStanzaHandler
import app.call2.XmppConfig
import app.res2.AppStrings
import app.util.CallHelper
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import belreria.BelreRiaFacade
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.SmackConfiguration
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.filter.OrFilter
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jxmpp.jid.parts.Resourcepart
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class XMPPSocketService : Service() {

    /**
     * Replies subscribed to each presence stanza of type subscribe, so contacts asking for this
     * user's presence are approved at once. Other presence types are left alone. The reply goes
     * over the manager's connection, not through the stanza's own connection.
     */
    inner class PresenceListener(var context: Context) : StanzaListener {
        override fun processStanza(packet: Stanza) {
            if (packet is Presence) {
                if (packet.type == Presence.Type.subscribe) {
                    CallHelper.sendPresence(
                        manager?.xmppConnection,
                        packet.getFrom(),
                        Presence.Type.subscribed
                    )
                }
            }
        }
    }

    lateinit var stanzaListener: StanzaListener
    lateinit var presenceListener: PresenceListener
    /**
     * Set from XMPPManager.getInstance() in onStartCommand; null before the first start.
     */
    var manager: XMPPManager? = null
    var chatHandler: ChatStanzaHandler? = null

    val tag = "janlog"

    companion object {
        private var running = false
        private val maxRetries = XmppConfig.instance.maxRetries
        /**
         * Returns the service stored in onStartCommand, or null before the first start and after
         * onDestroy.
         */
        fun fetch(): XMPPSocketService? {
            return instance
        }

        private var instance: XMPPSocketService? = null

        /**
         * Calls stopSelf, after which onDestroy disconnects and clears the shared state.
         */
        fun stopService(s: XMPPSocketService) {
            s.stopSelfNow()
        }

        fun showToast(s: XMPPSocketService, m: String) {
            s.toast(m)
        }

        // The host name is checked against the session's certificate by the platform's default verifier
        fun verifyHostname(hostname: String?, session: SSLSession?): Boolean {
            // A missing host name or session fails verification without reaching the default
            // verifier.
            if (hostname == null || session == null) {
                return false
            }
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

        /**
         * Wraps the stanza in a pooled Message and queues it on chatHandler, so handling leaves
         * the listener thread. With no handler set, the stanza is dropped.
         */
        fun forwardStanza(s: XMPPSocketService, p: Stanza) {
            val msg = Message.obtain()
            msg.obj = p
            s.chatHandler?.sendMessage(msg)
        }

        /**
         * Runs on the thread started by onStartCommand because connect blocks. A failed connect
         * releases the manager, shows the error on the main thread, since a Toast needs a looper,
         * and stops the service. A successful one continues in the connected callback.
         */
        fun connectInBackground(s: XMPPSocketService) {
            try {
                s.connection?.connect()
            } catch (e: Exception) {
                XMPPManager.getInstance().releaseXMPPManager()
                Handler(Looper.getMainLooper()).post { showConnectError(e, s) }
                stopService(s)
            }
        }

        /**
         * Appends the exception message, or config.errorMessage when it has none, to
         * connectFailedMessage. Text longer than briefLengthThreshold is cut to the range from
         * subsequenceStart to briefEnd. For example, with a threshold of 80, a 120-character
         * message is shortened while a 40-character one is shown whole.
         */
        fun showConnectError(e: Exception, s: XMPPSocketService) {
            val config = XmppConfig.instance
            s.toast(config.connectFailedMessage+ if ((e.message ?: config.errorMessage).length > config.briefLengthThreshold) (e.message ?: config.errorMessage).subSequence(
                config.subsequenceStart,
                config.briefEnd
            )
            else e.message ?: config.errorMessage)
        }
    }

    /**
     * Reads server and account settings from preferences, falling back to XmppConfig for each one.
     * TLS is required and host names go through verifyHostname. The stored domain serves both as
     * the XMPP domain and as the host to dial.
     */
    fun createConnection(): XMPPTCPConnection {
        val config = XmppConfig.instance
        SmackConfiguration.DEBUG = config.isDebug
        val builder = XMPPTCPConnectionConfiguration.builder()
        val prefs = BelreRiaSharePrefManager(this)
        val domain = prefs.getString("BelreRia.Host", config.domain)
        val hostStr = prefs.getString("BelreRia.Port", config.host)
        // The value saved under the port key is parsed as a number: "5222" gives 5222, while a
        // missing or non-numeric value falls back to config.port.
        val port = hostStr?.toIntOrNull() ?: config.port
        val xmppId = prefs.getString("BelreRia.XmppId", config.loginUser) ?: config.username
        val xmppPassword = prefs.getString("BelreRia.XmppPassword", config.passwordFallback) ?: config.password
        builder.setXmppDomain(domain)
            .setHost(domain)
            .setPort(port)
            .setSendPresence(config.isSendPresence)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            .setHostnameVerifier { hostname, session -> verifyHostname(hostname, session) }
        // The listener is attached before the connection is returned, so it sees the first connect
        // started from onStartCommand.
        return XMPPTCPConnection(builder.build()).also { tcpConnection ->
            tcpConnection.addConnectionListener(object : ConnectionListener {
                // A good way to understand what callback belongs to which connecting state is to look at its definition
                // in the org.jivesoftware.smack.ConnectionListener interface
                fun showLoginError(service: XMPPSocketService) {
                    val message = service.getString(AppStrings.loginSocketError)
                    showToast(service, message)
                }

                override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
                    Log.i(tag, XmppConfig.instance.authenticatedEvent)
                    super.authenticated(connection, resumed)
                    // Start to process all pending actions, also after a reconnection. They run on the
                    // main thread, as when callAction runs them at once (they show toasts, start screens).
                    Handler(Looper.getMainLooper()).post { XMPPManager.getInstance().processAllPendingAction() }
                    // resumed is true when the earlier session was resumed rather than newly
                    // opened. Receivers of the local "reconnected" broadcast learn of it that way.
                    if (resumed) {
                        val intent = Intent("reconnected")
                        LocalBroadcastManager.getInstance(this@XMPPSocketService)
                            .sendBroadcast(intent)
                    }
                }

                override fun connected(connection: XMPPConnection?) {
                    val config = XmppConfig.instance
                    Log.i(tag, config.connectedEvent)
                    super.connected(connection)
                    try {
                        // Login runs only when both an id and a password are non-empty; otherwise
                        // the connection stays open but unauthenticated.
                        if (xmppId.isNotEmpty() && xmppPassword.isNotEmpty()) {
                            this@XMPPSocketService.connection?.login(
                                xmppId,
                                xmppPassword,
                                Resourcepart.fromOrNull(config.adr)
                            )
                        }
                    } catch (e: Exception) {
                        // A failed login shows its toast on the main thread, stops the service and
                        // hides the loading indicator through BelreRiaFacade.
                        Handler(Looper.getMainLooper()).post { showLoginError(this@XMPPSocketService) }
                        stopService(this@XMPPSocketService)
                        BelreRiaFacade.hideLoading()
                    }
                }

                override fun connecting(connection: XMPPConnection?) {
                    super.connecting(connection)
                }

                override fun connectionClosed() {
                    val config = XmppConfig.instance
                    Log.i(tag, config.connectionClosedEvent)
                    super.connectionClosed()
                    // A normal close ends the service; only an error close can lead to a
                    // reconnect.
                    stopService(this@XMPPSocketService)
                }

                override fun connectionClosedOnError(e: Exception?) {
                    val config = XmppConfig.instance
                    Log.i(tag, config.connectionClosedOnErrorMessage + e?.message)
                    if (reconnect) {    // if reconnection option is enabled
                        // The retry waits reconnectDelay in a coroutine so the callback returns at
                        // once. After the wait it reconnects only if this service is still the
                        // stored instance and this connection is still its current one. If
                        // onDestroy ran or a new start replaced the connection in the meantime,
                        // the retry is skipped. A failed retry is only logged.
                        GlobalScope.launch {
                            delay(config.reconnectDelay)
                            if (instance === this@XMPPSocketService && connection === tcpConnection) {
                                try {
                                    tcpConnection?.connect()
                                } catch (e: Exception) {
                                    Log.i(tag, config.reconnectErrorMessage + e.message)
                                }
                            }
                        }.invokeOnCompletion { }
                        Handler(Looper.getMainLooper()).post { showToast(this@XMPPSocketService, config.reconnectingMessage) }
                    } else {
                        // With keep-alive off, an error close stops the service just like a normal
                        // close.
                        stopService(this@XMPPSocketService)
                    }
                }
            })
        }
    }

    /**
     * False by default, so an error close stops the service unless keepSocketLive(true) was
     * called.
     */
    var reconnect = false

    // Set through XMPPManager.keepSocketLive: while kept alive, an error close reconnects.
    fun keepSocketLive(isKeepLive: Boolean) {
        reconnect = isKeepLive
    }

    /**
     * Disconnects and sets connection to null, so a pending retry in connectionClosedOnError finds
     * a different connection and does nothing. Disconnect errors are ignored so that instance and
     * the manager are still cleared.
     */
    override fun onDestroy() {
        val config = XmppConfig.instance
        Log.i(config.logTag, config.destroyEvent)
        super.onDestroy()
        running = config.isRunning
        try {
            connection?.disconnect()
            connection = null
        } catch (e: Exception) {

        }
        instance = null
        XMPPManager.getInstance().releaseXMPPManager()
    }

    var connection: XMPPTCPConnection? = null

    override fun onBind(i: Intent?): IBinder? = null

    /**
     * Each start builds a fresh connection and handler and replaces instance. Listeners are added
     * before the connect thread starts, and connection is assigned first because
     * connectInBackground and the connected callback read it from the service.
     */
    override fun onStartCommand(intent: Intent?, f: Int, id: Int): Int {
        running = XmppConfig.instance.isActive
        instance = this
        manager = XMPPManager.getInstance()
        connection = createConnection()
        chatHandler = ChatStanzaHandler(this)
        stanzaListener = StanzaListener { packet ->
            forwardStanza(this, packet)
        }
        presenceListener = PresenceListener(this)
        connection?.addAsyncStanzaListener(
            stanzaListener,
            OrFilter(StanzaTypeFilter.MESSAGE)
        )
        // Presence uses a synchronous listener, which Smack calls in stanza order, while messages
        // use an asynchronous one.
        connection?.addSyncStanzaListener(presenceListener, StanzaTypeFilter(Presence::class.java))
        Thread {
            connectInBackground(this)
        }.start()
        // START_STICKY lets the system restart the service after it is killed, which runs this
        // method again and builds a new connection.
        return START_STICKY
    }

    private fun stopSelfNow() {
        stopSelf()
    }

    /**
     * A message containing config.httpPrefix is replaced by the generic connectionError text. Any
     * exception while showing the toast is caught, so callers on error paths carry on.
     */
    private fun toast(message: String) {
        try {
            val config = XmppConfig.instance
            if (message.contains(config.httpPrefix)) {
                Toast.makeText(
                    this,
                    getString(AppStrings.connectionError),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (_: Exception) {

        }
    }
}
