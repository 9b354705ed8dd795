/*
 * Holds five Int literals, five String literals and one Float literal for rating answers,
 * questions and input data, each behind a getter that returns its backing field when live literals
 * are off. When they are on, a getter creates a State under its own key the first time, seeds it
 * with the backing value, stores it in a nullable field and returns its value from then on. No
 * getter reads another pair's fields.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values that are read from live-editable state when live literals are enabled.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$CallRatingInputKt` {
    private var `Float$param_rate$class_CallRatingInputData`: Float = 0.0f

    private var `Int$class_CallRatingAnswer`: Int = 0

    private var `String$param_answer_key$class_CallRatingAnswer`: String = ""

    /**
     * Two separate note literals exist, this one and the one for CallRatingInputData; they have
     * distinct keys and State fields, so a live edit to one leaves the other untouched.
     */
    private var `String$param_note$class_CallRatingAnswer`: String = ""

    private var `Int$class_CallRatingInput`: Int = 8

    private var `Int$class_CallRatingInputData`: Int = 8

    private var `String$param_user_type$class_CallRatingInputData`: String = ""

    private var `String$param_uuid$class_CallRatingInputData`: String = ""

    private var `String$param_note$class_CallRatingInputData`: String = ""

    private var `Int$class_CallRatingQuestion`: Int = 8

    private var `Int$param_question_id$class_CallRatingQuestion`: Int = 0

    /**
     * When disabled, returns the backing field 0. When enabled, the first call builds a State from
     * the key and backing value and caches it, and later calls return the cached State's value.
     */
    fun `Int$class_CallRatingAnswer`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CallRatingAnswer`
        }
        // Reading the field into a local lets the null check smart-cast it, since a mutable
        // property could not be smart-cast directly.
        var state = `State$Int$class_CallRatingAnswer`
        if (state == null) {
            state = liveLiteral("Int\$class-CallRatingAnswer", `Int$class_CallRatingAnswer`)
            `State$Int$class_CallRatingAnswer` = state
        }
        return state.value
    }

    private var `State$Int$class_CallRatingAnswer`: State<Int>? = null

    /**
     * The enabled check is repeated on every call, so toggling live literals switches between the
     * backing field and the cached State without resetting either.
     */
    fun `Int$class_CallRatingInput`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CallRatingInput`
        }
        var state = `State$Int$class_CallRatingInput`
        if (state == null) {
            state = liveLiteral("Int\$class-CallRatingInput", `Int$class_CallRatingInput`)
            `State$Int$class_CallRatingInput` = state
        }
        return state.value
    }

    private var `State$Int$class_CallRatingInput`: State<Int>? = null

    fun `Int$class_CallRatingInputData`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CallRatingInputData`
        }
        var state = `State$Int$class_CallRatingInputData`
        if (state == null) {
            state = liveLiteral("Int\$class-CallRatingInputData", `Int$class_CallRatingInputData`)
            `State$Int$class_CallRatingInputData` = state
        }
        return state.value
    }

    private var `State$Int$class_CallRatingInputData`: State<Int>? = null

    fun `Int$class_CallRatingQuestion`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CallRatingQuestion`
        }
        var state = `State$Int$class_CallRatingQuestion`
        if (state == null) {
            state = liveLiteral("Int\$class-CallRatingQuestion", `Int$class_CallRatingQuestion`)
            `State$Int$class_CallRatingQuestion` = state
        }
        return state.value
    }

    private var `State$Int$class_CallRatingQuestion`: State<Int>? = null

    /**
     * The key spells the parameter and class parts with hyphens after each $, unlike the member
     * name, so renaming the member does not change which live entry it reads.
     */
    fun `Int$param_question_id$class_CallRatingQuestion`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$param_question_id$class_CallRatingQuestion`
        }
        var state = `State$Int$param_question_id$class_CallRatingQuestion`
        if (state == null) {
            state = liveLiteral(
                "Int\$param-question_id\$class-CallRatingQuestion",
                `Int$param_question_id$class_CallRatingQuestion`
            )
            `State$Int$param_question_id$class_CallRatingQuestion` = state
        }
        return state.value
    }

    private var `State$Int$param_question_id$class_CallRatingQuestion`: State<Int>? = null

    /**
     * First enabled call: state is null, so liveLiteral receives the answer_key key and an empty
     * string. The result is cached, and the getter returns an empty string until the live value
     * changes.
     */
    fun `String$param_answer_key$class_CallRatingAnswer`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_answer_key$class_CallRatingAnswer`
        }
        var state = `State$String$param_answer_key$class_CallRatingAnswer`
        if (state == null) {
            state = liveLiteral(
                "String\$param-answer_key\$class-CallRatingAnswer",
                `String$param_answer_key$class_CallRatingAnswer`
            )
            `State$String$param_answer_key$class_CallRatingAnswer` = state
        }
        return state.value
    }

    private var `State$String$param_answer_key$class_CallRatingAnswer`: State<String>? = null

    fun `String$param_note$class_CallRatingAnswer`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_note$class_CallRatingAnswer`
        }
        var state = `State$String$param_note$class_CallRatingAnswer`
        if (state == null) {
            state = liveLiteral(
                "String\$param-note\$class-CallRatingAnswer",
                `String$param_note$class_CallRatingAnswer`
            )
            `State$String$param_note$class_CallRatingAnswer` = state
        }
        return state.value
    }

    private var `State$String$param_note$class_CallRatingAnswer`: State<String>? = null

    fun `String$param_note$class_CallRatingInputData`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_note$class_CallRatingInputData`
        }
        var state = `State$String$param_note$class_CallRatingInputData`
        if (state == null) {
            state = liveLiteral(
                "String\$param-note\$class-CallRatingInputData",
                `String$param_note$class_CallRatingInputData`
            )
            // Writes the new State to its own field before returning; without that store, each
            // enabled call would call liveLiteral again instead of reusing one State.
            `State$String$param_note$class_CallRatingInputData` = state
        }
        return state.value
    }

    private var `State$String$param_note$class_CallRatingInputData`: State<String>? = null

    /**
     * Same flow for user_type. Kotlin lets the property and this function share a name, and the
     * bare name in the body resolves to the property.
     */
    fun `String$param_user_type$class_CallRatingInputData`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_user_type$class_CallRatingInputData`
        }
        var state = `State$String$param_user_type$class_CallRatingInputData`
        if (state == null) {
            state = liveLiteral(
                "String\$param-user_type\$class-CallRatingInputData",
                `String$param_user_type$class_CallRatingInputData`
            )
            `State$String$param_user_type$class_CallRatingInputData` = state
        }
        return state.value
    }

    private var `State$String$param_user_type$class_CallRatingInputData`: State<String>? = null

    /**
     * Reads State.value, so inside Compose's snapshot system a composition calling this getter is
     * notified when the live value changes.
     */
    fun `String$param_uuid$class_CallRatingInputData`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$param_uuid$class_CallRatingInputData`
        }
        var state = `State$String$param_uuid$class_CallRatingInputData`
        if (state == null) {
            state = liveLiteral(
                "String\$param-uuid\$class-CallRatingInputData",
                `String$param_uuid$class_CallRatingInputData`
            )
            `State$String$param_uuid$class_CallRatingInputData` = state
        }
        return state.value
    }

    private var `State$String$param_uuid$class_CallRatingInputData`: State<String>? = null

    /**
     * Worked case: with live literals on and no cached State, liveLiteral is called with the rate
     * key and 0.0f, the State is cached, and 0.0f is returned until the value is changed live.
     * With them off, 0.0f comes straight from the backing field.
     */
    fun `Float$param_rate$class_CallRatingInputData`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$param_rate$class_CallRatingInputData`
        }
        var state = `State$Float$param_rate$class_CallRatingInputData`
        if (state == null) {
            state = liveLiteral(
                "Float\$param-rate\$class-CallRatingInputData",
                `Float$param_rate$class_CallRatingInputData`
            )
            `State$Float$param_rate$class_CallRatingInputData` = state
        }
        return state.value
    }

    /**
     * Typed State<Float> to match the Float getter; it is set once and never cleared here.
     */
    private var `State$Float$param_rate$class_CallRatingInputData`: State<Float>? = null
}
