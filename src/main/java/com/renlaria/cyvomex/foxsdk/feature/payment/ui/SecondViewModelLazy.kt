/*
 * Supplies a ServiceViewModel on each invoke by having Koin resolve it in the ViewModelStore of
 * the owner that the owner function returns, using the fragment's Koin scope.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import feature.service.ServiceViewModel

@OptIn(KoinInternalApi::class)
class SecondViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelStoreOwner>,
    private val extras: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ServiceViewModel> {
    override fun invoke(): ServiceViewModel {
        val store = owner().viewModelStore
        // Supplied extras win; otherwise the fragment's default creation extras are used.
        val extrasFactory = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The null fills the key position, and qualifier and parameters are forwarded unchanged.
        return resolveViewModel(
            ServiceViewModel::class,
            store,
            null,
            extrasFactory,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
