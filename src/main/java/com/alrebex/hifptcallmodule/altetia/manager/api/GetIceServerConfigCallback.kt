package com.alrebex.hifptcallmodule.altetia.manager.api

import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetIceServerConfigOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.IceServerConfig

/**
 * Success hands over only the detail list, null when the body or its detail is null; the fail path
 * keeps the whole body.
 */
class GetIceServerConfigCallback(
    private val context: Context,
    private val successHandler: (List<IceServerConfig>?) -> Unit,
    private val failHandler: (BaseModel?, String) -> Unit) : BelreRiaCallbackFromAPIWorker {

    /**
     * No body exists on this path, so the handler gets null.
     */
    override fun onFail(requestCode: String, cause: String) {
        failHandler(null, cause)
    }

    override fun <T> onSuccess(
        requestCode: String,
        response: ApiResponse<T>,
        bundle: Bundle?,
        call: ApiCall<T>?,
        callback: ApiCallback<T>?,
        functionRetry: () -> Unit
    ) {
        // A null body passes this cast; any other type throws ClassCastException.
        val responseBody = response.body() as GetIceServerConfigOutput?
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context = context,
            responseBody = responseBody,
            call = call,
            callback = callback,
            handleSuccess = {
                successHandler(responseBody?.detail)
            },
            handleError = {
                failHandler(responseBody, responseBody?.msg ?: LiveLiterals.fallbackMsgGetIceServerConfig)
            },
            retryCallback = functionRetry
        )
    }
}
