/*
 * Supplies three Int values, all seeded with 8, through getters that share one pattern: a runtime
 * check of isLiveLiteralsEnabled, then a State created on first use and cached per key. Once a
 * State field is set it is never cleared here. Later enabled calls therefore return that State's
 * value rather than the private var.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$GetHistoryChatResponseKt` {
  private var `Int$class-GetHistoryChatResponse`: Int = 8
  private var `State$Int$class-GetHistoryChatResponse`: State<Int>? = null
  private var `Int$class-GetHistoryChatResponseDetail`: Int = 8
  private var `State$Int$class-GetHistoryChatResponseDetail`: State<Int>? = null
  private var `Int$class-TicketDetailModel`: Int = 8
  private var `State$Int$class-TicketDetailModel`: State<Int>? = null

  fun `Int$class-GetHistoryChatResponse`(): Int {
    // This is checked on every call. Turning live literals off makes the getter fall back to the
    // private var even if a State was already cached.
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetHistoryChatResponse`
    }
    var state = `State$Int$class-GetHistoryChatResponse`
    if (state == null) {
      state = liveLiteral("Int\$class-GetHistoryChatResponse", `Int$class-GetHistoryChatResponse`)
      `State$Int$class-GetHistoryChatResponse` = state
    }
    // Reading value from a State inside composition records the read, so a changed value can
    // trigger recomposition.
    return state.value
  }

  fun `Int$class-GetHistoryChatResponseDetail`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetHistoryChatResponseDetail`
    }
    var state = `State$Int$class-GetHistoryChatResponseDetail`
    if (state == null) {
      state = liveLiteral("Int\$class-GetHistoryChatResponseDetail", `Int$class-GetHistoryChatResponseDetail`)
      `State$Int$class-GetHistoryChatResponseDetail` = state
    }
    return state.value
  }

  fun `Int$class-TicketDetailModel`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-TicketDetailModel`
    }
    var state = `State$Int$class-TicketDetailModel`
    if (state == null) {
      state = liveLiteral("Int\$class-TicketDetailModel", `Int$class-TicketDetailModel`)
      `State$Int$class-TicketDetailModel` = state
    }
    return state.value
  }
}
