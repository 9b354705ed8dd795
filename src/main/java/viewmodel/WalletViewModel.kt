package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api2.ApiService
import app.base2.BaseActivity
import app.base2.ResponseCommon
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import q7.HistoryFilter
import q7.HistoryRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.TreeMap

/**
 * The wallet history calls of the SDK entry (HandleAPIActivity): the use-case filter and one page
 * of transactions, the page handed on as a TreeMap of the body.
 */
class WalletViewModel(private val api: ApiService) : ViewModel() {

    private val gson = Gson()
    private val filterResult = MutableLiveData<HistoryFilter?>()
    private val historyResult = MutableLiveData<ResponseCommon?>()

    fun historyFilter(): MutableLiveData<HistoryFilter?> = filterResult

    fun apiResponse(): MutableLiveData<ResponseCommon?> = historyResult

    fun loadDefaultHistory(activity: BaseActivity) {
        activity.showLoading()
        api.getTransactionUseCases().enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                activity.runOnUiThread { activity.hideLoading() }
                if (!response.isSuccessful) {
                    filterResult.postValue(HistoryFilter().apply { error = response.code().toString(); errorDescription = response.message() })
                    return
                }
                filterResult.postValue(gson.fromJson(gson.toJsonTree(response.body() ?: JsonObject()), HistoryFilter::class.java))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                activity.runOnUiThread { activity.hideLoading() }
                filterResult.postValue(HistoryFilter().apply { error = "network_error"; errorDescription = t.message })
            }
        })
    }

    fun loadHistory(activity: BaseActivity, request: HistoryRequest, isShowLoading: Boolean) {
        if (isShowLoading) activity.showLoading()
        api.getWalletTransactions(
            20, request.page, request.types?.joinToString(","), request.fromDate, request.toDate, null
        ).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                activity.runOnUiThread { activity.hideLoading() }
                val body = gson.toJsonTree(response.body())
                val error = body?.takeIf { it.isJsonObject }?.asJsonObject?.get("error")?.takeIf { !it.isJsonNull }?.asString
                historyResult.postValue(
                    if (!response.isSuccessful || !error.isNullOrEmpty()) {
                        ResponseCommon(code = 201, message = body?.takeIf { it.isJsonObject }?.asJsonObject?.get("error_description")?.takeIf { !it.isJsonNull }?.asString ?: response.message())
                    } else {
                        val map: Map<String, Any?> = gson.fromJson(body, object : TypeToken<Map<String, Any?>>() {}.type)
                        ResponseCommon(code = 200, data = TreeMap(map))
                    }
                )
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                activity.runOnUiThread { activity.hideLoading() }
                historyResult.postValue(ResponseCommon(code = 201, message = t.message))
            }
        })
    }
}
