/*
 * Adapts a failure callback to the one-argument handler type used for the survey-list response
 * check; when called, it reports the response it was built with, plus a message.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetListSurveyResponse

internal class BelreRiaSurveyFailHandler(
    private val onFail: (responseApi: BaseModel?, defaultMsgAPI: String) -> Unit,
    private val responseApi: GetListSurveyResponse?
) : ((BaseModel?) -> Unit) {
    override fun invoke(model: BaseModel?) {
        // The model argument is ignored, and the captured response is passed instead. The message
        // is that response's msg, or a fixed fallback string when the response or its msg is null.
        onFail.invoke(responseApi, responseApi?.msg
            ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListSurvey$class_BelreRiaApiManager`())
    }
}
