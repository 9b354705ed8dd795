/*
 * Displays a plain confirm dialog with two tappable views: one dismisses it, and the other calls
 * the optional DialogCallback's onConfirm with this dialog and then dismisses.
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
import app.ui.binding.ButtonListBinding
import callback.DialogCallback

class SimpleConfirmDialog(context: Context, private val callback: DialogCallback?) :
    Dialog(context, DimenResIds.dialogTheme) {
    private lateinit var binding: ButtonListBinding

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClick(v: View) {
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConfirmClick(v: View) {
        callback?.onConfirm(this)
        dismiss()
    }

    fun initViews() {
        bindListeners()
    }

    fun bindListeners() {
        // binding.button is the cancel action and titleView is the confirm action.
        binding.button.setOnClickListener { onCancelClick(it) }
        binding.titleView.setOnClickListener { onConfirmClick(it) }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView, and binding must be inflated
        // before initViews attaches listeners.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(
            ColorDrawable(context.resources.getColor(ColorRes.dialogBackground))
        )
        setCancelable(true)

        binding = ButtonListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
