/*
 * Provides four Int literals, each 8, behind getters that return their backing fields when live
 * literals are off. Otherwise each getter creates a State under its own key on first use, caches
 * it, and returns its value. The four pairs share no fields.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$CreateTicketInputKt` {
    private var `Int$class_CreateTicketInput`: Int = 8

    private var `Int$class_CreateTicketInputData`: Int = 8

    private var `Int$class_EmployeeInfo`: Int = 8

    private var `Int$class_CustomerInfo`: Int = 8

    /**
     * Property and function share this name; the bare name in the body reads the property, so the
     * disabled branch does not recurse.
     */
    fun `Int$class_CreateTicketInput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CreateTicketInput`
        }
        var state = `State$Int$class_CreateTicketInput`
        if (state == null) {
            state = liveLiteral("Int\$class-CreateTicketInput", `Int$class_CreateTicketInput`)
            `State$Int$class_CreateTicketInput` = state
        }
        return state.value
    }

    private var `State$Int$class_CreateTicketInput`: State<Int>? = null

    fun `Int$class_CreateTicketInputData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CreateTicketInputData`
        }
        var state = `State$Int$class_CreateTicketInputData`
        if (state == null) {
            state = liveLiteral("Int\$class-CreateTicketInputData", `Int$class_CreateTicketInputData`)
            `State$Int$class_CreateTicketInputData` = state
        }
        return state.value
    }

    private var `State$Int$class_CreateTicketInputData`: State<Int>? = null

    /**
     * On the first enabled call the customer-info State is seeded with 8 and cached. Later calls
     * return its current value, which may differ after a live edit.
     */
    fun `Int$class_CustomerInfo`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CustomerInfo`
        }
        var state = `State$Int$class_CustomerInfo`
        if (state == null) {
            state = liveLiteral("Int\$class-CustomerInfo", `Int$class_CustomerInfo`)
            `State$Int$class_CustomerInfo` = state
        }
        return state.value
    }

    private var `State$Int$class_CustomerInfo`: State<Int>? = null

    fun `Int$class_EmployeeInfo`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_EmployeeInfo`
        }
        var state = `State$Int$class_EmployeeInfo`
        if (state == null) {
            state = liveLiteral("Int\$class-EmployeeInfo", `Int$class_EmployeeInfo`)
            `State$Int$class_EmployeeInfo` = state
        }
        return state.value
    }

    /**
     * Null until the employee-info getter runs with live literals on; it is never reset here.
     */
    private var `State$Int$class_EmployeeInfo`: State<Int>? = null
}
