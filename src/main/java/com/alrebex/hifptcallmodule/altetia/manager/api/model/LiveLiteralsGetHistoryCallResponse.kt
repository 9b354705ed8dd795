/*
 * Holds two Int values, each read through a getter of the same name. The getter returns a private
 * seed, or, when live literals are enabled, a Compose State registered under a string key so the
 * value can be changed while the app runs. Each getter creates its State on its first enabled call
 * and caches it in the matching State field.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$GetHistoryCallResponseKt` {
  private var `Int$class-GetHistoryCallResponse`: Int = 8
  private var `State$Int$class-GetHistoryCallResponse`: State<Int>? = null
  private var `Int$class-GetHistoryCallResponseDetail`: Int = 8
  private var `State$Int$class-GetHistoryCallResponseDetail`: State<Int>? = null

  fun `Int$class-GetHistoryCallResponse`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetHistoryCallResponse`
    }
    var state = `State$Int$class-GetHistoryCallResponse`
    if (state == null) {
      // The key text equals the field name, because \$ is a plain dollar sign. The State is seeded
      // with the current Int, which is 8 here.
      state = liveLiteral("Int\$class-GetHistoryCallResponse", `Int$class-GetHistoryCallResponse`)
      `State$Int$class-GetHistoryCallResponse` = state
    }
    return state.value
  }

  fun `Int$class-GetHistoryCallResponseDetail`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetHistoryCallResponseDetail`
    }
    var state = `State$Int$class-GetHistoryCallResponseDetail`
    if (state == null) {
      state = liveLiteral("Int\$class-GetHistoryCallResponseDetail", `Int$class-GetHistoryCallResponseDetail`)
      `State$Int$class-GetHistoryCallResponseDetail` = state
    }
    return state.value
  }
}
