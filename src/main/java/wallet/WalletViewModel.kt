package wallet

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.billing.InsuranceItem

/**
 * The wallet side of a payment: the result of a finished transaction that goes back to the host
 * app (insuranceResult), and the payee name that the bill confirmation reported.
 */
class WalletViewModel(private val repository: WalletRepository) : BaseViewModel() {

    val insuranceResult = MutableLiveData<InsuranceItem?>()

    var payeeName: String? = null
        private set

    init {
        loadInitialData()
    }

    override fun loadInitialData() {
        repository.setBaseLiveData(getBaseLiveData())
    }

    /**
     * Fetches the result of the transaction that a payment ended on (its redirect or secondary
     * id) and hands it to insuranceResult, where the payment screen returns it to the host.
     */
    fun showError(transactionId: String?) {
        repository.loadTransactionResult(transactionId, insuranceResult)
    }

    /** The several-bills screen's names: the result of a mobipay payment (by the confirm's token). */
    fun checkMobipay(token: String?) = showError(token)
    fun mobipayResult() = insuranceResult

    /** A partner app's payment (merchant QR): its result by request id, handed back to the partner app. */
    private val partnerResult = MutableLiveData<InsuranceItem?>()
    fun confirmPartnerTransaction(requestId: String?) = repository.loadTransactionResult(requestId, partnerResult)
    fun getPartnerResult() = partnerResult

    /** The lucky-money event a notification opens (ChooseThemeActivity). */
    val detail = MutableLiveData<InsuranceItem?>()

    fun loadDetail(eventId: String) {
        repository.loadTransactionResult(eventId, detail)
    }

    fun setPayeeName(name: String?) {
        payeeName = name
    }

    /**
     * The transaction detail (TransactionDetailFragment2): any transaction's result, a bill, card or
     * insurance payment, and a money request (the group it went to).
     */
    val transactionDetail = MutableLiveData<InsuranceItem?>()
    val paymentDetail = MutableLiveData<InsuranceItem?>()
    val groupDetail = MutableLiveData<InsuranceItem?>()

    fun loadTransactionDetail(id: String?) = repository.loadTransactionResult(id, transactionDetail)
    /** The QR payment's order status check (the transaction result by order id). */
    fun checkTransactionStatus(orderId: String?) = loadTransactionDetail(orderId)
    val transactionStatus get() = transactionDetail

    fun loadPaymentDetail(id: String?) = repository.loadBillHistory(id, paymentDetail)

    fun loadCardDetail(id: String?) = repository.loadClaimDetail(id, groupDetail)

    /** The order paid on a web page (PaymentWebFragment): checked once by its order code, and the answer shown as its result. */
    val checkTransactionResult = MutableLiveData<TransactionCheckResponse?>()

    fun checkTransaction(orderCode: String?) = repository.checkTransaction(orderCode, checkTransactionResult)
}
