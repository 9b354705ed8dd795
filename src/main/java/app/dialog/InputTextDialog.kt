/*
 * Shows a full dialog that collects one line of text and accepts it only when
 * AppUtils.isValidEmail passes. onCreate sets up the window, inflates the binding and calls
 * setInitialText, which prefills the field and then attaches the listeners. On a valid submit the
 * listener gets the trimmed text and the dialog closes; tapping the label closes it without a
 * result.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import app.res.ColorRes
import app.res.DimenResIds
import app.ui.binding.InputFormBinding
import app.util2.AppUtils

class InputTextDialog(
        context: Context,
        private val initialText: String?,
        private val listener: OnTextConfirmListener?) : Dialog(context, DimenResIds.dialogTheme) {

    private lateinit var binding: InputFormBinding

    /**
     * Trims the field text; a null text yields an empty string.
     */
    private fun getInputText(): String {
        return binding.inputField.text?.trim()?.toString() ?: ""
    }

    fun interface OnTextConfirmListener {

        fun onTextConfirmed(text: String)
    }

    private fun setInitialText() {
        binding.inputField.setText(initialText ?: "")
        // Any non-empty initial text enables the button without an email check; the submit handler
        // checks again before accepting it.
        if (initialText.isNullOrEmpty()) {
            setConfirmEnabled(false)
        } else {
            setConfirmEnabled(true)
        }
        bindListeners()
    }

    private fun bindListeners() {
        binding.labelText.setOnClickListener {
            dismiss()
        }

        binding.submitButton.setOnClickListener {
            // An invalid entry leaves the dialog open and disables the button until the next edit
            // re-validates.
            if (AppUtils.isValidEmail(getInputText())) {
                listener?.onTextConfirmed(getInputText())
                dismiss()
            } else {
                setConfirmEnabled(false)
            }
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString()
                if (text.isNullOrEmpty()) {
                    setConfirmEnabled(false)
                } else {
                    // Validates the trimmed text, so leading or trailing spaces do not block a
                    // valid address.
                    setConfirmEnabled(AppUtils.isValidEmail(getInputText()))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before setContentView, because window features cannot be requested once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialogBackground)))
        this.setCancelable(true)
        binding = InputFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInitialText()
    }

}
