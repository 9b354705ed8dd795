/*
 * Runs a cash-out screen: the user types an amount on an in-app number keyboard and picks a linked
 * bank in a child fragment, and the screen fetches the fee before it enables Continue. Each amount
 * change rebuilds three suggestion chips and, one second after the last edit, asks
 * RequestViewModel for the fee of the selected bank. A bank selection that arrives on the EventBus
 * asks for the fee at once. The fee result is kept in transferData and shown by the child
 * fragment. Continue validates the input and starts the cash-out through PaymentViewModel, whose
 * success path hands off to submitTransaction and saves a TransactionInfo of the same type that
 * setupViews can restore from its arguments.
 */
package com.renlaria.cyvomex.foxsdk.feature.cashout.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.TextItemAdapter
import app.base2.TransactionFragment
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.billing.SuggestionItem
import app.model2.CashOutRequest
import app.payment.PaymentViewModel
import app.banklink.TransactionRequest
import com.renlaria.cyvomex.foxsdk.R
import app.transaction.TransactionInfo
import app.ui.binding.NumpadScreenBinding
import app.ui.text.BaseChildFragment
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.viewmodel.RequestViewModel
import listener.OnKeyboardStateListener
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils

/**
 * createContentView must assign binding before setupViews or any listener runs, because every
 * method here reads views through it.
 */
class CashOutFragment : TransactionFragment(), View.OnClickListener, BackPressHandler {
    /**
     * Set by a selected BankInfo event and refreshed from the child fragment when Continue is
     * pressed. validateInput requires it to be non-null, and retryPayment asks for the fee again
     * with it.
     */
    private var selectedBank: BankInfo? = null
    /**
     * Assigned only in subscribeEvents, which setupViews calls; onDestroy disposes it, so
     * setupViews must have run first.
     */
    private lateinit var eventsBusDisposable: Disposable
    /**
     * Holds the last successful fee response. Its feeAmount goes into the cash-out request, and
     * the whole response is saved as foxFeeOld.
     */
    private var transferData: CheckInfoResponse? = null
    /**
     * Holds the last successful start response, so later transaction errors can be tagged with its
     * transactionId or orderId.
     */
    private var transRequest: PaymentRequest? = null
    private var suggestionAdapter: TextItemAdapter? = null
    private lateinit var lstSuggestionDefault : ArrayList<SuggestionItem>
    /**
     * One list reused for every nonzero edit: it is cleared and refilled with three chips, then
     * handed to the adapter.
     */
    private var currentSuggestions : ArrayList<SuggestionItem>? =  null
    private lateinit var uiSelectBankLink: BaseChildFragment
    private lateinit var binding: NumpadScreenBinding
    /**
     * Points at the most recently scheduled debounce timer, so onDestroy can cancel a fee request
     * that is still pending.
     */
    private var feeTimer: Timer? = null
    private val paymentViewModel: PaymentViewModel by viewModel()
    private val requestViewModel: RequestViewModel by viewModel()
    /**
     * Read again from the input on each access, so checks made after a delay see the current
     * amount, not the one typed earlier.
     */
    private val inputAmount
        get() = binding.vInputMoney.amountInput.value
    companion object {
        /**
         * Arguments are attached only for a non-null bundle; setupViews looks for a
         * TransactionInfo under KEY_BUNDLE_DATA.
         */
        fun newInstance(bundle: Bundle?): CashOutFragment {
            val fragment = CashOutFragment()
            bundle?.let { fragment.arguments = it }
            return fragment
        }
    }

