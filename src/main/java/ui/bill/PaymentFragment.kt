/*
 * Drives a bill payment screen: it shows the bill loaded from AppSession.paymentRequest, then
 * takes the user through a source-and-promotion confirmation sheet to a secured transaction.
 * setupViews renders the bill and sends it through walletViewModel.applyForm, whose result becomes
 * account. The action button then builds mRequest and asks requestViewModel for fees, which the
 * sheet shows as balance. Choosing next in the sheet activates the invoice, fills mRequest with
 * the order id and fees, submits it, and hands the answer to the inherited submitTransaction,
 * which later calls back into performTransaction. Each step reports through LiveData observers
 * registered in setupData, and those observers make the next call.
 */
package ui.bill

import app.base2.TransactionFragment
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.bank.linking.BankLinkFragment
import app.adapter3.AmountAdapter
import app.bill.PaymentRequest as BillPaymentRequest
import app.bill.SdkInvoiceRequest
import app.bill.ExtendDataFee
import app.feedback.viewmodel.FeedbackViewModel
import app.dialog.TransactionSourceSheet
import app.model.response.DataCyvomexSDK
import app.payment.model.ScanQrRequest
import app.qr.QrData
import app.res.StringResIds
import app.transaction.TransactionInfo
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import app.ui.binding.DashboardBinding
import feature.service.ServiceViewModel
import com.google.gson.Gson
import action.ActionData
import view.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentFragment : TransactionFragment(),
    BackPressHandler {


    /**
     * Latest confirmation sheet shown. Observers use it to push fee results and to dismiss it, and
     * each showConfirmDialog call replaces it.
     */
    private var confirmDialog: TransactionSourceSheet? = null
    /**
     * Promotion picked in the sheet or in the recharge search. It is cleared when a source of type
     * 7 is chosen.
     */
    private var promotion: ActionData? = null
    /**
     * Fee result from surveyResult, later copied into mRequest as the cashin and payment fees.
     */
    private var paymentResult: CheckInfoResponse? = null
    /**
     * Bill data returned on applyResult. It supplies merchant, terminal, amount and voucher to
     * every later request, and stays null if applyForm failed.
     */
    private var account: TransactionInfo? = null
    private var notEnoughMoney = false
    private var selectedPhone: String? = null
    private var detailInfo: BillPaymentRequest? = null
    /**
     * Signature copied from the session request in setupViews and sent back unchanged by
     * updateDetailInfo.
     */
    private var requestId: String? = null
    /**
     * Rebuilt by each sendRequest, so handleTransResponse may run only after at least one
     * sendRequest, or the lateinit access throws.
     */
    private lateinit var mRequest: ScanQrRequest
    /**
     * Answer from commentResult; performTransaction reads its invoiceId.
     */
    private var pendingResponse: QrData? = null
    private val walletViewModel by viewModel<ServiceViewModel>()
    private val requestViewModel by viewModel<FeedbackViewModel>()

    private lateinit var binding: DashboardBinding

    /**
     * Copies the account's bill fields into an activation request; with no account yet, only
     * clientId is set. The answer arrives on activateResult, which calls handleTransResponse.
     */
    private fun submitDetails() {
        val detail = SdkInvoiceRequest()
        account?.let {
            detail.customerCode = it.customerCode
            detail.merchantCode = it.merchantCode
            detail.contract = it.contract
            detail.terminalCode = it.terminalCode
            detail.orderPayment = it.orderPayment
            detail.listBills = it.listBills
        }
        detail.clientId = AppSession.paymentRequest?.clientId
        walletViewModel.requestActivate(detail)
    }

    /**
     * Builds a fresh fee request from the current source and account. Because mRequest is
     * replaced, the order id, description and fees set by an earlier handleTransResponse are
     * dropped. The source is cleared in setupViews, so until one is picked idPiType and idPiFrom
     * are null.
     */
    private fun sendRequest() {
        val bank = AppSession.bankInfo
        val merchantCode = account?.merchantCode
        val terminalCode = account?.terminalCode
        val idPiType = bank?.type
        val idPiFrom = bank?.bankCode
        mRequest =
            ScanQrRequest(
                terminalCode = terminalCode,
                merchantCode = merchantCode,
                idPiType = idPiType,
                idPiFrom = idPiFrom
            )

        mRequest.amount = account?.amount

        mRequest.promotionCode = promotionCode()
        // The answer arrives on surveyResult, which stores paymentResult and refreshes the sheet's
        // balance.
        requestViewModel.submitSurvey(mRequest)
    }

    /**
     * The picked promotion's id, falling back to the account's voucher when no promotion was
     * picked. A promotion whose id prints as "-1" still wins over the voucher, since the elvis
     * only falls back on null. Empty, "-1" and "null" all mean no promotionCode is sent.
     */
    private fun promotionCode(): String? =
        (promotion?.id?.toString() ?: account?.voucherId?.toString())
            .takeIf { !it.isNullOrEmpty() && it != "-1" && it != "null" }


    /**
     * Completes the request built by sendRequest with the activated order id, the contract as
     * description and the fees from the last fee query, then submits it; commentResult continues
     * the flow.
     */
    private fun handleTransResponse(response: PaymentRequest) {
            mRequest.orderId = response.orderId
            mRequest.description = account?.contract
            mRequest.cashinFeeAmount = paymentResult?.cashinFeeAmount
            mRequest.paymentFeeAmount = paymentResult?.paymentFeeAmount
        // Same voucher fallback as sendRequest, so a promotion dropped since then is not sent.
        mRequest.promotionCode = promotionCode()
        requestViewModel.submitComment(mRequest)
    }


    /**
     * Opens the source picker starting at the current session source. After a pick, the
     * confirmation sheet is shown again with fromWallet false.
     */
    private fun showWalletPicker() {
        openScreen(
            BankLinkFragment().setup("myWallet",
                AppSession.bankInfo,
                object : BankLinkFragment.BankSelectListener {
                    override fun onBankSelected(bankInfo: BankInfo?) {
                        bankInfo?.let {
                            // A source of type 7 drops the selected promotion
                            when (it.type) {
                                7 -> {
                                    promotion = null
                                }
                            }
                        }
                        // Runs even when the picker returns null, so the sheet still reopens.
                        showConfirmDialog(bankInfo, false, promotion)
                    }
                }), null
        )
    }

    /**
     * Does nothing when there is no base activity. The sheet's callbacks route to the other steps:
     * a promotion choice re-queries fees, onCancel2 opens the recharge search, onDone opens the
     * source picker and onNext starts activation.
     */
    private fun showConfirmDialog(
        bankResponse: BankInfo?,
        isCall: Boolean,
        promotion: ActionData?
    ) {
        baseActivity()?.let {
            confirmDialog =
                TransactionSourceSheet(
                    it,
                    bank = bankResponse,
                    fromWallet = isCall,
                    "myWallet",
                    selectedItem = promotion,
                    object : app.dialog.TransactionSourceSheet.TransactionListener {
                        override fun onItemSelected(promotion: ActionData?) {
                            this@PaymentFragment.promotion = promotion
                            sendRequest()
                        }

                        override fun onCancel2() {
                            openPhoneRecharge()
                        }

                        override fun onDone() {
                            showWalletPicker()
                        }

                        override fun onNext() {
                            submitDetails()
                        }
                    })
            confirmDialog!!.show(childFragmentManager, "CONFIRM_TRANSACTION")
        }
    }


    /**
     * Passes the current promotion to the search screen under KEY_BUNDLE_DATA, along with the
     * bill's terminalId.
     */
    private fun openPhoneRecharge() {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", promotion)
        openScreen(PhoneRechargeSearchFragment(null,
            object : PhoneRechargeSearchFragment.SelectionListener {
                override fun onSelect(selected: ActionData?) {
                    baseActivity()?.applyStatusBarColor()
                    promotion = selected
                    // Only a real selection triggers a new fee query; a null selection still
                    // clears promotion before the sheet reopens.
                    if (promotion != null) {
                        sendRequest()
                    }
                    showConfirmDialog(AppSession.bankInfo, false, promotion)
                }
            }, detailInfo?.terminalId), bundle)
    }


    private fun updateDetailInfo() {
        // Unlike promotionCode(), a missing promotion is sent as an empty string rather than left
        // out. Its only caller runs in setupViews, before any promotion can be picked.
        detailInfo?.promotionCode = promotion?.id?.toString() ?: ""
        detailInfo?.signature = requestId
        // The result arrives on applyResult, which sets account on success.
        walletViewModel.applyForm(detailInfo)
    }

    /**
     * The fee query and the sheet start together; the sheet gets its balance later, when
     * surveyResult arrives. fromWallet is true only on this path.
     */
    private fun onConfirmClick(view: View) {
        sendRequest()
        showConfirmDialog(AppSession.bankInfo, true, promotion)
    }

    private fun onBackClick(view: View) {
        baseActivity()?.finish()
    }

    /**
     * Called back by the inherited transaction flow after submitTransaction. It pairs the
     * credential with the invoice id from the last successful commentResult and submits both,
     * continuing on feedbackResult.
     */
    override fun performTransaction(
        transRequest: PaymentRequest, credentical: String?
    ) {
        val invoiceId = pendingResponse?.invoiceId
        val scan = ScanQrRequest(credential = credentical, invoiceId = invoiceId)
        requestViewModel.submitFeedback(scan)
    }

    override fun setupData() {

        // Every observer here uses the fragment as lifecycle owner and ignores null results.
        walletViewModel.applyResult.observe(this) { result ->
            result?.let {
                if (!it.error.isNullOrEmpty()) {
                    notEnoughMoney = it.error == "not_enough_money"
                    // An unverified account is reported to the session's action handler and the
                    // screen closes with its message; other errors only show a bar.
                    if (it.error == "account_not_kyc") {
                        AppSession.actionHandler?.handleAction(
                            DataCyvomexSDK(
                                errorDescription = it.errorDescription, error = it.error
                            )
                        )
                        requireBaseActivity()?.showMessageAndFinish(it.errorDescription)
                    } else {
                        baseActivity()?.showMessageBar(it.errorDescription)
                    }
                } else {
                    // account is stored only on success, so after an error later requests carry
                    // null bill fields.
                    account = result
                }
            }
        }
        requestViewModel.surveyResult.observe(this) { result ->
            result?.let {
                if (!it.error.isNullOrEmpty()) {
                    notEnoughMoney = it.error == "not_enough_money"
                    if (it.error == "account_not_kyc") {
                        AppSession.actionHandler?.handleAction(
                            DataCyvomexSDK(
                                errorDescription = it.errorDescription, error = it.error
                            )
                        )
                        // Here the screen closes without showing the description, unlike the
                        // applyResult branch.
                        requireBaseActivity().finish()
                    } else {
                        baseActivity()?.showMessageBar(it.errorDescription)
                    }
                } else {
                    paymentResult = result
                    confirmDialog?.bindBalance(paymentResult)
                    notEnoughMoney = false
                }
            }
        }
        walletViewModel.activateResult.observe(this) { result ->
            result?.let {
                if (!it.error.isNullOrEmpty()) {
                    // A failed activation closes the sheet and leaves mRequest untouched.
                    confirmDialog?.dismiss()
                    baseActivity()?.showMessageBar(it.errorDescription)
                } else {
                    handleTransResponse(it)
                }
            }
        }
        requestViewModel.commentResult.observe(this) { result ->
            result?.let {
                if (!it.error.isNullOrEmpty()) {
                    confirmDialog?.dismiss()
                    // Lack of funds re-enables the action button without a message; any other
                    // error is shown as a bar.
                    if (it.error == "not_enough_money")
                        setButtonEnabled(true, binding.actionButton)
                    else baseActivity()?.showMessageBar(it.errorDescription)
                } else {
                    pendingResponse = result
                    confirmDialog?.dismiss()
                    val request = PaymentRequest(
                        terminalCode = it.terminalCode,
                        invoiceId = it.invoiceId,
                        transactionId = it.transactionId,
                        secondaryAuthMethod = it.secondaryAuthMethod
                    )
                    // The same 6 is passed to handleTransactionError in the feedbackResult
                    // observer.
                    submitTransaction(request, 6, binding.actionButton)
                }
            }
        }
        // There is no error check here: every result, successful or not, goes to the inherited
        // handleTransactionError along with the phone it carries.
        requestViewModel.feedbackResult.observe(this) { result ->
            result?.let {
                selectedPhone = result.phone
                confirmDialog?.dismiss()
                handleTransactionError(it, 6, binding.actionButton, selectedPhone)
            }
        }
    }

    /**
     * A retry restarts from the fee query, so a new mRequest is built and any order id from the
     * last attempt is dropped.
     */
    override fun retryPayment() {
        sendRequest()
    }

    /**
     * Always consumes the back press and closes the whole activity.
     */
    override fun onBackPressed(): Boolean {
        requireBaseActivity().finish()
        return true
    }

    /**
     * Chooses the layout from extendData. JSON that parses to an ExtendDataFee gets the extended
     * view, while missing, empty, unparsable or null-parsing data gets the default one. Without a
     * detailInfo nothing is drawn, but the action button is still wired.
     */
    fun parseExtendInfo() {
        detailInfo?.let {
            val extend = it.extendData
            if (!extend.isNullOrEmpty()) {
                try {
                    val mExtend = Gson().fromJson<ExtendDataFee>(
                        extend, ExtendDataFee::class.java
                    )
                    if (mExtend != null) {
                        showExtendDetail(mExtend)
                    } else showDefaultDetail()

                } catch (e: Exception) {
                    showDefaultDetail()
                }
            } else {
                showDefaultDetail()
            }
        }
        binding.actionButton.setOnClickListener { v: View ->
            onConfirmClick(
                v
            )
        }
    }

    override fun setupViews() {
        binding.headerBinding.titleText.text = getString(StringResIds.TITLE_DETAIL)
        // Clears any source left from an earlier screen, so the first fee query has no source
        // until one is picked.
        AppSession.bankInfo = null
        detailInfo = AppSession.paymentRequest
        with(detailInfo) {
            requestId = this?.signature
        }
        // A missing or zero original amount takes the current amount. For example, amountOrigin 0
        // and amount 150000 give amountOrigin 150000.
        if ((detailInfo?.amountOrigin ?: 0L) == 0L) {
            detailInfo?.amountOrigin = detailInfo?.amount
        }
        parseExtendInfo()
        binding.headerBinding.backButton.setOnClickListener { v: View ->
            onBackClick(
                v
            )
        }
        // Must follow the assignment of detailInfo and requestId above, since it sends both.
        updateDetailInfo()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fills the basic fields from the bill, with the amount formatted and followed by the
     * AMOUNT_UNIT string.
     */
    fun showDefaultDetail() {
        detailInfo?.let {
            binding.textThree.text = it.contractNo
            binding.textOne.text = AppUtils.formatMoney(it.amount) + getString(StringResIds.AMOUNT_UNIT)
            binding.textFour.text = it.description
        }
    }

    /**
     * Relabels the fields for extended data and shows the student id. Only when items is non-empty
     * does the first item fill the name fields and the card and list appear, with every item
     * listed by AmountAdapter.
     */
    fun showExtendDetail(mExtend: ExtendDataFee) {
        binding.headerBinding.titleText.text = getString(StringResIds.TITLE_EXTEND_DETAIL)
        binding.titleSecond.text = getString(StringResIds.TITLE_SECOND)
        detailInfo?.let {
            binding.valueThree.text = getString(StringResIds.LABEL_THREE)
            binding.valueOne.text = getString(StringResIds.LABEL_ONE)
            binding.valueFour.text = getString(StringResIds.LABEL_FOUR)
            binding.valueTwo.text = getString(StringResIds.LABEL_TWO)
            ViewUtils.show(binding.constraintSecond)
            ViewUtils.show(binding.layoutSecond)
            binding.textOne.text = mExtend.studentId
            if ((mExtend.items?.size ?: 0) > 0) {
                mExtend.items?.get(0)?.let { item ->
                    binding.textThree.text = item.fullName
                    binding.textFour.text = item.schoolName
                    binding.textTwo.text = item.className
                }
                ViewUtils.show(binding.cardFirst)
                val adapter = AmountAdapter(requireBaseActivity(), mExtend.items)
                // recyclerView is nullable in the binding, so the list is set up only when the
                // layout has it.
                binding.recyclerView?.let { list ->
                    list.layoutManager = LinearLayoutManager(requireBaseActivity())
                    list.adapter = adapter
                }
            }
        }
    }
}
