/*
 * Forwards the possibly null string it receives to ChatNActivity.showImage for the captured
 * activity.
 */
package com.alrebex.hifptcallmodule.altetia.activity

class ShowSecondStringLambda(private val activity: ChatNActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        ChatNActivity.showImage(activity, it)
    }
}
