/*
 * Exposes two Int values, each seeded with 8. When live literals are off, a getter just returns
 * its private var. When they are on, it reads a cached State, so a value changed under its key
 * shows up on the next read.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$GetHistoryChatInputKt` {
  private var `Int$class-GetHistoryChatInput`: Int = 8
  private var `State$Int$class-GetHistoryChatInput`: State<Int>? = null
  private var `Int$class-GetHistoryChatInputData`: Int = 8
  private var `State$Int$class-GetHistoryChatInputData`: State<Int>? = null

  fun `Int$class-GetHistoryChatInput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetHistoryChatInput`
    }
    // The State field is copied to a local so the null check and the later non-null use act on one
    // value, since a mutable property would not smart cast.
    var state = `State$Int$class-GetHistoryChatInput`
    if (state == null) {
      state = liveLiteral("Int\$class-GetHistoryChatInput", `Int$class-GetHistoryChatInput`)
      `State$Int$class-GetHistoryChatInput` = state
    }
    return state.value
  }

  fun `Int$class-GetHistoryChatInputData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetHistoryChatInputData`
    }
    var state = `State$Int$class-GetHistoryChatInputData`
    if (state == null) {
      state = liveLiteral("Int\$class-GetHistoryChatInputData", `Int$class-GetHistoryChatInputData`)
      `State$Int$class-GetHistoryChatInputData` = state
    }
    return state.value
  }
}
