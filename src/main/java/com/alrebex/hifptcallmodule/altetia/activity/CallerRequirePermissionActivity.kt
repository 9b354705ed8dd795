/*
 * Holds an outgoing call until call permissions are granted, then wakes the callee and hands over
 * to VideoCallActivity. initViews reads the intent extras first, because updateCallView and the
 * permission check both depend on callType. With permissions it calls wakeupCall at once; without
 * them it requests them with code 5, and onRequestPermissionsResult later retries wakeupCall or
 * hands off to CallSignaling.launchCallActivity. wakeupCall runs inside XMPPManager.callAction and
 * asks the API manager to wake the callee's account. On success it stores a call request, may send
 * an XMPP invitation, then starts VideoCallActivity with the same extras and finishes. The socket
 * keep-alive flag is set in initViews and set again from a separate config value in onDestroy.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.base.BaseCallActivity
import app.binding.CallScreenBinding
import app.res2.ColorResources
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.util.AppUtils
import app.util.CallHelper
import app.util.CallSignaling
import app.videocall.CallConfig
import app.videocall.RecordingViewModel

import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager

import belreria.BelreRiaFacade

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate

import xmpp.messageinfo.ActionExtension

class CallerRequirePermissionActivity : BaseCallActivity<CallScreenBinding, RecordingViewModel>(), View.OnClickListener {

    /**
     * Only readIntentExtras writes these fields. The exact value "call_video" selects the video
     * styling; callType also goes to the permission checks and the wake-up request.
     */
    var callType: String = ""
        private set

    var alias: String = ""
        private set

    /**
     * Callee JID as a string. It is converted with CallHelper.toAccount for the API call and with
     * JidCreate for the invitation message.
     */
    var jid: String = ""
        private set

    var xmppId: String = ""
        private set

    var callerName: String = ""
        private set

    private fun readIntentExtras() {
        // Each field falls back to its CallConfig default when the intent, its extras or that key
        // is missing.
        callType = intent?.extras?.getString("call_type") ?: CallConfig.callType
        alias = intent?.extras?.getString("alias") ?: CallConfig.alias
        jid = intent?.extras?.getString("jid") ?: CallConfig.jidString
        xmppId = intent?.extras?.getString("xmpp_id") ?: CallConfig.xmppAccount
        callerName = intent?.extras?.getString("name") ?: CallConfig.fullName
    }

    override fun initViews() {
        addWakeFlags()
        readIntentExtras()
        setupBlank()
        updateCallView()
        XMPPManager.getInstance().keepSocketLive(CallConfig.isKeepSocketLive);
        val actions = BelreRiaFacade
        if (actions.hasCallPermissions(this, callType)) {
            wakeupCall()
        } else {
            // The request code 5 must match the check in onRequestPermissionsResult, or the grant
            // result is never acted on.
            actions.requestCallPermissions(this, callType, 5)
        }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
    }

    override fun getLayoutId(): Int = LayoutIds.callerPermission

    override fun createViewModel(): RecordingViewModel {
        return ViewModelProvider(this).get(RecordingViewModel::class.java)
    }

    /**
     * Empty body; nothing is prepared between reading extras and styling the view.
     */
    fun setupBlank() {}

    fun updateCallView() {
        contentBinding?.waveView?.setData(CallConfig.dataRatio)
        contentBinding?.nameText?.text = callerName
        // If the binding or wave view is missing, the cast yields null and the ?. calls below skip
        // the width change.
        val paramsWave = contentBinding?.waveView?.layoutParams as ConstraintLayout.LayoutParams?
        if (callType == "call_video") {
            // Any callType other than exactly "call_video" gets the audio styling in the else
            // branch.
            paramsWave?.matchConstraintPercentWidth = CallConfig.percentWidth
            contentBinding?.muteButton?.setImageResource(DrawableIds.muteVideoIcon)
            val paramsMute = contentBinding?.muteButton?.layoutParams
            // The configured size is in dp and converted to pixels for this screen. The audio
            // branch takes its width from CallConfig.heightPx instead.
            paramsMute?.width = AppUtils.helper.dpToPx(this, CallConfig.widthPx)
            contentBinding?.hangUpButton?.setImageResource(DrawableIds.hangUpIcon)
            contentBinding?.hangUpButton?.alpha = CallConfig.alphaThreshold
            // numberText is hidden only for video; the audio branch leaves its visibility as
            // inflated.
            contentBinding?.numberText?.visibility = View.GONE
            contentBinding?.nameText?.setTextColor(ContextCompat.getColor(this, ColorResources.videoTextColor))
            contentBinding?.durationText?.setTextColor(ContextCompat.getColor(this, ColorResources.videoTextColor))
            contentBinding?.statusText?.setTextColor(ContextCompat.getColor(this, ColorResources.videoTextColor))

        } else {
            paramsWave?.matchConstraintPercentWidth = CallConfig.percentWidthSmall
            contentBinding?.muteButton?.setImageResource(DrawableIds.muteAudioIcon)
            val paramsMute = contentBinding?.muteButton?.layoutParams
            paramsMute?.width = AppUtils.helper.dpToPx(this, CallConfig.heightPx)
            contentBinding?.hangUpButton?.setImageResource(DrawableIds.hangUpIcon)
            contentBinding?.hangUpButton?.alpha = CallConfig.alphaMax
            contentBinding?.nameText?.setTextColor(ContextCompat.getColor(this, ColorResources.audioTextColor))
            contentBinding?.durationText?.setTextColor(ContextCompat.getColor(this, ColorResources.audioTextColor))
            contentBinding?.statusText?.setTextColor(ContextCompat.getColor(this, ColorResources.audioTextColor))
        }
    }

    fun wakeupCall() {
        XMPPManager.getInstance().callAction(this@CallerRequirePermissionActivity, {
            // On success, each response detail field fills one positional argument of
            // putCallRequest. When t or t.detail is null, every argument takes its CallConfig
            // fallback, so the argument order must stay in step with putCallRequest.
            BelreRiaApiManager.getInstance().callWakeupXMPPAccount(this@CallerRequirePermissionActivity, CallHelper.toAccount(jid), callType, alias, { t ->
                CallRequestManager.putCallRequest(
                    CallConfig.isCallRequestEnabled,
                    xmppId.toString(),
                    callType,
                    t?.detail?.uuid
                        ?: CallConfig.callId,
                    callerName.toString(),
                    t?.detail?.is_record()
                        ?: CallConfig.callerName,
                    t?.detail?.chunk_duration
                        ?: CallConfig.callerJid,
                    t?.detail?.file_type
                        ?: CallConfig.callerAccount,
                    t?.detail?.sample_rate
                        ?: CallConfig.callerAvatar,
                    t?.detail?.is_rate()
                        ?: CallConfig.callerNumber,
                    t?.detail?.callee_avatar
                        ?: CallConfig.callerStatus,
                    t?.detail?.callee_version
                        ?: CallConfig.callerRole,
                    t?.detail?.timeout
                        ?: CallConfig.callTimeout
                )
                // The invitation is sent only when is_invite() equals CallConfig.callState. The
                // stored full name falls back first to displayName and then, if still null, to
                // incomingName.
                if (t?.detail?.is_invite() == CallConfig.callState) {
                    var fullName =
                        BelreRiaSharePrefManager(this@CallerRequirePermissionActivity)
                            .getString(
                                "BelreRia.KeyFullName", CallConfig.displayName
                            ) ?: CallConfig.incomingName
                    val connection = XMPPManager.getInstance()!!.xmppConnection!!;
                    sendVideoInvitation(connection, JidCreate.from(jid), callType, fullName)
                }

                val intent =
                    Intent(this@CallerRequirePermissionActivity, VideoCallActivity::class.java)
                // Forwards this screen's extras unchanged, so VideoCallActivity receives the same
                // call_type, jid and name keys, or an empty Bundle when there were none.
                intent.putExtras(getIntent()?.extras ?: Bundle())
                this@CallerRequirePermissionActivity.startActivity(intent)
                // Finishing removes this screen from the back stack once the call screen is open.
                finish()
            }, { t, errorString ->
                Toast.makeText(this@CallerRequirePermissionActivity, errorString, Toast.LENGTH_LONG).show()
                // On failure the error text is shown and the screen closes without launching the
                // call screen.
                finish()
            })

        })
    }

    // Send a video-invitation message to the specified JID
    private fun sendVideoInvitation(connection: XMPPTCPConnection, targetJid: Jid?, callType: String, fullName: String) {
        // asEntityBareJidOrThrow needs a JID with a local part and throws otherwise. That
        // exception is not one of the two caught around the send below.
        val bareJid: EntityBareJid? = targetJid?.asEntityBareJidOrThrow()

        // 1. Create the action extension
        val callExt = ActionExtension().apply {
            // Carries the action name, caller's full name and call type that the receiving side
            // reads from the extension.
            setAction("video-invitation")
            setFullName(fullName)
            setCallType(callType)
        }

        // 2. Build a <message> stanza with the extension
        val message = StanzaBuilder
            .buildMessage()
            .ofType(Message.Type.normal)
            .build().apply {
                addExtension(callExt)
            }

        // 3. Send the message via ChatManager
        val chatManager = ChatManager.getInstanceFor(connection)
        // The chat is keyed by the bare JID, so the message goes to the account rather than to a
        // specific resource.
        val chat = chatManager.chatWith(bareJid)
        try {

            // Send failures are only printed. wakeupCall goes on to start VideoCallActivity
            // whether or not the invitation was delivered.
            chat.send(message)

        } catch (e: SmackException.NotConnectedException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        v?.id
    }

    override fun onDestroy() {
        // The flag is set before super.onDestroy, while the XMPPManager instance is still used by
        // this screen.
        XMPPManager.getInstance().keepSocketLive(CallConfig.isKeepSocketLiveOnDestroy);
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes get only the base class handling.
        if (requestCode == 5) {
            if (BelreRiaFacade.hasCallPermissions(this, callType)) {
                wakeupCall()
            } else {
                // When permissions are still missing, the call type is handed to
                // launchCallActivity and this screen closes without waking the callee.
                CallSignaling.launchCallActivity(this, callType)
                finish()
            }
        }
    }

    companion object {
        @JvmField
        val defaultCount = CallConfig.defaultCount
    }
}
