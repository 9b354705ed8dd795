/*
 * Exposes a static composition local for an optional set; readers get null unless a provider
 * supplies one.
 */
package app.state

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object DefaultSets {
    @JvmField
    val sets: ProvidableCompositionLocal<Set<Any>?> = staticCompositionLocalOf { null }

    fun getSets(): ProvidableCompositionLocal<Set<Any>?> {
        return sets
    }
}
