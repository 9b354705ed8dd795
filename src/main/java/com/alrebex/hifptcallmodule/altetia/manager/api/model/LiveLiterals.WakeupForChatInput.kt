package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue as l1_2
import configholder.FeatureFlags as f_2

// Each getter returns the stored literal, or the value of its lazily created f_2 state when f_2.a() is true.
object `LiveLiterals$WakeupForChatInputKt` {
  private var `Int$class_WakeupForChatInputData`: Int = 0
  private var `State$Int$class_WakeupForChatInput`: l1_2<*>? = null
  private var `State$Int$class_WakeupForChatInputData`: l1_2<*>? = null
  /**
   * This is 8 here, against 0 for the Data field. Their states are separate, so creating one never
   * creates the other.
   */
  private var `Int$class_WakeupForChatInput`: Int = 8

  fun `Int$class_WakeupForChatInput`(): Int {
    if (!f_2.a()) {
      return `Int$class_WakeupForChatInput`
    }
    var state = `State$Int$class_WakeupForChatInput`
    if (state == null) {
      // The state takes the field's value from the first call made while f_2.a() is true. After
      // that the field is no longer consulted on this path.
      state = f_2.b("Int\$class-WakeupForChatInput", `Int$class_WakeupForChatInput`)
      `State$Int$class_WakeupForChatInput` = state
    }
    return (state.getValue_2() as Number).toInt()
  }

  fun `Int$class_WakeupForChatInputData`(): Int {
    if (!f_2.a()) {
      return `Int$class_WakeupForChatInputData`
    }
    var state = `State$Int$class_WakeupForChatInputData`
    if (state == null) {
      state = f_2.b("Int\$class-WakeupForChatInputData", `Int$class_WakeupForChatInputData`)
      `State$Int$class_WakeupForChatInputData` = state
    }
    // A non-Number state value throws ClassCastException here instead of falling back to the
    // field.
    return (state.getValue_2() as Number).toInt()
  }
}
