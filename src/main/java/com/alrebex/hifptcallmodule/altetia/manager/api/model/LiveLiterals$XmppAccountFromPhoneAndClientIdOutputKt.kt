/*
 * Holds two integer values, each served by a getter that reads a plain field until live literals
 * are switched on, and after that reads a State object that is created once and then reused. The
 * two field pairs are independent, so the getters can be called in any order.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the compiled literal, or its live-edited state while live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$XmppAccountFromPhoneAndClientIdOutputKt` {
    private var `Int$class_XmppAccountFromPhoneAndClientIdOutput`: Int = 0
    private var `Int$class_XmppAccountFromPhoneAndClientIdOutputDetail`: Int = 0
    /**
     * Stays null until the matching getter first runs with live literals enabled, and is then kept
     * for every later call.
     */
    private var `State$Int$class_XmppAccountFromPhoneAndClientIdOutput`: State<Int>? = null
    private var `State$Int$class_XmppAccountFromPhoneAndClientIdOutputDetail`: State<Int>? = null

    fun `Int$class_XmppAccountFromPhoneAndClientIdOutput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_XmppAccountFromPhoneAndClientIdOutput`
        }
        var state = `State$Int$class_XmppAccountFromPhoneAndClientIdOutput`
        if (state == null) {
            // The key string identifies this value to liveLiteral, and the current field value
            // becomes the starting value. Caching the result below avoids building a new State on
            // each call.
            state = liveLiteral(
                "Int\$class-XmppAccountFromPhoneAndClientIdOutput",
                `Int$class_XmppAccountFromPhoneAndClientIdOutput`
            )
            `State$Int$class_XmppAccountFromPhoneAndClientIdOutput` = state
        }
        return state.value
    }

    fun `Int$class_XmppAccountFromPhoneAndClientIdOutputDetail`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_XmppAccountFromPhoneAndClientIdOutputDetail`
        }
        var state = `State$Int$class_XmppAccountFromPhoneAndClientIdOutputDetail`
        if (state == null) {
            state = liveLiteral(
                "Int\$class-XmppAccountFromPhoneAndClientIdOutputDetail",
                `Int$class_XmppAccountFromPhoneAndClientIdOutputDetail`
            )
            `State$Int$class_XmppAccountFromPhoneAndClientIdOutputDetail` = state
        }
        return state.value
    }
}
