package insurance

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.ResponseCommon
import app.billing.InsuranceItem
import app.payment.enqueueCommon
import com.google.gson.reflect.TypeToken

/**
 * The insurance calls: the policies bought under one transaction type.
 */
class InsuranceRepository(private val api: ApiService) : ApiCallHandler() {

    fun fetchAssets(idTxnType: Int, result: MutableLiveData<ResponseCommon>) {
        enqueueCommon(api.getInsuranceAsset(idTxnType), result, object : TypeToken<ArrayList<InsuranceItem>>() {}.type)
    }
}
