/*
 * Exposes two Int literals, both 8, through getters that return the backing field while live
 * literals are off. Otherwise they read a State created on the first enabled call and cached in a
 * nullable field.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$CreateTicketResponseKt` {
    private var `Int$class_CreateTicketResponse`: Int = 8

    private var `Int$class_CreateTicketResponseDetail`: Int = 8

    fun `Int$class_CreateTicketResponse`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CreateTicketResponse`
        }
        // The local copy makes the null check smart-cast; storing the new State ensures later
        // calls reuse it rather than calling liveLiteral again.
        var state = `State$Int$class_CreateTicketResponse`
        if (state == null) {
            state = liveLiteral("Int\$class-CreateTicketResponse", `Int$class_CreateTicketResponse`)
            `State$Int$class_CreateTicketResponse` = state
        }
        return state.value
    }

    private var `State$Int$class_CreateTicketResponse`: State<Int>? = null

    fun `Int$class_CreateTicketResponseDetail`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CreateTicketResponseDetail`
        }
        var state = `State$Int$class_CreateTicketResponseDetail`
        if (state == null) {
            state = liveLiteral("Int\$class-CreateTicketResponseDetail", `Int$class_CreateTicketResponseDetail`)
            `State$Int$class_CreateTicketResponseDetail` = state
        }
        return state.value
    }

    /**
     * Stays null until the detail getter first runs with live literals on; nothing here clears it.
     */
    private var `State$Int$class_CreateTicketResponseDetail`: State<Int>? = null
}
