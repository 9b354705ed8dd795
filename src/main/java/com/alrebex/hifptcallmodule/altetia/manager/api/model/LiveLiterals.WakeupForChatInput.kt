package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$WakeupForChatInputKt` {
  private var `Int$class_WakeupForChatInputData`: Int = 0
  private var `State$Int$class_WakeupForChatInput`: CachedValue<*>? = null
  private var `State$Int$class_WakeupForChatInputData`: CachedValue<*>? = null
  /**
   * This is 8 here, against 0 for the Data field. Their states are separate, so creating one never
   * creates the other.
   */
  private var `Int$class_WakeupForChatInput`: Int = 8

  fun `Int$class_WakeupForChatInput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_WakeupForChatInput`
    }
    var state = `State$Int$class_WakeupForChatInput`
    if (state == null) {
      // The state takes the field's value from the first call made while FeatureFlags.isEnabled() is true. After
      // that the field is no longer consulted on this path.
      state = FeatureFlags.lookup("Int\$class-WakeupForChatInput", `Int$class_WakeupForChatInput`)
      `State$Int$class_WakeupForChatInput` = state
    }
    return (state.value as Number).toInt()
  }

  fun `Int$class_WakeupForChatInputData`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_WakeupForChatInputData`
    }
    var state = `State$Int$class_WakeupForChatInputData`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-WakeupForChatInputData", `Int$class_WakeupForChatInputData`)
      `State$Int$class_WakeupForChatInputData` = state
    }
    // A non-Number state value throws ClassCastException here instead of falling back to the
    // field.
    return (state.value as Number).toInt()
  }
}
