/*
 * Holds ten constants, three Boolean, two Int and five String, each behind a zero-argument getter
 * that picks its source on every call from FeatureFlags.isEnabled(). With flags off the getter
 * returns the private default untouched. With flags on it fetches a CachedValue through
 * FeatureFlags.lookup the first time, passing the escaped default name and the default itself,
 * stores it in the paired @@ field, and afterwards reads that holder's value directly. Each
 * default, getter and holder form a triple tied only by naming, so renaming one means changing the
 * key string too. The getters share no state with each other and can be called in any order.
 */
package com.alrebex.hifptcallmodule.altetia.manager.stanza

import cache.CachedValue
import configholder.FeatureFlags

// Each getter returns its literal directly unless live literals are enabled; then the value is
// read from a state that is created once, keyed by the literal's name.
object `LiveLiterals$XMPPStanzaManagerKt` {
    /**
     * Two of the three Boolean defaults start true, this one and the next; only its getter reads
     * it.
     */
    private var `Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: Boolean =
        true

    /**
     * Its getter differs from the one above only in the key text and holder field it uses, so the
     * two can hold different values once flags are on.
     */
    private var `Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: Boolean =
        true

    /**
     * The one Boolean default that starts false, so with flags off its getter yields false.
     */
    private var `Boolean$set-DEBUG$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: Boolean =
        false

    /**
     * With flags off this Int is returned unchanged; with flags on it matters only as the lookup
     * argument on the first call, since later calls read the stored holder.
     */
    private var `Int$branch$when$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: Int =
        0

    /**
     * Its key, Int$class-XMPPStanzaManager, is the shortest in this object and has no call-path
     * segments.
     */
    private var `Int$class-XMPPStanzaManager`: Int = 8

    /**
     * The only String default here that is not empty; its getter returns exactly these characters
     * while flags are off.
     */
    private var `String$arg-0$call-fromOrNull$arg-2$call-login$else$when$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: String =
        "adr"

    /**
     * One of four empty String defaults; like the others it is returned as is while flags are off.
     */
    private var `String$arg-1$call-getString$val-domain$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: String =
        ""

    /**
     * The name holds the segments tmp0_safe_receiver and tmp1_elvis_lhs, which already contain
     * underscores; the getter name keeps them while turning hyphens into underscores.
     */
    private var `String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: String =
        ""

    /**
     * This name and the next share most segments but differ around fun-connected and
     * addConnectionListener; because the full name is the key, the two never share a holder.
     */
    private var `String$branch$when$arg-0$call-invoke$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: String =
        ""

