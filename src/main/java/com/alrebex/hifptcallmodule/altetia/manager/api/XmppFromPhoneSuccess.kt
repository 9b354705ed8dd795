/*
 * Success handler that ignores its BaseModel argument and reduces the captured
 * XmppAccountFromPhoneOutput to its xmpp_id before calling onSuccess.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneOutput

class XmppFromPhoneSuccess(
    private val onSuccess: (String) -> Unit,
    private val responseApi: XmppAccountFromPhoneOutput?
) : (BaseModel?) -> Unit {
    override fun invoke(baseModel: BaseModel?) {
        // A null body, null detail or null xmpp_id each fall back to the same fixed default
        // string. onSuccess therefore always gets a non-null String and never the whole model.
        val result = responseApi?.detail?.xmpp_id ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`()
        onSuccess.invoke(result)
    }
}
