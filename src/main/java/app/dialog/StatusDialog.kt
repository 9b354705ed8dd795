/*
 * Shows an overlay dialog whose subtitle, title and icon are picked from string and drawable
 * resources by a nullable status code. onCreate inflates the binding and calls bindStatus, which
 * fills the views for codes 1 to 4 and 115 and then attaches two click listeners that both just
 * dismiss.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.ui.binding.ItemInfoBinding
import res.DrawableResIds
import com.renlaria.cyvomex.foxsdk.R
import app.res.StringResIds
import view.ViewUtils

/**
 * mContext is the same Context given to the Dialog superclass and is used for the getString calls.
 */
class StatusDialog(private val mContext: Context, private val statusCode: Int?) :
    Dialog(mContext, R.style.ThemeOverlay_MaterialDialog) {

    private lateinit var binding: ItemInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.color_overlay)))
        // Only back-press cancelling is set here; touch-outside is not configured.
        setCancelable(true)
        binding = ItemInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindStatus()
    }

    private fun bindListeners() {
        binding.imageFirst.setOnClickListener { v: View -> onCloseClick(v) }
        binding.imageSecond.setOnClickListener { v: View -> onConfirmClick(v) }
    }

    private fun bindStatus() {
        // A null code or any unlisted value matches no branch, so the views keep their inflated
        // content and only the listeners are bound.
        when (statusCode) {
            1 -> {
                binding.subtitleText.text =
                    mContext.getString(StringResIds.receiver_error_title)
                binding.titleText.text = mContext.getString(StringResIds.receiver_error_message)
                binding.imageThird.setImageResource(DrawableResIds.ic_receiver_error)
            }
            2 -> {
                binding.subtitleText.text =
                    mContext.getString(StringResIds.receiver_blacklist_title)
                binding.titleText.text = mContext.getString(StringResIds.receiver_blacklist_message)
                binding.imageThird.setImageResource(DrawableResIds.ic_receiver_blacklist)
            }
            3 -> {
                binding.subtitleText.text =
                    mContext.getString(StringResIds.receiver_suspected_title)
                // Code 3 pairs its own suspected title and icon with the error message also used
                // by code 1.
                binding.titleText.text =
                    mContext.getString(StringResIds.receiver_error_message)
                binding.imageThird.setImageResource(DrawableResIds.ic_receiver_suspected)
            }
            4 -> {
                binding.subtitleText.text = mContext.getString(StringResIds.receiver_warning_title)
                binding.titleText.text = mContext.getString(StringResIds.receiver_warning_message)
                binding.imageThird.setImageResource(DrawableResIds.ic_receiver_warning)
            }
            // Code 115 hides the subtitle, the icon and the close image and shows imageSecond,
            // leaving the invalid-receiver message and one dismiss control.
            115 -> {
                ViewUtils.hide(binding.subtitleText)
                binding.titleText.text = mContext.getString(StringResIds.receiver_invalid_message)
                ViewUtils.hide(binding.imageThird)
                ViewUtils.hide(binding.imageFirst)
                ViewUtils.show(binding.imageSecond)
            }
        }
        bindListeners()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
