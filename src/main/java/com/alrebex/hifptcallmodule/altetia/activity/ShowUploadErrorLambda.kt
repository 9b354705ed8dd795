/*
 * Passed as onImageClick by ImageUploadHandler, it forwards the received string to
 * ChatNActivity.showImage.
 */
package com.alrebex.hifptcallmodule.altetia.activity

class ShowUploadErrorLambda(private val activity: ChatNActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        ChatNActivity.showImage(activity, it)
    }
}
