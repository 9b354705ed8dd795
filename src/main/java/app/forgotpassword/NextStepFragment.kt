/*
 * Collects a phone number on an in-app number keyboard, makes sure a client token exists, then
 * asks the server about that username and sends the user to OTP confirmation, login or a signup
 * dialog. On setup a client-credentials token is requested. Continue either sends the username
 * check directly or, with no stored token, sets pendingLogin and fetches a token first;
 * handleResult then stores the token and resumes the check. The view model's three LiveData
 * streams are observed in setupData and routed to handleResult, handleAuthError and
 * handleOtpResponse, which share the binding, pendingLogin and sharedPreferences.
 */
package app.forgotpassword

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.ui.binding.KeyboardInputBinding
import callback.ActionCallback
import app.dialog.TitleActionDialog
import listener.OnKeyboardStateListener
import app.model.response.CheckUsernameResponse
import app.model.response.RegisterResponse
import app.model.response.TokenResponse
import app.request.CheckUsernameRequest
import app.request.TokenRequest
import app.request.UserRequest
import app.request2.RequestViewModel
import app.res.ResourceIds
import app.res.StringResIds
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.hide
import view.show
import view.toGone

/**
 * Back presses and clicks are handled here too, through BackPressHandler and View.OnClickListener.
 */
class HomeScreen : BaseFragment(), BackPressHandler, View.OnClickListener {
    // Set when the username check has to wait for a client token first.
    var pendingLogin: Boolean = false;
    private val viewModel by viewModel<RequestViewModel>()
    private lateinit var binding: KeyboardInputBinding;


    /**
     * Besides showing the message, reopens the number keyboard if it was gone so the user can
     * correct the number.
     */
    override fun showError(error: String?) {
        binding.hintText.show()
        binding.hintText.setText(error)
        if (binding.numberKeyboard.visibility==View.GONE)
        binding.numberKeyboard.show();
    }

    /**
     * Called from setupData, so the listeners are attached before any observer can deliver a
     * result.
     */
    private fun setupViews5() {
        binding.submitButton.setOnClickListener { view: View? -> this.onContinueClick(view) };
        binding.headerInclude.backButton.setOnClickListener { view: View? -> this.onBackClick(view) };
        binding.bodyLayout.bindTouchAndEdit(binding.numberKeyboard, binding.amountInput, binding.buttonRow)
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Empty text shows errorText, hides the clear icon and enables titleText; any other
            // text reverses that and enables submit only for a valid number.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isEmpty()) {
                    binding.errorText.show();
                    binding.iconLeft.toGone();
                    binding.titleText.isEnabled = true;
                } else {
                    binding.errorText.toGone();
                    binding.iconLeft.show();
                    binding.titleText.isEnabled = false;
                    // Checks the raw typed text, without the leading "0" that phoneNumber adds, so
                    // this check and validatePhone can see different strings.
                    val isCheck = AppUtils.isValidPhoneNumber(s.toString());
                    binding.submitButton.setEnabled(isCheck)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        );

