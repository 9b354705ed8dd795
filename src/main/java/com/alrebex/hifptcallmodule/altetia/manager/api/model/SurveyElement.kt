/*
 * Mutable survey entry in which Rate defaults through another object's getter, while the text and
 * question list default to null.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class SurveyElement(public final var Rate: Int? = `LiveLiterals$GetListSurveyResponseKt`.`Int$param-Rate$class-SurveyElement`(), public final var RateText: String? = null, public final var Question: List<QuestionSurvey>? = null)
