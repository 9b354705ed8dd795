package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$XmppAccountFromPhoneAndClientIdInputKt` {
  private var `Int$class_XmppAccountFromPhoneAndClientIdInputData`: Int = 0
  private var `State$Int$class_XmppAccountFromPhoneAndClientIdInput`: CachedValue<*>? = null
  private var `State$Int$class_XmppAccountFromPhoneAndClientIdInputData`: CachedValue<*>? = null
  /**
   * The outer class starts at 8 and the Data class at 0. Each getter falls back to its own field
   * when FeatureFlags.isEnabled() is false.
   */
  private var `Int$class_XmppAccountFromPhoneAndClientIdInput`: Int = 8

  fun `Int$class_XmppAccountFromPhoneAndClientIdInput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_XmppAccountFromPhoneAndClientIdInput`
    }
    var state = `State$Int$class_XmppAccountFromPhoneAndClientIdInput`
    if (state == null) {
      // The key is one literal split across lines. Its text is
      // Int$class-XmppAccountFromPhoneAndClientIdInput, with the dollar sign escaped so it is not
      // read as a template.
      state = FeatureFlags.lookup("Int\$class-XmppAccountFromPhoneAndClientIdInput",
        `Int$class_XmppAccountFromPhoneAndClientIdInput`)
      `State$Int$class_XmppAccountFromPhoneAndClientIdInput` = state
    }
    // A non-numeric state value throws ClassCastException instead of returning 8.
    return (state.value as Number).toInt()
  }

  fun `Int$class_XmppAccountFromPhoneAndClientIdInputData`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_XmppAccountFromPhoneAndClientIdInputData`
    }
    var state = `State$Int$class_XmppAccountFromPhoneAndClientIdInputData`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-XmppAccountFromPhoneAndClientIdInputData",
        `Int$class_XmppAccountFromPhoneAndClientIdInputData`)
      `State$Int$class_XmppAccountFromPhoneAndClientIdInputData` = state
    }
    // A fractional state value is truncated, so 0.9 gives 0 rather than rounding up.
    return (state.value as Number).toInt()
  }
}
