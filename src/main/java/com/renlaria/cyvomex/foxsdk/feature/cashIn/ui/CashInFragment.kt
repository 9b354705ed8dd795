/*
 * Runs a cash-in screen: the user types an amount on a custom number keyboard, picks a linked bank
 * in a child fragment, gets a fee quote, then confirms, enters a credential and sees a result.
 * Each edit of the amount refreshes three suggested amounts and, once a bank is selected, starts a
 * delayed fee check through submitBankLink; bank selection events from EventBus start the same
 * check. A successful fee reply is stored in payeeInfo and enables Continue, which sends a payment
 * request; its reply is stored in transRequest and passed to submitTransaction. The observers in
 * setupData then route errors, retries and final results, reading the amount live from the input
 * each time. Back navigation restores whichever flow the saved TransactionInfo points to.
 */
package com.renlaria.cyvomex.foxsdk.feature.cashIn.ui

import app.adapter2.TextItemAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.text.BaseChildFragment
import app.base2.TransactionFragment
import com.renlaria.cyvomex.foxsdk.feature.base.WebViewActivity
import com.renlaria.cyvomex.foxsdk.feature.cardcode.ui.CardCodeActivity
import com.renlaria.cyvomex.foxsdk.feature.fptplay.ui.FptPlayActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeActivity
import app.ui.binding.NumpadScreenBinding
import io.reactivex.rxjava3.disposables.Disposable
import listener.OnKeyboardStateListener
import app.billing.BankInfo
import app.billing.CardResponse
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.billing.SuggestionItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.banklink.TransactionRequest
import com.renlaria.cyvomex.foxsdk.R
import app.transaction.TransactionInfo
import app.util2.AppUtils
import app.util2.BackPressHandler
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import app.viewmodel.RequestViewModel
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Implements BackPressHandler so that onBackPressed can consume back presses, and
 * View.OnClickListener so a single onClick serves the toolbar, the Continue button and the amount
 * field.
 */
class CashInFragment : TransactionFragment(), View.OnClickListener, BackPressHandler {

    /**
     * Assigned in createContentView, so it exists before setupViews and setupData read it.
     */
    private lateinit var binding: NumpadScreenBinding

    private val viewModel by viewModel<RequestViewModel>()

    /**
     * Last successful fee reply; its feeAmount is sent with the payment request and copied into
     * the result. A fee error leaves the previous value in place.
     */
    private var payeeInfo: CheckInfoResponse? = null

    /**
     * Payment reply; its transId is used for the credential step, error handling, the web view
     * extras and the result.
     */
    private var transRequest: PaymentRequest? = null
    /**
     * Refilled on every qualifying keystroke rather than reallocated.
     */
    private var suggestions: ArrayList<SuggestionItem>? = null

    /**
     * Shown whenever the field is empty or holds zero.
     */
    private lateinit var lstSuggestionDefault: ArrayList<SuggestionItem>
    private var suggestionAdapter: TextItemAdapter? = null
    private var bankLink: BankInfo? = null
    private lateinit var uiSelectBankLink: BaseChildFragment
    /**
     * Disposed in onDestroy so bank events stop reaching a destroyed fragment.
     */
    private lateinit var eventsBusDisposable: Disposable

    /**
     * Counts incorrect_password and incorrect_otp replies for this fragment instance; only the
     * balanceInfo observer changes it.
     */
    private var retryCount2 = 0

    /**
     * Replaced on each delayed fee check and cancelled in onDestroy so no check fires after the
     * fragment is gone.
     */
    private var pendingTimer = Timer()

    /**
     * Read at call time, so every request and result carries whatever the field holds at that
     * moment.
     */
    private val amount: Long get() = binding.vInputMoney.edtMoney.value

