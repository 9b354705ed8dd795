/*
 * Sets the activity's online state from isShowOnlineOnHistory. It is used as the second callback
 * given to PingManager.ping.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import app.videocall.ChatNActivityState

class SetStateSecondLambda(private val activity: ChatNActivity) : () -> Unit {
    override fun invoke() {
        activity.setOnlineState(ChatNActivityState.INSTANCE.isShowOnlineOnHistory())
    }
}
