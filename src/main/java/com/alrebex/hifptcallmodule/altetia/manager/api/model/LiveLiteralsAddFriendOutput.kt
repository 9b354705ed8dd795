/*
 * Supplies one Int literal, 0, through a getter that returns the backing field when live literals
 * are off and otherwise returns a State created on the first enabled call and cached for later
 * calls.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$AddFriendOutputKt` {
    private var `Int$class_AddFriendOutput`: Int = 0

    fun `Int$class_AddFriendOutput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_AddFriendOutput`
        }
        var state = `State$Int$class_AddFriendOutput`
        if (state == null) {
            state = liveLiteral("Int\$class-AddFriendOutput", `Int$class_AddFriendOutput`)
            // Caching here means later enabled calls skip liveLiteral and reuse the same State.
            `State$Int$class_AddFriendOutput` = state
        }
        return state.value
    }

    private var `State$Int$class_AddFriendOutput`: State<Int>? = null
}
