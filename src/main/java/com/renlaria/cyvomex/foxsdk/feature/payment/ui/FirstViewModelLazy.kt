/*
 * Supplies a FeedbackViewModel each time it is invoked by asking Koin to resolve it in the
 * ViewModelStore of whatever owner the owner function returns, inside the fragment's Koin scope.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.feedback.viewmodel.FeedbackViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class FirstViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelStoreOwner>,
    private val extras: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<FeedbackViewModel> {
    override fun invoke(): FeedbackViewModel {
        val store = owner().viewModelStore
        // Extras passed in take precedence; without them the fragment's default creation extras
        // are used.
        val extrasFactory = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The null sits in the key position, while qualifier and parameters are passed through
        // unchanged.
        return resolveViewModel(
            FeedbackViewModel::class,
            store,
            null,
            extrasFactory,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
