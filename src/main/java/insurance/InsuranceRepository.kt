package insurance

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.ResponseCommon
import app.billing.InsuranceItem
import app.bill.BillInfoRequest
import app.bill.CardSource
import app.bill.CredentialRequest
import app.billing.CardResponse
import app.billing.CheckInfoResponse
import app.util2.AppSession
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

    /**
     * The car policy's bill (PviPaymentFragment): the fee check for the chosen source, the bill
     * that the credential then confirms, and the confirm. Cards (source 7 or 5) carry the card
     * source, as in ChatApiRepository.
     */
    fun validateBill(request: BillInfoRequest, result: MutableLiveData<*>) {
        applyCardSource(request)
        enqueueModel(api.validateBill2(request), result, CheckInfoResponse::class.java)
    }

    fun createBill(request: BillInfoRequest, result: MutableLiveData<*>) {
        applyCardSource(request)
        enqueueModel(api.createBill(request), result, app.billing.PaymentRequest::class.java)
    }

    fun confirmBill(request: CredentialRequest, result: MutableLiveData<*>) {
        enqueueModel(api.confirmBill(request), result, CardResponse::class.java)
    }

    private fun applyCardSource(request: BillInfoRequest) {
        when (request.idPiType) {
            7, 5 -> {
                request.cardSource = CardSource(latestMobile = AppSession.profile?.mobile)
                AppSession.cardSource?.let { request.cardSource = it }
            }
        }
    }
}
