package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api2.ApiService
import app.base2.BaseActivity
import app.base2.ResponseCommon
import app.model.CategoryItem
import app.model.CategoryItem2
import app.model.SupportItem
import app.models.ActionResult
import app.support.SupportTicketRequest
import q7.CheckableItem
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The support FAQ (`support/faq/question`) for CategorySearchFragment: code 200 with the
 * categories (CategoryItem2 with their questions) as data, or 201 with the error description.
 * Also the support requests of HotlineFragment: send one (`support/ticket/add`), list them
 * (`support/ticket`, SupportItem rows) and the statuses to filter by (`support/status`).
 */
class CategoryViewModel(private val api: ApiService) : ViewModel() {

    private val gson = Gson()
    private val categories = MutableLiveData<ResponseCommon?>()
    val supportDetailLiveData = MutableLiveData<CategoryItem?>()

    fun categoryResponse(): MutableLiveData<ResponseCommon?> = categories

    fun loadCategories(activity: BaseActivity, theme: String) {
        activity.showLoading()
        api.getFaqQuestions(theme).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                activity.runOnUiThread { activity.hideLoading() }
                val body = gson.toJsonTree(response.body() ?: JsonObject())
                val json = if (body.isJsonObject) body.asJsonObject else JsonObject()
                val error = json.get("error")?.takeIf { !it.isJsonNull }?.asString
                categories.postValue(
                    if (!response.isSuccessful || !error.isNullOrEmpty()) {
                        ResponseCommon(code = 201, message = json.get("error_description")?.takeIf { !it.isJsonNull }?.asString ?: response.message())
                    } else {
                        ResponseCommon(code = 200, data = gson.fromJson<ArrayList<CategoryItem2>>(json.get("data") ?: body, object : TypeToken<ArrayList<CategoryItem2>>() {}.type))
                    }
                )
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                activity.runOnUiThread { activity.hideLoading() }
                categories.postValue(ResponseCommon(code = 201, message = t.message))
            }
        })
    }

    private val sendResult = MutableLiveData<ActionResult?>()
    private val history = MutableLiveData<ResponseCommon?>()
    private val statuses = MutableLiveData<ResponseCommon?>()

    fun sendRequestResult(): MutableLiveData<ActionResult?> = sendResult
    fun supportHistoryResult(): MutableLiveData<ResponseCommon?> = history
    fun filterTypesResult(): MutableLiveData<ResponseCommon?> = statuses

    fun sendSupportRequest(request: SupportTicketRequest) {
        api.addSupportTicket(request).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val body = response.body()
                sendResult.postValue(
                    if (body != null) gson.fromJson(gson.toJsonTree(body), ActionResult::class.java)
                    else ActionResult(success = false, message = response.message())
                )
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                sendResult.postValue(ActionResult(success = false, message = t.message))
            }
        })
    }

    fun loadSupportHistory(activity: BaseActivity, page: Int, pageSize: Int, status: ArrayList<String>?) =
        api.getSupportTickets(page, pageSize, status?.joinToString(",")).enqueue(listCallback(activity, history, object : TypeToken<ArrayList<SupportItem>>() {}.type))

    fun loadFilterTypes(activity: BaseActivity) =
        api.getSupportStatus().enqueue(listCallback(activity, statuses, object : TypeToken<ArrayList<CheckableItem>>() {}.type))

    private fun listCallback(activity: BaseActivity, result: MutableLiveData<ResponseCommon?>, type: java.lang.reflect.Type) = object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            activity.runOnUiThread { activity.hideLoading() }
            val body = gson.toJsonTree(response.body() ?: JsonObject())
            val json = if (body.isJsonObject) body.asJsonObject else JsonObject()
            val error = json.get("error")?.takeIf { !it.isJsonNull }?.asString
            result.postValue(
                if (!response.isSuccessful || !error.isNullOrEmpty()) {
                    ResponseCommon(code = 201, message = json.get("error_description")?.takeIf { !it.isJsonNull }?.asString ?: response.message())
                } else {
                    ResponseCommon(code = 200, data = gson.fromJson<Any>(json.get("data") ?: body, type))
                }
            )
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            activity.runOnUiThread { activity.hideLoading() }
            result.postValue(ResponseCommon(code = 201, message = t.message))
        }
    }
}
