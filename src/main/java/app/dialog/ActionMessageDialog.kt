/*
 * Shows a cancelable dialog that can also be dismissed by tapping outside it, with a title, a
 * button and a second text. Tapping the button passes this dialog to the listener's onAction and
 * then dismisses it. Tapping the second text only dismisses. onCreate assigns the binding before
 * bindContent, which fills the text and then wires the clicks.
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
import app.ui.binding.ButtonRowBinding
import callback.DialogCallback

class ActionMessageDialog(
    context: Context,
    private val title: String?,
    private val buttonText: String?,
    private val message: String?,
    private val listener: DialogCallback?
) : Dialog(context, DimenResIds.dialogTheme) {

    private lateinit var binding: ButtonRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialogBackground)))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding = ButtonRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent()

    }

    private fun bindContent() {

        // A null argument clears that view's text. The button's label comes from message, and
        // firstText shows buttonText.
        binding.thirdText.text = title
        binding.button.text = message
        binding.firstText.text = buttonText
        bindClickListeners()

    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener { onOkClick(it) }


        binding.secondText.setOnClickListener { onDismissClick(it) }

    }

    /**
     * The listener runs before dismiss, so it sees the dialog still showing. With a null listener
     * the tap only dismisses.
     */
    fun onOkClick(view: View) {
        listener?.onAction(this)
        dismiss()

    }

    fun onDismissClick(view: View) {
        dismiss()
    }
}
