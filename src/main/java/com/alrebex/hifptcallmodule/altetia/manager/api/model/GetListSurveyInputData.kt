/*
 * Survey request payload, where uuid stays empty until the caller sets it.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class GetListSurveyInputData {
    var uuid = ""
}
