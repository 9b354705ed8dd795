/*
 * Supplies Boolean, Int and String constants, each named after a place in CallRequestManager, its
 * Companion or its CallRequest class, through one accessor per constant so that the value can be
 * edited while the app runs. Each constant has a private default field and a private State cache
 * that starts as null. An accessor returns the default whenever isLiveLiteralsEnabled is false.
 * Otherwise, on its first call it gets a State from liveLiteral under a string key, keeps it in
 * the cache, and from then on returns that State's current value. Constants share nothing except
 * the global flag.
 */
package com.alrebex.hifptcallmodule.altetia.manager.call_request

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns the literal's default value unless live literal editing is enabled,
// in which case the value is read from a State that is created on first use.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$CallRequestManagerKt` {
    // Boolean literals
    private var `Boolean$branch$if$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`: Boolean = true
    /**
     * Stays null until the first call made while live literals are on. After that it keeps the
     * same State for the life of the object, because nothing here sets it back to null.
     */
    private var `State$Boolean$branch$if$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`: State<Boolean>? = null

    /**
     * Worked case: with the flag off this returns true straight from the default field. With the
     * flag on, the first call builds a State that starts at true and returns true, and later calls
     * return whatever that State holds.
     */
    fun `Boolean$branch$if$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`(): Boolean {
        // The flag is read on every call rather than once, so the result follows the flag at the
        // moment of the call. Turning it off again goes back to the default even though a State is
        // still cached.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$if$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`
        }
        // The field is copied into a local because Kotlin cannot smart-cast a mutable property.
        // The local is known to be non-null after the null check and assignment, so state.value
        // compiles without a null assertion.
        var state = `State$Boolean$branch$if$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`
        if (state == null) {
            // The key spells the same path as the field name, with hyphens where the name has
            // underscores. liveLiteral gives back the State registered under this key, seeded with
            // the default, so the key must stay unique to this constant.
            state = liveLiteral(
                "Boolean\$branch\$if\$fun-isContainRequestWithXmppId\$class-Companion\$class-CallRequestManager",
                `Boolean$branch$if$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`
            )
            // Caching the State means liveLiteral runs only on the first live call. Every later
            // call reads the same State, so an edit made through it reaches all of them.
            `State$Boolean$branch$if$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager` = state
        }
        // Reading value from a Compose State inside a composition records the read, so a change to
        // the literal can trigger recomposition where it is used.
        return state.value
    }

    private var `Boolean$branch$if$fun_removeCallRequest$class_Companion$class_CallRequestManager`: Boolean = true
    /**
     * Same default-plus-cache pair as above, kept separate so this constant can be edited without
     * touching the isContainRequestWithXmppId one, even though both default to true.
     */
    private var `State$Boolean$branch$if$fun_removeCallRequest$class_Companion$class_CallRequestManager`: State<Boolean>? = null

    /**
     * Flag off returns true from the field. Flag on returns the State's value, which starts at
     * true until it is edited.
     */
    fun `Boolean$branch$if$fun_removeCallRequest$class_Companion$class_CallRequestManager`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$branch$if$fun_removeCallRequest$class_Companion$class_CallRequestManager`
        }
        var state = `State$Boolean$branch$if$fun_removeCallRequest$class_Companion$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$if\$fun-removeCallRequest\$class-Companion\$class-CallRequestManager",
                `Boolean$branch$if$fun_removeCallRequest$class_Companion$class_CallRequestManager`
            )
            // Without this store, each live call would go back to liveLiteral.
            `State$Boolean$branch$if$fun_removeCallRequest$class_Companion$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * The default false is only read in the shown code. It is never assigned, so with live
     * literals off this accessor always returns false.
     */
    private var `Boolean$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`: Boolean = false
    private var `State$Boolean$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`: State<Boolean>? = null

    /**
     * Trace: flag on and cache empty leads to liveLiteral(key, false), which is cached, so the
     * call returns false. A later edit to true makes the next call return true without any code
     * change.
     */
    fun `Boolean$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`
        }
        var state = `State$Boolean$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$fun-isContainRequestWithXmppId\$class-Companion\$class-CallRequestManager",
                `Boolean$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager`
            )
            `State$Boolean$fun_isContainRequestWithXmppId$class_Companion$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Paired with the branch-level removeCallRequest constant above, but under a different key. An
     * edit to one never shows in the other.
     */
    private var `Boolean$fun_removeCallRequest$class_Companion$class_CallRequestManager`: Boolean = false
    private var `State$Boolean$fun_removeCallRequest$class_Companion$class_CallRequestManager`: State<Boolean>? = null

    /**
     * Flag off returns false. Flag on returns the cached State's value, which starts at false.
     */
    fun `Boolean$fun_removeCallRequest$class_Companion$class_CallRequestManager`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$fun_removeCallRequest$class_Companion$class_CallRequestManager`
        }
        var state = `State$Boolean$fun_removeCallRequest$class_Companion$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$fun-removeCallRequest\$class-Companion\$class-CallRequestManager",
                `Boolean$fun_removeCallRequest$class_Companion$class_CallRequestManager`
            )
            `State$Boolean$fun_removeCallRequest$class_Companion$class_CallRequestManager` = state
        }
        return state.value
    }

    // Int literals
    private var `Int$arg_1$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`: Int = 2
    /**
     * Holds State<Int>, so an edit must keep the value an Int. The accessor's return type is fixed
     * at Int.
     */
    private var `State$Int$arg_1$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`: State<Int>? = null

    /**
     * Worked case: flag off returns 2. On the first live call, liveLiteral(key, 2) is stored and 2
     * is returned. Later calls return the State's value.
     */
    fun `Int$arg_1$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg_1$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`
        }
        var state = `State$Int$arg_1$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-less\$fun-checkPartnerIsSpeedInitVersion\$class-CallRequest\$class-CallRequestManager",
                `Int$arg_1$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`
            )
            `State$Int$arg_1$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Default 60 is returned as-is whenever live literals are off.
     */
    private var `Int$branch$when$fun_getTimeOutInSecond$class_CallRequest$class_CallRequestManager`: Int = 60
    private var `State$Int$branch$when$fun_getTimeOutInSecond$class_CallRequest$class_CallRequestManager`: State<Int>? = null

    /**
     * Trace: flag off returns 60. Flag on with empty cache runs liveLiteral(key, 60), stores the
     * State and returns 60. If that State is later set to 30, every call after that returns 30
     * while the flag stays on.
     */
    fun `Int$branch$when$fun_getTimeOutInSecond$class_CallRequest$class_CallRequestManager`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$branch$when$fun_getTimeOutInSecond$class_CallRequest$class_CallRequestManager`
        }
        var state = `State$Int$branch$when$fun_getTimeOutInSecond$class_CallRequest$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "Int\$branch\$when\$fun-getTimeOutInSecond\$class-CallRequest\$class-CallRequestManager",
                `Int$branch$when$fun_getTimeOutInSecond$class_CallRequest$class_CallRequestManager`
            )
            `State$Int$branch$when$fun_getTimeOutInSecond$class_CallRequest$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Default 8, read the same way as the other Int constants. No range check is made here, so
     * whatever the State holds is returned unchanged.
     */
    private var `Int$class_CallRequest$class_CallRequestManager`: Int = 8
    private var `State$Int$class_CallRequest$class_CallRequestManager`: State<Int>? = null

    /**
     * Returns 8 when the flag is off, otherwise the cached State's value, which starts at 8.
     */
    fun `Int$class_CallRequest$class_CallRequestManager`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CallRequest$class_CallRequestManager`
        }
        var state = `State$Int$class_CallRequest$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "Int\$class-CallRequest\$class-CallRequestManager",
                `Int$class_CallRequest$class_CallRequestManager`
            )
            `State$Int$class_CallRequest$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Default 0. Its key names only CallRequestManager, so it is the shortest key in this object.
     */
    private var `Int$class_CallRequestManager`: Int = 0
    private var `State$Int$class_CallRequestManager`: State<Int>? = null

    /**
     * Same flag, cache and key path as the accessors above. Only the key and the default differ.
     */
    fun `Int$class_CallRequestManager`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class_CallRequestManager`
        }
        var state = `State$Int$class_CallRequestManager`
        if (state == null) {
            // Unlike the other accessors, the call fits on one line because the key is short. The
            // behaviour is the same.
            state = liveLiteral("Int\$class-CallRequestManager", `Int$class_CallRequestManager`)
            `State$Int$class_CallRequestManager` = state
        }
        return state.value
    }

    // String literals
    private var `String$1$str$fun_getFullJidFormat$class_CallRequest$class_CallRequestManager`: String = "@"
    /**
     * Holds State<String>. The cached State is reused on every live call, as with the Boolean and
     * Int constants.
     */
    private var `State$String$1$str$fun_getFullJidFormat$class_CallRequest$class_CallRequestManager`: State<String>? = null

    /**
     * Flag off returns "@" from the field. Flag on returns the State's text, which starts as "@".
     */
    fun `String$1$str$fun_getFullJidFormat$class_CallRequest$class_CallRequestManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$1$str$fun_getFullJidFormat$class_CallRequest$class_CallRequestManager`
        }
        var state = `State$String$1$str$fun_getFullJidFormat$class_CallRequest$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "String\$1\$str\$fun-getFullJidFormat\$class-CallRequest\$class-CallRequestManager",
                `String$1$str$fun_getFullJidFormat$class_CallRequest$class_CallRequestManager`
            )
            `State$String$1$str$fun_getFullJidFormat$class_CallRequest$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Default "3.0.0" is kept as plain text. This accessor does no parsing or checking of its
     * format.
     */
    private var `String$arg_1$call_versionCompare$arg_0$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`: String = "3.0.0"
    private var `State$String$arg_1$call_versionCompare$arg_0$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`: State<String>? = null

    /**
     * Returns the stored text unchanged, either the default or the State's current value. Any edit
     * that breaks the dotted form is passed through as is.
     */
    fun `String$arg_1$call_versionCompare$arg_0$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_versionCompare$arg_0$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`
        }
        var state = `State$String$arg_1$call_versionCompare$arg_0$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-versionCompare\$arg-0\$call-less\$fun-checkPartnerIsSpeedInitVersion\$class-CallRequest\$class-CallRequestManager",
                `String$arg_1$call_versionCompare$arg_0$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager`
            )
            `State$String$arg_1$call_versionCompare$arg_0$call_less$fun_checkPartnerIsSpeedInitVersion$class_CallRequest$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Default field for the findCallType branch constant. Its key differs from the whole-function
     * findCallType key further down, so each has its own State.
     */
    private var `String$branch$when$branch$if$fun_findCallType$class_Companion$class_CallRequestManager`: String = ""
    private var `State$String$branch$when$branch$if$fun_findCallType$class_Companion$class_CallRequestManager`: State<String>? = null

    /**
     * Same three steps: check the flag, create and cache the State on first live use, then return
     * its value.
     */
    fun `String$branch$when$branch$if$fun_findCallType$class_Companion$class_CallRequestManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$branch$when$branch$if$fun_findCallType$class_Companion$class_CallRequestManager`
        }
        var state = `State$String$branch$when$branch$if$fun_findCallType$class_Companion$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "String\$branch\$when\$branch\$if\$fun-findCallType\$class-Companion\$class-CallRequestManager",
                `String$branch$when$branch$if$fun_findCallType$class_Companion$class_CallRequestManager`
            )
            `State$String$branch$when$branch$if$fun_findCallType$class_Companion$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Kept apart from the findCallType branch constant even though the key paths are alike. Only
     * the function segment of the key differs.
     */
    private var `String$branch$when$branch$if$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`: String = ""
    private var `State$String$branch$when$branch$if$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`: State<String>? = null

    /**
     * Flag off returns the default field. Flag on returns the State cached under the
     * findCallTypeThenRemove branch key.
     */
    fun `String$branch$when$branch$if$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$branch$when$branch$if$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`
        }
        var state = `State$String$branch$when$branch$if$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "String\$branch\$when\$branch\$if\$fun-findCallTypeThenRemove\$class-Companion\$class-CallRequestManager",
                `String$branch$when$branch$if$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`
            )
            `State$String$branch$when$branch$if$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Default for the findTrackingUUID branch constant. No other accessor reads this pair.
     */
    private var `String$branch$when$branch$if$fun_findTrackingUUID$class_Companion$class_CallRequestManager`: String = ""
    private var `State$String$branch$when$branch$if$fun_findTrackingUUID$class_Companion$class_CallRequestManager`: State<String>? = null

    /**
     * The returned text is the default, or the State's current value once live literals are on.
     */
    fun `String$branch$when$branch$if$fun_findTrackingUUID$class_Companion$class_CallRequestManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$branch$when$branch$if$fun_findTrackingUUID$class_Companion$class_CallRequestManager`
        }
        var state = `State$String$branch$when$branch$if$fun_findTrackingUUID$class_Companion$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "String\$branch\$when\$branch\$if\$fun-findTrackingUUID\$class-Companion\$class-CallRequestManager",
                `String$branch$when$branch$if$fun_findTrackingUUID$class_Companion$class_CallRequestManager`
            )
            `State$String$branch$when$branch$if$fun_findTrackingUUID$class_Companion$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Whole-function counterpart of the findCallType branch constant, with its own key and cache,
     * so the two can be edited independently.
     */
    private var `String$fun_findCallType$class_Companion$class_CallRequestManager`: String = ""
    private var `State$String$fun_findCallType$class_Companion$class_CallRequestManager`: State<String>? = null

    /**
     * Trace: with the flag on, the first call stores liveLiteral(key, default) and returns the
     * default. A later edit changes only this constant's result.
     */
    fun `String$fun_findCallType$class_Companion$class_CallRequestManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$fun_findCallType$class_Companion$class_CallRequestManager`
        }
        var state = `State$String$fun_findCallType$class_Companion$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "String\$fun-findCallType\$class-Companion\$class-CallRequestManager",
                `String$fun_findCallType$class_Companion$class_CallRequestManager`
            )
            `State$String$fun_findCallType$class_Companion$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Pair for the whole-function findCallTypeThenRemove constant. Its State is independent of the
     * branch one above.
     */
    private var `String$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`: String = ""
    private var `State$String$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`: State<String>? = null

    /**
     * Same flag check and lazy State cache. A null cache is filled once and then reused.
     */
    fun `String$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`
        }
        var state = `State$String$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "String\$fun-findCallTypeThenRemove\$class-Companion\$class-CallRequestManager",
                `String$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager`
            )
            `State$String$fun_findCallTypeThenRemove$class_Companion$class_CallRequestManager` = state
        }
        return state.value
    }

    /**
     * Pair for the whole-function findTrackingUUID constant, separate from the branch pair at the
     * same function.
     */
    private var `String$fun_findTrackingUUID$class_Companion$class_CallRequestManager`: String = ""
    private var `State$String$fun_findTrackingUUID$class_Companion$class_CallRequestManager`: State<String>? = null

    /**
     * Returns the default when live literals are off, otherwise the value of the State cached
     * under this key.
     */
    fun `String$fun_findTrackingUUID$class_Companion$class_CallRequestManager`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$fun_findTrackingUUID$class_Companion$class_CallRequestManager`
        }
        var state = `State$String$fun_findTrackingUUID$class_Companion$class_CallRequestManager`
        if (state == null) {
            state = liveLiteral(
                "String\$fun-findTrackingUUID\$class-Companion\$class-CallRequestManager",
                `String$fun_findTrackingUUID$class_Companion$class_CallRequestManager`
            )
            // Once stored, this State is what every later live call to this accessor reads.
            `State$String$fun_findTrackingUUID$class_Companion$class_CallRequestManager` = state
        }
        return state.value
    }
}
