/*
 * Runs a change-password screen with two six-character fields fed by an in-app keypad instead of
 * the system keyboard. setupViews reads the old password from the arguments, sets up both fields
 * and focuses confirmInput first, and setupListeners moves keypad input between the fields. The
 * submit button is enabled only when both fields hold six matching characters, and a mismatch hint
 * is shown otherwise. Submit sends confirmInput's text as the new password, with the argument
 * string as oldPassword, through RequestViewModel. setupData observes the result and shows the
 * server error, or on success a snackbar, optional encrypted storage and a delayed move to
 * LoginFragment.
 */
package app.forgotpassword

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.base2.BaseFragment
import app.request.UpdatePassRequest
import app.request2.RequestViewModel
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.PasswordKeypadBinding
import app.util2.BackPressHandler
import listener.OnKeyboardStateListener
import callback.CredentialCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

class ChangePasswordFragment : BaseFragment(), BackPressHandler, View.OnClickListener {

    private lateinit var binding: PasswordKeypadBinding
    /**
     * Filled from the KEY_BUNDLE_DATA argument, or empty when there are no arguments; it is sent
     * as oldPassword in the update request.
     */
    var bundleData: String = ""

    private val viewModel by viewModel<RequestViewModel>()

//    Flags
    private var passwordVisible = false
    /**
     * Set by validatePasswordMatch whenever the two fields differ; onConfirmTouch reads it to
     * clear the second field once when the user taps back into it.
     */
    private var passwordMismatch = false

//    InputPassword
    private val password: String
        get() = binding.passwordInput.text
    /**
     * password reads passwordInput and passwordConfirm reads confirmInput, which is the field
     * focused first and whose value is submitted.
     */
    private val passwordConfirm: String
        get() = binding.confirmInput.text

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PasswordKeypadBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun setupViews() {
        bundleData = arguments?.getString("KEY_BUNDLE_DATA")?: ""
        binding.headerBinding.tvTitle.text = getString(StringResIds.change_password_toolbar_title)
        binding.helpText.text = getString(StringResIds.change_password_help)
        binding.titleText.text = getString(StringResIds.change_password_title)

        // Both fields take six characters; only the boolean flags passed to setup differ between
        // them.
        binding.confirmInput.setup(6, true, true)
        binding.passwordInput.setup(6, false, false)

        // Entry starts in confirmInput, which matches the keypad being attached to its edit text
        // first in setupListeners.
        binding.confirmInput.requestFocus()
        setupListeners()
    }

    private fun setupListeners() {
        ViewUtils.setOnClickListeners(this, binding.headerBinding.imvToolbarLeft, binding.submitButton, binding.contentLayout)

        bindTouchPopup(binding.rightPanel, binding.keypad, binding.submitButton)

        val itemFocusPassword = binding.confirmInput.edittextPass
        // The keypad first types into confirmInput's edit text until the completion callback or a
        // touch moves it.
        attachKeyboard(binding.keypad, itemFocusPassword)

        // Returning true consumes the touch, so the field's own handling never runs;
        // onPasswordTouch decides focus and keypad target instead.
        binding.confirmInput.containerPass?.setOnTouchListener { v, event ->
            onPasswordTouch(itemFocusPassword, v, event)
            true
        }

        val itemFocusConfirmPass = binding.passwordInput.edittextPass
        binding.passwordInput.containerPass?.setOnTouchListener { v, event ->
            onConfirmTouch(itemFocusConfirmPass, v, event)
            true
        }

        // When confirmInput reports completion, the keypad moves to passwordInput; its first item
        // is focused only if it is still empty, so text already typed there keeps its focus
        // position.
        binding.confirmInput.setDlInputPasswordListener(object : CredentialCallback {
            override fun onInputComplete(password: String) {
                attachKeyboard(binding.keypad, itemFocusConfirmPass)

                if (binding.passwordInput.text?.length == 0) {
                    binding.passwordInput.setFocusFirstItem(true)
                }
            }
        })

        // Watches the second field's edit text; every change reruns updateSubmitState to recompute
        // the button and mismatch hint.
        itemFocusConfirmPass?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onPasswordTextChanged()
            }

