/*
 * Collects a six-digit passcode twice on two box fields fed by an in-screen number keyboard, and
 * enables the confirm button only when both entries are full and equal. On confirm, AppSession
 * decides the route. A pending userRequest is sent through fetchStatus; otherwise an
 * UpdatePassRequest, built from the bundle data or from mobipayData, goes through checkStatus,
 * with an optional referral-code lookup. Three LiveData observers registered in setupData handle
 * the outcomes: saving tokens, propagating the link token, loading the balance or navigating
 * onward. The passwordMismatch flag is shared between checkPasswordMatch and the password field's
 * touch listener.
 */
package app.forgotpassword

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.base2.BaseFragment
import callback.CredentialCallback
import listener.OnKeyboardStateListener
import logging.AppLogger
import app.model.response.DataCyvomexSDK
import app.model.response.RegisterResponse
import app.model.response.UpdatePassResponse
import app.model3.BalanceResponse
import app.request.UpdatePassRequest
import app.request.UserRequest
import app.request2.RequestViewModel
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.PasscodeBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.viewmodel2.HistoryViewModel
import app.dialog.PolicyWebDialog
import cyvomex.sdk.entry.AccountType
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.bindClickListeners
import view.hide
import view.show

/**
 * Implements OnClickListener so that bindClickListeners in setupData can route the toolbar arrow,
 * confirm button and policy text into onClick.
 */
class RegisterPasswordFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    private lateinit var binding: PasscodeBinding

    private val registerViewModel: RequestViewModel by viewModel()
    /**
     * Used only after a successful signup while AppSession.errorDialogHandler is set; its
     * historyResult ends in onErrorResult.
     */
    private val balanceViewModel: HistoryViewModel by viewModel()
    /**
     * Starts false, so both fields begin masked; the confirm field's eye icon flips it.
     */
    private var isPasswordVisible = false

    /**
     * Filled in setupViews from arguments. It supplies the names in the non-mobipay request and
     * the phone number that is encrypted after success; when it is null those values become null
     * or "".
     */
    private var bundleData: RegisterResponse? = null

    /**
     * The initial " " is always replaced in setupViews, with "" when the argument is missing; the
     * value is only sent in the mobipayData branch.
     */
    private var statusText: String = " "
    private var updateText: String = ""

    /**
     * Reads passwordField, while newPassword reads confirmPasswordField; newPassword is what gets
     * submitted, which is sound only because submission requires checkPasswordMatch to find the
     * two texts equal.
     */
    private val passwordInput: String
        get() = binding.passwordField.text

    private val newPassword: String
        get() = binding.confirmPasswordField.text

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = PasscodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // API 33 and later use the typed getParcelable; older versions use the deprecated call
        // with a safe cast, so a value of another type yields null instead of throwing.
        bundleData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("KEY_BUNDLE_DATA", RegisterResponse::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? RegisterResponse
        }

        statusText = arguments?.getString("KEY_BUNDLE_STATUS") ?: ""
        updateText = arguments?.getString("KEY_BUNDLE_UPDATE") ?: ""

        binding.headerPanel.toolbarTitle.text = getString(StringResIds.title_register_password)
        binding.secondText.text =
            AppUtils.fromHtml(getHexColorString(StringResIds.text_policy))

        // Both fields get six boxes, which is the length that validatePasswords, the text watchers
        // and the touch listeners compare against.
        binding.confirmPasswordField.initBoxes(6, true, true)
        binding.passwordField.initBoxes(6, false, false)

        // Input comes from binding.numberKeyboard, so the system soft keyboard is hidden here.
        AppUtils.hideKeyboard(requireBaseActivity())

        setupInputs()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen always shows it from the top.
        binding.scrollView.scrollTo(0, 0)
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        when (v?.id) {
            ResourceIds.passcodeConfirmButton -> {
                // The match is rechecked on click even though the button is normally enabled only
                // after a match.
                val error = checkPasswordMatch()
                if (error.isEmpty()) {
                    logScreenEvent("signup_set_password")
                    binding.firstText.hide()
                    // A pending userRequest takes priority: it receives the confirmed password and
                    // registerWithoutOtp = true, and the request object stored in AppSession is
                    // modified in place.
                    AppSession.userRequest?.let { userRequest ->
                        userRequest.password = newPassword
                        userRequest.registerWithoutOtp = true
                        registerViewModel.fetchStatus(userRequest)

                    } ?: run {
                        // Without mobipayData the names come from bundleData, and status and
                        // update are not set.
                        if (AppSession.mobipayData == null) {
                            val request = UpdatePassRequest(
                                password = newPassword,
                                firstName = bundleData?.firstName,
                                lastName = bundleData?.lastName,
                                sysToken = AppSession.userEnvironment?.sysToken
                            )
                            registerViewModel.checkStatus(request)
                        } else {
                            // With mobipayData, fullName fills both firstName and lastName, and
                            // status and update come from the arguments.
                            val request = UpdatePassRequest(
                                password = newPassword,
                                firstName = AppSession.mobipayData?.fullName,
                                lastName = AppSession.mobipayData?.fullName,
                                status = statusText,
                                update = updateText,
                                sysToken = AppSession.userEnvironment?.sysToken
                            )
                            registerViewModel.checkStatus(request)
                            val refCode = AppSession.mobipayData?.refCode
                            // The lookup is skipped for a null or empty code; userResult, which
                            // fetchUser's call is paired with here, is observed by onStatusResult.
                            if (refCode.isNullOrEmpty().not()) {
                                registerViewModel.fetchUser(UserRequest(refCode = refCode))
                            }
                        }
                    }

                } else {
                    binding.firstText.show()
                    binding.firstText.text = error
                    // Only passwordField is cleared, so the confirmed entry stays and the first
                    // field must be typed again.
                    binding.passwordField.clearInput()
                }
            }

            binding.secondText.id -> {
                showPolicyDialog()
            }

            // Back arrow exits in priority order: a mobipay flow clears mobipayData and replaces
            // this screen with HomeScreen; a pending userRequest is cleared and the activity
            // finishes; otherwise the back stack is popped.
            binding.headerPanel.toolbarLeftImage.id -> {
                if (AppSession.mobipayData != null) {
                    AppSession.mobipayData = null
                    replaceFragment(HomeScreen(), null)
                } else {
                    if (AppSession.userRequest != null) {
                        AppSession.userRequest = null
                        requireBaseActivity().finish()
                    } else {
                        baseActivity?.supportFragmentManager?.popBackStack()
                    }
                }
            }

        }
    }

    override fun setupData() {
        bindClickListeners(this, binding.headerPanel.toolbarLeftImage, binding.confirmButton, binding.secondText)
        // Each observer uses the fragment itself as lifecycle owner, so results stop arriving once
        // it is destroyed.
        registerViewModel.statusResult.observe(this) {
            onRegisterResult(it)
        }
        balanceViewModel.historyResult.observe(this) {
            onErrorResult(it)
        }
        registerViewModel.userResult.observe(this) {
            onStatusResult(it)
        }
    }

    /**
     * Always returns true, so the press is consumed: the first press only hides the number
     * keyboard, and a later one finishes the whole activity, not just this fragment.
     */
    override fun onBackPressed(): Boolean {
        if (binding.numberKeyboard.isVisible) {
            binding.numberKeyboard.hide()
        } else {
            baseActivity?.finish()
        }
        return true
    }

    /**
     * Returns "" on a match and the localized message otherwise; callers test isEmpty. The
     * passwordMismatch flag is updated on every call, including calls from the text watchers.
     */
    private fun checkPasswordMatch(): String {
        val password = binding.passwordField.text
        val confirmPassword = binding.confirmPasswordField.text
        if (password != confirmPassword) {
            passwordMismatch = true
            return getString(StringResIds.msg_password_confirm_not_match)
        }
        passwordMismatch = false
        return ""
    }

    // Enables the complete button only when both six-digit entries are filled and match.
    private fun validatePasswords() {
        // Example: lengths 6 and 5 disable the button with no message; 6 and 6 with different
        // digits disable it and show the mismatch text; 6 and 6 equal enable it.
        val confirmLength = newPassword.length
        val passwordLength = passwordInput.length
        if (confirmLength == 6 && passwordLength == 6) {
            val error = checkPasswordMatch()
            if (error.isEmpty()) {
                setButtonEnabled(true, binding.confirmButton)
            } else {
                setButtonEnabled(false, binding.confirmButton)
                binding.firstText.show()
                binding.firstText.text = error
            }
        } else {
            setButtonEnabled(false, binding.confirmButton)
        }
    }

    override fun showError(msgError: String?) {
        binding.firstText.show()
        binding.firstText.text = msgError
    }

    fun showPolicyDialog() {
        // Shown on the child fragment manager under the tag "POLICY", so it is tied to this
        // fragment's lifecycle.
        val dialog = PolicyWebDialog(false)
        dialog.show(childFragmentManager, "POLICY")
    }

    // Set when the two entries differ; the next touch on the password field clears it.
    private var passwordMismatch = false

    private fun setupInputs() {
        bindTouchPopup(binding.bottomContainer, binding.numberKeyboard, binding.confirmButton)
        val confirmPasswordEditText = binding.confirmPasswordField.edittextPass
        // The number keyboard starts out attached to the confirm field's edit text.
        attachEditText(binding.numberKeyboard, confirmPasswordEditText)
        // Touching the confirm field reveals the keyboard and button if hidden, re-attaches the
        // keyboard and focuses the box after the last digit, e.g. item 3 after three digits; a
        // full field focuses its last box instead. Returning true consumes the touch.
        binding.confirmPasswordField.containerPass?.setOnTouchListener { _, _ ->
            if (binding.numberKeyboard.isGone) {
                binding.numberKeyboard.show()
                binding.confirmButton.show()
                onViewShown(binding.numberKeyboard)
            }

            attachEditText(binding.numberKeyboard, confirmPasswordEditText)
            binding.confirmPasswordField.setFocusItem(binding.confirmPasswordField.text.length)
            if (binding.confirmPasswordField.text.length == 6) {
                binding.confirmPasswordField.setFocusLastItem(true)
            }

            binding.passwordField.resetLineColors()
            true
        }

        val passwordEditText = binding.passwordField.edittextPass

        // Same handling for passwordField, except that the keyboard is attached after focus is
        // set, and a pending mismatch empties this field so the user retypes it.
        binding.passwordField.containerPass?.setOnTouchListener { _, _ ->
            if (binding.numberKeyboard.isGone) {
                binding.numberKeyboard.show()
                binding.confirmButton.show()
                onViewShown(binding.numberKeyboard)
            }
            binding.passwordField.setFocusItem(binding.passwordField.text.length)
            if (binding.passwordField.text.length == 6) {
                binding.passwordField.setFocusLastItem(true)
            }
            binding.confirmPasswordField.resetLineColors()
            attachEditText(binding.numberKeyboard, passwordEditText)
            if (passwordMismatch) {
                passwordMismatch = false
                binding.passwordField.clearInput()
            }
            true
        }

        // Whenever the confirm field's callback fires, keyboard input moves to passwordField, and
        // an empty passwordField gets focus on its first box.
        binding.confirmPasswordField.setDlInputPasswordListener(object : CredentialCallback {
            override fun onInput(password: String?) {
                attachEditText(binding.numberKeyboard, passwordEditText)

                if (binding.passwordField.text.isEmpty()) {
                    binding.passwordField.setFocusFirstItem(true)
                }
            }
        })

        // onTextChanged runs before afterTextChanged, so a full mismatched entry shows its message
        // and keeps it; deleting a digit drops the count below 6 and hides it.
        passwordEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validatePasswords()
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.firstText.isVisible && passwordInput.count() < 6) {
                    binding.firstText.hide()
                }
            }
        })

        confirmPasswordEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Mirrors validatePasswords for the confirm field. When entry is incomplete and
            // passwordField is empty, e.g. 4 and 0 digits, the first box of passwordField is reset
            // with setFocusFirstItem(false).
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentConfirmLength = binding.confirmPasswordField.text.length
                val currentOldLength = binding.passwordField.text.length
                if (currentConfirmLength == 6 && currentOldLength == 6) {
                    if (checkPasswordMatch().isEmpty()) {
                        setButtonEnabled(true, binding.confirmButton)
                    } else {
                        setButtonEnabled(false, binding.confirmButton)
                        binding.firstText.text = checkPasswordMatch()
                        binding.firstText.show()
                    }
                } else {
                    setButtonEnabled(false, binding.confirmButton)
                    if (currentConfirmLength < 6 && currentOldLength == 0) {
                        binding.passwordField.setFocusFirstItem(false)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Hides a visible message once the confirm field drops below six digits.
                if (binding.firstText.isVisible && newPassword.count() < 6) {
                    binding.firstText.hide()
                }
            }
        })
        // The single eye icon on the confirm field switches the masking of both fields together.
        binding.confirmPasswordField.imageEye?.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            if (isPasswordVisible) {
                showPasswords()
            } else {
                hidePasswords()
            }
        }
        // The empty listener makes the container clickable, so taps on it are consumed rather than
        // passed to views behind it.
        binding.keypadContainer.setOnClickListener { }

        binding.numberKeyboard.setListener(object : OnKeyboardStateListener {
            override fun onKeyboardStateChanged(visible: Boolean) {
                if (visible) {
                    // Called each time the number keyboard reports itself visible, with
                    // binding.numberKeyboard and a null second argument.
                    hideKeyboardAndButton(binding.numberKeyboard, null)
                }
            }
        })
    }

    /**
     * HideReturnsTransformationMethod shows the digits as typed; updateBoxes then redraws each
     * field with its current length.
     */
    private fun showPasswords() {
        binding.confirmPasswordField.imageEye?.setImageResource(DrawableRes.ic_eye_open)
        binding.passwordField.imageEye?.setImageResource(DrawableRes.ic_eye_open)
        binding.confirmPasswordField.edittext?.forEach {
            it.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        binding.passwordField.edittext?.forEach {
            it.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        binding.confirmPasswordField.updateBoxes(false, binding.confirmPasswordField.text.length)
        binding.passwordField.updateBoxes(false, binding.passwordField.text.length)

    }

    /**
     * PasswordTransformationMethod masks the digits again, and updateBoxes(true, …) redraws both
     * fields.
     */
    private fun hidePasswords() {
        binding.confirmPasswordField.imageEye?.setImageResource(DrawableRes.ic_eye_closed)
        binding.confirmPasswordField.edittext?.forEach {
            it.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.passwordField.edittext?.forEach {
            it.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.confirmPasswordField.updateBoxes(true, binding.confirmPasswordField.text.length)
        binding.passwordField.updateBoxes(true, binding.passwordField.text.length)

    }

    /**
     * Whether historyResult carries an error or a balance, the handler is called once, then set to
     * null and the activity finishes; an empty error string counts as success.
     */
    private fun onErrorResult(event: BalanceResponse?) {
        event?.let { historyEvent ->
            if (historyEvent.error.isNullOrEmpty()) {
                AppSession.errorDialogHandler?.handle(DataCyvomexSDK(balance = historyEvent.balance))
            } else {
                AppSession.errorDialogHandler?.handle(DataCyvomexSDK(error = historyEvent.error, errorDescription = historyEvent.errorDescription))
            }
            AppSession.errorDialogHandler = null
            finishActivity()
        }
    }

    /**
     * Handles userResult: on success the access token, if present, is saved before navigating; on
     * error only the description is shown and the screen stays.
     */
    private fun onStatusResult(response: RegisterResponse?) {
        response?.let { data ->
            if (data.error.isNullOrEmpty()) {
                data.accessToken?.let { sharedPreferences.saveAccessToken(it) }
                requireBaseActivity().navigateByTransactionType(true)
            } else {
                showError(data.errorDescription)
            }
        }
    }

    /**
     * Success needs both an empty error and success == true; a null success is treated as a
     * failure and shows errorDescription.
     */
    private fun onRegisterResult(data: UpdatePassResponse?) {
        data?.let { result ->
            if (result.error.isNullOrEmpty() && result.success == true) {
                logScreenEvent("signup_successful")
                // The earlier tokens are cleared before the new user's are saved (as LoginFragment
                // does), so the referral step and Home run as the new user.
                sharedPreferences.run {
                    setAccessToken(null)
                    setLinkToken(null)
                    // The auto-sync preference is reset to false along with the cleared tokens.
                    putBoolean("KEY_ACCEPT_AUTO_SYNC", false)
                }
                val accessToken = result.tokenResponse?.accessToken
                accessToken?.let { sharedPreferences.saveAccessToken(it) }
                val linkToken = result.tokenResponse?.linkToken
                // A new link token is pushed to the session environment, to preferences and to
                // both SDK handlers; with no link token all four steps are skipped.
                if (linkToken != null) {
                    AppSession.userEnvironment?.setLinkToken(linkToken)
                    sharedPreferences.saveLinkToken(linkToken)
                    AppSession.actionHandler?.handle(DataCyvomexSDK(linkingToken = linkToken))
                    AppSession.secondaryActionHandler?.handle(DataCyvomexSDK(linkingToken = linkToken))
                }
                // Stores the phone number encrypted under "KEY_USER_NAME", or "" when bundleData
                // is null.
                enCryptorData.encrypt(
                    requireBaseActivity(),
                    "KEY_USER_NAME",
                    bundleData?.phoneNumber ?: ""
                )
                // Routing: a set errorDialogHandler loads history, which ends in onErrorResult.
                // Otherwise RegisterAccount goes to the referral intro; any other account type, or
                // a set secondaryActionHandler, navigates by transaction type; with neither set it
                // also goes to the referral intro.
                if (AppSession.errorDialogHandler != null) {
                    AppLogger.log("Jdoe-----getBalance---3")
                    balanceViewModel.loadHistory()
                } else {
                    if (AppSession.accountType == AccountType.RegisterAccount) {
                        val bundle = Bundle().apply {
                            putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_REGISTER")
                        }
                        replaceFragment(ReferralIntroFragment(), bundle)
                    } else {
                        if (AppSession.secondaryActionHandler != null || AppSession.accountType != null) {
                            baseActivity?.navigateByTransactionType(true)
                        } else {
                            val bundle = Bundle().apply {
                                putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_REGISTER")
                            }
                            replaceFragment(ReferralIntroFragment(), bundle)
                        }
                    }
                }
            } else {
                showError(result.errorDescription)
            }
        }
    }

}
