/*
 * Turns MQTT result broadcasts into typed callbacks for a subclass. The subclass calls register,
 * which listens for the single action from MqttConstants.action() and is not exported to other
 * apps on Android 13 and later. It must later call unregister on the same context. onReceive
 * checks the action and requires non-empty type and target extras. It then routes by type to one
 * of seven abstract handlers, reading only the extras that type uses; an unknown type calls
 * nothing.
 */
package app.mqtt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MqttConstants

abstract class MqttResultReceiver : BroadcastReceiver() {
    companion object

    fun register(context: Context) {
        IntentFilter().apply {
            addAction(MqttConstants.action())
        }.also { intentFilter ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 an exported flag is passed, and RECEIVER_NOT_EXPORTED keeps other
                // apps from delivering to this receiver.
                context.registerReceiver(this@MqttResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(this@MqttResultReceiver, intentFilter)
            }
        }
    }

	fun unregister(context: Context) {
		// Android throws IllegalArgumentException if this receiver is not registered on this
		// context, so each call must follow a matching register.
		context.unregisterReceiver(this)
	}

    override fun onReceive(context: Context, intent: Intent?) {
		if (intent == null || intent.action == null || MqttConstants.action() != intent.action) return
		var type = intent.getStringExtra(MqttConstants.extraType())
		// A missing or empty target drops the broadcast for every type, even the data and
		// connection-state types that never pass target on.
		val target = intent.getStringExtra(MqttConstants.extraTarget()) ?: return
		type?.takeIf { it.isNotEmpty() } ?: return
		target.takeIf { it.isNotEmpty() } ?: return
		when (type) {
			MqttConstants.typeConnectError() -> {
				// An absent extra, or one that is not an Exception, drops the error silently, so
				// the exception handed to the handler here is never null.
				val exception = intent.getSerializableExtra(MqttConstants.extraException()) as? Exception ?: return
				onConnectError(context, target, exception)
			}
			MqttConstants.typeConnected() -> onConnected(context, target)
			MqttConstants.typeData() -> {
				// A missing message becomes an empty string to suit the non-null data parameter,
				// while bytes may still be null.
				val data = intent.getStringExtra(MqttConstants.extraMessage()) ?: ""
				val bytes = intent.getByteArrayExtra(MqttConstants.extraBytes())
				onDataReceived(context, data, bytes)
			}
			MqttConstants.typePublishResult() -> {
				val data = intent.getStringExtra(MqttConstants.extraMessage())
				onPublishResult(context, target, data)
			}
			MqttConstants.typePublishError() -> {
				val data = intent.getStringExtra(MqttConstants.extraMessage())
				val exception = intent.getSerializableExtra(MqttConstants.extraException()) as? Exception ?: return
				onPublishError(context, target, data, exception)
			}
			MqttConstants.typeTopicUpdate() -> {
				val data = intent.getStringExtra(MqttConstants.extraMessage())
				onTopicUpdate(context, target, data)
			}
			MqttConstants.typeConnectionState() -> {
				// An absent flag reads as false, so it is reported as disconnected.
				val isConnected = intent.getBooleanExtra(MqttConstants.extraConnected(), false)
				onConnectionState(context, isConnected)
			}
		}
    }

    abstract fun onConnectError(context: Context?, target: String?, e: Exception?)
    abstract fun onConnected(context: Context?, target: String?)
    abstract fun onDataReceived(context: Context?, data: String, bytes: ByteArray?)
    abstract fun onPublishResult(context: Context?, target: String?, data: String?)
    abstract fun onPublishError(context: Context?, target: String?, data: String?, e: Exception?)
    abstract fun onTopicUpdate(context: Context?, target: String?, topicValue: String?)
    abstract fun onConnectionState(context: Context?, isConnected: Boolean?)
}

/** The name BaseActivity's MQTT listener extends. */
typealias MqttResultCallback = MqttResultReceiver
