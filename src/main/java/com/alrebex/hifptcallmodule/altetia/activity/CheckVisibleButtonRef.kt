/*
 * Bound no-argument function reference. Its invoke casts the stored receiver to ChatNActivity and
 * calls ChatNActivity.updateAttachmentVisibility on it, so any other receiver type fails the cast.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import kotlin.jvm.internal.FunctionReferenceImpl

class CheckVisibleButtonRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, ChatNActivity::class.java, "checkVisibleButtonSendImage", "checkVisibleButtonSendImage()V", 0), () -> Any? {
    override fun invoke() {
        ChatNActivity.updateAttachmentVisibility(this.receiver as ChatNActivity)
    }
}
