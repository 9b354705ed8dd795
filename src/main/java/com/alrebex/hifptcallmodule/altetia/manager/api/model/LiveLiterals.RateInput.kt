package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue as l1_2
import configholder.FeatureFlags as f_2

// Each getter returns the stored literal, or the value of its lazily created f_2 state when f_2.a() is true.
object `LiveLiterals$RateInputKt` {
  /**
   * Returned directly while f_2.a() is false, so `Int$class_RateInputData`() gives 0 on that path.
   */
  private var `Int$class_RateInputData`: Int = 0
  private var `State$Int$class_RateInput`: l1_2<*>? = null
  private var `State$Int$class_RateInputData`: l1_2<*>? = null
  private var `Int$class_RateInput`: Int = 8

  fun `Int$class_RateInput`(): Int {
    if (!f_2.a()) {
      return `Int$class_RateInput`
    }
    var state = `State$Int$class_RateInput`
    if (state == null) {
      // The field is read only here and on the disabled path. Once the state exists, later changes
      // to the field are not seen on the enabled path.
      state = f_2.b("Int\$class-RateInput", `Int$class_RateInput`)
      `State$Int$class_RateInput` = state
    }
    // A non-numeric state value throws ClassCastException. A fractional one is truncated by toInt,
    // so 8.9 gives 8.
    return (state.getValue_2() as Number).toInt()
  }

  fun `Int$class_RateInputData`(): Int {
    if (!f_2.a()) {
      return `Int$class_RateInputData`
    }
    var state = `State$Int$class_RateInputData`
    if (state == null) {
      state = f_2.b("Int\$class-RateInputData", `Int$class_RateInputData`)
      `State$Int$class_RateInputData` = state
    }
    return (state.getValue_2() as Number).toInt()
  }
}
