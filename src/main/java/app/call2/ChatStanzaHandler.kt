/*
 * Turns incoming XMPP stanzas into chat-list entries and WebRTC call actions; the stanzas arrive
 * as the obj of Android messages posted to this main-looper Handler. A chat-type stanza becomes a
 * ListItem row in ChatManager, but only while the chat screen is visible and the stanza has a
 * body. Every other stanza type is routed by its first matching extension. Video-chat commands
 * update the shared callActive flag, send local broadcasts and stop call services. An sdp
 * extension sets the remote description, an ice_candidate is broadcast or applied to the peer
 * connection, and a ping gets a pong while a pong is matched in PingManager. Most flag values come
 * from CallSettings.
 */
package app.call2

import app.call2.CallSettings.instance as CallSettings
import belreria.BelreRiaFacade
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.util.CallHelper
import app.util.CallSignaling

import app.call.WebRtcCallManager

import app.chat.ListItem

import com.renlaria.cyvomex.foxsdk.R

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.Log
import android.widget.Toast

import app.videocall.SimpleSdpObserver
import xmpp.messageinfo.SdpMessageExtension

import com.alrebex.hifptcallmodule.altetia.activity.ChatNActivity
import com.alrebex.hifptcallmodule.altetia.activity.VideoCallActivity
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManager
import com.alrebex.hifptcallmodule.altetia.manager.chat.ChatUtils
import com.alrebex.hifptcallmodule.altetia.manager.ping.PingManager

import java.util.Date

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.chat2.ChatManager as XmppChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.stringprep.XmppStringprepException
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Bound to the main looper, so every handleMessage call runs on the main thread, and that is the
 * thread its Toast and VideoCallActivity.startCamera calls run on.
 */
class ChatStanzaHandler(val context: Context): Handler(Looper.getMainLooper()) {
    private val TAG = "devlogXMPPStanzaHandler"
    /**
     * Starts false and becomes CallSettings.isVideoCallPendingSdp once any sdp stanza arrives.
     * dismissVideoCall does nothing while it is false, and after starting the camera it sets the
     * flag from CallSettings.isSendShowCallAllowed.
     */
    private var videoCallPending = false
    /**
     * Starts true. A video-agree stanza sets it from CallSettings, and the ICE branch overwrites
     * it only while it is still true.
     */
    private var callInProgress = true

    companion object {
        /**
         * Shared by all instances and exposed to Java as a plain static field. It is written by
         * the video-deny, video-agree (only with a matching call request), video-ended, video-busy
         * and video-stopped commands.
         */
        @JvmField
        var callActive = false
        @JvmField
        val identifyCallingScreen = CallSettings.maxCount
    }

    fun notifyCallStatus(text: String) {
    }

    /**
     * Acts only when an sdp stanza has armed videoCallPending and the current VideoCallActivity's
     * isCallRequired equals CallSettings.isShowCallRequired; it then updates the flag and starts
     * that activity's camera. The ICE branch calls it once the partner's request passes its
     * version and permission checks.
     */
    fun dismissVideoCall() {
        if (videoCallPending) {
            val currentActivity = VideoCallActivity.currentActivity

            if (currentActivity != null) {
                val isCallRequired = currentActivity.isCallRequired

                if (isCallRequired == CallSettings.isShowCallRequired) {
                    videoCallPending = CallSettings.isSendShowCallAllowed
                    VideoCallActivity.currentActivity?.startCamera()
                }
            }
        }
    }