            override fun afterTextChanged(s: Editable?) {
                // Removes a stale hint once the second field falls below six characters, e.g. a
                // backspace from 6 to 5 after a mismatch message.
                if (binding.hintText.visibility == View.VISIBLE && password.length < 6) {
                    ViewUtils.hide(binding.hintText)
                }
            }
        })

        // Watches confirmInput's edit text and repeats the submit-state rule inline, also showing
        // the mismatch text in hintText.
        itemFocusPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.hintText.visibility == View.VISIBLE) {
                    ViewUtils.hide(binding.hintText)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val passwordConfirmLength = binding.confirmInput.text?.length ?: 0
                val passwordLength = binding.passwordInput.text?.length ?: 0

                // Both lengths must be exactly six: equal texts enable submit, while differing
                // texts disable it, show the message and set passwordMismatch through
                // validatePasswordMatch.
                if (passwordConfirmLength == 6 && passwordLength == 6) {
                    val passError = passwordConfirmMessage()
                    if (passError.isEmpty()) {
                        setButtonEnabled(true, binding.submitButton)
                    } else {
                        setButtonEnabled(false, binding.submitButton)
                        binding.hintText.text = passError
                        ViewUtils.show(binding.hintText)

                    }
                } else {
                    setButtonEnabled(false, binding.submitButton)
                    // The first-item call with false runs only when the first field is short and
                    // the second is empty, so a partly typed second field is left alone.
                    if (passwordConfirmLength < 6 && passwordLength == 0) {
                        binding.passwordInput.setFocusFirstItem(false)
                    }
                }
            }
        })

        // Only confirmInput's eye icon gets a listener; each toggle changes the masking of both
        // fields together.
        binding.confirmInput.imageEye?.setOnClickListener { onEyeToggle(it) }

        // Only the keypad becoming visible triggers a reaction; hide events are ignored.
        binding.keypad.setListener(object : OnKeyboardStateListener {
            override fun onVisibilityChanged(show: Boolean) {
                if (show) {
                    hideKeyboardAndButton(binding.keypad, null)
                }
            }
        })
    }

    override fun setupData() {
        // The observer is bound to this fragment's lifecycle, and null results are skipped; a
        // non-empty error shows errorDescription in hintText.
        viewModel.profileResult.observe(this) { result ->
            if (result != null) {
                if (!result.error.isNullOrEmpty()) {
                    ViewUtils.show(binding.hintText)
                    binding.hintText.text = result.errorDescription
                } else {
                    logScreenEvent("change_password")

                    getBaseActivity()?.showSnackBar(getString(StringResIds.msg_change_password_successful))
                    // Store the new password for biometric login
                    if(getSharedPreferences().getBoolean("KEY_FINGER_PRINT")) {
                        // Saves confirmInput's text, the password just submitted, encrypted under
                        // KEY_BIO_AUTHEN, only when the KEY_FINGER_PRINT flag is set.
                        getEnCryptorData().encryptAndSave(requireBaseActivity(), "KEY_BIO_AUTHEN", passwordConfirm)
                    }
                    // Waits 4000 ms before leaving, giving time for the snackbar to be read;
                    // navigateToNext rechecks visibility because the user may have left meanwhile.
                    Handler(Looper.getMainLooper()).postDelayed({navigateToNext()},4000)
                }
            }
        }
    }

    private fun navigateToNext() {
        if (!isVisible) return
        replaceFragment(LoginFragment(), null)
    }

    /**
     * An empty string means the fields match; any other value is the message to display.
     */
    private fun passwordConfirmMessage(): String{
        return validatePasswordMatch()
    }

    private fun onPasswordTextChanged() {
        updateSubmitState()
    }

    /**
     * Shows the keypad and submit button if hidden, then places focus just after the typed text,
     * e.g. three characters focus item 3, while a full field of six focuses its last item. The
     * second field's focus is cleared so only one field looks active.
     */
    private fun onPasswordTouch(edittextPass: EditText?, v: View, event: MotionEvent): Boolean {
        if (binding.keypad.visibility == View.GONE) {
            ViewUtils.show(binding.keypad)
            ViewUtils.show(binding.submitButton)
            onViewShown(binding.keypad)
        }
        attachKeyboard(binding.keypad, edittextPass)
        binding.confirmInput.setFocusItem(binding.confirmInput.text?.length ?: 0)
        if (binding.confirmInput.text?.length == 6) {
            binding.confirmInput.setFocusLastItem(true)
        }
        binding.passwordInput.clearFocusItems()
        return true
    }

    /**
     * Mirrors onPasswordTouch for the second field, but it also consumes passwordMismatch: after a
     * mismatch, tapping here clears the second field once so it can be retyped.
     */
    private fun onConfirmTouch(edittextPass: EditText?, v: View, event: MotionEvent): Boolean {
        if (binding.keypad.visibility == View.GONE) {
            ViewUtils.show(binding.keypad)
            ViewUtils.show(binding.submitButton)
            onViewShown(binding.keypad)
        }
        binding.passwordInput.setFocusItem(binding.passwordInput.text?.length ?: 0)
        if (binding.passwordInput.text?.length == 6) {
            binding.passwordInput.setFocusLastItem(true)
        }
        binding.confirmInput.clearFocusItems()

        attachKeyboard(binding.keypad, edittextPass)

        if (passwordMismatch) {
            passwordMismatch = false
            binding.passwordInput.clearText()
        }
        return true
    }

    private fun onEyeToggle(v: View) {
        passwordVisible = !passwordVisible
        if (passwordVisible) showPasswords() else hidePasswords()
    }

    /**
     * Compares the two texts with structural equality and updates passwordMismatch as a side
     * effect, so every caller, including the text watchers and submit, refreshes that flag.
     */
    private fun validatePasswordMatch(): String {
        val pass = binding.passwordInput.text
        val passConfirm = binding.confirmInput.text
        return if (passConfirm != pass) {
            // NHẬP MẬT KHẨU KHÔNG TRÙNG KHỚP
            passwordMismatch = true
            getString(StringResIds.msg_password_confirm_not_match)
        } else {
            passwordMismatch = false
            ""
        }
    }

    /**
     * The hint is not hidden here on a match; the watchers' afterTextChanged handlers take care of
     * hiding it.
     */
    private fun updateSubmitState() {
        val confirmLength = passwordConfirm.length
        val length = password.length
        if (confirmLength == 6 && length == 6) {
            val pass = validatePasswordMatch()
            if (pass.isEmpty()) {
                setButtonEnabled(true, binding.submitButton)
            } else {
                setButtonEnabled(false, binding.submitButton)
                ViewUtils.show(binding.hintText)
                binding.hintText.text = pass
            }
        } else {
            setButtonEnabled(false, binding.submitButton)
        }
    }

    /**
     * HideReturnsTransformationMethod shows characters in plain text; updateSecureMode receives
     * each field's current length so existing characters are redrawn too.
     */
    private fun showPasswords() {
        binding.confirmInput.imageEye?.setImageResource(DrawableRes.icon_eye)
        binding.passwordInput.imageEye?.setImageResource(DrawableRes.icon_eye)

        binding.confirmInput.edittext?.forEach {
            it.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        binding.passwordInput.edittext?.forEach {
            it.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }

        binding.confirmInput.updateSecureMode(false,binding.confirmInput.text.length)
        binding.passwordInput.updateSecureMode(false, binding.passwordInput.text.length)
    }

    /**
     * PasswordTransformationMethod masks the characters again in every edit text of both fields.
     */
    private fun hidePasswords() {
        binding.confirmInput.imageEye?.setImageResource(DrawableRes.icon_visibility_off)

        binding.confirmInput.edittext?.forEach {
            it.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.passwordInput.edittext?.forEach {
            it.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.confirmInput.updateSecureMode(true,binding.confirmInput.text.length)
        binding.passwordInput.updateSecureMode(true,binding.passwordInput.text.length)
    }

    /**
     * Finishes the host activity only while the fragment is still attached.
     */
    private fun closeScreen() {
        if(activity!= null) {
            getBaseActivity()?.finish()
        }
    }

    /**
     * The first back press only hides a visible keypad; otherwise the activity is finished by one
     * of two paths chosen by isFingerprintEnabled. Returning true always marks the event as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        if(binding.keypad.visibility == View.VISIBLE) {
            ViewUtils.hide(binding.keypad)
        }else{
            if(isFingerprintEnabled()) {
                closeScreen()
            }else{
                finishActivity()
            }
        }
        return true
    }

    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)
        when(view?.id){
            binding.headerBinding.imvToolbarLeft.id -> {
                closeScreen()
            }
            // Submit checks the match again before sending; on mismatch it shows the message and
            // clears the second field instead.
            ResourceIds.keypad_submit_button -> {
                val errorMessage = validatePasswordMatch()
                if(errorMessage.isEmpty()) {
                    ViewUtils.hide(binding.hintText)
                    viewModel.updatePassword(UpdatePassRequest(password = passwordConfirm, oldPassword = bundleData))
                }else{
                    ViewUtils.show(binding.hintText)
                    binding.hintText.text = errorMessage
                    binding.passwordInput.clearText()
                }
            }
        }
    }
}
