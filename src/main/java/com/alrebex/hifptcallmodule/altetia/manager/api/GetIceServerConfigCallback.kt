/*
 * Handles the outcome of the ICE server configuration request for two caller handlers. Transport
 * failures call failHandler with a null model and the cause. A response is read as
 * GetIceServerConfigOutput and checked by BelreRiaApiUtils.handleSdkTokenBelreRiaResponse, which
 * receives the call, callback and retry function. On success only the detail list of
 * IceServerConfig reaches successHandler, while failure passes the whole body.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetIceServerConfigOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.IceServerConfig

class GetIceServerConfigCallback(
    private val context: Context,
    private val successHandler: (List<IceServerConfig>?) -> Unit,
    private val failHandler: (BaseModel?, String) -> Unit) : BelreRiaCallbackFromAPIWorker {

    override fun onFail(requestCode: String, cause: String) {
        // The cause string from the worker is the only information available here.
        failHandler(null, cause)
    }

    override fun <T> onSuccess(
        requestCode: String,
        response: Response<*>?,
        bundle: Bundle?,
        call: Call<T>?,
        callback: Callback<T>?,
        functionRetry: () -> Unit
    ) {
        // successHandler gets null when either the body or its detail is null.
        val responseBody = BelreRiaApiUtils.bodyAs<GetIceServerConfigOutput>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context = context,
            baseModel = responseBody,
            call = call,
            callback = callback,
            onSuccess = {
                successHandler(responseBody?.detail)
            },
            onFail = {
                failHandler(responseBody, responseBody?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetIceServerConfig$class_BelreRiaApiManager`())
            },
            functionRetry = functionRetry
        )
    }
}
