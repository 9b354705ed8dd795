/*
 * Runs a wallet payment as a chain of LiveData observers. Wallet info is fetched first, then a
 * check request is sent and a confirmation sheet is shown. The sheet's next action starts an
 * activate call, and its order id feeds a second submission, a base-class transaction submit and a
 * final submit carrying the credential. Each step is started by the observer of the previous
 * result, and fields such as userProfile, selectedCard, selectedPromotion, mRequest and
 * selectedBill carry data between steps. Errors other than not_enough_money end the flow through
 * showError, while that code leads to a balance dialog.
 */
package ui.bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import action.ActionData
import app.bank.linking.BankLinkFragment
import app.base2.TransactionFragment
import app.bill.SdkInvoiceRequest
import app.bill.PaymentRequest
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.InsuranceItem
import app.billing.PaymentRequest as BillingPaymentRequest
import app.dialog.TransactionSourceSheet
import app.feedback.viewmodel.FeedbackViewModel
import app.payment.model.ScanQrRequest
import app.qr.QrData
import app.transaction.TransactionInfo
import app.ui.binding.FragmentWalletPaymentBinding
import app.util2.AppSession
import app.util2.BackPressHandler
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import feature.service.ServiceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletPaymentFragment : TransactionFragment(), BackPressHandler {

    private val mainViewModel: ServiceViewModel by viewModel()
    private val requestViewModel: FeedbackViewModel by viewModel()

    /**
     * Replaced by each showConfirmDialog call, so observers dismiss or rebind only the latest
     * sheet.
     */
    private var confirmDialog: TransactionSourceSheet? = null
    /**
     * Set from the sheet or the recharge search, cleared when a source with idPiType 7 is picked,
     * and read when building each request.
     */
    private var selectedPromotion: ActionData? = null
    private var selectedCard: CheckInfoResponse? = null

    private var userProfile: TransactionInfo? = null
    /**
     * Set when the check answers not_enough_money and cleared on a successful check; submitPayment
     * reads it to show the balance dialog instead of activating.
     */
    private var notEnoughMoney = false

    /**
     * Built by createPaymentRequest and later completed by applyTransactionResponse; reading it
     * before the first applyResult success throws UninitializedPropertyAccessException.
     */
    private lateinit var mRequest: ScanQrRequest
    private var transactionId: String? = null
    private var walletInfo: PaymentRequest? = null

    /**
     * Set from the commentResult response and read by performTransaction for its invoice id.
     */
    private var selectedBill: QrData? = null
    private lateinit var binding: FragmentWalletPaymentBinding

    /**
     * Ignores transRequest and sends only the credential plus selectedBill's invoice id, which is
     * null if no commentResult success has arrived.
     */
    override fun performTransaction(transRequest: BillingPaymentRequest, credentical: String?) {
        val invoiceId = selectedBill?.invoiceId
        requestViewModel.submitFeedback(
            ScanQrRequest(
                credential = credentical,
                invoiceId = invoiceId
            )
        )
    }

    /**
     * Always consumes the back press by closing the host activity, so no fragment is popped here.
     */
    override fun onBackPressed(): Boolean {
        requireBaseActivity().finish()
        return true
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentWalletPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Rebuilds mRequest from current state and resubmits the check.
     */
    override fun retryPayment() {
        createPaymentRequest()
    }

    override fun setupViews() {
        // Clears the shared service data, then starts the chain from the session's payment
        // request.
        AppSession.serviceData = null
        walletInfo = AppSession.paymentRequest
        loadWalletInfo()
    }

    override fun setupData() {
        // A successful result becomes userProfile, which seeds the check request and the first
        // sheet, shown with isCall true.
        mainViewModel.applyResult.observe(this) {
            it ?: return@observe

            if (!it.error.isNullOrEmpty()) {
                showError(it.error, it.errorDescription)
                return@observe
            }
            userProfile = it
            createPaymentRequest()
            showConfirmDialog(
                AppSession.bankInfo,
                true,
                selectedPromotion
            )
        }
        // The not_enough_money code is not fatal here; the flag defers handling until the user
        // presses next in the sheet.
        requestViewModel.surveyResult.observe(this) {
            it ?: return@observe
            if (!it.error.isNullOrEmpty()) {
                if (it.error == "not_enough_money") notEnoughMoney = true
                else showError(it.error, it.errorDescription)
                return@observe
            }
            selectedCard = it
            confirmDialog?.bindBalance(it)
            notEnoughMoney = false
        }
        mainViewModel.activateResult.observe(this) {
            it ?: return@observe

            if (!it.error.isNullOrEmpty()) {
                if (it.error == "not_enough_money") {
                    openResultScreen()
                } else {
                    showError(it.error, it.errorDescription)
                }
                return@observe
            }
            applyTransactionResponse(it)
        }
        // Success means the order can go to the base-class transaction step; the response is
        // stored for performTransaction and the sheet dismissed first.
        requestViewModel.commentResult.observe(this) {
            it ?: return@observe
            if (!it.error.isNullOrEmpty()) {
                if (it.error == "not_enough_money") {
                    openResultScreen()
                } else {
                    showError(it.error, it.errorDescription)
                }
                return@observe
            }

            selectedBill = it
            confirmDialog?.dismiss()
            submitTransaction(
                BillingPaymentRequest(
                    invoiceId = it.invoiceId,
                    code = it.code,
                    token = it.token,
                    secondaryAuthMethod = it.secondaryAuthMethod
                ),
                6,
                null
            )
        }
        // Dismisses the sheet whatever the outcome; on success keeps the transaction id and passes
        // the response to the base-class handleTransactionError.
        requestViewModel.feedbackResult.observe(this) {
            it ?: return@observe
            confirmDialog?.dismiss()
            if (!it.error.isNullOrEmpty()) {
                showError(it.error, it.errorDescription)
                return@observe
            }

            transactionId = it.transactionId
            handleTransactionError(
                it,
                6,
                null,
                transactionId
            )
        }
    }

    /**
     * Profile fields are copied only when userProfile exists, but clientId is always set, so
     * without a profile the activate request carries just the client id.
     */
    private fun submitPayment() {
        if (notEnoughMoney) {
            openResultScreen()
            return
        }
        val activateRequest = SdkInvoiceRequest()
        userProfile?.let {
            activateRequest.customerId = it.customerId
            activateRequest.merchantCode = it.merchantCode
            activateRequest.contract = it.contract
            activateRequest.terminalCode = it.terminalCode
            activateRequest.orderPayment = it.orderPayment
            activateRequest.listBills = it.listBills
            activateRequest.signature = it.signature
            activateRequest.amount = selectedCard?.amount
        }
        activateRequest.clientId = AppSession.paymentRequest?.clientId
        mainViewModel.requestActivate(activateRequest)
    }

    /**
     * Adds the order id from the activate response and fees from the last check to the existing
     * mRequest, then submits it; amount, codes and source ids stay as createPaymentRequest set
     * them.
     */
    fun applyTransactionResponse(response: BillingPaymentRequest) {
        mRequest.orderId = response.orderId
        mRequest.description = userProfile?.contract
        mRequest.cashinFeeAmount = selectedCard?.cashinFeeAmount
        mRequest.paymentFeeAmount = selectedCard?.paymentFeeAmount

        val promotionCode = selectedPromotion?.promotionId?.toString()
        // Example: promotionId -1 becomes "-1" and is dropped, as is a missing id; 42 becomes "42"
        // and is sent.
        if (!promotionCode.isNullOrEmpty() && promotionCode != "-1" && promotionCode != "null") {
            mRequest.promotionCode = promotionCode
        }
        requestViewModel.submitComment(mRequest)
    }

    fun loadWalletInfo() {
        // With no promotion the id is set to an empty string; if walletInfo is null nothing is set
        // and null is passed on.
        walletInfo?.promotionId = selectedPromotion?.promotionId?.toString() ?: ""
        mainViewModel.fetchServiceInfo(walletInfo)
    }

    /**
     * Each call replaces mRequest and drops any order id or fees from earlier steps, so it must
     * run before applyTransactionResponse.
     */
    private fun createPaymentRequest() {
        val walletResponse = AppSession.bankInfo
        val merchantCode = userProfile?.merchantCode
        val terminalCode = userProfile?.terminalCode
        val idPiType = walletResponse?.idPiType
        val idPiFrom = walletResponse?.idPiFrom

        mRequest = ScanQrRequest(
            terminalCode = terminalCode,
            merchantCode = merchantCode,
            idPiType = idPiType,
            idPiFrom = idPiFrom,
        )
        mRequest.amount = userProfile?.amount

        // Falls back to the profile's promotion only when the selected one yields null or empty; a
        // selected id of -1 gives "-1", which blocks the fallback and is then dropped, so no code
        // is sent.
        var promotionCode = selectedPromotion?.promotionId?.toString()
        if (promotionCode.isNullOrEmpty()) {
            promotionCode = userProfile?.promotionId?.toString()
        }
        if (!promotionCode.isNullOrEmpty() && promotionCode != "-1" && promotionCode != "null") {
            mRequest.promotionCode = promotionCode
        }
        requestViewModel.submitSurvey(mRequest)
    }

    private fun showWalletPicker() {
        addFragmentToBackStack(
            BankLinkFragment().setup(
                "myWallet",
                AppSession.bankInfo,
                object : BankLinkFragment.BankSelectListener {
                    override fun onBankSelected(bankResponse: BankInfo?) {
                        // Picking a source whose idPiType is 7 drops the promotion before the
                        // sheet is reopened with isCall false.
                        if (bankResponse?.idPiType == 7) selectedPromotion = null

                        showConfirmDialog(
                            bankResponse,
                            false,
                            selectedPromotion
                        )
                    }
                }
            ),
            null
        )
    }

    /**
     * Does nothing when baseActivity is null; otherwise creates a new sheet and points
     * confirmDialog at it, leaving older sheets out of reach of the observers.
     */
    private fun showConfirmDialog(
        bankResponse: BankInfo?,
        isCall: Boolean,
        promotion: ActionData?
    ) {

        baseActivity?.let { baseActivity ->
            confirmDialog = TransactionSourceSheet(
                baseActivity,
                bankResponse,
                isCall,
                "myWallet",
                promotion,
                object : TransactionSourceSheet.TransactionListener {
                    // A new promotion rebuilds and resubmits the check, whose result rebinds the
                    // balance on the sheet.
                    override fun onItemSelected(promotion: ActionData?) {
                        selectedPromotion = promotion
                        createPaymentRequest()
                    }

                    override fun onCancel2() {
                        openRechargeFlow()
                    }

                    override fun onDone() {
                        showWalletPicker()
                    }

                    override fun onNext() {
                        submitPayment()
                    }
                },
                object : TransactionSourceSheet.DismissListener {
                    // The dismiss listener ends the whole flow with a process_interrupt error
                    // through showError.
                    override fun onDismiss() {
                        showError("process_interrupt", "Process Interrupt")
                    }
                },
                true
            )
            confirmDialog?.show(childFragmentManager, "CONFIRM_TRANSACTION")
        }
    }

    /**
     * Shows the balance dialog with the last check's totalAmount, which is null if no check has
     * succeeded.
     */
    private fun openResultScreen() {
        baseActivity?.showInsufficientBalanceDialog(
            billInfo = TransactionInfo(
                status = selectedCard?.totalAmount,
                isTopup = true
            )
        )
    }

    /**
     * Hands the current promotion to the search screen; on selection it rebuilds the check only
     * for a non-null promotion but always reopens the sheet with the session's bank info.
     */
    private fun openRechargeFlow() {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", selectedPromotion)
        addFragmentToBackStack(
            PhoneRechargeSearchFragment(null, object : PhoneRechargeSearchFragment.SelectionListener {
                override fun onSelect(promotion: ActionData?) {
                    baseActivity?.applyStatusBarColor()
                    selectedPromotion = promotion
                    if (selectedPromotion != null) {
                        createPaymentRequest()
                    }
                    showConfirmDialog(
                        AppSession.bankInfo,
                        false,
                        selectedPromotion
                    )
                }
            }, walletInfo?.terminalId), bundle
        )
    }

    /**
     * Each error path ends here, finishing with an InsuranceItem that holds only the error code
     * and description.
     */
    fun showError(error: String?, errorDescription: String?) {
        finishWithResponse(InsuranceItem().apply {
            this.error = error
            this.errorDescription = errorDescription
        })
    }
}
