/*
 * Exposes one Boolean and seven Int values, each with a private seed, a nullable State field and a
 * getter of the same name. The fields are declared in mixed order, but each getter pairs only with
 * its own seed, State field and key. Getters return the seed while live literals are disabled.
 * Otherwise they create and cache a State on first use and return its value.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$GetListSurveyResponseKt` {
  /**
   * The seeds differ here: this Boolean is false, the AnswerSurvey, QuestionId and Rate Ints are
   * 0, and the four class-only Ints declared below are 8.
   */
  private var `Boolean$param-isSelected$class-AnswerSurvey`: Boolean = false
  private var `Int$class-AnswerSurvey`: Int = 0
  private var `Int$param-QuestionId$class-QuestionSurvey`: Int = 0
  private var `Int$param-Rate$class-SurveyElement`: Int = 0
  /**
   * All eight State fields start null, and each is filled only by its getter on the first enabled
   * call.
   */
  private var `State$Boolean$param-isSelected$class-AnswerSurvey`: State<Boolean>? = null
  private var `State$Int$class-AnswerSurvey`: State<Int>? = null
  private var `State$Int$class-AnswerSurveyRating`: State<Int>? = null
  private var `State$Int$class-GetListSurveyResponse`: State<Int>? = null
  private var `State$Int$class-QuestionSurvey`: State<Int>? = null
  private var `State$Int$class-SurveyElement`: State<Int>? = null
  private var `State$Int$param-QuestionId$class-QuestionSurvey`: State<Int>? = null
  private var `State$Int$param-Rate$class-SurveyElement`: State<Int>? = null
  private var `Int$class-GetListSurveyResponse`: Int = 8
  private var `Int$class-SurveyElement`: Int = 8
  private var `Int$class-QuestionSurvey`: Int = 8
  private var `Int$class-AnswerSurveyRating`: Int = 8

  /**
   * With live literals off this returns false. With them on, the first call seeds a State<Boolean>
   * from false, and later calls return that State's value, which may differ if it was changed
   * under the key.
   */
  fun `Boolean$param-isSelected$class-AnswerSurvey`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$param-isSelected$class-AnswerSurvey`
    }
    var state = `State$Boolean$param-isSelected$class-AnswerSurvey`
    if (state == null) {
      state = liveLiteral("Boolean\$param-isSelected\$class-AnswerSurvey", `Boolean$param-isSelected$class-AnswerSurvey`)
      `State$Boolean$param-isSelected$class-AnswerSurvey` = state
    }
    return state.value
  }

  /**
   * This getter is seeded from 0, unlike the class-level Ints that start at 8. For example, with
   * live literals off it returns 0.
   */
  fun `Int$class-AnswerSurvey`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-AnswerSurvey`
    }
    var state = `State$Int$class-AnswerSurvey`
    if (state == null) {
      state = liveLiteral("Int\$class-AnswerSurvey", `Int$class-AnswerSurvey`)
      `State$Int$class-AnswerSurvey` = state
    }
    return state.value
  }

  /**
   * Its seed of 8 is declared last in the field list, but declaration order has no effect on which
   * value is returned.
   */
  fun `Int$class-AnswerSurveyRating`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-AnswerSurveyRating`
    }
    var state = `State$Int$class-AnswerSurveyRating`
    if (state == null) {
      state = liveLiteral("Int\$class-AnswerSurveyRating", `Int$class-AnswerSurveyRating`)
      `State$Int$class-AnswerSurveyRating` = state
    }
    return state.value
  }

  fun `Int$class-GetListSurveyResponse`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetListSurveyResponse`
    }
    var state = `State$Int$class-GetListSurveyResponse`
    if (state == null) {
      state = liveLiteral("Int\$class-GetListSurveyResponse", `Int$class-GetListSurveyResponse`)
      `State$Int$class-GetListSurveyResponse` = state
    }
    return state.value
  }

  fun `Int$class-QuestionSurvey`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-QuestionSurvey`
    }
    var state = `State$Int$class-QuestionSurvey`
    if (state == null) {
      state = liveLiteral("Int\$class-QuestionSurvey", `Int$class-QuestionSurvey`)
      `State$Int$class-QuestionSurvey` = state
    }
    return state.value
  }

  fun `Int$class-SurveyElement`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-SurveyElement`
    }
    var state = `State$Int$class-SurveyElement`
    if (state == null) {
      state = liveLiteral("Int\$class-SurveyElement", `Int$class-SurveyElement`)
      `State$Int$class-SurveyElement` = state
    }
    return state.value
  }

  /**
   * The key for this getter adds a param segment, so it stays separate from the
   * Int$class-QuestionSurvey key even though both concern the same class.
   */
  fun `Int$param-QuestionId$class-QuestionSurvey`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param-QuestionId$class-QuestionSurvey`
    }
    var state = `State$Int$param-QuestionId$class-QuestionSurvey`
    if (state == null) {
      state = liveLiteral("Int\$param-QuestionId\$class-QuestionSurvey", `Int$param-QuestionId$class-QuestionSurvey`)
      `State$Int$param-QuestionId$class-QuestionSurvey` = state
    }
    return state.value
  }

  fun `Int$param-Rate$class-SurveyElement`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param-Rate$class-SurveyElement`
    }
    var state = `State$Int$param-Rate$class-SurveyElement`
    if (state == null) {
      state = liveLiteral("Int\$param-Rate\$class-SurveyElement", `Int$param-Rate$class-SurveyElement`)
      `State$Int$param-Rate$class-SurveyElement` = state
    }
    return state.value
  }
}