    private fun setupViews2() {
        // Tìm các View cần thiết
        val backButton = binding.toolbar.imvToolbarLeft
        val continueButton = binding.btnCashInContinue
        val moneyInputLayout = binding.vInputMoney.llEditTextMoney
        ViewUtils.setupAmountInput(
            this,
            backButton,
            continueButton,
            moneyInputLayout,
        )

        // TextWatcher cho các thay đổi của EditText
        binding.vInputMoney.amountInput.addTextChangedListener(object : TextWatcher {
            // Each qualifying edit cancels this timer and schedules a new one, so only the last
            // edit within a second sends a fee request. Typing 5 and then 50 within 400 ms cancels
            // the first request, and the request for 50 goes out 1000 ms after the second key.
            var timer = Timer()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Before each change the suggestions row is shown again and Continue is disabled
                // until a fresh fee response enables it.
                if (binding.recyclerView.visibility == View.GONE) {
                    ViewUtils.show(binding.recyclerView)
                }
                setButtonEnabled(false,binding.btnCashInContinue)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val length = text.length
                if (length > 0 && inputAmount > 0) {
                    currentSuggestions?.clear()
                    val item1 = AppUtils.formatAmountPadded(text,5)
                    val item2 = AppUtils.formatAmountPadded(text,6)
                    val item3 = AppUtils.formatAmountPadded(text,7)
                    // Each chip label has its dots removed and is parsed into the chip's amount,
                    // so a label such as "100.000" gives 100000.
                    currentSuggestions?.add(SuggestionItem(item1,item1?.replace(".", "")?.toLong()))
                    currentSuggestions?.add(SuggestionItem(item2,item2?.replace(".", "")?.toLong()))
                    currentSuggestions?.add(SuggestionItem(item3,item3?.replace(".", "")?.toLong()))
                    suggestionAdapter?.replaceItems(currentSuggestions)
                    // The fee request is scheduled only when a bank link is selected; without one,
                    // Continue stays disabled.
                    val bankResponse = uiSelectBankLink.getSelectedBankInfo()
                    if (bankResponse?.bankLinkId != null) {
                        timer.cancel()
                        timer = Timer()
                        feeTimer = timer
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                // The Timer's thread posts this to the main thread a second later.
                                // The amount and the selected bank are read again because either
                                // may have changed during the wait.
                                Handler(Looper.getMainLooper()).post {
                                    if (isAdded && inputAmount > 0) {
                                        // Thực thi yêu cầu API
                                        val bankResponse = uiSelectBankLink.getSelectedBankInfo()
                                        if (bankResponse?.bankLinkId != null) {
                                            postBankResult(uiSelectBankLink.getSelectedBankInfo())
                                        }
                                    }
                                }
                            }
                        }, 1000)
                    } else {
                         setButtonEnabled(false,binding.btnCashInContinue)
                    }
                } else {
                    // An empty or zero amount restores the three fixed chips, disables Continue
                    // and resets the child fragment's fee display to fixed values.
                    suggestionAdapter?.replaceItems(lstSuggestionDefault)
                     setButtonEnabled( false,binding.btnCashInContinue)
                    // Cập nhật dữ liệu phí mặc định
                    uiSelectBankLink.setTransferInfo(
                        CheckInfoResponse(
                            feeAmount = -11,
                            transferFeeAmount = 0,
                        )
                    )
                }
            }
        })
        // Any touch on the frame hides the open keyboard and the suggestions row; returning false
        // lets the touch go on to other handlers.
        binding.frameLayout.setOnTouchListener { v, event ->
            if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
              hideKeyboardAndButton(binding.myNumberKeyboard,binding.recyclerView)
            }
            false
        }
        // Returning false lets the scroll view's own touch handling run.
        // The frame layout above also returns false and lets touches through.
        binding.scrollView.setOnTouchListener { v, event ->
            if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
                hideKeyboardAndButton(binding.myNumberKeyboard,binding.recyclerView)
            }
            false
        }
        // Thiết lập sự kiện thay đổi trạng thái của bàn phím
        binding.myNumberKeyboard.setListener(object : OnKeyboardStateListener {
            override fun onStateChanged(isVisible: Boolean) {
              if (isVisible)   hideKeyboardAndButton(binding.myNumberKeyboard,binding.recyclerView)
            }
        })
    }

    private fun subscribeEvents() {
        // Đăng ký sự kiện BankInfo
        eventsBusDisposable = EventBus.listen(Any::class.java).subscribe { event ->
           if (event is BankInfo) {
                // The event is ignored while the amount is zero; the text watcher then asks for
                // the fee once an amount is typed. Selected banks skip the one-second wait.
                if (inputAmount > 0) {
                    if(event.isSelected == true) {
                        selectedBank = event
                        postBankResult(event)
                    }
                }
            }
        }
    }


    /**
     * Builds the confirm request from the start response's transactionId, token and
     * authenticationMethod plus the credential it is given.
     */
    override fun performTransaction(
        transRequest: PaymentRequest,
        credentical: String?,
    ) {
        paymentViewModel.submitRequest(
            CashOutRequest(
                transactionId = transRequest.transactionId,
                token = transRequest.token,
                authenticationMethod = transRequest.authenticationMethod,
                credentical = credentical
            )
        )
    }

    override fun setupData() {
        // All three observers are tied to this fragment's lifecycle through observe(this).
        paymentViewModel.resultData.observe(this) { resp ->
            if (resp != null) {
                val resultCode = resp.resultCode
                // A non-empty resultCode means failure. Continue is enabled again,
                // handleErrorResponse gets the first chance, and otherwise the message is shown.
                // The not_enough_money branch uses requireBaseActivity, which throws when
                // detached, while the other branch skips silently.
                if (!resultCode.isNullOrEmpty()) {
                    binding.btnCashInContinue.isEnabled = true
                    if(!handleErrorResponse(resp)) {
                        if (resp.resultCode == "not_enough_money") {
                            requireBaseActivity().showMessageBar(resp.message)
                        } else {
                            baseActivity?.showMessageBar(resp.message)
                        }
                    }
                } else {  // Phần xử lý yêu cầu thành công
                    // On success the same snapshot type that setupViews reads from arguments is
                    // saved: the amount, the fee response and the selected bank.
                    transRequest = resp
                    submitTransaction(
                        resp,
                        2,
                        binding.btnCashInContinue
                    )
                    // Lưu thông tin giao dịch
                    sharedPreferences.setTransactionInfo(
                        TransactionInfo(
                            amount = inputAmount,
                            foxFeeOld = transferData,
                            bankLinkOld = uiSelectBankLink.getSelectedBankInfo()
                        )

                    )
                    logScreenEvent("cashout_authenticate")
                }
            }
        }
        paymentViewModel.requestData.observe(this) { err ->
            if (err != null) {
                // Errors are tagged with the stored transactionId, or with orderId when
                // transactionId is null.
                handleTransactionError(
                    err,
                    2,
                    binding.btnCashInContinue,
                    transRequest?.transactionId ?: transRequest?.orderId
                )
            }
        }
        requestViewModel.typedRequestResult.observe(this) { resp ->
            if (resp != null) {
                val error = resp.errorCode
                // An empty errorCode means the fee was computed. It is stored, Continue is enabled
                // and the child fragment shows it.
                if (error.isNullOrEmpty()) {
                    // Lưu dữ liệu phí
                    transferData = resp
                    setButtonEnabled(true,binding.btnCashInContinue)
                    uiSelectBankLink.setTransferInfo(resp)
                } else {
                    val lower = error.lowercase(Locale.getDefault())
                    // The match ignores case. The two limit codes leave Continue enabled and every
                    // other code disables it; the message bar is shown for both.
                    if (lower.contains("limit_payee_amnt") || lower.contains("limit_payer_amnt")) {
                        setButtonEnabled(true,binding.btnCashInContinue)
                    } else {
                        setButtonEnabled(false,binding.btnCashInContinue)
                    }
                    baseActivity?.showMessageBar(resp.message)
                }
            }
        }
    }


    // Gửi yêu cầu theo ngân hàng đã chọn và số tiền đã nhập
    private fun postBankResult(bankResponse: BankInfo?) {
        // Always tagged "cash_out". A null bank sends null linkId and bankCode. The answer arrives
        // on typedRequestResult in setupData.
        requestViewModel.loadTypedRequest(
            request = TransactionRequest(
                linkId = bankResponse?.bankLinkId,
                bankCode = bankResponse?.idPiType,
                amount = inputAmount
            ), type ="cash_out"
        )
    }

    /**
     * Always consumes the back press: with the keyboard open it only hides it, and once it is
     * hidden the screen closes through finishIfNotProcessing.
     */
    override fun onBackPressed(): Boolean {
        if (binding.myNumberKeyboard.visibility == View.GONE) {
          finishIfNotProcessing()
        } else {
            // Ẩn bàn phím nếu đang hiển thị
            hideKeyboardAndButton(binding.myNumberKeyboard,binding.recyclerView)
        }
        // Đã xử lý sự kiện quay lại
        return true
    }

    override fun setupViews() {

        baseActivity?.applyStatusBarColor()
        binding.toolbar.titleView.text = getString(R.string.txt_cash_out)
        setupViews2()
        ViewUtils.show(binding.card)
        // Shows the stored balance, formatted, in the amount view.
        binding.amountView.setMoneyText(AppUtils.formatMoneyText(sharedPreferences.getBalance().toString()))
        binding.vInputMoney.amountInput.requestFocus()
        attachKeyboard( binding.myNumberKeyboard, binding.vInputMoney.amountInput)
        bindTouchAndContainer(
            binding.containerLayout,
            binding.myNumberKeyboard,
            binding.vInputMoney.amountInput,
            binding.recyclerView,
            binding.vInputMoney.llEditTextMoney
        )
        // Khởi tạo list gợi ý
        currentSuggestions = ArrayList()
        lstSuggestionDefault = ArrayList()
        lstSuggestionDefault.add(SuggestionItem("100.000",100000))
        lstSuggestionDefault.add(SuggestionItem("200.000",200000))
        lstSuggestionDefault.add(SuggestionItem("500.000",500000))
       // The adapter starts empty and is filled with the defaults below. Tapping a chip writes its
       // amount (0 when null) into the input, and that change runs the text watcher.
       suggestionAdapter = TextItemAdapter(requireBaseActivity(), ArrayList(), object : TextItemAdapter.OnItemClickListener {
            override fun onItemClick(data: SuggestionItem) {
                binding.vInputMoney.amountInput.value = data.amount ?: 0L
            }
       })
        binding.recyclerView.layoutManager =  GridLayoutManager(requireBaseActivity(), 3)
        binding.recyclerView.adapter = suggestionAdapter
        suggestionAdapter?.replaceItems(lstSuggestionDefault)
        // Đăng ký sự kiện EventBus
        subscribeEvents()

        // Xử lý arguments nếu có
        val transactionInfo = arguments?.let {
            // On API 33 and above the typed getParcelable is used; below that, the as? cast yields
            // null for a value of another type.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
            } else {
                it.getParcelable("KEY_BUNDLE_DATA") as? TransactionInfo
            }
        }

        // Khởi tạo fragment con chọn liên kết ngân hàng
        uiSelectBankLink = if(transactionInfo == null) BaseChildFragment("cash_out") else BaseChildFragment("cash_out", transactionInfo.bankLinkOld)
        uiSelectBankLink.setOnGuideRequestListener(object : BaseChildFragment.GuideListener {
            override fun onGuideRequired() {
                    // The guide status update is sent only until the flag is stored, so it runs at
                    // most once per stored preference.
                    if(!sharedPreferences.getBoolean("KEY_SHOW_GUIDE_FEE")){
                        val bankInfo = uiSelectBankLink.getSelectedBankInfo()
                        paymentViewModel.updateStatus("cash_out", bankInfo?.idPiType)
                        sharedPreferences.putBoolean("KEY_SHOW_GUIDE_FEE",true)
                    }
            }
        })
        attachChildFragment(uiSelectBankLink)
        if (transactionInfo != null) {
            val handler = Handler(Looper.getMainLooper())
            // The restored amount and fee are applied 200 ms later, and only if the fragment is
            // still visible then.
            handler.postDelayed({
                if(isVisible) {
                    applyTransferInfo(transactionInfo)
                }
            }, 200)
        }
    }



    override fun onClick(v: View?) {
        ClickTracker.ClickLogger.log(v)
        val id = v?.id
        when {
            id == binding.btnCashInContinue.id -> {
                hideKeyboardAndButton(binding.myNumberKeyboard,binding.recyclerView)
                // The bank is read from the child fragment here rather than trusting the last
                // event, so a selection made without an event still counts.
                selectedBank = uiSelectBankLink.getSelectedBankInfo()
                if (validateInput()) {
                    // Continue stays disabled while the request runs; the resultData error branch
                    // enables it again.
                    binding.btnCashInContinue.isEnabled = false
                    val cashOutRequest = CashOutRequest(
                        bankLinkId = selectedBank?.bankLinkId,
                        idPiType = selectedBank?.idPiType,
                        amount = inputAmount,
                        feeAmount = transferData?.feeAmount
                    )
                    paymentViewModel.startRequest(requireBaseActivity(), cashOutRequest)
                    logScreenEvent("cashout_add_info")
                }
            }
            id == R.id.llEditTextMoney -> {
                binding.vInputMoney.amountInput.requestFocus()
                // Tapping the input area focuses it and binds the keyboard only when the keyboard
                // is hidden.
                if (binding.myNumberKeyboard.visibility == View.GONE) {
                    bindEditAndContainerTouch(
                        binding.vInputMoney.amountInput,
                        binding.myNumberKeyboard,
                        binding.recyclerView,
                        binding.vInputMoney.llEditTextMoney
                    )
                }
            }
            id == binding.toolbar.imvToolbarLeft.id -> finishIfNotProcessing()
            else -> {
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = NumpadScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending fee request. After the latest schedule, feeTimer is the same object
        // as the watcher's timer.
        feeTimer?.cancel()
        sharedPreferences.setServiceShowNotify(false)
        if (!eventsBusDisposable.isDisposed) eventsBusDisposable.dispose()
    }

    private fun applyTransferInfo(transferInfo: TransactionInfo) {
        // Setting the amount runs the text watcher. When isReloadFee is true a new fee is
        // requested for the saved bank; otherwise the saved fee is reused and Continue is enabled
        // directly.
        binding.vInputMoney.amountInput.value = transferInfo.amount ?: 0L
        if (transferInfo.isReloadFee == true) {
            postBankResult(transferInfo.bankLinkOld)
        } else {
            // Lưu dữ liệu phí
            transferData = transferInfo.foxFeeOld
            setButtonEnabled(true,binding.btnCashInContinue)
            uiSelectBankLink.setTransferInfo(transferInfo.foxFeeOld)
        }
    }

    /**
     * Checks run in order, amount first and then bank, and only the first failing check shows its
     * dialog.
     */
    private fun validateInput(): Boolean {
        // Kiểm tra dữ liệu đầu vào
        if (inputAmount == 0L) {
            baseActivity?.showDialogMessage(
                getString( R.string.txt_notification),
                getString( R.string.msg_not_input_money)
            )
            return false
        }

        if (selectedBank == null) {
            baseActivity?.showDialogMessage(
                getString( R.string.txt_notification),
                getString( R.string.msg_not_selected_bank)
            )
            return false
        }

        // Dữ liệu hợp lệ
        return true
    }

    override fun retryPayment() {
        // Requests the fee again for selectedBank; when it is null the request carries null link
        // and bank codes.
        postBankResult(selectedBank)
    }
}
