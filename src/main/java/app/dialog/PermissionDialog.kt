/*
 * Shows a full-screen translucent dialog with a single action button that notifies the
 * OptionsDialog.ActionListener and then closes. When hasSecondaryActions is true (the default),
 * the icon is hidden and the title, subtitle and button texts are replaced with the secondary
 * strings.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.ui.binding.ScrollDetailBinding
import app.res.ColorRes
import app.res.StringResIds
import view.ViewUtils

class PermissionDialog(
    private val mContext: Context,
    private val onItemClickListener: OptionsDialog.ActionListener,
    private val hasSecondaryActions: Boolean = true
) : Dialog(mContext, android.R.style.Theme_Translucent) {

    private lateinit var binding: ScrollDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar
        requestWindowFeature(1)
        // Tints the translucent window with the app's dialog background colour.
        getWindow()?.setBackgroundDrawable(
            ColorDrawable(context.getResources().getColor(ColorRes.dialogBackground))
        )
        binding = ScrollDetailBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        setupButtons()
    }

    fun setupButtons() {
        if (hasSecondaryActions) {
            ViewUtils.hide(binding.iconView)
            binding.subtitleView.setText(mContext.getString(StringResIds.secondarySubtitle))
            binding.titleView.setText(mContext.getString(StringResIds.secondaryTitle))
            binding.actionButton.setText(mContext.getString(StringResIds.secondaryActionText))
        }
        // The listener is notified before dismiss, so it runs while the dialog is still showing.
        binding.actionButton.setOnClickListener(View.OnClickListener {
            onItemClickListener.onAction()
            dismiss()
        })
    }
}
