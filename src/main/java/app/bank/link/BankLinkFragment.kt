/*
 * Shows a bank-link confirmation screen with a spinning icon and a countdown, and hands the
 * outcome back to a partner app. The view model's check-link result fills in the customer details
 * and the policy references used by the two clickable spans in the terms text. The confirm button
 * opens a password dialog, and the entered password goes to the view model. The link result, a
 * timeout or the toolbar back button all end in returnResult. returnResult sends a query string to
 * the session request's returnUrl and clears that request.
 */
package app.bank.link

import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base2.BaseFragment
import app.billing.LinkResult
import callback.CredentialCallback
import app.dialog.PasswordDialog
import app.dialog.PolicyWebDialog
import app.partner.LinkPasswordRequest
import app.partner.LinkRequest
import app.partner.PartnerInfo
import app.partner.PartnerLinkViewModel
import app.res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.ImageCardBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ViewUtils

class BankLinkFragment : BaseFragment(), View.OnClickListener, BackPressHandler {
    private lateinit var binding: ImageCardBinding
    private val viewModel by viewModel<PartnerLinkViewModel>()
    /**
     * Set once the countdown runs out; after that, countdownTask does nothing.
     */
    private var timedOut = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts at 60 in startCountdown, but bindCheckLinkResponse can replace it with a server value
     * while the countdown is running.
     */
    private var countdownSeconds = 0
    /**
     * Null until a check-link response arrives; passed to the policy dialog as it stands.
     */
    private var mbpCode: String? = null
    private var mbpReference: String? = null
    private var password = ""
    private val linkState = LinkRequest()
    /**
     * Kept so a wrong-password error can be shown in the open dialog, and so the dialog can be
     * dismissed on success.
     */
    private var passwordDialog: PasswordDialog? = null

    // Ticks once per second; when it runs out the link is reported as timed out
    private val countdownTask = object : Runnable {
        override fun run() {
            // If the fragment is not visible, the task returns without posting again, so the
            // countdown stops until startCountdown runs again.
            if (!timedOut && isVisible) {
                countdownSeconds--
                binding.titleText?.setText(countdownSeconds.toString())
                // From 60, tick 60 shows 0 and posts again; tick 61 reaches -1 and takes the
                // timeout branch, about 61 seconds after the start.
                if (countdownSeconds >= 0) {
                    handler.postDelayed(this, 1000)
                } else {
                    timedOut = true
                    ViewUtils.hide(binding.titleText)
                    ViewUtils.hide(binding.firstIcon)
                    setButtonEnabled(false, binding.btnConfirm)
                    val message = getString(StringResIds.msg_time_out_link)
                    returnResult(-1, message, "linked_invalid", "", "", 0)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Hands linkState to the activity instead of returning a query string through
        // returnResult.
        getBaseActivity()?.openPartnerAppResponse(linkState)
        return true
    }

    override fun onClick(view: View?) {
        if (view?.id == binding.btnConfirm.id) {
            showPasswordDialog()
        } else if (view?.id == ResourceIds.imvToolbarLeft) {
            val msg = getString(StringResIds.msg_user_not_linked)
            returnResult(-100, msg, "user_back_button", "", "", 0)
        }

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ImageCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        binding.toolbar.tvToolbarTitle.setText(getString(StringResIds.title_link_bank))
        // An absent session request or token is sent as an empty string.
        viewModel.init(AppSession.getRequest()?.tokenVerify ?: "")
        val content2 = getString(StringResIds.msg_link_terms)
        val calloutText = SpannableString(content2)
        val charSequence = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyWebDialog(false, false, mbpCode, "TYPE_POLICY")
                    .show(childFragmentManager, "POLICY")
            }
        }

        val charSequence2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyWebDialog(false, false, mbpReference, "TYPE_RULE")
                    .show(childFragmentManager, "POLICY")
            }
        }

        // Character ranges of the policy and rule links inside the terms text
        calloutText.setSpan(charSequence, 51, 81, 0)
        calloutText.setSpan(charSequence2, 84, 103, 0)

