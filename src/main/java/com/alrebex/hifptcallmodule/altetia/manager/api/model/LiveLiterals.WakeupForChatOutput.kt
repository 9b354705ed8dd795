package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue as l1_2
import configholder.FeatureFlags as f_2

// Each getter returns the stored literal, or the value of its lazily created f_2 state when f_2.a() is true.
object `LiveLiterals$WakeupForChatOutputKt` {
  private var `Int$class_WakeupForChatOutput`: Int = 0
  private var `State$Int$class_WakeupForChatOutput`: l1_2<*>? = null

  fun `Int$class_WakeupForChatOutput`(): Int {
    if (!f_2.a()) {
      return `Int$class_WakeupForChatOutput`
    }
    var state = `State$Int$class_WakeupForChatOutput`
    if (state == null) {
      state = f_2.b("Int\$class-WakeupForChatOutput", `Int$class_WakeupForChatOutput`)
      `State$Int$class_WakeupForChatOutput` = state
    }
    // toInt narrows a Long state value beyond the Int range by wrapping, so 2147483648 becomes
    // -2147483648.
    return (state.getValue_2() as Number).toInt()
  }
}