    companion object {
        /**
         * With null data no arguments are set, and setupViews then builds the bank picker without
         * a previous bank.
         */
        fun newInstance(data: Bundle?): CashInFragment {
            val fragment = CashInFragment()
            data?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    override fun setupViews() {
        activityIfVisible?.applyStatusBarColor()
        binding.toolbar.title.text = getString(R.string.screen_cash_in_title)

        // Set up input listeners
        setupInputListeners()

        // Request focus for the amount input field
        binding.vInputMoney.edtMoney.requestFocus()

        ViewUtils.hide(binding.card)

        attachKeyboard(binding.myNumberKeyboard, binding.vInputMoney.edtMoney)
        bindTouchAndContainer(
            binding.containerLayout,
            binding.myNumberKeyboard,
            binding.vInputMoney.edtMoney,
            binding.recyclerView,
            binding.vInputMoney.llEditTextMoney
        )

        // Example: the defaults hold the labels "100.000", "200.000" and "500.000" with the values
        // 100000, 200000 and 500000.
        suggestions = arrayListOf()
        lstSuggestionDefault = arrayListOf()
        lstSuggestionDefault.add(SuggestionItem("100.000", 100000L))
        lstSuggestionDefault.add(SuggestionItem("200.000", 200000L))
        lstSuggestionDefault.add(SuggestionItem("500.000", 500000L))

        // Initialize the suggestion adapter with empty data and click listener
        suggestionAdapter = TextItemAdapter(
            context = requireBaseActivity(),
            items = arrayListOf(),
            listener = object : TextItemAdapter.OnItemClickListener {
                override fun onItemClick(data: SuggestionItem) {
                    // Update the amount input when a suggestion is clicked
                    binding.vInputMoney.edtMoney.value = data.amount ?: 0L
                }
            }
        )
        binding.recyclerView.apply {
            // Three columns, which match the three suggestions and default items.
            layoutManager = GridLayoutManager(requireBaseActivity(), 3)
            adapter = suggestionAdapter
        }

        // The grid starts with the defaults until the user types.
        suggestionAdapter?.replaceItems(lstSuggestionDefault)
        subscribeToEventBus()

        // Get transaction data from the arguments, if any
        val data = arguments?.let {
            // API 33 and later use the typed getParcelable; older versions use the deprecated call
            // with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? TransactionInfo
            }
        }
        // With saved data, the previous bank (bankLinkOld) is handed to the picker.
        uiSelectBankLink = if (data == null) {
            // If no transaction data is provided, create a default BaseChildFragment
            BaseChildFragment("cash_in")
        } else {
            // If transaction data is provided, use it to initialize BaseChildFragment
            BaseChildFragment("cash_in", data.bankLinkOld)
        }

        showChildFragment(uiSelectBankLink)
        data?.let {
            // Applies the saved amount and fee 200 ms later on the main thread, and skips it if
            // the fragment is no longer visible by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isVisible) {
                    applyTransferInfo(it)
                }
            }, 200L)
        }
    }

    /**
     * Set up input listeners for various UI components.
     */
    private fun setupInputListeners() {
        // All of these are routed to this fragment's onClick.
        ViewUtils.setOnClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnCashInContinue,
            binding.vInputMoney.llEditTextMoney,
            binding.vInputMoney.edtMoney,
        )

        binding.vInputMoney.edtMoney.addTextChangedListener(object : TextWatcher {
            // The pending re-check is cancelled and a new Timer created, because a cancelled
            // java.util.Timer cannot schedule again. Each keystroke with a bank selected therefore
            // restarts a one-second wait, and only the last edit sends a fee request. run() posts
            // the check to the main thread.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // Text that evaluates to zero takes the else branch, the same as empty text.
                if (text.isNotEmpty() && amount > 0) {
                    suggestions?.clear()
                    val suggestion5 = AppUtils.formatAmountPadded(text, 5)
                    val suggestion6 = AppUtils.formatAmountPadded(text, 6)
                    val suggestion7 = AppUtils.formatAmountPadded(text, 7)
                    // Each label has its dots removed and is parsed as Long, so "100.000" gives
                    // 100000; a null label gives a null amount.
                    suggestions?.add(SuggestionItem(suggestion5, suggestion5?.replace(".", "")?.toLong()))
                    suggestions?.add(SuggestionItem(suggestion6, suggestion6?.replace(".", "")?.toLong()))
                    suggestions?.add(SuggestionItem(suggestion7, suggestion7?.replace(".", "")?.toLong()))
                    suggestionAdapter?.replaceItems(suggestions)
                    // Re-check the fee once typing pauses, if a bank is selected
                    if (uiSelectBankLink.selectedBankLink?.bankAcc != null || uiSelectBankLink.selectedBankLink?.bankToken != null) {
                        pendingTimer.cancel()
                        pendingTimer = Timer()
                        pendingTimer.schedule(object : TimerTask() {
                            override fun run() {
                                Handler(Looper.getMainLooper()).post {
                                    if (!isAdded) return@post
                                    bankLink = uiSelectBankLink.selectedBankLink
                                    if (amount > 0 && (bankLink?.bankAcc != null || bankLink?.bankToken != null)) {
                                        submitBankLink(uiSelectBankLink.selectedBankLink)
                                    }
                                }
                            }
                        }, 1000L)
                    } else {
                        // With no usable bank there is no fee yet, so Continue stays disabled.
                        setButtonEnabled(false, binding.btnCashInContinue)
                    }
                } else {
                    // Empty or zero input brings back the defaults and shows a zero amount and
                    // zero fee in the picker.
                    suggestionAdapter?.replaceItems(lstSuggestionDefault)
                    setButtonEnabled(false, binding.btnCashInContinue)
                    uiSelectBankLink.updateFeeInfo(CheckInfoResponse(amount = 0L, feeAmount = 0L))
                }
            }

            // Continue is disabled before every edit, so a new amount is never confirmed with the
            // fee of the old one; a successful fee reply or applyTransferInfo enables it again.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (binding.recyclerView.visibility == View.GONE) ViewUtils.show(binding.recyclerView)
                setButtonEnabled(false, binding.btnCashInContinue)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No action needed while text changes
            }
        })

        // Returns false so the touch still reaches the views underneath after the keyboard is
        // hidden.
        binding.frameLayout.setOnTouchListener { _, _ ->
            if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
                hideKeyboardAndButton(binding.myNumberKeyboard, binding.recyclerView)
            }
            false
        }

        binding.myNumberKeyboard.setListener(object : OnKeyboardStateListener {
            override fun onKeyboardVisibilityChanged(show: Boolean) {
                if (show) {
                    hideKeyboardAndButton(binding.myNumberKeyboard, binding.recyclerView)
                }
            }
        })
    }

    /**
     * Subscribe to the event bus to handle bank link changes.
     */
    private fun subscribeToEventBus() {
        // Every event type is received, but only a BankInfo marked selected, with a positive
        // amount, triggers a fee check; other events are ignored.
        eventsBusDisposable = EventBus.listen(Any::class.java).subscribe {
            if (it is BankInfo) {
                if (amount > 0 && it.selected == true) {
                    bankLink = it
                    submitBankLink(bankLink)
                }
            }
        }
    }

    /**
     * Set up data-related observers and handle various events.
     */
    override fun setupData() {
        // A null or empty errorCode means success: the transaction proceeds to the credential step
        // and the amount, bank and fee are saved so the flow can be restored later.
        viewModel.paymentRequest.observe(this) {
            if (it != null) {
                if (it.errorCode.isNullOrEmpty()) {
                    transRequest = it
                    logScreenEvent("cashin_authenticate")
                    submitTransaction(it, 1, binding.btnCashInContinue)

                    sharedPreferences.saveTransactionInfo(
                        TransactionInfo(
                            amount = amount,
                            bankLinkOld = bankLink,
                            foxFeeOld = payeeInfo,
                        )
                    )
                } else {
                    // On error Continue is enabled again; a message bar appears only when
                    // handleErrorResponse does not handle the reply.
                    binding.btnCashInContinue.isEnabled = true
                    if (!handleErrorResponse(it)) {
                        activityIfVisible?.showMessageBar(it.message)
                    }
                }
            }
        }
        viewModel.requestDetail.observe(this) {
            // The transaction key is transId, or orderId when transId is null.
            if (it != null) handleTransactionError(it, 1, binding.btnCashInContinue, transRequest?.transId ?: transRequest?.orderId)
        }

        viewModel.balanceInfo.observe(this) {
            if (it != null) {
                // A reply string containing "error" is parsed as CardResponse JSON; any other
                // reply is passed to the web view as data.
                activityIfVisible?.updateBottomSheetState(false)

                if (it.contains("error")) {
                    val cardResponse = activityIfVisible?.gson?.fromJson(it, CardResponse::class.java)
                    if (cardResponse != null) {
                        when (cardResponse.errorCode?.lowercase(Locale.getDefault())) {
                            "incorrect_password", "incorrect_otp" -> {
                                // Example: while the credential dialog is open, wrong attempts 1
                                // to 4 show the message in the dialog, and the 5th ends with a
                                // failed result. With no dialog open, the credential is requested
                                // again.
                                retryCount2++
                                if (activityIfVisible?.isDialogShowing() == true) {
                                    // Allow up to five wrong attempts before showing the result
                                    if (retryCount2 < 5) {
                                        activityIfVisible?.setPasswordError(cardResponse.message)
                                    } else {
                                        finishCashIn(cardResponse, cardResponse.message)
                                    }
                                } else {
                                    requestCredential(false, transRequest, binding.btnCashInContinue)
                                    activityIfVisible?.showMessageBar(cardResponse.message)
                                }
                            }

                            else -> finishCashIn(cardResponse, cardResponse.message)
                        }
                    }
                } else {
                    // Continue is disabled, the web view is started with request code 1017, and
                    // the host activity is finished right away.
                    binding.btnCashInContinue.isEnabled = false
                    val bundle = Bundle().apply {
                        putString("KEY_BUNDLE_DATA", it)
                        putString("KEY_BUNDLE_SCREEN", getString(R.string.label_cash_in))
                        putString("KEY_BUNDLE_DATA_KYC", transRequest?.transId)
                    }
                    activityIfVisible?.startActivityForResultWithExtras(
                        WebViewActivity::class.java,
                        bundle,
                        1017
                    )
                    activityIfVisible?.finish()
                }
            }
        }

        viewModel.typedRequestResult.observe(this) {
            if (it != null) {
                if (!it.errorCode.isNullOrEmpty()) {
                    // Continue stays enabled only when the error code contains limit_payee_amnt or
                    // limit_payer_amnt, ignoring case; any other error disables it.
                    setButtonEnabled(
                        it.errorCode?.lowercase(Locale.getDefault())
                            ?.contains("limit_payee_amnt") == true || it.errorCode?.lowercase(Locale.getDefault())
                            ?.contains("limit_payer_amnt") == true,
                        binding.btnCashInContinue
                    )
                    activityIfVisible?.showMessageBar(it.message)
                } else {
                    // On success the fee is kept, Continue is enabled and the picker shows the
                    // fee.
                    payeeInfo = it
                    setButtonEnabled(true, binding.btnCashInContinue)
                    uiSelectBankLink.updateFeeInfo(it)
                }
            }
        }
    }

    /**
     * Sends the credential as otp; transId goes into serviceType, together with the service and
     * batEnquiry of the payment request.
     */
    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        viewModel.loadRequestDetail(
            TransactionRequest(
                serviceType = transRequest.transId,
                service = transRequest.service,
                batEnquiry = transRequest.batEnquiry,
                otp = credentical
            )
        )
    }

    /**
     * Handle click events for various buttons in the UI.
     */
    override fun onClick(v: View?) {
        // Each click is tracked before it is dispatched.
        ClickTracker.track(v)
        when (v?.id) {
            // The keyboard is bound again only when it is hidden, so a tap while it is showing
            // only moves focus.
            R.id.llEditTextMoney -> {
                binding.vInputMoney.edtMoney.requestFocus()
                if (binding.myNumberKeyboard.visibility == View.GONE) {
                    bindEditAndContainerTouch(
                        binding.vInputMoney.edtMoney,
                        binding.myNumberKeyboard,
                        binding.recyclerView,
                        binding.vInputMoney.llEditTextMoney
                    )
                }
            }

            binding.btnCashInContinue.id -> {
                // Disabled at once to block double submits; an error reply to the payment request
                // enables it again.
                binding.btnCashInContinue.isEnabled = false
                hideKeyboardAndButton(binding.myNumberKeyboard, binding.recyclerView)

                // Reads the bank currently selected in the picker, because the bank stored from an
                // event may be out of date.
                bankLink = uiSelectBankLink.selectedBankLink
                // Amount is checked before bank, so with neither present only the amount message
                // appears.
                if (validateInput()) {
                    logScreenEvent("cashin_add_info")
                    viewModel.submitPaymentRequest(
                        TransactionRequest(
                            bankAcc = bankLink?.bankAcc,
                            bankToken = bankLink?.bankToken,
                            amount = amount,
                            fee = payeeInfo?.feeAmount
                        )
                    )
                }
            }

            binding.toolbar.imvToolbarLeft.id -> {
                navigateToNextScreen()
            }

            R.id.edtMoney -> {
                binding.vInputMoney.edtMoney.requestFocus()
                if (binding.myNumberKeyboard.visibility == View.GONE) {
                    bindEditAndContainerTouch(
                        binding.vInputMoney.edtMoney,
                        binding.myNumberKeyboard,
                        binding.recyclerView,
                        binding.vInputMoney.llEditTextMoney
                    )
                }
            }
        }
    }

    /**
     * Check if the user has entered valid input.
     */
    fun validateInput(): Boolean {
        // Only an amount of exactly zero is rejected here.
        if (amount == 0L) {
            activityIfVisible?.showDialogMessage(
                title = getString(R.string.txt_notification),
                message = getString(R.string.msg_not_input_money)
            )
            return false
        } else if (bankLink == null) {
            activityIfVisible?.showDialogMessage(
                title = getString(R.string.txt_notification),
                message = getString(R.string.msg_not_selected_bank)
            )
            return false
        }
        return true
    }

    /**
     * Handle clean up when the fragment is destroyed.
     */
    override fun onDestroy() {
        // Marks cash-in as inactive in shared preferences along with stopping the subscription and
        // the timer.
        super.onDestroy()
        if (!eventsBusDisposable.isDisposed) eventsBusDisposable.dispose()
        pendingTimer.cancel()
        sharedPreferences.setCashInActive(false)
    }

    /**
     * Return to the screen of the pending transaction, or finish if there is none.
     */
    fun navigateToNextScreen() {
        // Flags are tested in order and the first match wins; for example, a saved transaction
        // with both isBill and isPurchaseCard set opens PaymentActivity with a bill screen.
        val lastTransaction = sharedPreferences.loadTransactionInfo()
        val bundle = Bundle()
        if (lastTransaction?.isFptPlay == true) {
            bundle.putParcelable("KEY_BUNDLE_DATA", lastTransaction)
            baseActivity?.navigateToActivity(
                FptPlayActivity::class.java,
                bundle,
                finishSelf = true
            )
        } else if (lastTransaction?.isAdditionalBill == true) {
            when (lastTransaction.typeScreen) {
                // A null typeScreen selects the not-paid screen; any other value selects the bill
                // screen.
                null -> bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_NOT_PAID_ADDITIONAL")
                else -> bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_BILL")
            }
            bundle.putParcelable("KEY_BUNDLE_DATA", lastTransaction)
            baseActivity?.navigateToActivity(
                PaymentActivity::class.java,
                bundle,
                finishSelf = true
            )
        } else if (lastTransaction?.isBill == true) {
            when (lastTransaction.typeScreen) {
                null -> bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_NOT_PAID")
                else -> bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_BILL")
            }
            bundle.putParcelable("KEY_BUNDLE_DATA", lastTransaction)
            baseActivity?.navigateToActivity(
                PaymentActivity::class.java,
                bundle,
                finishSelf = true
            )
        } else if (lastTransaction?.isPurchaseCard == true) {
            bundle.putParcelable("KEY_BUNDLE_DATA", lastTransaction)
            baseActivity?.navigateToActivity(
                CardCodeActivity::class.java,
                bundle,
                finishSelf = true
            )
        } else if (!lastTransaction?.mobile.isNullOrEmpty()) {
            bundle.putParcelable("KEY_BUNDLE_DATA", lastTransaction)
            baseActivity?.navigateToActivity(
                PhoneRechargeActivity::class.java,
                bundle,
                finishSelf = true
            )
        } else if (lastTransaction?.isQrCode == true) {
            // Only the QR scan response is passed, not the whole transaction.
            bundle.putParcelable("KEY_BUNDLE_DATA", lastTransaction.scanQrResponse)
            bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_VIA_QR")
            baseActivity?.navigateToActivity(
                PaymentActivity::class.java,
                bundle,
                finishSelf = true
            )
        } else {
            // With nothing to return to, saved transaction and QR state are cleared before
            // finishing.
            sharedPreferences.saveTransactionInfo(null)
            sharedPreferences.saveScanQrInfo(null)
            finishIfNotProcessing()
        }
        // Saved payment info is cleared on every path.
        sharedPreferences.savePaymentInfo(null)
    }

    override fun onBackPressed(): Boolean {
        // Returns true on both paths, so the host never handles back itself: the first press hides
        // the keyboard, and a press with the keyboard hidden navigates.
        if (binding.myNumberKeyboard.visibility == View.GONE) {
            navigateToNextScreen()
        } else {
            hideKeyboardAndButton(binding.myNumberKeyboard, binding.recyclerView)
        }
        return true
    }

    /**
     * Repeats the fee check with the last stored bank and the current amount.
     */
    override fun retryPayment() {
        submitBankLink(bankLink)
    }

    /**
     * A null bank sends null bankAcc and bankToken; "cash_in" is passed along with the request.
     */
    fun submitBankLink(bankLink: BankInfo?) {
        viewModel.loadTypedRequest(
            TransactionRequest(
                bankAcc = bankLink?.bankAcc,
                bankToken = bankLink?.bankToken,
                amount = amount
            ), "cash_in"
        )
    }

    /**
     * isReloadFee true asks for a new fee quote; otherwise the saved fee is reused and Continue is
     * enabled without a new request.
     */
    fun applyTransferInfo(transferInfo: TransactionInfo) {
        binding.vInputMoney.edtMoney.value = transferInfo.amount ?: 0L
        if (transferInfo.isReloadFee == true) {
            submitBankLink(transferInfo.bankLinkOld)
        } else {
            payeeInfo = transferInfo.foxFeeOld
            setButtonEnabled(true, binding.btnCashInContinue)
            uiSelectBankLink.updateFeeInfo(transferInfo.foxFeeOld)
        }
    }

    /**
     * The result screen is pushed onto the back stack on top of this fragment.
     */
    fun navigateToResult(cashIn: CardResponse) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", cashIn)
        addFragmentToBackStack(CashInResultFragment.newInstance(bundle), null)
    }

    /**
     * A non-null errorDescription marks the result as failed with status "-1"; amount, fee,
     * transId and bank are filled from this screen's state, and transType is set to 1.
     */
    fun finishCashIn(cashInResult: CardResponse, errorDescription: String?) {
        activityIfVisible?.dismissBottomSheet()
        cashInResult.amount = amount
        if (errorDescription != null) {
            cashInResult.status = "-1"
            cashInResult.errorDescription = errorDescription
        }
        cashInResult.fee = payeeInfo?.feeAmount
        cashInResult.transId = transRequest?.transId
        cashInResult.bankLink = bankLink
        cashInResult.transType = 1
        navigateToResult(cashInResult)
    }

    /**
     * Inflated without attaching to the container, as the fragment's root view.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = NumpadScreenBinding.inflate(inflater, container, false)
        return binding.root
    }
}
