package com.alrebex.hifptcallmodule.altetia.fcm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import notification.CloseChatDefaults

/**
 * This broadcast removes chat Notification
 */
class BroadcastCloseChatNotification : BroadcastReceiver() {
    /**
     * A null context is tolerated here; the cancel is then skipped instead of throwing.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancel(StartActivityService.getChatNotificationId())
    }

    companion object {
        /*
            Notification ID
         */
        val chatNotificationId: Int = CloseChatDefaults.notificationId()
    }
}
