/*
 * Runs a six-digit PIN set-or-change screen in which an in-app keypad feeds two rows of boxes, and
 * text watchers on both rows re-check length and equality to enable the submit button or show a
 * mismatch hint. Touching a row moves the keypad to it. After checkPasswordMatch sets the
 * passwordMismatch flag, the next touch clears the touched row. Submitting sends the confirmInput
 * text, with userId and tokenKey from the bundled RegisterResponse, through RequestViewModel, and
 * the detailResult observer then shows a success dialog leading to LoginFragment or shows the
 * returned error. The binding must be inflated in createContentView before setupViews or setupData
 * touch any view.
 */
package app.forgotpassword

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import callback.CredentialCallback
import callback.DialogCallback
import listener.OnKeyboardStateListener
import app.base2.BaseFragment
import app.model.response.RegisterResponse
import app.model.response.UpdatePassResponse
import app.request.UpdatePassRequest
import app.request2.RequestViewModel
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.PasswordKeypadBinding
import app.util2.AppUtils
import app.util2.BackPressHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.hide
import view.hideAnimated
import view.setupToolbar
import view.showAnimated

class PinInputFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    /**
     * Read from the arguments in setupViews. If it is absent, the update request is built with a
     * null userId and a null tokenKey.
     */
    var transferData: RegisterResponse? = null
    private var passwordVisible = false
    /**
     * Set or cleared by every checkPasswordMatch call. A touch listener resets it after clearing
     * the row that was touched.
     */
    private var passwordMismatch = false

    /**
     * Forwarded to LoginFragment in the bundle after a successful update.
     */
    var phone = ""

    /**
     * Reads passwordInput, the second row. It is only compared against newPassword and is never
     * sent.
     */
    private val confirmPassword: String
        get() = binding.passwordInput.text


    private var screenType = ""
    /**
     * Filled only when screenType is TYPE_SCREEN_CHANGE_PASS, and stays empty on other screens.
     */
    private var oldPassword = ""
    /**
     * Reads confirmInput, the first row. This is the value onClick sends as the new password.
     */
    private val newPassword: String
        get() = binding.confirmInput.text

    private val viewModel by viewModel<RequestViewModel>()


    /**
     * Masks every box in both rows and redraws them with their current lengths, so the digits
     * already entered keep their filled boxes.
     */
    private fun hidePasswords() {
        binding.confirmInput.imageEye?.setImageResource(DrawableRes.ic_password_hidden)

        binding.confirmInput.edittexts?.let {
            if (it.size > 0)
                it.forEach {
                    it.transformationMethod = PasswordTransformationMethod.getInstance()
                }
        }
        binding.passwordInput.edittexts?.let {
            if (it.size > 0)
                it.forEach {
                    it.transformationMethod = PasswordTransformationMethod.getInstance()
                }
        }
        binding.confirmInput.updateBoxes(true, binding.confirmInput.text.length)
        binding.passwordInput.updateBoxes(true, binding.passwordInput.text.length)
    }

    /**
     * The keypad is first attached to confirmInput, so typing starts in the first row before any
     * touch.
     */
    private fun setupListeners() {
        bindTouchPopup(binding.rightPanel, binding.keypad, binding.submitButton)
        val np = binding.confirmInput.edittextPass
        attachEditText(binding.keypad, np)

        // Returns true, so the touch is consumed here and the row's own views never receive it.
        binding.confirmInput.containerPass?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (binding.keypad.visibility == View.GONE) {
                    binding.keypad.showAnimated()
                    binding.submitButton.showAnimated()
                    onViewShown(binding.keypad)
                }
                attachEditText(binding.keypad, np)
                // Points focus at the first empty box. For example, with 3 digits entered, focus
                // goes to box 3 (zero-based). A full row of 6 has no empty box, so the last box is
                // focused instead.
                binding.confirmInput.focusItem = binding.confirmInput.text.length
                if (binding.confirmInput.text.length == 6)
                    binding.confirmInput.focusLastItem = true
                binding.passwordInput.resetLineColors()
                // After a reported mismatch, touching a row wipes it so the user re-enters that
                // row from scratch.
                if (passwordMismatch) {
                    passwordMismatch = false
                    binding.confirmInput.clearInput()
                }
                return true
            }
        })

        val cp = binding.passwordInput.edittextPass
        binding.passwordInput.containerPass?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (binding.keypad.visibility == View.GONE) {
                    binding.keypad.showAnimated()
                    binding.submitButton.showAnimated()
                    onViewShown(binding.keypad)
                }
                binding.passwordInput.focusItem = binding.passwordInput.text.length
                if (binding.passwordInput.text.length == 6)
                    binding.passwordInput.focusLastItem = true
                binding.confirmInput.resetLineColors()
                attachEditText(binding.keypad, cp)
                if (passwordMismatch) {
                    passwordMismatch = false
                    binding.passwordInput.clearInput()
                }
                return true
            }
        })

        // Once confirmInput is full, the keypad moves to passwordInput, and its first box takes
        // focus only if that row is still empty.
        binding.confirmInput.dlInputPasswordListener = object : CredentialCallback {
            override fun onPasswordFilled(password: String) {
                attachEditText(binding.keypad, cp)
                if (binding.passwordInput.text.length == 0) {
                    binding.passwordInput.focusFirstItem = true
                }
            }
        }

        cp?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                c: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any edit in passwordInput re-runs the length and equality check that drives the
                // submit button.
                validateInputs()
            }

            override fun afterTextChanged(text: Editable?) {
                if (binding.hintText.visibility == View.VISIBLE) {
                    // Deleting a digit from a full passwordInput drops it below 6 and hides any
                    // mismatch hint.
                    if (confirmPassword.length < 6) {
                        binding.hintText.hideAnimated()
                    }
                }
            }
        })

        np?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                c: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // For example, len1 = 6 and len2 = 4 fall into the else branch and keep submit
                // disabled. With 6 and 6 but different digits, the hint gets the mismatch message.
                val len1 = binding.confirmInput.text.length
                val len2 = binding.passwordInput.text.length

                if (len1 == 6 && len2 == 6) {
                    if (checkPasswordMatch().isEmpty()) {
                        setButtonEnabled(true, binding.submitButton)
                    } else {
                        setButtonEnabled(false, binding.submitButton)
                        binding.hintText.text = checkPasswordMatch()
                        binding.hintText.showAnimated()
                    }
                } else {
                    setButtonEnabled(false, binding.submitButton)
                    // When confirmInput is incomplete and passwordInput is empty, the first-box
                    // focus set by onPasswordFilled is withdrawn.
                    if (len1 < 6 && len2 == 0) {
                        binding.passwordInput.focusFirstItem = false
                    }
                }
            }

            override fun afterTextChanged(text: Editable?) {
                if (binding.hintText.visibility == View.VISIBLE) {
                    binding.hintText.hide()
                }
            }
        })

        // A single eye icon, on confirmInput, toggles masking for both rows.
        binding.confirmInput.imageEye?.setOnClickListener {
            onEyeClicked(it)
        }

        binding.keypad.setListener(object : OnKeyboardStateListener {
            override fun onKeyboardStateChanged(isVisible: Boolean) {
                if (isVisible) {
                    hideKeyboardAndButton(binding.keypad, null)
                }
            }
        })
    }

    /**
     * Flips the shared passwordVisible flag, so each click alternates between showPasswords and
     * hidePasswords.
     */
    private fun onEyeClicked(view: View) {
        passwordVisible = !passwordVisible
        if (passwordVisible) showPasswords() else hidePasswords()
    }

    override fun showError(msgError: String?) {
        binding.hintText.showAnimated()
        binding.hintText.text = msgError
    }

    private fun showPasswords() {
        binding.confirmInput.imageEye?.setImageResource(DrawableRes.ic_password_visible)

        binding.confirmInput.edittexts?.let {
            if (it.size > 0)
                it.forEach {
                    it.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
        }
        binding.passwordInput.edittexts?.let {
            if (it.size > 0)
                it.forEach {
                    it.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
        }
        binding.confirmInput.updateBoxes(false, binding.confirmInput.text.length)
        binding.passwordInput.updateBoxes(false, binding.passwordInput.text.length)
    }

    /**
     * Returns an empty string when both rows are equal and the localized mismatch message
     * otherwise. As a side effect it records the outcome in passwordMismatch, which the touch
     * listeners read.
     */
    private fun checkPasswordMatch(): String {
        return if (newPassword != confirmPassword) {
            passwordMismatch = true
            getString(StringResIds.msg_password_confirm_not_match)
        } else {
            passwordMismatch = false
            ""
        }
    }

    override fun setupData() {
        setupToolbar(
            this,
            binding.headerBinding.imvToolbarLeft,
            binding.submitButton
        )

        // The observer is tied to this fragment's lifecycle, and each posted result is routed to
        // onAuthResult.
        viewModel.detailResult.observe(this, object : Observer<UpdatePassResponse?> {
            override fun onChanged(t: UpdatePassResponse?) {
                onAuthResult(t)
            }
        })
    }

    /**
     * Always returns true, so the back press is consumed. When the keypad is open, it only closes
     * the keypad; otherwise the press leaves the screen the same way the toolbar button does.
     */
    override fun onBackPressed(): Boolean {
        if (binding.keypad.visibility == View.VISIBLE) {
            binding.keypad.hideAnimated()
        } else {
            if (isFingerprintEnabled())
                navigateNext()
            else
                finishActivity()
        }
        return true
    }

    override fun onClick(v: View?) {
        ClickTracker.log(v)
        // Hides the system soft keyboard before handling either click target.
        AppUtils.hideKeyboard(requireBaseActivity())
        when (v?.id) {
            ResourceIds.keypad_submit_button -> {
                // For example, confirmInput 123456 against passwordInput 123450 yields the
                // message. The request is then skipped, the message is shown, and only
                // passwordInput is cleared, leaving the first row for the retry.
                val err = checkPasswordMatch()
                if (err.isEmpty()) {
                    binding.hintText.hide()
                    viewModel.updatePassword(
                        UpdatePassRequest(
                            newPassword,
                            transferData?.userId,
                            transferData?.tokenKey
                        )
                    )
                } else {
                    binding.hintText.showAnimated()
                    binding.hintText.text = err
                    binding.passwordInput.clearInput()
                }

            }

            ResourceIds.imvToolbarLeft -> {
                navigateNext()
            }
        }
    }

    override fun setupViews() {
        transferData = arguments?.let {
            // From API 33 the typed getParcelable overload is used, and older versions fall back
            // to the untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA", RegisterResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("KEY_BUNDLE_DATA") as? RegisterResponse
            }
        }

        phone = arguments?.getString("KEY_BUNDLE_PHONE") ?: ""
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN") ?: ""
        // The old password is read only on the change-password flow.
        if (screenType == "TYPE_SCREEN_CHANGE_PASS") {
            oldPassword = arguments?.getString("KEY_BUNDLE_OLD_PASS") ?: ""
        }

        binding.headerBinding.tvToolbarTitle.text = getString(StringResIds.title_set_password)
        // Both rows get six boxes, matching the length-6 checks in the watchers, validateInputs
        // and the touch listeners.
        binding.confirmInput.initBoxes(6, true, true)
        binding.passwordInput.initBoxes(6, false, false)

        // Runs after initBoxes, because it reads edittextPass, containerPass and text from both
        // rows.
        setupListeners()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PasswordKeypadBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Assigned in createContentView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PasswordKeypadBinding

    /**
     * Goes to HomeScreen when fingerprint is enabled and otherwise finishes the hosting activity.
     */
    fun navigateNext() {
        if (isFingerprintEnabled()) {
            replaceFragment(HomeScreen(), null)
        } else {
            finishActivity()
        }
    }

    /**
     * Enables submit only when both rows hold 6 digits and match. For example, lengths 6 and 5
     * simply disable it without a hint.
     */
    private fun validateInputs() {
        val len1 = newPassword.length
        val len2 = confirmPassword.length

        if (len1 == 6 && len2 == 6) {
            val error = checkPasswordMatch()
            if (error.isEmpty()) {
                setButtonEnabled(true, binding.submitButton)
            } else {
                setButtonEnabled(false, binding.submitButton)
                binding.hintText.showAnimated()
                binding.hintText.text = error
            }
        } else {
            setButtonEnabled(false, binding.submitButton)
        }
    }

    /**
     * A null response is ignored. Any non-null response, success or error, first turns the
     * fingerprint preference off.
     */
    private fun onAuthResult(response: UpdatePassResponse?) {
        response?.let {
            sharedPreferences.putBoolean("KEY_FINGER_PRINT", false)
            // A null or empty error counts as success.
            if (it.error.isNullOrEmpty()) {
                showDialogWithButton(
                    getString(StringResIds.msg_update_password_successfully),
                    getString(StringResIds.btn_login),
                    object : DialogCallback {
                        override fun onConfirm(dialog: Dialog?) {
                            val bundle = Bundle()
                            bundle.putString("KEY_BUNDLE_PHONE", phone)
                            // Replaces this screen with LoginFragment under the tag LOGIN and
                            // passes the phone number along. The dialog is dismissed afterwards.
                            replaceFragmentWithTag(
                                LoginFragment(),
                                bundle,
                                "LOGIN"
                            )
                            dialog?.dismiss()
                        }
                    },
                )

            } else {
                showError(it.errorDescription)
            }
        }
    }


}
