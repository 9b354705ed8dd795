/*
 * Sends call-control signals to a peer as XMPP chat messages. Each message is of normal type and
 * carries one custom extension: an ActionExtension naming the event as a fixed string, or a
 * PingExtension with type, uuid and ping action. The three action senders hand their work to
 * XMPPManager.callAction with the context and build the message inside that block, while sendPing
 * checks the connection it is given and sends at once. Send errors are only printed in every
 * sender.
 */
package app.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jxmpp.jid.Jid
import xmpp.messageinfo.ActionExtension
import xmpp.messageinfo.PingExtension

class CallSignaling {
    companion object{
        @JvmField
        val callFlag = CallConstants.callFlagValue()

        /**
         * Sends the "show-call" action; the block given to callAction reads the connection afresh
         * and returns quietly when the context, the connection or the JID is missing.
         */
        fun sendShowCall(context: Context?, jid: Jid?) {
            XMPPManager.getInstance().callAction(context) {
                val xmppConnection = XMPPManager.getInstance().xmppConnection
                if (context != null && xmppConnection != null) {
                    if (jid == null) return@callAction
                    // asEntityBareJidOrThrow drops any resource and throws for a JID with no local
                    // part; that exception is not caught here.
                    val who = jid.asEntityBareJidOrThrow()
                    val signal = ActionExtension()
                    signal.setAction("show-call")
                    val message = StanzaBuilder.buildMessage().ofType(Message.Type.normal)
                        .build()
                    message.addExtension(signal)
                    val chat = ChatManager.getInstanceFor(xmppConnection).chatWith(who)
                    // Send failures are printed and an interrupt is kept on the thread, so the
                    // caller never learns whether the signal went out.
                    try {
                        chat.send(message)
                    } catch (e: SmackException.NotConnectedException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }

        /**
         * Sends the "video-deny" action through the same callAction path, but only the context and
         * the JID are checked before the message is built.
         */
        fun sendVideoDeny(context: Context?, jid: Jid?,reason:String?) {
            XMPPManager.getInstance().callAction(context) {
                if (context != null) {
                    if (jid == null) return@callAction
                    CallHelper.stripResource(jid.toString())
                    val who = jid.asEntityBareJidOrThrow()
                    val signal = ActionExtension()
                    signal.setAction("video-deny")
                    val message = StanzaBuilder.buildMessage().ofType(Message.Type.normal)
                        .build()
                    message.addExtension(signal)
                    // The chat is opened on the connection returned by CallHelper.getConnection.
                    val chat = ChatManager.getInstanceFor(CallHelper.getConnection()).chatWith(who)
                    try {
                        chat.send(message)
                    } catch (e: SmackException.NotConnectedException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Sends the "video-agree" action; it mirrors sendShowCall, reading the connection inside
         * the block and skipping the send when it is null.
         */
        fun sendVideoAgree(context: Context?, jid: Jid?) {
            XMPPManager.getInstance().callAction(context) {
                val xmppConnection = XMPPManager.getInstance().xmppConnection
                if (context != null && xmppConnection != null) {
                    if (jid == null) return@callAction
                    val who = jid.asEntityBareJidOrThrow()
                    val signal = ActionExtension()
                    signal.setAction("video-agree")
                    val message = StanzaBuilder.buildMessage().ofType(Message.Type.normal)
                        .build()
                    message.addExtension(signal)
                    val chat = ChatManager.getInstanceFor(xmppConnection).chatWith(who)
                    try {
                        chat.send(message)
                    } catch (e: SmackException.NotConnectedException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Starts no activity: it shows an error dialog through AppUtils.helper, using
         * CallConstants.videoCallMessage() when callType is exactly "call_video" and
         * defaultCallMessage() for any other value.
         */
        fun launchCallActivity(activity: AppCompatActivity, callType: String) {
            if (callType == "call_video") {
                AppUtils.helper.showErrorDialog(
                    activity, CallConstants.videoCallMessage())
            } else {
                AppUtils.helper.showErrorDialog(
                    activity, CallConstants.defaultCallMessage())
            }
        }

        fun doNothing(context: Context?) {

        }

        fun sendPing(
            connection: XMPPTCPConnection?,
            jid: Jid?,
            type : String,
            uuid: String,
            pingAction: String
        ) {
            // Returns without sending when the connection is null, its isAuthenticated differs
            // from CallConstants.authenticatedState(), or the JID is null.
            if (connection == null || connection.isAuthenticated != CallConstants.authenticatedState()
                || connection == null || jid == null
            ) return
            val who = jid.asEntityBareJidOrThrow()
            // The extension carries the caller's type, uuid and ping action as given; none of them
            // is checked here.
            val pingExtension = PingExtension()
            pingExtension.setType(type)
            pingExtension.setUuid(uuid)
            pingExtension.setPingAction(pingAction)
            val message = StanzaBuilder.buildMessage().ofType(Message.Type.normal)
                .build()
            message.addExtension(pingExtension)
            // chatWith gets or creates the chat for that bare JID from the ChatManager bound to
            // the given connection.
            val chat: Chat = ChatManager.getInstanceFor(connection).chatWith(who)
            try {
                // Not-connected and interrupted errors are printed and the method returns
                // normally, so callers cannot tell a failed ping from a sent one.
                chat.send(message)
            } catch (e: SmackException.NotConnectedException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }
}
