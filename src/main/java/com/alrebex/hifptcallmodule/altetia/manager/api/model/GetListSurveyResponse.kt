/*
 * Survey reply that adds a nullable list of survey elements to BaseModel.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetListSurveyResponse : BaseModel() {
    var detail : List<SurveyElement>? = null
}
