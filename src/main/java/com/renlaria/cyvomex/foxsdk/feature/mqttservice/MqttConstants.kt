package com.renlaria.cyvomex.foxsdk.feature.mqttservice

/**
 * Names shared by MQTTService (which broadcasts) and app.mqtt.MqttResultReceiver (which listens):
 * the broadcast action, its extras and the event types.
 */
object MqttConstants {
    fun action() = "com.renlaria.cyvomex.foxsdk.MQTT_RESULT"

    fun extraType() = "mqtt_type"
    fun extraTarget() = "mqtt_target"
    fun extraException() = "mqtt_exception"
    fun extraMessage() = "mqtt_message"
    fun extraBytes() = "mqtt_bytes"
    fun extraConnected() = "mqtt_connected"

    fun typeConnectError() = "connect_error"
    fun typeConnected() = "connected"
    fun typeData() = "data"
    fun typePublishResult() = "publish_result"
    fun typePublishError() = "publish_error"
    fun typeTopicUpdate() = "topic_update"
    fun typeConnectionState() = "connection_state"

    /** Extras that MqttManager hands to MQTTService. */
    const val EXTRA_SERVER_URI = "mqtt_server_uri"
    const val EXTRA_USERNAME = "mqtt_username"
    const val EXTRA_PASSWORD = "mqtt_password"
    const val EXTRA_TOPICS = "mqtt_topics"
}
