package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$UploadFileOutputKt` {
  private var `State$Int$class_UploadFileOutput`: CachedValue<*>? = null
  private var `State$Int$class_UploadFileOutputDetail`: CachedValue<*>? = null
  /**
   * Both fields start at 8 and are the only seed for their states. Nothing in this object writes
   * them afterwards.
   */
  private var `Int$class_UploadFileOutput`: Int = 8
  private var `Int$class_UploadFileOutputDetail`: Int = 8

  fun `Int$class_UploadFileOutput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_UploadFileOutput`
    }
    var state = `State$Int$class_UploadFileOutput`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-UploadFileOutput", `Int$class_UploadFileOutput`)
      `State$Int$class_UploadFileOutput` = state
    }
    // If FeatureFlags.isEnabled() turns false again later, the cached state is kept but ignored, and the field is
    // returned instead.
    return (state.value as Number).toInt()
  }

  fun `Int$class_UploadFileOutputDetail`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_UploadFileOutputDetail`
    }
    var state = `State$Int$class_UploadFileOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-UploadFileOutputDetail", `Int$class_UploadFileOutputDetail`)
      `State$Int$class_UploadFileOutputDetail` = state
    }
    return (state.value as Number).toInt()
  }
}
