/*
 * Supplies a single Int literal, 0, read from its backing field while live literals are off and
 * from a lazily created, cached State while they are on.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$CallRatingResponseResponseKt` {
    private var `Int$class_CallRatingResponseResponse`: Int = 0

    fun `Int$class_CallRatingResponseResponse`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CallRatingResponseResponse`
        }
        // A local copy allows the null check to smart-cast. On first enabled use the new State is
        // stored, so liveLiteral runs only once.
        var state = `State$Int$class_CallRatingResponseResponse`
        if (state == null) {
            state = liveLiteral("Int\$class-CallRatingResponseResponse", `Int$class_CallRatingResponseResponse`)
            `State$Int$class_CallRatingResponseResponse` = state
        }
        return state.value
    }

    private var `State$Int$class_CallRatingResponseResponse`: State<Int>? = null
}
