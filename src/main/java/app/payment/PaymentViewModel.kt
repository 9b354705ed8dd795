/*
 * Exposes three LiveData fields and forwards each payment call to the repository together with the
 * matching field. The repository is attached to the shared data in init, before any request method
 * can run.
 */
package app.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.model2.CashOutRequest
import app.billing.CardResponse
import app.billing.PaymentRequest

class PaymentViewModel(private val repository: PaymentRepository) : BaseViewModel() {

    val resultData = MutableLiveData<PaymentRequest?>()
    val requestData = MutableLiveData<CardResponse?>()
    val statusData = MutableLiveData<app.zalrerel.ZalreRel>()

    init {
        loadData()
    }

    override fun loadData() {
        repository.attach(getSharedData())
    }

    fun submitRequest(params: CashOutRequest) {
        repository.submitRequest(requestData, params)
    }

    /**
     * Both arguments may be null and are passed through unchanged.
     */
    fun updateStatus(saleUid: String?, lastId: Int?) {
        repository.updateStatus(saleUid, lastId, statusData)
    }


    fun startRequest(context: Context, params: CashOutRequest) {
        repository.startRequest(context, resultData, params)
    }

}
