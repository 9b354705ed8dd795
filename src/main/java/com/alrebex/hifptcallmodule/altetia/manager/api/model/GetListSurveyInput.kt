/*
 * Request body that asks for surveys, with a data payload holding the uuid.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetListSurveyInput {
    val type_request = "get_survey"
    var data : GetListSurveyInputData? = null
}
