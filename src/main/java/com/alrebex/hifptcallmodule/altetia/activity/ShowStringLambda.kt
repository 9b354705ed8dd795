/*
 * Image click handler that passes the received string, null included, to ChatNActivity.showImage.
 */
package com.alrebex.hifptcallmodule.altetia.activity

class ShowStringLambda(private val activity: ChatNActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        ChatNActivity.showImage(activity, it)
    }
}
