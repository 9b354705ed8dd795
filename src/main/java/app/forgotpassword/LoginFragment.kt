/*
 * Signs a user in with a password typed on an on-screen number pad, or with a secret saved for
 * biometric login, after looking the user up by phone. Requests go out through three Koin view
 * models, and the replies come back through LiveData observers registered in setupData. Each
 * observer hands its reply to a handle method, which shows an error or opens an OTP, recovery,
 * linking, payment or home step. When a reply carries error code 1002, the method records a
 * pendingAction and requests a client-credentials token. handleOtpLoginResult then replays that
 * action once the token arrives. Login state is shared through AppSession, the preferences and the
 * encrypted store.
 */
package app.forgotpassword

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.bank.link.PartnerLinkFragment
import app.bank.link.BankLinkFragment
import biometric.AuthCallback
import listener.OnKeyboardStateListener
import viewmodel.KycViewModel
import callback.CredentialCallback
import callback.DialogCallback
import logging.AppLogger
import app.model.response.CheckUsernameResponse
import app.model.response.RegisterResponse
import app.model.response.TokenResponse
import app.model.response.DataCyvomexSDK
import app.model3.BalanceResponse
import app.model3.UserInfo
import app.model3.WrapBannerResponse
import cyvomex.sdk.entry.TransactionType as PaymentType
import app.request.LoginRequest
import app.request.TokenRequest
import app.request.UserRequest
import app.request.CheckUsernameRequest
import app.request2.RequestViewModel
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.kyc.KycResponse
import app.ui.binding.PinEntryBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import view.ClickTracker
import view.ViewUtils
import app.viewmodel2.HistoryViewModel
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentDetailFragment as DetailFragment
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implementing AuthCallback routes biometric outcomes to onFingerprintSucceeded and
 * onFingerprintError. Implementing BackPressHandler sends back presses to onBackPressed.
 */
class LoginFragment : BaseFragment(), View.OnClickListener, AuthCallback, BackPressHandler {

    /**
     * The phone comes from the bundle argument, or else from the encrypted store. When AppSession
     * holds a KYC object, its phone replaces this one for fetchUser and login. forgotPassword and
     * checkUsername always use this field.
     */
    private var phone: String = ""
    /**
     * False means the field is masked. The eye icon flips it.
     */
    private var passwordVisible = false
    /**
     * Stays empty until handleUserInfo succeeds. It is passed on to the OTP and identity-card
     * screens.
     */
    private var avatarUrl = ""
    private val authViewModel: RequestViewModel by viewModel()
    private val balanceViewModel: HistoryViewModel by viewModel()
    private val paymentViewModel: KycViewModel by viewModel()

    // Action to retry once a new client token has been received
    private var pendingAction = -1
    /**
     * handleOtpLoginResult compares pendingAction against these values, and -1 means nothing is
     * pending. Only one action is held at a time, so a second 1002 reply that comes before the
     * token overwrites the first.
     */
    private val ACTION_LOGIN = 1
    private val ACTION_OTP = 2
    private val ACTION_FINGERPRINT = 3
    private val ACTION_CHECK_USERNAME = 4
    /**
     * Set only by a successful user lookup. On a successful login it is saved to preferences and
     * compared with the session username.
     */
    var userInfo: UserInfo? = null
    private var otpRequired = false

    private val PASSWORD_MIN_LENGTH = 1
    /**
     * handlePaymentResult also compares a KycResponse status against this value, 200.
     */
    private val MAX_PASSWORD_LENGTH = 200

    /**
     * handlePaymentResult also compares a KycResponse status against this value, 3.
     */
    private val ERROR_PASSWORD_FAIL = 3
    private val ERROR_DEVICE_INVALID = 2

    private val PASSWORD_INPUT_COUNT = 4

