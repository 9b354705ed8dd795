package feature.transactiondetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import di.ViewModelResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Resolves a detail screen's view model through Koin, as `by viewModel()` does; the screens' own
 * view model factories call it. The parameters producer may give a ParametersHolder or one value.
 */
internal fun <T : ViewModel> resolveDetailViewModel(
    vmClass: KClass<T>,
    store: ViewModelStore,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: () -> Any?
): T = ViewModelResolver.resolveViewModel(vmClass, store, null, extras, qualifier, scope) {
    parameters().let { it as? ParametersHolder ?: parametersOf(*listOfNotNull(it).toTypedArray()) }
}
