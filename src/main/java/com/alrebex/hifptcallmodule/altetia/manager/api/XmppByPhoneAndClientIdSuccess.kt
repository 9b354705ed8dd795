/*
 * Success handler that ignores its BaseModel argument and forwards the captured
 * XmppAccountFromPhoneAndClientIdOutput, which may be null, unchanged to onSuccess.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneAndClientIdOutput

class XmppByPhoneAndClientIdSuccess(
    private val onSuccess: (XmppAccountFromPhoneAndClientIdOutput?) -> Unit,
    private val responseApi: XmppAccountFromPhoneAndClientIdOutput?
) : (BaseModel?) -> Unit {
    override fun invoke(baseModel: BaseModel?) {
        onSuccess.invoke(responseApi)
    }
}
