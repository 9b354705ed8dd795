package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the stored literal, or the value of its lazily created f_2 state when isLiveLiteralsEnabled is true.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$WakeupForChatOutputKt` {
  private var `Int$class_WakeupForChatOutput`: Int = 0
  private var `State$Int$class_WakeupForChatOutput`: State<Any?>? = null

  fun `Int$class_WakeupForChatOutput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_WakeupForChatOutput`
    }
    var state = `State$Int$class_WakeupForChatOutput`
    if (state == null) {
      state = liveLiteral("Int\$class-WakeupForChatOutput", `Int$class_WakeupForChatOutput`)
      `State$Int$class_WakeupForChatOutput` = state
    }
    // toInt narrows a Long state value beyond the Int range by wrapping, so 2147483648 becomes
    // -2147483648.
    return (state.value as Number).toInt()
  }
}
