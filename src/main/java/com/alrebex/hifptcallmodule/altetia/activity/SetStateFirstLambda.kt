/*
 * Sets the activity's online state from isShowOnlineFlag. It is used as the first callback given
 * to PingManager.ping.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import app.videocall.ChatNActivityState

class SetStateFirstLambda(private val activity: ChatNActivity) : () -> Unit {
    override fun invoke() {
        activity.setOnlineState(ChatNActivityState.INSTANCE.isShowOnlineFlag())
    }
}
