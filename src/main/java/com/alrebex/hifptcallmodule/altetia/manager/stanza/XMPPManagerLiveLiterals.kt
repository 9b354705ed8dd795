/*
 * Serves four constants, two Boolean, one Int and one String, each through a getter that checks
 * FeatureFlags.isEnabled() on every call. With flags off the private default comes back unchanged.
 * With flags on, the first call fetches a CachedValue from FeatureFlags.lookup, passing the
 * default's name as the key and the default itself, and keeps it in the matching @@ holder. Every
 * later enabled call returns that holder's value without another lookup.
 */
package com.alrebex.hifptcallmodule.altetia.manager.stanza

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns its literal directly unless live literals are enabled; then the value is
// read from a state that is created once, keyed by the literal's name.
object `LiveLiterals$XMPPManagerKt` {
    /**
     * Only its getter reads this default: it is returned on the flags-off path and passed to the
     * lookup on the first enabled call.
     */
    private var `Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`: Boolean = true

    private var `Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`: Boolean = true

    private var `Int$class-XMPPManager`: Int = 8

    /**
     * The getter for this default returns this exact text whenever flags are off.
     */
    private var `String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`: String = "kill XMPPSocketService when callAction"

    fun `Boolean$arg_1$call_EQEQ$branch$cond$if$fun_callAction$class_XMPPManager`(): Boolean =
        if (!FeatureFlags.isEnabled()) {
            `Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`
        } else {
            // Copying the holder into a local lets Kotlin smart-cast it to non-null for the value
            // read below, which a mutable property read twice would not allow.
            var field = this.`@@Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`
            if (field == null) {
                // Each \$ in the key is an escaped dollar, so the text equals the default's name
                // exactly; for the Int default the key reads Int$class-XMPPManager.
                field = FeatureFlags.lookup(
                    "Boolean\$arg-1\$call-EQEQ\$branch\$cond\$if\$fun-callAction\$class-XMPPManager",
                    `Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`
                )
                // Nothing in this object resets the holder to null, so the lookup runs once per
                // key, and flags turning off and on again reuse the stored holder.
                this.`@@Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager` = field
            }
            field.value
        }

    fun `Boolean$arg_1$call_EQEQ$cond$cond$if$fun_callAction$class_XMPPManager`(): Boolean =
        if (!FeatureFlags.isEnabled()) {
            `Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`
        } else {
            var field = this.`@@Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`
            if (field == null) {
                field = FeatureFlags.lookup(
                    "Boolean\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-callAction\$class-XMPPManager",
                    `Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`
                )
                this.`@@Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager` = field
            }
            field.value
        }

    /**
     * Example: with flags off this returns 8; with flags on, the first call passes 8 to the
     * lookup, stores the holder and returns its value, and a second call returns that value with
     * no lookup.
     */
    fun `Int$class_XMPPManager`(): Int =
        if (!FeatureFlags.isEnabled()) {
            `Int$class-XMPPManager`
        } else {
            var field = this.`@@Int$class-XMPPManager`
            if (field == null) {
                field = FeatureFlags.lookup(
                    "Int\$class-XMPPManager",
                    `Int$class-XMPPManager`
                )
                this.`@@Int$class-XMPPManager` = field
            }
            field.value
        }

    fun `String$arg_0$call_logHiChat$else$if$fun_callAction$class_XMPPManager`(): String =
        if (!FeatureFlags.isEnabled()) {
            `String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`
        } else {
            var field = this.`@@String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`
            if (field == null) {
                field = FeatureFlags.lookup(
                    "String\$arg-0\$call-logHiChat\$else\$if\$fun-callAction\$class-XMPPManager",
                    `String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`
                )
                this.`@@String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager` = field
            }
            field.value
        }

    // State holder object for Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager
    private var `@@Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`: CachedValue<Boolean>? =
        null

    // State holder object for Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager
    private var `@@Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`: CachedValue<Boolean>? =
        null

    // State holder object for Int$class-XMPPManager
    private var `@@Int$class-XMPPManager`: CachedValue<Int>? = null

    // State holder object for String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager
    private var `@@String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`: CachedValue<String>? =
        null
}
