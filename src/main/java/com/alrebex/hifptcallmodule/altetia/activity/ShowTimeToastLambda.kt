/*
 * Click handler that formats the timestamp in the shared LongRef twice, with the getTimeText and
 * getTimeFormatText patterns. It joins the two results with getNewLine and shows them as a short
 * toast. The ref is read at click time, so any later write to it is reflected.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import android.widget.Toast
import app.chat.ListItem
import app.util.DateFormatter
import app.videocall.ChatNActivityState
import kotlin.jvm.internal.Ref

class ShowTimeToastLambda(
    private val activity: ChatNActivity,
    private val ref: Ref.LongRef
) : (ListItem) -> Unit {
    override fun invoke(it: ListItem) {
        Toast.makeText(
            activity,
            DateFormatter.format(
                ref.element,
                ChatNActivityState.INSTANCE.getTimeText()
            ) + (ChatNActivityState.INSTANCE.getNewLine() + DateFormatter.format(
                ref.element,
                ChatNActivityState.INSTANCE.getTimeFormatText()
            )),
            Toast.LENGTH_SHORT
        ).show()
    }
}
