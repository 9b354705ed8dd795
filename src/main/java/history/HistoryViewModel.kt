package history

import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseViewModel
import app.billing.InsuranceItem
import app.payment.enqueueModel
import viewmodel.EventLiveData

/**
 * The transaction detail loads of TransactionDetailFragment: the bill, card and insurance detail
 * (`bill-payment/bill/history/{id}`) on serviceDetail, a money request (`wallet/claim/detail/{id}`)
 * on cardDetail, and any other transaction's result (`wallet/transactions/result/{id}`) on
 * transactionDetail. A failed call arrives as an item with errorCode and errorDescription set.
 */
class HistoryViewModel(private val api: ApiService) : BaseViewModel() {

    private val calls = object : ApiCallHandler() {}

    val transactionDetail = EventLiveData<InsuranceItem>()
    val serviceDetail = EventLiveData<InsuranceItem>()
    val cardDetail = EventLiveData<InsuranceItem>()

    init {
        calls.setBaseLiveData(getBaseLiveData())
    }

    fun loadDetail(id: String?) = calls.enqueueModel(api.getBillHistory(id), serviceDetail.source, InsuranceItem::class.java)

    fun loadHistory(id: String?) = calls.enqueueModel(api.getClaimDetail(id), cardDetail.source, InsuranceItem::class.java)

    fun loadStatus(id: String?) = calls.enqueueModel(api.getTransactionResult(id), transactionDetail.source, InsuranceItem::class.java)
}
