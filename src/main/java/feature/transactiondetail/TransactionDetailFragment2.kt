package feature.transactiondetail

import actions.ActionPanel.OnActionClickListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base2.BaseFragment
import feature.service.ServiceViewModel
import wallet.WalletViewModel

class TransactionDetailFragment2 : BaseFragment() {
    /**
     * Builds WalletViewModel from the store that storeProducer returns, scoped to this fragment.
     */
    private class DetailViewModelFactory(
        private val fragment: Fragment,
        private val qualifier: Wi.a_2?,
        private val storeProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> P2.a_2)?,
        private val parametersProducer: () -> Any?
    ) : () -> WalletViewModel {
        override fun invoke(): WalletViewModel {
            val store = storeProducer().viewModelStore
            // Extras from extrasProducer are used first. The fragment's default creation extras
            // are used only when no producer is given.
            val extras = extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras()
            return Ni.a_2.c(
                vmClass = WalletViewModel::class,
                store = store,
                extras = extras,
                qualifier = qualifier,
                scope = Ki.a_2.a(fragment),
                parameters = parametersProducer
            )
        }
    }

    /**
     * Same steps as DetailViewModelFactory, but builds ServiceViewModel.
     */
    private class ListViewModelFactory(
        private val fragment: Fragment,
        private val qualifier: Wi.a_2?,
        private val storeProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> P2.a_2)?,
        private val parametersProducer: () -> Any?
    ) : () -> ServiceViewModel {
        override fun invoke(): ServiceViewModel {
            val store = storeProducer().viewModelStore
            val extras = extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras()
            return Ni.a_2.c(
                vmClass = ServiceViewModel::class,
                store = store,
                extras = extras,
                qualifier = qualifier,
                scope = Ki.a_2.a(fragment),
                parameters = parametersProducer
            )
        }
    }

    /**
     * Returns the same fragment on every call, as does DetailFragmentProvider.
     */
    private class ListFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class DetailFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Every click is ignored.
     */
    private class NoOpCallback : OnActionClickListener {
        override fun onActionClick() = Unit
    }
}
