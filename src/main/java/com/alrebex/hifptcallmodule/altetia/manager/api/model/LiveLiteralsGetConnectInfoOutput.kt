/*
 * Exposes two Int literals, both 8, via getters that fall back to their backing fields when live
 * literals are off. Otherwise they read a per-literal State built once and cached.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$GetConnectInfoOutputKt` {
    private var `Int$class_GetConnectInfoOutput`: Int = 8

    private var `Int$class_GetConnectInfoOutputDetail`: Int = 8

    /**
     * The enabled check runs on each call, so turning live literals off later returns the backing
     * field again while the cached State stays in place.
     */
    fun `Int$class_GetConnectInfoOutput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_GetConnectInfoOutput`
        }
        var state = `State$Int$class_GetConnectInfoOutput`
        if (state == null) {
            state = liveLiteral("Int\$class-GetConnectInfoOutput", `Int$class_GetConnectInfoOutput`)
            `State$Int$class_GetConnectInfoOutput` = state
        }
        return state.value
    }

    private var `State$Int$class_GetConnectInfoOutput`: State<Int>? = null

    /**
     * Reads State.value, so under Compose's snapshot system a composition calling this getter is
     * notified when the live value changes.
     */
    fun `Int$class_GetConnectInfoOutputDetail`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_GetConnectInfoOutputDetail`
        }
        var state = `State$Int$class_GetConnectInfoOutputDetail`
        if (state == null) {
            state = liveLiteral("Int\$class-GetConnectInfoOutputDetail", `Int$class_GetConnectInfoOutputDetail`)
            `State$Int$class_GetConnectInfoOutputDetail` = state
        }
        return state.value
    }

    private var `State$Int$class_GetConnectInfoOutputDetail`: State<Int>? = null
}
