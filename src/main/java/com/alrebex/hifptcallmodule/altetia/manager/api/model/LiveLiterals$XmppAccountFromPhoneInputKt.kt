/*
 * Serves two integer values through getters that read a plain field, or, once live literals are
 * enabled, a State that is built on first use and cached in the paired nullable field.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the compiled literal, or its live-edited state while live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$XmppAccountFromPhoneInputKt` {
    private var `Int$class_XmppAccountFromPhoneData`: Int = 0
    private var `State$Int$class_XmppAccountFromPhoneData`: State<Int>? = null
    private var `State$Int$class_XmppAccountFromPhoneInput`: State<Int>? = null
    /**
     * Unlike the other Int field, this one starts at 8, which is also the starting value passed to
     * liveLiteral on the first live read.
     */
    private var `Int$class_XmppAccountFromPhoneInput`: Int = 8

    fun `Int$class_XmppAccountFromPhoneData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_XmppAccountFromPhoneData`
        }
        var state = `State$Int$class_XmppAccountFromPhoneData`
        if (state == null) {
            state = liveLiteral("Int\$class-XmppAccountFromPhoneData", `Int$class_XmppAccountFromPhoneData`)
            `State$Int$class_XmppAccountFromPhoneData` = state
        }
        return state.value
    }

    fun `Int$class_XmppAccountFromPhoneInput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_XmppAccountFromPhoneInput`
        }
        var state = `State$Int$class_XmppAccountFromPhoneInput`
        if (state == null) {
            // After this assignment, and while live literals stay enabled, the getter returns only
            // the State's value rather than this field.
            state = liveLiteral("Int\$class-XmppAccountFromPhoneInput", `Int$class_XmppAccountFromPhoneInput`)
            `State$Int$class_XmppAccountFromPhoneInput` = state
        }
        return state.value
    }
}
