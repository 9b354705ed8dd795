package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue as l1_2
import configholder.FeatureFlags as f_2

// Each getter returns the stored literal, or the value of its lazily created f_2 state when f_2.a() is true.
object `LiveLiterals$UploadFileOutputKt` {
  private var `State$Int$class_UploadFileOutput`: l1_2<*>? = null
  private var `State$Int$class_UploadFileOutputDetail`: l1_2<*>? = null
  /**
   * Both fields start at 8 and are the only seed for their states. Nothing in this object writes
   * them afterwards.
   */
  private var `Int$class_UploadFileOutput`: Int = 8
  private var `Int$class_UploadFileOutputDetail`: Int = 8

  fun `Int$class_UploadFileOutput`(): Int {
    if (!f_2.a()) {
      return `Int$class_UploadFileOutput`
    }
    var state = `State$Int$class_UploadFileOutput`
    if (state == null) {
      state = f_2.b("Int\$class-UploadFileOutput", `Int$class_UploadFileOutput`)
      `State$Int$class_UploadFileOutput` = state
    }
    // If f_2.a() turns false again later, the cached state is kept but ignored, and the field is
    // returned instead.
    return (state.getValue_2() as Number).toInt()
  }

  fun `Int$class_UploadFileOutputDetail`(): Int {
    if (!f_2.a()) {
      return `Int$class_UploadFileOutputDetail`
    }
    var state = `State$Int$class_UploadFileOutputDetail`
    if (state == null) {
      state = f_2.b("Int\$class-UploadFileOutputDetail", `Int$class_UploadFileOutputDetail`)
      `State$Int$class_UploadFileOutputDetail` = state
    }
    return (state.getValue_2() as Number).toInt()
  }
}
