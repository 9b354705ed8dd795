package helpers

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import app.tracking.AppTrackingPlugin
import dev.fluttercommunity.plus.wakelock.NoActivityException
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ToggleMessage
import unnamed.WakelockMessageCodec
import wakelock.control.WakelockController
import java.nio.ByteBuffer

/** The Flutter plugins, driven through the engine stand-in's method channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlutterPluginsTest {

    /** An in-process messenger: a message sent on a channel goes to that channel's handler. */
    private class LocalMessenger : BinaryMessenger {
        val handlers = mutableMapOf<String, BinaryMessenger.BinaryMessageHandler>()
        override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
            val handler = handlers[channel]
            if (handler == null) callback?.reply(null) else handler.onMessage(message, callback)
        }
        override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
            if (handler == null) handlers.remove(channel) else handlers[channel] = handler
        }
    }

    private class Answer : MethodChannel.Result {
        var value: Any? = null
        var notImplemented = false
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { value = errorCode }
        override fun notImplemented() { notImplemented = true }
    }

    @Test
    fun trackingPluginAnswersPlatformVersionUntilDetached() {
        val messenger = LocalMessenger()
        val binding = FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger)
        val plugin = AppTrackingPlugin()
        plugin.onAttachedToEngine(binding)
        val dart = MethodChannel(messenger, "app_tracking")

        val version = Answer().also { dart.invokeMethod("getPlatformVersion", null, it) }
        assertEquals("Android ${Build.VERSION.RELEASE}", version.value)
        val unknown = Answer().also { dart.invokeMethod("requestTracking", null, it) }
        assertTrue(unknown.notImplemented)

        plugin.onDetachedFromEngine(binding)
        val afterDetach = Answer().also { dart.invokeMethod("getPlatformVersion", null, it) }
        assertTrue(afterDetach.notImplemented)
    }

    @Test
    fun wakelockTogglesKeepScreenOnAndNeedsAnActivity() {
        val controller = WakelockController()
        try {
            controller.getEnabledState()
            throw AssertionError("expected NoActivityException")
        } catch (expected: NoActivityException) {
        }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        controller.setActivity(activity)
        controller.setKeepScreenOn(ToggleMessage(true))
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertEquals(true, controller.getEnabledState().enabled)
        controller.setKeepScreenOn(ToggleMessage(false))
        assertFalse(controller.getEnabledState().enabled!!)
    }

    @Test
    fun wakelockCodecCarriesMessagesByTypeByte() {
        val codec = WakelockMessageCodec()
        val encoded = codec.encodeMessage(listOf(ToggleMessage(true), "plain"))
        assertEquals(listOf(ToggleMessage(true), "plain"), codec.decodeMessage(encoded))
    }
}
