package com.alrebex.hifptcallmodule.altetia.manager.stanza

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// The getter returns its literal directly unless live literals are enabled; then the value is
// read from a state that is created once, keyed by the literal's name.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$XMPPManagerViewModelKt` {
    private var `Int$class-XMPPManagerViewModel`: Int = 0

    fun `Int$class_XMPPManagerViewModel`(): Int =
        if (!isLiveLiteralsEnabled) {
            `Int$class-XMPPManagerViewModel`
        } else {
            var field = this.`@@Int$class-XMPPManagerViewModel`
            if (field == null) {
                field = liveLiteral(
                    "Int\$class-XMPPManagerViewModel",
                    `Int$class-XMPPManagerViewModel`
                )
                this.`@@Int$class-XMPPManagerViewModel` = field
            }
            field.value
        }

    // State holder object for Int$class-XMPPManagerViewModel
    private var `@@Int$class-XMPPManagerViewModel`: State<Int>? = null
}
