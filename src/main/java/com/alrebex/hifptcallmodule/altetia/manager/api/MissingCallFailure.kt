/*
 * Failure handler that ignores the BaseModel it is invoked with and reports the MissingCallOutput
 * captured at construction instead.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.MissingCallOutput

class MissingCallFailure(
    private val onFail: (BaseModel?, String) -> Unit,
    private val responseApi: MissingCallOutput?
) : (BaseModel?) -> Unit {
    override fun invoke(baseModel: BaseModel?) {
        // as? yields null when the captured body is null or not a BaseModel. A null body or null
        // msg falls back to a fixed default message, so onFail always gets a non-null String.
        onFail.invoke((responseApi as? BaseModel), responseApi?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callMissingCall$class_BelreRiaApiManager`())
    }
}
