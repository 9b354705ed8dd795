/*
 * Delivers a request result to two caller lambdas, with the body parsed as WakeupOutput. On worker
 * failure, onFail receives null and the cause. On a response, the parsed body is forwarded with
 * the call, callback and retry function to BelreRiaApiUtils.handleSdkTokenBelreRiaResponse, which
 * also gets a success lambda and a failure lambda; functionRetry is passed along unchanged.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupOutput

class WakeupXmppAccountCallback(
    private val context: Context,
    private val onSuccess: (WakeupOutput?) -> Unit,
    private val onFail: (BaseModel?, message: String) -> Unit
) : BelreRiaCallbackFromAPIWorker {
    /**
     * This override forwards to the constructor's onFail lambda, not to itself; requestCode is
     * dropped.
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
        // onFail takes BaseModel?, and this WakeupOutput is passed to it, so WakeupOutput must
        // extend BaseModel.
        val output = BelreRiaApiUtils.bodyAs<WakeupOutput>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            this@WakeupXmppAccountCallback.context,
            output,
            call,
            callback,
            {
                onSuccess.invoke(output)
            },
            {
                // The message falls back to a fixed string whenever there is no model or no msg.
                onFail.invoke(output, output?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`())
            },
            functionRetry
        )
    }
}
