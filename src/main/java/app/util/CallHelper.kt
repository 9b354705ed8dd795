/*
 * Static helpers for the XMPP call session: trimming JID strings, reaching the shared connection
 * held by XMPPManager, reading ICE server settings stored as JSON in shared preferences, sending
 * presence stanzas, and tearing down the call notification, screen and service. Every member sits
 * in the companion object, so callers use them without an instance. The four connection accessors
 * all end in getConnection, so each reads XMPPManager's current connection at call time and may
 * return null. endVideoCall sends a local finish broadcast before it stops StartActivityService.
 */
package app.util

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.alrebex.hifptcallmodule.altetia.fcm.StartActivityService
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrebex.hifptcallmodule.altetia.manager.api.model.IceServerConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.PresenceBuilder
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jxmpp.jid.Jid

class CallHelper{
    companion object {
        @JvmField
        val presenceFlag = ConnectionConstants.presenceFlagValue()
        /**
         * Cuts the JID at the first resource separator reported by ConnectionConstants and keeps
         * the part before it; a null JID yields ConnectionConstants.emptyJid(), and a JID without
         * the separator comes back whole.
         */
        fun stripResource(jid: String?): String {
            if (jid == null) return ConnectionConstants.emptyJid()

            val slash: Int = jid.indexOf(ConnectionConstants.resourceSeparator())
            return if (slash != ConnectionConstants.resourceNotFound()) jid.substring(
                ConnectionConstants.jidStartIndex(), slash
            ) else jid
        }

        /**
         * The input is returned unchanged unless the prefix marker occurs; then the separator is
         * searched from the start of the string, not from the marker, and everything before it
         * plus separatorLength characters is dropped. A marker without a separator also returns
         * the input whole.
         */
        fun stripPrefix(user: String): String {
            var start: Int = user.indexOf(ConnectionConstants.prefixMarker())
            if (start == ConnectionConstants.prefixNotFound()) return user

            start = user.indexOf(ConnectionConstants.prefixSeparator())
            return if (start != ConnectionConstants.separatorNotFound()) user.substring(start + ConnectionConstants.separatorLength()) else user
        }


        fun getConnection(): XMPPTCPConnection? {
            return XMPPManager.getInstance().xmppConnection
        }

        /**
         * Property form of getConnection; the JvmName keeps its Java getter from clashing with the
         * getConnection() method, which would have the same JVM signature.
         */
        val connection: XMPPTCPConnection?
            @JvmName("connectionProperty") get() = getConnection()

        fun getConnectionXMPPTCPConnection(): XMPPTCPConnection? = getConnection()

        fun getXmppConnection(): XMPPTCPConnection? = getConnection()

        /**
         * Delegates straight to loadIceServers, so each call re-reads and re-parses the stored
         * JSON.
         */
        fun getIceServerConfigs(context: Context): List<IceServerConfig> = loadIceServers(context)

        /**
         * The account is the local part of a JID ("alice" for "alice@host/adr"); text without
         * '@' is already an account and comes back without its resource.
         */
        fun toAccount(jid: String?): String = stripResource(jid).substringBefore('@')

        //ice server manage
        fun loadIceServers(context: Context): List<IceServerConfig> {
                val sharedPreferenceManager =
                    BelreRiaSharePrefManager(context)
                // Reads the stored list under a fixed key, falling back to
                // ConnectionConstants.defaultIceServerList() when the key is absent.
                val iceServerListString: String? = sharedPreferenceManager.getString(
                    "BelreRia.IceServerList", ConnectionConstants.defaultIceServerList())

            var iceServerList: List<IceServerConfig>? = null
            try {
                // The anonymous TypeToken subclass keeps the generic List<IceServerConfig> type at
                // runtime, so Gson builds IceServerConfig elements.
                val type: Type = object : TypeToken<List<IceServerConfig>>() {}.type
                iceServerList = GsonBuilder().create()
                    .fromJson<List<IceServerConfig>>(iceServerListString!!, type)
            } catch (e: Exception) {
            }
            // Any parse error, including a null string hitting the !! above, is swallowed by the
            // catch, and a null Gson result also ends here, so callers get an empty list instead
            // of an exception.
            return iceServerList ?: emptyList()
        }

        fun sendPresence(connection: XMPPConnection?, jid: Jid?, type: Presence.Type,
                         mode: Presence.Mode? = null
        ){
            // Nothing is sent unless there is a connection, its isAuthenticated equals
            // ConnectionConstants.authenticatedState(), and a target JID is given.
            if (connection == null || connection.isAuthenticated != ConnectionConstants.authenticatedState() || jid == null){ return}
                try {
                    val presenceBuilder: PresenceBuilder? = StanzaBuilder.buildPresence()
                    presenceBuilder?.ofType(type)
                    presenceBuilder?.to(jid)
                    // The from address is the connection's own full user JID.
                    presenceBuilder?.from(connection.user)
                    // A mode is set only when the caller passes one; otherwise the builder keeps
                    // its default.
                    presenceBuilder?.let { mode?.let { it1 -> it.setMode(it1) } }
                    if (presenceBuilder != null) {
                        connection.sendStanza(Presence(presenceBuilder.build()))
                    }
                } catch (e: Exception){
                    // Send errors are logged at warn level and not rethrown, so the caller cannot
                    // tell whether the presence went out.
                    Log.w("CallHelper", "sendPresence failed", e)
                }

        }


        /**
         * Ignores the jid argument and always returns ConnectionConstants.defaultName().
         */
        fun fallbackName(jid: String): String {
            return ConnectionConstants.defaultName()
        }

        fun noOp(context: Context?) {

        }

        //hide notification
        fun cancelCallNotification(context: Context?) {
            // Looks up the notification service by its string name and cancels only the
            // incoming-call id that StartActivityService reports; a null context does nothing.
            val notificationManager = context?.getSystemService("notification") as NotificationManager?
            notificationManager?.cancel(StartActivityService.getIncomingNotificationId())
        }

        //end video call
        fun endVideoCall(context: Context) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            // The broadcast goes through LocalBroadcastManager, so only receivers registered in
            // this process for this action string see it.
            val intent = Intent("finishVideoFromOtherCallingActivity")
            localBroadcastManager.sendBroadcast(intent)
            stopCallService(context)
            CallSignaling.doNothing(context)
        }

        fun stopCallService(context: Context?) {
            // A null context is skipped; Context.stopService on a service that is not running just
            // returns false.
            if (context != null) context.stopService(Intent(context,
                StartActivityService::class.java
            ))
        }

    }
}
