/*
 * Shows a phone number with two taps. The action button calls onConfirm and the title text calls
 * onCancel. Each passes this dialog and then dismisses it. The dialog is cancelable with back.
 * That path does not go through onCancelClick, so the listener gets no call from it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.res.ColorRes
import app.res.DimenResIds
import app.ui.binding.ItemRowBinding
import callback.ActionCallback

class TitleActionDialog(
    context: Context,
    private val phoneNumber: String?,
    private val listener: ActionCallback?
) : Dialog(context, DimenResIds.dialogTheme) {

    private lateinit var binding: ItemRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialogBackground)))
        setCancelable(true)

        binding = ItemRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent()

    }

    private fun bindContent() {

        // A null phone number shows empty text rather than the layout's text.
        binding.subtitleText.text = phoneNumber
        bindClickListeners()

    }

    private fun bindClickListeners() {
        binding.actionButton.setOnClickListener { onConfirmClick(it) }


        binding.titleText.setOnClickListener { onCancelClick(it) }

    }

    /**
     * Both handlers notify the listener before dismiss. With a null listener the tap only closes
     * the dialog.
     */
    fun onConfirmClick(view: View) {
        listener?.onConfirm(this)
        dismiss()

    }

    fun onCancelClick(view: View) {
        listener?.onCancel(this)
        dismiss()

    }
}
