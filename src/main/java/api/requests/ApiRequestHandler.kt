/*
 * Turns each request method into one ApiService call built from the given ApiRequest, handing that
 * call and the caller's MutableLiveData to the inherited enqueue. Seven of the nine methods call
 * the inherited showLoading first; requestSurvey and requestAnswers do not.
 */
package api.requests

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base2.ApiCallHandler
import app.api2.ApiService
import app.transaction.ApiRequest

class ApiRequestHandler(private val api: ApiService) : ApiCallHandler() {
    /**
     * Enqueues api.confirmTransfer without calling showLoading first.
     */
    fun requestSurvey(request: ApiRequest, response: MutableLiveData<Any>) {
        enqueue(api.confirmTransfer(request), response)
    }

    /**
     * Same shape as requestSurvey, enqueuing api.confirmMultipleTransfer without showLoading.
     */
    fun requestAnswers(request: ApiRequest, response: MutableLiveData<Any>) {
        enqueue(api.confirmMultipleTransfer(request), response)
    }

    fun requestConfig(request: ApiRequest, response: MutableLiveData<Any>) {
        // showLoading runs before enqueue, so the loading state is set before the call is queued.
        showLoading()
        enqueue(api.createMultipleTransferOrder(request), response)
    }

    fun requestWithContext(context: Context, request: ApiRequest, response: MutableLiveData<Any>) {
        showLoading()
        enqueue(api.createTransferOrder(request), response)
    }

    fun requestRating(request: ApiRequest, response: MutableLiveData<Any>) {
        showLoading()
        enqueue(api.confirmClaim(request), response)
    }

    fun requestCall(request: ApiRequest, response: MutableLiveData<Any>) {
        showLoading()
        enqueue(api.preconfirmClaim(request), response)
    }

    fun requestTermination(request: ApiRequest, response: MutableLiveData<Any>) {
        showLoading()
        enqueue(api.requestClaim(request), response)
    }

    fun requestRecording(request: ApiRequest, response: MutableLiveData<Any>) {
        showLoading()
        enqueue(api.validateMultipleTransfer(request), response)
    }

    fun requestStatus(request: ApiRequest, response: MutableLiveData<Any>) {
        showLoading()
        enqueue(api.validateTransfer(request), response)
    }
}
