/*
 * Item click handler used by ImageUploadHandler. It ignores the clicked item and shows a short
 * toast of the captured date and time strings, joined by getNewLineText.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.widget.Toast
import app.chat.ListItem
import app.videocall.ChatNActivityState

class ShowUploadToastLambda(
    private val activity: ChatNActivity,
    private val val1: String,
    private val val2: String
) : (ListItem) -> Unit {
    override fun invoke(item: ListItem) {
        Toast.makeText(
            activity,
            val1 + ChatNActivityState.INSTANCE.getNewLineText() + val2,
            Toast.LENGTH_SHORT
        ).show()
    }
}
