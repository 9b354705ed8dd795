package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$TrackingOutputKt` {
  private var `Int$class_TrackingOutput`: Int = 0
  private var `State$Int$class_TrackingOutput`: CachedValue<*>? = null

  /**
   * This returns 0 while FeatureFlags.isEnabled() is false. Once it is true, it returns whatever the cached state
   * holds, which may differ from 0.
   */
  fun `Int$class_TrackingOutput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_TrackingOutput`
    }
    var state = `State$Int$class_TrackingOutput`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-TrackingOutput", `Int$class_TrackingOutput`)
      `State$Int$class_TrackingOutput` = state
    }
    return (state.value as Number).toInt()
  }
}
