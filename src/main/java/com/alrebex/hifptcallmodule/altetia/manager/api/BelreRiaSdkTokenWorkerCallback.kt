/*
 * Receives the outcome of the SDK token request from an API worker. A worker-level failure goes to
 * onFail with no response object. Otherwise the body is read as GetConnectInfoOutput and checked
 * by handleAppTokenBelreRiaResponse, unlike the other callbacks, which use the SDK-token check.
 * Its handler pair either extracts the access token or reports the output's message.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


import android.content.Context
import android.os.Bundle

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetConnectInfoOutput

internal class BelreRiaSdkTokenWorkerCallback(
    private val context: Context,
    private val functionRetrySdk: () -> Unit,
    private val onSuccess: (accessToken: String) -> Unit,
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
        // Both handlers share this one converted body, so the token and the failure message come
        // from the same object, or from their fallbacks if it is null.
        val responseApi = BelreRiaApiUtils.bodyAs<GetConnectInfoOutput>(response)
        // Retries go through the SDK token retry, not the worker's own retry function
        BelreRiaApiUtils.handleAppTokenBelreRiaResponse(
            context,
            responseApi,
            call,
            callback,
            BelreRiaSdkTokenSuccessHandler(onSuccess, responseApi),
            BelreRiaSdkTokenFailHandler(onFail, responseApi),
            functionRetrySdk
        )
    }
}
