package com.alrebex.hifptcallmodule.altetia.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.service.notification.StatusBarNotification
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.content.res.ResourcesCompat
import com.alrebex.hifptcallmodule.altetia.activity.VideoCallActivity
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import app.call.notification.CallNotificationConfig.INSTANCE as CallNotificationConfig
import defaults.CallDefaults
import belreria.CallReporter
import belreria.BelreRiaUtil
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiConstants
import notification.SurveyDefaults
import org.jxmpp.jid.impl.JidCreate
import app.res2.AppStrings
import app.res2.ColorResources
import res.PromptConstants
import app.util.CallSignaling

class StartActivityService : Service() {

    /**
     * Each PendingIntent gets its own request code because PendingIntents that differ only in
     * extras count as the same one. Main and accept both target VideoCallActivity and would
     * otherwise share one PendingIntent.
     */
    private enum class IntentRequestCode(val value : Int) {
       MAIN_INTENT(CallNotificationConfig.mainIntentRequestCode),
       ACCEPT_INTENT(CallNotificationConfig.acceptIntentRequestCode),
       DECLINE_INTENT(CallNotificationConfig.declineIntentRequestCode);
    }

    private var callRequest : CallRequestManager.CallRequest? = null
    private var jid : String? = null
    /**
     * Changing this id creates a new channel, and the settings of the old channel are left behind.
     */
    private val channelId = "HiFPTCallNotificationChannel"
    /**
     * The no-argument Handler uses the looper of the creating thread. A Service is created on the
     * main thread, so timeout callbacks run there.
     */
    private var handler : Handler = Handler()
    /**
     * Set for each WAKEUP start. It is false when no call request matched the jid.
     */
    private var isSpeedInitMatch = true

    private fun createIncomingCallNotification(intent : Intent?) : Notification {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        val settingsSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android Oreo and above compat
            val notificationChannel = notificationManager?.getNotificationChannel(channelId)

            // A channel's importance and vibration are fixed once it is created, so the channel is
            // only built when it is absent. Editing these values has no effect on devices that
            // already have it.
            if(notificationChannel == null) {
                val channel = NotificationChannel(
                    channelId,
                    CallNotificationConfig.getChannelName(),
                    NotificationManager.IMPORTANCE_HIGH,
                ).apply {
                    enableVibration(CallNotificationConfig.isVibrationEnabled)
                    setVibrationPattern(longArrayOf(CallNotificationConfig.vibrationPatternStep1, CallNotificationConfig.vibrationPatternStep2, CallNotificationConfig.vibrationPatternStep3))
                }

                notificationManager?.createNotificationChannel(channel)
                channel.description = CallNotificationConfig.getChannelDescription()
            }
        }

