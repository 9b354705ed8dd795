/*
 * Routes a request result to caller lambdas typed on BaseModel, while the body itself is parsed as
 * BaseModelTest. Early failures give onFail a null model and the cause. Parsed responses go to
 * BelreRiaApiUtils.handleSdkTokenBelreRiaResponse with the call, callback, retry function and the
 * success and failure lambdas. functionRetry is only forwarded, never called here.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModelTest

class SendFileRecordNewCallback(
    private val context: Context,
    private val onSuccess: (BaseModel?) -> Unit,
    private val onFail: (BaseModel?, message: String) -> Unit
) : BelreRiaCallbackFromAPIWorker {
    /**
     * requestCode plays no part. The model is null because no body was read.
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
        // Parsing uses BaseModelTest, not BaseModel; it must be assignable to BaseModel for
        // onSuccess and onFail to accept it.
        val output = BelreRiaApiUtils.bodyAs<BaseModelTest>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            this@SendFileRecordNewCallback.context,
            output,
            call,
            callback,
            {
                onSuccess.invoke(output)
            },
            {
                // A null body or null msg falls back to a fixed message.
                onFail.invoke(output, output?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecordNew$class_BelreRiaApiManager`())
            },
            functionRetry
        )
    }
}
