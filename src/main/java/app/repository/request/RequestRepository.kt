package app.repository.request

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.claim.ClaimRequest

/**
 * The claim calls of feature.request.RequestViewModel: wallet/claim/create and cancel.
 */
class RequestRepository(private val api: ApiService) : ApiCallHandler() {

    fun submitRequest(request: ClaimRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.createClaim(request), result)
    }

    fun fetchResult(request: ClaimRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.cancelClaim(request), result)
    }
}
