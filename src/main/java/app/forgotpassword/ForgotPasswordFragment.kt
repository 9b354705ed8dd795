/*
 * Collects an identity card number for a user whose phone number (username) and avatar URL arrive
 * in the fragment arguments, sends it through the view model, and routes the result. setupViews
 * stores the arguments that onSubmit and openNextScreen later read. The continue button and the
 * keyboard's done action both require at least 7 characters. Results from sortResult go to
 * handleResponse, which opens OtpFragment, shows a lock dialog or shows the server message. The
 * toolbar's left button and back press go to HomeScreen when fingerprint is enabled, otherwise
 * they finish the activity.
 */
package app.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.base2.BaseFragment
import app.model.response.RegisterResponse
import app.request.UserRequest
import app.request2.RequestViewModel
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.CardFormBinding2
import app.util2.AppUtils
import app.util2.BackPressHandler
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

class ForgotPasswordFragment :
    BaseFragment(),
    View.OnClickListener,
    BackPressHandler {

    /**
     * Assigned in createContentView, and every other method reads it, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: CardFormBinding2

    // Get ViewModel
    private val viewModel: RequestViewModel by viewModel()

    /**
     * Empty when the argument is missing; it is sent in the request and passed to the next screen.
     */
    private var username: String = ""

    private var urlAvatar: String = ""

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = CardFormBinding2.inflate(inflater, parent, false)
        return binding.root
    }

    override fun setupViews() {
        binding.toolbar.titleText.text = getString(StringResIds.title_forgot_password)
        // Starts disabled until the TextWatcher sees at least 7 characters.
        binding.btnContinue.isEnabled = false
        username = arguments?.getString("KEY_BUNDLE_PHONE").orEmpty()
        urlAvatar = arguments?.getString("KEY_BUNDLE_URL_AVATAR").orEmpty()
        binding.inputText.requestFocus()
        AppUtils.toggleKeyboard(requireBaseActivity())
    }

    override fun setupData() {
        ViewUtils.bindClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnContinue)

        bindContentView(binding.contentLayout)

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // "123456" keeps the button disabled, while "1234567" enables it.
                binding.btnContinue.isEnabled = text!!.length >= 7
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        // >>>>>>>> on submit code
        binding.inputText.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // The done action does not depend on the button state, so it repeats the same
                    // length check.
                    if (getInputText().length >= 7) {
                        onSubmit()
                    } else {
                        ViewUtils.show(binding.statusText)
                        binding.statusText.text = getString(StringResIds.error_input_too_short)
                    }
                    // Returning true marks the done action as handled in both branches; any other
                    // action returns false and keeps its default handling.
                    true
                }
                else -> false
            }
        }

        // The fragment is the lifecycle owner, and each emitted value goes to handleResponse.
        viewModel.sortResult.observe(this) {
            handleResponse(it)
        }
    }

    private fun onSubmit(){
        // Hides any earlier error while the new request is pending.
        ViewUtils.hide(binding.statusText)
        viewModel.applySort(
            UserRequest(
                username = username,
                identityCard = getInputText(),
                countryCode = getSharedPreferences().getCountryCode()
            )
        )
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        getBaseActivity()?.let {
            ViewUtils.dismissKeyboard(it)
        }
        when (v?.id) {

            ResourceIds.submitButton -> onSubmit()
            ResourceIds.imvToolbarLeft -> {
                // Same routing as onBackPressed.
                if (isFingerprintEnabled()) {
                    proceedToNext()
                } else {
                    finishActivity()
                }

            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (isFingerprintEnabled()) {
            proceedToNext()
        } else {
            finishActivity()
        }
        // Always true, so every back press is consumed here.
        return true
    }

    fun getInputText(): String {
        // Falls back to an empty string, so the length checks never see null.
        return binding.inputText?.text?.toString().orEmpty()
    }

    private fun handleResponse(response: RegisterResponse?) {
        response?.let {
            when {
                // A null or empty error counts as success; the branches below lowercase the error
                // first, so "ACCOUNT_LOCKED" also matches.
                it.error.isNullOrEmpty() -> {
                    openNextScreen(it)
                }

                "account_locked" == it.error?.lowercase(Locale.getDefault()) -> {
                    showErrorDialog(it.lockTime, viewModel, "account_locked", it.message)
                }

                "account_locked_forever" == it.error?.lowercase(Locale.getDefault()) -> {
                    // Passes 0L instead of the response's lockTime.
                    showErrorDialog(
                        0L,
                        viewModel,
                        "account_locked_forever",
                        it.message
                    )
                }

                "device_locked" == it.error?.lowercase(Locale.ROOT) -> {
                    showErrorDialog(it.lockTime, viewModel, "device_locked", it.message)
                }

                // This error still opens the OTP screen, just as success does.
                it.error?.lowercase(Locale.getDefault()) == "limit_send_otp_request_time" -> {
                    openNextScreen(it)
                }

                else -> {
                    // Any other error shows the server's message in the status text.
                    ViewUtils.show(binding.statusText)
                    binding.statusText.text = it.message
                }
            }
        }
    }

    /**
     * Opens the next step of the forgot password flow, passing the response,
     * the phone number and the avatar URL.
     *
     * @param response the response returned by the server.
     */
    private fun openNextScreen(response: RegisterResponse) {
        val bundle = Bundle()

        response.tokenKey = response.tokenKey
        // A non-null timeResend replaces remain; with timeResend null and remain 60, remain stays
        // 60.
        response.remain = response.timeResend ?: response.remain
        bundle.putString("KEY_BUNDLE_SCREEN", "FORGOT_PASSWORD")
        bundle.putParcelable("KEY_BUNDLE_DATA", response)
        bundle.putString("KEY_BUNDLE_PHONE", username)
        bundle.putString("KEY_BUNDLE_URL_AVATAR", urlAvatar)
        addFragmentToBackStack( OtpFragment(), bundle)
    }

    private fun proceedToNext() {
        // Closes the keyboard before the fragment is replaced.
        AppUtils.hideKeyboard(requireBaseActivity())
        replaceFragment(HomeScreen(), null)
    }

}
