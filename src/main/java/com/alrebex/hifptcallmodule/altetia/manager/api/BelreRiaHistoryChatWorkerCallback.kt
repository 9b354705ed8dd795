/*
 * Receives the outcome of the history-chat request from an API worker and routes it to the
 * caller's callbacks. A worker-level failure goes straight to onFail with no response object. A
 * returned response is read as GetHistoryChatResponse and passed to
 * handleSdkTokenBelreRiaResponse, along with the call, its callback, the retry function and a
 * handler pair; that check decides which handler runs.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


import android.content.Context
import android.os.Bundle

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryChatResponse

internal class BelreRiaHistoryChatWorkerCallback(
    private val context: Context,
    private val onSuccess: (responseApi: GetHistoryChatResponse?) -> Unit,
    private val onFail: (responseApi: BaseModel?, defaultMsgAPI: String) -> Unit
) : BelreRiaCallbackFromAPIWorker {

    override fun onFail(requestCode: String, cause: String) {
        // No response exists on this path, so the failure callback gets null as the model and the
        // worker's cause as the message.
        onFail.invoke(null, cause)
    }

    override fun <T> onSuccess(
        requestCode: String,
        response: Response<*>?,
        bundle: Bundle?,
        call: Call<T>?,
        callback: Callback<T>?,
        functionRetry: () -> Unit
    ) {
        // Both handlers share this one converted body, so whichever one runs sees the same object,
        // or null if it could not be read.
        val responseApi = BelreRiaApiUtils.bodyAs<GetHistoryChatResponse>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context,
            responseApi,
            call,
            callback,
            BelreRiaHistoryChatSuccessHandler(onSuccess, responseApi),
            BelreRiaHistoryChatFailHandler(onFail, responseApi),
            functionRetry
        )
    }
}
