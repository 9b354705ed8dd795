package com.renlaria.cyvomex.foxsdk.feature.cashIn.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.limit.LimitViewModel
import app.social.SocialViewModel
import app.viewmodel2.HistoryViewModel
import app.wallet.WalletViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CashInResultFragment {

    /**
     * Returns the fragment it was built with, unchanged, on every call.
     */
    private class FragmentOwnerProvider(@JvmField val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            val fragment = this.fragment
            return fragment
        }
    }

    // Resolves the view model from the fragment's Koin scope, falling back to the fragment's default creation extras.
    private class TransactionViewModelProducer(@JvmField val fragment: Fragment, @JvmField val qualifier: Qualifier?, @JvmField val storeProducer: () -> ViewModelStoreOwner, @JvmField val extrasProducer: (() -> CreationExtras)?, @JvmField val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
        /**
         * Order matters: the store comes from the store owner, not from the fragment. So the
         * WalletViewModel lives as long as that owner, which may be a parent or activity.
         */
        override fun invoke(): ViewModel {
            val storeProducer = this.storeProducer
            // The store producer runs on every call. The owner is therefore looked up when the
            // view model is requested, not when this producer is built.
            val viewModelStore = storeProducer.invoke().viewModelStore
            var creationExtras: CreationExtras? = null
            val extrasProducer = this.extrasProducer
            if (extrasProducer != null) {
                creationExtras = extrasProducer.invoke() as CreationExtras
            }
            // Default extras are used only when no extras producer was given. A given producer's
            // result is always used.
            if (creationExtras == null) {
                creationExtras = this.fragment.getDefaultViewModelCreationExtras()
            }
            // Resolving from the fragment's Koin scope lets fragment-scoped definitions satisfy
            // the view model's dependencies. The null key selects the default key for the class.
            val scopeOf = this.fragment.getKoinScope()
            // Parameters are passed as the lazy producer, not invoked here, so they are built only
            // if a new instance is created.
            return resolveViewModel(WalletViewModel::class, viewModelStore, null, creationExtras, this.qualifier, scopeOf, this.parameters) as ViewModel
        }
    }

    /**
     * Same behaviour as FragmentOwnerProvider: always yields the captured fragment.
     */
    private class FragmentOwnerProvider2(@JvmField val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            val fragment = this.fragment
            return fragment
        }
    }

    /**
     * Same store, extras and scope steps as TransactionViewModelProducer, but resolves
     * SocialViewModel.
     */
    private class OperationViewModelProducer(@JvmField val fragment: Fragment, @JvmField val qualifier: Qualifier?, @JvmField val storeProducer: () -> ViewModelStoreOwner, @JvmField val extrasProducer: (() -> CreationExtras)?, @JvmField val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val storeProducer = this.storeProducer
            val viewModelStore = storeProducer.invoke().viewModelStore
            var creationExtras: CreationExtras? = null
            val extrasProducer = this.extrasProducer
            if (extrasProducer != null) {
                creationExtras = extrasProducer.invoke() as CreationExtras
            }
            if (creationExtras == null) {
                creationExtras = this.fragment.getDefaultViewModelCreationExtras()
            }
            val scopeOf = this.fragment.getKoinScope()
            return resolveViewModel(SocialViewModel::class, viewModelStore, null, creationExtras, this.qualifier, scopeOf, this.parameters) as ViewModel
        }
    }

    private class FragmentOwnerProvider3(@JvmField val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            val fragment = this.fragment
            return fragment
        }
    }

    /**
     * Same store, extras and scope steps as TransactionViewModelProducer, but resolves
     * HistoryViewModel.
     */
    private class ProfileViewModelProducer(@JvmField val fragment: Fragment, @JvmField val qualifier: Qualifier?, @JvmField val storeProducer: () -> ViewModelStoreOwner, @JvmField val extrasProducer: (() -> CreationExtras)?, @JvmField val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val storeProducer = this.storeProducer
            val viewModelStore = storeProducer.invoke().viewModelStore
            var creationExtras: CreationExtras? = null
            val extrasProducer = this.extrasProducer
            if (extrasProducer != null) {
                creationExtras = extrasProducer.invoke() as CreationExtras
            }
            if (creationExtras == null) {
                creationExtras = this.fragment.getDefaultViewModelCreationExtras()
            }
            val scopeOf = this.fragment.getKoinScope()
            return resolveViewModel(HistoryViewModel::class, viewModelStore, null, creationExtras, this.qualifier, scopeOf, this.parameters) as ViewModel
        }
    }

    private class FragmentOwnerProvider4(@JvmField val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            val fragment = this.fragment
            return fragment
        }
    }

    /**
     * Same store, extras and scope steps as TransactionViewModelProducer, but resolves
     * LimitViewModel.
     */
    private class LimitViewModelProducer(@JvmField val fragment: Fragment, @JvmField val qualifier: Qualifier?, @JvmField val storeProducer: () -> ViewModelStoreOwner, @JvmField val extrasProducer: (() -> CreationExtras)?, @JvmField val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val storeProducer = this.storeProducer
            val viewModelStore = storeProducer.invoke().viewModelStore
            var creationExtras: CreationExtras? = null
            val extrasProducer = this.extrasProducer
            if (extrasProducer != null) {
                creationExtras = extrasProducer.invoke() as CreationExtras
            }
            if (creationExtras == null) {
                creationExtras = this.fragment.getDefaultViewModelCreationExtras()
            }
            val scopeOf = this.fragment.getKoinScope()
            return resolveViewModel(LimitViewModel::class, viewModelStore, null, creationExtras, this.qualifier, scopeOf, this.parameters) as ViewModel
        }
    }
}
