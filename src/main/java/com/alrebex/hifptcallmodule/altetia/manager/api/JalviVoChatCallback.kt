package com.alrebex.hifptcallmodule.altetia.manager.api

import Pj.C_2
import Pj.b_2
import Pj.d_2

import android.content.Context
import android.os.Bundle

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.RateOutput

/**
 * Rating-via-chat callback. It follows the same flow as WakeupChatCallback but expects a
 * RateOutput payload.
 */
class JalviVoChatCallback(
    private val context: Context,
    private val onSuccess: (RateOutput?) -> Unit,
    private val onFail: (BaseModel?, String) -> Unit
) : BelreRiaCallbackFromAPIWorker {

    /**
     * No body exists on this path, so the model argument is always null.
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
        // A null payload is allowed through. If the fail branch runs, a missing msg falls back to
        // a fixed default string.
        val successData = response.a() as RateOutput?
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context = context,
            data = successData,
            origin = origin,
            ori = ori,
            functionCall = {
                onSuccess.invoke(successData)
            },
            functionFail = {
                onFail.invoke(successData, successData?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo$class_BelreRiaApiManager`())
            },
            functionRetry = functionRetry
        )
    }
}
