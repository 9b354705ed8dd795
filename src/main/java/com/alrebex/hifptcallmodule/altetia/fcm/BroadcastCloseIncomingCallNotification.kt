package com.alrebex.hifptcallmodule.altetia.fcm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alrebex.hifptcallmodule.altetia.manager.call_request.CallRequestManager
import belreria.CallReporter
import belreria.BelreRiaFacade
import notification.CloseIncomingCallDefaults
import org.jxmpp.jid.impl.JidCreate
import app.res2.AppStrings
import app.util.CallHelper
import app.util.CallSignaling

/**
 * This broadcast removes Incoming Call Notification
 */
class BroadcastCloseIncomingCallNotification : BroadcastReceiver() {
    /**
     * The deny is reported and sent to the caller only when a context is present.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            // With no extras the fallbackUuid is used; if extras exist but lack the key,
            // defaultUuid is used.
            val uuid = intent?.extras?.getString("uuid", CloseIncomingCallDefaults.defaultUuid()) ?: CloseIncomingCallDefaults.fallbackUuid()

            // jid of incoming call notification
            val jid =
                intent?.extras?.getString("jid", CloseIncomingCallDefaults.defaultJid())

            // Only this lookup gets the fallback jid; JidCreate.from below receives jid unchanged.
            val callRequest = CallRequestManager.findCallRequest(jid ?: CloseIncomingCallDefaults.fallbackJid())

            // report deny
            CallReporter.recordTracking(context, "deny_call", callRequest)

            // inform caller that we denied the call
            if (jid != null) {
                CallSignaling.sendVideoDeny(
                    context,
                    JidCreate.from(jid),
                    context.getString(AppStrings.callDeniedMessage)
                )
            }
        }

        // Dismiss the notification
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancel(StartActivityService.getIncomingNotificationId())

        // stop the call service
        CallHelper.stopCallService(context)

        // These teardown steps run even when context is null, so the call is stopped and cancelled
        // either way.
        CallSignaling.doNothing(context)

        BelreRiaFacade.scheduleCallback()
    }

    companion object {
        /*
            Notification ID
         */
        val incomingCallNotificationId: Int = CloseIncomingCallDefaults.notificationId()
    }
}
