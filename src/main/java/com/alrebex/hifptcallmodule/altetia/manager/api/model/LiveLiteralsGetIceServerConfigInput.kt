/*
 * Provides one Int, seeded with 8. Its getter returns the seed directly when live literals are
 * disabled, and otherwise reads it from a State created once under the key that matches the field
 * name.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$GetIceServerConfigInputKt` {
  private var `Int$class-GetIceServerConfigInput`: Int = 8
  private var `State$Int$class-GetIceServerConfigInput`: State<Int>? = null

  fun `Int$class-GetIceServerConfigInput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetIceServerConfigInput`
    }
    var state = `State$Int$class-GetIceServerConfigInput`
    if (state == null) {
      state = liveLiteral("Int\$class-GetIceServerConfigInput", `Int$class-GetIceServerConfigInput`)
      `State$Int$class-GetIceServerConfigInput` = state
    }
    // Once the State is cached, later enabled calls return this without touching the seed.
    return state.value
  }
}
