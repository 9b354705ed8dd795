package feature.transactiondetail

import actions.ActionPanel.OnActionClickListener
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base2.BaseFragment
import app.bill.AdditionalBill
import app.billing.InsuranceItem
import feature.service.ServiceViewModel
import wallet.WalletViewModel

class TransactionDetailFragment : BaseFragment() {
    /**
     * Always returns the fragment given at construction.
     */
    private class HostFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Builds WalletViewModel from the store that storeProducer returns, scoped to this fragment.
     */
    private class ScreenViewModelFactory(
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

    private class ReportHostFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    /**
     * Same steps as ScreenViewModelFactory, but builds ServiceViewModel.
     */
    private class ReportViewModelFactory(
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

    private class BundleSaveCallback(
        private val token: InsuranceItem,
        private val value: TransactionDetailFragment,
    ) : OnActionClickListener {
        override fun onActionClick() {
            val args = Bundle()
            // If detail or its data is null, the key is stored with a null value.
            args.putString("KEY_BUNDLE_DATA", token.detail?.data)
            // KEY_BUNDLE_SCREEN is left out entirely when detail or screen is null. It is not
            // given a default.
            token.detail?.screen?.let { key ->
                args.putInt("KEY_BUNDLE_SCREEN", key.toInt())
            }
            // Each click builds a new Bundle and a new TransactionDetailFragment2.
            value.addFragmentToBackStack(TransactionDetailFragment2(), args)
        }
    }

    /**
     * The label is the bill's id as text, so bills with the same id get the same label.
     */
    private object IdLabelMapper : Function1<AdditionalBill, CharSequence> {
        fun mapToLabel(item: AdditionalBill): CharSequence = item.id.toString()

        override fun invoke(value: AdditionalBill): CharSequence = mapToLabel(item = value)
    }
}
