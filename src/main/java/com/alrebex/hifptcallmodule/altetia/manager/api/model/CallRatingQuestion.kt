/*
 * Links a question id, 0 by default, to its list of chosen answers.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class CallRatingQuestion (
    var question_id: Int = 0,
    var list_answer: MutableList<CallRatingAnswer>? = null
)
