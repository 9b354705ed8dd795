/*
 * Runs the OTP step that either verifies a bank source or links a bank, depending on the bank type
 * in the arguments. setupViews reads the arguments, fills the labels and calls setupOtpInput,
 * which builds six or eight OTP boxes and ties them to an on-screen number keyboard. Continue is
 * enabled only when the typed code has the full length. onClick sends the code through
 * submitLinkBank (deleteRecord) or submitVerification (loadStatementList), and the two observers
 * in setupData handle the answers. Both requests carry attemptCount, which the observers raise
 * after each rejected code.
 */
package app.bank.linking

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import app.base2.BaseFragment
import app.billing.BankInfo
import app.kyc.VcBankRequest
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.ScreenPaymentBinding
import app.util2.AnalyticsEvent
import app.util2.ImageLoader
import app.viewmodel.RequestViewModel
import listener.OnKeyboardStateListener
import kotlin.jvm.internal.FunctionAdapter
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils

class LinkBankOtpFragment : BaseFragment(), View.OnClickListener {

    private val viewModel by viewModel<RequestViewModel>()
    private lateinit var binding: ScreenPaymentBinding
    private var bankInfo: BankInfo? = null
    /**
     * Set from the KEY_LINK_BANK_BIDV argument; 1 selects the account-number label and
     * maskAccountFull, and any other value selects the card-number label and maskAccount.
     */
    private var linkBankType = 0
    private var data: String = ""
    private var maskSource: String = ""
    private var idPi: String = ""
    private var action: String = ""
    /**
     * Starts at 1, rises by one on each invalid_otp or incorrect_otp answer, and is sent as
     * attemptIndex with the next request.
     */
    private var attemptCount: Int = 1


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = ScreenPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupData() {
        ViewUtils.setOnClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnContinue
        )
        // Handles answers to submitVerification. An empty or null errorCode means success.
        // transaction_failed and otp_expired show a status message. The two OTP-mismatch codes
        // clear the boxes so the user can retry. Any other code only shows the server message.
        viewModel.statementList.observeActionResult(viewLifecycleOwner, FunctionObserver { contentBank ->
            if (contentBank == null) return@FunctionObserver

            // The bottom sheet is dismissed for every non-null answer, before the error code is
            // checked.
            requireBaseActivity()?.dismissBottomSheet()

            if (contentBank.errorCode.isNullOrEmpty()) {
                val statusMessageGd =
                    getString(StringResIds.msg_linked_bank_success)
                showErrorAndExit(statusMessageGd)
                return@FunctionObserver
            }

            if (contentBank.errorCode == "transaction_failed" || contentBank.errorCode == "otp_expired") {
                showStatusMessage(contentBank.message ?: getString(StringResIds.msg_request_failed), false)
                return@FunctionObserver
            } else if (contentBank.errorCode == "invalid_otp" || contentBank.errorCode == "incorrect_otp") {
                attemptCount += 1
                binding.amountInput.clear()
                getBaseActivity()?.showMessageBar(contentBank.message)
                return@FunctionObserver
            }
            getBaseActivity()?.showMessageBar(contentBank.message)

        })
        // Handles answers to submitLinkBank with the same branches as the observer above; only the
        // success message differs.
        viewModel.deleteResult.observeActionResult(viewLifecycleOwner, FunctionObserver { contentBank ->
            if (contentBank == null) return@FunctionObserver

            requireBaseActivity()?.dismissBottomSheet()

            if (contentBank.errorCode.isNullOrEmpty()) {
                val statusMessageGd =
                    getString(StringResIds.msg_linked_source_bank_success)
                showErrorAndExit(statusMessageGd)
                return@FunctionObserver
            }

            if (contentBank.errorCode == "transaction_failed" || contentBank.errorCode == "otp_expired") {
                showStatusMessage(contentBank.message ?: getString(StringResIds.msg_request_failed), false)
                return@FunctionObserver

            } else if (contentBank.errorCode == "invalid_otp" || contentBank.errorCode == "incorrect_otp") {

                attemptCount += 1
                binding.amountInput.clear()
                getBaseActivity()?.showMessageBar(contentBank.message)
                return@FunctionObserver
            }

            getBaseActivity()?.showMessageBar(contentBank.message)

        })
    }

    override fun onClick(view: View?) {
        ClickTracker.track(view)

        when (view?.id) {
            ResourceIds.imvToolbarLeft -> {
                navigateBack()
            }

            // The OTP is not checked again here, because updateContinueButton keeps Continue
            // enabled only when the length is full.
            binding.btnContinue.id -> {
                val otpCode = getOtpText()
                // Bank types 12, 13, 16 and 17 go through deleteRecord; every other type,
                // including a missing bankInfo, goes through submitVerification.
                if (isTypeOneBank() || isTypeTwoBank()) {
                    submitLinkBank(idPi, bankInfo?.bankType, otpCode)
                } else {
                    submitVerification(idPi, otpCode)
                }
            }
        }
    }

    override fun setupViews() {
        updateContinueButton()
        binding.toolbar.tvToolbarTitle.setText(getString(StringResIds.title_verify_otp))

        // Uses the device's default locale and time zone; the surrounding spaces are part of the
        // pattern.
        val currentTime = SimpleDateFormat(" HH:mm:ss  dd/MM/yyyy ").format(Date())
        binding.footerText.setText(currentTime)
        data = arguments?.getString("KEY_BUNDLE_DATA") ?: ""
        data = arguments?.getString("KEY_BUNDLE_DATA") ?: ""
        maskSource = arguments?.getString("KEY_BUNDLE_SCREEN") ?: ""

        idPi = arguments?.getString("KEY_BUNDLE_UPDATE") ?: ""
        action = arguments?.getString("KEY_BUNDLE_ACTION") ?: ""

        bankInfo = arguments?.let {
            // From Android 13 the typed getParcelable overload is used. Older versions use the
            // untyped call, and the as? cast gives null when the stored value is not a BankInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_BANK_CODE", BankInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_BUNDLE_BANK_CODE") as? BankInfo
            }
        }

        linkBankType = arguments?.getInt("KEY_LINK_BANK_BIDV")!!

        binding.labelText.setText(data)

        bankInfo?.let {
            ImageLoader.loadImage(it.logoUrl,
                binding.imvLogoBank
            )
        }

        if (linkBankType == 1) {
            binding.subtitleText.setText(getString(StringResIds.label_account_number))
        } else {
            binding.subtitleText.setText(getString(StringResIds.label_card_number))
        }

        val maskedAccountNumber =
            if (linkBankType == 1) maskAccountFull(maskSource) else maskAccount(maskSource)
        binding.noteText.setText(maskedAccountNumber)

        // The hint names the bank's account or card label, and only the link path sets it.
        if (isTypeOneBank() || isTypeTwoBank()) {
            val subTitle = if (linkBankType == 1) {
                bankInfo?.accountLabel
            } else {
                bankInfo?.cardLabel
            }
            binding.hintText.setText(getString(StringResIds.msg_otp_hint,  subTitle))
        }
        setupOtpInput()
    }

    private fun getOtpText(): String {
        return binding.amountInput.text?.toString() ?: ""
    }

    fun setupOtpInput() {
        // Type-two banks (16, 17) use an eight-digit OTP and all others use six;
        // updateContinueButton checks the same lengths.
        if (isTypeTwoBank()) {
            binding.amountInput.createBoxes(8)
        } else {
            binding.amountInput.createBoxes(6)
        }
        binding.amountInput.focusEditText()
        val editText = binding.amountInput.getTextBox()
        attachKeyboard(binding.myNumberKeyboardOTP, editText)

        binding.containerRoot.let {
            bindTouchAndEdit(
                it,
                binding.myNumberKeyboardOTP,
                editText,
                null
            )
        }

        binding.amountInput.setOnTouchListener { view, event ->
            onKeyboardTouch(editText, view, event)
        }

        // Each edit re-checks the OTP length, so Continue turns on and off while the user types or
        // deletes.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateContinueButton()
            }
        })

        // When the custom keyboard reports a true state, it and the button area are hidden.
        binding.myNumberKeyboardOTP.setListener(object : OnKeyboardStateListener {
            override fun onStateChanged(state: Boolean) {
                if (state) {
                    hideKeyboardAndButton(binding.myNumberKeyboardOTP, null)
                }
            }
        })
    }

    /**
     * Reattaches the custom keyboard on each touch and scrolls to the bottom. The scroll is posted
     * so that it runs after layout. Returning false leaves the touch unconsumed, so the view still
     * handles it normally.
     */
    private fun onKeyboardTouch(editText: EditText?, view: View?, event: MotionEvent?): Boolean {
        attachKeyboard(
            binding.myNumberKeyboardOTP,
            editText
        )
        binding.scrollView.post { scrollToBottom() }
        return false
    }

    private fun isTypeOneBank(): Boolean {
        val code = bankInfo?.bankType
        return code == 13 || code == 12
    }

    private fun isTypeTwoBank(): Boolean {
        val code = bankInfo?.bankType
        return code == 17 || code == 16
    }

    /**
     * Scrolls to the full height of the scroll view's first child, which brings the lowest content
     * into view.
     */
    private fun scrollToBottom() {
        binding.scrollView.smoothScrollTo(
            0,
            binding.scrollView.getChildAt(0).height
        )
    }

    // Continue is enabled only once the full OTP has been typed
    private fun updateContinueButton() {
        val otpCode = getOtpText()

        if (isTypeTwoBank()) {
            setButtonEnabled(otpCode.length == 8, binding.btnContinue)

        } else {
            setButtonEnabled(otpCode.length == 6, binding.btnContinue)
        }
    }

    /**
     * Verification request: sends the code as otp along with the current attempt index.
     */
    fun submitVerification(idPi: String, otp: String) {
        viewModel.loadStatementList(
            VcBankRequest(
                idPi = idPi,
                otp = otp,
                attemptIndex = attemptCount
            )
        )
    }

    /**
     * Link request: sends the code as otpCode and the bank type as code, along with the current
     * attempt index.
     */
    fun submitLinkBank(idPi: String, idPiType: Int?, otp: String) {
        viewModel.deleteRecord(
            VcBankRequest(
                idPi = idPi,
                otpCode = otp,
                code = idPiType,
                attemptIndex = attemptCount
            )
        )
    }

    /**
     * The observers call this on success. It shows the message right away and leaves the screen
     * 4000 ms later, on the main thread.
     */
    private fun showErrorAndExit(message: String) {
        getBaseActivity()?.showSnackBar(message)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                popBackStackDelayed()
            },
            4000
        )
    }

    /**
     * The DEFAULT_BANK event is posted even when the pops are skipped. Popping is skipped once
     * state is saved, since the fragment manager rejects back-stack changes after that. Three
     * entries are popped to leave this flow.
     */
    private fun popBackStackDelayed() {
        Bundle().putString(
            "KEY_BUNDLE_SCREEN",
            action
        )
        EventBus.post(AnalyticsEvent.DEFAULT_BANK)
        val fragmentManager = getBaseActivity()?.supportFragmentManager
        if (fragmentManager == null || fragmentManager.isStateSaved) return
        fragmentManager.popBackStack()
        fragmentManager.popBackStack()
        fragmentManager.popBackStack()
    }

    // Masks every character except the last four, dropping spaces
    fun maskAccountFull(accountNo: String): String {
        val trimmed = accountNo.replace(" ", "")
        val masked = StringBuilder()

        for (i in 0..trimmed.length - 5) {
            masked.append("*")
        }

        val lastFour = trimmed.substring(trimmed.length - 4)
        masked.append(lastFour)

        return masked.toString()
    }

    // Keeps the first five and last four characters visible and preserves spaces
    fun maskAccount(accountNo: String): String {
        // Example: "9704 1234 5678 9012" (19 characters) keeps "9704 " and "9012". Indices 5..14
        // become "**** ****" plus a trailing space, so the result is "9704 **** **** 9012". Only
        // the outer whitespace is trimmed.
        val clean = accountNo.trim()
        val prefix = clean.substring(0, 5)
        val suffix = clean.substring(clean.length - 4)

        val masked = StringBuilder(prefix)

        for (i in 5..clean.length - 5) {
            val char = clean[i]
            masked.append(if (char == ' ') " " else "*")
        }

        masked.append(suffix)
        return masked.toString()
    }

    /**
     * Wraps a lambda as a LiveData Observer. Equality and hashCode come from the wrapped function,
     * so two wrappers of the same lambda count as the same observer.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*>
            = function

        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }


}

/** The verify/link answers (error code and message) that loadStatementList and deleteRecord post, observed for the life of the view. */
@Suppress("UNCHECKED_CAST")
private fun androidx.lifecycle.LiveData<app.base2.Resource<Any>>.observeActionResult(owner: androidx.lifecycle.LifecycleOwner, observer: Observer<app.models.ActionResult?>) =
    (this as androidx.lifecycle.LiveData<app.models.ActionResult?>).observe(owner, observer)
