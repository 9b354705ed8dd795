/*
 * Shows a scanned merchant QR code, takes or confirms an amount, a voucher and a payment source,
 * gets a fee quote, and then creates and confirms the payment. setupViews reads the QR data from
 * the arguments and loads the balance. The balance result triggers fetchScanQrInfo, and a valid
 * getRatingResult replaces scanQrResponse and rebinds the screen. Amount edits are debounced into
 * submitPayment, which builds the shared ScanQrRequest. Fee quotes from both view models go to
 * handleFeeResponse, which stores foxFee and enables the pay button. The pay button then either
 * creates a merchant-code transaction or finishes the stored request, and performTransaction
 * confirms it once credentials are known.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import app.adapter2.TextItemAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.viewmodel2.HistoryViewModel
import app.ui.text.BaseChildFragment
import app.base2.TransactionFragment
import app.bill.QrInfo
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import app.ui.binding.QrMerchantPaymentBinding
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable
import listener.OnKeyboardStateListener
import logging.AppLogger
import app.feedback.viewmodel.FeedbackViewModel
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.SuggestionItem
import app.billing.PaymentRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import wallet.WalletViewModel
import payment.PaymentViewModel
import app.qr.QrData
import app.payment.model.ScanQrRequest
import app.payment.model.VnPayQrItem
import com.renlaria.cyvomex.foxsdk.R
import app.transaction.ApiRequest
import app.transaction.TransactionInfo
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import app.util2.MiscUtils
import view.EventBus
import view.hide
import view.setOnClickListeners
import view.show
import action.ActionData
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class QrPaymentFragment : TransactionFragment(), View.OnClickListener, BackPressHandler {

    /**
     * Handles the merchant-code path: fee check, transaction creation and confirmation for payment
     * types outside "01" to "04", and the retry path.
     */
    val paymentViewModel: PaymentViewModel by viewModel<PaymentViewModel>()

    /**
     * Handles the ScanQrRequest path: fee check, transaction creation, QR info fetch and
     * confirmation of linked transactions.
     */
    private val requestViewModel: FeedbackViewModel by viewModel<FeedbackViewModel>()

    /**
     * The balance load started in setupViews also starts the QR info fetch when its result
     * arrives.
     */
    private val balanceViewModel : HistoryViewModel by viewModel<HistoryViewModel>()

    private val walletViewModel: WalletViewModel by viewModel<WalletViewModel>()

    private lateinit var binding: QrMerchantPaymentBinding

    /**
     * The QR data being paid. bindScanQrData redraws the screen from it, and a valid
     * getRatingResult replaces it.
     */
    private var scanQrResponse: QrData? = null
    /**
     * Set when a ScanQr transaction is created and cleared when a fee detail result re-quotes.
     * While it is set, the pay button confirms it instead of building a new request, and
     * performTransaction sends its transactionId and description.
     */
    private var linkedResponse: QrData? = null

    /**
     * The voucher source picked in the selector. Its voucher id takes precedence over the one
     * carried by the QR data.
     */
    private var selectedSource: ActionData? = null
    /**
     * The transaction id passed to handleTransactionError, so that its result handling refers to
     * the last created transaction.
     */
    private var lastRequestId: String? = null
    private var screen = ""
    /**
     * The last successful fee quote. Its requestId and checkSum are copied into the request, and
     * its totalAmount is compared with the stored balance before paying.
     */
    private var foxFee: CheckInfoResponse? = null

    /**
     * Set by "not_enough_money" errors, so that the next pay press opens top-up.
     * showNotEnoughMoney resets it.
     */
    private var notEnoughMoney = false

    /**
     * The raw QR string from the arguments. It is sent as the single QrInfo item and used for the
     * QR info fetch when there is no partner data.
     */
    private var qrData: String? = null

    private lateinit var busSubscription : Disposable
    private lateinit var selectBankLink : BaseChildFragment

    /**
     * Built only by submitAmountPayment and completed by submitRequestFromScan, so a fee quote
     * must have been requested before the pay button uses it; otherwise the lateinit access
     * throws.
     */
    private lateinit var request: ScanQrRequest
    private var suggestionAdapter: TextItemAdapter? = null
    /**
     * Filled by initSuggestions. afterTextChanged reads it whenever the amount is empty or zero,
     * so suggestions must have been set up first.
     */
    private lateinit var defaultSuggestions: ArrayList<SuggestionItem>
    private var suggestionList: ArrayList<SuggestionItem>? =null

    /**
     * Debounces amount input. Each change disables pay, refreshes the suggestions and restarts a
     * one-second delay before re-quoting.
     */
    private val amountWatcher = object : TextWatcher {
        // A cancelled java.util.Timer cannot schedule again, which is why every restart creates a
        // new instance.
        private var timer = Timer()

        fun cancel() {
            timer.cancel()
        }

        // Reopens the suggestion row if the keypad is open but the row was hidden, and disables
        // pay until a fresh quote arrives.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (binding.recyclerView.visibility == View.GONE) {
                if (binding.keyboard.visibility == View.VISIBLE) {
                    binding.recyclerView.show()
                }
            }
            setButtonEnabled(false, binding.payButton)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            // Example: typing 5, 0 and 0 less than a second apart cancels the first two timers, so
            // only one submitPayment runs, 1000 ms after the last key.
            if (text.isNotEmpty() && getAmountInput() > 0) {
                updateSuggestions(text)
                // Restart the delay on every change
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's background thread, and submitPayment
                        // touches views and view models, so the call is posted to the main looper.
                        Handler(Looper.getMainLooper()).post {
                            submitPayment()
                        }
                    }
                }, 1000)
            } else {
                // An empty or zero amount restores the default suggestions and keeps pay disabled,
                // and no quote is sent.
                suggestionAdapter?.replaceItems(defaultSuggestions)
                setButtonEnabled(false, binding.payButton)
            }
        }
    }

    /**
     * Treats a missing value as 0, which callers read as "no amount entered".
     */
    private fun getAmountInput(): Long {
        return binding.keyboardPanelBinding.moneyInput?.value ?: 0L
    }


    @JvmName("balanceViewModelValue")
    private fun getBalanceViewModel(): HistoryViewModel {
        return balanceViewModel
    }

    @JvmName("walletViewModelValue")
    private fun getWalletViewModel(): WalletViewModel {
        return walletViewModel
    }

    /**
     * Clears the flag before leaving, so the next fee result decides again. The current QR data
     * goes along as the transaction info.
     */
    private fun showNotEnoughMoney() {
        notEnoughMoney = false
        getBaseActivity()?.openTopUpScreen(TransactionInfo(isQrPayment = true, transactionData = scanQrResponse))
    }

    /**
     * bindScanQrData runs again after every valid QR info result. Disposing the old subscription
     * first keeps one listener, so a bank selection triggers only one re-quote.
     */
    private fun subscribeToBus() {
        if (::busSubscription.isInitialized) {
            disposeBusSubscription()
        }
        busSubscription = EventBus
            .listen(Any::class.java)
            .subscribe({ event ->
                when (event) {
                    is BankInfo -> {
                        // Xử lý dữ liệu trả về
                        AppSession.setSelectedBank(event)
                        // A bank picked on another screen is stored in the session and used at
                        // once for a new fee quote.
                        payWithBank(event)
                    }
                }
            })
    }

    /**
     * Routes a re-quote by payment type. "02", "03" and "04" go to submitAmountPayment without an
     * amount. Any other type except "01" goes to submitQrPayment. "01" is sent only when the QR
     * carries a positive amount. Example: type "01" with a null amount sends nothing, and the
     * quote comes later from the amount watcher.
     */
    fun payWithBank(bankInfo: BankInfo? = null) {
        // Does nothing until QR data has been loaded.
        val qrResponse = scanQrResponse ?: return
        when {
            qrResponse.getPaymentType() == "02" || qrResponse.getPaymentType() == "03" || qrResponse.getPaymentType() == "04" -> {
                submitAmountPayment(qrResponse, bankInfo = bankInfo)
            }

            qrResponse.getPaymentType() != "01" -> {
                submitQrPayment(qrResponse, bankInfo)
            }

            else -> {
                val amount = qrResponse.getAmount()
                if ((amount ?: 0L) > 0L && qrResponse.getPaymentType() == "01") {
                    submitAmountPayment(qrResponse, amount, bankInfo)
                }
            }
        }
    }

    /**
     * Builds the ScanQrRequest, stores it in request for submitRequestFromScan, and asks for a fee
     * quote. The default amount is 0, not null, so calls without an amount still set
     * request.amount to 0.
     */
    fun submitAmountPayment(scanQrResponse: QrData, amount: Long? = 0, bankInfo: BankInfo? = null) {
        // Without an explicit bank, reads the child selector's choice. selectBankLink is created
        // in bindScanQrData, which must have run first.
        val selectedBank = bankInfo ?: selectBankLink.getSelectedBank()
        request = ScanQrRequest(
            serviceCode = scanQrResponse.getServiceCode(),
            qrContent = scanQrResponse.getQrContent(),
            sourceType = selectedBank?.type,
            bankCode = selectedBank?.getBankCode()
        )
        scanQrResponse.getReferenceCode()?.let {
            request.referenceCode = it
        }
        amount?.let {
            request.amount = it
        }
        // The voucher chosen in the selector wins over the voucher carried by the QR data.
        val verId = selectedSource?.getVoucherId()?.toString()
            ?: scanQrResponse.getVoucherId()?.toString()

        // Example: a voucher id of -1 becomes "-1" and is not sent, and a null id turned into
        // "null" text is skipped the same way.
        if (!verId.isNullOrEmpty() && verId != "-1" && verId != "null") {
            request.voucherId = verId
        }
        requestViewModel.checkFee(request)
    }

    /**
     * Quotes the merchant-code path using the QR's own amount and no voucher. The answer comes
     * back through paymentViewModel.feeResult.
     */
    fun submitQrPayment(scanQrResponse: QrData, bankInfo: BankInfo? = null) {
        val apiRequest = ApiRequest()

        apiRequest.amount = scanQrResponse.getAmount()
        apiRequest.setMerchantCode(scanQrResponse.getMerchantCode())

        val selectedBank = bankInfo ?: selectBankLink.getSelectedBank()

        apiRequest.setSourceType(selectedBank?.type)
        apiRequest.bankCode = selectedBank?.getBankCode()
        paymentViewModel.checkFee(apiRequest)
    }

    /**
     * Completes the request built by the last submitAmountPayment with the quote's requestId and
     * checkSum, then creates the transaction. The voucher is read again because it may have
     * changed since the quote.
     */
    fun submitRequestFromScan(scanQrResponse: QrData?) {
        request.setRequestId(foxFee?.requestId)
        request.setCheckSum(foxFee?.checkSum)

        val verId = selectedSource?.getVoucherId()?.toString()
            ?: scanQrResponse?.getVoucherId()?.toString()

        if (!verId.isNullOrEmpty() && verId != "-1" && verId != "null") {
            request.voucherId = verId
        }

        // The QR item list is attached only when a raw QR string was passed in the arguments.
        if (qrData != null) {
            request.qrInfo =
                QrInfo(
                    items = buildQrItems(),
                )
        }
        requestViewModel.createTransaction(request)
    }

    /**
     * Wraps the raw QR string in one item keyed "1".
     */
    fun buildQrItems(): List<VnPayQrItem> {
        val scanQrResponseItems = ArrayList<VnPayQrItem>()
        scanQrResponseItems.add(
            VnPayQrItem(
                "1",
                qrData
            )
        )
        return scanQrResponseItems
    }

    /**
     * Opens the voucher selector with the current choice. Picking nothing keeps the previous
     * selection, and a new quote is requested only when a selection exists.
     */
    private fun openSourceSelector() {
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", selectedSource)
        }
        addFragmentToBackStack(
            PhoneRechargeSearchFragment(null, object : PhoneRechargeSearchFragment.SelectionListener {
                override fun onSelect(selected: ActionData?) {
                    getBaseActivity()?.applyStatusBarColor()
                    selected?.let {
                        selectedSource = it
                    }
                    updateVoucherVisibility()

                    selectedSource?.let { data ->
                        updateCloseIcon()
                        binding.topBarBinding.feeTotal.voucherSelectedText.text = data.getVoucherCode()
                        submitPayment()
                    }
                }

            },  scanQrResponse?.getServiceCode()), bundle)
    }

    private fun updateVoucherVisibility() {
        if (selectedSource == null) {
            binding.topBarBinding.feeTotal.voucherSelectedText.hide()
            binding.topBarBinding.feeTotal.closeVoucherIcon.hide()
            binding.topBarBinding.feeTotal.chooseCodeText.show()
        } else {
            // Nếu đã chọn mã, ẩn dòng "Chọn mã ưu đãi" và hiện icon X
            binding.topBarBinding.feeTotal.voucherSelectedText.show()
            binding.topBarBinding.feeTotal.closeVoucherIcon.show()
            binding.topBarBinding.feeTotal.chooseCodeText.hide()
        }
    }

    /**
     * A voucher id of -1 gets the circled close icon, and any other id gets the plain one.
     */
    private fun updateCloseIcon() {
        if (selectedSource != null && selectedSource?.getVoucherId() == -1) {
            binding.topBarBinding.feeTotal.closeVoucherIcon.setImageResource(
                R.drawable.ic_close_circle
            )
        } else {
            binding.topBarBinding.feeTotal.closeVoucherIcon.setImageResource(
                R.drawable.ic_close
            )
        }
    }

    /**
     * Fills the screen from scanQrResponse. It runs from setupViews and again after each valid QR
     * info result, so every step here must tolerate being repeated.
     */
    private fun bindScanQrData() {

        MiscUtils.setThemedBackground(requireBaseActivity(), R.attr.themeTint, binding.keyboardPanelBinding.addSourceLayout, R.drawable.bg_rounded_border)

        scanQrResponse?.let { data ->
            data.getAmount()?.toLong()?.let {
                binding.keyboardPanelBinding.moneyInput
                    .setFilters(
                        arrayOf(
                            InputFilter.LengthFilter(100)
                        )
                    )
                binding.keyboardPanelBinding.moneyInput.value = it
            }
            if (data.getLogoUrl() != null) {
                ImageLoader.loadImage(data.getLogoUrl(), binding.bannerImage)
            }

            binding.actionText.text = data.getMerchantName()
            binding.balanceText.text = data.getMerchantInfo()

            if (data
                    .getVoucherCode()
                    .isNullOrEmpty()
            ) {
                binding.topBarBinding.feeTotal.voucherSelectedText.hide()
                binding.topBarBinding.feeTotal.closeVoucherIcon.hide()
                binding.topBarBinding.feeTotal.chooseCodeText.show()
            } else {
                binding.topBarBinding.feeTotal.voucherSelectedText.show()
                binding.topBarBinding.feeTotal.closeVoucherIcon.show()
                binding.topBarBinding.feeTotal.chooseCodeText.hide()
                binding.topBarBinding.feeTotal.voucherSelectedText.text = data.getVoucherCode()
                // A QR voucher id of "-1" also shows a message and the circled close icon.
                if (scanQrResponse?.getVoucherId() != null && scanQrResponse?.getVoucherId() == "-1") {
                    getBaseActivity()?.showMessageBar(getString(R.string.msg_e_voucher))
                    binding.topBarBinding.feeTotal.closeVoucherIcon.setImageResource(
                        R.drawable.ic_close_circle
                    )
                }
            }
            if (data
                    .getDescription()
                    .isNullOrEmpty()
            ) {
                binding.footerLayout.hide()
            } else {
                binding.footerLayout.show()
                binding.footerText.text = data.getDescription()
            }

            if (data
                    .getReferenceCode()
                    .isNullOrEmpty()
            ) {
                binding.hintLayout.hide()
            } else {
                binding.hintLayout.show()
                binding.hintText.text = data.getReferenceText()
            }

            // A "dynamic" QR locks the amount field. Otherwise, types other than "01" show the
            // subtitle and the QR's amount text.
            if (data.getType() == "dynamic") {
                binding.keyboardPanelBinding.moneyInput.isClickable = false
                binding.keyboardPanelBinding.moneyInput.isEnabled = false
            } else if (data.getPaymentType() != "01") {
                binding.subtitleText.show()

                binding.amountInput.setText(data.getAmountText())
            }
        }

        // The bank selector child is created and added only once, so rebinding does not stack
        // fragments. Its action re-quotes with its current bank.
        if (!::selectBankLink.isInitialized) {
            selectBankLink = BaseChildFragment("myWallet", true, true)
            selectBankLink.setListener(object : BaseChildFragment.ChildListener {
                override fun onAction() {
                    payWithBank()
                }
            })
            addChildFragment(selectBankLink)
        }
        subscribeToBus()


        // Only type "01" gets the amount keypad, suggestions and debounced re-quoting.
        if (scanQrResponse?.getPaymentType() == "01") {
            binding.keyboardPanelBinding.moneyInput.requestFocus()
            showNumberKeyboard(binding.keyboard, binding.keyboardPanelBinding.moneyInput)

            setupKeyboardLayout(
                binding.screenRoot,
                binding.amountInput,
                binding.keyboard,
                binding.keyboardPanelBinding.moneyInput,
                binding.recyclerView,
                binding.keyboardPanelBinding.amountHint
            )
            // Suggestions appear only when the QR has no preset amount.
            if ((scanQrResponse?.getAmount() ?: 0L)==0L) {
                initSuggestions()
            }

            // Removing before adding keeps a single watcher across rebinds; two watchers would
            // send two quotes per edit.
            binding.keyboardPanelBinding.moneyInput.removeTextChangedListener(amountWatcher)
            binding.keyboardPanelBinding.moneyInput.addTextChangedListener(amountWatcher)
            // Returning false lets the touch continue to the field after the keypad is closed.
            binding.amountInput.setOnTouchListener { _, _ ->
                if (binding.keyboard.visibility == View.VISIBLE) {
                    hideKeyboardAndButton(binding.keyboard, binding.recyclerView)
                }

                false
            }
            binding.keyboard.setListener(object : OnKeyboardStateListener {
                override fun onStateChanged(isVisible: Boolean) {
                    if (isVisible) {
                        hideKeyboardAndButton(binding.keyboard, binding.recyclerView)
                    }
                }
            })
        }
    }

    /**
     * Creates a fresh list, default set and adapter on each call, in a three-column grid. A tap
     * writes the amount into the input, which then goes through amountWatcher like typed input.
     */
    fun initSuggestions() {
        if (binding.keyboard.visibility == View.VISIBLE) {
            binding.recyclerView.show()
        }
        suggestionList = arrayListOf<SuggestionItem>()
        defaultSuggestions = arrayListOf()
        defaultSuggestions.add(SuggestionItem("100.000", 100_000L))
        defaultSuggestions.add(SuggestionItem("200.000", 200_000L))
        defaultSuggestions.add(SuggestionItem("500.000", 500_000L))

        suggestionAdapter = TextItemAdapter(
            requireBaseActivity(),
            arrayListOf(),
            object : TextItemAdapter.OnItemClickListener {
                override fun onItemClick(data: SuggestionItem) {
                    // A suggestion without an amount writes 0, which the watcher treats as empty.
                    binding.keyboardPanelBinding.moneyInput.value = data.amount ?: 0L
                }
            }
        )
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@QrPaymentFragment.requireBaseActivity(), 3)
            adapter = suggestionAdapter
        }

        // Gán default suggestions
        suggestionAdapter?.replaceItems(defaultSuggestions)
    }

    /**
     * Replaces the suggestions with three labels from AppUtils.buildSuggestion for sizes 5, 6 and
     * 7. Dots are stripped to parse each label, so "1.000.000" becomes 1000000, and a null label
     * gives a null amount.
     */
    private fun updateSuggestions(money: String) {
        suggestionList?.clear()
        val first = AppUtils.buildSuggestion(money, 5)
        val second = AppUtils.buildSuggestion(money, 6)
        val third = AppUtils.buildSuggestion(money, 7)
        suggestionList?.add(SuggestionItem(first, first?.replace(".", "")?.toLong()))
        suggestionList?.add(SuggestionItem(second, second?.replace(".", "")?.toLong()))
        suggestionList?.add(SuggestionItem(third, third?.replace(".", "")?.toLong()))
        suggestionAdapter?.replaceItems(suggestionList)
    }

    /**
     * True only for "01", "02", "03" and "04", the types that use the ScanQrRequest confirmation
     * path in performTransaction.
     */
    fun isSupportedPaymentType(type: String?): Boolean {
        return when (type) {
            "01", "02", "03", "04" -> true
            else -> false
        }
    }

    /**
     * A null response is ignored. "not_enough_money" sets the flag and enables pay so that
     * pressing it leads to top-up. Error codes containing the payee or payer limit text, matched
     * without case, also enable pay. Any other error shows its message and disables pay. On
     * success the quote is stored and shown. On error foxFee keeps the previous quote.
     */
    private fun handleFeeResponse(response: CheckInfoResponse?) {
        if (response != null) {
            if (!response.errorCode.isNullOrEmpty()) {
                if (response.errorCode == "not_enough_money") {
                    notEnoughMoney = true
                    setButtonEnabled(true, binding.payButton)
                } else if (response.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true
                    || response.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payer_amnt") == true
                ) {
                    setButtonEnabled(true, binding.payButton)
                } else {
                    getBaseActivity()?.showMessageBar(response.message)
                    setButtonEnabled(false, binding.payButton)
                }
            } else {
                foxFee = response
                showFeeInfo(response)
            }
        }
    }

    /**
     * A retry always uses the merchant-code quote with the selector's bank.
     */
    override fun retryPayment() {
        scanQrResponse?.let {
            submitQrPayment(it)
        }
    }

    /**
     * Types "01" to "04" are confirmed through the linked ScanQr transaction. Any other type is
     * confirmed with the request id and transaction code from the payment request.
     */
    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        if (isSupportedPaymentType(transRequest.paymentType)) {
            requestViewModel.confirmPayment(
                ScanQrRequest(
                    channel = "WALLET_APP",
                    credential = credentical,
                    transactionId = linkedResponse?.getTransactionId(),
                    description = linkedResponse?.getDescription()
                )
            )
        } else {
            paymentViewModel.confirmTransaction(
                ApiRequest(
                    credential = credentical,
                    requestId = transRequest.requestId,
                    transactionCode = transRequest.transactionCode
                )
            )
        }
    }

    override fun setupData() {
        setOnClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.payButton,
            binding.topBarBinding.feeTotal.chooseCodeText,
            binding.topBarBinding.feeTotal.closeVoucherIcon,
            binding.topBarBinding.feeTotal.voucherSelectedText
        )

        paymentViewModel.feeResult.observe(this) { response ->
            handleFeeResponse(response)
        }

        // On success, the transId is preferred over requestId for later error handling, and the QR
        // data is stored as the pending transaction info. For errors other than not_enough_money,
        // handleErrorResponse gets the first chance, and the message bar shows only if it
        // declines.
        paymentViewModel.transferResult.observe(this) { response ->
            if (response != null) {
                if (!response
                        .errorCode
                        .isNullOrEmpty()
                ) {
                    if (response.errorCode == "not_enough_money") {
                        notEnoughMoney = true
                        showNotEnoughMoney()
                        setButtonEnabled(true, binding.payButton)
                    } else
                        if (!handleErrorResponse(response)) getBaseActivity()?.showMessageBar(response.message)
                } else {
                    lastRequestId = response.transId ?: response.requestId
                    processTransaction(response, 3, binding.payButton)
                    sharedPreferences().setTransactionInfo(TransactionInfo(isQrPayment = true, transactionData = scanQrResponse))
                    logScreenEvent("qrmerchant_authenticate")
                }
            }
        }

        paymentViewModel.confirmResult.observe(this) { response ->
            if (response != null) {
                handleTransactionError(response, 3, binding.payButton, lastRequestId)
            }
        }

        // Fee quotes from the ScanQr path share the same handling as merchant-code quotes.
        requestViewModel
            .getSurveyResult()
            .observe(this) { qrPaymentResponse ->
                handleFeeResponse(qrPaymentResponse)
            }

        // A created ScanQr transaction is kept as linkedResponse with the QR's description copied
        // in, because performTransaction sends that description when confirming.
        requestViewModel
            .getCommentResult()
            .observe(this) { response ->
                if (response != null) {
                    if (!response
                            .getErrorCode()
                            .isNullOrEmpty()
                    ) {
                        getBaseActivity()?.showMessageBar(response.getMessage())
                    } else {
                        linkedResponse = response
                        linkedResponse?.setDescription(scanQrResponse?.getDescription())
                        confirmLinkedTransaction(response)
                    }
                }
            }

        // In partner flow, a request id is confirmed through the wallet view model. Without one,
        // the partner data is cleared and the response goes back to the partner app as JSON.
        // Outside partner flow, a redirect URL opens in the browser. Otherwise the response is
        // marked confirmed and passed to result handling.
        requestViewModel
            .getFeedbackResult()
            .observe(this) { data ->
                data?.let { response ->
                    if (AppSession.getPartnerData() != null) {
                        if (!response
                                .requestId
                                .isNullOrEmpty()
                        ) {
                            getWalletViewModel().confirmPartnerTransaction(response.requestId)
                        } else {
                            AppSession.setPartnerData(null)
                            getBaseActivity()?.dismissBottomSheet()
                            val jsonData = Gson().toJson(response)
                            requireBaseActivity().openPartnerAppData(jsonData)
                        }
                    } else {
                        if (!response
                                .redirectUrl
                                .isNullOrEmpty()
                        ) {
                            // Opens the URL after 3000 ms and only if the fragment still has a
                            // visible activity, then closes the screen.
                            Handler(Looper.getMainLooper()).postDelayed({
                                getActivityIfVisible()?.let {
                                    getActivityIfVisible()?.dismissBottomSheet()
                                    AppUtils.openUrlInBrowser(getActivityIfVisible(), response.redirectUrl!!)
                                    closeScreen()
                                }
                            }, 3000)
                        } else {
                            lastRequestId = response.requestId
                            response.setConfirmed(true)
                            handleTransactionError(response, 6, binding.payButton, lastRequestId)
                        }

                    }
                }
            }

        // On success, the returned fee info is attached to the QR data and re-quoted without an
        // amount. linkedResponse is cleared so that the next pay builds a new request.
        requestViewModel
            .getDetailResult()
            .observe(this) { response ->
                response?.let {
                    if (!response
                            .getErrorCode()
                            .isNullOrEmpty()
                    ) {
                        if (response.getErrorCode() == "not_enough_money") {
                            notEnoughMoney = true
                            showNotEnoughMoney()
                            setButtonEnabled(true, binding.payButton)
                        } else {
                            getBaseActivity()?.showMessageBar(response.getMessage())
                        }
                    } else if (scanQrResponse != null) {
                        linkedResponse = null
                        scanQrResponse!!.setFeeInfo(response.getFeeInfo())
                        submitAmountPayment(scanQrResponse!!)
                    }
                }
            }

        requestViewModel
            .getRatingResult()
            .observe(this) { response ->
                if (response != null) {
                    if (response.getIsValid() == true) {
                        // Only a valid response replaces the QR data and rebinds the whole
                        // screen.
                        scanQrResponse = response
                        bindScanQrData()
                    }
                }
            }

        // The balance is stored when present. The QR info fetch runs for every result, even null,
        // using partner data if set and the raw QR string otherwise.
        getBalanceViewModel()
            .getHistoryResult()
            .observe(this) { response ->
                response?.let { data -> data.getBalance()?.let { sharedPreferences().setBalance(it.toLong()) } }
                requestViewModel.fetchScanQrInfo(
                    ScanQrRequest(
                        AppSession.getPartnerData() ?: qrData,
                        "home"
                    )
                )
            }

        // The partner result always clears the partner data and hands the response back to the
        // partner app as JSON.
        getWalletViewModel()
            .getPartnerResult()
            .observe(this, { response ->
                AppSession.setPartnerData(null)
                getBaseActivity()?.dismissBottomSheet()
                val jsonData = Gson().toJson(response)
                getBaseActivity()?.openPartnerAppData(jsonData)
            })
    }

    override fun setupViews() {
        getBaseActivity()?.applyStatusBarColor()
        binding.toolbar.toolbarTitle.text = getString(R.string.summary_injection)
        val arguments = getArguments()
        // API 33 and above use the typed getParcelable. Older versions cast, so a missing or
        // wrong-typed value gives null.
        scanQrResponse = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("KEY_BUNDLE_DATA", QrData::class.java)
            } else {
                arguments.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? QrData
            }
        } else {
            null
        }
        qrData = getArguments()?.getString("KEY_BUNDLE_DATA_QR")
        screen = getArguments()?.getString("KEY_BUNDLE_SCREEN") ?: ""
        // getColor with a theme exists only from API 23, and older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.topBarBinding.feeTotal.promotionLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryXdark, requireBaseActivity().theme))
        } else {
            binding.topBarBinding.feeTotal.promotionLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryXdark))
        }
        MiscUtils.setThemedBackground(requireBaseActivity(), R.attr.themeTint, binding.topBarBinding.feeTotal.chooseCodeText, R.drawable.bg_rounded_border)
        AppLogger.log("Anhpq-----getBalance---9")
        // Its result, observed in setupData, starts the QR info fetch.
        getBalanceViewModel().loadHistory()
        bindScanQrData()

        // In partner flow, InputType.TYPE_NULL stops the amount field from taking typed text.
        if(AppSession.getPartnerData()!=null)
        {
            binding.keyboardPanelBinding.moneyInput.setInputType(InputType.TYPE_NULL)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = QrMerchantPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Back first closes an open keypad. It always returns true, so the host never handles back
     * itself.
     */
    override fun onBackPressed(): Boolean {
        if (binding.keyboard.visibility == View.VISIBLE) {
            hideKeyboardAndButton(binding.keyboard, binding.recyclerView)
        } else {
            closeScreen()
        }
        return true
    }

    /**
     * Partner flow goes to the home activity and clears the partner data, and any other flow pops
     * this screen.
     */
    private fun closeScreen() {
        finishIfNotProcessing()
        if (AppSession.getPartnerData() != null) {
            getBaseActivity()?.startActivityAndFinishCurrent(HomeActivity::class.java, null)
            AppSession.setPartnerData(null)
        } else {
            navigateBack()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imvToolbarLeft -> closeScreen()
            R.id.tvVoucherSelected -> openSourceSelector()
            R.id.txtChooseCodePhone -> openSourceSelector()
            // Removing the voucher clears it in both places and re-quotes. "01" uses the typed
            // amount, and the other types use none.
            R.id.ivCloseVoucher -> {
                selectedSource = null
                scanQrResponse?.setVoucher(null)
                if (scanQrResponse?.getPaymentType() == "01") {
                    submitAmountPayment(scanQrResponse!!, getAmountInput())
                } else {
                    submitAmountPayment(scanQrResponse!!)
                }
                updateVoucherVisibility()
            }
            // The wallet check runs before either pay path.
            R.id.btnContinuePayment -> {
                val qrResponse = scanQrResponse
                val bank = selectBankLink.getSelectedBank()
                // A wallet source (type 1) must cover the total amount
                if (bank != null && bank.type == 1) {
                    // Example: a total of 150000 against a stored balance of 100000 opens top-up
                    // instead of paying, as does a pending not_enough_money flag.
                    if ((foxFee?.totalAmount ?: 0L) > sharedPreferences().getBalance() || notEnoughMoney) {
                        showNotEnoughMoney()
                        return
                    }
                }
                // Types outside "01" to "04" create a merchant-code transaction with the quoted
                // fee. Types inside that range confirm an existing linked transaction or finish
                // the stored request.
                if (qrResponse?.getPaymentType() != "01"
                    && qrResponse?.getPaymentType() != "02"
                    && qrResponse?.getPaymentType() != "03"
                    && qrResponse?.getPaymentType() != "04"
                ) {
                    logScreenEvent("qrmerchant_add_info")
                    val apiRequest = ApiRequest()
                    apiRequest.setMerchantCode(scanQrResponse?.getMerchantCode())
                    apiRequest.amount = scanQrResponse?.getAmount()
                    apiRequest.setFee(foxFee?.feeAmount)
                    apiRequest.setAmountText(scanQrResponse?.getAmountText())
                    apiRequest.setSourceType(bank?.type)
                    apiRequest.bankCode = bank?.getBankCode()
                    paymentViewModel.createTransaction(requireBaseActivity(), apiRequest)
                } else {
                    if (linkedResponse != null) {
                        confirmLinkedTransaction(linkedResponse!!)
                    } else {
                        submitRequestFromScan(qrResponse)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The bundle should hold the QrData under "KEY_BUNDLE_DATA", with optional
         * "KEY_BUNDLE_DATA_QR" and "KEY_BUNDLE_SCREEN" strings, as read in setupViews.
         */
        fun newInstance(data: Bundle?): QrPaymentFragment =
            QrPaymentFragment().apply {
                arguments = data
            }
    }

    /**
     * Enables pay for any non-null quote. A fee above 0 shows its amount, and otherwise the fee
     * title shows. A null total counts as 0 and is still shown.
     */
    fun showFeeInfo(foxFee: CheckInfoResponse?) {
        foxFee?.let {
            setButtonEnabled(true, binding.payButton)
            if ((foxFee.feeAmount ?: 0L) > 0L) {
                binding.topBarBinding.foxFeeTitle.hide()
                binding.topBarBinding.foxFeeValue.show()
                binding.topBarBinding.foxFeeValue.setMoneyText(
                    AppUtils.formatMoneyText(foxFee.feeAmount?.toString()
                        ?: "")
                )
            } else {
                binding.topBarBinding.foxFeeTitle.show()
                binding.topBarBinding.foxFeeValue.hide()
            }

            if ((foxFee.totalAmount ?: 0L) >= 0) {
                binding.topBarBinding.feeMerchantValue.show()
                binding.topBarBinding.feeMerchantValue.setMoneyText(
                    AppUtils.formatMoneyText(
                        foxFee.totalAmount?.toString() ?: ""
                    )
                )
            } else {
                binding.topBarBinding.feeMerchantValue.hide()
            }
        }
    }

    /**
     * Cancelling the timer stops a pending debounced submit from running after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        amountWatcher.cancel()
        disposeBusSubscription()
    }

    private fun disposeBusSubscription() {
        if (!busSubscription.isDisposed) {
            busSubscription.dispose()
        }
    }

    /**
     * "02", "03" and "04" re-quote without an amount. "01" re-quotes only for a positive typed
     * amount, which is also written into the QR data so that payWithBank later sees it. Other
     * types send nothing.
     */
    private fun submitPayment() {
        scanQrResponse?.let { qrResponse ->
            when (qrResponse.getPaymentType()) {
                "02", "03", "04" -> {
                    submitAmountPayment(qrResponse)
                }

                "01" -> {
                    if (getAmountInput() > 0L) {
                        qrResponse.setAmount(getAmountInput())
                        submitAmountPayment(qrResponse, getAmountInput())
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Takes ids and auth method from the linked transaction but the payment type from the scanned
     * QR, so performTransaction chooses the ScanQr confirmation path for types "01" to "04".
     */
    private fun confirmLinkedTransaction(scanQrResponseMethod: QrData) {
        val transaction = PaymentRequest(
            orderId = scanQrResponseMethod.getOrderId(),
            transactionId = scanQrResponseMethod.getTransactionId(),
            paymentType = scanQrResponse?.getPaymentType(),
            orderInfo = scanQrResponseMethod.getOrderInfo(),
            secondaryAuthMethod = scanQrResponseMethod.getSecondaryAuthMethod()
        )
        processTransaction(transaction, 6, binding.payButton)
        sharedPreferences().setTransactionInfo(TransactionInfo(isQrPayment = true, transactionData = scanQrResponse))
    }

}