        binding.iconLeft.setOnClickListener { view: View? -> this.onClearClick(view) };
            binding.buttonRow.setOnClickListener { view: View? -> this.onEmptyClick(view) };
        // Hides the keyboard and button row on every state change; the open flag is not consulted.
        binding.numberKeyboard.setListener(object : OnKeyboardStateListener {
            override fun onStateChange(
                open: Boolean
            ) {
                hideKeyboardAndButton(
                    binding.numberKeyboard,
                    binding.buttonRow
                )
            }

        }
        );
    }

    /**
     * Observers use the fragment as lifecycle owner, so results are delivered only while it is
     * active.
     */
    override fun setupData() {
        setupViews5()
        viewModel.userResult.observe(this) { response ->
            handleOtpResponse(response)

        }

        viewModel.createResult.observe(this) { response ->
            handleAuthError(response)

        }

        viewModel.initialLoad.observe(this) { response ->
            handleResult(response)

        }
    }

    /**
     * Raises the shared loading flag before the request; handleResult lowers it when a non-null
     * token response arrives.
     */
    private fun loginWithClientCredentials() {

        AppSession.setTokenLoading(true)

        viewModel.fetchList(
            requireBaseActivity(), TokenRequest("client_credentials")

        )
    }

    /**
     * Normalises to a leading zero: "912345678" becomes "0912345678", "0912345678" stays as is,
     * and empty input stays empty.
     */
    val phoneNumber: String
        get() {
            var phoneNumber = binding.amountInput.getText()?.toString() ?: ""
            if (phoneNumber.isNotEmpty() && !phoneNumber.startsWith("0")) {
                phoneNumber = "0$phoneNumber"
            }
            return phoneNumber
        }

    /**
     * Handles the username-check answer. An empty code means success: the fingerprint flag may be
     * cleared, then action "otp" opens OTP confirmation, "register" opens the signup dialog, and
     * null or any other action goes to login.
     */
    private fun handleAuthError(response: CheckUsernameResponse?) {


        if (response != null) {
            val code = response.code;

            if (code.isNullOrEmpty())
            {
                clearFingerprintIfUserChanged();
                val action = response.action;

                if (action==null)navigateToLogin();
                else
                if (action == "otp")
                    navigateToConfirmOtp(response);

                else if (action == "register")
                    showSignupDialog();
                else navigateToLogin()
                return
            }

            // Lower-cased with the default locale, so "ACCOUNT_LOCKED" matches the same branch as
            // "account_locked".
            var errorCode: String? = code.lowercase(Locale.getDefault());
             if ("account_locked" == errorCode) {
                showErrorDialog(
                    response.lockTime,
                    viewModel,
                    "account_locked",
                    response.message
                )
            } else if ("account_locked_forever" == errorCode) {
                // A permanent lock passes 0 as the lock time.
                showErrorDialog(0, viewModel, "account_locked_forever", response.message)
            } else if ("device_locked" == errorCode) {
                showErrorDialog(
                    response.lockTime,
                    viewModel,
                    "device_locked",
                    response.message
                )
            } else {
                var errorCodeOtp = response.errorCode

                // Error code "1002" triggers a fresh client token; because pendingLogin is set,
                // handleResult repeats the username check afterwards.
                if (errorCodeOtp != null && errorCodeOtp == "1002") {
                    pendingLogin = true

                    loginWithClientCredentials()

                } else {
                    errorCode = response.code?.lowercase(Locale.getDefault())
                    // Even when the OTP send limit is hit, the OTP screen still opens, carrying
                    // the remaining time from the response.
                    if (errorCode == "limit_send_otp_request_time") {
                        navigateToConfirmOtp(response)
                    } else {
                        showError(response.message)
                    }
                }
            }
        }
    }

    /**
     * Compares the decrypted saved username with the current normalised number; any difference,
     * including a missing saved value, turns the fingerprint flag off.
     */
    private fun clearFingerprintIfUserChanged() {
         val savedUsername = deCryptorData.getString(requireBaseActivity(), "KEY_USER_NAME")
         if (savedUsername != phoneNumber) {
             sharedPreferences.putBoolean("KEY_FINGER_PRINT", false)
        }
    }


    /**
     * Copies the fields OtpFragment needs into a RegisterResponse; remain prefers remainTime and
     * falls back to remain when that is null.
     */
    fun navigateToConfirmOtp(data: CheckUsernameResponse) {
        val base = RegisterResponse();
        base.userId = data.userId;
        base.tokenKey = data.tokenKey;
        base.accessToken = data.accessToken?.accessToken;
        base.remain = (data.remainTime?:data.remain);
        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_CONFIRM_OTP")
        bundle.putParcelable("KEY_BUNDLE_DATA", base)
        bundle.putString("KEY_BUNDLE_PHONE", this.phoneNumber)
        addFragmentToBackStack(OtpFragment(), bundle)
    }

    /**
     * A null response changes nothing, leaving the loading flag raised. Any other response lowers
     * it, then either shows the error or saves the token and resumes the deferred check.
     */
    private fun handleResult(response: TokenResponse?) {
        if (response != null) {
            AppSession.setTokenLoading(false)
            val code = response.code

            if (!code.isNullOrEmpty()) {
                showError(response.message)
            } else {

                val token = response.accessToken;
                if ((token != null)) sharedPreferences.saveToken(token);

                if (pendingLogin) {
                    pendingLogin = false
                    // If the number fails validation the deferred check is dropped; pendingLogin
                    // is already false, so the user must press continue again.
                    if (validatePhone()) viewModel.addRecord(
                        CheckUsernameRequest(
                            this.phoneNumber,
                            sharedPreferences.getDeviceId(),
                            1
                        )
                    )

                }
            }
        }
    }

    /**
     * Validates the normalised number, showing the empty or invalid message in hintText; on
     * success hides the hint and returns true.
     */
    private fun validatePhone(): Boolean {
        val phoneNumber = this.phoneNumber
        if (phoneNumber.isEmpty()) {
            binding.hintText.show();
            binding.hintText.setText(getString(StringResIds.phoneEmptyError));
            return false
        }

        if (!AppUtils.isValidPhoneNumber(phoneNumber)) {
            binding.hintText.show()
            binding.hintText.setText(getString(StringResIds.phoneInvalidError))
            return false
        }

        binding.hintText.hide()
        return true
    }

    /**
     * Clears stored login data before replacing this screen with LoginFragment, tagged "LOGIN" and
     * carrying the number.
     */
    fun navigateToLogin() {
        sharedPreferences.clearLoginData()
        val bundle1 = Bundle()
        bundle1.putString("KEY_BUNDLE_PHONE", this.phoneNumber);
        replaceFragmentWithTag(LoginFragment(), bundle1, "LOGIN")
    }

    /**
     * The negative button does nothing; the positive one logs the event and sends a UserRequest
     * with the number as it reads at click time.
     */
    fun showSignupDialog() {
        TitleActionDialog(
            requireBaseActivity(),
            this.phoneNumber,
            object : ActionCallback {
                override fun onNegative(dialog: Dialog?) {

                }

                override fun onPositive(dialog: Dialog?) {
                    logScreenEvent("signup")

                    viewModel.fetchStatus(
                        UserRequest(
                            phoneNumber
                        )
                    )
                }
            }).show();
    }

    /**
     * Both success and the OTP send-limit code lead to the register OTP screen. The code is
     * compared exactly here, not lower-cased as in handleAuthError.
     */
    private fun handleOtpResponse(response: RegisterResponse?) {
        if (response != null) {
            val code = response.code

            if (code.isNullOrEmpty()) {
                navigateToRegister(response)
            } else if (code == "limit_send_otp_request_time") {
                navigateToRegister(response)
            } else {
                showError(response.message)
            }
        }
    }

    /**
     * The "KEY_SCREEN_REGISTER" screen key tells OtpFragment this is the signup flow rather than
     * confirmation of an existing user.
     */
    fun navigateToRegister(response: RegisterResponse) {
        logScreenEvent("signup_authenticate")

        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_REGISTER")
        bundle.putParcelable("KEY_BUNDLE_DATA", response)
        bundle.putString("KEY_BUNDLE_PHONE", this.phoneNumber)
        addFragmentToBackStack(OtpFragment(), bundle)
    }

    /**
     * With fingerprint enabled, finishAffinity closes every activity in the task; otherwise only
     * this activity finishes. Returns true either way, consuming the press.
     */
    override fun onBackPressed(): Boolean {

        if (isFingerprintEnabled()) {
            baseActivity?.finishAffinity()
        } else {
            this.finishActivity()
        }
        return true;
    }

    /**
     * Only the input field and the keyboard view reattach the number keyboard; other ids are
     * tracked and ignored.
     */
    override fun onClick(v: View?) {
        ClickTracker.track(v);
        val id = v?.getId()

        val isShow = (id == ResourceIds.amountInput
                || id == ResourceIds.viewKeyboard)

        if (isShow) {
            attachKeyboard(binding.numberKeyboard, binding.amountInput)
        }
    }

    /**
     * The loading flag is reset before loginWithClientCredentials raises it again, and preferences
     * are reset, so each setup starts with a fresh token request.
     */
    override fun setupViews() {
        attachKeyboard(binding.numberKeyboard, binding.amountInput)
        AppSession.setTokenLoading(false)
        sharedPreferences.reset()

        loginWithClientCredentials()

        if (requireBaseActivity().shouldHideToolbar()) binding.headerInclude.root
            .hide() else binding.headerInclude.root.show()
    }

    fun onEmptyClick(view: View?) {

    }

    /**
     * Clears any user session first. Without a stored token the check is deferred to handleResult;
     * otherwise the number is validated and sent with the device id.
     */
    fun onContinueClick(v: View?) {
        ClickTracker.track(v);
        sharedPreferences.setUserSession(null);
        if (sharedPreferences.getToken().isEmpty()) {
            pendingLogin = true;
            loginWithClientCredentials()
        } else {
            if (validatePhone()) viewModel.addRecord(
                CheckUsernameRequest(
                    this.phoneNumber,
                    this.sharedPreferences.getDeviceId(),
                    1
                )
            )
        }
    }

    fun onBackClick(v: View?) {
        ClickTracker.track(v);
        finishActivity();
    }

    /**
     * Unlike the watcher's empty branch, this also disables submit, so a cleared field cannot be
     * submitted.
     */
    fun onClearClick(view: View?) {

        binding.titleText.isEnabled = false
        binding.amountInput.setText("");
        binding.errorText.show()
        binding.iconLeft.toGone()
        binding.submitButton.setEnabled(false)
    }

    /**
     * Must run before setupViews and setupData, since both dereference the lateinit binding.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = KeyboardInputBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }
}