    private var `String$branch$when$arg-0$call-invoke$catch$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: String =
        ""

    /**
     * The flag is checked on every call, so switching flags changes which source a later call
     * reads, without any reset step.
     */
    fun `Boolean$arg_0$call_setSendPresence$$this$call_setSecurityMode$$this$call_setHostnameVerifier$fun_$anonymous$$arg_0$call_$init$$$this$call_start$fun_loginXMPPServer$class_XMPPStanzaManager`(): Boolean =
        if (!FeatureFlags.isEnabled()) {
            // The flags-off path returns the default directly and leaves the holder field as it
            // is, even if an earlier enabled call stored one.
            `Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
        } else {
            // The local copy lets Kotlin smart-cast the holder to non-null after the if; reading
            // the mutable property twice would not compile as non-null.
            var field =
                this.`@@Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
            // Null means no lookup has yet happened for this key. The holder assigned below must
            // be non-null for field.value to compile, so once it is set this branch is skipped.
            if (field == null) {
                // Each \$ in this literal is a plain dollar, so the key matches the default's
                // backticked name character for character, doubled $$ pairs included.
                field = FeatureFlags.lookup(
                    "Boolean\$arg-0\$call-setSendPresence\$\$this\$call-setSecurityMode\$\$this\$call-setHostnameVerifier\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$\$this\$call-start\$fun-loginXMPPServer\$class-XMPPStanzaManager",
                    `Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
                )
                // Storing the holder here is what lets later enabled calls skip the lookup for
                // this key.
                this.`@@Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager` =
                    field
            }
            // The value is read from the holder on each call, not copied when the holder is
            // stored.
            field.value
        }

    fun `Boolean$fun_$anonymous$$arg_0$call_setHostnameVerifier$fun_$anonymous$$arg_0$call_$init$$$this$call_start$fun_loginXMPPServer$class_XMPPStanzaManager`(): Boolean =
        if (!FeatureFlags.isEnabled()) {
            // While flags are off this returns true, the default above, and never touches its
            // holder.
            `Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
        } else {
            var field =
                this.`@@Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
            // This lookup runs only on the first enabled call; a second enabled call finds the
            // holder set and goes straight to its value.
            if (field == null) {
                field = FeatureFlags.lookup(
                    "Boolean\$fun-\$anonymous\$\$arg-0\$call-setHostnameVerifier\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$\$this\$call-start\$fun-loginXMPPServer\$class-XMPPStanzaManager",
                    `Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
                )
                this.`@@Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager` =
                    field
            }
            field.value
        }

    /**
     * Example: flags off returns false. With flags on, the first call passes false to the lookup
     * and returns the new holder's value, and later calls return that holder's value.
     */
    fun `Boolean$set_DEBUG$fun_$anonymous$$arg_0$call_$init$$$this$call_start$fun_loginXMPPServer$class_XMPPStanzaManager`(): Boolean =
        if (!FeatureFlags.isEnabled()) {
            `Boolean$set-DEBUG$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
        } else {
            var field =
                this.`@@Boolean$set-DEBUG$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
            if (field == null) {
                // The key here is shorter than the two Boolean keys above because the default's
                // name has fewer call-path segments; it still spells the name exactly.
                field = FeatureFlags.lookup(
                    "Boolean\$set-DEBUG\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$\$this\$call-start\$fun-loginXMPPServer\$class-XMPPStanzaManager",
                    `Boolean$set-DEBUG$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
                )
                this.`@@Boolean$set-DEBUG$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager` =
                    field
            }
            field.value
        }

    /**
     * Example: flags off returns 0. With flags on, the first call hands 0 to the lookup, stores
     * the holder in its @@ field, and returns holder.value.
     */
    fun `Int$branch$when$val_port$fun_$anonymous$$arg_0$call_$init$$$this$call_start$fun_loginXMPPServer$class_XMPPStanzaManager`(): Int =
        if (!FeatureFlags.isEnabled()) {
            `Int$branch$when$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
        } else {
            var field =
                this.`@@Int$branch$when$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
            if (field == null) {
                // The key passes through val-port as one segment of the name, so it cannot collide
                // with the other Int key, which lacks it.
                field = FeatureFlags.lookup(
                    "Int\$branch\$when\$val-port\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$\$this\$call-start\$fun-loginXMPPServer\$class-XMPPStanzaManager",
                    `Int$branch$when$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
                )
                this.`@@Int$branch$when$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager` =
                    field
            }
            field.value
        }

    /**
     * Its shape matches the other getters: a flag check, then the default or a lazily fetched
     * holder.
     */
    fun `Int$class_XMPPStanzaManager`(): Int =
        if (!FeatureFlags.isEnabled()) {
            `Int$class-XMPPStanzaManager`
        } else {
            var field = this.`@@Int$class-XMPPStanzaManager`
            if (field == null) {
                // The lookup receives 8, the default declared above, together with the short key.
                field = FeatureFlags.lookup(
                    "Int\$class-XMPPStanzaManager",
                    `Int$class-XMPPStanzaManager`
                )
                this.`@@Int$class-XMPPStanzaManager` = field
            }
            field.value
        }

    /**
     * Flags off returns the three-character default; flags on returns the stored holder's value,
     * fetched once with that default as the second lookup argument.
     */
    fun `String$arg_0$call_fromOrNull$arg_2$call_login$else$when$try$fun_connected$class_$no_name_provided$$arg_0$call_addConnectionListener$else$when$fun_$anonymous$$arg_0$call_$init$$$this$call_start$fun_loginXMPPServer$class_XMPPStanzaManager`(): String =
        if (!FeatureFlags.isEnabled()) {
            `String$arg-0$call-fromOrNull$arg-2$call-login$else$when$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
        } else {
            var field =
                this.`@@String$arg-0$call-fromOrNull$arg-2$call-login$else$when$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
            if (field == null) {
                // This key is the longest in the object. Any edit to it must keep it identical to
                // the default's name, including each escaped dollar.
                field = FeatureFlags.lookup(
                    "String\$arg-0\$call-fromOrNull\$arg-2\$call-login\$else\$when\$try\$fun-connected\$class-\$no-name-provided\$\$arg-0\$call-addConnectionListener\$else\$when\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$\$this\$call-start\$fun-loginXMPPServer\$class-XMPPStanzaManager",
                    `String$arg-0$call-fromOrNull$arg-2$call-login$else$when$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
                )
                this.`@@String$arg-0$call-fromOrNull$arg-2$call-login$else$when$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager` =
                    field
            }
            field.value
        }

    /**
     * With flags off this returns the empty default; with flags on it returns the holder's value,
     * whatever the lookup produced.
     */
    fun `String$arg_1$call_getString$val_domain$fun_$anonymous$$arg_0$call_$init$$$this$call_start$fun_loginXMPPServer$class_XMPPStanzaManager`(): String =
        if (!FeatureFlags.isEnabled()) {
            `String$arg-1$call-getString$val-domain$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
        } else {
            var field =
                this.`@@String$arg-1$call-getString$val-domain$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
            if (field == null) {
                // A key mismatch would not fail to compile, because the link between key and name
                // lives only in the string text.
                field = FeatureFlags.lookup(
                    "String\$arg-1\$call-getString\$val-domain\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$\$this\$call-start\$fun-loginXMPPServer\$class-XMPPStanzaManager",
                    `String$arg-1$call-getString$val-domain$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
                )
                this.`@@String$arg-1$call-getString$val-domain$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager` =
                    field
            }
            field.value
        }

    /**
     * The getter name differs from the key only where hyphens became underscores; the tmp segments
     * keep their own underscores in both.
     */
    fun `String$arg_1$call_getString$val_tmp0_safe_receiver$val_tmp1_elvis_lhs$val_port$fun_$anonymous$$arg_0$call_$init$$$this$call_start$fun_loginXMPPServer$class_XMPPStanzaManager`(): String =
        if (!FeatureFlags.isEnabled()) {
            `String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
        } else {
            var field =
                this.`@@String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
            if (field == null) {
                field = FeatureFlags.lookup(
                    "String\$arg-1\$call-getString\$val-tmp0_safe_receiver\$val-tmp1_elvis_lhs\$val-port\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$\$this\$call-start\$fun-loginXMPPServer\$class-XMPPStanzaManager",
                    `String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
                )
                this.`@@String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager` =
                    field
            }
            field.value
        }

    /**
     * This getter and the one after it read separate holders, so a lookup done for one does not
     * populate the other.
     */
    fun `String$branch$when$arg_0$call_invoke$catch$fun_$anonymous$$arg_0$call_$init$$$this$call_start$fun_loginXMPPServer$class_XMPPStanzaManager`(): String =
        if (!FeatureFlags.isEnabled()) {
            `String$branch$when$arg-0$call-invoke$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
        } else {
            var field =
                this.`@@String$branch$when$arg-0$call-invoke$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
            if (field == null) {
                // The key ends in fun-loginXMPPServer$class-XMPPStanzaManager, a suffix shared
                // with most keys here but not with the two class-only Int keys.
                field = FeatureFlags.lookup(
                    "String\$branch\$when\$arg-0\$call-invoke\$catch\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$\$this\$call-start\$fun-loginXMPPServer\$class-XMPPStanzaManager",
                    `String$branch$when$arg-0$call-invoke$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
                )
                this.`@@String$branch$when$arg-0$call-invoke$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager` =
                    field
            }
            field.value
        }

    /**
     * The last getter, same steps: check the flag, reuse or fetch the holder, then read its value.
     */
    fun `String$branch$when$arg_0$call_invoke$catch$fun_connected$class_$no_name_provided$$arg_0$call_addConnectionListener$else$when$fun_$anonymous$$arg_0$call_$init$$$this$call_start$fun_loginXMPPServer$class_XMPPStanzaManager`(): String =
        if (!FeatureFlags.isEnabled()) {
            `String$branch$when$arg-0$call-invoke$catch$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
        } else {
            var field =
                this.`@@String$branch$when$arg-0$call-invoke$catch$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
            if (field == null) {
                // The key includes class-$no-name-provided, escaped like every other dollar, so it
                // matches the default's name exactly.
                field = FeatureFlags.lookup(
                    "String\$branch\$when\$arg-0\$call-invoke\$catch\$fun-connected\$class-\$no-name-provided\$\$arg-0\$call-addConnectionListener\$else\$when\$fun-\$anonymous\$\$arg-0\$call-\$init\$\$\$this\$call-start\$fun-loginXMPPServer\$class-XMPPStanzaManager",
                    `String$branch$when$arg-0$call-invoke$catch$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`
                )
                // From this assignment on, enabled calls for this key read the holder without
                // calling the lookup again.
                this.`@@String$branch$when$arg-0$call-invoke$catch$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager` =
                    field
            }
            // The value read on each call comes from the stored holder; the empty default is not
            // consulted again on this path.
            field.value
        }

    // State holder object for Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager
    private var `@@Boolean$arg-0$call-setSendPresence$$this$call-setSecurityMode$$this$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: CachedValue<Boolean>? =
        null

    // State holder object for Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager
    private var `@@Boolean$fun-$anonymous$$arg-0$call-setHostnameVerifier$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: CachedValue<Boolean>? =
        null

    // State holder object for Boolean$set-DEBUG$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager
    private var `@@Boolean$set-DEBUG$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: CachedValue<Boolean>? =
        null

    // State holder object for Int$branch$when$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager
    private var `@@Int$branch$when$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: CachedValue<Int>? =
        null

    // State holder object for Int$class-XMPPStanzaManager
    private var `@@Int$class-XMPPStanzaManager`: CachedValue<Int>? = null

    // State holder object for String$arg-0$call-fromOrNull$arg-2$call-login$else$when$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager
    private var `@@String$arg-0$call-fromOrNull$arg-2$call-login$else$when$try$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: CachedValue<String>? =
        null

    // State holder object for String$arg-1$call-getString$val-domain$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager
    private var `@@String$arg-1$call-getString$val-domain$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: CachedValue<String>? =
        null

    // State holder object for String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager
    private var `@@String$arg-1$call-getString$val-tmp0_safe_receiver$val-tmp1_elvis_lhs$val-port$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: CachedValue<String>? =
        null

    // State holder object for String$branch$when$arg-0$call-invoke$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager
    private var `@@String$branch$when$arg-0$call-invoke$catch$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: CachedValue<String>? =
        null

    // State holder object for String$branch$when$arg-0$call-invoke$catch$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager
    private var `@@String$branch$when$arg-0$call-invoke$catch$fun-connected$class-$no-name-provided$$arg-0$call-addConnectionListener$else$when$fun-$anonymous$$arg-0$call-$init$$$this$call-start$fun-loginXMPPServer$class-XMPPStanzaManager`: CachedValue<String>? =
        null
}
