/*
 * Base activity for call screens that keeps the screen awake and lets the window show over the
 * lock screen. When asked, it also drives screen brightness and caller hooks from the proximity
 * sensor. allowShowOnLockScreen builds the sensor manager, sensor, wake lock and listener, but the
 * listener is only registered in onResume and removed in onPause, so that method must run before
 * the activity resumes. createChat and isXmppConnected both read the XMPP connection from
 * CallHelper.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.app.KeyguardManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.os.PowerManager
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.chat2.ChatManager
import org.jxmpp.jid.EntityBareJid
import app.util.CallHelper
import app.videocall.ParentActivityConfig
import kotlin.math.roundToInt

open class ParentActivity : AppCompatActivity() {
    companion object {
        val screenFlags = ParentActivityConfig.INSTANCE.flagCount
    }

    /**
     * These five stay null until allowShowOnLockScreen is called with at least one proximity
     * callback.
     */
    var powerManager: PowerManager? = null
    var sensorManager: SensorManager? = null
    var proximitySensor: Sensor? = null
    var wakeLock: PowerManager.WakeLock? = null
    var proximityListener: SensorEventListener? = null

    /**
     * Turns the screen on and keeps it on
     */
    fun addWakeFlags() {
        // Any failure while setting the flags is shown as a toast with the exception message
        // instead of being thrown.
        try {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same effect as addWakeFlags, with no lock-screen or sensor setup.
     */
    fun initBase() = addWakeFlags()

    fun allowShowOnLockScreen(
        onFarProximity: (() -> Unit)? = null,
        onNearProximity: (() -> Unit)? = null
    ) {
        try {
            // setShowWhenLocked, setTurnScreenOn and requestDismissKeyguard run only on API 27 and
            // up; the legacy window flags below are added on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(ParentActivityConfig.INSTANCE.isShowWhenLocked)
                setTurnScreenOn(ParentActivityConfig.INSTANCE.isTurnScreenOn)
                val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
                keyguardManager?.requestDismissKeyguard(this, null)
            }
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
            // When both callbacks are null the sensor setup is skipped, leaving sensorManager null
            // so onResume and onPause do nothing.
            if (onFarProximity != null || onNearProximity != null) {
                sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
                proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock =
                    powerManager?.newWakeLock(
                        PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                        ParentActivityConfig.INSTANCE.wakeLockTag
                    )
                proximityListener = object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent?) {
                        if (event?.sensor?.type == Sensor.TYPE_PROXIMITY) {
                            // Reads the value at index sensorIntValue; if that slot does not
                            // exist, proximityThreshold is used instead.
                            val distanceState =
                                event.values?.getOrNull(ParentActivityConfig.INSTANCE.sensorIntValue)
                                    ?: ParentActivityConfig.INSTANCE.proximityThreshold
                            // The reading is rounded to the nearest whole number and only an exact
                            // match with nearState counts as near; every other value takes the far
                            // branch.
                            if (distanceState.roundToInt() == ParentActivityConfig.INSTANCE.nearState) {
                                val params = window.attributes
                                params.screenBrightness =
                                    ParentActivityConfig.INSTANCE.screenBrightness
                                // Reassigning window.attributes is what applies the changed
                                // brightness.
                                window.attributes = params
                                onNearProximity?.invoke()
                            } else {
                                val params = window.attributes
                                params.screenBrightness =
                                    ParentActivityConfig.INSTANCE.dimBrightness
                                window.attributes = params
                                onFarProximity?.invoke()
                            }
                        }
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    fun createChat(chatJid: EntityBareJid, actionDisconnect: (() -> Unit)? = null): Chat? {
        // Only a connection reporting connected yields a Chat; otherwise actionDisconnect runs, if
        // given, and null is returned.
        if (isXmppConnected()) return ChatManager.getInstanceFor(CallHelper.getConnectionXMPPTCPConnection())
            .chatWith(chatJid)
        actionDisconnect?.invoke()
        return null
    }

    /**
     * A missing connection yields null, which never equals the configured Boolean, so it counts as
     * not connected.
     */
    fun isXmppConnected() =
        CallHelper.getConnectionXMPPTCPConnection()?.isConnected == ParentActivityConfig.INSTANCE.isConnected

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }


    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(proximityListener)
    }

    /**
     * Registered on every resume and undone in onPause, so the listener is active only while the
     * activity is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        sensorManager?.registerListener(
            proximityListener,
            proximitySensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }
}
