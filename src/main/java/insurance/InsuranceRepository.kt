package insurance

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.ResponseCommon
import app.billing.InsuranceItem
import app.cartype.CalculateFeeResponse
import app.cartype.ChatMessageRequest
import app.cartype.MotoProductsResponse
import app.cartype.OtoProductResponse
import app.payment.enqueueModel
import app.payment.enqueueCommon
import com.google.gson.reflect.TypeToken

/**
 * The insurance calls: the policies bought under one transaction type.
 */
class InsuranceRepository(private val api: ApiService) : ApiCallHandler() {

    fun fetchAssets(idTxnType: Int, result: MutableLiveData<ResponseCommon>) {
        enqueueCommon(api.getInsuranceAsset(idTxnType), result, object : TypeToken<ArrayList<InsuranceItem>>() {}.type)
    }

    /** The car insurance product: usage purposes, car types and seats for the quote form. */
    fun fetchCarProduct(result: MutableLiveData<*>) {
        enqueueModel(api.getPviCarInsurance(), result, OtoProductResponse::class.java)
    }

    fun calculateCarFee(request: ChatMessageRequest, result: MutableLiveData<*>) {
        enqueueModel(api.calculateCarInsuranceFee(request), result, CalculateFeeResponse::class.java)
    }

    /** The motorbike insurance products (options of the motorbike form). */
    fun fetchMotorProducts(result: MutableLiveData<*>) {
        enqueueCommon(api.getMotorProducts(), result, object : TypeToken<ArrayList<MotoProductsResponse>>() {}.type)
    }
}
