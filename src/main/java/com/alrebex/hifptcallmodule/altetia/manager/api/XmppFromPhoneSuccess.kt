package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneOutput

class XmppFromPhoneSuccess(
    private val onSuccess: (String) -> Unit,
    private val responseApi: XmppAccountFromPhoneOutput?
) : (BaseModel?) -> Unit {
    override fun invoke(baseModel: BaseModel?) {
        // Ignores baseModel and reports the captured response, or fallbackXmppId when detail or
        // xmpp_id is null.
        val result = responseApi?.detail?.xmpp_id ?: fallbackXmppId
        onSuccess.invoke(result)
    }
}
