package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue as l1_2
import configholder.FeatureFlags as f_2

// Each getter returns the stored literal, or the value of its lazily created f_2 state when f_2.a() is true.
object `LiveLiterals$TrackingInputKt` {
  private var `Int$class_RequestTracking`: Int = 0
  private var `State$Int$class_RequestTracking`: l1_2<*>? = null
  private var `State$Int$class_TrackingInput`: l1_2<*>? = null
  private var `State$Int$class_TrackingInputData`: l1_2<*>? = null
  /**
   * Both TrackingInput fields start at 8 while RequestTracking starts at 0. Each getter reads only
   * its own field and state.
   */
  private var `Int$class_TrackingInput`: Int = 8
  private var `Int$class_TrackingInputData`: Int = 8

  fun `Int$class_RequestTracking`(): Int {
    if (!f_2.a()) {
      return `Int$class_RequestTracking`
    }
    var state = `State$Int$class_RequestTracking`
    if (state == null) {
      state = f_2.b("Int\$class-RequestTracking", `Int$class_RequestTracking`)
      `State$Int$class_RequestTracking` = state
    }
    // The cast goes through Number rather than Int, so any numeric state value is accepted and
    // then narrowed by toInt.
    return (state.getValue_2() as Number).toInt()
  }

  fun `Int$class_TrackingInput`(): Int {
    if (!f_2.a()) {
      return `Int$class_TrackingInput`
    }
    var state = `State$Int$class_TrackingInput`
    if (state == null) {
      // This state is seeded with 8 unless the field changed before the first call made while
      // f_2.a() is true.
      state = f_2.b("Int\$class-TrackingInput", `Int$class_TrackingInput`)
      `State$Int$class_TrackingInput` = state
    }
    return (state.getValue_2() as Number).toInt()
  }

  fun `Int$class_TrackingInputData`(): Int {
    if (!f_2.a()) {
      return `Int$class_TrackingInputData`
    }
    var state = `State$Int$class_TrackingInputData`
    if (state == null) {
      state = f_2.b("Int\$class-TrackingInputData", `Int$class_TrackingInputData`)
      `State$Int$class_TrackingInputData` = state
    }
    return (state.getValue_2() as Number).toInt()
  }
}
