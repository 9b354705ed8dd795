/*
 * Holds two Int literals, one 8 and one 0, each returned from its backing field while live
 * literals are off and from a lazily created, cached State while they are on.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$GetConnectInfoInputKt` {
    private var `Int$class_GetConnectInfoInput`: Int = 8

    private var `Int$class_GetConnectInfoInputData`: Int = 0

    fun `Int$class_GetConnectInfoInput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_GetConnectInfoInput`
        }
        var state = `State$Int$class_GetConnectInfoInput`
        if (state == null) {
            state = liveLiteral("Int\$class-GetConnectInfoInput", `Int$class_GetConnectInfoInput`)
            `State$Int$class_GetConnectInfoInput` = state
        }
        return state.value
    }

    private var `State$Int$class_GetConnectInfoInput`: State<Int>? = null

    /**
     * First enabled call: the State field is null, so liveLiteral gets this key and 0. The result
     * is cached, and 0 is returned until a live edit changes it.
     */
    fun `Int$class_GetConnectInfoInputData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_GetConnectInfoInputData`
        }
        var state = `State$Int$class_GetConnectInfoInputData`
        if (state == null) {
            // The \$ escape keeps the dollar sign literal in the key instead of starting a string
            // template.
            state = liveLiteral("Int\$class-GetConnectInfoInputData", `Int$class_GetConnectInfoInputData`)
            `State$Int$class_GetConnectInfoInputData` = state
        }
        return state.value
    }

    private var `State$Int$class_GetConnectInfoInputData`: State<Int>? = null
}
