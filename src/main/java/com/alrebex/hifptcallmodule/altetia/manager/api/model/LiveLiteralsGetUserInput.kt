/*
 * Offers two Int values seeded with 8. Each getter returns its private var when live literals are
 * disabled, and otherwise a State created on first use, cached and registered under the matching
 * key.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$GetUserInputKt` {
  private var `Int$class-GetUserInput`: Int = 8
  private var `State$Int$class-GetUserInput`: State<Int>? = null
  private var `Int$class-GetUserInputData`: Int = 8
  private var `State$Int$class-GetUserInputData`: State<Int>? = null

  fun `Int$class-GetUserInput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetUserInput`
    }
    // The local copy allows the null check and the later non-null use, which smart casting would
    // not permit on a mutable property in an object.
    var state = `State$Int$class-GetUserInput`
    if (state == null) {
      state = liveLiteral("Int\$class-GetUserInput", `Int$class-GetUserInput`)
      `State$Int$class-GetUserInput` = state
    }
    return state.value
  }

  fun `Int$class-GetUserInputData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetUserInputData`
    }
    var state = `State$Int$class-GetUserInputData`
    if (state == null) {
      state = liveLiteral("Int\$class-GetUserInputData", `Int$class-GetUserInputData`)
      `State$Int$class-GetUserInputData` = state
    }
    return state.value
  }
}
