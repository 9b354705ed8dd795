/*
 * Click handler that ignores the clicked item and shows a short toast. The toast joins its two
 * captured strings with the value of getTimeText.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.widget.Toast
import app.chat.ListItem
import app.videocall.ChatNActivityState

class ShowSecondToastLambda(
    private val activity: ChatNActivity,
    private val val1: String,
    private val val2: String
) : (ListItem) -> Unit {
    override fun invoke(item: ListItem) {
        Toast.makeText(
            activity,
            val1 + ChatNActivityState.INSTANCE.getTimeText() + val2,
            Toast.LENGTH_SHORT
        ).show()
    }
}
