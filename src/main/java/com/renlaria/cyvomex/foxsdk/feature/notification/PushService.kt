package com.renlaria.cyvomex.foxsdk.feature.notification

import app.util2.PrefsStore
import com.google.firebase.messaging.FirebaseMessagingService

/**
 * The wallet's push service: keeps the device token that push messaging hands over, which the home
 * registers with the server and whose MQTT topics it subscribes to (KEY_DEVICE_TOKEN).
 */
class PushService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        PrefsStore(this).putString("KEY_DEVICE_TOKEN", token)
    }
}
