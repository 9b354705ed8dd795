/*
 * Shows the outcome of a transaction on a screen built entirely in code. createContentView creates
 * a vertical layout of four text views and a Close button and stores the text views in lateinit
 * fields. setupViews then reads a CardResponse from the arguments under "KEY_BUNDLE_DATA" and
 * fills those fields, so it must run after the views exist. isSuccess picks both the status text
 * and which message field is shown. Four private producer classes resolve different view models
 * from the fragment's Koin scope with the same steps, each beside a provider class that only
 * returns the fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.renlaria.cyvomex.foxsdk.feature.cashIn.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.base2.BaseFragment
import app.billing.CardResponse
import app.limit.LimitViewModel
import app.util2.AppUtils
import com.renlaria.cyvomex.foxsdk.R
import app.social.SocialViewModel
import app.viewmodel2.HistoryViewModel
import wallet.WalletViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The result of a transaction (cash in, cash out, transfer, claim, notification). KEY_BUNDLE_DATA
 * holds the CardResponse; KEY_BUNDLE_SCREEN_TRANSFER marks a transfer or claim result. A result
 * without an error code is a success. Close ends the flow's activity.
 */
class CashInResultFragment : BaseFragment() {

    /**
     * Null until setupViews reads the arguments, and it stays null when the bundle or its key is
     * absent.
     */
    var result: CardResponse? = null
    /**
     * Assigned only in createContentView; reading any of these four before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var statusView: TextView
    lateinit var amountView: TextView
    lateinit var codeView: TextView
    lateinit var messageView: TextView

    companion object {
        /**
         * The bundle becomes the arguments as given; with a null bundle setupViews finds no
         * result, so the screen shows the failed text with empty fields.
         */
        fun newInstance(bundle: Bundle?): CashInResultFragment {
            val fragment = CashInResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * True only when a result exists and its errorCode is null or empty; a result whose errorCode
     * is "X" is a failure, and so is a missing result.
     */
    fun isSuccess(): Boolean = result != null && result?.errorCode.isNullOrEmpty()

    // BaseFragment runs setupViews before setupData, so the result is read here, before it is shown.
    override fun setupData() {
    }

    override fun setupViews() {
        // A missing key or absent arguments yields null here rather than an exception.
        result = arguments?.getParcelable("KEY_BUNDLE_DATA")
        val r = result
        statusView.text = getString(if (isSuccess()) R.string.success_text else R.string.failed_text)
        // A null amount leaves the field empty without formatting; otherwise the format call uses
        // requireContext, which needs the fragment attached.
        amountView.text = r?.amount?.let { AppUtils.formatMoneyWithUnit(requireContext(), it) } ?: ""
        // transactionCode wins whenever it is non-null, even if it is empty; transactionId is used
        // only when the code is null, and an empty string when both are.
        codeView.text = r?.transactionCode ?: r?.transactionId ?: ""
        // On success the description is shown, or serviceName when description is null; on failure
        // only errorMessage is used. Each path ends in an empty string rather than null.
        messageView.text = if (isSuccess()) r?.description ?: r?.serviceName ?: "" else r?.errorMessage ?: ""
    }

    /**
     * Every view gets an id from R.id, and the four text views go into the lateinit fields that
     * setupViews writes to.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.id = R.id.layoutResult
        // It is added over the flow's form: it fills the screen in the theme's background.
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Resolves android:colorBackground from the current theme, following references because
        // resolveRefs is true, and uses the resulting data as the ARGB background color.
        root.setBackgroundColor(android.util.TypedValue().also { inflater.context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data)
        // The addView order fixes the vertical order: status, amount, transaction code, message,
        // then the Close button.
        statusView = TextView(inflater.context).also { it.id = R.id.txtStatus; root.addView(it) }
        amountView = TextView(inflater.context).also { it.id = R.id.txtAmount; root.addView(it) }
        codeView = TextView(inflater.context).also { it.id = R.id.txtTransactionCode; root.addView(it) }
        messageView = TextView(inflater.context).also { it.id = R.id.txtMessage; root.addView(it) }
        val close = Button(inflater.context)
        close.id = R.id.btnClose
        close.setText(R.string.btn_close)
        // Finishes the hosting activity, not just this fragment; if baseActivity is null the click
        // does nothing.
        close.setOnClickListener { baseActivity?.finish() }
        root.addView(close)
        return root
    }

    /**
     * Wraps the fragment as a () -> Fragment function that returns the same instance on every
     * call.
     */
    private class FragmentOwnerProvider(@JvmField val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return this.fragment
        }
    }

