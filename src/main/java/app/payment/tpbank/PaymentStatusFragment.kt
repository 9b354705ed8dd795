/*
 * Shows the registration and link status of a bank account from an InfoAccountTpb, taken either
 * from the fragment arguments or fetched through BankViewModel. setupViews reads the argument
 * under "KEY_BUNDLE_DATA"; if it is present, both statuses are drawn at once, and otherwise
 * fetchBankInfo("tpbank") is requested. The observer that setupData registers then hands each
 * non-null bankInfo to updateFromTransaction. Every method here touches the lateinit binding, so
 * createContentView must run before setupViews or setupData, or the first access throws.
 */
package app.payment.tpbank

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.kyc.tpb.InfoAccountTpb
import app.res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.PaymentStatusBinding
import app.util2.AppUtils
import app.util2.PrefsStore
import bank.viewmodel.BankViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

class PaymentStatusFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: PaymentStatusBinding
    private var helper: PrefsStore? = null
    private val viewModel by viewModel<BankViewModel>()
    private var transaction: InfoAccountTpb? = null

    /**
     * A non-empty message shows the message bar and leaves both the views and transaction
     * unchanged, while a null or empty message renders the data. transaction is assigned before
     * updateTpBankStatus because its 200 branch reads the account fields from transaction, not
     * from info.
     */
    private fun updateFromTransaction(info: InfoAccountTpb) {
        if (info.message?.isNotEmpty() == true) {
            baseActivity?.showMessageBar(info.message)
        } else {
            transaction = info
            updateTpBankStatus(info.registerStatus)
            binding.txtLinkDescription.text = getString(StringResIds.l8, info.accountNumber)
            binding.txtAccountNumber.text = info.accountNumber
            binding.txtOpenDate.text = info.accountOpenDate
            updateCyvomexStatus(info.linkStatus)
        }
    }

    override fun setupData() {
        ViewUtils.setOnClickListeners(this, binding.toolbar.imvToolbarLeft, binding.btnClose)
        // Observing with the fragment as lifecycle owner; null values are skipped, so the views
        // keep their last state.
        viewModel.bankInfo.observe(this) {
            it?.let { info -> updateFromTransaction(info) }
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        when (v?.id) {
            ResourceIds.imvToolbarLeft -> goBack()
            ResourceIds.btnClose -> goBack()
        }
    }

    /**
     * Maps registerStatus to the status row. Only 1, 200 and -1 are handled, so null or any other
     * code leaves the row as inflated. Code 1 restyles both step lines, -1 restyles only the
     * second, and only 200 reveals layoutAccountInfo.
     */
    private fun updateTpBankStatus(value: Int?) {
        helper = PrefsStore(requireBaseActivity())
        when (value) {
            1 -> {
                binding.viewStepLine1.setBackgroundResource(DrawableRes.b)
                binding.viewStepLine2.setBackgroundResource(DrawableRes.b)
                AppUtils.setTextColorAttr(requireBaseActivity(), binding.txtStatus,ColorRes.f)
                binding.txtStatus.text = getString(StringResIds.ka)
                binding.imgStatus.setImageResource(DrawableRes.o0)
            }

            200 -> {
                binding.txtStatus.text = getString(StringResIds.ia)
                ViewUtils.showView(binding.layoutAccountInfo)
                // When the data came from the view model, updateFromTransaction sets transaction
                // to info before this runs and sets these again from info.
                binding.txtAccountNumber.text = transaction?.accountNumber
                binding.txtOpenDate.text = transaction?.accountOpenDate
                AppUtils.setTextColorAttr(requireBaseActivity(), binding.txtStatus,ColorRes.d)
                binding.imgStatus.setImageResource(DrawableRes.r)
            }

            -1 -> {
                binding.txtStatus.text = getString(StringResIds.ea)
                AppUtils.setTextColorAttr(requireBaseActivity(), binding.txtStatus,ColorRes.c)
                binding.viewStepLine2.setBackgroundResource(DrawableRes.b)
                binding.imgStatus.setImageResource(DrawableRes.q)
            }
        }
    }

    /**
     * Same codes as updateTpBankStatus, applied to the link row. 200 reveals both the account and
     * link layouts, and -1 reveals only the link layout, with the fixed text k8 in place of the
     * account-number text.
     */
    private fun updateCyvomexStatus(value: Int?) {
        helper = PrefsStore(requireBaseActivity())
        when (value) {
            1 -> {
                binding.txtLinkCyvomex.text = getString(StringResIds.ka)
                binding.viewStepLine1.setBackgroundResource(DrawableRes.b)
                binding.viewStepLine2.setBackgroundResource(DrawableRes.b)
                AppUtils.setTextColorAttr(requireBaseActivity(), binding.txtLinkCyvomex, ColorRes.f)
                binding.imgLinkCyvomex.setImageResource(DrawableRes.o0)
            }

            200 -> {
                ViewUtils.showView(binding.layoutAccountInfo)
                binding.txtLinkCyvomex.text = getString(StringResIds.ia)
                ViewUtils.showView(binding.layoutLinkInfo)
                // On the arguments path, transaction was set in setupViews, so the account number
                // comes from the passed object.
                binding.txtLinkDescription.text = getString(StringResIds.l8, transaction?.accountNumber)
                AppUtils.setTextColorAttr(requireBaseActivity(), binding.txtLinkCyvomex, ColorRes.d)
                binding.imgLinkCyvomex.setImageResource(DrawableRes.r)
            }

            -1 -> {
                binding.txtLinkCyvomex.text = getString(StringResIds.ea)
                ViewUtils.showView(binding.layoutLinkInfo)
                binding.txtLinkDescription.text = getString(StringResIds.k8)
                AppUtils.setTextColorAttr(requireBaseActivity(), binding.txtLinkCyvomex, ColorRes.c)
                binding.imgLinkCyvomex.setImageResource(DrawableRes.q)
            }
        }
    }

    override fun setupViews() {
        // From API 33 on, the typed getParcelable overload is used. Older versions use the untyped
        // call with a safe cast, which gives null when the stored value is not an InfoAccountTpb.
        transaction = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("KEY_BUNDLE_DATA", InfoAccountTpb::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("KEY_BUNDLE_DATA") as? InfoAccountTpb
            }
        }

        binding.toolbar.txtToolbarTitle.text = getString(StringResIds.Q8)

        // On the arguments path, account number and open date are only filled in by the 200
        // branches. The fetch path renders later, through the observer.
        transaction?.let {
            updateTpBankStatus(it.registerStatus)
            updateCyvomexStatus(it.linkStatus)
        } ?: run {
            // No data passed in; request it from the view model
            viewModel.fetchBankInfo("tpbank")
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = PaymentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }
}
