package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue as l1_2
import configholder.FeatureFlags as f_2

// Each getter returns the stored literal, or the value of its lazily created f_2 state when f_2.a() is true.
object `LiveLiterals$RateOutputKt` {
  private var `Int$class_RateOutput`: Int = 0
  private var `State$Int$class_RateOutput`: l1_2<*>? = null

  fun `Int$class_RateOutput`(): Int {
    if (!f_2.a()) {
      return `Int$class_RateOutput`
    }
    var state = `State$Int$class_RateOutput`
    // f_2.b runs at most once for this getter, because nothing in this object resets the state to
    // null.
    if (state == null) {
      state = f_2.b("Int\$class-RateOutput", `Int$class_RateOutput`)
      `State$Int$class_RateOutput` = state
    }
    return (state.getValue_2() as Number).toInt()
  }
}
