/*
 * Supplies three Int values: CallOption is seeded with 0, while GetUserResponse and
 * GetUserResponseDetail are seeded with 8. Each getter returns its seed when live literals are
 * disabled. Otherwise it returns the value of a State created on the first enabled call and kept
 * in the matching field.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$GetUserResponseKt` {
  private var `Int$class-CallOption`: Int = 0
  private var `State$Int$class-CallOption`: State<Int>? = null
  private var `State$Int$class-GetUserResponse`: State<Int>? = null
  private var `State$Int$class-GetUserResponseDetail`: State<Int>? = null
  private var `Int$class-GetUserResponse`: Int = 8
  private var `Int$class-GetUserResponseDetail`: Int = 8

  /**
   * With live literals off this returns 0. With them on, the first call creates a State seeded
   * with 0 and stores it, so later calls return that State's value.
   */
  fun `Int$class-CallOption`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-CallOption`
    }
    var state = `State$Int$class-CallOption`
    if (state == null) {
      state = liveLiteral("Int\$class-CallOption", `Int$class-CallOption`)
      `State$Int$class-CallOption` = state
    }
    return state.value
  }

  fun `Int$class-GetUserResponse`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetUserResponse`
    }
    var state = `State$Int$class-GetUserResponse`
    if (state == null) {
      state = liveLiteral("Int\$class-GetUserResponse", `Int$class-GetUserResponse`)
      `State$Int$class-GetUserResponse` = state
    }
    return state.value
  }

  fun `Int$class-GetUserResponseDetail`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetUserResponseDetail`
    }
    var state = `State$Int$class-GetUserResponseDetail`
    if (state == null) {
      state = liveLiteral("Int\$class-GetUserResponseDetail", `Int$class-GetUserResponseDetail`)
      `State$Int$class-GetUserResponseDetail` = state
    }
    return state.value
  }
}
