package com.alrebex.hifptcallmodule.altetia.manager.stanza

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// The getter returns its literal directly unless live literals are enabled; then the value is
// read from a state that is created once, keyed by the literal's name.
@OptIn(InternalComposeApi::class)
object `LiveLiterals$XMPPStanzaManagerViewModelKt` {
    private var `Int$class-XMPPStanzaManagerViewModel`: Int = 0

    fun `Int$class_XMPPStanzaManagerViewModel`(): Int =
        if (!isLiveLiteralsEnabled) {
            `Int$class-XMPPStanzaManagerViewModel`
        } else {
            var field = this.`@@Int$class-XMPPStanzaManagerViewModel`
            if (field == null) {
                field = liveLiteral(
                    "Int\$class-XMPPStanzaManagerViewModel",
                    `Int$class-XMPPStanzaManagerViewModel`
                )
                this.`@@Int$class-XMPPStanzaManagerViewModel` = field
            }
            field.value
        }

    // State holder object for Int$class-XMPPStanzaManagerViewModel
    private var `@@Int$class-XMPPStanzaManagerViewModel`: State<Int>? = null
}
