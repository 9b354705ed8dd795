package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneOutput

class XmppFromPhoneFailure(
    private val onFail: (BaseModel?, String) -> Unit,
    private val responseApi: XmppAccountFromPhoneOutput?
) : (BaseModel?) -> Unit {
    override fun invoke(baseModel: BaseModel?) {
        // The model is null unless the response is a BaseModel; a missing msg becomes
        // fallbackMsgXmpp.
        onFail.invoke((responseApi as? BaseModel), responseApi?.msg ?: fallbackMsgXmpp)
    }
}
