/*
 * Each timer run hops to the UI thread, adds timeCountInSecond to the activity's shared timeCount
 * and rewrites the given TextView as minutes, a separator and a seconds string.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.widget.TextView
import app.videocall.VideoCallLiterals
import java.util.TimerTask

/** Updates the elapsed-time display. */
internal class CallTimerTask(private val activity: VideoCallActivity, private val view: TextView) :
    TimerTask() {

    companion object {
        internal fun updateElapsedText(activity: VideoCallActivity, view: TextView) {
            activity.timeCount += VideoCallLiterals.timeCountInSecond
            val minutes: Int = activity.timeCount / VideoCallLiterals.minutesPerHour
            // Seconds are what remains of timeCount after subtracting minutes times
            // secondsPerMinute.
            val seconds = activity.timeCount - minutes * VideoCallLiterals.secondsPerMinute
            var secondStr = VideoCallLiterals.INSTANCE.textSecond + seconds
            // Values below countdownLimit get textSecondDefaultValue put in front, padding short
            // second counts.
            if (seconds < VideoCallLiterals.countdownLimit) {
                secondStr = VideoCallLiterals.textSecondDefaultValue + secondStr
            }
            view.text = minutes.toString() +
                    VideoCallLiterals.INSTANCE.timeSeparator +
                    secondStr
        }
    }

    override fun run() {
        activity.runOnUiThread {
            updateElapsedText(activity, view)
        }
    }
}