    override fun handleMessage(msg: android.os.Message) {
        super.handleMessage(msg)

        // A null obj ends handling, while a non-null obj of any other class makes this cast throw
        // ClassCastException.
        val message = msg.obj as Message? ?: return

        // The sender passed through CallHelper.stripResource; the video-agree offer is addressed
        // to this string.
        val remoteName = CallHelper.stripResource(message.from?.toString())
        // Holds the sender's bare entity JID as text, which is the key every CallRequestManager
        // lookup here uses. asEntityBareJidOrThrow throws for a domain-only sender, and with no
        // sender at all the ?. call makes toString yield the text "null".
        val remoteFullJid = message.from?.asEntityBareJidOrThrow().toString()

        Log.d(TAG, "${CallSettings.messageLogPrefix}$remoteName${CallSettings.separator}$message")

        // Only the chat type builds a list entry; normal, headline, error and any other type fall
        // through to the extension checks.
        when (message.type) {
            Message.Type.chat -> {
                // Kiểm tra xem ChatActivity có đang hiển thị hay không
                if (!ChatNActivity.isChatVisible) {
                    return
                }

                // One timestamp feeds both strings, so the date and the time shown for an entry
                // come from the same instant.
                val timestamp = System.currentTimeMillis()
                val strTime = DateFormat.format(CallSettings.dateFormat, Date(timestamp)).toString()
                // The time-only string is stored in imageUrl and is shown together with the date
                // in the item's click toast.
                val simpleTime = DateFormat.format(CallSettings.timeFormat, Date(timestamp)).toString()
                // A message without a body, such as a typing notification, is not added to the list.
                val messageText = message.body ?: return
                // Full sender and recipient addresses, resource included, or null when absent;
                // they are stored as caption and tag.
                val senderDeviceId = message.from?.toString()
                val recipientDeviceId = message.to?.toString()
                // A null type from ChatUtils.getTypeFromExtension is stored as an empty string,
                // and the remaining fields take constants from CallSettings.
                val listItem =  ListItem(
                    subtitle = CallSettings.defaultText,
                    summary = CallSettings.fallbackText,
                    date = strTime,
                    imageUrl = simpleTime,
                    content = messageText,
                    selected = CallSettings.isConverterEnabled,
                    checked = CallSettings.isConverterVisible,
                    caption = senderDeviceId,
                    tag = recipientDeviceId,
                    type = ChatUtils.getTypeFromExtension(message).orEmpty(),
                    onItemClick = {
                        Toast.makeText(context, strTime + CallSettings.newline + simpleTime, Toast.LENGTH_SHORT).show()
                    }
                )

                // The shared ChatManager singleton receives the entry only for a visible chat
                // screen and a stanza with a body.
                ChatManager.getInstance().addNewMessage(listItem)
            }
            else -> {
                // Extensions are checked in a fixed order (video-chat, sdp, ice_candidate, ping),
                // and only the first one present is handled, so a stanza carrying two of them acts
                // on just one.
                if (message.hasExtension("video-chat", "com.webrtc.video")) {
                    // The cast holds while Smack parses this element generically into a
                    // StandardExtensionElement; if the element is parsed into any other class, it
                    // throws ClassCastException here.
                    val ext = message.getExtensionElement("video-chat", "com.webrtc.video") as StandardExtensionElement
                    val type = ext.getAttributeValue("type")

                    // A missing type attribute ends handling, and an unrecognised value matches no
                    // branch and does nothing.
                    if (type != null) {
                        when (type) {
                            "video-deny" -> {
                                notifyCallStatus(context.getString(R.string.altetia_call_denied))

                                // Receivers of broadcastVideoDeny get an invokeActionEndCall
                                // boolean taken from CallSettings. The broadcast goes out before
                                // the call service is stopped and before callActive is updated.
                                val intent = Intent("broadcastVideoDeny")
                                val bundle = Bundle()
                                val isBroadcastEnabled = CallSettings.isBroadcastEnabled
                                bundle.putBoolean("invokeActionEndCall", isBroadcastEnabled)
                                intent.putExtras(bundle)
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                                CallHelper.stopCallService(context) // Stop the service
                                callActive = CallSettings.isCallActiveVideoDeny
                            }

                            "video-invitation" -> {

                            }

                            "video-agree" -> {
                                // Set before the request lookup, so it changes even when no call
                                // request exists for this sender.
                                callInProgress = CallSettings.isCallInProgressVideoAgree

                                // Everything below needs a pending call request stored under this
                                // sender's bare JID; without one, the agreement only sets
                                // callInProgress.
                                val isCallRequestContains = CallRequestManager.isContainRequestWithXmppId(remoteFullJid)
                                if (isCallRequestContains) {
                                    val request = CallRequestManager.findCallRequest(remoteFullJid)

                                    // The offer is prepared only when no peer connection exists
                                    // yet. The code is stored as cleanupAction and runs only when
                                    // WebRtcCallManager invokes it, reading peerConnection at that
                                    // time rather than now.
                                    if (WebRtcCallManager.instance?.peerConnection == null) {
                                        WebRtcCallManager.cleanupAction = {
                                            val sdpMediaConstraints = MediaConstraints().apply {
                                                val audioPair = MediaConstraints.KeyValuePair(CallSettings.receiveAudioKey, CallSettings.receiveAudioOption)
                                                val videoPair = MediaConstraints.KeyValuePair(CallSettings.receiveVideoKey, CallSettings.receiveVideoOption)
                                                val echoPair = MediaConstraints.KeyValuePair(CallSettings.echoCancellationKey, CallSettings.echoCancellationOption)
                                                val autoGainPair = MediaConstraints.KeyValuePair(CallSettings.autoGainControlKey, CallSettings.autoGainControlOption)
                                                val noisePair = MediaConstraints.KeyValuePair(CallSettings.noiseReductionKey, CallSettings.noiseReductionOption)

                                                this.mandatory.add(audioPair)
                                                this.mandatory.add(videoPair)
                                                this.mandatory.add(echoPair)
                                                this.mandatory.add(autoGainPair)
                                                this.mandatory.add(noisePair)
                                            }

                                            // The offer's local description is set on the same connection that created it
                                            val offerConnection = WebRtcCallManager.instance?.peerConnection
                                            offerConnection?.createOffer(object : SdpObserver {
                                                // Sends the offer to the partner and then applies it
                                                // as the local description on offerConnection. The
                                                // local description is set even when building the
                                                // address or sending failed, because those errors
                                                // are only printed.
                                                override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                                                    var remotePartnerXMPPJid: EntityBareJid? = null

                                                    try {
                                                        // The offer goes to the partner's bare JID
                                                        // (remoteName, the sender without resource);
                                                        // if this throws, remotePartnerXMPPJid stays null.
                                                        val jid = JidCreate.from(remoteName)
                                                        // For an address that keeps a resource,
                                                        // JidCreate.from returns a full JID, and this cast
                                                        // then throws ClassCastException, which the generic
                                                        // handler below catches.
                                                        remotePartnerXMPPJid = jid as EntityBareJid
                                                    } catch (e: XmppStringprepException) {
                                                        e.printStackTrace()
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }

                                                    val sdpMessage = SdpMessageExtension().apply {
                                                        // canonicalForm is the lower-case type name, so
                                                        // OFFER gives "offer"; fromCanonicalForm in the sdp
                                                        // branch turns such text back into a type.
                                                        val typeCanonical = sessionDescription?.type?.canonicalForm()
                                                        setSdpType(typeCanonical)
                                                        sdp = sessionDescription?.description ?: null
                                                    }

                                                    // Typed normal rather than chat, so a receiver
                                                    // running this handler routes it to the extension
                                                    // checks instead of the chat list.
                                                    val msg = StanzaBuilder.buildMessage().ofType(Message.Type.normal).build()
                                                    msg.addExtension(sdpMessage)
                                                    val messageChat = XmppChatManager.getInstanceFor(CallHelper.connection).chatWith(remotePartnerXMPPJid)

                                                    // Send errors are printed and swallowed, with no
                                                    // retry.
                                                    if (messageChat != null) {
                                                        try {
                                                            messageChat.send(msg)
                                                        } catch (e: SmackException.NotConnectedException) {
                                                            e.printStackTrace()
                                                        } catch (e: InterruptedException) {
                                                            e.printStackTrace()
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }

                                                    offerConnection?.setLocalDescription(SimpleSdpObserver(), sessionDescription)
                                                }

                                                // Only logs the reason; no retry follows.
                                                override fun onCreateFailure(s: String?) {
                                                    Log.e(TAG, "${CallSettings.sdpCreateFailure}$s")
                                                }

                                                override fun onSetSuccess() {
                                                    CallSettings.sdpSetSuccess
                                                }

                                                override fun onSetFailure(s: String?) {
                                                    CallSettings.sdpSetFailure
                                                }
                                            }, sdpMediaConstraints)

                                            Log.d(TAG, "${CallSettings.videoAgreePrefix}$remoteName${CallSettings.createOfferSuffix}")
                                        }

                                        // connect runs only with call permissions for the
                                        // request's call type. A missing request or call_type
                                        // falls back to CallSettings.peerConnectionArg as the call
                                        // type passed to connect.
                                        if (BelreRiaFacade.hasCallPermissions(context, request?.call_type)) {
                                            val callType = request?.call_type ?: CallSettings.peerConnectionArg
                                            WebRtcCallManager.instance?.connect(remoteFullJid, callType)
                                        }
                                    }

                                    // Set whenever a matching request exists, even when a peer
                                    // connection already existed and no offer was prepared.
                                    callActive = CallSettings.isCallActiveVideoAgree
                                }
                            }

                            "video-ended" -> {
                                callActive = CallSettings.isCallActiveVideoEnded

                                // The end-call variant of the finish broadcast. The service is
                                // then stopped and the call notification cancelled, in that order.
                                val intent = Intent("finishBackgroundCallingActivityEndCall")
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                                CallHelper.stopCallService(context) // Stop the service
                                CallHelper.cancelCallNotification(context)
                            }

                            "show-call" -> {
                                // This finish broadcast goes out before showCall, and its bundle
                                // is empty, so receivers get no extras.
                                val intent = Intent("finishBackgroundCallingActivity")
                                val bundle = Bundle()
                                intent.putExtras(bundle)
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                                val intentShowCall = Intent("showCall")
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intentShowCall)
                            }

                            "video-busy" -> {
                                // Same cleanup as video-ended, except callActive is set first and
                                // the plain finishBackgroundCallingActivity broadcast is sent.
                                notifyCallStatus(CallSettings.busyMessage)

                                callActive = CallSettings.isCallActiveVideoBusy

                                val intent = Intent("finishBackgroundCallingActivity")
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                                CallHelper.stopCallService(context) // Stop the service
                                CallHelper.cancelCallNotification(context)
                            }

                            "video-stopped" -> {
                                // Ending is delegated wholly to CallHelper.endVideoCall before
                                // callActive is updated.
                                CallHelper.endVideoCall(context)

                                callActive = CallSettings.isCallActiveVideoStopped
                            }
                        }
                    }
                } else if (message.hasExtension("sdp", "com.webrtc.sdp")) {
                    // Set for every sdp stanza before the session check, so dismissVideoCall is
                    // armed even for senders without a call request.
                    videoCallPending = CallSettings.isVideoCallPendingSdp

                    val ext = message.getExtensionElement("sdp", "com.webrtc.sdp") as StandardExtensionElement
                    val type = ext.getAttributeValue("type")
                    val sdpText = ext.text
                    val session = CallRequestManager.isContainRequestWithXmppId(remoteFullJid)
                    
                    // The description is applied only for a known call request and only when
                    // WebRtcCallManager.isAvailable(); otherwise it is dropped, not queued.
                    if (session) {
                        Log.d(TAG, "${CallSettings.sdpLogPrefix}$type${CallSettings.callVideoSuffix}")

                        if (WebRtcCallManager.isAvailable()) {
                            // type must be a canonical form such as "offer" or "answer"; a missing
                            // or unknown value makes fromCanonicalForm throw.
                            val sessionDescription = SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdpText)
                            val peerConnection = WebRtcCallManager.instance?.peerConnection
                            peerConnection?.setRemoteDescription(SimpleSdpObserver(), sessionDescription)
                        }
                    }
                } else if (message.hasExtension("ice_candidate", "com.webrtc.ice_candidate")) {
                    val ext = message.getExtensionElement("ice_candidate", "com.webrtc.ice_candidate") as StandardExtensionElement
                    val sdpMid = ext.getAttributeValue("sdpMidText")
                    // A missing or non-numeric index ends handling. For example, "0" parses to 0,
                    // while "abc" returns without broadcasting or adding anything.
                    val sdpMLineIndex = ext.getAttributeValue("sdpMLineIndexText")?.toIntOrNull() ?: return
                    val sdp = ext.text

                    val iceCandidateData = Bundle().apply {
                        putString("sdpMid", sdpMid)
                        putInt("sdpMLineIndex", sdpMLineIndex)
                        putString("sdp", sdp)
                        putString("remoteName", remoteName)
                        putString("remoteFullJid", remoteFullJid)
                    }

                    val intent = Intent("handleICEMessage")
                    intent.putExtras(iceCandidateData)

                    val localBroadcastManager = LocalBroadcastManager.getInstance(context)

                    // Without an available WebRtcCallManager, the candidate is handed off as a
                    // handleICEMessage broadcast. Otherwise it is applied here, with the values
                    // read back from the same extras.
                    if (!WebRtcCallManager.isAvailable()) {
                        localBroadcastManager.sendBroadcast(intent)
                    } else {
                        val extraSdpMid = intent.getStringExtra("sdpMid")
                        // The default never applies, because the bundle above always holds
                        // sdpMLineIndex.
                        val extraSdpMLineIndex = intent.getIntExtra("sdpMLineIndex", CallSettings.iceSdpMLineIndex)
                        val extraSdp = intent.getStringExtra("sdp")

                        // A candidate without sdpMid is dropped, and the dismissVideoCall attempt
                        // and the callInProgress update are skipped with it.
                        if (extraSdpMid != null) {
                            val iceCandidate = IceCandidate(extraSdpMid, extraSdpMLineIndex, extraSdp)

                            val request = CallRequestManager.findCallRequest(remoteFullJid)

                            if (request != null) {
                                // dismissVideoCall is tried only when
                                // checkPartnerIsSpeedInitVersion equals CallSettings.isCallEnabled
                                // and call permissions are granted for the request's call type.
                                val isInitVersion = request.checkPartnerIsSpeedInitVersion()

                                if (isInitVersion == CallSettings.isCallEnabled) {
                                    if (BelreRiaFacade.hasCallPermissions(context, request.call_type)) {
                                        dismissVideoCall()
                                    }
                                }
                            }

                            // With no WebRtcCallManager instance the left side is null, so the
                            // comparison is false and isCaller is false, yet the ?. calls below
                            // then add nothing.
                            val isCaller = WebRtcCallManager.instance?.isLocalCaller == CallSettings.isCallerNotified

                            // Candidates reach the peer connection only when isLocalCaller differs
                            // from CallSettings.isCallerNotified.
                            if (!isCaller) {
                                WebRtcCallManager.instance?.peerConnection?.addIceCandidate(iceCandidate)
                            }

                            // Written only while still true, so once it becomes false, later
                            // candidates leave it alone.
                            if (callInProgress)
                                callInProgress = CallSettings.isCallInProgressIceCandidate
                        }
                    }
                } else if (message.hasExtension("ping", "example.callapp.pingpong")) {
                    val ext = message.getExtensionElement("ping", "example.callapp.pingpong") as StandardExtensionElement
                    val type = ext.getAttributeValue("type")
                    val fromUser = message.from

                    // Passive receiving Ping
                    // Receive Ping and Send Pong back
                    if (type == "ping") {
                        val uuid = ext.getAttributeValue("uuid")
                        val pingAction = ext.getAttributeValue("pingAction")

                        if (pingAction == "chat") {
                            val curjid = ChatNActivity.currentChatJid
                            val preprocessedCurjid = ChatUtils.getUserJidWithoutDomain(curjid)
                            val preprocessedFromJid = ChatUtils.getUserJidWithoutDomain(fromUser)

                            // A chat ping gets a pong when the chat screen is in the foreground,
                            // or when a chat with a different user is open. For example, with the
                            // screen in the background and the current chat being with this
                            // sender, no pong is sent.
                            if (ChatNActivity.isInForeground || (preprocessedCurjid.isNotEmpty() && preprocessedCurjid != preprocessedFromJid)) {
                                CallSignaling.sendPing(
                                    CallHelper.connection,
                                    message.from,
                                    "pong",
                                    uuid,
                                    "chat"
                                )
                            }
                        } else {
                            // Non-chat pings are always answered, using CallSettings.pingAction
                            // rather than the received action.
                            CallSignaling.sendPing(
                                CallHelper.connection,
                                message.from,
                                "pong",
                                uuid,
                                CallSettings.pingAction
                            )
                        }
                    } else if (type == "pong") {  // Passive receiving Pong
                        val uuid = ext.getAttributeValue("uuid")
                        val pingAction = ext.getAttributeValue("pingAction")

                        // Both actions hand the uuid to PingManager.findPingModelThenActionInTime,
                        // and a ping element whose type is neither ping nor pong is ignored.
                        if (pingAction == "chat") {
                            PingManager.findPingModelThenActionInTime(uuid)
                        } else {
                            PingManager.findPingModelThenActionInTime(uuid)
                        }
                    }
                }
            }
        }
    }
}
