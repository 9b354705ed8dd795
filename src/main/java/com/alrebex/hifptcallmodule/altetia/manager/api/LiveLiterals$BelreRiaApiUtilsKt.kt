/*
 * Gives named, overridable constants: Boolean switches, two Int counts and several String
 * defaults, each read through its own parameterless accessor. Every accessor owns a private pair
 * of fields, a default value and a nullable State slot, and no field is shared between accessors.
 * The slot starts as null, is filled on the first call made while the flag is on, and the shown
 * code never sets it back to null. The flag is checked on every call, so switching it off later
 * sends callers back to the default field while the stored State stays in place. No accessor calls
 * another, so they can be called in any order.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import androidx.compose.runtime.State
import configholder.FeatureFlags.isEnabled as isLiveLiteralsEnabled
import configholder.FeatureFlags.liveLiteral

// Each accessor returns the compiled default unless live literals are enabled,
// in which case the value is looked up once by its key and cached as a State.
object `LiveLiterals$BelreRiaApiUtilsKt` {
    // Boolean literals
    // Backing field for blockRefreshAppTokenDelayed
    private var `blockRefreshAppTokenDelayedValue`: Boolean = true
    // State object for blockRefreshAppTokenDelayed
    private var `blockRefreshAppTokenDelayedState`: State<Boolean>? = null
    // Backing field for blockRefreshAppToken
    private var `blockRefreshAppTokenValue`: Boolean = false
    // State object for blockRefreshAppToken
    private var `blockRefreshAppTokenState`: State<Boolean>? = null
    // Backing field for blockRefreshSdkTokenDelayed
    private var `blockRefreshSdkTokenDelayedValue`: Boolean = true
    // State object for blockRefreshSdkTokenDelayed
    private var `blockRefreshSdkTokenDelayedState`: State<Boolean>? = null
    // Backing field for blockRefreshSdkToken
    private var `blockRefreshSdkTokenValue`: Boolean = false
    // State object for blockRefreshSdkToken
    private var `blockRefreshSdkTokenState`: State<Boolean>? = null
    // Backing field for sdkTokenRefreshingIf
    private var `sdkTokenRefreshingIfValue`: Boolean = false
    // State object for sdkTokenRefreshingIf
    private var `sdkTokenRefreshingIfState`: State<Boolean>? = null
    // Backing field for sdkTokenRefreshingWhenElseIf1
    private var `sdkTokenRefreshingWhenElseIf1Value`: Boolean = false
    // State object for sdkTokenRefreshingWhenElseIf1
    private var `sdkTokenRefreshingWhenElseIf1State`: State<Boolean>? = null
    // Backing field for sdkTokenRefreshingWhenElseIf2
    private var `sdkTokenRefreshingWhenElseIf2Value`: Boolean = false
    // State object for sdkTokenRefreshingWhenElseIf2
    private var `sdkTokenRefreshingWhenElseIf2State`: State<Boolean>? = null
    // Backing field for sdkTokenRefreshingElseIf
    private var `sdkTokenRefreshingElseIfValue`: Boolean = true
    // State object for sdkTokenRefreshingElseIf
    private var `sdkTokenRefreshingElseIfState`: State<Boolean>? = null
    // Backing field for sdkTokenRefreshingElseWhen
    private var `sdkTokenRefreshingElseWhenValue`: Boolean = false
    // State object for sdkTokenRefreshingElseWhen
    private var `sdkTokenRefreshingElseWhenState`: State<Boolean>? = null
    // Backing field for sdkTokenCallbackArg3
    private var `sdkTokenCallbackArg3Value`: Boolean = false
    // State object for sdkTokenCallbackArg3
    private var `sdkTokenCallbackArg3State`: State<Boolean>? = null
    // Backing field for sdkTokenCallbackArg4
    private var `sdkTokenCallbackArg4Value`: Boolean = false
    // State object for sdkTokenCallbackArg4
    private var `sdkTokenCallbackArg4State`: State<Boolean>? = null
    // Backing field for canRefreshAppTokenIf
    private var `canRefreshAppTokenIfValue`: Boolean = true
    // State object for canRefreshAppTokenIf
    private var `canRefreshAppTokenIfState`: State<Boolean>? = null
    // Backing field for canRefreshSdkTokenIf
    private var `canRefreshSdkTokenIfValue`: Boolean = true
    // State object for canRefreshSdkTokenIf
    private var `canRefreshSdkTokenIfState`: State<Boolean>? = null
    // Backing field for canRefreshAppTokenElseIf
    private var `canRefreshAppTokenElseIfValue`: Boolean = false
    // State object for canRefreshAppTokenElseIf
    private var `canRefreshAppTokenElseIfState`: State<Boolean>? = null
    // Backing field for canRefreshSdkTokenElseIf
    private var `canRefreshSdkTokenElseIfValue`: Boolean = false
    // State object for canRefreshSdkTokenElseIf
    private var `canRefreshSdkTokenElseIfState`: State<Boolean>? = null
    // Int literals
    // Backing field for Int$class-ApiNeedRetry$class-Companion$class-BelreRiaApiUtils
    private var `apiNeedRetryCountValue`: Int = 8
    // State object for Int$class-ApiNeedRetry$class-Companion$class-BelreRiaApiUtils
    private var `apiNeedRetryCountState`: State<Int>? = null
    // Backing field for Int$class-BelreRiaApiUtils
    private var `belreRiaApiIntValue`: Int = 0
    // State object for Int$class-BelreRiaApiUtils
    private var `belreRiaApiIntState`: State<Int>? = null
    // String literals
    // Backing field for String$arg-1$call-getString$val-tmp3_elvis_lhs$val-appClientId$branch$if$else$if$branch$when$else$if$fun-handleSdkTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `sdkAppClientIdArgValue`: String = ""
    // State object for String$arg-1$call-getString$val-tmp3_elvis_lhs$val-appClientId$branch$if$else$if$branch$when$else$if$fun-handleSdkTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `sdkAppClientIdArgState`: State<String>? = null
    // Backing field for String$arg-1$call-getString$val-tmp4_elvis_lhs$val-appToken$branch$if$else$if$branch$when$else$if$fun-handleSdkTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `sdkAppTokenArgValue`: String = ""
    // State object for String$arg-1$call-getString$val-tmp4_elvis_lhs$val-appToken$branch$if$else$if$branch$when$else$if$fun-handleSdkTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `sdkAppTokenArgState`: State<String>? = null
    // Backing field for String$branch$when$arg-1$call-putStringValue$branch$if$fun-handleAppTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `appTokenPutValueValue`: String = ""
    // State object for String$branch$when$arg-1$call-putStringValue$branch$if$fun-handleAppTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `appTokenPutValueState`: State<String>? = null
    // Backing field for String$branch$when$val-appClientId$branch$if$else$if$branch$when$else$if$fun-handleSdkTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `sdkAppClientIdBranchValue`: String = ""
    // State object for String$branch$when$val-appClientId$branch$if$else$if$branch$when$else$if$fun-handleSdkTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `sdkAppClientIdBranchState`: State<String>? = null
    // Backing field for String$branch$when$val-appToken$branch$if$else$if$branch$when$else$if$fun-handleSdkTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `sdkAppTokenBranchValue`: String = ""
    // State object for String$branch$when$val-appToken$branch$if$else$if$branch$when$else$if$fun-handleSdkTokenBelreRiaResponse$class-Companion$class-BelreRiaApiUtils
    private var `sdkAppTokenBranchState`: State<String>? = null

    /**
     * Defaults to true. With the flag off, the call returns true straight from the backing field
     * and never touches the State slot.
     */
    fun `Boolean$arg_0$call_$set_canRefreshAppToken$$fun_$anonymous$$arg_0$call_postDelayed$fun_blockRefreshAppToken$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        // isLiveLiteralsEnabled is FeatureFlags.isEnabled imported under another name. Checking it
        // first means that while the flag is off, liveLiteral is never called and the slot stays
        // null.
        if (!isLiveLiteralsEnabled())
            return `blockRefreshAppTokenDelayedValue`
        // Copies the property into a local because a mutable property cannot be smart-cast to
        // non-null. The local lets tmp.value compile after the null check without a forced unwrap.
        var tmp = `blockRefreshAppTokenDelayedState`
        if (tmp == null) {
            // The current default (true) is passed as the starting value, so a fresh State begins
            // at true. The lookup key is this hyphenated string, not the function name, which uses
            // underscores, so renaming the function leaves the key unchanged.
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-canRefreshAppToken\$\$fun-\$anonymous\$\$arg-0\$call-postDelayed\$fun-blockRefreshAppToken\$class-Companion\$class-BelreRiaApiUtils", `blockRefreshAppTokenDelayedValue`)
            // Storing the State means later enabled calls skip liveLiteral and go straight to the
            // read below.
            `blockRefreshAppTokenDelayedState` = tmp
        }
        // Reads value on each call instead of keeping a copy, so the result is whatever the cached
        // State holds at that moment.
        return tmp.value
    }

    /**
     * Counterpart of the accessor above with the opposite default, false. Trace: flag off returns
     * false; flag on with an empty slot creates a State seeded with false and stores it; flag off
     * again returns false from the backing field, and the stored State is unused until the flag
     * returns.
     */
    fun `Boolean$arg_0$call_$set_canRefreshAppToken$$fun_blockRefreshAppToken$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `blockRefreshAppTokenValue`
        var tmp = `blockRefreshAppTokenState`
        if (tmp == null) {
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-canRefreshAppToken\$\$fun-blockRefreshAppToken\$class-Companion\$class-BelreRiaApiUtils", `blockRefreshAppTokenValue`)
            `blockRefreshAppTokenState` = tmp
        }
        return tmp.value
    }

    /**
     * Same pattern for the SDK-token pair. This default is true, while the accessor below defaults
     * to false.
     */
    fun `Boolean$arg_0$call_$set_canRefreshSdkToken$$fun_$anonymous$$arg_0$call_postDelayed$fun_blockRefreshSdkToken$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `blockRefreshSdkTokenDelayedValue`
        var tmp = `blockRefreshSdkTokenDelayedState`
        if (tmp == null) {
            // Seeds the new State with true, the current value of the backing field. Changing that
            // field's initializer changes both the flag-off result and the seed.
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-canRefreshSdkToken\$\$fun-\$anonymous\$\$arg-0\$call-postDelayed\$fun-blockRefreshSdkToken\$class-Companion\$class-BelreRiaApiUtils", `blockRefreshSdkTokenDelayedValue`)
            `blockRefreshSdkTokenDelayedState` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to false. Its slot is separate from the delayed SDK-token accessor's, so caching
     * one never fills the other.
     */
    fun `Boolean$arg_0$call_$set_canRefreshSdkToken$$fun_blockRefreshSdkToken$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `blockRefreshSdkTokenValue`
        var tmp = `blockRefreshSdkTokenState`
        if (tmp == null) {
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-canRefreshSdkToken\$\$fun-blockRefreshSdkToken\$class-Companion\$class-BelreRiaApiUtils", `blockRefreshSdkTokenValue`)
            `blockRefreshSdkTokenState` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to false. It is the first of several isRefreshingSdkToken accessors, and each one
     * keeps its own default and slot.
     */
    fun `Boolean$arg_0$call_$set_isRefreshingSdkToken$$branch$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `sdkTokenRefreshingIfValue`
        var tmp = `sdkTokenRefreshingIfState`
        if (tmp == null) {
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-isRefreshingSdkToken\$\$branch\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkTokenRefreshingIfValue`)
            `sdkTokenRefreshingIfState` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to false, the same as the accessor below. The two keys differ only in branch-1
     * versus branch-2, and each accessor still holds its own State field, so the two can end up
     * with different cached States.
     */
    fun `Boolean$arg_0$call_$set_isRefreshingSdkToken$$branch_1$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `sdkTokenRefreshingWhenElseIf1Value`
        var tmp = `sdkTokenRefreshingWhenElseIf1State`
        if (tmp == null) {
            // Seeds with false. While the flag is on, this call happens only while
            // sdkTokenRefreshingWhenElseIf1State is still null.
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-isRefreshingSdkToken\$\$branch-1\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkTokenRefreshingWhenElseIf1Value`)
            `sdkTokenRefreshingWhenElseIf1State` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to false. Flag off returns false; flag on returns the value of the State cached
     * under the branch-2 key.
     */
    fun `Boolean$arg_0$call_$set_isRefreshingSdkToken$$branch_2$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `sdkTokenRefreshingWhenElseIf2Value`
        var tmp = `sdkTokenRefreshingWhenElseIf2State`
        if (tmp == null) {
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-isRefreshingSdkToken\$\$branch-2\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkTokenRefreshingWhenElseIf2Value`)
            `sdkTokenRefreshingWhenElseIf2State` = tmp
        }
        return tmp.value
    }

    /**
     * Among the accessors whose key names isRefreshingSdkToken, this is the only one that defaults
     * to true. Flag off returns true; the first enabled call seeds its State with true.
     */
    fun `Boolean$arg_0$call_$set_isRefreshingSdkToken$$else$if$branch$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `sdkTokenRefreshingElseIfValue`
        var tmp = `sdkTokenRefreshingElseIfState`
        if (tmp == null) {
            // Seeds with true. Editing the sdkTokenRefreshingElseIfValue initializer would change
            // both the disabled result and this seed.
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-isRefreshingSdkToken\$\$else\$if\$branch\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkTokenRefreshingElseIfValue`)
            `sdkTokenRefreshingElseIfState` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to false. Same flow: the flag check, then the cached slot or liveLiteral, then a
     * fresh read of value.
     */
    fun `Boolean$arg_0$call_$set_isRefreshingSdkToken$$else$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `sdkTokenRefreshingElseWhenValue`
        var tmp = `sdkTokenRefreshingElseWhenState`
        if (tmp == null) {
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-isRefreshingSdkToken\$\$else\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkTokenRefreshingElseWhenValue`)
            `sdkTokenRefreshingElseWhenState` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to false. The key names arg-3 of callGetSdkToken; the accessor below names arg-4
     * and keeps a separate slot despite having the same default.
     */
    fun `Boolean$arg_0$call_$set_isRefreshingSdkToken$$fun_$anonymous$$arg_3$call_callGetSdkToken$branch$if$else$if$branch$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `sdkTokenCallbackArg3Value`
        var tmp = `sdkTokenCallbackArg3State`
        if (tmp == null) {
            // Seeds with false and fills sdkTokenCallbackArg3State, so later enabled calls return
            // that State's current value.
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-isRefreshingSdkToken\$\$fun-\$anonymous\$\$arg-3\$call-callGetSdkToken\$branch\$if\$else\$if\$branch\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkTokenCallbackArg3Value`)
            `sdkTokenCallbackArg3State` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to false. Flag off returns false; flag on with an empty slot creates and stores a
     * State seeded with false.
     */
    fun `Boolean$arg_0$call_$set_isRefreshingSdkToken$$fun_$anonymous$$arg_4$call_callGetSdkToken$branch$if$else$if$branch$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `sdkTokenCallbackArg4Value`
        var tmp = `sdkTokenCallbackArg4State`
        if (tmp == null) {
            tmp = liveLiteral("Boolean\$arg-0\$call-\$set-isRefreshingSdkToken\$\$fun-\$anonymous\$\$arg-4\$call-callGetSdkToken\$branch\$if\$else\$if\$branch\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkTokenCallbackArg4Value`)
            `sdkTokenCallbackArg4State` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to true, while the else-branch accessor for canRefreshAppToken further down
     * defaults to false. Flag off returns true directly.
     */
    fun `Boolean$branch$if$fun_canRefreshAppToken$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `canRefreshAppTokenIfValue`
        var tmp = `canRefreshAppTokenIfState`
        if (tmp == null) {
            // Seeds with true on the first enabled call. The State is then reused for every later
            // enabled call.
            tmp = liveLiteral("Boolean\$branch\$if\$fun-canRefreshAppToken\$class-Companion\$class-BelreRiaApiUtils", `canRefreshAppTokenIfValue`)
            `canRefreshAppTokenIfState` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to true, matching the app-token if-branch accessor, but it has its own key and its
     * own slot.
     */
    fun `Boolean$branch$if$fun_canRefreshSdkToken$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `canRefreshSdkTokenIfValue`
        var tmp = `canRefreshSdkTokenIfState`
        if (tmp == null) {
            tmp = liveLiteral("Boolean\$branch\$if\$fun-canRefreshSdkToken\$class-Companion\$class-BelreRiaApiUtils", `canRefreshSdkTokenIfValue`)
            `canRefreshSdkTokenIfState` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to false, the opposite of the if-branch accessor for canRefreshAppToken above.
     */
    fun `Boolean$else$if$fun_canRefreshAppToken$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `canRefreshAppTokenElseIfValue`
        var tmp = `canRefreshAppTokenElseIfState`
        if (tmp == null) {
            // Seeds with false. While the slot is non-null, this line is skipped.
            tmp = liveLiteral("Boolean\$else\$if\$fun-canRefreshAppToken\$class-Companion\$class-BelreRiaApiUtils", `canRefreshAppTokenElseIfValue`)
            `canRefreshAppTokenElseIfState` = tmp
        }
        return tmp.value
    }

    /**
     * Defaults to false. Flag off returns false; flag on returns the current value of the State
     * stored in canRefreshSdkTokenElseIfState.
     */
    fun `Boolean$else$if$fun_canRefreshSdkToken$class_Companion$class_BelreRiaApiUtils`(): Boolean {
        if (!isLiveLiteralsEnabled())
            return `canRefreshSdkTokenElseIfValue`
        var tmp = `canRefreshSdkTokenElseIfState`
        if (tmp == null) {
            tmp = liveLiteral("Boolean\$else\$if\$fun-canRefreshSdkToken\$class-Companion\$class-BelreRiaApiUtils", `canRefreshSdkTokenElseIfValue`)
            `canRefreshSdkTokenElseIfState` = tmp
        }
        return tmp.value
    }

    /**
     * The Int default is 8. Trace: flag off returns 8; the first enabled call creates a State
     * seeded with 8 and returns 8; later enabled calls return whatever that State then holds.
     */
    fun `Int$class_ApiNeedRetry$class_Companion$class_BelreRiaApiUtils`(): Int {
        if (!isLiveLiteralsEnabled())
            return `apiNeedRetryCountValue`
        var tmp = `apiNeedRetryCountState`
        if (tmp == null) {
            // Passes 8, the current apiNeedRetryCountValue, as the seed. Changing the initializer
            // changes both the disabled result and the starting value.
            tmp = liveLiteral("Int\$class-ApiNeedRetry\$class-Companion\$class-BelreRiaApiUtils", `apiNeedRetryCountValue`)
            `apiNeedRetryCountState` = tmp
        }
        return tmp.value
    }

    /**
     * The Int default is 0. Flag off returns 0; the first enabled call seeds a State with 0 and
     * caches it in belreRiaApiIntState.
     */
    fun `Int$class_BelreRiaApiUtils`(): Int {
        if (!isLiveLiteralsEnabled())
            return `belreRiaApiIntValue`
        var tmp = `belreRiaApiIntState`
        if (tmp == null) {
            // The key is the short string Int$class-BelreRiaApiUtils. It has its own slot,
            // separate from the retry-count accessor above.
            tmp = liveLiteral("Int\$class-BelreRiaApiUtils", `belreRiaApiIntValue`)
            `belreRiaApiIntState` = tmp
        }
        return tmp.value
    }

    /**
     * Returns the String held in sdkAppClientIdArgValue while the flag is off. Otherwise it
     * returns the value of the State cached under the key below.
     */
    fun `String$arg_1$call_getString$val_tmp3_elvis_lhs$val_appClientId$branch$if$else$if$branch$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): String {
        if (!isLiveLiteralsEnabled())
            return `sdkAppClientIdArgValue`
        var tmp = `sdkAppClientIdArgState`
        if (tmp == null) {
            // Seeds the State with the current sdkAppClientIdArgValue. The key differs from the
            // appClientId branch accessor further down, so the two keep separate slots.
            tmp = liveLiteral("String\$arg-1\$call-getString\$val-tmp3_elvis_lhs\$val-appClientId\$branch\$if\$else\$if\$branch\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkAppClientIdArgValue`)
            `sdkAppClientIdArgState` = tmp
        }
        return tmp.value
    }

    /**
     * Same flow as the appClientId argument accessor above, using sdkAppTokenArgValue as the
     * default and seed.
     */
    fun `String$arg_1$call_getString$val_tmp4_elvis_lhs$val_appToken$branch$if$else$if$branch$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): String {
        if (!isLiveLiteralsEnabled())
            return `sdkAppTokenArgValue`
        var tmp = `sdkAppTokenArgState`
        if (tmp == null) {
            // The key names tmp4_elvis_lhs and appToken, which keeps it apart from the tmp3
            // appClientId key above.
            tmp = liveLiteral("String\$arg-1\$call-getString\$val-tmp4_elvis_lhs\$val-appToken\$branch\$if\$else\$if\$branch\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkAppTokenArgValue`)
            `sdkAppTokenArgState` = tmp
        }
        return tmp.value
    }

    /**
     * Returns appTokenPutValueValue while the flag is off. Otherwise it returns the value of the
     * State cached under the handleAppTokenBelreRiaResponse key.
     */
    fun `String$branch$when$arg_1$call_putStringValue$branch$if$fun_handleAppTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): String {
        if (!isLiveLiteralsEnabled())
            return `appTokenPutValueValue`
        var tmp = `appTokenPutValueState`
        if (tmp == null) {
            // The only String key here that names handleAppTokenBelreRiaResponse; every other
            // String key names handleSdkTokenBelreRiaResponse.
            tmp = liveLiteral("String\$branch\$when\$arg-1\$call-putStringValue\$branch\$if\$fun-handleAppTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `appTokenPutValueValue`)
            `appTokenPutValueState` = tmp
        }
        return tmp.value
    }

    /**
     * Default and seed come from sdkAppClientIdBranchValue. Its key names a when branch on
     * appClientId rather than a getString argument.
     */
    fun `String$branch$when$val_appClientId$branch$if$else$if$branch$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): String {
        if (!isLiveLiteralsEnabled())
            return `sdkAppClientIdBranchValue`
        var tmp = `sdkAppClientIdBranchState`
        if (tmp == null) {
            // Filled only while sdkAppClientIdBranchState is still null. After that, enabled calls
            // skip this line.
            tmp = liveLiteral("String\$branch\$when\$val-appClientId\$branch\$if\$else\$if\$branch\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkAppClientIdBranchValue`)
            `sdkAppClientIdBranchState` = tmp
        }
        return tmp.value
    }

    /**
     * Default and seed come from sdkAppTokenBranchValue. Flag off returns that field directly;
     * flag on returns the cached State's current value.
     */
    fun `String$branch$when$val_appToken$branch$if$else$if$branch$when$else$if$fun_handleSdkTokenBelreRiaResponse$class_Companion$class_BelreRiaApiUtils`(): String {
        if (!isLiveLiteralsEnabled())
            return `sdkAppTokenBranchValue`
        var tmp = `sdkAppTokenBranchState`
        if (tmp == null) {
            // Seeds with the current sdkAppTokenBranchValue and caches the State in
            // sdkAppTokenBranchState for later enabled calls.
            tmp = liveLiteral("String\$branch\$when\$val-appToken\$branch\$if\$else\$if\$branch\$when\$else\$if\$fun-handleSdkTokenBelreRiaResponse\$class-Companion\$class-BelreRiaApiUtils", `sdkAppTokenBranchValue`)
            `sdkAppTokenBranchState` = tmp
        }
        // Reads value afresh on each call, like every accessor above.
        return tmp.value
    }
}
