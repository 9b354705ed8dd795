/*
 * Forwards claim requests to a RequestRepository, which writes the answers into this model's
 * LiveData: submitRequest fills resultLiveData and fetchResult fills messageLiveData.
 */
package feature.request

import app.base2.ResultGateway
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.claim.ClaimRequest
import app.repository.request.RequestRepository

class RequestViewModel(private val repository: RequestRepository) :
  BaseViewModel() {
  val messageLiveData = MutableLiveData<app.claim.ClaimResponse?>()
  private val dataLiveData = MutableLiveData<ResultGateway<List<Enum<*>>>>()
  val resultLiveData = MutableLiveData<app.claim.ClaimResponse?>()
  /**
   * The JvmName is needed because the property already compiles to a getResultLiveData() method,
   * and without it the two JVM signatures would clash.
   */
  @JvmName("resultLiveDataValue")
  fun getResultLiveData() = resultLiveData

  init {
    loadInitialData()
  }

  override fun loadInitialData() {
    repository.setBaseLiveData(getBaseLiveData())
  }

  fun submitRequest(request: ClaimRequest) {
    repository.submitRequest(request, resultLiveData)
  }

  fun fetchResult(request: ClaimRequest) {
    repository.fetchResult(request, messageLiveData)
  }
}
