package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$RateOutputKt` {
  private var `Int$class_RateOutput`: Int = 0
  private var `State$Int$class_RateOutput`: CachedValue<*>? = null

  fun `Int$class_RateOutput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_RateOutput`
    }
    var state = `State$Int$class_RateOutput`
    // FeatureFlags.lookup runs at most once for this getter, because nothing in this object resets the state to
    // null.
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-RateOutput", `Int$class_RateOutput`)
      `State$Int$class_RateOutput` = state
    }
    return (state.value as Number).toInt()
  }
}
