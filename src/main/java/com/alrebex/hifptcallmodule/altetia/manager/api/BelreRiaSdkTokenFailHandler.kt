/*
 * Adapts a failure callback to the one-argument handler type used for the SDK token response
 * check. When called, it reports the connect-info output it was built with, ignoring its model
 * argument.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetConnectInfoOutput

internal class BelreRiaSdkTokenFailHandler(
    private val onFail: (responseApi: BaseModel?, defaultMsgAPI: String) -> Unit,
    private val output: GetConnectInfoOutput?
) : ((BaseModel?) -> Unit) {
    override fun invoke(model: BaseModel?) {
        // The message is the output's msg, or a fixed fallback string when the output or its msg
        // is null.
        onFail.invoke(output, output?.msg
            ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`())
    }
}
