package com.alrebex.hifptcallmodule.altetia.manager.api

import Pj.C_2
import Pj.b_2
import Pj.d_2
import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.TrackingOutput

/**
 * Success yields a TrackingOutput, while failures are reported through the wider BaseModel type.
 */
class TrackingCallback(
    private val context: Context,
    private val onSuccess: (TrackingOutput?) -> Unit,
    private val onFail: (BaseModel?, message: String) -> Unit
) : BelreRiaCallbackFromAPIWorker {
    override fun onFail(requestCode: String, cause: String) {
        onFail.invoke(null, cause)
    }

    override fun <T> onSuccess(
        requestCode: String,
        response: C_2,
        bundle: Bundle?,
        call: b_2?,
        callback: d_2?,
        functionRetry: () -> Unit?
    ) {
        // Null passes the nullable cast; any other response type throws ClassCastException.
        val output = response.a() as TrackingOutput?
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            this@TrackingCallback.context,
            output,
            call,
            callback,
            {
                onSuccess.invoke(output)
            },
            {
                // The message falls back to a fixed string when output or its msg is null.
                onFail.invoke(output, output?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callTracking$class_BelreRiaApiManager`())
            },
            functionRetry
        )
    }
}
