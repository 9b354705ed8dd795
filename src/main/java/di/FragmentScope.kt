package di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

/** The Koin scope a screen resolves its view models in. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object FragmentScope {
    fun getScope(owner: ComponentCallbacks): Scope = owner.getKoinScope()
}
