package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api2.ApiService
import app.base2.BaseActivity
import app.base2.ResponseCommon
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.base2.ApiCallHandler
import app.base2.Event
import app.payment.enqueueCommon
import app.payment.enqueueModel
import lending.model.AddressArgs
import lending.model.CreateLendingRequest
import lending.model.LendingAddress
import lending.model.LendingData
import lending.model.LendingItem
import lending.model.LookupResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The lending providers (`lending/provider`) for LendingListFragment: code 200 with the list of
 * AddressArgs as data, or 201 with the server's error description.
 */
class LendingViewModel(private val api: ApiService) : ViewModel() {

    private val gson = Gson()
    private val providers = MutableLiveData<ResponseCommon>()

    fun lendingResponse(): MutableLiveData<ResponseCommon> = providers

    fun initialize(activity: BaseActivity) {
        activity.showLoading()
        api.getLendingProviders().enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                activity.runOnUiThread { activity.hideLoading() }
                val body = gson.toJsonTree(response.body() ?: JsonObject())
                val json = if (body.isJsonObject) body.asJsonObject else JsonObject()
                val error = json.get("error")?.takeIf { !it.isJsonNull }?.asString
                providers.postValue(
                    if (!response.isSuccessful || !error.isNullOrEmpty()) {
                        ResponseCommon(code = 201, message = json.get("error_description")?.takeIf { !it.isJsonNull }?.asString ?: response.message())
                    } else {
                        val data = json.get("data") ?: body
                        ResponseCommon(code = 200, data = gson.fromJson<ArrayList<AddressArgs>>(data, object : TypeToken<ArrayList<AddressArgs>>() {}.type))
                    }
                )
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                activity.runOnUiThread { activity.hideLoading() }
                providers.postValue(ResponseCommon(code = 201, message = t.message))
            }
        })
    }

    // The loan wizard's calls: loan requests, configuration, addresses, profile and detail.
    private val calls = object : ApiCallHandler() {}
    val locationResult = MutableLiveData<LendingAddress>()
    private val checkResult = MutableLiveData<ResponseCommon>()
    private val loanRequestResult = MutableLiveData<LendingData>()
    private val createResult = EventLiveData<LendingData>()
    val lendingResult = MutableLiveData<LookupResult?>()
    val lookupResult: LiveData<LookupResult?> get() = lendingResult
    val lendingSaved = MutableLiveData<LendingData?>()
    val detail = MutableLiveData<LendingItem>()

    fun checkResultLiveData(): LiveData<ResponseCommon> = checkResult
    fun lendingDataLiveData(): LiveData<LendingData> = loanRequestResult
    fun getLoanRequestResult(): LiveData<LendingData> = loanRequestResult
    fun lendingResult(): EventLiveData<LendingData> = createResult

    /** GET lending/address: the provinces, or a province's districts, or a district's wards. */
    fun fetchLocations(locationId: Int?, districtId: Int?, wardId: Int?) {
        calls.enqueueModel(api.getLendingAddress(locationId, districtId, wardId), locationResult, LendingAddress::class.java)
    }

    /** GET lending/list-request: the user's loan requests with this provider. */
    fun fetchLoanList(activity: BaseActivity, page: Int, page_size: Int, loanId: String?) {
        calls.enqueueCommon(api.getLendingRequests(page, page_size, loanId), checkResult, ArrayList::class.java)
    }

    /** POST lending/init: opens a loan request (or tells that one exists, or the next step). */
    fun createLoanRequest(request: CreateLendingRequest) {
        calls.enqueueModel(api.initLending(request), loanRequestResult, LendingData::class.java)
    }

    /** POST lending/update-portrait: the portrait of the loan branch without KYC; the answer's code tells how it goes on. */
    fun updatePortrait(request: CreateLendingRequest) {
        calls.enqueueModel(api.updateLendingPortrait(request), loanRequestResult, LendingData::class.java)
    }

    /** POST lending/create: the loan with its term; the answer names the wizard's next step. */
    fun createLending(request: CreateLendingRequest) {
        calls.enqueueModel(api.createLending(request), createResult.source, LendingData::class.java)
    }

    /** GET lending/config: the choices of the forms (marriage, education, relations, purposes). */
    fun loadData() {
        calls.enqueueModel(api.getLendingConfig(), lendingResult, LookupResult::class.java)
    }

    fun submitLending(data: LendingData) {
        calls.enqueueModel(api.updateLendingProfile(data), lendingSaved, LendingData::class.java)
    }

    fun loadDetail(lendingId: String?) {
        calls.enqueueModel(api.getLendingDetail(lendingId), detail, LendingItem::class.java)
    }
}

/**
 * Answers that are handled once: observeEvent hands each new answer to the observer a single
 * time (not again when the screen comes back).
 */
class EventLiveData<T> : MutableLiveData<Event<T>>() {
    val source = MutableLiveData<T?>().also { it.observeForever { v -> if (v != null) value = Event(v) } }
    private var handled: Event<T>? = null

    fun observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner) { event ->
            if (event != null && event !== handled) {
                handled = event
                event.data?.let(observer)
            }
        }
    }
}
