/*
 * Bound no-argument function reference whose invoke casts its receiver to ChatNActivity and calls
 * ChatNActivity.resetSelection on it.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import kotlin.jvm.internal.FunctionReferenceImpl

class OpenCameraRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, ChatNActivity::class.java, "openCamera", "openCamera()V", 0), () -> Any? {
    override fun invoke() {
        ChatNActivity.resetSelection(this.receiver as ChatNActivity)
    }
}