    /**
     * Assigned in createContentView. Any use before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PinEntryBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PinEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // A missing or null argument gives an empty string, which triggers the fallback to the
        // username stored after the last successful login.
        phone = arguments?.getString("KEY_BUNDLE_PHONE") ?: ""

        if (phone.isEmpty()) {
            phone = getDeCryptorData().getString(requireBaseActivity(), "KEY_USER_NAME")
        }

        // invisible keeps the toolbar's layout space. Only when back is not allowed is the toolbar
        // shown and the other-phone button hidden.
        if (isAllowBack()) {
            ViewUtils.invisible(binding.toolbarLogin.root)
        } else {
            ViewUtils.show(binding.toolbarLogin.root)
            ViewUtils.invisible(binding.btnOtherPhone)
        }

        binding.toolbarLogin.titleText.text = getString(StringResIds.title_login)

        binding.passwordField.setupCount(6, true, true)

        // The user-info reply arrives in handleUserInfo. That method fills the name and avatar and
        // may open the biometric prompt.
        if (AppSession.getKyc() != null) {
            authViewModel.fetchUser(UserRequest(AppSession.getKyc()?.getPhone()))

            binding.footerText3.text = AppSession.getKyc()?.getPhone()
        } else {
            authViewModel.fetchUser(UserRequest(phone))

            binding.footerText3.text = phone
        }

        // Fires once password entry is complete. submitPassword validates the text before any
        // request is sent.
        binding.passwordField.setDlInputPasswordListener(object : CredentialCallback {
            override fun onCredential(password: String?) {
                AppUtils.hideKeyboard(requireBaseActivity())
                submitPassword()
            }
        })

        val passwordEdit = binding.passwordField.edittextPass
        bindNumberKeyboard(binding.myKeyboardNumber, passwordEdit)

        binding.myKeyboardNumber.setListener(object : OnKeyboardStateListener {
            override fun onStateChanged(isShowing: Boolean) {
                if (isShowing) {
                    hideKeyboardAndButton(binding.myKeyboardNumber, null)
                }
            }
        })

        bindTouchAndEdit(binding.contentLayout, binding.myKeyboardNumber, passwordEdit, null)

        bindEditLayoutTouch(
            passwordEdit, binding.passwordField.containerInputPass, binding.myKeyboardNumber, null
        )

        // Every tap flips the flag and reapplies the matching transformation to each edit text of
        // the field.
        binding.passwordField.getImageEye()?.setOnClickListener {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                setupPasswordVisible()
            } else {
                setupPasswordHidden()
            }
        }

        logScreenEvent("login")
    }

    override fun onClick(v: View?) {
        // The click is tracked before dispatch. A null view matches no branch.
        ClickTracker.track(v)
        when (v?.id) {
            binding.imvFingerSprint.id -> {
                // The prompt opens only while biometric login is enabled in preferences. Its
                // result comes back through this fragment's AuthCallback methods.
                if (getSharedPreferences().getBoolean("KEY_FINGER_PRINT")) {
                    showBiometricPrompt(requireBaseActivity(), this)
                } else {
                    showMessage(getString(StringResIds.msg_fingerprint_not_enabled))
                }
            }

            ResourceIds.imvToolbarLeft -> {
                if (isAllowBack()) {
                    navigateToHome()
                } else {
                    finishActivity()
                }
            }

            ResourceIds.footerText2 -> {
                // The phone is put into the confirmation text. The reply arrives in
                // handleOtpResult through getRegisterResult.
                showConfirmDialog(
                    getString(StringResIds.msg_confirm_forgot_password, phone),
                    object : DialogCallback {
                        override fun onConfirm(dialog: Dialog?) {
                            authViewModel.forgotPassword(UserRequest(phone))
                            dialog?.dismiss()
                        }
                    })
            }

            ResourceIds.footerText1 -> {
                // Stored credentials are cleared before AuthActivity starts, so that screen does
                // not find the old username or biometric secret.
                logoutUser()
                getBaseActivity()?.startActivityWithBundle(AuthActivity::class.java, null, true)
            }
        }
    }

    /**
     * Runs after a successful username check. If the last logged-in username differs from phone,
     * biometric login is switched off, so the secret saved for the other user is never prompted
     * for from onClick or handleUserInfo.
     */
    private fun clearSavedFingerprintIfUserChanged() {
        val currentUser = getDeCryptorData().getString(requireBaseActivity(), "KEY_USER_NAME")
        if (currentUser != phone) {
            getSharedPreferences().putBoolean("KEY_FINGER_PRINT", false)
        }
    }

