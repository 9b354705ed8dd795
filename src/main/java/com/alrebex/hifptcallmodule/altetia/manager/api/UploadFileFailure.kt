/*
 * Failure handler for file uploads that ignores its BaseModel argument and reports the
 * UploadFileOutput captured at construction.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.UploadFileOutput

class UploadFileFailure(
    private val onFail: (UploadFileOutput?, String) -> Unit,
    private val responseApi: UploadFileOutput?
) : (BaseModel?) -> Unit {
    override fun invoke(baseModel: BaseModel?) {
        // The body goes to onFail as-is, with no cast, since onFail here takes UploadFileOutput. A
        // null body or null msg gives a fixed default message instead.
        onFail.invoke(responseApi, responseApi?.msg ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`())
    }
}
