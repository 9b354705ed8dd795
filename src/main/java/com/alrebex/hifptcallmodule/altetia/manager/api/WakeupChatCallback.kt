/*
 * Connects the worker's callback interface to caller lambdas typed for WakeupForChatOutput. Only
 * the onSuccess path reads a response body. The shared helper receives the original Call, Callback
 * and functionRetry together with both wrapped lambdas.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


import android.content.Context
import android.os.Bundle

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupForChatOutput

/**
 * API callback for wakeup-for-chat.  Routes the response through
 * [BelreRiaApiUtils.handleSdkTokenBelreRiaResponse] before invoking the
 * caller's success / fail callbacks.
 */
class WakeupChatCallback(
    private val context: Context,
    private val onSuccess: (WakeupForChatOutput?) -> Unit,
    private val onFail: (BaseModel?, String) -> Unit
) : BelreRiaCallbackFromAPIWorker {

    override fun onFail(requestCode: String, cause: String) {
        // The cause reaches the caller unchanged, with a null model since no response was read.
        // Here onFail resolves to the constructor lambda, not this method.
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
        // The result is nullable. A null here is passed as is to onSuccess, or to onFail with the
        // fallback message, depending on which branch the helper runs.
        val successData = BelreRiaApiUtils.bodyAs<WakeupForChatOutput>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context = context,
            baseModel = successData,
            call = origin,
            callback = ori,
            onSuccess = {
                onSuccess.invoke(successData)
            },
            onFail = {
                onFail.invoke(successData, successData?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`())
            },
            functionRetry = functionRetry
        )
    }
}
