package com.alrebex.hifptcallmodule.altetia.fcm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupForChatOutput
import com.alrebex.hifptcallmodule.altetia.manager.ping.PingManager
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import java.util.Calendar
import xmpp.messageinfo.MessageInformationExtension
import notification.SurveyDefaults
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate
import app.util.CallHelper

/**
 * This broadcast replies to messages
 */
class BroadcastReplyChatNotification : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val key = SurveyDefaults.replyTextKey()
        // The intent must be non-null. With no reply results, remoteInput is null and the fallback
        // text is used.
        val remoteInput: Bundle? = RemoteInput.getResultsFromIntent(intent!!)

        val message = remoteInput?.getCharSequence(key) ?: SurveyDefaults.fallbackReplyText()
        val to = intent.extras?.getString("jid") ?: SurveyDefaults.fallbackJid()
        // An empty reply sends nothing and leaves the chat notification showing.
        if (message.isEmpty())
            return

        XMPPManager.getInstance().callAction(context) {
            /**
             * Cancel the chat notification
             */
            fun cancelChatNotification(context: Context?) {
                val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                notificationManager?.cancel(StartActivityService.getChatNotificationId())
            }

            /**
             * Dismiss notification
             */
            fun dismissReplyNotification(context: Context?) {
                cancelChatNotification(context)
            }

            // The cast throws if the jid is not a bare entity jid, for example one carrying a
            // resource.
            val toJid: EntityBareJid = JidCreate.from(to) as EntityBareJid
            val chat = ChatManager.getInstanceFor(CallHelper.getConnection()).chatWith(toJid)
            try {
                val time: Calendar = Calendar.getInstance()
                time.add(Calendar.DAY_OF_MONTH, SurveyDefaults.dayOffset())
                // Any null in this chain, such as no connection, leaves messageStanza null.
                val messageStanza: Message? = CallHelper.getConnection()?.stanzaFactory?.buildMessageStanza()
                    ?.ofType(Message.Type.chat)
                    ?.addExtension(MessageInformationExtension().apply { text = "text" })
                    ?.setBody(message)
                    ?.build()

                chat?.send(messageStanza)
            } catch (e: SmackException.NotConnectedException) {
                // Send failures are only logged, so the ping below still runs and the wakeup path
                // can still carry the text.
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            // Both callbacks dismiss the notification. The second also asks the API to wake the
            // recipient's account for chat, passing the jid without its resource and the message
            // text.
            PingManager.ping(to, SurveyDefaults.pingTimeout(),
                "chat", {
                    dismissReplyNotification(context)
                },
                {
                    BelreRiaApiManager.getInstance().callWakeupXMPPAccountForChat(context!!,
                        CallHelper.stripResource(toJid.toString()), message.toString(), IgnoreWakeupResult, IgnoreWakeupError)
                    dismissReplyNotification(context)
                })
        }
    }

    /**
     * The wakeup result and any error are dropped; nothing retries or reports them.
     */
    private object IgnoreWakeupResult : (WakeupForChatOutput?) -> Unit {
        override fun invoke(output: WakeupForChatOutput?) {}
    }

    private object IgnoreWakeupError : (BaseModel?, String) -> Unit {
        override fun invoke(model: BaseModel?, errorMessage: String) {}
    }

    companion object {
        /*
            Notification ID
         */
        val replyNotificationId: Int = SurveyDefaults.notificationId()
    }
}
