/*
 * Each timer run hops to the UI thread and adds VideoCallLiterals.recordIndex to the activity's
 * recordTime. It then passes that sum, less recordIndexOffset, with the call session to
 * invokeOrScheduleWithCustomTime, all between the onTickStarted and onTickFinished hooks.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import app.videocall.VideoCallLiterals
import java.util.TimerTask

/** Timer tick callback: advances the record time and invokes or schedules the next step. */
internal class CallTickTask(private val activity: VideoCallActivity) : TimerTask() {

    companion object {
        internal fun advanceCallTimer(activity: VideoCallActivity) {
            activity.onTickStarted()
            val time: Int = activity.recordTime
            val recordDuration = VideoCallLiterals.recordIndex
            activity.recordTime = time + recordDuration
            // recordTime keeps the full sum; only the value passed on here is reduced by the
            // offset.
            activity.invokeOrScheduleWithCustomTime(
                    activity.recordTime - VideoCallLiterals.INSTANCE.recordIndexOffset,
                    activity.callSession
            )
            activity.onTickFinished()
        }
    }

    override fun run() {
        activity.runOnUiThread { advanceCallTimer(activity) }
    }
}
