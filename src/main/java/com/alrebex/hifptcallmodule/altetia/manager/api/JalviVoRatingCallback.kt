package com.alrebex.hifptcallmodule.altetia.manager.api

import Pj.C_2
import Pj.b_2
import Pj.d_2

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
     * Failure before any response exists, so the model argument is always null.
     */
    override fun onFail(requestCode: String, cause: String) {
        onFail.invoke(null, cause)
    }

    override fun <T : Any?> onSuccess(
        requestCode: String,
        response: C_2<T>,
        cookie: Bundle?,
        origin: b_2<*>?,
        ori: d_2<*>?,
        functionRetry: () -> Unit
    ) {
        // A non-null payload of another type throws ClassCastException here, so neither onSuccess
        // nor onFail is reached.
        val successData = response.a() as CallRatingResponseResponse?
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context = context,
            data = successData,
            origin = origin,
            ori = ori,
            functionCall = {
                onSuccess.invoke(successData)
            },
            functionFail = {
                onFail.invoke(successData, successData?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo_1$class_BelreRiaApiManager`())
            },
            functionRetry = functionRetry
        )
    }
}
