/*
 * Turns one upload result into calls on the two caller-supplied lambdas. An early failure goes
 * straight to onFail with a null model. A received response is parsed as UploadFileOutput and
 * passed, with the call, callback and retry function, to
 * BelreRiaApiUtils.handleSdkTokenBelreRiaResponse, along with one lambda for success and one for
 * failure.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.UploadFileOutput

class SendFileImageOrVideoMultiFileCallback(
    private val context: Context,
    private val onSuccess: (UploadFileOutput?) -> Unit,
    private val onFail: (UploadFileOutput?, message: String) -> Unit
) : BelreRiaCallbackFromAPIWorker {
    /**
     * requestCode is ignored. Here onFail names the constructor lambda, not this override, so the
     * call does not recurse.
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
        // The body may come back null; both lambdas below pass it on as it is.
        val output = BelreRiaApiUtils.bodyAs<UploadFileOutput>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            this@SendFileImageOrVideoMultiFileCallback.context,
            output,
            call,
            callback,
            {
                onSuccess.invoke(output)
            },
            {
                // If output or its msg is null, a fixed fallback text is used, so the message
                // argument is never null.
                onFail.invoke(output, output?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`())
            },
            functionRetry
        )
    }
}
