/*
 * Serves two Int values, for WakeupOutput and WakeupOutputDetail, and ten String values tied to
 * the WakeupOutputDetail parameters, each through its own getter with its own field and nullable
 * CachedValue. Every getter asks FeatureFlags.isEnabled() first, and while that is false it
 * returns the field and leaves the state untouched. On the first enabled call it passes a key and
 * the field to FeatureFlags.lookup, keeps the result, and from then on reads that state's value.
 * No getter touches another getter's field or state, so the order of calls across getters does not
 * matter.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$WakeupOutputKt` {
  /**
   * Both Int fields start at 0 and act as the disabled-path result and the lookup seed for their
   * getter. A later write changes the seed only if it happens before that getter's first enabled
   * call.
   */
  private var `Int$class_WakeupOutput`: Int = 0
  private var `Int$class_WakeupOutputDetail`: Int = 0
  /**
   * Each Int state stays null until its getter's first enabled call and is never reset in this
   * object, so the lookup runs at most once per getter.
   */
  private var `State$Int$class_WakeupOutput`: CachedValue<*>? = null
  private var `State$Int$class_WakeupOutputDetail`: CachedValue<*>? = null
  /**
   * There are ten String states, one per WakeupOutputDetail parameter. Each stays null until its
   * own getter runs while FeatureFlags.isEnabled() is true, so any subset may exist at a time.
   */
  private var `State$String$param_callee_avatar$class_WakeupOutputDetail`: CachedValue<*>? = null
  private var `State$String$param_callee_version$class_WakeupOutputDetail`: CachedValue<*>? = null
  private var `State$String$param_chunk_duration$class_WakeupOutputDetail`: CachedValue<*>? = null
  private var `State$String$param_file_type$class_WakeupOutputDetail`: CachedValue<*>? = null
  private var `State$String$param_is_invite$class_WakeupOutputDetail`: CachedValue<*>? = null
  private var `State$String$param_is_rate$class_WakeupOutputDetail`: CachedValue<*>? = null
  private var `State$String$param_is_record$class_WakeupOutputDetail`: CachedValue<*>? = null
  private var `State$String$param_sample_rate$class_WakeupOutputDetail`: CachedValue<*>? = null
  private var `State$String$param_timeout$class_WakeupOutputDetail`: CachedValue<*>? = null
  private var `State$String$param_uuid$class_WakeupOutputDetail`: CachedValue<*>? = null
  /**
   * The String fields are returned unchanged while FeatureFlags.isEnabled() is false. On a getter's first enabled
   * call, its field is the only seed passed to FeatureFlags.lookup.
   */
  private var `String$param_uuid$class_WakeupOutputDetail`: String = ""
  private var `String$param_timeout$class_WakeupOutputDetail`: String = ""
  private var `String$param_is_invite$class_WakeupOutputDetail`: String = ""
  private var `String$param_is_record$class_WakeupOutputDetail`: String = ""
  private var `String$param_is_rate$class_WakeupOutputDetail`: String = ""
  private var `String$param_chunk_duration$class_WakeupOutputDetail`: String = ""
  private var `String$param_file_type$class_WakeupOutputDetail`: String = ""
  private var `String$param_sample_rate$class_WakeupOutputDetail`: String = ""
  private var `String$param_callee_avatar$class_WakeupOutputDetail`: String = ""
  private var `String$param_callee_version$class_WakeupOutputDetail`: String = ""

  fun `Int$class_WakeupOutput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_WakeupOutput`
    }
    // Copying the state into a local lets the null check and the final read use one reference,
    // which is smart-cast to non-null once the lookup result is assigned.
    var state = `State$Int$class_WakeupOutput`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-WakeupOutput", `Int$class_WakeupOutput`)
      `State$Int$class_WakeupOutput` = state
    }
    // Number.toInt truncates toward zero, so a stored Long 12 yields 12 and a Double 2.9 yields 2.
    // A value that is not a Number throws ClassCastException.
    return (state.value as Number).toInt()
  }

  /**
   * Follows the same path as the WakeupOutput getter but with its own field, state and key, so
   * reading one never creates the other's state.
   */
  fun `Int$class_WakeupOutputDetail`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_WakeupOutputDetail`
    }
    var state = `State$Int$class_WakeupOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("Int\$class-WakeupOutputDetail", `Int$class_WakeupOutputDetail`)
      `State$Int$class_WakeupOutputDetail` = state
    }
    return (state.value as Number).toInt()
  }

  /**
   * All ten String getters share this shape: the field on the disabled path, otherwise a state
   * created once from a key and the field, and then that state's value cast to String.
   */
  fun `String$param_callee_avatar$class_WakeupOutputDetail`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$param_callee_avatar$class_WakeupOutputDetail`
    }
    var state = `State$String$param_callee_avatar$class_WakeupOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("String\$param-callee_avatar\$class-WakeupOutputDetail",
        `String$param_callee_avatar$class_WakeupOutputDetail`)
      `State$String$param_callee_avatar$class_WakeupOutputDetail` = state
    }
    // The cast does no conversion. If the state holds a non-String value, such as a Number, this
    // throws ClassCastException, and a null value also makes the cast throw.
    return state.value as String
  }

  fun `String$param_callee_version$class_WakeupOutputDetail`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$param_callee_version$class_WakeupOutputDetail`
    }
    var state = `State$String$param_callee_version$class_WakeupOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("String\$param-callee_version\$class-WakeupOutputDetail",
        `String$param_callee_version$class_WakeupOutputDetail`)
      // Storing the state before returning means a second enabled call skips the lookup and reads
      // this same CachedValue.
      `State$String$param_callee_version$class_WakeupOutputDetail` = state
    }
    return state.value as String
  }

  fun `String$param_chunk_duration$class_WakeupOutputDetail`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$param_chunk_duration$class_WakeupOutputDetail`
    }
    var state = `State$String$param_chunk_duration$class_WakeupOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("String\$param-chunk_duration\$class-WakeupOutputDetail",
        `String$param_chunk_duration$class_WakeupOutputDetail`)
      `State$String$param_chunk_duration$class_WakeupOutputDetail` = state
    }
    return state.value as String
  }

  fun `String$param_file_type$class_WakeupOutputDetail`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$param_file_type$class_WakeupOutputDetail`
    }
    var state = `State$String$param_file_type$class_WakeupOutputDetail`
    if (state == null) {
      // If the lookup throws, the state field is never assigned, so the next enabled call tries
      // the lookup again.
      state = FeatureFlags.lookup("String\$param-file_type\$class-WakeupOutputDetail",
        `String$param_file_type$class_WakeupOutputDetail`)
      `State$String$param_file_type$class_WakeupOutputDetail` = state
    }
    return state.value as String
  }

  fun `String$param_is_invite$class_WakeupOutputDetail`(): String {
    if (!FeatureFlags.isEnabled()) {
      // Disabled calls never read the state, so a state created earlier is kept in memory but
      // ignored until FeatureFlags.isEnabled() is true again.
      return `String$param_is_invite$class_WakeupOutputDetail`
    }
    var state = `State$String$param_is_invite$class_WakeupOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("String\$param-is_invite\$class-WakeupOutputDetail",
        `String$param_is_invite$class_WakeupOutputDetail`)
      `State$String$param_is_invite$class_WakeupOutputDetail` = state
    }
    return state.value as String
  }

  fun `String$param_is_rate$class_WakeupOutputDetail`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$param_is_rate$class_WakeupOutputDetail`
    }
    var state = `State$String$param_is_rate$class_WakeupOutputDetail`
    if (state == null) {
      // This key differs from the others only in the parameter segment. Two getters sharing a key
      // would each keep their own state but pass the same name to FeatureFlags.lookup.
      state = FeatureFlags.lookup("String\$param-is_rate\$class-WakeupOutputDetail", `String$param_is_rate$class_WakeupOutputDetail`)
      `State$String$param_is_rate$class_WakeupOutputDetail` = state
    }
    return state.value as String
  }

  fun `String$param_is_record$class_WakeupOutputDetail`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$param_is_record$class_WakeupOutputDetail`
    }
    var state = `State$String$param_is_record$class_WakeupOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("String\$param-is_record\$class-WakeupOutputDetail",
        `String$param_is_record$class_WakeupOutputDetail`)
      `State$String$param_is_record$class_WakeupOutputDetail` = state
    }
    return state.value as String
  }

  fun `String$param_sample_rate$class_WakeupOutputDetail`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$param_sample_rate$class_WakeupOutputDetail`
    }
    var state = `State$String$param_sample_rate$class_WakeupOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("String\$param-sample_rate\$class-WakeupOutputDetail",
        `String$param_sample_rate$class_WakeupOutputDetail`)
      `State$String$param_sample_rate$class_WakeupOutputDetail` = state
    }
    // The value property is read again on every enabled call; this object never stores the
    // resulting String itself.
    return state.value as String
  }

  fun `String$param_timeout$class_WakeupOutputDetail`(): String {
    // The timeout value is returned as a String, with no parsing or range check in this object.
    if (!FeatureFlags.isEnabled()) {
      return `String$param_timeout$class_WakeupOutputDetail`
    }
    var state = `State$String$param_timeout$class_WakeupOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("String\$param-timeout\$class-WakeupOutputDetail", `String$param_timeout$class_WakeupOutputDetail`)
      `State$String$param_timeout$class_WakeupOutputDetail` = state
    }
    return state.value as String
  }

  /**
   * Like the other String getters, this one's disabled and enabled paths return different strings
   * once the state value differs from the field.
   */
  fun `String$param_uuid$class_WakeupOutputDetail`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$param_uuid$class_WakeupOutputDetail`
    }
    var state = `State$String$param_uuid$class_WakeupOutputDetail`
    if (state == null) {
      state = FeatureFlags.lookup("String\$param-uuid\$class-WakeupOutputDetail", `String$param_uuid$class_WakeupOutputDetail`)
      `State$String$param_uuid$class_WakeupOutputDetail` = state
    }
    // A non-String state value throws here; there is no fallback to the field.
    return state.value as String
  }
}
