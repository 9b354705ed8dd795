/*
 * Shows a toggle icon based on a LinkedAccount and four tappable views. The title view reports
 * onCancel. The other three report onToggled with the inverse of state.isFirstEnabled. Each tap is
 * logged through ClickTracker, then passed to the listener, and then the dialog is dismissed.
 * onCreate sets the icon before wiring the clicks.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.model3.LinkedAccount
import app.res.ColorRes
import app.res.DimenResIds
import app.res.DrawableRes
import app.ui.binding.ActionButtonsBinding
import app.util2.PrefsStore
import view.ClickTracker

class ToggleDialog(
    context: Context,
    private val state: LinkedAccount?,
    private val listener: ToggleDialog.Listener?
) : Dialog(context, DimenResIds.dialogTheme) {

    private lateinit var binding: ActionButtonsBinding

    /**
     * onToggled receives the requested new value for the first flag, not its current value.
     */
    interface Listener {
        fun onToggled(isFirstEnabled: Boolean)
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialogBackground)))
        setCancelable(true)

        binding = ActionButtonsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        updateToggleIcons()
        bindClickListeners()

    }

    private fun bindClickListeners() {
        binding.titleView.setOnClickListener { onCancelClick(it) }


        binding.actionButton.setOnClickListener { onFirstToggleClick(it) }


        binding.rightLayout.setOnClickListener { onSecondToggleClick(it) }


        binding.leftLayout.setOnClickListener { onThirdToggleClick(it) }

    }

    fun onCancelClick(view: View) {
        ClickTracker.logger.logClick(view)

        listener?.onCancel()
        dismiss()

    }

    fun onFirstToggleClick(view: View) {
        ClickTracker.logger.logClick(view)

        // A null state counts as false. For example, a null state gives onToggled(true), and
        // isFirstEnabled true gives onToggled(false).
        val current = state?.isFirstEnabled ?: false
        listener?.onToggled(!current)
        dismiss()

    }

    fun onSecondToggleClick(view: View) {
        ClickTracker.logger.logClick(view)

        // This sends the same value as onFirstToggleClick, computed from isFirstEnabled.
        val current = state?.isFirstEnabled ?: false
        listener?.onToggled(!current)
        dismiss()

    }

    fun onThirdToggleClick(view: View) {
        ClickTracker.logger.logClick(view)

        // This sends the same value as the other two toggle taps.
        val current = state?.isFirstEnabled ?: false
        listener?.onToggled(!current)
        dismiss()

    }

    /**
     * The icon is changed only when state is non-null; otherwise it keeps the layout's image.
     */
    private fun updateToggleIcons() {
        PrefsStore(context).themeApp
        if(state!=null){
            if(state?.isFirstEnabled==true){
                binding.iconView.setImageResource(DrawableRes.toggleOn)
            }else{
                binding.iconView.setImageResource(DrawableRes.toggleOff)
            }

            // Both checks set the same iconView, so the second check decides what shows. For
            // example, isFirstEnabled true with isSecondEnabled false shows toggleOff.
            if(state?.isSecondEnabled==true){
                binding.iconView.setImageResource(DrawableRes.toggleOn)
            }else{
                binding.iconView.setImageResource(DrawableRes.toggleOff)
            }

        }
    }
}
