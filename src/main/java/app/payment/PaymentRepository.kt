package app.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.model2.CashOutRequest

/**
 * The cash-out calls of PaymentViewModel: the order (wallet/bank/cashout/order), its confirm
 * (wallet/bank/cashout/confirm) and the fee guide of a bank type (wallet/get-fee-detail).
 */
class PaymentRepository(val api: ApiService) : ApiCallHandler() {

    fun attach(state: MutableLiveData<Any?>) = register(state)

    fun startRequest(context: Context, response: MutableLiveData<*>, request: CashOutRequest) {
        showLoading()
        enqueue(api.createCashoutOrder(request), response)
    }

    fun submitRequest(response: MutableLiveData<*>, request: CashOutRequest) {
        showLoading()
        enqueue(api.confirmCashout(request), response)
    }

    fun updateStatus(action: String?, idPiType: Int?, response: MutableLiveData<*>) {
        enqueue(api.getFeeDetail(action, idPiType), response)
    }
}
