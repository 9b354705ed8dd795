/*
 * Turns the worker's two outcomes into caller lambdas typed for CallRatingResponseResponse.
 * onFail(requestCode, cause) reports a failed request with a null model. onSuccess reads the body
 * and hands both outcomes to BelreRiaApiUtils.handleSdkTokenBelreRiaResponse, passing the original
 * call, callback and functionRetry along.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


import android.content.Context
import android.os.Bundle

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingResponseResponse

/**
 * Call-rating callback. It mirrors JalviVoChatCallback but casts to CallRatingResponseResponse
 * and uses its own fallback message.
 */
class JalviVoRatingCallback(
    private val context: Context,
    private val onSuccess: (CallRatingResponseResponse?) -> Unit,
    private val onFail: (BaseModel?, String) -> Unit
) : BelreRiaCallbackFromAPIWorker {

    /**
     * The invoked onFail is the constructor property, a function value, so this override does not
     * call itself.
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
        val successData = BelreRiaApiUtils.bodyAs<CallRatingResponseResponse>(response)
        // On the fail branch the caller gets the parsed model, which may be null, plus its msg. It
        // gets a fixed fallback message when the model or msg is null.
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context = context,
            baseModel = successData,
            call = origin,
            callback = ori,
            onSuccess = {
                onSuccess.invoke(successData)
            },
            onFail = {
                onFail.invoke(successData, successData?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo_1$class_BelreRiaApiManager`())
            },
            functionRetry = functionRetry
        )
    }
}
