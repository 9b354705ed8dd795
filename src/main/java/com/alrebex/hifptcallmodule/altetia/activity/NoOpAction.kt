/*
 * Singleton zero-argument callback whose invoke has an empty body.
 */
package com.alrebex.hifptcallmodule.altetia.activity

/** Does nothing. */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
