/*
 * Adapts a token callback to the one-argument handler type, turning the captured connect-info
 * output into the access-token string the caller expects.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetConnectInfoOutput

internal class BelreRiaSdkTokenSuccessHandler(
    private val onSuccess: (accessToken: String) -> Unit,
    private val output: GetConnectInfoOutput?
) : ((BaseModel?) -> Unit) {
    override fun invoke(model: BaseModel?) {
        // The model argument is ignored. If the output, its detail or access_token is null, a
        // fixed fallback string is passed instead, so onSuccess never receives null.
        onSuccess.invoke(
            output?.detail?.access_token
                ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`()
        )
    }
}
