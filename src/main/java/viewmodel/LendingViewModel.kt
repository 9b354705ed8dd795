package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api2.ApiService
import app.base2.BaseActivity
import app.base2.ResponseCommon
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import lending.model.AddressArgs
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
}
