/*
 * Drives the confirmation screen for a scanned QR payment through a chain of view-model calls. The
 * scanned QrData from the arguments is rendered, and a survey request is sent for fee and balance
 * data. Confirming in the source sheet sends a comment request, and its result starts the payment;
 * the feedback result then either queries the transaction status, opens a redirect link or
 * continues the transaction. mRequest is created by the survey step and extended in place by the
 * comment step, so the survey must run first. An error code of not_enough_money from the survey or
 * the comment step opens top-up instead of showing an error.
 */
package app.qr2

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import action.ActionData
import app.base2.TransactionFragment
import app.bill.QrInfo
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.dialog.TransactionSourceSheet
import app.feedback.viewmodel.FeedbackViewModel
import com.google.gson.Gson
import app.payment.model.ScanQrRequest
import app.payment.model.VnPayQrItem
import app.qr.QrData
import app.res.ResourceIds
import app.res.StringResIds
import app.transaction.TransactionInfo
import app.ui.binding.QrPaymentBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import view.ClickTracker
import view.ViewUtils
import wallet.WalletViewModel
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Màn hình xác nhận thanh toán QR sau khi scan QR.
 * Nếu tài khoản không đủ tiền thì chuyển sang luồng nạp tiền.
 */
class QrPaymentFragment2 :
    TransactionFragment(),
    View.OnClickListener,
    BackPressHandler {

    // region BINDING / ViewModels / STATE

    private lateinit var binding: QrPaymentBinding
    /**
     * Survey, comment, feedback, detail and rating results all come from this view model and are
     * observed in setupViews.
     */
    private val qrViewModel: FeedbackViewModel by viewModel()
    /**
     * Used only to query a transaction's status by order id; its result is delivered to the caller
     * as JSON.
     */
    private val walletViewModel: WalletViewModel by viewModel()

    /** Dữ liệu QR đã scan, truyền vào qua bundle */
    private var scanQrResponse: QrData? = null

    /** Kết quả trả về từ bước comment */
    private var paymentInfo: QrData? = null

    /** OrderId của giao dịch đang chờ xác nhận */
    private var pendingOrderId: String? = null

    /** Thông tin phí / số tiền trả về từ bước survey */
    private var selectedAccount: CheckInfoResponse? = null

    /** Cờ thể hiện luồng cần nạp tiền trước khi thanh toán (not_enough_money) */
    private var needTopUp: Boolean = false

    /** Đóng dialog xác nhận khi back stack thay đổi */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { dismissConfirmDialog() }

    // endregion

    // region LIFECYCLE

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = QrPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unregisters the back-stack listener added in setupData and closes the confirm sheet if it is
     * showing.
     */
    override fun onDestroy() {
        activity
            ?.supportFragmentManager
            ?.removeOnBackStackChangedListener(backStackListener)
        dismissConfirmDialog()
        super.onDestroy()
    }

    /**
     * Always consumes the back press; goBackToHome chooses between reopening home and navigating
     * back.
     */
    override fun onBackPressed(): Boolean {
        goBackToHome()
        return true
    }

    // endregion

    // region INIT

    override fun setupData() {
        getBaseActivity()?.hideKeyboard()
        AppSession.setCurrentTransaction(null)

        binding.toolbar.tvTitle.text = getString(StringResIds.qr_payment_title)

        val arguments = arguments
        // On API 33 and above the typed getParcelable is used. Older versions use the untyped call
        // with a safe cast, so a value of another type yields null instead of throwing.
        scanQrResponse =
            if (arguments != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable("KEY_BUNDLE_DATA", QrData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable("KEY_BUNDLE_DATA") as? QrData
                }
            } else {
                null
            }
        // Raw QR text; when present, submitRequest attaches it to the request together with the
        // quantity.
        qrContent = arguments?.getString("KEY_BUNDLE_DATA_QR")

        AppSession.setCurrentTransaction(null)
        // Rendering also sends the first survey request, so scanQrResponse must be assigned before
        // this call.
        updateScanQrUi()
        // Đóng dialog xác nhận khi back stack thay đổi
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        // Removing before adding keeps a single registration if setupData runs more than once on
        // the same instance.
        activity
            ?.supportFragmentManager
            ?.addOnBackStackChangedListener(backStackListener)
    }

    override fun setupViews() {
        // All four views route to onClick, which dispatches on the view id.
        ViewUtils.setOnClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnContinueQR,
            binding.ivPlusAmountQR,
            binding.ivMinusAmountQR,
        )

        // A successful survey is stored as selectedAccount, whose fees and amount feed
        // submitRequest, and the open sheet's balance is refreshed. Limit errors (limit_payee_amnt
        // or limit_payer_amnt, matched as lowercase substrings) only re-enable the button. Other
        // errors show the message and drop the selected promotion from both the fragment and the
        // sheet.
        qrViewModel.surveyResult.observe(this) { result ->
            result ?: return@observe

            // hien thong bao loi
            val errorCode = result.errorCode.orEmpty()
            if (errorCode.isNotEmpty()) {
                // Insufficient balance opens the top-up screen instead of showing an error.
                if (errorCode == "not_enough_money") {
                    retryTransaction()
                    needTopUp = true
                    resetButtonState(true, binding.btnContinueQR)
                } else {
                    val isLimitError =
                        errorCode.lowercase(Locale.getDefault()).contains("limit_payee_amnt") ||
                            errorCode.lowercase(Locale.getDefault()).contains("limit_payer_amnt")
                    if (!isLimitError) {
                        getBaseActivity()?.showError(result.message)
                        selectedPromotion = null
                        confirmDialog?.clearPromotion()
                        resetButtonState(true, binding.btnContinueQR)
                        return@observe
                    }
                    resetButtonState(true, binding.btnContinueQR)
                }
                return@observe
            }

            selectedAccount = result
            confirmDialog?.updateBalance(result)
            resetButtonState(true, binding.btnContinueQR)
        }
        // The sheet is dismissed before any handling. A successful result becomes paymentInfo,
        // tagged with the scanned serviceId; performTransaction later reads transId and serviceId
        // from it.
        qrViewModel.commentResult.observe(this) {
            it ?: return@observe
            confirmDialog?.dismiss()
            val errorCode = it.errorCode.orEmpty()
            if (errorCode.isNotEmpty()) {
                binding.btnContinueQR.isEnabled = true
                if (errorCode == "not_enough_money") {
                    retryTransaction()
                    needTopUp = true
                    resetButtonState(true, binding.btnContinueQR)
                    return@observe
                }
                // handleErrorResponse gets the first chance; the raw message is shown only when it
                // returns false.
                if (!handleErrorResponse(it)) {
                    getBaseActivity()?.showError(it.message)
                }
                return@observe
            }
            paymentInfo = it
            paymentInfo?.linkedServiceId = scanQrResponse?.serviceId
            sendTransferRequest(it)
        }
        // With an account in session, the result goes back to the caller. An order id triggers a
        // status query whose answer is sent later; without one, this response is sent as JSON and
        // the account is cleared. Without a session account, a redirect URL is opened after 3000
        // ms; otherwise the transaction continues with the order id.
        qrViewModel.feedbackResult.observe(this) { response ->
            response ?: return@observe
            if (AppSession.getSelectedAccount() != null) {
                val refCode = response.orderId
                if (!refCode.isNullOrEmpty()) {
                    walletViewModel.checkTransactionStatus(response.orderId)
                } else {
                    AppSession.setSelectedAccount(null)
                    getBaseActivity()?.hideLoading()
                    val jsonString = Gson().toJson(response)
                    requireBaseActivity().sendResult(jsonString)
                }
            } else {
                val message = response.redirectUrl
                if (!message.isNullOrEmpty()) {
                    // Mở link thanh toán sau 3 giây rồi quay về màn hình trước
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The host is checked inside the delayed block because the fragment may
                        // have left its activity within the 3000 ms.
                        if (getHostActivity() != null) {
                            getHostActivity()?.hideLoading()
                            AppUtils.openUrlInBrowser(getHostActivity(), response.redirectUrl!!)
                            goBackToHome()
                        }
                    }, 3000)
                    return@observe
                }
                pendingOrderId = response.orderId
                response.isScanQR = true
                // 6 is the same transaction type value that sendTransferRequest passes to
                // startPayment.
                continueTransaction(response, 6, binding.btnContinueQR, pendingOrderId)
            }
        }
        // An error disables the continue button. On success, the fee detail is copied into the
        // scanned data and paymentInfo is cleared.
        qrViewModel.detailResult.observe(this) { response ->
            response ?: return@observe
            val errorCode = response.errorCode.orEmpty()
            if (errorCode.isNotEmpty()) {
                binding.btnContinueQR.isEnabled = false
                getBaseActivity()?.showError(response.message)
                return@observe
            }
            if (scanQrResponse == null) {
                return@observe
            }
            paymentInfo = null
            scanQrResponse!!.feeDetail = response.feeDetail
            binding.btnContinueQR.isEnabled = true
        }
        // A result without an error code replaces the scanned data and re-renders it, which sends
        // a new survey request through updateScanQrUi.
        qrViewModel.ratingResult.observe(this) {
            it ?: return@observe
            val refCode = it.errorCode
            if (!refCode.isNullOrEmpty()) return@observe
            scanQrResponse = it
            updateScanQrUi()
        }
        // Clears the session account before sending the status result as JSON, as the feedback
        // observer does when there is no order id.
        walletViewModel.transactionStatus.observe(this) { items ->
            AppSession.setSelectedAccount(null)
            getBaseActivity()?.hideLoading()
            val jsonString = Gson().toJson(items)
            getBaseActivity()?.sendResult(jsonString)
        }
    }
    // endregion

    // region — onViewClick

    override fun onClick(v: View?) {
        val ids = v?.id
        // Only the toolbar button and continue button use preventDoubleClick; the plus and minus
        // buttons react to every tap.
        when (ids) {
            ResourceIds.imvToolbarLeft -> {
                ClickTracker.preventDoubleClick(v)
                goBackToHome()
            }

            /** Xử lý confirm thanh toán */
            ResourceIds.btnContinueQR -> {
                ClickTracker.preventDoubleClick(v)
                // Opens the source sheet with the session's payment instrument and the current
                // promotion; nothing is submitted until the sheet's onConfirm.
                handleConfirmTransaction(AppSession.getPiInfo(), true, selectedPromotion)
            }

            ResourceIds.ivPlusAmountQR -> {
                adjustAmount(true)
            }

            ResourceIds.ivMinusAmountQR -> {
                adjustAmount(false)
            }
        }
    }
    // endregion

    private fun goBackToHome() {
        // finishIfNotProcessing runs first on both paths.
        finishIfNotProcessing()
        // HomeActivity is opened before the selected account is cleared. Without an account,
        // navigateBack runs instead.
        if (AppSession.getSelectedAccount() != null) {
            getBaseActivity()?.openActivity(HomeActivity::class.java, null)
            AppSession.setSelectedAccount(null)
        } else {
            navigateBack()
        }
    }

    // region — Logic

    // Tăng / giảm số lượng trong khoảng 1..99
    fun adjustAmount(isPlus: Boolean) {
        // Empty or non-numeric text counts as 1, so plus gives 2 and minus does nothing. Plus
        // stops at 99 and minus stops at 1; for example, 99 stays 99.
        val currentAmount =
            binding.edtAmount.text
                .toString()
                .toLongOrNull() ?: 1L
        if (isPlus) {
            if (currentAmount < 99) setAmount(currentAmount + 1)
        } else {
            if (currentAmount > 1) setAmount(currentAmount - 1)
        }
    }

    /**
     * A new Timer replaces this one on each setAmount call, because a cancelled java.util.Timer
     * cannot take new tasks.
     */
    private var debounceTimer = Timer()

    /**
     * Cập nhật số lượng, tính lại tổng tiền và lưu số lượng vào dữ liệu QR sau 1.5 giây
     */
    fun setAmount(amount: Long) {
        // The text and total update at once; only selectedQuantity waits for 1500 ms without a
        // further change. Three plus taps within 1.5 s store just the final value.
        binding.edtAmount.setText(amount.toString())
        binding.tvTotalAmount.text =
            AppUtils.formatMoneyWithUnit(requireBaseActivity(), getTotalAmount())

        debounceTimer.cancel()
        debounceTimer = Timer()

        debounceTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own background thread, not on the main thread.
                    scanQrResponse?.selectedQuantity = amount.toInt()
                }
            },
            1500,
        )
    }

    /**
     * Tạo request mới và gọi API survey
     */
    fun buildAndSubmitRequest(
        scanQrResponse: QrData,
        amount: Long? = 0L,
    ) {
        AppSession.getPiInfo()
        val nameTaget: String? = scanQrResponse.targetName
        val nameSource: String? = scanQrResponse.sourceName
        // Each call replaces mRequest with a new request, so fee amounts added by an earlier
        // submitRequest are not carried over.
        mRequest = ScanQrRequest(
            piTo = nameTaget,
            piFrom = nameSource
        )
        // Without a payment instrument in session, idPiType is 1 and idPiFrom stays unset;
        // otherwise both come from the instrument.
        if (AppSession.getPiInfo() == null) {
            mRequest.idPiType = 1
        } else {
            mRequest.idPiType = AppSession.getPiInfo()!!.piType
            mRequest.idPiFrom = AppSession.getPiInfo()!!.piId
        }
        scanQrResponse.orderId?.let { mRequest.orderId = it }

        // A null amount leaves the request's default in place; retryPayment passes the parameter
        // default of 0.
        amount?.let { mRequest.amount = it }
        selectedPromotion?.let { mRequest.promotionCode = it.promotionId.toString() }
        qrViewModel.submitSurvey(mRequest)
    }

    /**
     * Bổ sung phí, số tiền, khuyến mãi vào request rồi gọi API comment
     */
    private fun submitRequest(scanQrResponse: QrData) {
        // mRequest must already be created by buildAndSubmitRequest; this step only adds the fees
        // from the last survey. If no survey has succeeded, selectedAccount is null and both fee
        // fields are null.
        mRequest.cashinFeeAmount = selectedAccount?.cashinFeeAmount
        mRequest.paymentFeeAmount = selectedAccount?.paymentFeeAmount
        // A QR with a unit price pays quantity times that price; the survey amount is used only
        // when the QR has none.
        val amount = scanQrResponse.amount?.let { getTotalAmount() } ?: selectedAccount?.amount
        mRequest.amount = amount
        selectedPromotion?.let { mRequest.promotionCode = it.promotionId.toString() }
        // The request item is added only when raw QR text came in the arguments.
        if (qrContent != null) {
            val items = buildRequestItems()
            mRequest.qrInfo = QrInfo(items = items)
        }
        qrViewModel.submitComment(mRequest)
    }

    // Nội dung QR gốc truyền qua bundle
    private var qrContent: String? = null

    private lateinit var mRequest: ScanQrRequest

    /**
     * Bắt đầu giao dịch với kết quả từ bước comment
     */
    private fun sendTransferRequest(method: QrData) {
        // Maps the comment result onto a PaymentRequest: description becomes the note, the scanned
        // serviceCode becomes pi_type and phoneNumber becomes the sender.
        val transId = method.transId
        val category = method.description
        val serviceCode = scanQrResponse?.serviceCode
        val phone = method.phoneNumber
        val requestModel =
            PaymentRequest(
                note = category,
                transId = transId,
                pi_type = serviceCode,
                sender = phone,
                secondaryAuthMethod = method.secondaryAuthMethod,
            )
        startPayment(requestModel, 6, binding.btnContinueQR)
        val prefsStore = this.prefsStore
        // Saves the scanned data, flagged as a QR transaction, after startPayment is called.
        prefsStore.saveTransactionInfo(
            TransactionInfo(
                isQrCode = true,
                scanQrResponse = scanQrResponse,
            ),
        )
    }

    /**
     * Always a one-element list: the quantity text exactly as typed and the raw QR content.
     */
    private fun buildRequestItems(): List<VnPayQrItem> {
        val items = mutableListOf<VnPayQrItem>()
        val quantity = binding.edtAmount.text.toString()
        items.add(VnPayQrItem(quantity, qrContent))
        return items
    }

    /**
     * Tổng tiền = số lượng người dùng nhập x đơn giá trong QR
     */
    fun getTotalAmount(): Long {
        // Empty text or a missing unit price gives 0. For example, quantity 3 at unit 20000 gives
        // 60000.
        val amount =
            binding.edtAmount.text
                .toString()
                .toLongOrNull() ?: 0L
        val feePerUnit = scanQrResponse?.amount ?: 0L
        return amount * feePerUnit
    }

    override fun retryPayment() {
        // Resends the survey with amount 0; it needs scanned data, or the !! throws.
        buildAndSubmitRequest(scanQrResponse!!)
    }

    /**
     * Cập nhật UI sau khi scan
     */
    private fun updateScanQrUi() {
        scanQrResponse?.let { response ->
            response.amount?.let {
                // The unit price is shown only when the QR carries one.
                binding.tvAmount.text = AppUtils.formatMoneyWithUnit(requireBaseActivity(), it)
            }
            if (response.avatarUrl != null) {
                binding.imvQrAvatar.visibility = View.VISIBLE
                ImageLoader.loadImageCached(response.avatarUrl, binding.imvQrAvatar)
            }
            binding.tvName.text = response.displayName ?: response.merchantName

            // Cập nhật số lượng nếu có
            val itemQrAmount = response.quantity
            // A null or non-positive quantity keeps whatever the field already holds, so the total
            // uses that text.
            if ((itemQrAmount ?: 0L) > 0L) {
                binding.edtAmount.setText(response.quantity.toString())
            }
            binding.tvTotalAmount.text = AppUtils.formatMoneyWithUnit(requireBaseActivity(), getTotalAmount())
            // The survey is sent with the total, as a promotion change sends it: quantity 3 at
            // unit 20000 sends 60000.
            buildAndSubmitRequest(response, getTotalAmount())
        }
    }
    // endregion

    // region — Row — giao dịch -> chuyển trang

    private var selectedPromotion: ActionData? = null
    private var confirmDialog: TransactionSourceSheet? = null

    /**
     * Each call creates a new sheet and stores it in confirmDialog, which the survey and comment
     * observers update or dismiss.
     */
    private fun handleConfirmTransaction(
        account: BankInfo?,
        isVisible: Boolean,
        selectedPromotion: ActionData?,
    ) {
        val dialog =
            TransactionSourceSheet(
                requireBaseActivity(),
                account,
                isVisible,
                "myWallet",
                true,
                selectedPromotion,
                object : TransactionSourceSheet.TransactionListener {
                    // A promotion change reruns the survey with the current total, so the fees and
                    // balance are recalculated for that promotion.
                    override fun onPromotionSelected(promotion: ActionData?) {
                        // Lưu khuyến mãi vào đối tượng hiện tại
                        this@QrPaymentFragment2.selectedPromotion = promotion
                        buildAndSubmitRequest(scanQrResponse!!, getTotalAmount())
                    }

                    override fun onChangeSource() {
                        // The search screen's selection reopens a new sheet through
                        // handleConfirmTransaction.
                        openPhoneRecharge()
                    }

                    override fun onDismiss() {
                    }

                    // Only confirmation sends the comment request; it uses the fees from the last
                    // successful survey.
                    override fun onConfirm() {
                        submitRequest(scanQrResponse!!)
                    }
                },
            )
        confirmDialog = dialog
        dialog.show(childFragmentManager, "CONFIRM_TRANSACTION")
    }

    private fun openPhoneRecharge() {
        val dataSend = Bundle()
        // The current promotion goes to the search screen in the bundle. Its selection reopens the
        // sheet with isVisible false and the chosen promotion.
        dataSend.putParcelable("KEY_BUNDLE_DATA", selectedPromotion)
        addFragment(
            PhoneRechargeSearchFragment(
                null,
                object : PhoneRechargeSearchFragment.SelectionListener {
                    override fun onSelected(promotion: ActionData?) {
                        getBaseActivity()?.hideKeyboard()
                        handleConfirmTransaction(AppSession.getPiInfo(), false, promotion)
                    }
                },
                scanQrResponse?.sourceName,
            ),
            dataSend,
        )
    }

    /**
     * Also called on every back-stack change and in onDestroy.
     */
    private fun dismissConfirmDialog() {
        // Kiểm tra và đóng dialog nếu đang hiển thị
        confirmDialog?.takeIf { it.isVisible }?.dismiss()
    }

    /** Chuyển sang màn hình nạp tiền khi số dư không đủ */
    private fun retryTransaction() {
        // Opens top-up with the scanned data flagged as a QR transaction.
        needTopUp = false
        getBaseActivity()?.openTopUp(TransactionInfo(isQrCode = true, scanQrResponse = scanQrResponse))
    }
    // endregion

    // region — Others
    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        // The credential becomes transactionCode, and transId and serviceId come from the comment
        // result in paymentInfo. Both are null if no comment has succeeded. The response arrives
        // in the feedbackResult observer.
        val type = paymentInfo?.transId
        val sender = paymentInfo?.serviceId
        val transaction =
            ScanQrRequest(channel = "WALLET_APP", transactionCode = credentical, transId = type, serviceId = sender)
        qrViewModel.submitFeedback(transaction)
    }
    // endregion

    companion object {
        /**
         * setupData reads the QrData from KEY_BUNDLE_DATA and the optional raw text from
         * KEY_BUNDLE_DATA_QR in this bundle.
         */
        fun newInstance(bundle: Bundle?): QrPaymentFragment2 {
            val fragment = QrPaymentFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }
}
