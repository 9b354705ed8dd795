package wallet

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.billing.InsuranceItem
import app.payment.enqueueModel

/**
 * The payment-result calls of WalletViewModel: the result of one transaction, for the host app.
 */
class WalletRepository(private val api: ApiService) : ApiCallHandler() {

    fun loadTransactionResult(transactionId: String?, result: MutableLiveData<*>) {
        enqueueModel(api.getTransactionResult(transactionId), result, InsuranceItem::class.java)
    }

    /** The state of an order paid on a web page, by its order code. */
    fun checkTransaction(orderCode: String?, result: MutableLiveData<*>) {
        enqueueModel(api.getTransactionResult(orderCode), result, TransactionCheckResponse::class.java)
    }

    /** A bill, card or insurance payment (`bill-payment/bill/history/{id}`). */
    fun loadBillHistory(invoiceId: String?, result: MutableLiveData<*>) {
        enqueueModel(api.getBillHistory(invoiceId), result, InsuranceItem::class.java)
    }

    /** A money request (`wallet/claim/detail/{id}`). */
    fun loadClaimDetail(claimId: String?, result: MutableLiveData<*>) {
        enqueueModel(api.getClaimDetail(claimId), result, InsuranceItem::class.java)
    }
}
