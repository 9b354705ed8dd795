/*
 * Provides two Int values, MissingCallInputData seeded with 0 and MissingCallInput seeded with 8.
 * Each is read through a getter that returns either the seed or a State cached on the first
 * enabled call.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$MissingCallInputKt` {
  private var `Int$class-MissingCallInputData`: Int = 0
  private var `State$Int$class-MissingCallInput`: State<Int>? = null
  private var `State$Int$class-MissingCallInputData`: State<Int>? = null
  private var `Int$class-MissingCallInput`: Int = 8

  fun `Int$class-MissingCallInput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-MissingCallInput`
    }
    var state = `State$Int$class-MissingCallInput`
    if (state == null) {
      state = liveLiteral("Int\$class-MissingCallInput", `Int$class-MissingCallInput`)
      `State$Int$class-MissingCallInput` = state
    }
    return state.value
  }

  /**
   * Returns 0 while live literals are off. When they are on, the State it creates is seeded from
   * that same 0, so the first enabled read also yields 0.
   */
  fun `Int$class-MissingCallInputData`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-MissingCallInputData`
    }
    var state = `State$Int$class-MissingCallInputData`
    if (state == null) {
      state = liveLiteral("Int\$class-MissingCallInputData", `Int$class-MissingCallInputData`)
      `State$Int$class-MissingCallInputData` = state
    }
    return state.value
  }
}
