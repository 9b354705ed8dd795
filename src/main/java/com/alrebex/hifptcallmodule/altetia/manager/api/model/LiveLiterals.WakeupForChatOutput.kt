package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$WakeupForChatOutputKt` {
  private var `Int$class_WakeupForChatOutput`: Int = 0
  private var `State$Int$class_WakeupForChatOutput`: CachedValue<*>? = null

  fun `Int$class_WakeupForChatOutput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_WakeupForChatOutput`
    }
    var state = `State$Int$class_WakeupForChatOutput`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-WakeupForChatOutput", `Int$class_WakeupForChatOutput`)
      `State$Int$class_WakeupForChatOutput` = state
    }
    // toInt narrows a Long state value beyond the Int range by wrapping, so 2147483648 becomes
    // -2147483648.
    return (state.value as Number).toInt()
  }
}
