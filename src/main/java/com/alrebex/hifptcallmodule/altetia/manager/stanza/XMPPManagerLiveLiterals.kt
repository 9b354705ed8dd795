package com.alrebex.hifptcallmodule.altetia.manager.stanza

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns its literal directly unless live literals are enabled; then the value is
// read from a state that is created once, keyed by the literal's name.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$XMPPManagerKt` {
    private var `Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`: Boolean = true

    private var `Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`: Boolean = true

    private var `Int$class-XMPPManager`: Int = 8

    private var `String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`: String = "kill XMPPSocketService when callAction"

    fun `Boolean$arg_1$call_EQEQ$branch$cond$if$fun_callAction$class_XMPPManager`(): Boolean =
        if (!isLiveLiteralsEnabled) {
            `Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`
        } else {
            var field = this.`@@Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`
            if (field == null) {
                field = liveLiteral(
                    "Boolean\$arg-1\$call-EQEQ\$branch\$cond\$if\$fun-callAction\$class-XMPPManager",
                    `Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`
                )
                this.`@@Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager` = field
            }
            field.value
        }

    fun `Boolean$arg_1$call_EQEQ$cond$cond$if$fun_callAction$class_XMPPManager`(): Boolean =
        if (!isLiveLiteralsEnabled) {
            `Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`
        } else {
            var field = this.`@@Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`
            if (field == null) {
                field = liveLiteral(
                    "Boolean\$arg-1\$call-EQEQ\$cond\$cond\$if\$fun-callAction\$class-XMPPManager",
                    `Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`
                )
                this.`@@Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager` = field
            }
            field.value
        }

    fun `Int$class_XMPPManager`(): Int =
        if (!isLiveLiteralsEnabled) {
            `Int$class-XMPPManager`
        } else {
            var field = this.`@@Int$class-XMPPManager`
            if (field == null) {
                field = liveLiteral(
                    "Int\$class-XMPPManager",
                    `Int$class-XMPPManager`
                )
                this.`@@Int$class-XMPPManager` = field
            }
            field.value
        }

    fun `String$arg_0$call_logHiChat$else$if$fun_callAction$class_XMPPManager`(): String =
        if (!isLiveLiteralsEnabled) {
            `String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`
        } else {
            var field = this.`@@String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`
            if (field == null) {
                field = liveLiteral(
                    "String\$arg-0\$call-logHiChat\$else\$if\$fun-callAction\$class-XMPPManager",
                    `String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`
                )
                this.`@@String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager` = field
            }
            field.value
        }

    // State holder object for Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager
    private var `@@Boolean$arg-1$call-EQEQ$branch$cond$if$fun-callAction$class-XMPPManager`: State<Boolean>? =
        null

    // State holder object for Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager
    private var `@@Boolean$arg-1$call-EQEQ$cond$cond$if$fun-callAction$class-XMPPManager`: State<Boolean>? =
        null

    // State holder object for Int$class-XMPPManager
    private var `@@Int$class-XMPPManager`: State<Int>? = null

    // State holder object for String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager
    private var `@@String$arg-0$call-logHiChat$else$if$fun-callAction$class-XMPPManager`: State<String>? =
        null
}
