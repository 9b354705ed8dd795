package com.alrebex.hifptcallmodule.altetia.manager.stanza

import cache.CachedValue as l1_2
import configholder.FeatureFlags as f_2

// The getter returns its literal directly unless live literals are enabled; then the value is
// read from a state that is created once, keyed by the literal's name.
object `LiveLiterals$XMPPManagerViewModelKt` {
    private var `Int$class-XMPPManagerViewModel`: Int = 0

    fun `Int$class_XMPPManagerViewModel`(): Int =
        if (!f_2.a()) {
            `Int$class-XMPPManagerViewModel`
        } else {
            var field = this.`@@Int$class-XMPPManagerViewModel`
            if (field == null) {
                field = f_2.b(
                    "Int\$class-XMPPManagerViewModel",
                    `Int$class-XMPPManagerViewModel`
                )
                this.`@@Int$class-XMPPManagerViewModel` = field
            }
            field.value_2
        }

    // State holder object for Int$class-XMPPManagerViewModel
    private var `@@Int$class-XMPPManagerViewModel`: l1_2<Int>? = null
}
