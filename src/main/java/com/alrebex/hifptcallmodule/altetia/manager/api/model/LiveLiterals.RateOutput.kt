package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the stored literal, or the value of its lazily created f_2 state when isLiveLiteralsEnabled is true.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$RateOutputKt` {
  private var `Int$class_RateOutput`: Int = 0
  private var `State$Int$class_RateOutput`: State<Any?>? = null

  fun `Int$class_RateOutput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_RateOutput`
    }
    var state = `State$Int$class_RateOutput`
    // f_2.b runs at most once for this getter, because nothing in this object resets the state to
    // null.
    if (state == null) {
      state = liveLiteral("Int\$class-RateOutput", `Int$class_RateOutput`)
      `State$Int$class_RateOutput` = state
    }
    return (state.value as Number).toInt()
  }
}