        // The two branches swap the primary and secondary colours between the countdown text and
        // the link spans, and pick different line drawables.
        if (isSetupRequired()) {
            binding.phoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_line_setup, 0, 0, 0)
            binding.emailText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_line_setup, 0, 0, 0)
            binding.firstIcon.setImageResource(DrawableRes.ic_countdown)
            binding.titleText.setTextColor(resources.getColor(ColorRes.color_primary))
            calloutText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireBaseActivity(), ColorRes.color_secondary)), 51, 81, 0)
            calloutText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireBaseActivity(), ColorRes.color_secondary)), 84, 103, 0)
        } else {
            binding.phoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_line, 0, 0, 0)
            binding.emailText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_line, 0, 0, 0)
            binding.firstIcon.setImageResource(DrawableRes.ic_countdown)
            binding.titleText.setTextColor(resources.getColor(ColorRes.color_secondary))
            calloutText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireBaseActivity(), ColorRes.color_primary)), 51, 81, 0)
            calloutText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireBaseActivity(), ColorRes.color_primary)), 84, 103, 0)
        }
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.addressText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.addressText.setText(calloutText, TextView.BufferType.SPANNABLE)
        startCountdown()
    }

    override fun setupData() {
        ViewUtils.bindNavigation(this, binding.btnConfirm, binding.toolbar.imvToolbarLeft)
        // Both observers are tied to this fragment's lifecycle, so results stop arriving once it
        // is destroyed.
        viewModel.checkLinkResult().observe(this, Observer(this::handleCheckLinkResult))
        viewModel.linkResult().observe(this, Observer(this::handleLinkResult))
    }

    private fun showPasswordDialog() {
        passwordDialog = PasswordDialog(
            requireBaseActivity(), false,
            object : CredentialCallback {
                override fun onPasswordEntered(str: String?) {
                    password = str ?: ""
                    val request = LinkPasswordRequest()
                    request.setPassword(password)
                    request.setTokenVerify(AppSession.getRequest()?.tokenVerify ?: "")
                    // Each submission sends a new request; a wrong password is handled in
                    // handleLinkResult.
                    viewModel.linkPassword(request)
                }
            }
        )
        passwordDialog?.show(childFragmentManager, "TAG_PASS")
    }

    private fun startCountdown() {
        val animator = ObjectAnimator.ofFloat(binding.firstIcon, "rotation", 360.0f, 0.0f)
        // Sixty repeats after the first run give 61 rotations of 1.5 s each, about 91.5 s,
        // outlasting the 61 s countdown.
        animator.repeatCount = 60
        animator.setDuration(1500)
        animator.start()
        binding.btnConfirm.setText(getString(StringResIds.text_confirm_link))
        setButtonEnabled(true, binding.btnConfirm)
        countdownSeconds = 60
        binding.titleText.setText(countdownSeconds.toString())
        timedOut = false
        // The first tick runs after one second, so the screen shows 60 for that first second.
        handler.postDelayed(countdownTask, 1000)
    }

    fun bindCheckLinkResponse(response: PartnerInfo) {
        mbpCode = response.getMbpCode()
        mbpReference = response.getMbpReference()
        // If the server sends 120, the next tick shows 119 and the timeout follows about 121 s
        // later.
        countdownSeconds = response.getCountdownSeconds()
        if (isSetupRequired()) {
            binding.noteText.setText(AppUtils.fromHtml(getString(StringResIds.msg_link_customer_info_setup, response.getCustomerName(), response.getCustomerPhone())))
        } else {
            binding.noteText.setText(AppUtils.fromHtml(getString(StringResIds.msg_link_customer_info, response.getCustomerName(), response.getCustomerPhone())))
        }
        val infoLines = response.getInfoLines()
        // A null list or a missing entry gives empty text.
        binding.emailText.setText(infoLines?.getOrNull(0) ?: "")
        binding.phoneText.setText(infoLines?.getOrNull(1) ?: "")
        ImageLoader.loadCroppedImage(response.getBankLogoUrl(), binding.imvLogoBank)
    }

    private fun handleCheckLinkResult(response: PartnerInfo?) {
        if (response == null) return
        // An empty or missing error code counts as success.
        if (response.getErrorCode().isNullOrEmpty()) {
            binding.btnConfirm.setEnabled(true)
            bindCheckLinkResponse(response)
        } else {
            getBaseActivity()?.showMessageBar(response.getMessage())
            // LiveData delivers to observers on the main thread, so myLooper is the main looper
            // here; the failure is reported after 3 s so the message bar can be read.
            Handler(Looper.myLooper()!!).postDelayed({
                reportCheckLinkFailure(response)
            }, 3000)
        }
    }

    private fun reportCheckLinkFailure(response: PartnerInfo) {
        returnResult(
            -1,
            response.getMessage() ?: "",
            response.getErrorCode() ?: "",
            "", "", 0
        )
    }

    private fun handleLinkResult(response: LinkResult?) {
        if (response == null) return
        // A failed call carries its error under "error" alone.
        val errorCode = response.getErrorCode() ?: response.getError()
        if (!errorCode.isNullOrEmpty()) {
            // Only this code is compared case-insensitively; "incorrect_password" must match
            // exactly.
            if ("account_locked_forever" == errorCode.lowercase(Locale.getDefault())) {
                showErrorDialog(
                    0,
                    null,
                    "account_locked_forever",
                    response.getMessage()
                )
                AppSession.setRequest(null)
            } else if (errorCode == "incorrect_password") {
                // Leaves the dialog open so the user can enter the password again.
                passwordDialog?.showPasswordError(response.getMessage())
            } else {
                getBaseActivity()?.showMessageBar(response.getMessage())
                // The 3-second delay leaves the message bar on screen before the result is handed
                // back.
                // The request (its returnUrl) is cleared by returnResult once the result is handed back.
                Handler(Looper.getMainLooper()).postDelayed({ reportLinkFailure(response) }, 3000)
            }
        } else {
            passwordDialog?.dismiss()
            returnResult(
                response.resultCode ?: 200,
                getString(StringResIds.msg_linked_bank_success),
                response.getErrorCode() ?: "",
                response.getSignature() ?: "",
                response.getToken() ?: "",
                response.getCreatedAt() ?: 0L
            )
            AppSession.setRequest(null)
        }
    }


    private fun reportLinkFailure(response: LinkResult) {
        // Every failure reported here uses -1, whatever result code the response carries.
        returnResult(
            -1,
            response.getMessage() ?: "",
            response.getErrorCode() ?: "",
            response.getSignature() ?: "",
            response.getToken() ?: "",
            response.getCreatedAt() ?: 0L
        )
    }

    // Hands the link outcome back to the partner app as a query string
    fun returnResult(
        resultCode: Int,
        message: String,
        errorCode: String,
        signature: String,
        token: String,
        responseTime: Long
    ) {
        // Text fields go through Uri.encode, so a space becomes %20, while resultCode and
        // responseTime are added as plain numbers; for example, the back arrow gives
        // "orderType=cyvomex_wallet&resultCode=-100&message=<encoded
        // text>&errorCode=user_back_button&signature=&callbackToken=&responseTime=0".
        val url =
            "orderType=cyvomex_wallet&resultCode=" + resultCode + "&message=" + Uri.encode(message) + "&errorCode=" + Uri.encode(errorCode) + "&signature=" + Uri.encode(signature) + "&callbackToken=" + Uri.encode(token) + "&responseTime=" + responseTime
        // returnUrl is read before the request is cleared on the next line; reversing the two
        // lines would pass a null URL.
        getBaseActivity()?.openPartnerAppWithScheme(url, AppSession.getRequest()?.returnUrl)
        AppSession.setRequest(null)
    }
}

/** The password error shown inside the open password dialog. */
private fun PasswordDialog.showPasswordError(message: String?) = showError(message)
