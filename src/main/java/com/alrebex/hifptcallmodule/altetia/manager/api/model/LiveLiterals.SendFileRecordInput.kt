package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the stored literal, or the value of its lazily created f_2 state when isLiveLiteralsEnabled is true.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$SendFileRecordInputKt` {
  private var `Int$class_SendFileRecordInput`: Int = 0
  private var `State$Int$class_SendFileRecordInput`: State<Any?>? = null

  fun `Int$class_SendFileRecordInput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_SendFileRecordInput`
    }
    var state = `State$Int$class_SendFileRecordInput`
    if (state == null) {
      // Each getter passes its own key. The key has hyphens where the Kotlin name has underscores,
      // and its escaped \$ is a literal dollar sign, not a template.
      state = liveLiteral("Int\$class-SendFileRecordInput", `Int$class_SendFileRecordInput`)
      `State$Int$class_SendFileRecordInput` = state
    }
    return (state.value as Number).toInt()
  }
}
