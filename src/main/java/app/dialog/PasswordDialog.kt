/*
 * Shows a bottom sheet where a six-character credential is typed, either into numberView (number
 * mode) or passwordView, using the sheet's own number keyboard. inflateContent assigns the binding
 * that every other method reads. Entered input goes to the CredentialCallback through whichever
 * view is shown. Callers then adjust the sheet with setInputEnabled, setProgressVisible, showError
 * and setDialogCancelable. Cancelling re-enables the optional button and may finish the hosting
 * activity.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.base2.BaseActivity
import app.ui.binding.PinInputBinding
import listener.OnKeyboardStateListener
import callback.CredentialCallback
import app.res.DrawableRes
import app.res.StringResIds
import app.util2.AppSession
import app.util2.AppUtils
import view.ViewUtils

/**
 * numberMode picks which of the two input views is shown, and inputListener is handed to that
 * view.
 */
class PasswordDialog(
    private val mContext: Context,
    private val numberMode: Boolean,
    private val inputListener: CredentialCallback?
) : KeyboardBottomSheet() {

    private lateinit var binding: PinInputBinding
    private var passwordVisible = false
    /**
     * Set only by the secondary constructor; when it stays null, the re-enable step in onCancel
     * does nothing.
     */
    private var actionButton: Button? = null

    constructor(
        mContext: Context,
        numberMode: Boolean,
        inputListener: CredentialCallback?,
        button: Button?
    ) : this(mContext, numberMode, inputListener) {
        this.actionButton = button
    }

    /**
     * Re-enables the caller's button so it can be pressed again, then finishes the host only when
     * an active session exists and the context is a BaseActivity; any other context stays open.
     */
    override fun onCancel(dialog: DialogInterface) {
        actionButton?.setEnabled(true)
        super.onCancel(dialog)
        if (AppSession.getActiveSession() != null && mContext is BaseActivity) {
            (mContext as BaseActivity).finish()
        }
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        // Because the binding is lateinit, calling any other method before this assignment throws.
        binding = PinInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        // Keep the system keyboard hidden; input goes through the custom number keyboard
        dialog?.getWindow()?.setSoftInputMode(2)
        dialog?.setCanceledOnTouchOutside(true)
        setupInputViews()
    }

    private fun setupInputViews() {
        if (numberMode) {
            binding.messageText.setText(mContext.getString(StringResIds.numberInputTitle))
            // Both modes build six boxes and hide the other input view; the keyboard and touch
            // listener are bound to the text box of the view that is shown.
            binding.numberView?.createBoxes(6)
            binding.numberView?.let { ViewUtils.show(it) }
            binding.numberView?.focusEditText()
            ViewUtils.hide(binding.passwordView)
            binding.numberView?.setDlInputPasswordListener(inputListener)
            val editTextAt = binding.numberView.getTextBox()
            AppUtils.bindNumberKeyboard(binding.myNumberKeyboard, editTextAt)
            // Touching the box opens the custom keyboard; returning false leaves the touch
            // unconsumed, so the edit text still handles it as usual.
            editTextAt?.setOnTouchListener { view, event ->
                val keyboard = binding.myNumberKeyboard
                showKeyboard(keyboard, editTextAt)
                false
            }
        } else {
            binding.messageText.setText(mContext.getString(StringResIds.passwordInputTitle))
            binding.passwordView?.initBoxes(6, true, true)
            binding.passwordView?.let { ViewUtils.show(it) }
            binding.passwordView?.focusInput()
            ViewUtils.hide(binding.numberView)
            binding.passwordView?.setDlInputPasswordListener(inputListener)
            val editTextAt2 = binding.passwordView.getTextBox()
            AppUtils.bindNumberKeyboard(binding.myNumberKeyboard, editTextAt2)
            editTextAt2?.setOnTouchListener { view, event ->
                val keyboard = binding.myNumberKeyboard
                showKeyboard(keyboard, editTextAt2)
                false
            }
        }
        binding.myNumberKeyboard.setListener(object : OnKeyboardStateListener {
            override fun onStateChanged(visible: Boolean) {
                if (visible) {
                    dialog?.setCancelable(true)
                    dialog?.dismiss()
                    dialog?.setCanceledOnTouchOutside(true)
                    hideKeyboard(binding.myNumberKeyboard)
                }
            }
        })
        // The eye is wired on passwordView in both modes; passwordVisible flips before the branch,
        // so the first tap runs hidePassword, which applies HideReturnsTransformationMethod to
        // every box.
        binding.passwordView.getImageEye()?.let { eye ->
            eye.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    passwordVisible = !passwordVisible
                    if (passwordVisible) {
                        hidePassword()
                    } else {
                        showPassword()
                    }
                }
            })
        }
    }

    /** The form BaseActivity calls while a confirmation is under way. */
    fun setLoadingVisible(visible: Boolean) = setProgressVisible(visible)

    /** Keys typed on the number keyboard reach the boxes only while input is enabled. */
    fun setInputEnabled(enabled: Boolean) {
        // Disables the keyboard and both input views together, including the hidden one.
        binding.myNumberKeyboard.isEnabled = enabled
        binding.numberView.isEnabled = enabled
        binding.passwordView.isEnabled = enabled
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            ViewUtils.show(binding.progressBar)
        } else {
            ViewUtils.hide(binding.progressBar)
        }
    }

    fun showPassword() {
        binding.passwordView.getImageEye()?.setImageResource(DrawableRes.icPasswordMasked)
        val edits = binding.passwordView.getEdittext()
        if (edits != null && edits.size > 0) {
            for (edit in edits) {
                edit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        val text = binding.passwordView.getText()
        // Boxes are refreshed with the current length, e.g. three typed characters give
        // updateBoxes(true, 3); null text counts as 0.
        binding.passwordView.updateBoxes(true, if (text != null) text.length else 0)
    }

    fun hidePassword() {
        binding.passwordView.getImageEye()?.setImageResource(DrawableRes.icPasswordUnmasked)
        val edits = binding.passwordView.getEdittext()
        if (edits != null && edits.size > 0) {
            for (edit in edits) {
                edit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        val text = binding.passwordView.getText()
        binding.passwordView.updateBoxes(false, if (text != null) text.length else 0)
    }

    fun setDialogCancelable(cancelable: Boolean) {
        dialog?.setCancelable(cancelable)
    }

    fun showError(message: String?) {
        // Shows the message in titleText and clears both input views, so the credential is entered
        // again from empty.
        ViewUtils.show(binding.titleText)
        binding.titleText.setText(message)
        binding.passwordView?.clearInput()
        binding.numberView?.clear()
    }
}