    /**
     * Also called again from handleOtpLoginResult after a new client token. It then re-reads the
     * password field, so the field's text is what gets resent.
     */
    private fun submitPassword() {
        val error = validatePassword()
        if (error.isEmpty()) {
            ViewUtils.invisible(binding.passwordError)
            if (AppSession.getKyc() != null) {
                login(LoginRequest(AppSession.getKyc()?.getPhone(), getPassword(), "password"))
            } else {
                login(LoginRequest(phone, getPassword(), "password"))
            }
        } else {
            ViewUtils.show(binding.passwordError)
            binding.passwordError.text = error
            binding.passwordField.hide()
        }
    }

    /**
     * Checks only for emptiness after trimming. For example, "  " trims to "" and returns the
     * not-entered message, while any non-empty text returns "" and counts as valid.
     */
    private fun validatePassword(): String {
        val password = getPassword()
        if (password.isEmpty()) return getString(StringResIds.msg_password_not_entered)
        return ""
    }

    private fun login(loginRequest: LoginRequest) {
        // The progress bar and the loading flag are set before the request. The reply arrives in
        // handleLoginResult through getLoginResult.
        ViewUtils.show(binding.progressBar)
        AppSession.setLoading(true)
        authViewModel.login(requireBaseActivity(), loginRequest)
    }

    private fun requestClientToken() {
        // Callers set pendingAction before calling this. The token reply is delivered through
        // getClientTokenResult to handleOtpLoginResult.
        AppSession.setLoading(true)
        authViewModel.fetchList(
            requireBaseActivity(),
            TokenRequest("client_credentials")
        )
    }

