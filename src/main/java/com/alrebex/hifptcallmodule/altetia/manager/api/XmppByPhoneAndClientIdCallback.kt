/*
 * Bridges the API worker's callback interface to lambdas for the XMPP account lookup by phone and
 * client id. Failures reported by the worker reach onFail with a null model. A received response
 * is read as XmppAccountFromPhoneAndClientIdOutput and passed to handleSdkTokenBelreRiaResponse.
 * The call, callback, retry function and two wrappers go with it, and both wrappers hold that
 * parsed body.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


import android.content.Context
import android.os.Bundle

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneAndClientIdOutput

class XmppByPhoneAndClientIdCallback(
    private val context: Context,
    private val onSuccess: (XmppAccountFromPhoneAndClientIdOutput?) -> Unit,
    private val onFail: (BaseModel?, String) -> Unit
) : BelreRiaCallbackFromAPIWorker {

    /**
     * requestCode is not used, and the model is null because no response reaches this path.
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
        // Parsed once so the success and failure wrappers share the same instance.
        val responseData = BelreRiaApiUtils.bodyAs<XmppAccountFromPhoneAndClientIdOutput>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context,
            responseData,
            call,
            callback,
            XmppByPhoneAndClientIdSuccess(onSuccess, responseData),
            XmppByPhoneAndClientIdFailure(onFail, responseData),
            functionRetry
        )
    }
}
