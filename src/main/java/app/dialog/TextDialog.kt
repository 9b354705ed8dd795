/*
 * Shows a title and a message with a single close button that only dismisses. When the title or
 * message is null, its view is cleared through ViewUtils and its compound drawables are removed.
 * The text is then assigned in every case.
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
import app.ui.binding.ButtonTextBinding
import view.ViewUtils

class TextDialog(
    context: Context,
    private var title: String?,
    private var message: String?
) : Dialog(context, DimenResIds.dialogTheme) {

    private lateinit var binding: ButtonTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialogBackground)))

        binding = ButtonTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent()

    }

    private fun bindContent() {
        binding.actionButton.setOnClickListener { onCloseClick(it) }
        // Passing 0 for all four sides removes the start, top, end and bottom drawables from
        // textTwo.
        if(message==null){
            ViewUtils.clearView(binding.textTwo)
            binding.textTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        if(title==null){
            binding.textOne?.let { ViewUtils.clearView(it) }
            binding.textOne.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // These assignments run after the null checks, so a null value still sets empty text.
        binding.textTwo.text = message
        binding.textOne.text = title
    }

    /**
     * No callback is made; the tap only dismisses.
     */
    fun onCloseClick(view: View) {
        dismiss()

    }
}
