/*
 * Exposes one Int, seeded with 0. Its getter returns the private var while live literals are
 * disabled, and otherwise returns a State created under its key on first use and reused afterward.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$MissingCallOutputKt` {
  private var `Int$class-MissingCallOutput`: Int = 0
  private var `State$Int$class-MissingCallOutput`: State<Int>? = null

  fun `Int$class-MissingCallOutput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-MissingCallOutput`
    }
    var state = `State$Int$class-MissingCallOutput`
    if (state == null) {
      state = liveLiteral("Int\$class-MissingCallOutput", `Int$class-MissingCallOutput`)
      `State$Int$class-MissingCallOutput` = state
    }
    return state.value
  }
}
