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
@Suppress("UNCHECKED_CAST")
fun ApiCallHandler.enqueueCommon(call: Call<*>, result: MutableLiveData<*>, dataType: Type) {
    val target = result as MutableLiveData<Any?>
    showLoading()
    (call as Call<Any>).enqueue(object : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            hideLoading()
            logError(t)
            target.value = ResponseCommon(code = 201, message = t.message)
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            hideLoading()
            val body = response.body()
            if (!response.isSuccessful || !shouldProceed(body)) {
                target.value = ResponseCommon(code = 201, message = response.message())
                return
            }
            val gson = Gson()
            val tree = gson.toJsonTree(body)
            val json = if (tree.isJsonObject) tree.asJsonObject else JsonObject()
            val apiResult = ApiResult(json)
            target.value = if (apiResult.isSuccess) {
                val data = json.get("data")
                ResponseCommon(code = 200, data = gson.fromJson(if (data != null && !data.isJsonNull) data else json, dataType))
            } else {
                ResponseCommon(code = 201, message = json.get("error_description")?.takeIf { !it.isJsonNull }?.asString)
            }
        }
    })
}

/**
 * Sends a call and posts its body read as modelType. A failed call or a blocked body posts an
 * instance that carries the error ("error" / "error_description"), read the same way.
 */
@Suppress("UNCHECKED_CAST")
fun ApiCallHandler.enqueueModel(call: Call<*>, result: MutableLiveData<*>, modelType: Type) {
    val target = result as MutableLiveData<Any?>
    showLoading()
    (call as Call<Any>).enqueue(object : Callback<Any> {
        override fun onFailure(call: Call<Any>, t: Throwable) {
            hideLoading()
            logError(t)
            target.value = Gson().fromJson(errorJson(t.message), modelType)
        }

        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            hideLoading()
            val body = response.body()
            if (!shouldProceed(body)) return
            val gson = Gson()
            target.value = if (response.isSuccessful && body != null) {
                gson.fromJson(gson.toJsonTree(body), modelType)
            } else {
                gson.fromJson(errorJson(response.message()), modelType)
            }
        }
    })
}

private fun errorJson(message: String?): JsonObject = JsonObject().apply {
    addProperty("error", "request_failed")
    addProperty("error_description", message)
}
