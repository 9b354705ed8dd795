package com.renlaria.cyvomex.foxsdk.feature.mqttservice

import android.content.Intent
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.UUID

/**
 * Keeps one MQTT connection (Eclipse Paho) on the background thread of BackgroundService,
 * subscribes to the topics it was started with and broadcasts every event to
 * app.mqtt.MqttResultReceiver through the MqttConstants action.
 */
class MQTTService : BackgroundService() {

    private var client: MqttClient? = null

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val serverUri = intent?.getStringExtra(MqttConstants.EXTRA_SERVER_URI)
        if (serverUri.isNullOrEmpty()) return START_NOT_STICKY
        val username = intent.getStringExtra(MqttConstants.EXTRA_USERNAME)
        val password = intent.getStringExtra(MqttConstants.EXTRA_PASSWORD)
        val topics = intent.getStringArrayExtra(MqttConstants.EXTRA_TOPICS) ?: emptyArray()
        postJob { connect(serverUri, username, password, topics) }
        return START_STICKY
    }

    private fun connect(serverUri: String, username: String?, password: String?, topics: Array<String>) {
        try {
            client?.let { closeQuietly(it) }
            client = null
            val mqttClient = MqttClient(serverUri, "android-" + UUID.randomUUID(), MemoryPersistence())
            mqttClient.setCallback(object : MqttCallbackExtended {
                override fun connectComplete(reconnect: Boolean, serverURI: String) {
                    if (reconnect) postJob {
                        try {
                            topics.forEach { mqttClient.subscribe(it, 1) }
                        } catch (e: Exception) {
                            send(MqttConstants.typeConnectError(), serverURI) {
                                putExtra(MqttConstants.extraException(), e)
                            }
                        }
                    }
                    send(MqttConstants.typeConnected(), serverURI)
                    send(MqttConstants.typeConnectionState(), serverURI) {
                        putExtra(MqttConstants.extraConnected(), true)
                    }
                }

                override fun connectionLost(cause: Throwable?) {
                    send(MqttConstants.typeConnectionState(), serverUri) {
                        putExtra(MqttConstants.extraConnected(), false)
                    }
                }

                override fun messageArrived(topic: String, message: MqttMessage) {
                    send(MqttConstants.typeData(), topic) {
                        putExtra(MqttConstants.extraMessage(), topic)
                        putExtra(MqttConstants.extraBytes(), message.payload)
                    }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            })
            val options = MqttConnectOptions().apply {
                isCleanSession = true
                isAutomaticReconnect = true
                if (!username.isNullOrEmpty()) userName = username
                if (!password.isNullOrEmpty()) this.password = password.toCharArray()
            }
            try {
                mqttClient.connect(options)
                topics.forEach { mqttClient.subscribe(it, 1) }
            } catch (e: Exception) {
                closeQuietly(mqttClient)
                throw e
            }
            client = mqttClient
        } catch (e: Exception) {
            send(MqttConstants.typeConnectError(), serverUri) {
                putExtra(MqttConstants.extraException(), e)
            }
        }
    }

    private fun closeQuietly(mqttClient: MqttClient) {
        try {
            mqttClient.disconnect()
        } catch (_: Exception) {
        }
        try {
            mqttClient.close()
        } catch (_: Exception) {
        }
    }

    private fun send(type: String, target: String, extras: Intent.() -> Unit = {}) {
        val intent = Intent(MqttConstants.action()).apply {
            setPackage(packageName)
            putExtra(MqttConstants.extraType(), type)
            putExtra(MqttConstants.extraTarget(), target)
            extras()
        }
        sendBroadcast(intent)
    }

    override fun onDestroy() {
        val mqttClient = client
        client = null
        // The handler thread stops with super.onDestroy, so the disconnect gets its own thread.
        Thread {
            try {
                if (mqttClient?.isConnected == true) mqttClient.disconnect()
                mqttClient?.close()
            } catch (_: Exception) {
            }
        }.start()
        running = false
        super.onDestroy()
    }

    companion object {
        @Volatile
        private var running = false

        fun isRunning(): Boolean = running
    }
}
