/*
 * Shows a cancelable message dialog in which tapping the message text counts as confirming. That
 * tap passes this dialog to the listener and then dismisses it. onCreate inflates the binding
 * before bindData so the text and click handler have views to use. Back press or an outside tap
 * closes it without calling the listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import callback.DialogCallback
import app.res.ColorRes
import app.res.DimenResIds
import app.ui.binding.SimpleDialogBinding

class SimpleInfoDialog(mContext: Context, val text: String?, val listener: DialogCallback?) :
    Dialog(mContext, DimenResIds.dialog_theme) {
    private lateinit var binding: SimpleDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialog_background)))
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = SimpleDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindData()
    }

    /**
     * With a null listener the tap only dismisses.
     */
    private fun onConfirmClick(view: View) {
        listener?.onConfirm(this)
        dismiss()
    }

    private fun bindData() {
        // A null text leaves the message empty.
        binding.messageText.text = text
        bindClicks()
    }

    private fun bindClicks() {
        binding.messageText.setOnClickListener {
            onConfirmClick(it)
        }
    }
}
