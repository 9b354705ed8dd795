package app.payment

import androidx.lifecycle.MutableLiveData
import app.base2.ApiCallHandler
import app.base2.ResponseCommon
import app.network.ApiResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Sends a call and posts its answer as ResponseCommon: code 200 with the body's "data" read as
 * dataType (the whole body when dataType reads an object and there is no "data"), or code 201
 * with the server's error description. A failed call posts 201 with its message.
 */
fun ApiCallHandler.enqueueCommon(call: Call<Any>, result: MutableLiveData<ResponseCommon>, dataType: Type) {
    showLoading()
    call.enqueue(object : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            hideLoading()
            logError(t)
            result.value = ResponseCommon(code = 201, message = t.message)
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            hideLoading()
            val body = response.body()
            if (!response.isSuccessful || !shouldProceed(body)) {
                result.value = ResponseCommon(code = 201, message = response.message())
                return
            }
            val gson = Gson()
            val tree = gson.toJsonTree(body)
            val json = if (tree.isJsonObject) tree.asJsonObject else JsonObject()
            val apiResult = ApiResult(json)
            result.value = if (apiResult.isSuccess) {
                val data = json.get("data")
                ResponseCommon(code = 200, data = gson.fromJson(if (data != null && !data.isJsonNull) data else json, dataType))
            } else {
                ResponseCommon(code = 201, message = json.get("error_description")?.takeIf { !it.isJsonNull }?.asString)
            }
        }
    })
}
