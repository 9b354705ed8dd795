/*
 * Runs a one-time-code entry screen. It reads the screen kind, phone number and registration data
 * from its arguments, starts the resend and progress countdowns, and sends the typed code through
 * the partner-link view model or the auth view model, depending on the screen kind. Results come
 * back through the LiveData observers wired in setupData. Each handler then routes to the next
 * fragment or activity, or shows an error or lock dialog. On error code 1002 it records a
 * pendingAction and requests a client-credentials token, and handleVerifyResponse, fed by
 * initialLoad, replays that step once the token result arrives.
 */
package app.forgotpassword

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.model.response.ConfirmOTPResponse
import app.model.response.RegisterResponse
import app.model.response.TokenResponse
import app.model3.UserInfo
import app.partnerlink.PartnerLinkViewModel
import app.request.ConfirmOTPRequest
import app.request.TokenRequest
import app.request.UserRequest
import app.request2.RequestViewModel
import app.res.StringResIds
import app.partnerlink.PartnerLinkResponse
import app.ui.binding.KeypadScreenBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils
import callback.CredentialCallback

/**
 * Acts as its own click listener for the resend, toolbar back and other-number views, and as a
 * BackPressHandler that always consumes the back press.
 */
class OtpFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    /**
     * Ticks once per second to drive the countdown text and the resend controls, and is replaced
     * on each startCountdown call.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Ticks every 100 ms to drain binding.progressBar, and is always cancelled together with
     * resendTimer.
     */
    private var progressTimer: CountDownTimer? = null

    /**
     * Counts startCountdown calls, including any started in setupViews; onClick refuses further
     * resends once it reaches 3.
     */
    private var resendCount = 0
    /**
     * Sent as type in every ConfirmOTPRequest: 1 by default, 2 for FORGOT_PASSWORD and 3 for
     * KEY_SCREEN_CONFIRM_OTP, and left at 0 on KEY_SCREEN_LINKED_PARTNER.
     */
    private var otpType = 0
    /**
     * Read from KEY_BUNDLE_DATA in setupViews. Its tokenKey goes into each confirm and resend
     * request, and while it is null submitOtp sends nothing on the non-partner screens.
     */
    private var loginData: RegisterResponse? = null
    private lateinit var binding: KeypadScreenBinding
    /**
     * Screen kind from KEY_BUNDLE_SCREEN. It is empty when the argument is absent, which falls
     * through to the default branch of every comparison.
     */
    private var screenType = ""
    private var phoneNumber = ""

    /**
     * Step to replay after a client token is fetched; -1 means none.
     */
    private var pendingAction = -1
    /**
     * actionRetry replays submitOtp, actionVerify re-sends the resend request through fetchCount,
     * and actionSubmit re-runs the profile lookup through searchItems.
     */
    private val actionRetry = 1
    private val actionVerify = 2
    private val actionSubmit = 3

    private val authViewModel by viewModel<RequestViewModel>()
    private val partnerViewModel by viewModel<PartnerLinkViewModel>()

    /**
     * Pads single digits for mm:ss, so 5 gives "05" and 12 stays "12".
     */
    private fun formatTwoDigits(time: Long): String {
        return if (time < 10) "0$time" else time.toString()
    }

    private fun bindInputListener() {
        // The completed text is not used here; submitOtp reads the value again through otpInput.
        binding.amountInput.setDlInputPasswordListener(object : CredentialCallback {
            override fun onComplete(text: String) {
                submitOtp()
            }
        })
    }

    /**
     * Reuses the subtitle line as the inline error area, and submitOtp hides it again before each
     * new attempt.
     */
    override fun showError(error: String?) {
        ViewUtils.show(binding.subtitleText)
        binding.subtitleText.text = error
    }

    /**
     * Handles results from removeResult after a code is submitted. Any error first clears the
     * typed code, and a missing response is ignored.
     */
    private fun handleAuthResponse(response: ConfirmOTPResponse?) {
        response?.also { data ->
            if (!data.error.isNullOrEmpty()) {
                binding.amountInput.clearInput()
                val errorCode = data.error?.lowercase(Locale.getDefault())

                if ("account_locked" == errorCode) {
                    showErrorDialog(data.expiresIn, authViewModel, "account_locked", data.errorDescription)
                } else if ("account_locked_forever" == data.error?.lowercase(Locale.getDefault())) {
                    // The lock is permanent, so resend is blocked and both countdowns stop before
                    // the dialog opens, with 0 passed as the expiry.
                    binding.vlResendOTP.isClickable = false
                    resendTimer?.cancel()
                    progressTimer?.cancel()
                    showErrorDialog(0, authViewModel, "account_locked_forever", data.errorDescription)
                } else if ("device_locked" == data.error?.lowercase(Locale.ROOT)) {
                    showErrorDialog(data.expiresIn, authViewModel, "device_locked", data.errorDescription)
                } else
                    if (data.errorCode == "1002") {
                        // Error code 1002 leads to a token refresh, after which
                        // handleVerifyResponse calls submitOtp again.
                        pendingAction = actionRetry
                        requestClientToken()
                    } else {
                        // otp_fail shows the local message; any other error shows the server's
                        // description.
                        if (data.error.equals("otp_fail")) {
                            showError(getString(StringResIds.msg_otp_fail))
                        } else {
                            showError(data.errorDescription)
                        }
                    }
            } else {
                // The token is saved only when the response carries one, and clearTokenCache runs
                // on every success before routing.
                data.tokenResponse?.accessToken?.also { sharedPreferences.saveAccessToken(it) }
                if (screenType == "KEY_SCREEN_REGISTER") {
                    logScreenEvent("signup_authenticate_successful")
                }
                sharedPreferences.clearTokenCache()
                handleAuthState(data)
            }
        }
    }

    /**
     * Clears what the previous user left: the view model list, the fingerprint flag, and the
     * encrypted user name and biometric entries.
     */
    private fun clearSession() {
        authViewModel.clearList()
        sharedPreferences.putBoolean("KEY_FINGER_PRINT", false)
        enCryptorData.putEncrypted(requireBaseActivity(), "KEY_USER_NAME", "")
        enCryptorData.putEncrypted(requireBaseActivity(), "KEY_BIO_AUTHEN", "")
    }

    /**
     * Handles results from countResult. Error code 1002 stores actionVerify and refetches a token;
     * other errors go to the message bar.
     */
    private fun handleOtpResponse(response: RegisterResponse?) {
        response?.also { data ->
            if (!data.error.isNullOrEmpty()) {
                if (data.errorCode == "1002") {
                    pendingAction = actionVerify
                    requestClientToken()
                } else
                    baseActivity?.showMessageBar(data.errorDescription)
            } else {
                // A missing timeResend is written back as 60 seconds, so the countdown below runs
                // 60 * 1000 = 60000 ms.
                if (data.timeResend == null) {
                    data.timeResend = 60
                }
                startCountdown(data.timeResend!! * 1000)
                baseActivity?.showSnackBar(getString(StringResIds.msg_otp_code_sent_your_phone))
            }
        }
    }

    /**
     * Handles searchResult. An empty or null avatarUrl hides both images; the 1002 check is only
     * reached when a URL is present, and it stores actionSubmit so that the lookup is repeated for
     * phoneNumber.
     */
    private fun handleProfileResponse(response: UserInfo?) {
        response?.also { data ->
            if (data.avatarUrl.isNullOrEmpty()){
                ViewUtils.hide(binding.bannerImage)
                ViewUtils.hide(binding.imvAvatar)
            } else {
                if (data.errorCode == 1002L) {
                    pendingAction = actionSubmit
                    requestClientToken()
                } else {
                    ViewUtils.hide(binding.bannerImage)
                    ViewUtils.show(binding.imvAvatar)
                    AppUtils.loadAvatar(requireBaseActivity(), binding.imvAvatar, data.avatarUrl)
                }
            }
        }
    }

    // Fetches a new client token; the pending action is retried once it arrives
    private fun requestClientToken() {
        // Marks the session as loading; handleVerifyResponse clears the flag when a token result
        // comes back.
        AppSession.loading = true
        authViewModel.fetchList(
            requireBaseActivity(), TokenRequest(
            grantType = "client_credentials")
        )
    }
    /**
     * On success it saves the token, replays the step named by pendingAction and then resets it to
     * -1, so a later token result does not repeat the step. On error it shows the description and
     * leaves pendingAction unchanged.
     */
    private fun handleVerifyResponse(response: TokenResponse?) {
        response?.also { result ->
            AppSession.loading = false
            if (result.error.isNullOrEmpty()) {
                result.accessToken?.also { sharedPreferences.saveAccessToken(it) }
                if (pendingAction == actionRetry) {
                    submitOtp()
                } else if (pendingAction == actionVerify) {
                    authViewModel.fetchCount(
                        ConfirmOTPRequest(
                            phoneNumber,
                            tokenKey = loginData?.tokenKey,
                            type = otpType
                        )
                    )
                }
                else if (pendingAction == actionSubmit) {
                    authViewModel.searchItems(UserRequest(phoneNumber))
                }
                pendingAction = -1
            } else {
                showError(result.errorDescription)
            }
        }
    }

    /**
     * Handles linkResult with the same lock and 1002 handling as handleAuthResponse. Both otp_fail
     * and incorrect_otp map to the local message.
     */
    private fun handleErrorResponse(response: PartnerLinkResponse?) {
        response?.also {
            binding.amountInput.clearInput()
            val errorCode = it.error?.lowercase(Locale.getDefault())

            if ("account_locked" == errorCode) {
                showErrorDialog(it.expiresIn, authViewModel, "account_locked", it.errorDescription)
            } else if ("account_locked_forever" == errorCode) {
                binding.vlResendOTP.isClickable = false
                resendTimer?.cancel()
                progressTimer?.cancel()
                showErrorDialog(0, authViewModel, "account_locked_forever", it.errorDescription)
            } else if ("device_locked" == errorCode) {
                showErrorDialog(it.expiresIn, authViewModel, "device_locked", it.errorDescription)
            } else
                if (it.errorCode == "1002") {
                    pendingAction = actionRetry
                    requestClientToken()
                } else {
                    if (it.error == "otp_fail" || it.error == "incorrect_otp") {
                        showError(getString(StringResIds.msg_otp_fail))
                    } else {
                        // Any other outcome drops the pending session and hands the whole response
                        // to the activity, with statusCode forced to 200 whenever detail is
                        // non-empty.
                        AppSession.pendingSession = null
                        if (it.detail?.isNotEmpty() == true) it.statusCode = 200
                        baseActivity?.openPartnerAppResponse(it)
                    }
                }
        }
    }

    override fun setupData() {
        ViewUtils.setOnClickListeners(this, binding.vlResendOTP, binding.toolbar.imvToolbarLeft, binding.btnOtherPhoneNumber)
        bindInputListener()

        // Each observer uses this fragment as its lifecycle owner, and each LiveData feeds exactly
        // one handler.
        authViewModel.removeResult.observe(this) { handleAuthResponse(it) }
        authViewModel.countResult.observe(this) { handleOtpResponse(it) }
        authViewModel.searchResult.observe(this) { handleProfileResponse(it) }
        authViewModel.initialLoad.observe(this) { handleVerifyResponse(it) }
        partnerViewModel.linkResult.observe(this) { handleErrorResponse(it) }
    }

    /**
     * Opens PinInputFragment with the given screen kind plus the current phone number and
     * loginData.
     */
    private fun navigateToScreen(type: String) {
        val params = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", type)
            putString("KEY_BUNDLE_PHONE", phoneNumber)
            putParcelable("KEY_BUNDLE_DATA", loginData)
        }
        replaceFragment(PinInputFragment(), params)
    }

    /**
     * A pending register session goes straight to RegisterPasswordFragment without arguments.
     * Otherwise the phone number is copied onto loginData before loginData is passed to
     * NameInputFragment.
     */
    private fun navigateToSetPassword(){
        if (AppSession.getRegisterSession() != null) {
            replaceFragment(RegisterPasswordFragment(), null)
        } else {
            loginData?.phoneNumber = phoneNumber
            val params = Bundle().apply { putParcelable("KEY_BUNDLE_DATA", loginData) }
            replaceFragment(NameInputFragment(), params)
        }
    }

    private fun navigateToLogin() {
        val params = Bundle().apply { putString("KEY_BUNDLE_PHONE", phoneNumber) }
        // Passes only the phone number and uses the tag LOGIN.
        replaceFragmentWithTag(LoginFragment(), params, "LOGIN")
    }

    /**
     * Routes a successful confirmation by its action string, and an action not listed here changes
     * nothing. For success, the confirm screen goes to login and any other screen opens the
     * confirm screen.
     */
    private fun handleAuthState(data: ConfirmOTPResponse) {
        when (data.action) {
            "required_password" -> navigateToLogin()

            "success" -> {
                if (screenType == "KEY_SCREEN_CONFIRM_OTP") {
                    navigateToLogin()
                } else {
                    navigateToScreen("KEY_SCREEN_CONFIRM_OTP")
                }
            }

            "device_locked" -> {
                showErrorDialog(data.expires, authViewModel, "device_locked", data.errorDescription)
            }

            "account_locked" -> {
                logScreenEvent("lock_account")
                showErrorDialog(data.expires, authViewModel, "account_locked", data.errorDescription)
            }

            "account_locked_forever" -> {
                logScreenEvent("lock_account")
                binding.vlResendOTP.isClickable = false
                resendTimer?.cancel()
                progressTimer?.cancel()
                ViewUtils.show(binding.subtitleText)
                // When the permanent lock comes as an action, it is shown inline in the subtitle
                // instead of in a dialog.
                binding.subtitleText.text = AppUtils.fromHtml(getString(StringResIds.msg_account_locked_forever, ""))
            }

            "create_password" -> {
                // On create_password, FORGOT_PASSWORD continues in PinInputFragment, and other
                // screens go through navigateToSetPassword.
                if (screenType == "FORGOT_PASSWORD") {
                    navigateToScreen("FORGOT_PASSWORD")
                } else {
                    navigateToSetPassword()
                }
            }
        }
    }

    /**
     * A nested class, so the fragment is passed in explicitly. Each one-second tick reports the
     * remaining millis, and onFinish passes true with 0 to bring back the resend controls.
     */
    class ResendCountDownTimer(millis: Long, private val fragment: OtpFragment) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            fragment.updateResendUi(false, millisUntilFinished)
        }

        override fun onFinish() {
            fragment.updateResendUi(true, 0)
        }
    }

    /**
     * Sets progress to remaining/100, which matches the max set in startCountdown; for 60000 ms it
     * starts near 600 and falls to 0.
     */
    class ProgressCountDownTimer(millis: Long, private val fragment: OtpFragment) : CountDownTimer(millis, 100) {
        override fun onTick(millisUntilFinished: Long) {
            fragment.binding.progressBar.progress = (millisUntilFinished / 100).toInt()
        }

        override fun onFinish() {
            fragment.binding.progressBar.progress = 0
        }
    }

    /**
     * Splits millis into mm:ss: 125000 ms gives 2 minutes and 125 seconds, and 125 - 120 leaves 5,
     * so the result is "02:05".
     */
    private fun formatCountdown(miliseconds: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(miliseconds)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(miliseconds)
        return formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds - TimeUnit.MINUTES.toSeconds(minutes))
    }

    /**
     * isActive true means the countdown has ended. Ticks that arrive while the fragment is not
     * visible leave the views unchanged.
     */
    private fun updateResendUi(isActive: Boolean, miliseconds: Long) {
        if (isVisible) {
            if (isActive) {
                // The linked-partner screen never offers resend and shows a fixed 00:00 instead.
                if (screenType == "KEY_SCREEN_LINKED_PARTNER") {
                    ViewUtils.hide(binding.vlResendOTP)
                    ViewUtils.show(binding.closeImage)
                    ViewUtils.show(binding.footnoteText)
                    binding.footnoteText.text = "00:00"
                } else {
                    ViewUtils.show(binding.vlResendOTP)
                    ViewUtils.show(binding.closeImage)
                    ViewUtils.hide(binding.footnoteText)
                }
            } else {
                ViewUtils.show(binding.footnoteText)
                ViewUtils.hide(binding.vlResendOTP)
                ViewUtils.hide(binding.closeImage)
                binding.footnoteText.text = formatCountdown(miliseconds)
            }
        }
    }

    private val otpInput: String
        get() = binding.amountInput.getText()

    /**
     * Hides any earlier error first. The partner screen sends the stored partner token, or an
     * empty string, together with the code. Other screens prefer the phone from
     * AppSession.mobipayData over phoneNumber.
     */
    private fun submitOtp() {
        ViewUtils.hide(binding.subtitleText)
        if (screenType == "KEY_SCREEN_LINKED_PARTNER") {
            partnerViewModel.linkPartnerApp(AppSession.mobipayRequest?.tokenVerify ?: "", otpInput)
        } else {
            loginData?.also {
                if (AppSession.mobipayData != null) {
                    authViewModel.removeItem(ConfirmOTPRequest(AppSession.mobipayData?.phone, otpInput, tokenKey = it.tokenKey, type = otpType))
                } else {
                    authViewModel.removeItem(ConfirmOTPRequest(phoneNumber, otpInput, tokenKey = it.tokenKey, type = otpType))
                }
            }
        }
    }

    /**
     * Both timers run for the same duration. progressBar.max is set before the progress timer
     * starts, so for 60000 ms the max is 600.
     */
    private fun startCountdown(timeCountDown: Long) {
        resendCount++
        resendTimer = ResendCountDownTimer(timeCountDown, this).start()
        binding.progressBar.max = (timeCountDown / 100).toInt()
        progressTimer = ProgressCountDownTimer(timeCountDown, this).start()
    }

    /**
     * Both timers keep a reference to the fragment, so they are cancelled here to stop callbacks
     * into it.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressTimer?.cancel()
        resendTimer?.cancel()
    }

    override fun onBackPressed(): Boolean {
        if (isFingerprintEnabled()) {
            navigateBack()
        } else {
            finishActivity()
        }
        // The press is always consumed; the choice between navigateBack and finishActivity matches
        // the toolbar back button.
        return true
    }

    override fun onClick(v: View?) {
        // Logs the click and hides the keyboard before dispatching on the view id.
        ClickTracker.trackClick(v)
        AppUtils.hideKeyboard(requireBaseActivity())
        when (v?.id) {
            binding.vlResendOTP.id -> {
                // For example, after the opening countdown and two successful resends the count is
                // 3, and the next tap disables the button instead.
                if (resendCount < 3) {
                    authViewModel.fetchCount(ConfirmOTPRequest(phoneNumber, tokenKey = loginData?.tokenKey, type = otpType))
                } else {
                    binding.vlResendOTP.isClickable = false
                    binding.vlResendOTP.isEnabled = false
                }
            }

            binding.toolbar.imvToolbarLeft.id -> {
                if (isFingerprintEnabled()) {
                    navigateBack()
                } else {
                    finishActivity()
                }
            }

            binding.btnOtherPhoneNumber.id -> {
                // The partner flow drops its pending session and returns home, while other flows
                // clear stored credentials and restart authentication.
                if (screenType == "KEY_SCREEN_LINKED_PARTNER") {
                    AppSession.pendingSession = null
                    baseActivity?.startActivityAndFinishCurrent(HomeActivity::class.java, null)
                } else {
                    clearSession()
                    baseActivity?.navigateToActivity(AuthActivity::class.java, null, true)
                }
            }
        }
    }

    override fun setupViews() {
        // Arguments are read and otpType is chosen here. The partner screen starts a fixed 180000
        // ms (3:00) countdown, and the confirm screen requests the profile at once, preferring the
        // mobipay phone.
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN") ?: ""
        phoneNumber = arguments?.getString("KEY_BUNDLE_PHONE") ?: ""
        if (screenType == "FORGOT_PASSWORD") {
            otpType = 2
        } else if (screenType == "KEY_SCREEN_LINKED_PARTNER") {
            binding.btnOtherPhoneNumber.text = getString(StringResIds.btn_other_phone_linked_partner)
            ViewUtils.hide(binding.toolbar.imvToolbarLeft)
            startCountdown(180000)
        } else if (screenType == "KEY_SCREEN_CONFIRM_OTP") {
            otpType = 3
            if (AppSession.mobipayData != null) {
                authViewModel.searchItems(UserRequest (AppSession.mobipayData?.phone ))
            } else {
                authViewModel.searchItems(UserRequest (phoneNumber))
            }
        } else {
            otpType = 1
        }

        // With fingerprint enabled the back arrow is turned white and disabled; otherwise it is
        // shown and the other-number button is hidden.
        if (isFingerprintEnabled()) {
            binding.toolbar.imvToolbarLeft.setBackgroundColor(Color.WHITE)
            binding.toolbar.imvToolbarLeft.isEnabled = false
        } else {
            ViewUtils.show(binding.toolbar.imvToolbarLeft)
            ViewUtils.hide(binding.btnOtherPhoneNumber)
        }

        binding.toolbar.tvToolbarTitle.text = getString(StringResIds.title_toolbar_otp)

        // The class-typed getParcelable overload exists from API 33. Older versions use the
        // untyped call with a safe cast, so a mismatched type yields null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            loginData = arguments?.getParcelable("KEY_BUNDLE_DATA", RegisterResponse::class.java)
        } else {
            loginData = arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? RegisterResponse
        }

        val urlAvatar = arguments?.getString("KEY_BUNDLE_URL_AVATAR") ?: ""
        if (urlAvatar.isNotEmpty()) {
            ViewUtils.hide(binding.bannerImage)
            ViewUtils.show(binding.imvAvatar)
            AppUtils.loadAvatar(requireBaseActivity(), binding.imvAvatar, urlAvatar)
        } else {
            ViewUtils.hide(binding.bannerImage)
            ViewUtils.hide(binding.imvAvatar)
        }
        binding.hintText.text = phoneNumber
        // Caps the code at six characters.
        binding.amountInput.maxLength = 6

        val otpInput = binding.amountInput.getEdittextOTP()
        attachKeyboard(binding.myNumberKeyboard, otpInput)
        bindTouchAndEdit(binding.contentRoot, binding.myNumberKeyboard, otpInput, null)

        // A missing timeResend defaults to 60 and is written back onto loginData, which later
        // screens receive; the countdown then runs timeResend * 1000 ms.
        loginData?.also {
            if (it.timeResend == null) {
                it.timeResend = 60
            }

            if (it.remain != null) {
                it.remain = it.timeResend
            }
            startCountdown(it.timeResend!! * 1000)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, so this must run before setupViews or setupData touches it.
        binding = KeypadScreenBinding.inflate(inflater, container, false)
        return binding.root
    }
}
