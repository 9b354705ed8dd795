/*
 * Provides two integer getters that share one lookup: the plain field when live literals are off,
 * and otherwise a State created lazily and cached per value.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the compiled literal, or its live-edited state while live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$XmppAccountFromPhoneOutputKt` {
    private var `Int$class_XmppAccountFromPhoneDetail`: Int = 0
    private var `Int$class_XmppAccountFromPhoneOutput`: Int = 0
    /**
     * Both State fields start null. The null check in each getter creates the State on the first
     * live read and reuses it afterwards.
     */
    private var `State$Int$class_XmppAccountFromPhoneDetail`: State<Int>? = null
    private var `State$Int$class_XmppAccountFromPhoneOutput`: State<Int>? = null

    fun `Int$class_XmppAccountFromPhoneDetail`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_XmppAccountFromPhoneDetail`
        }
        var state = `State$Int$class_XmppAccountFromPhoneDetail`
        if (state == null) {
            // If live literals are turned off later, the flag check runs first, so the getter
            // returns the field again and ignores this cached State.
            state = liveLiteral("Int\$class-XmppAccountFromPhoneDetail", `Int$class_XmppAccountFromPhoneDetail`)
            `State$Int$class_XmppAccountFromPhoneDetail` = state
        }
        return state.value
    }

    fun `Int$class_XmppAccountFromPhoneOutput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_XmppAccountFromPhoneOutput`
        }
        var state = `State$Int$class_XmppAccountFromPhoneOutput`
        if (state == null) {
            state = liveLiteral("Int\$class-XmppAccountFromPhoneOutput", `Int$class_XmppAccountFromPhoneOutput`)
            `State$Int$class_XmppAccountFromPhoneOutput` = state
        }
        return state.value
    }
}
