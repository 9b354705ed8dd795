/*
 * Adapts a success callback to the one-argument handler type; invoke ignores its model argument
 * and forwards the survey-list response captured at construction, which may be null.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetListSurveyResponse

internal class BelreRiaSurveySuccessHandler(
    private val onSuccess: (responseApi: GetListSurveyResponse?) -> Unit,
    private val responseApi: GetListSurveyResponse?
) : ((BaseModel?) -> Unit) {
    override fun invoke(model: BaseModel?) {
        onSuccess.invoke(responseApi)
    }
}