        // MAIN ACTION => redirect to the video call activity when click on the full screen  notification
        val intentmain = Intent(this, VideoCallActivity::class.java)
        val mainExtras = intent?.extras
        // Main and accept each carry their own bypass flag taken from the config. Without extras,
        // the activity is started with no extras at all.
        if(mainExtras != null){
            mainExtras.putBoolean("byPassDueToFromNotification", CallNotificationConfig.isCallIntentEnabled)
            intentmain.putExtras(mainExtras)
        }
        // FLAG_UPDATE_CURRENT swaps the extras into an existing matching PendingIntent.
        // FLAG_IMMUTABLE is required to state mutability from Android 12.
        val pendingIntentMain = PendingIntent.getActivity(this,
            IntentRequestCode.MAIN_INTENT.value,
            intentmain,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // ACCEPT ACTION => redirect to the video call activity when click on answer notification button
        val intentAccept = Intent(this, VideoCallActivity::class.java)
        val acceptExtras = intent?.extras
        if(acceptExtras != null) {
            acceptExtras.putBoolean("byPassDueToFromNotification", CallNotificationConfig.isAnswerIntentEnabled)
            intentAccept.putExtras(acceptExtras)
        }
        val pendingIntentAccept = PendingIntent.getActivity(this,
            IntentRequestCode.ACCEPT_INTENT.value,
            intentAccept,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // DECLINE ACTION => redirect to the broadcast which close the incoming call notification when click on decline notification button
        val intentCloseNotification = Intent(this, BroadcastCloseIncomingCallNotification::class.java)
        val closeExtras = intent?.extras
        if(closeExtras != null) {
            intentCloseNotification.putExtras(closeExtras)
        }
        val pendingIntentCloseNotification = PendingIntent.getBroadcast(this,
            IntentRequestCode.DECLINE_INTENT.value,
            intentCloseNotification,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        // Fires when the user swipes the notification away, a separate path from the decline
        // button.
        val swipeIntent = Intent(this, BroadcastDeleteIncomingCallNotification::class.java)
        val swipeExtras = intent?.extras
        if(swipeExtras != null) {
            swipeIntent.putExtras(swipeExtras)
        }
        
        val pendingIntentForSwipe = PendingIntent.getBroadcast(
            this,
            CallNotificationConfig.deleteRequestCode,
            swipeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Falls back to the config title when the push carries no caller name.
        val contentTitle = intent?.extras?.getString("incoming_name")
            ?: CallNotificationConfig.title

        // When no call request was found, this falls back to the video text.
        val contentText = if(callRequest?.call_type == "call_voice") CallNotificationConfig.voiceCallContentText else CallNotificationConfig.videoCallContentText

        val mNotifyBuilder = NotificationCompat.Builder(this.baseContext, channelId)
        mNotifyBuilder
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(Notification.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_CALL)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setAutoCancel(CallNotificationConfig.isAutoCancel)
            .addAction(PromptConstants.ACTION_ICON,
                createColoredText(this, CallNotificationConfig.getAnswerText(), ColorResources.ACCEPT_COLOR),
                pendingIntentAccept
            )
            .addAction(PromptConstants.ACTION_ICON,
                createColoredText(this, CallNotificationConfig.getRejectText(), ColorResources.DECLINE_COLOR),
                pendingIntentCloseNotification
            )
            .setFullScreenIntent(pendingIntentMain, CallNotificationConfig.isFullScreenIntentEnabled)
            .setDeleteIntent(pendingIntentForSwipe)
            .setVibrate(longArrayOf(CallNotificationConfig.vibrateStep1, CallNotificationConfig.vibrateStep2, CallNotificationConfig.vibrateStep3))

        mNotifyBuilder.setSmallIcon(PromptConstants.SMALL_ICON)
        mNotifyBuilder.setColor(ResourcesCompat.getColor(resources, ColorResources.ICON, null))

        mNotifyBuilder.setSmallIcon(PromptConstants.ACTION_ICON)
        mNotifyBuilder.setColor(ResourcesCompat.getColor(resources, ColorResources.ICON, null))

        val notification = mNotifyBuilder.build()
        return notification
    }

    /**
     * The chat push's notification: the sender and the message, a reply field answered by
     * BroadcastReplyChatNotification, and BroadcastCloseChatNotification when it is swiped away.
     */
    private fun showChatNotification(intent: Intent?) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val chatChannelId = BelreRiaApiConstants.NotificationChannel.notification_channel_chat_id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(chatChannelId) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(chatChannelId, BelreRiaUtil.notificationMessageTitle, NotificationManager.IMPORTANCE_HIGH))
        }
        val extras = intent?.extras ?: Bundle()
        val reply = PendingIntent.getBroadcast(this, getChatNotificationId(),
            Intent(this, BroadcastReplyChatNotification::class.java).putExtras(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        val close = PendingIntent.getBroadcast(this, getChatNotificationId(),
            Intent(this, BroadcastCloseChatNotification::class.java).putExtras(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val replyAction = NotificationCompat.Action.Builder(PromptConstants.ACTION_ICON, BelreRiaUtil.replyLabel, reply)
            .addRemoteInput(RemoteInput.Builder(SurveyDefaults.replyTextKey()).setLabel(BelreRiaUtil.replyLabel).build())
            .build()
        val notification = NotificationCompat.Builder(this, chatChannelId)
            .setSmallIcon(PromptConstants.SMALL_ICON)
            .setContentTitle(extras.getString("incoming_name"))
            .setContentText(extras.getString("message"))
            .setAutoCancel(true)
            .addAction(replyAction)
            .setDeleteIntent(close)
            .build()
        notificationManager.notify(getChatNotificationId(), notification)
    }

    /**
     * Below Android 7.1 the text is returned without a color span. On newer versions the span runs
     * from actionTextStart to the end of the text.
     */
    private fun createColoredText(context: Context, content: String, colorId: Int): Spannable {
        val spannable = SpannableString(content)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) { // Android 7.1 and above
            val textAction: Spannable = spannable
            val action = context.getColor(colorId)

            val foregroundSpan =
                ForegroundColorSpan(action)

            // The last argument is the span flags, not an end index.
            spannable.setSpan(foregroundSpan, CallNotificationConfig.actionTextStart, textAction.length, CallNotificationConfig.actionTextEnd)
        }
        return spannable
    }

    override fun onDestroy() {
        isActive = CallNotificationConfig.isServiceRunning

        super.onDestroy()
        try {
            // Drops any pending timeout callback so the hangup cannot run after the service is
            // gone.
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isActive = CallNotificationConfig.isServiceActive
        instance = this
        // If extras exist but lack "jid", partnerId is used. If the intent or its extras are null,
        // callId is used.
        jid = intent?.extras?.getString("jid", CallNotificationConfig.partnerId) ?: CallNotificationConfig.callId

        callRequest =  CallRequestManager.findCallRequest(jid!!)

        try {
            // A missing type reads as the config subject. CHAT leaves the service running, and any
            // other type stops it.
            when(intent?.extras?.getString("type", CallNotificationConfig.subject)) {
                "WAKEUP" -> {
                    // A non-numeric time_out falls back to the default timeout.
                    val callTimeOut = intent?.extras?.getString("time_out", CallNotificationConfig.callTimeout)?.toIntOrNull() ?: CallDefaults.defaultTimeout
                    val notificationId = intent?.extras?.getString("uuid", CallNotificationConfig.uuid) ?: CallNotificationConfig.notificationId
                    val callerName = intent?.extras?.getString("incoming_client_id", CallNotificationConfig.callerName) ?: CallNotificationConfig.defaultCallerName
                    val callType = intent?.extras?.getString("call_type", CallNotificationConfig.callType) ?: CallNotificationConfig.callerId
                    val callNotificationCallerName = intent?.extras?.getString("caller_version", CallNotificationConfig.callerVersion) ?: CallNotificationConfig.appVersion

                    // The callee's call request, from what the wake-up push carries: the caller is the
                    // partner; no recording or rating is asked of this side.
                    CallRequestManager.putCallRequest(true, jid!!, callType, notificationId,
                        intent?.extras?.getString("incoming_name") ?: callerName, "0", "0", "", "0", "0", "",
                        callNotificationCallerName, callTimeOut.toString())
                    callRequest = CallRequestManager.findCallRequest(jid!!)
                    isSpeedInitMatch = callRequest?.checkPartnerIsSpeedInitVersion() == CallNotificationConfig.isNewCallerVersion

                    // [1] create notification
                    val incomingCallNotification = createIncomingCallNotification(intent)
                    // startForeground must follow a foreground-service start promptly or the
                    // system stops the app. The id must stay INCOMING_NOTIFICATION_ID, because
                    // handleCallTimeout looks for it.
                    startForeground(INCOMING_NOTIFICATION_ID, incomingCallNotification)


                    // [2] auto hangup when the incoming call notification times out
                    if((Build.VERSION.SDK_INT >= 23) && (callTimeOut > CallNotificationConfig.threshold)  && (notificationId.isNotEmpty())) {
                        handler.postDelayed({
                            handleCallTimeout(this, intent)
                        }, ((callTimeOut  * CallNotificationConfig.delayMillis).toLong()))
                    }
                }

                "CHAT" -> showChatNotification(intent)
                else -> stopSelf()
            }
        } catch (e : Exception) {
            stopSelf()
        }

        // START_NOT_STICKY keeps a killed service from being restarted with a null intent.
        return START_NOT_STICKY
    }


    /**
     * If the incoming call notification is still shown, reports the timeout and sends an auto reject,
     * then stops the service.
     */
    private fun handleCallTimeout(service : Service, intent : Intent?) {
        var matchIncomingCallNotification : StatusBarNotification? = null

        try {
            // [1] find out if there is any notification match in notifications service
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.let {
                // Matching is by id only. A still-visible notification means the user neither
                // answered, declined nor swiped it.
                val notifications = notificationManager.activeNotifications ?: arrayOf()
                for (notification in notifications) {
                    if (notification.id == INCOMING_NOTIFICATION_ID) {
                        matchIncomingCallNotification = notification
                        break
                    }
                }
            }


            // [2]
            if(matchIncomingCallNotification != null) {
                XMPPManager.getInstance()
                    .callAction(this) {
                        // report call timeout
                        CallReporter.recordTracking(this, "timeout_call_callee", callRequest)
                        // The jid is read again from the intent, with fallbackJid when the key is
                        // missing.
                        val jidAuto = intent?.extras?.getString("jid", CallNotificationConfig.fallbackJid)
                        val jid = JidCreate.from(jidAuto)

                        // send auto reject when callee miss calll

                        CallSignaling.sendVideoDeny(this, jid, getString(AppStrings.VIDEO_DENY_MESSAGE))
                    }
            }
            // The service stops whether or not a reject was sent.
            service.stopSelf()
        } catch (e : java.lang.Exception) {

        }
    }

    /**
     * Static state shared with other classes. The fixed ids let them find or cancel these
     * notifications.
     */
    companion object {
        private var isActive = false
        private var instance : StartActivityService? = null
        private val baseRequestCode = CallNotificationConfig.maxSize
        private val INCOMING_NOTIFICATION_ID = 1000001
        private val SECONDARY_NOTIFICATION_ID = 1000002
        private val TIMEOUT_NOTIFICATION_ID = 1000003
        private val DECLINE_NOTIFICATION_ID = 1000004
        private val EXTRA_NOTIFICATION_ID = 1000005

        fun getDeclineNotificationId() : Int = DECLINE_NOTIFICATION_ID;

        fun getChatNotificationId() : Int = SECONDARY_NOTIFICATION_ID


        fun getTimeoutNotificationId() = TIMEOUT_NOTIFICATION_ID

        fun getIncomingNotificationId() : Int = INCOMING_NOTIFICATION_ID
    }

}
