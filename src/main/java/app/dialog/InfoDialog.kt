/*
 * Shows a single-action overlay dialog with a title, an optional icon and a button labelled with
 * the description. onCreate inflates the binding and fills it; tapping the button runs onConfirm,
 * if given, and then dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import callback.DialogCallback
import app.ui.binding.ButtonRowBinding2
import com.renlaria.cyvomex.foxsdk.R
import view.ViewUtils

class InfoDialog(
    context: Context,
    private val title: String?,
    private val description: String?,
    @DrawableRes private val iconRes: Int?,
    private val onConfirm: DialogCallback?
) :
    Dialog(context, R.style.ThemeOverlay_MaterialDialog) {

    private lateinit var binding: ButtonRowBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.color_overlay)))
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = ButtonRowBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        bindContent()
    }

    private fun bindListeners() {
        binding.actionButton.setOnClickListener { v: View -> onConfirmClick(v) }
    }

    private fun bindContent() {
        binding.actionButton.text = description
        binding.titleText.text = title
        // A null iconRes hides the image view; a non-null one is smart-cast because iconRes is a
        // private val.
        if (iconRes == null) {
            ViewUtils.hide(binding.iconImage)
        } else {
            binding.iconImage.setImageResource(iconRes)
        }
        bindListeners()
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss, so it sees the dialog still showing; dismissal follows
        // whatever it does unless it throws.
        onConfirm?.onAction(this)
        dismiss()
    }
}
