/*
 * Rating answer option like AnswerSurvey, but with plain transient isSelected and note fields
 * whose changes do not trigger recomposition.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class AnswerSurveyRating (
    val AnnswerText: String? = null,
    val AnswerKey: String? = null,
    val IconSelected: String? = null,
    val IconUnselect: String? = null
) {
    @Transient
    var isSelected: Boolean? = false

    @Transient
    var note: String? = null
}
