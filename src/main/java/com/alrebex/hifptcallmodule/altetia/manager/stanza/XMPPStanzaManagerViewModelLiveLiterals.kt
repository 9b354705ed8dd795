package com.alrebex.hifptcallmodule.altetia.manager.stanza

import cache.CachedValue
import configholder.FeatureFlags

// The getter returns its literal directly unless live literals are enabled; then the value is
// read from a state that is created once, keyed by the literal's name.
object `LiveLiterals$XMPPStanzaManagerViewModelKt` {
    private var `Int$class-XMPPStanzaManagerViewModel`: Int = 0

    fun `Int$class_XMPPStanzaManagerViewModel`(): Int =
        if (!FeatureFlags.isEnabled()) {
            `Int$class-XMPPStanzaManagerViewModel`
        } else {
            var field = this.`@@Int$class-XMPPStanzaManagerViewModel`
            if (field == null) {
                field = FeatureFlags.lookup(
                    "Int\$class-XMPPStanzaManagerViewModel",
                    `Int$class-XMPPStanzaManagerViewModel`
                )
                this.`@@Int$class-XMPPStanzaManagerViewModel` = field
            }
            field.value
        }

    // State holder object for Int$class-XMPPStanzaManagerViewModel
    private var `@@Int$class-XMPPStanzaManagerViewModel`: CachedValue<Int>? = null
}
