/*
 * Supplies two Int literals, both 8, each through a getter that returns its backing field while
 * live literals are off. Otherwise the getter returns the value of a State created on the first
 * enabled call and kept for later ones.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$GetHistoryCallInputKt` {
    private var `Int$class_GetHistoryCallInput`: Int = 8

    private var `Int$class_GetHistoryCallInputData`: Int = 8

    fun `Int$class_GetHistoryCallInput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_GetHistoryCallInput`
        }
        var state = `State$Int$class_GetHistoryCallInput`
        if (state == null) {
            state = liveLiteral("Int\$class-GetHistoryCallInput", `Int$class_GetHistoryCallInput`)
            `State$Int$class_GetHistoryCallInput` = state
        }
        return state.value
    }

    private var `State$Int$class_GetHistoryCallInput`: State<Int>? = null

    /**
     * Same name as the backing property; the bare name in the body resolves to the property, while
     * the call form reaches this function.
     */
    fun `Int$class_GetHistoryCallInputData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_GetHistoryCallInputData`
        }
        var state = `State$Int$class_GetHistoryCallInputData`
        if (state == null) {
            state = liveLiteral("Int\$class-GetHistoryCallInputData", `Int$class_GetHistoryCallInputData`)
            `State$Int$class_GetHistoryCallInputData` = state
        }
        return state.value
    }

    /**
     * Set once by the getter above and never cleared here.
     */
    private var `State$Int$class_GetHistoryCallInputData`: State<Int>? = null
}
