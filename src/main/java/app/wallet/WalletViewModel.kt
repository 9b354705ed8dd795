package app.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseActivity
import app.base2.ResponseCommon
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import q7.HistoryElement
import q7.HistoryFilter
import q7.HistoryRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.TreeMap

/**
 * The wallet and lucky-money history (LuckyMoneyHistoryFragment): one page of
 * `wallet/transactions` on transactions, of `wallet/transactions/lucky-money` on
 * filteredTransactions (code 200 with a TreeMap of month key to its HistoryElement rows, or 201
 * with the error), and the filter's use cases (`wallet/transactions/use-case`) on filterTypes.
 */
class WalletViewModel(private val api: ApiService) : ViewModel() {

    private val gson = Gson()
    private val calls = object : ApiCallHandler() {}
    val transactions = MutableLiveData<ResponseCommon?>()
    val filteredTransactions = MutableLiveData<ResponseCommon?>()
    val filterTypes = MutableLiveData<HistoryFilter?>()

    fun loadTransactions(activity: BaseActivity, request: HistoryRequest, isShowLoading: Boolean) {
        if (isShowLoading) activity.showLoading()
        api.getWalletTransactions(20, request.page, request.ids?.joinToString(","), request.fromDate, request.toDate, null)
            .enqueue(pageCallback(activity, transactions))
    }

    fun loadLuckyMoneyHistory(activity: BaseActivity, request: HistoryRequest) {
        api.getLuckyMoneyTransactions(20, request.page, request.types?.joinToString(","), request.fromDate, request.toDate, null)
            .enqueue(pageCallback(activity, filteredTransactions))
    }

    fun loadWallet(activity: BaseActivity) {
        api.getTransactionUseCases().enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // An error answer (an expired session's invalid_token among them) is no filter: the
                // session's own dialog takes over.
                val raw: Any? = if (response.isSuccessful) response.body()
                else response.errorBody()?.string()?.let { runCatching { gson.fromJson(it, Any::class.java) }.getOrNull() }
                val body = gson.toJsonTree(raw ?: JsonObject())
                if (!response.isSuccessful || !errorOf(body).isNullOrEmpty()) calls.shouldProceed(raw)
                else filterTypes.postValue(gson.fromJson(body, HistoryFilter::class.java))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                activity.runOnUiThread { activity.showMessageBar(t.message) }
            }
        })
    }

    /** The answer's "error" (an error answer's name), or null. */
    private fun errorOf(body: JsonElement) = if (body.isJsonObject) body.asJsonObject.get("error")?.takeIf { !it.isJsonNull }?.asString else null

    private fun pageCallback(activity: BaseActivity, result: MutableLiveData<ResponseCommon?>) = object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            activity.runOnUiThread { activity.hideLoading() }
            val body = gson.toJsonTree(response.body() ?: JsonObject())
            val json = if (body.isJsonObject) body.asJsonObject else JsonObject()
            result.postValue(
                if (!response.isSuccessful || !errorOf(body).isNullOrEmpty()) {
                    ResponseCommon(code = 201, message = json.get("error_description")?.takeIf { !it.isJsonNull }?.asString ?: response.message())
                } else {
                    val data: JsonElement = json.get("data")?.takeIf { it.isJsonObject } ?: json
                    ResponseCommon(code = 200, data = gson.fromJson<TreeMap<String, ArrayList<HistoryElement>>>(data, object : TypeToken<TreeMap<String, ArrayList<HistoryElement>>>() {}.type))
                }
            )
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            activity.runOnUiThread { activity.hideLoading() }
            result.postValue(ResponseCommon(code = 201, message = t.message))
        }
    }
}
