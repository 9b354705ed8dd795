/*
 * Survey question record in which QuestionId defaults to a getter call on another object,
 * evaluated at each construction that omits it, while the other fields default to null.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class QuestionSurvey(public final val QuestionId: Int? = `LiveLiterals$GetListSurveyResponseKt`.`Int$param-QuestionId$class-QuestionSurvey`(), public final val QuestionType: String? = null, public final val QuestionText: String? = null, public final val ListAnswer: List<AnswerSurveyRating>? = null)
