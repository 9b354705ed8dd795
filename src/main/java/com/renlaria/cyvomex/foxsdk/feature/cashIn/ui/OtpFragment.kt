/*
 * Runs the OTP step of a cash-in payment: a code typed on the custom keypad is sent through
 * RequestViewModel with fields of the CardResponse from the arguments. The LiveData result either
 * shows an error message or clears the input, or on success updates session preferences and opens
 * CashInResultFragment after a delay. setupViews must run before input arrives, since it loads the
 * transactionData that submitOtp reads.
 */
package com.renlaria.cyvomex.foxsdk.feature.cashIn.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.ui.binding.NumberKeypadBinding
import callback.CredentialCallback
import app.billing.CardResponse
import app.kyc.VcBankRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.res.StringResIds
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.ImageLoader
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import app.viewmodel.RequestViewModel

class OtpFragment : BaseFragment() {
    private val viewModel: RequestViewModel by viewModel<RequestViewModel>()
    private lateinit var binding: NumberKeypadBinding
    /**
     * Loaded from the KEY_BUNDLE_DATA argument in setupViews; stays null when no arguments were
     * given, and its displayName is changed in place on success.
     */
    private var transactionData: CardResponse? = null

    companion object {
        fun newInstance(data: Bundle?): OtpFragment {
            val fragment = OtpFragment()
            if (data != null) {
                fragment.arguments = data
            }
            return fragment
        }
    }

    override fun setupData() {
        viewModel.getReceivedList().observe(this) { data ->
            if (data == null) return@observe
            // Null emissions are ignored; a non-empty errorCode marks a failure and anything else
            // is handled as success.
            if (data.errorCode.isNullOrEmpty().not()) {
                ViewUtils.hide(binding.progressBar)
                when (data.errorCode) {
                    "transaction_failed", "otp_expired" -> {
                        showStatusMessage(data.message ?: getString(StringResIds.msg_request_failed), isSuccess = false)
                    }

                    "invalid_otp", "incorrect_otp" -> {
                        // Each wrong-code reply raises the counter sent with the next request, so
                        // the first retry after one rejection sends 2.
                        wrongOtpCount = wrongOtpCount + 1
                        binding.amountView.clearInput()
                        getActivityIfVisible()?.showMessageBar(data.message)
                    }

                    else -> {
                        binding.amountView.clearInput()
                        getActivityIfVisible()?.showMessageBar(data.message)
                    }
                }
            } else {
                // Success path: clear the processing flag and store transaction code 111 before
                // posting UPDATE_COUNT_NOTIFY on the event bus.
                getSharedPreferences().setProcessing(false)
                getSharedPreferences().setTransactionCode(111)
                EventBus.post(AnalyticsEvent.UPDATE_COUNT_NOTIFY)

                // Display name precedence: accountName is copied first, then cardName overwrites
                // it when sourceCode is empty; for example accountName A, empty sourceCode and
                // cardName B yield B, while a non-empty sourceCode keeps A.
                if (!transactionData?.accountName.isNullOrEmpty()) {
                    transactionData?.displayName = transactionData?.accountName
                }
                if (transactionData?.sourceCode.isNullOrEmpty()) {
                    if (!transactionData?.cardName.isNullOrEmpty()) {
                        transactionData?.displayName = transactionData?.cardName
                    }
                }
                // The progress bar stays visible during the delay, since on this path only
                // navigateToResult hides it.
                scheduleResultNavigation(transactionData)
            }
        }
    }

    private fun forwardOtp(otp: String) {
        submitOtp(otp)
    }

    /**
     * Starts at 1, so the first request reports 1 and every invalid_otp or incorrect_otp reply
     * adds one.
     */
    private var wrongOtpCount: Int = 1

    private fun navigateToResult(response: CardResponse?) {
        if (isVisible) {
            ViewUtils.hide(binding.progressBar)
            val bundle = Bundle()
            bundle.putParcelable("KEY_BUNDLE_DATA", response)
            addFragmentToBackStack(
                CashInResultFragment.newInstance(bundle),
                null
            )
        }
    }

    private fun onCloseClicked(view: View) {
        ClickTracker.track(view)
        goBack()
    }

    override fun setupViews() {
        binding.panel.imvToolbarLeft.setOnClickListener {
            onCloseClicked(it)
        }
        binding.panel.tvToolbarTitle.text = getString(StringResIds.title_otp_verification)

        // From Android 13 (TIRAMISU) the typed getParcelable is used; older versions use the
        // deprecated untyped call with a safe cast, which yields null for a wrong type.
        transactionData = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_BUNDLE_DATA", CardResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("KEY_BUNDLE_DATA") as? CardResponse
            }
        }

        setupOtpInput()

        val bankData = AppSession.getSelectedBank()
        bankData?.let { data ->
            ImageLoader.loadImage(
                data.logoUrl,
                binding.icon
            )
            binding.titleText.text = getString(StringResIds.msg_otp_sent_by_bank, data.bankName ?: "")
        }
    }

    fun submitOtp(otp: String) {
        ViewUtils.show(binding.progressBar)

        // Copied to a local val so the null check smart-casts; when it is null no request is sent.
        val paymentData = transactionData

        if (paymentData != null) {
            // linkType 1 or 2 sends sourceCode as the cash-in source; any other linkType sends
            // cashInSource.
            val bankSchemeId = when {
                paymentData.linkType == 1 -> {
                    paymentData.sourceCode
                }

                paymentData.linkType == 2 -> {
                    paymentData.sourceCode
                }

                else -> {
                    paymentData.cashInSource
                }
            }

            val request = VcBankRequest(
                linkId = paymentData.linkId,
                otp = otp,
                cashInSource = bankSchemeId,
                service = paymentData.service,
                bankAccountCode = paymentData.bankAccountCode,
                wrongOtpCount = wrongOtpCount
            )
            viewModel.loadReceivedList(request)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = NumberKeypadBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun scheduleResultNavigation(transactionResultFragment: CardResponse?) {
        // Posts to the main looper with a 5000 ms delay; the callback is not tied to the
        // fragment's lifecycle, so navigateToResult checks isVisible before touching views.
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToResult(transactionResultFragment)
        }, 5000)
    }

    fun setupOtpInput() {
        // Length is 8 when shouldUseLongOtp holds and 6 otherwise, e.g. bank code 17 gives 8 and
        // no selected bank gives 6.
        binding.amountView.setOtpLength(
            if (shouldUseLongOtp()) 8 else 6
        )
        val editText = binding.amountView.getEdittextOTP()

        attachKeyboard(binding.keyboard, editText)
        bindTouchAndEdit(binding.scrollView, binding.keyboard, editText, null)
        binding.amountView.setDlInputPasswordListener(object : CredentialCallback {
            override fun onInputComplete(otp: String) {
                forwardOtp(otp)
            }
        })
    }

    // Banks with code 16 or 17 use an 8-digit OTP
    fun shouldUseLongOtp(): Boolean {
        return AppSession.getSelectedBank()?.bankCode == "17"
                || AppSession.getSelectedBank()?.bankCode == "16"
    }
}
