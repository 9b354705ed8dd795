/*
 * Runs posted jobs one at a time on a background-priority HandlerThread while holding a partial
 * wake lock. postJob silently drops jobs until onCreate has created the handler. onDestroy stops
 * the thread and releases the lock if it is still held. onBind returns null, so the service can
 * only be started, not bound.
 */
package com.renlaria.cyvomex.foxsdk.feature.mqttservice

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.PowerManager
import android.os.Process

open class BackgroundService : Service() {
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    private var wakeLock: PowerManager.WakeLock? = null

    fun postJob(job: Runnable) {
        handler?.post(job)
    }

    @Suppress("DEPRECATION")
    override fun onCreate() {
        super.onCreate()

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, javaClass.simpleName)
        // 10 × 60 × 1000 = 600000 ms, so the lock lapses on its own after ten minutes even if
        // onDestroy never runs.
        wakeLock?.acquire(10 * 60 * 1000L /*10 minutes*/)

        handlerThread = HandlerThread(javaClass.simpleName, Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread?.start()
        handler = Handler(handlerThread!!.looper)
    }

    override fun onDestroy() {
        super.onDestroy()

        // quit discards any jobs still queued without running them.
        handlerThread?.quit()
        try {
            // The isHeld check skips releasing a lock that has already timed out, since releasing
            // an unheld lock throws.
            if (wakeLock != null && wakeLock!!.isHeld) {
                wakeLock?.release()
            }
        } catch (e: java.lang.Exception) {

        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
