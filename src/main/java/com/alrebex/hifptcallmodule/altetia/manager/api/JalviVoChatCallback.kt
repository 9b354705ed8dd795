/*
 * Adapts the API worker's callbacks to two caller lambdas. A transport failure goes straight to
 * onFail with no model. A received response is read as RateOutput and passed to
 * BelreRiaApiUtils.handleSdkTokenBelreRiaResponse together with the original call, callback, retry
 * function and both wrapped lambdas.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


import android.content.Context
import android.os.Bundle

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.RateOutput

class JalviVoChatCallback(
    private val context: Context,
    private val onSuccess: (RateOutput?) -> Unit,
    private val onFail: (BaseModel?, String) -> Unit
) : BelreRiaCallbackFromAPIWorker {

    /**
     * Here onFail names the constructor lambda property, not this override, so the call does not
     * recurse. The model argument is null because no body was read on this path.
     */
    override fun onFail(requestCode: String, cause: String) {
        onFail.invoke(null, cause)
    }

    override fun <T> onSuccess(
        requestCode: String,
        response: Response<*>?,
        cookie: Bundle?,
        origin: Call<T>?,
        ori: Callback<T>?,
        functionRetry: () -> Unit
    ) {
        val successData = BelreRiaApiUtils.bodyAs<RateOutput>(response)
        // On the fail branch the caller gets the parsed model and its msg. When the model or its
        // msg is null, a fixed fallback string is sent instead.
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context = context,
            baseModel = successData,
            call = origin,
            callback = ori,
            onSuccess = {
                onSuccess.invoke(successData)
            },
            onFail = {
                onFail.invoke(successData, successData?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo$class_BelreRiaApiManager`())
            },
            functionRetry = functionRetry
        )
    }
}
