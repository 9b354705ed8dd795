package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api2.ApiService
import app.base2.BaseActivity
import app.base2.ResponseCommon
import app.model.NotiRequest
import app.model.NotificationResponse
import app.models.ActionResult
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Notification lists (personal and news, one page at a time) and their read state. A page arrives
 * as ResponseCommon: code 200 with a list of NotificationResponse, or 201 with the error message.
 */
class NotificationViewModel(private val api: ApiService) : ViewModel() {

    private val gson = Gson()

    /** Personal notifications (NotificationFragment). */
    val notificationResult = MutableLiveData<ResponseCommon?>()
    private val newsResult = MutableLiveData<ResponseCommon?>()
    private val statusResult = MutableLiveData<ActionResult?>()

    fun fetchNotifications(activity: BaseActivity, request: NotiRequest, isShowLoading: Boolean) {
        if (isShowLoading) activity.showLoading()
        loadPage(api.getPersonalNotifications(request.getLimit(), request.getOffset(), request.getSearch()), notificationResult, activity)
    }

    fun getNotifications(activity: BaseActivity, request: NotiRequest, isShowLoading: Boolean) {
        if (isShowLoading) activity.showLoading()
        loadPage(api.getNewsNotifications(request.getLimit(), request.getOffset(), request.getSearch()), newsResult, activity)
    }

    fun getNotificationsResult(): MutableLiveData<ResponseCommon?> = newsResult

    /** Marks one notification (notificationId) as read; the answer is not observed. */
    fun markAsRead(request: NotiRequest) {
        sendStatus(request, null)
    }

    /** Marks every notification as read (a request without notificationId). */
    fun updateNotificationStatus(request: NotiRequest) {
        sendStatus(request, statusResult)
    }

    fun updateStatusResult(): MutableLiveData<ActionResult?> = statusResult

    private fun loadPage(call: Call<Any>, into: MutableLiveData<ResponseCommon?>, activity: BaseActivity) {
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                activity.runOnUiThread { activity.hideLoading() }
                val body = gson.toJsonTree(response.body())
                val error = errorOf(body)
                into.postValue(if (!response.isSuccessful || error != null) {
                    ResponseCommon(code = 201, message = error ?: response.message())
                } else {
                    val items: ArrayList<NotificationResponse> = gson.fromJson(
                        body.asJsonObject.get("data"),
                        object : TypeToken<ArrayList<NotificationResponse>>() {}.type
                    ) ?: ArrayList()
                    ResponseCommon(code = 200, data = items)
                })
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                activity.runOnUiThread { activity.hideLoading() }
                into.postValue(ResponseCommon(code = 201, message = t.message))
            }
        })
    }

    private fun sendStatus(request: NotiRequest, into: MutableLiveData<ActionResult?>?) {
        api.markNotificationsRead(request).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val error = errorOf(gson.toJsonTree(response.body()))
                into?.postValue(ActionResult(success = response.isSuccessful && error == null, message = error))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                into?.postValue(ActionResult(success = false, message = t.message))
            }
        })
    }

    /** The error text of a body that carries one, else null. */
    private fun errorOf(body: JsonElement?): String? {
        if (body == null || !body.isJsonObject) return null
        val obj = body.asJsonObject
        val error = obj.get("error")?.takeIf { !it.isJsonNull }?.asString
        if (error.isNullOrEmpty()) return null
        return obj.get("error_description")?.takeIf { !it.isJsonNull }?.asString ?: error
    }
}
