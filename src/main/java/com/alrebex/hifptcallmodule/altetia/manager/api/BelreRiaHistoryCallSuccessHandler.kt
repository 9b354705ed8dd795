/*
 * Adapts a success callback to the one-argument handler type; invoke ignores its model argument
 * and forwards the history-call response captured at construction, which may be null.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryCallResponse

internal class BelreRiaHistoryCallSuccessHandler(
    private val onSuccess: (responseApi: GetHistoryCallResponse?) -> Unit,
    private val responseApi: GetHistoryCallResponse?
) : ((BaseModel?) -> Unit) {
    override fun invoke(model: BaseModel?) {
        onSuccess.invoke(responseApi)
    }
}
