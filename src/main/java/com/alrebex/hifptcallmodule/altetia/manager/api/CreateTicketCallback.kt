package com.alrebex.hifptcallmodule.altetia.manager.api

import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CreateTicketResponse

/**
 * Both handlers must accept null: onFail never has a body, and a successful call may still pass a
 * null one.
 */
class CreateTicketCallback(
    private val context: Context,
    private val successHandler: (CreateTicketResponse?) -> Unit,
    private val failHandler: (BaseModel?, String) -> Unit) : BelreRiaCallbackFromAPIWorker {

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
        // A null body passes this cast; any other non-CreateTicketResponse type throws
        // ClassCastException. A missing msg falls back to the fixed text.
        val responseBody = response.body() as CreateTicketResponse?
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context = context,
            responseBody = responseBody,
            call = call,
            callback = callback,
            handleSuccess = {
                successHandler(responseBody)
            },
            handleError = {
                failHandler(responseBody, responseBody?.msg ?: LiveLiterals.fallbackMsgCreateTicket)
            },
            retryCallback = functionRetry
        )
    }
}
