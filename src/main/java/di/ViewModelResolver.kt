package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Resolves a view model through Koin (the same as `by viewModel()`), with named arguments. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
object ViewModelResolver {
    fun <T : ViewModel> resolveViewModel(
        kClass: KClass<T>,
        store: ViewModelStore,
        key: String?,
        creationExtras: CreationExtras,
        qualifier: Qualifier?,
        koinScope: Scope,
        parameters: (() -> ParametersHolder)?
    ): T = org.koin.androidx.viewmodel.resolveViewModel(
        kClass, store, key, creationExtras, qualifier, koinScope, parameters
    )
}
