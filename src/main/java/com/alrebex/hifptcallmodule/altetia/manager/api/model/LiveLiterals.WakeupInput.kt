/*
 * Serves two Int values, for InputWakeup and InputWakeupData, each through its own getter that
 * checks FeatureFlags.isEnabled() on every call. On the enabled path a getter builds its
 * CachedValue once through FeatureFlags.lookup, seeded from its field. The two getters share no
 * state, so either may run first.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$WakeupInputKt` {
  private var `Int$class_InputWakeupData`: Int = 0
  private var `State$Int$class_InputWakeup`: CachedValue<*>? = null
  private var `State$Int$class_InputWakeupData`: CachedValue<*>? = null
  private var `Int$class_InputWakeup`: Int = 8

  fun `Int$class_InputWakeup`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_InputWakeup`
    }
    var state = `State$Int$class_InputWakeup`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-InputWakeup", `Int$class_InputWakeup`)
      `State$Int$class_InputWakeup` = state
    }
    // Casts to Number and then calls toInt, so a stored Long 9 gives 9 and a Double 9.7 gives 9. A
    // non-number value throws ClassCastException.
    return (state.value as Number).toInt()
  }

  fun `Int$class_InputWakeupData`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_InputWakeupData`
    }
    var state = `State$Int$class_InputWakeupData`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-InputWakeupData", `Int$class_InputWakeupData`)
      `State$Int$class_InputWakeupData` = state
    }
    return (state.value as Number).toInt()
  }
}
