/*
 * Adapts the API worker's callback interface to a pair of lambdas for MissingCallOutput responses.
 * Failures reported by the worker go straight to onFail with no model. A received response is read
 * as MissingCallOutput and passed to handleSdkTokenBelreRiaResponse. The call, callback, retry
 * function and success and failure wrappers go with it, and both wrappers are built around that
 * same body.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


import android.content.Context
import android.os.Bundle

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.MissingCallOutput

class MissingCallCallback(
    private val context: Context,
    private val onSuccess: (MissingCallOutput?) -> Unit,
    private val onFail: (BaseModel?, String) -> Unit
) : BelreRiaCallbackFromAPIWorker {
    /**
     * requestCode is ignored, and the model is null because this path gets no response to read one
     * from.
     */
    override fun onFail(requestCode: String, cause: String) {
        onFail.invoke(null, cause)
    }

    override fun <T> onSuccess(
        requestCode: String,
        response: Response<*>?,
        model: Bundle?,
        call: Call<T>?,
        callback: Callback<T>?,
        functionRetry: () -> Unit
    ) {
        // Both wrappers below capture this one parsed body, so whichever runs reports the same
        // data.
        val responseData = BelreRiaApiUtils.bodyAs<MissingCallOutput>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context,
            responseData,
            call,
            callback,
            MissingCallSuccess(onSuccess, responseData),
            MissingCallFailure(onFail, responseData),
            functionRetry
        )
    }
}
