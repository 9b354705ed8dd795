package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$TrackingInputKt` {
  private var `Int$class_RequestTracking`: Int = 0
  private var `State$Int$class_RequestTracking`: CachedValue<*>? = null
  private var `State$Int$class_TrackingInput`: CachedValue<*>? = null
  private var `State$Int$class_TrackingInputData`: CachedValue<*>? = null
  /**
   * Both TrackingInput fields start at 8 while RequestTracking starts at 0. Each getter reads only
   * its own field and state.
   */
  private var `Int$class_TrackingInput`: Int = 8
  private var `Int$class_TrackingInputData`: Int = 8

  fun `Int$class_RequestTracking`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_RequestTracking`
    }
    var state = `State$Int$class_RequestTracking`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-RequestTracking", `Int$class_RequestTracking`)
      `State$Int$class_RequestTracking` = state
    }
    // The cast goes through Number rather than Int, so any numeric state value is accepted and
    // then narrowed by toInt.
    return (state.value as Number).toInt()
  }

  fun `Int$class_TrackingInput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_TrackingInput`
    }
    var state = `State$Int$class_TrackingInput`
    if (state == null) {
      // This state is seeded with 8 unless the field changed before the first call made while
      // FeatureFlags.isEnabled() is true.
      state = FeatureFlags.lookup("Int\$class-TrackingInput", `Int$class_TrackingInput`)
      `State$Int$class_TrackingInput` = state
    }
    return (state.value as Number).toInt()
  }

  fun `Int$class_TrackingInputData`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_TrackingInputData`
    }
    var state = `State$Int$class_TrackingInputData`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-TrackingInputData", `Int$class_TrackingInputData`)
      `State$Int$class_TrackingInputData` = state
    }
    return (state.value as Number).toInt()
  }
}
