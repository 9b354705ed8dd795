/*
 * Exposes two Int literals through getters that return a plain backing field when live literals
 * are off. When they are on, a getter lazily creates a State registered under a fixed string key,
 * caches it, and reads it. The backing field is both the disabled-mode value and the State's
 * starting value, and the enabled check runs on every call.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$AddFriendInputKt` {
    private var `Int$class_AddFriendInput`: Int = 8

    private var `Int$class_AddFriendInputInputData`: Int = 0

    /**
     * The property and this function share a name; the bare name in the body reads the property,
     * so the disabled branch does not recurse.
     */
    fun `Int$class_AddFriendInput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_AddFriendInput`
        }
        var state = `State$Int$class_AddFriendInput`
        if (state == null) {
            state = liveLiteral("Int\$class-AddFriendInput", `Int$class_AddFriendInput`)
            `State$Int$class_AddFriendInput` = state
        }
        return state.value
    }

    private var `State$Int$class_AddFriendInput`: State<Int>? = null

    fun `Int$class_AddFriendInputInputData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_AddFriendInputInputData`
        }
        var state = `State$Int$class_AddFriendInputInputData`
        if (state == null) {
            state = liveLiteral("Int\$class-AddFriendInputInputData", `Int$class_AddFriendInputInputData`)
            `State$Int$class_AddFriendInputInputData` = state
        }
        return state.value
    }

    private var `State$Int$class_AddFriendInputInputData`: State<Int>? = null
}