    private fun openForgotPassword(data: RegisterResponse) {
        // The response, phone and avatar are bundled under the FORGOT_PASSWORD screen key.
        // OtpFragment goes on the back stack, so back returns to this screen.
        val bundle = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "FORGOT_PASSWORD")
            putParcelable("KEY_BUNDLE_DATA", data)
            putString("KEY_BUNDLE_PHONE", phone)
            putString("KEY_BUNDLE_URL_AVATAR", avatarUrl)
        }

        addFragmentToBackStack(OtpFragment(), bundle)
    }

    /**
     * The username check response is repacked as a RegisterResponse for OtpFragment. Its access
     * token goes into refreshToken, and remain falls back to the resend time when it is null.
     */
    private fun showOtpConfirm(data: CheckUsernameResponse) {
        val registerResponse = RegisterResponse().apply {
            userId = data.getUserId()
            tokenKey = data.getTokenKey()
            refreshToken = data.accessToken?.accessToken
            // Example: a null remain with a resend time of 60 gives a remain of 60.
            remain = data.remain ?: data.timeResend
        }

        // Uses a different screen key from openForgotPassword and passes no avatar.
        val bundle = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_CONFIRM_OTP")
            putParcelable("KEY_BUNDLE_DATA", registerResponse)
            putString("KEY_BUNDLE_PHONE", phone)
        }

        addFragmentToBackStack(OtpFragment(), bundle)
    }

    override fun setupData() {
        // Any of these four views ends up in onClick.
        ViewUtils.setClickListener(
            this,
            binding.btnForgotPassword,
            binding.btnOtherPhone,
            binding.toolbarLogin.imvToolbarLeft,
            binding.imvFingerSprint
        )

        // The client-token reply goes to handleOtpLoginResult, which replays the pending action.
        authViewModel.getClientTokenResult().observe(this) { handleOtpLoginResult(it) }
        authViewModel.getUserInfoResult().observe(this) { handleUserInfo(it) }
        authViewModel.getLoginResult().observe(this) { handleLoginResult(it) }
        authViewModel.getRegisterResult().observe(this) { handleOtpResult(it) }
        balanceViewModel.getBalanceResult().observe(this) { handleBalanceResult(it) }
        // The check-username reply goes to handleLoginError, which handles successes as well as
        // errors.
        authViewModel.getCheckResult().observe(this) { handleLoginError(it) }
        balanceViewModel.getAccountResult().observe(this) { handleAccountResult(it) }
        paymentViewModel.getKycResult().observe(this) { handlePaymentResult(it) }
    }

    /**
     * A null reply is ignored. A non-empty error takes the error branches, and anything else is
     * treated as a success, including a null error.
     */
    private fun handleLoginResult(result: TokenResponse?) {
        if (result == null) return
        AppLogger.log("Dev------mNoUseAccessToken: ${AppSession.getAccessToken()}")

        // The condition is true only when the error is non-null and non-empty.
        if (result.getError()?.isEmpty() == false) {
            binding.passwordField.hide()

            binding.progressBar?.let { ViewUtils.gone(it) }

            // The lock statuses are matched in lower case, while "password_fail" below is compared
            // against the error exactly as received.
            when (result.getError()?.lowercase(Locale.getDefault())) {
                "account_locked" -> {
                    logEvent("lock_account", "account_locked")
                    showErrorDialog(
                        result.getRemain(),
                        authViewModel,
                        "account_locked",
                        result.getErrorDescription()
                    )
                }

                "account_locked_forever" -> {
                    logEvent("lock_account", "account_locked_forever")
                    // A permanent lock passes 0 as the remaining time.
                    showErrorDialog(
                        0L,
                        authViewModel,
                        "account_locked_forever",
                        result.getErrorDescription()
                    )
                }

                "device_locked" -> {
                    logEvent("lock_account", "device_locked")
                    showErrorDialog(
                        result.getRemain(),
                        authViewModel,
                        "device_locked",
                        result.getErrorDescription()
                    )
                }

                else -> {
                    // 1002: fetch a client token, then retry the login
                    if (result.getErrorCode() == 1002L) {
                        pendingAction = ACTION_LOGIN
                        requestClientToken()
                    } else {
                        if (result.getError() == "password_fail") {
                            showError(getString(StringResIds.msg_password_fail))
                        } else {
                            logScreenEvent("login_fail")
                            showError(result.getErrorDescription())
                        }
                    }
                }
            }
        } else {
            // The old access token is cleared before the new one is checked. A reply with an empty
            // or null token falls through to the else branch below.
            getSharedPreferences().setAccessToken("")
            if (result.getAccessToken()?.isEmpty() == false) {
                getSharedPreferences().setToken(result.getAccessToken())
                AppSession.setSessionActive(true)

                // A linking token in the reply goes to the session, the preferences and both SDK
                // callbacks, each only if present.
                result.getLinkToken()?.let {
                    AppSession.getLinkToken()?.setLinkToken(it)
                    getSharedPreferences().setLinkToken(it)
                    AppSession.getLinkingCallback()?.onResult(DataCyvomexSDK(linkingToken = it))
                    AppSession.getTokenCallback()?.onResult(DataCyvomexSDK(linkingToken = it))
                }

                // The username is stored only after a successful login, and this is the value
                // clearSavedFingerprintIfUserChanged compares against.
                getEnCryptorData().putString(requireBaseActivity(), "KEY_USER_NAME", phone)

                userInfo?.let {
                    getSharedPreferences().saveUserInfo(it)
                }

                AppLogger.log("Dev------GlobalConstants.mMobipayRequest: ${AppSession.getMobipayRequest()?.getAmount()}")

                // The first match wins. Example: amount 1 with account name "A" opens
                // BankLinkFragment, and amount 1 with an empty or null name opens
                // PartnerLinkFragment. With no Mobipay match, payment info comes next, then a KYC
                // request, then the entry type.
                if (AppSession.getMobipayRequest()?.getAmount() == 1) {
                    if (AppSession.getMobipayRequest()?.getAccountName()?.isEmpty() == false) {
                        replaceFragment(BankLinkFragment(), null)
                    } else {
                        replaceFragment(PartnerLinkFragment(), null)
                    }
                } else if (AppSession.getPaymentInfo() != null) {
                    replaceFragment(DetailFragment.create(null), null)
                } else if (AppSession.getKycRequest() != null) {
                    paymentViewModel.loadKyc()
                } else {
                    // The three payment entry types load the balance, which handleBalanceResult
                    // handles. Every other type loads the account, which handleAccountResult
                    // handles.
                    when (AppSession.getEntryType()) {
                        PaymentType.PaymentElectricCentral,
                        PaymentType.PaymentService,
                        PaymentType.PaymentSdk -> {
                            AppLogger.log("Dev-----getBalance---1")
                            balanceViewModel.loadBalance()
                        }

                        else -> {
                            balanceViewModel.loadAccount()
                        }

                    }

                    logScreenEvent("login_successful")
                    // This runs only in the final branch. A stored session username is cleared
                    // when it differs from the logged-in phone, including when userInfo is null.
                    if (AppSession.getUserName() != null) {
                        if (AppSession.getUserName() != userInfo?.getPhone()) {
                            AppSession.setUserName(null)
                        }
                    }
                }
            } else {
                binding.progressBar?.let { ViewUtils.gone(it) }
                binding.passwordField.hide()

                // No error and no token: "required_otp" opens a re-login dialog, and any other
                // case shows a generic toast.
                if (result.getRequiredOtp() != null && result.getRequiredOtp() == "required_otp") {
                    val tittle = getString(StringResIds.msg_account_login_other_device)
                    val subTittle = getString(StringResIds.btn_re_login)
                    showDialogWithButton(tittle, subTittle, object : DialogCallback {
                        override fun onConfirm(dialog: Dialog?) {
                            // When back is allowed, the dialog returns home. Otherwise it checks
                            // the username with the device id, and handleLoginError opens OTP
                            // entry when the reply's action is "otp".
                            if (isAllowBack()) {
                                navigateToHome()
                            } else {
                                authViewModel.checkUsername(
                                    CheckUsernameRequest(phone, getSharedPreferences().getDeviceId(), 1)
                                )
                            }
                            dialog?.dismiss()
                        }
                    })
                } else {
                    showMessageToast(getString(StringResIds.msg_login_error))
                }
            }
        }
    }

    /**
     * Code 1002 retries forgotPassword after a token. "limit_send_otp_request_time" still opens
     * the OTP screen with the error reply. On success the phone is attached first, and then the
     * action picks between the identity-card screen and OTP.
     */
    private fun handleOtpResult(result: RegisterResponse?) {
        if (result == null) return
        if (result.getError()?.isEmpty() == false) {
            if (result.getErrorCode() == 1002L) {
                pendingAction = ACTION_OTP
                requestClientToken()
            } else {
                if (result.getError() == "limit_send_otp_request_time") {
                    openForgotPassword(result)
                } else {
                    showError(result.getErrorDescription())
                }
            }
        } else {
            result.setPhoneNumber(phone)

            val bundle = Bundle()

            if (result.getAction() == "verify_identity_card") {
                bundle.putString("KEY_BUNDLE_PHONE", phone)
                bundle.putString("KEY_BUNDLE_URL_AVATAR", avatarUrl)
                addFragmentToBackStack(ForgotPasswordFragment(), bundle)
            } else {
                openForgotPassword(result)
            }
        }
    }

    private fun handleBalanceResult(result: WrapBannerResponse?) {
        // Home data is saved only from an error-free reply. The navigation below runs whatever the
        // reply was.
        if (result != null && result.getError().isNullOrEmpty()) {
            val home = result.getHome()
            if (home != null) {
                getSharedPreferences().setHome(home)
            }
        }
        if (AppSession.getBalanceCallback() != null) {
            AppLogger.log("Dev-----getBalance---2")
            // Loads the balance again, and its reply is delivered to this same method.
            balanceViewModel.loadBalance()
        } else {
            requireBaseActivity().navigateByTransactionType(true)
        }

        // The progress bar is hidden 5000 ms later on the main looper, not immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgressBar()
        }, 5000)
    }

    private fun hideProgressBar() {
        binding.progressBar?.let { ViewUtils.gone(it) }
    }

    /**
     * Mirrors handleLoginResult's lock handling for username checks. Code 1002 retries
     * checkUsername after a token. "limit_send_otp_request_time" still opens OTP confirmation. A
     * success opens OTP only when the action is "otp", and any other action does nothing beyond
     * the biometric check.
     */
    private fun handleLoginError(result: CheckUsernameResponse?) {
        if (result == null) return
        if (result.getError()?.isEmpty() == false) {
            when (result.getError()?.lowercase(Locale.getDefault())) {
                "account_locked" -> {
                    showErrorDialog(
                        result.getRemain(),
                        authViewModel,
                        "account_locked",
                        result.getErrorDescription()
                    )
                }

                "account_locked_forever" -> {
                    showErrorDialog(
                        0L,
                        authViewModel,
                        "account_locked_forever",
                        result.getErrorDescription()
                    )
                }

                "device_locked" -> {
                    showErrorDialog(
                        result.getRemain(),
                        authViewModel,
                        "device_locked",
                        result.getErrorDescription()
                    )
                }

                else -> {
                    if (result.getErrorCode() == 1002L) {
                        otpRequired = true
                        pendingAction = ACTION_CHECK_USERNAME
                        requestClientToken()
                    } else {
                        if (result.getError()?.lowercase(Locale.getDefault()) == "limit_send_otp_request_time") {
                            showOtpConfirm(result)
                        } else {
                            showError(result.getErrorDescription())
                        }
                    }
                }
            }
        } else {
            clearSavedFingerprintIfUserChanged()
            if (result.getAction() == "otp") {
                showOtpConfirm(result)
            }
        }
    }

    /**
     * Errors are shown in the inline label under the password field rather than in a dialog.
     */
    override fun showError(errorString: String?) {
        ViewUtils.show(binding.passwordError)
        binding.passwordError.text = errorString
    }

    private fun getPassword(): String {
        // Leading and trailing whitespace is removed. Validation and the login request both use
        // this trimmed text.
        return binding.passwordField.getText().trim().toString()
    }

    /**
     * The masked mode is applied to every edit text in the field, then the field is told its
     * current text length.
     */
    private fun setupPasswordHidden() {
        binding.passwordField.getImageEye()?.setImageResource(DrawableRes.ic_password_hidden)

        val edittext = binding.passwordField.getEdittext()
        if (!edittext.isNullOrEmpty()) {
            for (edit in edittext) {
                edit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        binding.passwordField.updatePasswordMode(true, binding.passwordField.getText().length)
    }

    /**
     * Same steps as setupPasswordHidden, with returns-only hiding so the characters show.
     */
    private fun setupPasswordVisible() {
        binding.passwordField.getImageEye()?.setImageResource(DrawableRes.ic_password_shown)

        val edittext = binding.passwordField.getEdittext()
        if (!edittext.isNullOrEmpty()) {
            for (edit in edittext) {
                edit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        binding.passwordField.updatePasswordMode(false, binding.passwordField.getText().length)
    }

    /**
     * Always returns true, so the press counts as handled by this fragment.
     */
    override fun onBackPressed(): Boolean {
        if (isAllowBack()) {
            navigateToHome()
        } else {
            finishActivity()
        }
        return true
    }

    /**
     * Calls logout on the server, then clears the biometric flag, the access token, the stored
     * username and the saved biometric secret.
     */
    private fun logoutUser() {
        authViewModel.logout()
        getSharedPreferences().putBoolean("KEY_FINGER_PRINT", false)
        getSharedPreferences().setAccessToken("")
        getEnCryptorData().putString(requireBaseActivity(), "KEY_USER_NAME", "")
        getEnCryptorData().putString(requireBaseActivity(), "KEY_BIO_AUTHEN", "")
    }

    /**
     * The loading flag is cleared first. On an error pendingAction is left unchanged. On success
     * the new token is stored and the recorded request is replayed. For example, ACTION_LOGIN runs
     * submitPassword again with the field's current text.
     */
    private fun handleOtpLoginResult(result: TokenResponse?) {
        if (result == null) return
        AppSession.setLoading(false)
        if (result.getError()?.isEmpty() == false) {
            showError(result.getErrorDescription())
        } else {
            result.getAccessToken()?.let {
                getSharedPreferences().setToken(it)
            }
            if (pendingAction == ACTION_OTP) {
                authViewModel.forgotPassword(UserRequest(phone))
            } else if (pendingAction == ACTION_LOGIN) {
                submitPassword()
            } else if (pendingAction == ACTION_FINGERPRINT) {
                // ACTION_FINGERPRINT replays the user lookup, not the biometric login itself.
                authViewModel.fetchUser(UserRequest(phone))
            } else if (pendingAction == ACTION_CHECK_USERNAME) {
                authViewModel.checkUsername(
                    CheckUsernameRequest(phone, getSharedPreferences().getDeviceId(), 1)
                )
            }
            // Reset so that a later token reply does not replay the same request again.
            pendingAction = -1
        }
    }

    /**
     * Code 1002 retries fetchUser after a token, and other errors are shown on the main thread. On
     * success the name is shown, or its view hidden when empty, the avatar is loaded, and the
     * biometric prompt opens if enabled.
     */
    private fun handleUserInfo(it: UserInfo?) {
        if (it == null) return
        if (it.getError()?.isEmpty() == false) {
            when (it.getErrorCode()) {
                1002L -> {
                    pendingAction = ACTION_FINGERPRINT
                    requestClientToken()
                }

                else -> getBaseActivity()?.showMessageOnMainThread(it.getErrorDescription())
            }
        } else {
            if (it.getDisplayName()?.isEmpty() == false) {
                ViewUtils.show(binding.displayNameText)

                binding.displayNameText.text = it.getDisplayName()
            } else {
                ViewUtils.gone(binding.displayNameText)
            }

            // A null avatar is stored as an empty string, while the loader still receives the raw
            // value.
            avatarUrl = it.getAvatar() ?: ""
            AppUtils.loadAvatar(requireBaseActivity(), binding.imvAvatar, it.getAvatar())

            if (getSharedPreferences().getBoolean("KEY_FINGER_PRINT")) {
                showBiometricPrompt(requireBaseActivity(), this)
            }
            userInfo = it
        }
    }

    /**
     * The balance callback is notified once, with either the error or the value, and is then
     * cleared before the activity finishes. Without a callback, the main screen opens.
     */
    private fun handleAccountResult(it: BalanceResponse?) {
        if (it == null) return
        if (it.getError()?.isEmpty() == false) {
            AppSession.getBalanceCallback()?.onResult(
                DataCyvomexSDK(
                    errorDescription = it.getErrorDescription(), error = it.getError()
                )
            )
        } else {

            AppSession.getBalanceCallback()?.onResult(DataCyvomexSDK(balance = it.balance))
            getSharedPreferences().setBalance(it.balance)

            // The callback is read again after onResult, so navigation happens only when no
            // callback is registered.
            if (AppSession.getBalanceCallback() == null) {
                requireBaseActivity().navigateByTransactionType(true)
            }
        }

        if (AppSession.getBalanceCallback() != null) {
            AppSession.setBalanceCallback(null)

            finishActivity()
        }
    }

    /**
     * Any error, or a status of MAX_PASSWORD_LENGTH or ERROR_PASSWORD_FAIL, reports to the linking
     * callback, clears it and finishes the activity. Any other status opens the main screen and
     * keeps the callback.
     */
    private fun handlePaymentResult(it: KycResponse?) {
        if (it == null) return
        if (it.getError()?.isEmpty() == false) {
            AppSession.getLinkingCallback()?.onResult(
                DataCyvomexSDK(
                    errorDescription = it.getErrorDescription(), error = it.getError()
                )
            )
            AppSession.setLinkingCallback(null)
            requireBaseActivity().finish()
        } else {
            // For example, status 200 or 3 reports to the linking callback and finishes. Status 1
            // opens the next screen and returns early, leaving the callback set.
            if (it.getStatus() != MAX_PASSWORD_LENGTH && it.getStatus() != ERROR_PASSWORD_FAIL) {
                requireBaseActivity().navigateByTransactionType(true)
                return
            }
            AppSession.getLinkingCallback()?.onResult(DataCyvomexSDK(paymentResult = it))
            AppSession.setLinkingCallback(null)
            requireBaseActivity().finish()
        }
    }

    override fun onFingerprintSucceeded() {
        // Ignored unless the fragment is visible. The saved biometric secret is sent as the
        // password, and the KYC phone is used in place of phone when present.
        if (isVisible) {
            if (AppSession.getKyc() != null) {
                login(
                    LoginRequest(
                        AppSession.getKyc()?.getPhone(),
                        getDeCryptorData().getString(requireBaseActivity(), "KEY_BIO_AUTHEN"),
                        "password"
                    )
                )
            } else {
                login(
                    LoginRequest(
                        phone,
                        getDeCryptorData().getString(requireBaseActivity(), "KEY_BIO_AUTHEN"),
                        "password"
                    )
                )
            }
        }
    }

    override fun onFingerprintError(errorCode: Int, errString: String?) {
        if (isVisible) {
            // Only error code 7 cancels the biometric flow and shows its message. Every other code
            // is ignored.
            if (errorCode == 7) {
                getBaseActivity()?.cancelBiometric()

                AppLogger.showToast(requireBaseActivity(), errString)
            }
        }
    }

    private fun navigateToHome() {
        // Replaces this fragment rather than adding to the back stack.
        replaceFragment(HomeScreen(), null)
    }

}
