/*
 * Adapts a success callback to the one-argument handler type; invoke ignores its model argument
 * and forwards the history-chat response captured at construction, which may be null.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryChatResponse

internal class BelreRiaHistoryChatSuccessHandler(
    private val onSuccess: (responseApi: GetHistoryChatResponse?) -> Unit,
    private val responseApi: GetHistoryChatResponse?
) : ((BaseModel?) -> Unit) {
    override fun invoke(model: BaseModel?) {
        onSuccess.invoke(responseApi)
    }
}
