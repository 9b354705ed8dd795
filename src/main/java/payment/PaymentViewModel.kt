package payment

import androidx.lifecycle.MutableLiveData
import app.base2.BaseActivity
import app.base2.BaseViewModel
import app.base2.ResponseCommon
import app.bill.BillDetailHueResponse
import app.bill.BillInfoRequest
import app.transaction.TransactionInfo
import viewmodel.EventLiveData
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.transaction.ApiRequest
import billing.TransferConfirmResponse
import transaction.ClaimInfoResponse

/**
 * Send money, lucky money and pay a money request (TransferFragment): the fee check
 * (`…/validate`, `wallet/claim/preconfirm`) answers on feeResult, the order (`…/order`,
 * `wallet/claim/request`) on transferResult, the PIN/OTP confirm (`…/confirm`) on confirmResult.
 */
class PaymentViewModel(private val repository: PaymentRepository) : BaseViewModel() {

    private val api get() = repository.api

    val feeResult = MutableLiveData<CheckInfoResponse?>()
    val transferResult = MutableLiveData<PaymentRequest?>()
    val confirmResult = MutableLiveData<TransferConfirmResponse?>()
    val claimInfo = MutableLiveData<ClaimInfoResponse?>()
    val events = MutableLiveData<ResponseCommon?>()

    init {
        repository.setBaseLiveData(getBaseLiveData())
    }

    fun sendSingleTransfer(request: ApiRequest) =
        repository.model(api.validateTransfer(request), feeResult, CheckInfoResponse::class.java)

    fun checkMultiTransfer(request: ApiRequest) =
        repository.model(api.validateMultipleTransfer(request), feeResult, CheckInfoResponse::class.java)

    fun checkClaimFee(request: ApiRequest) =
        repository.model(api.preconfirmClaim(request), feeResult, CheckInfoResponse::class.java)

    fun sendDirectTransfer(activity: BaseActivity, request: ApiRequest) =
        repository.model(api.createTransferOrder(request), transferResult, PaymentRequest::class.java)

    fun checkGroupTransfer(request: ApiRequest) =
        repository.model(api.createMultipleTransferOrder(request), transferResult, PaymentRequest::class.java)

    fun submitClaim(request: ApiRequest) =
        repository.model(api.requestClaim(request), transferResult, PaymentRequest::class.java)

    fun confirmSingleTransfer(request: ApiRequest) =
        repository.model(api.confirmTransfer(request), confirmResult, TransferConfirmResponse::class.java)

    fun confirmMultiTransfer(request: ApiRequest) =
        repository.model(api.confirmMultipleTransfer(request), confirmResult, TransferConfirmResponse::class.java)

    fun confirmClaim(request: ApiRequest) =
        repository.model(api.confirmClaim(request), confirmResult, TransferConfirmResponse::class.java)

    /** The wallet-merchant QR screen's names: a payment to the merchant's code is a single transfer. */
    fun checkFee(request: ApiRequest) = sendSingleTransfer(request)
    fun createTransaction(activity: BaseActivity, request: ApiRequest) = sendDirectTransfer(activity, request)
    fun confirmTransaction(request: ApiRequest) = confirmSingleTransfer(request)

    /**
     * The transaction detail's retry (TransactionDetailFragment): a failed bill is looked up again
     * (`bill-payment/bill/detail`) into transactionInfoData; a public-service (Hue) bill by its
     * customer code (`payment-public-service/get-bill-detail`) into hueData.
     */
    val transactionInfoData = EventLiveData<TransactionInfo>()
    val hueData = EventLiveData<BillDetailHueResponse>()

    fun submitBillRequest(request: BillInfoRequest) =
        repository.model(api.getBillDetail(request), transactionInfoData.source, TransactionInfo::class.java)

    fun requestCancel(customerCode: String, serviceType: Int?) =
        repository.model(api.getPublicServiceBillDetail(customerCode, serviceType ?: 0), hueData.source, BillDetailHueResponse::class.java)
}
