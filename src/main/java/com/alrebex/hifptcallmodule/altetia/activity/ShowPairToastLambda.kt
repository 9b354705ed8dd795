/*
 * Click handler that ignores the clicked item and shows a short toast. The toast joins its two
 * captured strings with getNewLineValue, which is read at click time.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.widget.Toast
import app.chat.ListItem
import app.videocall.ChatNActivityState

class ShowPairToastLambda(
    private val activity: ChatNActivity,
    private val val1: String,
    private val val2: String
) : (ListItem) -> Unit {
    override fun invoke(it: ListItem) {
        Toast.makeText(
            activity,
            val1 + ChatNActivityState.INSTANCE.getNewLineValue() + val2,
            Toast.LENGTH_SHORT
        ).show()
    }
}
