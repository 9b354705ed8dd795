package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$RateInputKt` {
  /**
   * Returned directly while FeatureFlags.isEnabled() is false, so `Int$class_RateInputData`() gives 0 on that path.
   */
  private var `Int$class_RateInputData`: Int = 0
  private var `State$Int$class_RateInput`: CachedValue<*>? = null
  private var `State$Int$class_RateInputData`: CachedValue<*>? = null
  private var `Int$class_RateInput`: Int = 8

  fun `Int$class_RateInput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_RateInput`
    }
    var state = `State$Int$class_RateInput`
    if (state == null) {
      // The field is read only here and on the disabled path. Once the state exists, later changes
      // to the field are not seen on the enabled path.
      state = FeatureFlags.lookup("Int\$class-RateInput", `Int$class_RateInput`)
      `State$Int$class_RateInput` = state
    }
    // A non-numeric state value throws ClassCastException. A fractional one is truncated by toInt,
    // so 8.9 gives 8.
    return (state.value as Number).toInt()
  }

  fun `Int$class_RateInputData`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_RateInputData`
    }
    var state = `State$Int$class_RateInputData`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-RateInputData", `Int$class_RateInputData`)
      `State$Int$class_RateInputData` = state
    }
    return (state.value as Number).toInt()
  }
}
