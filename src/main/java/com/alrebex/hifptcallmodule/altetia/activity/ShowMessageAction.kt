/*
 * Zero-argument callback that shows VideoCallLiterals' videoCallFinishMessage through the
 * activity.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import app.videocall.VideoCallLiterals

internal class ShowMessageAction(private val activity: VideoCallActivity) : () -> Unit {
    override fun invoke() {
        activity.showMessage(VideoCallLiterals.INSTANCE.videoCallFinishMessage)
    }
}