    // Resolves the view model from the fragment's Koin scope, falling back to the fragment's default creation extras.
    private class TransactionViewModelProducer(@JvmField val fragment: Fragment, @JvmField val qualifier: Qualifier?, @JvmField val storeProducer: () -> ViewModelStoreOwner, @JvmField val extrasProducer: (() -> CreationExtras)?, @JvmField val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val storeProducer = this.storeProducer
            // The store owner is asked on each invoke; the resolved view model is kept in that
            // owner's store, so its lifetime follows that owner.
            val viewModelStore = storeProducer.invoke().viewModelStore
            var creationExtras: CreationExtras? = null
            val extrasProducer = this.extrasProducer
            if (extrasProducer != null) {
                creationExtras = extrasProducer.invoke()
            }
            // extrasProducer returns non-null extras, so this fallback is taken only when no
            // extrasProducer was given.
            if (creationExtras == null) {
                creationExtras = this.fragment.defaultViewModelCreationExtras
            }
            val scopeOf = this.fragment.getKoinScope()
            // Koin resolves the WalletViewModel definition in the fragment's scope with no key,
            // passing the qualifier and parameters through unchanged.
            return resolveViewModel(WalletViewModel::class, viewModelStore, null, creationExtras, this.qualifier, scopeOf, this.parameters)
        }
    }

    /**
     * Same as FragmentOwnerProvider: returns the wrapped fragment.
     */
    private class FragmentOwnerProvider2(@JvmField val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return this.fragment
        }
    }

    /**
     * Same steps as TransactionViewModelProducer, differing only in resolving SocialViewModel.
     */
    private class OperationViewModelProducer(@JvmField val fragment: Fragment, @JvmField val qualifier: Qualifier?, @JvmField val storeProducer: () -> ViewModelStoreOwner, @JvmField val extrasProducer: (() -> CreationExtras)?, @JvmField val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val storeProducer = this.storeProducer
            val viewModelStore = storeProducer.invoke().viewModelStore
            var creationExtras: CreationExtras? = null
            val extrasProducer = this.extrasProducer
            if (extrasProducer != null) {
                creationExtras = extrasProducer.invoke()
            }
            if (creationExtras == null) {
                creationExtras = this.fragment.defaultViewModelCreationExtras
            }
            val scopeOf = this.fragment.getKoinScope()
            return resolveViewModel(SocialViewModel::class, viewModelStore, null, creationExtras, this.qualifier, scopeOf, this.parameters)
        }
    }

    private class FragmentOwnerProvider3(@JvmField val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return this.fragment
        }
    }

    /**
     * Same steps as TransactionViewModelProducer, differing only in resolving HistoryViewModel.
     */
    private class ProfileViewModelProducer(@JvmField val fragment: Fragment, @JvmField val qualifier: Qualifier?, @JvmField val storeProducer: () -> ViewModelStoreOwner, @JvmField val extrasProducer: (() -> CreationExtras)?, @JvmField val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val storeProducer = this.storeProducer
            val viewModelStore = storeProducer.invoke().viewModelStore
            var creationExtras: CreationExtras? = null
            val extrasProducer = this.extrasProducer
            if (extrasProducer != null) {
                creationExtras = extrasProducer.invoke()
            }
            if (creationExtras == null) {
                creationExtras = this.fragment.defaultViewModelCreationExtras
            }
            val scopeOf = this.fragment.getKoinScope()
            return resolveViewModel(HistoryViewModel::class, viewModelStore, null, creationExtras, this.qualifier, scopeOf, this.parameters)
        }
    }

    private class FragmentOwnerProvider4(@JvmField val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return this.fragment
        }
    }

    /**
     * Same steps as TransactionViewModelProducer, differing only in resolving LimitViewModel.
     */
    private class LimitViewModelProducer(@JvmField val fragment: Fragment, @JvmField val qualifier: Qualifier?, @JvmField val storeProducer: () -> ViewModelStoreOwner, @JvmField val extrasProducer: (() -> CreationExtras)?, @JvmField val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val storeProducer = this.storeProducer
            val viewModelStore = storeProducer.invoke().viewModelStore
            var creationExtras: CreationExtras? = null
            val extrasProducer = this.extrasProducer
            if (extrasProducer != null) {
                creationExtras = extrasProducer.invoke()
            }
            if (creationExtras == null) {
                creationExtras = this.fragment.defaultViewModelCreationExtras
            }
            val scopeOf = this.fragment.getKoinScope()
            return resolveViewModel(LimitViewModel::class, viewModelStore, null, creationExtras, this.qualifier, scopeOf, this.parameters)
        }
    }
}
