package payment

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.payment.enqueueCommon
import app.payment.enqueueModel
import java.lang.reflect.Type

/** The transfer, claim and bill calls of PaymentViewModel. */
class PaymentRepository(val api: ApiService) : ApiCallHandler() {
    fun model(call: retrofit2.Call<*>, result: MutableLiveData<*>, type: Type) = enqueueModel(call, result, type)
    fun common(call: retrofit2.Call<*>, result: MutableLiveData<*>, type: Type) = enqueueCommon(call, result, type)
}
