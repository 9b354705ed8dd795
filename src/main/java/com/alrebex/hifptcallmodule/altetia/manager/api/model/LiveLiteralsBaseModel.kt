/*
 * Provides three String literals, all empty, and three Int literals, all 8, each through the same
 * getter pattern. Disabled mode returns the backing field, and enabled mode returns the value of a
 * State that the getter creates once and keeps in a nullable field. Each getter touches only its
 * own backing field and State field, so the six pairs are independent.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$BaseModelKt` {
    /**
     * Starting value for the status getter's State, and its return value whenever live literals
     * are off.
     */
    private var `String$param_status$class_BaseModel`: String = ""

    private var `String$param_msg$class_BaseModel`: String = ""

    private var `Int$class_BaseModel`: Int = 8

    private var `Int$class_BaseModelTest`: Int = 8

    private var `String$param_full_url$class_BaseModelTestData`: String = ""

    private var `Int$class_BaseModelTestData`: Int = 8

    /**
     * On the first enabled call the State is null, so liveLiteral is given the key and the current
     * backing value, here an empty string. That State is stored, and every later enabled call
     * returns its value directly.
     */
    fun `String$param_full_url$class_BaseModelTestData`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_full_url$class_BaseModelTestData`
        }
        var state = `State$String$param_full_url$class_BaseModelTestData`
        if (state == null) {
            // The \$ escapes keep the dollar signs literal in the key instead of starting string
            // templates; the key uses hyphens where the member name uses underscores.
            state = liveLiteral(
                "String\$param-full_url\$class-BaseModelTestData",
                `String$param_full_url$class_BaseModelTestData`
            )
            `State$String$param_full_url$class_BaseModelTestData` = state
        }
        return state.value
    }

    private var `State$String$param_full_url$class_BaseModelTestData`: State<String>? = null

    /**
     * Reads from State.value, so under Compose's snapshot system a composition that calls this
     * getter is told when the live value changes.
     */
    fun `String$param_msg$class_BaseModel`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_msg$class_BaseModel`
        }
        var state = `State$String$param_msg$class_BaseModel`
        if (state == null) {
            state = liveLiteral("String\$param-msg\$class-BaseModel", `String$param_msg$class_BaseModel`)
            `State$String$param_msg$class_BaseModel` = state
        }
        return state.value
    }

    private var `State$String$param_msg$class_BaseModel`: State<String>? = null

    fun `String$param_status$class_BaseModel`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_status$class_BaseModel`
        }
        var state = `State$String$param_status$class_BaseModel`
        if (state == null) {
            state = liveLiteral("String\$param-status\$class-BaseModel", `String$param_status$class_BaseModel`)
            `State$String$param_status$class_BaseModel` = state
        }
        return state.value
    }

    private var `State$String$param_status$class_BaseModel`: State<String>? = null

    /**
     * Same flow for the Int literal 8: the backing field while disabled, otherwise a State seeded
     * from it on first use.
     */
    fun `Int$class_BaseModel`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_BaseModel`
        }
        var state = `State$Int$class_BaseModel`
        if (state == null) {
            state = liveLiteral("Int\$class-BaseModel", `Int$class_BaseModel`)
            `State$Int$class_BaseModel` = state
        }
        return state.value
    }

    private var `State$Int$class_BaseModel`: State<Int>? = null

    fun `Int$class_BaseModelTest`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_BaseModelTest`
        }
        var state = `State$Int$class_BaseModelTest`
        if (state == null) {
            state = liveLiteral("Int\$class-BaseModelTest", `Int$class_BaseModelTest`)
            `State$Int$class_BaseModelTest` = state
        }
        return state.value
    }

    private var `State$Int$class_BaseModelTest`: State<Int>? = null

    fun `Int$class_BaseModelTestData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_BaseModelTestData`
        }
        var state = `State$Int$class_BaseModelTestData`
        if (state == null) {
            state = liveLiteral("Int\$class-BaseModelTestData", `Int$class_BaseModelTestData`)
            `State$Int$class_BaseModelTestData` = state
        }
        return state.value
    }

    /**
     * Stays null until the first enabled call of its getter. It is never reset here, so disabling
     * live literals later falls back to the backing field without discarding this State.
     */
    private var `State$Int$class_BaseModelTestData`: State<Int>? = null
}
