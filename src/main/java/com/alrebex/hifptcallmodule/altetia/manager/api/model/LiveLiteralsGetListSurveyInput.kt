/*
 * Exposes two Int values, each seeded with 8. Each getter returns its private var when live
 * literals are off, and otherwise a State cached on first use.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$GetListSurveyInputKt` {
  private var `Int$class-GetListSurveyInput`: Int = 8
  private var `State$Int$class-GetListSurveyInput`: State<Int>? = null
  private var `Int$class-GetListSurveyInputData`: Int = 8
  private var `State$Int$class-GetListSurveyInputData`: State<Int>? = null

  fun `Int$class-GetListSurveyInput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetListSurveyInput`
    }
    // A null State field means no enabled call has happened yet for this key. The branch below
    // creates and stores the State, so later calls skip straight to reading it.
    var state = `State$Int$class-GetListSurveyInput`
    if (state == null) {
      state = liveLiteral("Int\$class-GetListSurveyInput", `Int$class-GetListSurveyInput`)
      `State$Int$class-GetListSurveyInput` = state
    }
    return state.value
  }

  fun `Int$class-GetListSurveyInputData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetListSurveyInputData`
    }
    var state = `State$Int$class-GetListSurveyInputData`
    if (state == null) {
      state = liveLiteral("Int\$class-GetListSurveyInputData", `Int$class-GetListSurveyInputData`)
      `State$Int$class-GetListSurveyInputData` = state
    }
    return state.value
  }
}
