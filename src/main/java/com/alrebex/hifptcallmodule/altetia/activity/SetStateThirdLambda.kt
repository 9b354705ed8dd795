/*
 * Sets the activity's online state from isShowOnlineValue when invoked, and holds no state besides
 * the activity.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import app.videocall.ChatNActivityState

class SetStateThirdLambda(private val activity: ChatNActivity) : () -> Unit {
    override fun invoke() {
        activity.setOnlineState(ChatNActivityState.INSTANCE.isShowOnlineValue())
    }
}
