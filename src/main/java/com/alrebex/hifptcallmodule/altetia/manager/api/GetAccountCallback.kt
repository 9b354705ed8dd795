/*
 * Delivers the result of the get-account request to caller-supplied handlers. A failure with no
 * response calls failHandler with null and the cause. Otherwise the body is read as
 * GetUserResponse and handed to BelreRiaApiUtils.handleSdkTokenBelreRiaResponse along with the
 * call, callback and retry function. That utility then runs either successHandler with the body or
 * failHandler with the body and its msg.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import android.content.Context
import android.os.Bundle
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetUserResponse

class GetAccountCallback(
    private val context: Context,
    private val successHandler: (GetUserResponse?) -> Unit,
    private val failHandler: (BaseModel?, String) -> Unit) : BelreRiaCallbackFromAPIWorker {

    override fun onFail(requestCode: String, cause: String) {
        failHandler(null, cause)
    }

    override fun <T> onSuccess(
        requestCode: String,
        response: Response<*>?,
        bundle: Bundle?,
        call: Call<T>?,
        callback: Callback<T>?,
        functionRetry: () -> Unit
    ) {
        // A null body still reaches the utility; the fail branch then uses a fixed message in
        // place of msg.
        val responseBody = BelreRiaApiUtils.bodyAs<GetUserResponse>(response)
        BelreRiaApiUtils.handleSdkTokenBelreRiaResponse(
            context = context,
            baseModel = responseBody,
            call = call,
            callback = callback,
            onSuccess = {
                successHandler(responseBody)
            },
            onFail = {
                failHandler(responseBody, responseBody?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetAccountBelreRia$class_BelreRiaApiManager`())
            },
            functionRetry = functionRetry
        )
    }
}
