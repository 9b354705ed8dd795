package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.MissingCallOutput

class MissingCallFailure(
    private val onFail: (BaseModel?, String) -> Unit,
    private val responseApi: MissingCallOutput?
) : (BaseModel?) -> Unit {
    override fun invoke(baseModel: BaseModel?) {
        // The model is null unless the response is a BaseModel; a missing msg becomes
        // fallbackMsgMissingCall.
        onFail.invoke((responseApi as? BaseModel), responseApi?.msg ?: fallbackMsgMissingCall)
    }
}
