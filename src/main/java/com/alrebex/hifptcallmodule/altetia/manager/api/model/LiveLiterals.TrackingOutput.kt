package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue as l1_2
import configholder.FeatureFlags as f_2

// Each getter returns the stored literal, or the value of its lazily created f_2 state when f_2.a() is true.
object `LiveLiterals$TrackingOutputKt` {
  private var `Int$class_TrackingOutput`: Int = 0
  private var `State$Int$class_TrackingOutput`: l1_2<*>? = null

  /**
   * This returns 0 while f_2.a() is false. Once it is true, it returns whatever the cached state
   * holds, which may differ from 0.
   */
  fun `Int$class_TrackingOutput`(): Int {
    if (!f_2.a()) {
      return `Int$class_TrackingOutput`
    }
    var state = `State$Int$class_TrackingOutput`
    if (state == null) {
      state = f_2.b("Int\$class-TrackingOutput", `Int$class_TrackingOutput`)
      `State$Int$class_TrackingOutput` = state
    }
    return (state.getValue_2() as Number).toInt()
  }
}
