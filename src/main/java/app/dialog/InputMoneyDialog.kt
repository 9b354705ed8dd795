/*
 * Shows a bottom sheet where the user types an amount on an in-layout number keyboard and hands it
 * to a callback. inflateContent creates the binding, then initViews hides the system keyboard and
 * runs bindData. bindData fills the recipient header, prefills the amount, and wires the confirm,
 * clear, keyboard and length rules. The confirm button follows whether the field has non-blank
 * text, and starts enabled only when a recipient is given. A confirm tap passes the field's value
 * to onAmountSelected and dismisses the sheet.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import listener.OnKeyboardStateListener
import app.model3.UserInfo
import app.ui.binding.MoneyBinding
import app.util2.AppUtils
import view.ViewUtils

class InputMoneyDialog(
        private val mContext: Context,
        private val recipient: UserInfo?,
        private val onClickDlInputMoney: OnAmountSelectedListener,
        private val maxLength: Int = -1,
        private val initialAmount: Long = 0
): KeyboardBottomSheet() {

    private lateinit var binding: MoneyBinding

    private fun getAmount() = binding.edtMoney.value

    fun interface OnAmountSelectedListener {

        fun onAmountSelected(amount: Long)
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MoneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        // Keeps the system keyboard from opening, since input comes from the number keyboard bound
        // on the next step.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        bindData()
    }

    private fun bindData() {
        AppUtils.bindNumberKeyboard(binding.myNumberKeyboard, binding.edtMoney)
        if (recipient == null) {
            setConfirmEnabled(false)
        } else {
            setConfirmEnabled(true)
            AppUtils.displayAvatar(mContext, binding.imvItemAvatar, recipient.avatar)
            binding.footerText.text = recipient.name
            binding.balanceText.setMoneyText(AppUtils.formatMoneyText(recipient.amount?.toString()))
            // A null amount counts as 0, so only a positive balance prefills the field.
            recipient.amount.let {
                if ((it ?: 0L) > 0L) {
                    binding.edtMoney.setText(it.toString())
                }
            }
        }

        binding.button.setOnClickListener {
            onClickDlInputMoney.onAmountSelected(getAmount())
            dismiss()
        }

        binding.imageView.setOnClickListener {
            binding.edtMoney.setText("")
        }

        // Runs after the recipient prefill, so a positive initialAmount replaces it.
        if (initialAmount > 0) {
            binding.edtMoney.setText(initialAmount.toString())
        }

        // Registered after both prefills, so those setText calls do not run it; the clear icon and
        // button state stay as set above until the next edit.
        binding.edtMoney.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString()?.trim()
                if (text.isNullOrEmpty()) {
                    ViewUtils.hide(binding.imageView)
                    setConfirmEnabled(false)
                } else {
                    binding.imageView.visibility = View.VISIBLE
                    setConfirmEnabled(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.myNumberKeyboard.setListener(object : OnKeyboardStateListener {

            override fun onStateChanged(shown: Boolean) {
                if (shown) {
                    hideKeyboard(binding.myNumberKeyboard)
                }
            }
        })

        // Returning false leaves the touch unconsumed, so the field still handles it normally
        // after the keyboard is shown.
        binding.edtMoney.setOnTouchListener { _, _ ->
            showKeyboard(binding.myNumberKeyboard, binding.edtMoney)
            return@setOnTouchListener false
        }

        binding.contentLayout.setOnClickListener {
            if (binding.myNumberKeyboard.visibility == View.GONE) {
                showKeyboard(binding.myNumberKeyboard, binding.edtMoney)
            }
        }

        // Appends to the existing filters rather than replacing them; with maxLength at or below 0
        // the cap is 10 characters. It is added after the prefills, so text already set is not cut
        // by it.
        if (maxLength > 0) {
            binding.edtMoney.filters += InputFilter.LengthFilter(maxLength)
        } else {
            binding.edtMoney.filters += InputFilter.LengthFilter(10)
        }
    }

    /**
     * Reads binding, so calling it before inflateContent has run throws for the uninitialized
     * lateinit property.
     */
    fun setConfirmEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

}
