/*
 * Maps a request result onto the onSuccess and onFail lambdas, with the body read as BaseModel.
 * Worker failures skip parsing and report a null model with the cause. Responses are parsed first
 * and then passed to BelreRiaApiUtils.handleSdkTokenBelreRiaResponse together with the call,
 * callback, retry function and the two lambdas.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel

class SendFileRecordCallback(
    private val context: Context,
    private val onSuccess: (BaseModel?) -> Unit,
    private val onFail: (BaseModel?, message: String) -> Unit
) : BelreRiaCallbackFromAPIWorker {
    /**
     * Calls the onFail property with no model and the raw cause, and drops requestCode.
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
        // output is nullable, so the success lambda may hand the caller null.
        val output = BelreRiaApiUtils.bodyAs<BaseModel>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            this@SendFileRecordCallback.context,
            output,
            call,
            callback,
            {
                onSuccess.invoke(output)
            },
            {
                // The model's msg is preferred; a fixed fallback covers a null body or a null msg.
                onFail.invoke(output, output?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecord$class_BelreRiaApiManager`())
            },
            functionRetry
        )
    }
}
