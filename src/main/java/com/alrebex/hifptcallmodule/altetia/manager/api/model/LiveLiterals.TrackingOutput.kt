package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the stored literal, or the value of its lazily created f_2 state when isLiveLiteralsEnabled is true.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$TrackingOutputKt` {
  private var `Int$class_TrackingOutput`: Int = 0
  private var `State$Int$class_TrackingOutput`: State<Any?>? = null

  /**
   * This returns 0 while isLiveLiteralsEnabled is false. Once it is true, it returns whatever the cached state
   * holds, which may differ from 0.
   */
  fun `Int$class_TrackingOutput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TrackingOutput`
    }
    var state = `State$Int$class_TrackingOutput`
    if (state == null) {
      state = liveLiteral("Int\$class-TrackingOutput", `Int$class_TrackingOutput`)
      `State$Int$class_TrackingOutput` = state
    }
    return (state.value as Number).toInt()
  }
}
