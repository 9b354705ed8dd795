package com.alrebex.hifptcallmodule.altetia.manager.api.model

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns the stored literal, or the value of its lazily created FeatureFlags state when FeatureFlags.isEnabled() is true.
object `LiveLiterals$SendFileRecordInputKt` {
  private var `Int$class_SendFileRecordInput`: Int = 0
  private var `State$Int$class_SendFileRecordInput`: CachedValue<*>? = null

  fun `Int$class_SendFileRecordInput`(): Int {
    if (!FeatureFlags.isEnabled()) {
      return `Int$class_SendFileRecordInput`
    }
    var state = `State$Int$class_SendFileRecordInput`
    if (state == null) {
      // Each getter passes its own key. The key has hyphens where the Kotlin name has underscores,
      // and its escaped \$ is a literal dollar sign, not a template.
      state = FeatureFlags.lookup("Int\$class-SendFileRecordInput", `Int$class_SendFileRecordInput`)
      `State$Int$class_SendFileRecordInput` = state
    }
    return (state.value as Number).toInt()
  }
}
