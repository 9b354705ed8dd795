package entry

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.mqtt.MqttResultReceiver
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MQTTService
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MqttConstants
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MqttManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import testing.BackendTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.AuthRoutes
import stubs.backend.NotificationRoutes
import java.time.Duration

/**
 * MqttManager starts MQTTService, which connects to the loopback broker (mosquitto, started
 * by .ci/run) and subscribes to the user's topics; a notification the backend publishes reaches the
 * app as a MqttResultReceiver data callback.
 */
@RunWith(BackendTestRunner::class)
@Config(application = Application::class)
class MqttServiceTest {
    private val connected = mutableListOf<String?>()
    private val received = mutableListOf<String>()
    private val errors = mutableListOf<Exception?>()

    private val receiver = object : MqttResultReceiver() {
        override fun onConnectError(context: Context?, target: String?, e: Exception?) { errors.add(e) }
        override fun onConnected(context: Context?, target: String?) { connected.add(target) }
        override fun onDataReceived(context: Context?, data: String, bytes: ByteArray?) {
            received.add(String(bytes ?: ByteArray(0)))
        }
        override fun onPublishResult(context: Context?, target: String?, data: String?) {}
        override fun onPublishError(context: Context?, target: String?, data: String?, e: Exception?) {}
        override fun onTopicUpdate(context: Context?, target: String?, topicValue: String?) {}
        override fun onConnectionState(context: Context?, isConnected: Boolean?) {}
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun pushNotificationReachesTheApp() {
        val app = RuntimeEnvironment.getApplication()
        receiver.register(app)
        MqttManager(app, "/push_notification/device-p2", "/business_data/device-p2")
            .connect(NotificationRoutes.MQTT_USER, NotificationRoutes.MQTT_PASSWORD)
        val started = shadowOf(app).nextStartedService
        assertEquals(MQTTService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(MQTTService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(MQTTService.isRunning())
        waitFor { connected.isNotEmpty() }
        assertTrue("connected to the broker", connected.isNotEmpty())

        val user = AuthRoutes.User().apply { phone = "0900000016"; deviceToken = "device-p2" }
        NotificationRoutes.notify(user, "Received 50.000", "From 0900000001", 7, "balance")
        waitFor { received.isNotEmpty() }
        assertTrue(received.single().contains("Received 50.000"))

        service.onDestroy()
        assertFalse(MQTTService.isRunning())
        receiver.unregister(app)
    }

    @Test
    fun unreachableBrokerIsReportedAsConnectError() {
        val app = RuntimeEnvironment.getApplication()
        receiver.register(app)
        val intent = Intent(app, MQTTService::class.java)
            .putExtra(MqttConstants.EXTRA_SERVER_URI, "tcp://127.0.0.1:1")
            .putExtra(MqttConstants.EXTRA_TOPICS, arrayOf("/push_notification/none"))
        val service = Robolectric.buildService(MQTTService::class.java, intent).create().startCommand(0, 1).get()
        waitFor { errors.isNotEmpty() }
        assertEquals(1, errors.size)
        assertTrue(connected.isEmpty())
        service.onDestroy()
        receiver.unregister(app)
    }
}
