/*
 * Logs a user into an XMPP server over TCP on a background thread, using the host and port stored
 * in shared preferences, and passes incoming message stanzas to a chat handler. The companion
 * object holds one instance, and initInstance must run before getInstance. The steps run in order:
 * connect, then the connected callback logs in, then authenticated either reports success or
 * broadcasts a reconnect. Connect and login failures disconnect, show a toast on the main thread
 * and call the failure callback.
 */
package com.alrebex.hifptcallmodule.altetia.manager.stanza

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.call2.ChatStanzaHandler
import app.res2.AppStrings
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.SmackConfiguration
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.filter.OrFilter
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jxmpp.jid.parts.Resourcepart

class XMPPStanzaManager {
    private var xmppStanzaManagerViewModel: XMPPStanzaManagerViewModel? = null
    lateinit var mContext: Context
    var mConnection: XMPPTCPConnection? = null

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var ins: XMPPStanzaManager? = null

        /**
         * Throws a NullPointerException if initInstance has not been called yet.
         */
        fun getInstance(): XMPPStanzaManager {
            return ins!!
        }

        fun initInstance(context: Context) {
            ins = XMPPStanzaManager().apply {
                this.mContext = context
            }
        }
    }

    /**
     * The callbacks run on the worker thread or inside connection listener callbacks. They are
     * never posted to the main thread, so callers must switch threads themselves before touching
     * UI.
     */
    fun loginXMPPServer(
        userName: String?,
        password: String?,
        onLoginSuccess: () -> Unit,
        onLoginFail: (errorMessage: String) -> Unit,
    ) {
        if (userName != null && userName.isNotEmpty() &&
            password != null && password.isNotEmpty()
        ) {
            Thread {
                // Serializes overlapping login attempts so that only one thread at a time replaces
                // mConnection.
                synchronized(this) {
                SmackConfiguration.DEBUG = false
                val sp = BelreRiaSharePrefManager(mContext)
                val domain = sp.getString(
                    "BelreRia.Host",
                    ""
                )
                // A missing port falls back to 5222, and so does a stored value that is not
                // numeric, such as "abc", because toIntOrNull returns null.
                val port = sp.getString(
                    "BelreRia.Port",
                    "5222"
                )?.toIntOrNull()
                    ?: 5222
                // If the builder rejects the domain, the failure callback is called without a
                // toast, and no connection is created.
                val config = try {
                    XMPPTCPConnectionConfiguration.builder().apply {
                        setXmppDomain(domain)
                        setHost(domain)
                        setPort(port)
                        setSendPresence(true)
                        setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                    }
                } catch (e: Exception) {
                    onLoginFail(e.message ?: "Connection failed")
                    return@Thread
                }
                // Closes any earlier connection before replacing it, so the old socket and its
                // listeners do not stay active.
                mConnection?.disconnect()
                mConnection = XMPPTCPConnection(config.build()).apply {
                    addConnectionListener(object : ConnectionListener {
                        override fun connected(connection: XMPPConnection) {
                            try {
                                // Credentials are captured from the enclosing call, so reconnects
                                // driven by this listener log in with the same account.
                                mConnection?.login(
                                    userName,
                                    password,
                                    Resourcepart.fromOrNull("android")
                                )
                            } catch (ex: Exception) {
                                Handler(Looper.getMainLooper()).post {
                                    mContext.run {
                                        getString(AppStrings.error_when_login_socket)
                                    }.also { toastInService(it) }

                                }
                                mConnection?.disconnect()
                                onLoginFail(
                                    ex.message ?: "Login failed"
                                )
                            }
                        }

                        override fun authenticated(
                            connection: XMPPConnection,
                            resumed: Boolean,
                        ) {
                            // A resumed stream is treated as a reconnect: it sends a local
                            // "reconnected" broadcast and does not call onLoginSuccess a second
                            // time.
                            if (resumed) {
                                val reconnectedIntent =
                                    Intent("reconnected")
                                LocalBroadcastManager.getInstance(mContext)
                                    .sendBroadcast(reconnectedIntent)
                            } else {
                                onLoginSuccess()
                            }
                        }
                    })
                }
                val stanzaHandler = ChatStanzaHandler(mContext)
                val stanzaListener =
                    StanzaListener {
                        val msg = Message.obtain()
                        msg.obj = it
                        stanzaHandler.sendMessage(msg)
                    }
                // An OrFilter with a single member only lets message stanzas through.
                val orFilter: StanzaFilter =
                    OrFilter(
                        StanzaTypeFilter.MESSAGE
                    )
                mConnection?.addAsyncStanzaListener(stanzaListener, orFilter)


                try {
                    // Blocks until the socket is up. On success, the connected listener above
                    // performs the login.
                    mConnection?.connect()
                } catch (e: Exception) {
                    mContext.run {
                        getString(AppStrings.error_when_connect_socket)
                    }.also { toastInService(it) }

                    mConnection?.disconnect()
                    onLoginFail(e.message ?: "Connection failed")
                }
                }

            }.start()
        } else {
            // Empty or null credentials only show a toast; onLoginFail is not called.
            mContext.run {
                getString(AppStrings.account_and_password_not_empty)
            }.also { toastInService(it) }
        }

    }

    /**
     * Posts to the main looper so the toast can be shown from any thread. Any exception from
     * showing it is ignored.
     */
    internal fun toastInService(message: String) {
        Handler(Looper.getMainLooper()).post {
            try {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
            } catch (ex: Exception) {
            }
        }
    }
}
