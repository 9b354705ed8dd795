/*
 * Feeds a request result into the caller's lambdas: the success path gets the body as
 * TrackingOutput, and the failure path gets it as a BaseModel. Failures before a body exists
 * report null and the cause. Otherwise the parsed body, the call, callback and retry function go
 * to BelreRiaApiUtils.handleSdkTokenBelreRiaResponse with both lambdas.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.TrackingOutput

class TrackingCallback(
    private val context: Context,
    private val onSuccess: (TrackingOutput?) -> Unit,
    private val onFail: (BaseModel?, message: String) -> Unit
) : BelreRiaCallbackFromAPIWorker {
    /**
     * Resolves to the onFail lambda property, not to this method; requestCode is unused.
     */
    override fun onFail(requestCode: String, cause: String) {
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
        // The same nullable TrackingOutput goes to both lambdas, so TrackingOutput must be a
        // BaseModel.
        val output = BelreRiaApiUtils.bodyAs<TrackingOutput>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            this@TrackingCallback.context,
            output,
            call,
            callback,
            {
                onSuccess.invoke(output)
            },
            {
                // The fallback text is used when output or output.msg is null.
                onFail.invoke(output, output?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callTracking$class_BelreRiaApiManager`())
            },
            functionRetry
        )
    }
}
