/*
 * Shows a one-button message dialog that cannot be cancelled. onCreate removes the title and sets
 * the window background, then inflates the binding, and only after that calls bindData. bindData
 * hides the right panel, fills the button and hint text with fallback strings, and wires the
 * button to the callback. Back press and outside taps do nothing, and the button only notifies the
 * listener without dismissing, so the listener must close the dialog.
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
import app.res.StringResIds
import app.ui.binding.HomeScreenBinding2
import view.ViewUtils

class MessageDialog3 : Dialog {
    /**
     * Assigned only in onCreate, so bindData and bindClicks must not run before inflation.
     */
    private lateinit var binding: HomeScreenBinding2
    private val mContext: Context
    private val text: String?
    private var buttonText: String? = null
    private val listener: DialogCallback?

    constructor(mContext: Context, text: String?, listener: DialogCallback?) : super(mContext, DimenResIds.dialog_theme) {
        this.mContext = mContext
        this.text = text
        this.listener = listener
    }

    constructor(context: Context, text: String?,
                listener: DialogCallback?, buttonText: String?) : this(context, text, listener) {
        this.buttonText = buttonText
    }

    /**
     * Passes this dialog so the listener can dismiss it, which is the only way it closes, since
     * setCancelable(false) blocks back press and outside taps.
     */
    private fun onConfirmClick(view: View) {
        listener?.onConfirm(this)
    }

    private fun bindData() {
        ViewUtils.hide(binding.rightPanel)
        ViewUtils.show(binding.primaryButton)
        binding.primaryButton.text = buttonText ?: mContext.getString(StringResIds.action_default)
        binding.hintText.text = text ?: mContext.getString(StringResIds.msg_default)
        bindClicks()
    }

    private fun bindClicks() {
        binding.primaryButton.setOnClickListener { onConfirmClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialog_background)))
        setCancelable(false)
        binding = HomeScreenBinding2.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        bindData()
    }
}
