/*
 * Turns each public method into one ApiService call whose outcome goes into the caller's
 * MutableLiveData through the inherited enqueue or enqueueTyped helpers. Most methods call
 * showLoading first; sendMessage never does, and fetchNotifications does so only on request. Two
 * bill methods fill in the request's card source before sending. The two nested callback classes
 * are the callbacks handed to enqueueTyped.
 */
package app.datasource

import app.base2.Resource
import app.network.ResponseCallback
import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseActivity
import app.bill.BillInfoRequest
import app.bill.CardSource
import app.cartype.ChatMessageRequest
import app.bill.CredentialRequest
import app.util2.AppSession

class ChatApiRepository(
    private val api: ApiService
) : ApiCallHandler() {

    fun fetchChatHistory(
        request: ChatMessageRequest,
        result: MutableLiveData<Resource<Any>>
    ) {
        showLoading()
        val call = api.calculateCarInsuranceFee(request)
        enqueue(call, result)
    }

    fun sendMessage(
        request: CredentialRequest,
        result: MutableLiveData<Resource<Any>>
    ) {
        enqueue(api.confirmBill(request), result)
    }

    fun fetchPage(
        request: BillInfoRequest,
        result: MutableLiveData<Resource<Unit>>
    ) {
        showLoading()
        // Only idPiType 7 or 5 touches cardSource. It is first reset to a CardSource carrying the
        // profile mobile, which may be null, then replaced by the session's cardSource when that
        // exists. Requests of other types are sent unchanged.
        when (request.idPiType) {
            7,5 -> {
                val defaultCard = CardSource(latestMobile = AppSession.profile?.mobile)
                request.cardSource = defaultCard

                AppSession.cardSource?.let {
                    request.cardSource = it
                }
            }
        }
        enqueue(api.createBill(request), result)
    }

    fun loadActivity(
        context: BaseActivity,
        result: MutableLiveData<Resource<List<Any>>>
    ) {
        showLoading()
        // The typed variant also takes the activity and an explicit callback instance.
        enqueueTyped(api.getMotorProducts(), context, result, FetchHistoryCallback())
    }

    fun fetchNotifications(
        context: BaseActivity,
        result: MutableLiveData<Resource<List<Any>>>,
        showLoadingState: Boolean,
        id: Int
    ) {
        if (showLoadingState) {
            showLoading() // Loading status
        }
        enqueueTyped(api.getInsuranceAsset(id), context, result, FetchPageCallback())
    }

    fun fetchUnread(result: MutableLiveData<Resource<Any>>) {
        showLoading()
        enqueue(api.getPviCarInsurance(), result)
    }

    fun fetchRecordPage(
        request: BillInfoRequest,
        result: MutableLiveData<Resource<Any>>
    ) {
        showLoading()
        // Same card-source defaulting as fetchPage, applied before validateBill.
        when (request.idPiType) {
            7,5 -> {
                val defaultCard = CardSource(latestMobile = AppSession.profile?.mobile)
                request.cardSource = defaultCard

                AppSession.cardSource?.let {
                    request.cardSource = it
                }
            }
        }
        val call = api.validateBill(request)
        enqueue(call, result)
    }

    class FetchPageCallback : ResponseCallback<Any>()

    class FetchHistoryCallback : ResponseCallback<Any>()


}
