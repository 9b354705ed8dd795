package com.renlaria.cyvomex.foxsdk.feature.mqttservice

import android.content.Context
import android.content.Intent
import com.renlaria.cyvomex.foxsdk.R

/**
 * Starts MQTTService for the given topics (push notifications and business data); the results come
 * back as MqttConstants broadcasts. The broker address is the MQTT_BROKER_URL string resource.
 */
class MqttManager(
    private val context: Context,
    private vararg val topics: String
) {
    fun connect(username: String, password: String) {
        val intent = Intent(context, MQTTService::class.java).apply {
            putExtra(MqttConstants.EXTRA_SERVER_URI, context.getString(R.string.MQTT_BROKER_URL))
            putExtra(MqttConstants.EXTRA_USERNAME, username)
            putExtra(MqttConstants.EXTRA_PASSWORD, password)
            putExtra(MqttConstants.EXTRA_TOPICS, arrayOf(*topics))
        }
        context.startService(intent)
    }

    fun disconnect() {
        context.stopService(Intent(context, MQTTService::class.java))
    }
}
