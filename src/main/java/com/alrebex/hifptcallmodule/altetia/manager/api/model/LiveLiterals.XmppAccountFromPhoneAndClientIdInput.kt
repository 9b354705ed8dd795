package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue as l1_2
import configholder.FeatureFlags as f_2

// Each getter returns the stored literal, or the value of its lazily created f_2 state when f_2.a() is true.
object `LiveLiterals$XmppAccountFromPhoneAndClientIdInputKt` {
  private var `Int$class_XmppAccountFromPhoneAndClientIdInputData`: Int = 0
  private var `State$Int$class_XmppAccountFromPhoneAndClientIdInput`: l1_2<*>? = null
  private var `State$Int$class_XmppAccountFromPhoneAndClientIdInputData`: l1_2<*>? = null
  /**
   * The outer class starts at 8 and the Data class at 0. Each getter falls back to its own field
   * when f_2.a() is false.
   */
  private var `Int$class_XmppAccountFromPhoneAndClientIdInput`: Int = 8

  fun `Int$class_XmppAccountFromPhoneAndClientIdInput`(): Int {
    if (!f_2.a()) {
      return `Int$class_XmppAccountFromPhoneAndClientIdInput`
    }
    var state = `State$Int$class_XmppAccountFromPhoneAndClientIdInput`
    if (state == null) {
      // The key is one literal split across lines. Its text is
      // Int$class-XmppAccountFromPhoneAndClientIdInput, with the dollar sign escaped so it is not
      // read as a template.
      state = f_2.b("Int\$class-XmppAccountFromPhoneAndClientIdInput",
        `Int$class_XmppAccountFromPhoneAndClientIdInput`)
      `State$Int$class_XmppAccountFromPhoneAndClientIdInput` = state
    }
    // A non-numeric state value throws ClassCastException instead of returning 8.
    return (state.getValue_2() as Number).toInt()
  }

  fun `Int$class_XmppAccountFromPhoneAndClientIdInputData`(): Int {
    if (!f_2.a()) {
      return `Int$class_XmppAccountFromPhoneAndClientIdInputData`
    }
    var state = `State$Int$class_XmppAccountFromPhoneAndClientIdInputData`
    if (state == null) {
      state = f_2.b("Int\$class-XmppAccountFromPhoneAndClientIdInputData",
        `Int$class_XmppAccountFromPhoneAndClientIdInputData`)
      `State$Int$class_XmppAccountFromPhoneAndClientIdInputData` = state
    }
    // A fractional state value is truncated, so 0.9 gives 0 rather than rounding up.
    return (state.getValue_2() as Number).toInt()
  }
}
