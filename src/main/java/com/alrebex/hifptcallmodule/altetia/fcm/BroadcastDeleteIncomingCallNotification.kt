package com.alrebex.hifptcallmodule.altetia.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import notification.NotificationDefaults

class BroadcastDeleteIncomingCallNotification : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

    }

    /**
     * This notification ID comes from NotificationDefaults and is read once when the class loads.
     */
    companion object {
        /*
            Notification ID
         */
        val deleteNotificationId: Int = NotificationDefaults.notificationId()
    }
}
