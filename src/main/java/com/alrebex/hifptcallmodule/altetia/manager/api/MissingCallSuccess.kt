/*
 * Success handler that ignores its BaseModel argument and forwards the MissingCallOutput captured
 * at construction, which may be null, to onSuccess.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.MissingCallOutput

class MissingCallSuccess(
    private val onSuccess: (MissingCallOutput?) -> Unit,
    private val responseApi: MissingCallOutput?
) : (BaseModel?) -> Unit {
    override fun invoke(baseModel: BaseModel?) {
        onSuccess.invoke(responseApi)
    }
}
