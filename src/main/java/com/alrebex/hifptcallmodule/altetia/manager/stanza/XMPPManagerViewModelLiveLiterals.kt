package com.alrebex.hifptcallmodule.altetia.manager.stanza

import cache.CachedValue
import configholder.FeatureFlags

// The getter returns its literal directly unless live literals are enabled; then the value is
// read from a state that is created once, keyed by the literal's name.
object `LiveLiterals$XMPPManagerViewModelKt` {
    private var `Int$class-XMPPManagerViewModel`: Int = 0

    fun `Int$class_XMPPManagerViewModel`(): Int =
        if (!FeatureFlags.isEnabled()) {
            `Int$class-XMPPManagerViewModel`
        } else {
            var field = this.`@@Int$class-XMPPManagerViewModel`
            if (field == null) {
                field = FeatureFlags.lookup(
                    "Int\$class-XMPPManagerViewModel",
                    `Int$class-XMPPManagerViewModel`
                )
                this.`@@Int$class-XMPPManagerViewModel` = field
            }
            field.value
        }

    // State holder object for Int$class-XMPPManagerViewModel
    private var `@@Int$class-XMPPManagerViewModel`: CachedValue<Int>? = null
}
