/*
 * Upload error callback that toasts the message unless the output's status is "1001". A null
 * output has a null status, so it always toasts.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.widget.Toast
import com.alrebex.hifptcallmodule.altetia.manager.api.model.UploadFileOutput

class UploadErrorHandler(private val activity: ChatNActivity) : (UploadFileOutput?, String) -> Unit {
    override fun invoke(output: UploadFileOutput?, msg: String) {
        if (output?.status != "1001")
            Toast.makeText(
                activity,
                msg,
                Toast.LENGTH_SHORT
            ).show()
    }
}
