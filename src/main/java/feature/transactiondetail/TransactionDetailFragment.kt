/*
 * Shows the detail screen for one transaction. setupViews reads the id, the screen type and the
 * type action from the arguments, starts one of three HistoryViewModel loads and attaches two
 * MaskedListAdapter lists. setupData observes five event streams. Each observer reveals the screen
 * or shows an error bar, then hands the response to a bind method: bindFullDetail,
 * bindHistoryDetail, bindSimpleDetail or renderBillDetail. That method fills the amount header,
 * the status line and both lists, and copies retry fields into transactionInfo. onClick later
 * routes the action button on paymentStatus and screenType, which the bind methods also set, and a
 * retry hands transactionInfo to the flow for that screen type.
 */
package feature.transactiondetail

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.MaskedListAdapter
import app.base2.BaseFragment
import app.bill.BillInfoRequest
import app.bill.ProviderHues
import app.models.ClaimGroup
import com.renlaria.cyvomex.foxsdk.feature.cardcode.ui.CardCodeFragment
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInFragment
import com.renlaria.cyvomex.foxsdk.feature.cashout.ui.CashOutFragment
import com.renlaria.cyvomex.foxsdk.feature.fptplay.ui.PaymentWebFragment as FptPlayFragment
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.BillPaymentFragment2
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentDetailFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeFragment
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PhoneServiceFragment
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferFragment
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.WebTransferFragment
import app.ui.binding.DetailScreenBinding2
import app.history.model.DetailItem
import q7.HistoryElement
import app.dialog.PolicyWebDialog
import app.dialog.TransactionDetailDialog
import app.friends.GroupDetailFragment
import history.HistoryViewModel
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.PaymentViewModel
import com.renlaria.cyvomex.foxsdk.R
import app.billing.BankInfo
import app.billing.CardResponse
import app.billing.InsuranceItem
import app.transaction.LuckyMoney
import app.transaction.TransactionInfo
import app.adapter.GroupDetail as GroupMemberAdapter
import app.model3.UserInfo
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import app.util2.PrefsStore
import view.ClickTracker
import view.ViewUtils
import java.util.ArrayList
import java.util.Locale
import app.history.MaskedListAdapter.OnActionClickListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import di.FragmentScope
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner
import app.bill.AdditionalBill
import feature.service.ServiceViewModel
import wallet.WalletViewModel

/**
 * BackPressHandler turns every back press into goBack. View.OnClickListener lets the one onClick
 * below serve all the views registered in setupViews.
 */
class TransactionDetailFragment : BaseFragment(), BackPressHandler, View.OnClickListener {
    private class HostFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class ScreenViewModelFactory(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parametersProducer: () -> Any?
    ) : () -> WalletViewModel {
        override fun invoke(): WalletViewModel {
            val store = storeProducer().viewModelStore
            val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            return resolveDetailViewModel(
                vmClass = WalletViewModel::class,
                store = store,
                extras = extras,
                qualifier = qualifier,
                scope = FragmentScope.getScope(fragment),
                parameters = parametersProducer
            )
        }
    }

    private class ReportHostFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class ReportViewModelFactory(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parametersProducer: () -> Any?
    ) : () -> ServiceViewModel {
        override fun invoke(): ServiceViewModel {
            val store = storeProducer().viewModelStore
            val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            return resolveDetailViewModel(
                vmClass = ServiceViewModel::class,
                store = store,
                extras = extras,
                qualifier = qualifier,
                scope = FragmentScope.getScope(fragment),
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
            args.putString("KEY_BUNDLE_DATA", token.detail?.data)
            token.detail?.screen?.let { key ->
                args.putInt("KEY_BUNDLE_SCREEN", key.toInt())
            }
            value.addFragmentToBackStack(TransactionDetailFragment2(), args)
        }
    }

    private object IdLabelMapper : Function1<AdditionalBill, CharSequence> {
        fun mapToLabel(item: AdditionalBill): CharSequence = item.id.toString()

        override fun invoke(value: AdditionalBill): CharSequence = mapToLabel(item = value)
    }


    /**
     * Holds the loaded response's status, or 0 when it is missing. Each bind method sets it, and
     * onClick reads it to decide what btnDetailAction does.
     */
    var paymentStatus = 0
    /**
     * Starts from the KEY_BUNDLE_SCREEN argument. renderBillDetail overwrites it with the
     * response's screenType, so a later retry uses the loaded value there. The other bind methods
     * leave it as the argument gave it.
     */
    var screenType = 0
    /**
     * itemAdapter feeds firstList and itemAdapterBottom feeds secondList. bindSimpleDetail,
     * bindHistoryDetail and the 10/11 branch of bindFullDetail put a fresh adapter on secondList.
     * After that, rows set on itemAdapterBottom are no longer on screen.
     */
    lateinit var itemAdapter: MaskedListAdapter
    lateinit var itemAdapterBottom: MaskedListAdapter
    var hasAction = false
    /**
     * Created fresh in setupViews, then filled piece by piece by the bind methods.
     * requestPaymentResult parcels it into the retry flows and submitTransaction reads amount,
     * contract and providerId from it. A retry started before any data has arrived passes the
     * freshly created object.
     */
    lateinit var transactionInfo: TransactionInfo
    /**
     * Set only by renderBillDetail and bindHistoryDetail. The fail and support buttons pass it to
     * openSupport, so it is null there if neither bind method has run.
     */
    var receiptInfo: HistoryElement? = null
    lateinit var helper: PrefsStore
    /**
     * Set only for screen types 14 and 15 when the insurance detail has a non-empty policyUrl.
     * vlItemContent passes it to PolicyWebDialog as it stands, which may be null.
     */
    var policyUrl: String? = null
    /**
     * The last bill response that renderBillDetail drew. submitTransaction returns early while it
     * is null, and the hue observer reads its transactionType to choose the follow-up screen type.
     */
    var responseData: InsuranceItem? = null
    /**
     * Taken from the service detail's billInfo. A retry of screen type 6 compares it with the
     * provider code literal checked there, opening screen 11 on a match and resubmitting
     * otherwise.
     */
    var providerCode: String? = null
    /**
     * The bill detail's document URL. It is stored before rendering, and the electronic receipts
     * tap does nothing while it is null.
     */
    var hueUrl: String? = null
    lateinit var binding: DetailScreenBinding2
    /**
     * A custom getter, so sharedViewModel() is called again on every access rather than cached in
     * a field.
     */
    private val sharedViewModel get() = sharedViewModel()

    /**
     * Koin's viewModel() delegates resolve these lazily on first access. historyViewModel drives
     * the loads and detail streams. paymentViewModel handles bill resubmission, cancel requests
     * and the payment results observed in setupData.
     */
    private val historyViewModel: HistoryViewModel by viewModel()
    private val paymentViewModel: PaymentViewModel by viewModel()

    /**
     * When transactionInfo.groupId equals either of these, a successful payment result goes to the
     * bill-payment screens instead of the generic PaymentFragment path in the transactionInfoData
     * observer.
     */
    val excludedCodeA = 7

    val excludedCodeB = 4

    /**
     * Replaced in setupViews by the KEY_BUNDLE_TYPE_ACTION argument. For screen types 14 and 15,
     * TYPE_SCREEN_MY_INSURANCE switches renderBillDetail to the insurance header layout.
     */
    var typeAction = " "

    override fun setupViews() {
        val args = arguments
        // With no arguments, the id becomes blank, the screen type 0 and hasAction false. Screen
        // type 0 then goes to loadStatus below.
        val dataId = args?.getString("KEY_BUNDLE_DATA") ?: ""
        screenType = args?.getInt("KEY_BUNDLE_SCREEN") ?: 0
        hasAction = args?.getBoolean("KEY_BUNDLE_ACTION") ?: false
        transactionInfo = TransactionInfo()

        AppLogger.log("Tester---history: typeTransaction: $screenType")
        // Screen types 14 and 15 keep the layout's toolbar title here, because renderBillDetail
        // sets their title once data arrives. Their eye toggle is made invisible, since masking
        // does not apply to the insurance lists.
        if (screenType != 14 && screenType != 15) {
            binding.toolbarHistory.tvToolbarTitle.text = getString(R.string.title_transaction_detail)
            ViewUtils.show(binding.toolbarHistory.imvEye)
        } else {
            ViewUtils.invisible(binding.toolbarHistory.imvEye)
        }
        // Every view in this list routes its taps to onClick. imvViewTheme is not in it and gets
        // its own listener in the bind methods.
        ViewUtils.setClickListeners(this, binding.toolbarHistory.imvToolbarLeft,
            binding.btnDetailAction, binding.btnDetailFail, binding.toolbarHistory.imvEye,
            binding.btnSupport, binding.vlItemContent, binding.llDetailBenefits, binding.llElectronicReceipts)
        ViewUtils.hide(binding.toolbarHistory.imvToolbarRight)

        // Consumes taps on the toolbar so they do not reach the views below
        binding.toolbarHistory.root.setOnClickListener {
        }

        typeAction = args?.getString("KEY_BUNDLE_TYPE_ACTION") ?: ""
        // Chooses the loader by screen type. Types 5, 6, 9, 13, 14, 15, 51 and 52 call loadDetail,
        // 8 calls loadHistory, and every other value, including the default 0 and -1, calls
        // loadStatus. The results come back through the observers registered in setupData.
        when (screenType) {
            5, 6 -> historyViewModel.loadDetail(dataId)
            8 -> historyViewModel.loadHistory(dataId)
            9, 51, 52 -> historyViewModel.loadDetail(dataId)
            13, 14, 15 -> historyViewModel.loadDetail(dataId)
            else -> historyViewModel.loadStatus(dataId)
        }
        // Both lists start empty. The bind methods later fill them through setData or replace
        // secondList's adapter outright.
        itemAdapter = MaskedListAdapter(ArrayList<DetailItem>())
        binding.firstList.apply {
            layoutManager = LinearLayoutManager(requireBaseActivity())
            adapter = itemAdapter
        }

        itemAdapterBottom = MaskedListAdapter(ArrayList<DetailItem>())
        binding.secondList.apply {
            layoutManager = LinearLayoutManager(requireBaseActivity())
            adapter = itemAdapterBottom
        }
    }

    override fun setupData() {
        // Each observer first reveals the scroll view and the action button. A response that only
        // carries an error therefore still shows the screen under the message bar.
        historyViewModel.transactionDetail.observeEvent(this) { data ->
            if (data != null) {
                ViewUtils.show(binding.scrollView)
                ViewUtils.show(binding.btnDetailAction)
                // A non-empty errorCode wins over any content, and only errorDescription is shown.
                // Otherwise screenType 4 goes to bindHistoryDetail and every other value,
                // including null, goes to bindFullDetail.
                if (!data.errorCode.isNullOrEmpty()) {
                    baseActivity?.showMessageBar(data.errorDescription)
                } else if (data.screenType != 4) {
                    bindFullDetail(data)
                } else {
                    bindHistoryDetail(data)
                }
            }
        }

        // Unlike the other observers, this one detects failure through errorDescription rather
        // than errorCode. A response with an errorCode but no description is therefore rendered.
        historyViewModel.serviceDetail.observeEvent(this) { data ->
            if (data != null) {
                ViewUtils.show(binding.scrollView)
                ViewUtils.show(binding.btnDetailAction)
                if (!data.errorDescription.isNullOrEmpty()) {
                    baseActivity?.showMessageBar(data.errorDescription)
                } else {
                    // providerCode and hueUrl are stored before rendering so that later taps can
                    // read them: the screen type 6 retry and the electronic receipts entry.
                    providerCode = data.billInfo?.providerCode
                    hueUrl = data.billDetail?.documentUrl
                    renderBillDetail(data)
                }
            }
        }

        // Handles payment info results. Limit errors open the limit dialog, other errors show a
        // message bar, and success opens one of three payment screens, chosen by the current
        // groupId and isAdditionalBill.
        paymentViewModel.transactionInfoData.observeEvent(this) { info ->
            if (info == null) { return@observeEvent }
            ViewUtils.show(binding.scrollView)
            ViewUtils.show(binding.btnDetailAction)
            if (!info.error.isNullOrEmpty()) {
                // The match is a case-insensitive substring test. For example, an error
                // ERR_LIMIT_PAYER_AMNT_DAY lowercases to text that contains limit_payer_amnt, so
                // it opens the limit dialog instead of the message bar.
                if (info.error?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true
                    || info.error?.lowercase(Locale.getDefault())
                        ?.contains("limit_payer_amnt") == true) {
                    showLimitTransactionDialog(info.errorMessage)
                } else {
                    baseActivity?.showMessageBar(info.errorMessage)
                }
            } else {
                val bundle = Bundle()
                // Before the result is parcelled, it is stamped with the current transaction's
                // providerId and a title built from its fullName, so the next screen sees them.
                info.transactionId = transactionInfo.providerId
                info.billTitle = getString(R.string.type_transaction_cashin, transactionInfo.fullName)
                bundle.putParcelable("KEY_BUNDLE_DATA", info)
                view?.hideKeyboard()
                // For groupId 4 or 7, isAdditionalBill true with no additional bills opens
                // PaymentDetailFragment, and anything else opens BillPaymentFragment2. For other
                // groups, true opens PaymentDetailFragment, false opens PaymentFragment, and null
                // opens nothing.
                if (transactionInfo.groupId == excludedCodeB || transactionInfo.groupId == excludedCodeA) {
                    if (info.isAdditionalBill == true && info.listAdditionalBill.isNullOrEmpty()) {
                        addFragmentToBackStack(PaymentDetailFragment(), bundle)
                    } else {
                        // Bundle(bundle) copies the entries present before this put, so the nested
                        // KEY_BUNDLE_ACTION bundle holds the data but not itself.
                        bundle.putParcelable("KEY_BUNDLE_ACTION", Bundle(bundle))
                        addFragmentToBackStack(BillPaymentFragment2.newInstance(bundle), null)
                    }
                } else if (info.isAdditionalBill == true) {
                    addFragmentToBackStack(PaymentDetailFragment(), bundle)
                } else if (info.isAdditionalBill == false) {
                    bundle.putParcelable("KEY_BUNDLE_ACTION", Bundle(bundle))
                    addFragmentToBackStack(PaymentFragment.newInstance(bundle), null)
                }
            }
        }

        historyViewModel.cardDetail.observeEvent(this) { data ->
            if (data == null) { return@observeEvent }
            ViewUtils.show(binding.scrollView)
            ViewUtils.show(binding.btnDetailAction)
            if (!data.errorCode.isNullOrEmpty()) {
                baseActivity?.showMessageBar(data.errorDescription)
            } else {
                bindSimpleDetail(data)
            }
        }

        // Hue payment results use the same case-insensitive limit test as above, but read
        // errorCode instead of error, and show errorMessage.
        paymentViewModel.hueData.observeEvent(this) { hueDetail ->
            if (hueDetail == null) { return@observeEvent }
            if (!hueDetail.errorCode.isNullOrEmpty()) {
                if (hueDetail.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true
                    || hueDetail.errorCode?.lowercase(Locale.getDefault())
                        ?.contains("limit_payer_amnt") == true) {
                    showLimitTransactionDialog(hueDetail.errorMessage)
                } else {
                    baseActivity?.showMessageBar(hueDetail.errorMessage)
                }
            } else {
                // The follow-up type comes from the last bill response renderBillDetail drew.
                // transactionType 4 gives TYPE_SCREEN_PAYMENT_HUES_DVC, and anything else,
                // including no response yet, gives TYPE_SCREEN_PAYMENT_ENV_HUE. This local shadows
                // the typeAction field, which stays unchanged.
                val typeAction = if (responseData?.transactionType == 4) {
                    "TYPE_SCREEN_PAYMENT_HUES_DVC"
                } else {
                    "TYPE_SCREEN_PAYMENT_ENV_HUE"
                }
                // Only the merchant, terminal and client ids are carried forward, under
                // KEY_BUNDLE_UPDATE, next to the full hue result under KEY_BUNDLE_DATA_HUE.
                val hue = ProviderHues()
                hue.merchantId = hueDetail.merchantId
                hue.terminalId = hueDetail.terminalId
                hue.clientId = hueDetail.clientId
                val bundle = Bundle().apply {
                    putParcelable("KEY_BUNDLE_DATA_HUE", hueDetail)
                    putParcelable("KEY_BUNDLE_UPDATE", hue)
                    putString("KEY_BUNDLE_TYPE_ACTION", typeAction)
                }
                // A bill marked paid with no paymentInfo opens PaymentDetailFragment with the
                // bundle as its arguments. Otherwise BillPaymentFragment2 is built from the bundle
                // and added with no separate arguments.
                if (hueDetail.paid == true && hueDetail.paymentInfo.isNullOrEmpty()) {
                    addFragmentToBackStack(PaymentDetailFragment(), bundle)
                } else {
                    addFragmentToBackStack(BillPaymentFragment2.newInstance(bundle), null)
                }
            }
        }
    }

    /**
     * Always reports the press as handled, after goBack has popped this fragment.
     */
    override fun onBackPressed() = true.also { goBack() }

    override fun onClick(v: View?) {
        ClickTracker.logClick(v)
        when (v?.id) {
            R.id.imvToolbarLeft -> goBack()
            R.id.btnDetailAction -> {
                // Clears the shared selected payment before acting, whatever the status, so the
                // next payment flow starts without a leftover selection.
                sharedViewModel.selectedPayment = null
                // Status -1 retries through requestPaymentResult with the current screenType.
                // Statuses 1 and 200 open the home screen, and any other value, including 0 from a
                // missing status, pops back.
                when (paymentStatus) {
                    -1 -> requestPaymentResult(screenType)
                    1 -> {
                        if (screenType != 5 && screenType != 51 && screenType != 52 && screenType != 13) {
                            navigateToHome()
                        } else {
                            navigateToHome()
                        }
                    }
                    200 -> navigateToHome()
                    else -> goBack()
                }
            }
            // The fail and support buttons both open support with receiptInfo, which is null if no
            // bill or history response has been drawn.
            R.id.btnDetailFail -> openSupport(receiptInfo)
            R.id.btnSupport -> openSupport(receiptInfo)
            R.id.vlItemContent -> {
                PolicyWebDialog(false, true, policyUrl).show(childFragmentManager, "POLICY")
            }
            // Only the top list's masking is toggled; the bottom list is never masked from here.
            R.id.imvEye -> toggleItemList()
            R.id.llDetailBenefits -> {
                // Screen type 14 opens the motorbike TNDS PDF, and any other screen type opens the
                // car one. Both use the shared policy dialog with a type tag.
                if (screenType == 14) {
                    showPolicyDialog(AppUtils.getMotorbikeTndsPdfUrl(requireBaseActivity()), "TYPE_PVI_MOTO")
                } else {
                    showPolicyDialog(AppUtils.getCarTndsPdfUrl(requireBaseActivity()), "TYPE_PVI_CAR")
                }
            }
            R.id.llElectronicReceipts -> {
                // Does nothing until a service detail with a bill document URL has been observed.
                hueUrl?.let {
                    showPolicyDialog(it, "TYPE_SCREEN_PAYMENT_HUES_DVC")
                }
            }
        }
    }

    /**
     * Shows PolicyWebDialog under tag POLICY in the child fragment manager, so it is tied to this
     * fragment. The first two constructor flags are fixed at false and true.
     */
    fun showPolicyDialog(url: String, type: String) {
        PolicyWebDialog(false, true, url, type).show(childFragmentManager, "POLICY")
    }

    /**
     * Opens HomeActivity with KEY_BUNDLE_SCREEN set to TYPE_SCREEN_ALL_SERVICE. Nothing happens
     * when baseActivity is null.
     */
    fun navigateToHome() {
        val data = Bundle().also {
            it.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ALL_SERVICE")
        }
        baseActivity?.navigateToActivity(HomeActivity::class.java, data, true)
    }

    /**
     * Stores the binding in the lateinit field before returning its root. setupViews and every
     * bind method read binding, so they depend on this having run.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) =
        DetailScreenBinding2.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Flips itemAdapter's mask flag and sets the eye icon to match. Unmasking shows the visibility
     * icon and masking shows visibility_off.
     */
    fun toggleItemList() {
        itemAdapter.isMasked().let {
            if (it) {
                itemAdapter.setMasked(false)
                binding.toolbarHistory.imvEye.setImageResource(R.drawable.visibility)
            }
            else {
                itemAdapter.setMasked(true)
                binding.toolbarHistory.imvEye.setImageResource(R.drawable.visibility_off)
            }
        }
    }

    /**
     * Appends the shared summary rows for one response, then publishes lstItemDetail to
     * itemAdapter. A null response changes nothing, not even the adapter. The order is received
     * amount, reason, card number, reference, type, the screen type 8 amount, then the bank rows,
     * the fee pair, fee text and remark, which need bankInfo.
     */
    fun addDetailItems(response: InsuranceItem?, lstItemDetail: ArrayList<DetailItem>, isSourceCyvomex: Boolean, isCashout: Boolean = false) {
        if (response != null) {
            val reference = response.reference
            response.receivedAmount?.let { amount ->
                lstItemDetail.add(DetailItem(getString(R.string.amount_title), AppUtils.formatMoneyStringWithUnit(requireContext(), amount.toLong().toString()), null, null, icon = 1121))
            }
            response.reasonError?.let {
                lstItemDetail.add(DetailItem(getString(R.string.type_memo), it))
            }

            // The card number row appears only for status 1 when bankInfo's bankName exactly
            // equals the literal in this check (a case-sensitive comparison).
            if (response.status == 1 && response.bankInfo?.bankName == "Napas") {
                response.accountNumber?.let {
                    lstItemDetail.add(DetailItem(getString(R.string.card_number), it))
                }
            }

            if (reference != null) {
                lstItemDetail.add(DetailItem(getString(R.string.code), reference))
            }
            if (response.description != null) {
                // Lucky-money payments show the type_lucky label in place of the server
                // description, but only when a description exists at all.
                lstItemDetail.add(DetailItem(getString(R.string.type), if (response.paymentMethod != "lucky_money") response.description else getString(R.string.type_lucky)))
            }
            if (response.screenType == 8) {
                lstItemDetail.add(DetailItem(getString(R.string.amount), AppUtils.formatMoneyWithUnit(requireContext(), response.amount)))
            }
            val bankInfo = response.bankInfo
            // Every row below, including the fee and remark rows, depends on bankInfo. Without it
            // those fields are left out even when they are set.
            if (bankInfo != null) {
                // Cash-out shows the parent bank's name. Otherwise the row needs a non-empty bank
                // name and uses type_bank_name when a bank code exists, or type_bank_name_recharge
                // with the name alone.
                if (isCashout) {
                    lstItemDetail.add(DetailItem(getString(R.string.bank_title), bankInfo.parent?.bankName))
                } else {
                    if (!response.bankInfo?.bankName.isNullOrEmpty()) {
                        if (!response.bankInfo?.bankCode.isNullOrEmpty()) {
                            lstItemDetail.add(DetailItem(getString(R.string.bank_title),
                                getString(R.string.type_bank_name, response.bankInfo?.bankName ?: "", response.bankInfo?.bankCode ?: "")))
                        } else {
                            lstItemDetail.add(DetailItem(getString(R.string.bank_title),
                                getString(R.string.type_bank_name_recharge, response.bankInfo?.bankName ?: "")))
                        }
                    }
                }
                // A foxFee adds two rows, the cash-in amount and then the fee. A fee of exactly 0L
                // shows the free_fee text instead of a formatted zero amount.
                if (response.foxFee != null) {
                    val fox =
                        if (response.foxFee == 0L) getString(R.string.free_fee) else AppUtils.formatMoneyWithUnit(
                                requireBaseActivity(), response.foxFee)
                    lstItemDetail.add(DetailItem(getString(R.string.cash_in), AppUtils.formatMoneyWithUnit(requireBaseActivity(), response.amount)))
                    lstItemDetail.add(DetailItem(getString(R.string.fee_text), fox))
                }
                if (response.feeText != null) {
                    lstItemDetail.add(DetailItem(getString(R.string.fee_box), AppUtils.formatMoneyStringWithUnit(requireContext(), response.feeText)))
                }
                if (response.remark != null) {
                    lstItemDetail.add(DetailItem(getString(R.string.remark), response.remark))
                }
            }

            // setData runs even when no row was added. The top list then shows exactly what
            // lstItemDetail holds, including any rows the caller added beforehand.
            itemAdapter.setData(lstItemDetail)
        }
    }

    /**
     * Sets the status text, its icon and the button state for status 200, -1 or 1. Any other
     * status, including null, leaves these views as earlier code or the layout left them. It also
     * builds a new PrefsStore into helper on every call.
     */
    fun bindStatusView(status: Int?, lstItemDetail: ArrayList<DetailItem>, reasonError: String?, keyPayment: String? = null) {
        helper = PrefsStore(requireBaseActivity())
        when (status) {
            200 -> {
                binding.finalText.text = getString(R.string.failure_payment)
                binding.finalText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.failure, 0, 0, 0)
            }
            -1 -> {
                binding.finalText.text = getString(R.string.failure_payment)
                binding.finalText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.failure, 0, 0, 0)
                // Status -1 relabels the action button check_status, which onClick maps to
                // requestPaymentResult. For the one payment key tested below, the button is
                // hidden, so no retry is offered.
                binding.btnDetailAction.text = getString(R.string.check_status)
                ViewUtils.show(binding.btnDetailFail)
                if (keyPayment == "mobipay") {
                    ViewUtils.hide(binding.btnDetailAction)
                }
            }
            1 -> {
                binding.finalText.text = getString(R.string.payment_success)
                binding.finalText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.success, 0, 0, 0)
                binding.btnDetailAction.text = getString(R.string.type_back_home)
                ViewUtils.show(binding.btnDetailFail)
                ViewUtils.show(binding.secondGroup)
                if (screenType == 5 || screenType == 51 || screenType == 52 || screenType == 13) {
                    binding.btnDetailAction.text = getString(R.string.type_back_home)
                    ViewUtils.show(binding.btnDetailFail)
                }
                // Screen type 7 swaps the fail button for the support button. This reads the
                // screenType field as it stands when the method is called.
                if (screenType == 7) {
                    ViewUtils.hide(binding.btnDetailFail)
                    ViewUtils.show(binding.btnSupport)
                }
            }
        }
    }

    /**
     * Pops this fragment off the back stack. The toolbar back arrow, onBackPressed and the default
     * action-button branch all end here.
     */
    override fun goBack() {
        popBackStack()
    }

    /**
     * Does nothing until renderBillDetail has stored a bill response. transactionType 2, 3 or 4
     * asks for a cancel with the bill's customer code, blank when missing. Any other type
     * resubmits the bill with the stored amount (0 when unset), contract and providerId, marked as
     * a retry.
     */
    fun submitTransaction() {
        val data = responseData ?: return
        if (data.transactionType != 2 && data.transactionType != 3 && data.transactionType != 4) {
            paymentViewModel.submitBillRequest(BillInfoRequest(transactionInfo.amount ?: 0L,
                transactionInfo.contract, transactionInfo.providerId, isRetry = true))
            return
        }
        paymentViewModel.requestCancel(data.billInfo?.customerCode ?: "", data.transactionType)
    }

    fun requestPaymentResult(typeTransaction: Int) {
        // When hostActivity is null the tap is dropped and nothing is observed.
        hostActivity?.apply {
            // The observer is bound to this fragment's view lifecycle. A false result does nothing.
            // A true one routes on the screen type passed in.
            checkTransactionPermission(typeTransaction).observe(this@TransactionDetailFragment.viewLifecycleOwner) { allowed ->
                if (allowed) {
                    // The mapping is as follows. Type 9 opens screen 3. Type 6 opens screen 11 for
                    // the matching provider code and otherwise calls submitTransaction. Types 1
                    // and 2 open CashIn and CashOut, and 3 and 4 open Transfer under
                    // KEY_BUNDLE_DATA_FRIEND. Types 5 and 52 open PhoneRecharge, 51 CardCode, 13
                    // the PaymentWebFragment flow, and 14 and 15 PhoneService. Any other type
                    // finishes the activity.
                    when (typeTransaction) {
                        9 -> this@TransactionDetailFragment.baseActivity?.openScreen(3, null)
                        51 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            addFragmentToBackStack(CardCodeFragment(), bundle)
                        }
                        52 -> {
                            val bundle = Bundle()
                            // isPaymentSdk is set on the shared transactionInfo before parcelling,
                            // so the flag also stays on the field for any later retry.
                            transactionInfo.isPaymentSdk = true
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            addFragmentToBackStack(PhoneRechargeFragment(), bundle)
                        }
                        1 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            addFragmentToBackStack(CashInFragment.newInstance(bundle), null)
                        }
                        2 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            addFragmentToBackStack(CashOutFragment(), bundle)
                        }
                        3, 4 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA_FRIEND", transactionInfo)
                            addFragmentToBackStack(TransferFragment.newInstance(bundle), null)
                        }
                        5 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            addFragmentToBackStack(PhoneRechargeFragment(), bundle)
                        }
                        6 -> {
                            if (providerCode == "payment_payoo") {
                                this@TransactionDetailFragment.baseActivity?.openScreen(11, null)
                            } else {
                                submitTransaction()
                            }
                        }
                        13 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            addFragmentToBackStack(FptPlayFragment.newInstance(bundle), null)
                        }
                        14, 15 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            addFragmentToBackStack(PhoneServiceFragment(), bundle)
                        }
                        else -> this@TransactionDetailFragment.baseActivity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Renders a bill or service response. It records the response in responseData and receiptInfo,
     * fills the header and status view, builds rows by screenType and copies retry fields into
     * transactionInfo. A null response changes nothing. Screen types outside 5, 6, 9, 13, 14, 15,
     * 51 and 52 get only the header and status.
     */
    fun renderBillDetail(data: InsuranceItem?) {
        if (data == null) return
        responseData = data
        receiptInfo = HistoryElement(
            description = data.description,
            merchantName = data.merchantName,
            screenType = data.screenType,
            reference = data.reference
        )
        // amountValue is shown when present, and amount is used only when amountValue is null.
        binding.moneyText.setSimpleMoneyText(data.amountValue ?: data.amount)
        binding.balanceText.text = data.amountText
        val list = ArrayList<DetailItem>()
        // A missing status becomes 0, which makes the action button pop back in onClick instead of
        // retrying or going home.
        paymentStatus = data.status ?: 0
        bindStatusView(data.status, list, data.reasonError, data.businessType)
        // This runs after bindStatusView. The status view's screen type checks therefore still see
        // the value from the arguments, not the one in this response.
        screenType = data.screenType ?: 0
        when (data.screenType) {
            // Types 6 and 9 show the footer and choose the bottom rows by transactionType 3, then
            // transactionType 4, then businessType hue_his, then a general billInfo layout.
            // Whatever was gathered is published to itemAdapterBottom after the branch.
            6, 9 -> {
                addDetailItems(data, list, true)
                ViewUtils.show(binding.footerLayout)
                val bottomList = ArrayList<DetailItem>()
                if (data.transactionType == 3) {
                    data.billDetail?.let { detail ->
                        detail.address?.let {
                            bottomList.add(DetailItem(getString(R.string.electric_address), it))
                        }
                        detail.billPeriod?.let {
                            bottomList.add(DetailItem(getString(R.string.electric_period), it))
                        }
                        detail.customerName?.let {
                            bottomList.add(DetailItem(getString(R.string.electric_customer_name), it))
                        }
                        detail.contractCode?.let {
                            bottomList.add(DetailItem(getString(R.string.electric_contract_code), it))
                        }
                        // Each bill item becomes a row of its title and formatMoney of its amount
                        // followed by the currency_unit string. An item with a null amount still
                        // gets a row, valued as formatMoney(0L).
                        if (!detail.billItems.isNullOrEmpty()) {
                            for (item in detail.billItems!!) {
                                bottomList.add(DetailItem(item.title,
                                    AppUtils.formatMoney(item.amount ?: 0L) + getString(R.string.currency_unit)))
                            }
                        }
                    }
                } else if (data.transactionType == 4) {
                    // The electronic receipts entry is revealed only for status 200. Tapping it
                    // uses the hueUrl stored by the service observer.
                    if (paymentStatus == 200) {
                        ViewUtils.show(binding.llElectronicReceipts)
                    }
                    data.billDetail?.let { detail ->
                        detail.customerName?.let {
                            bottomList.add(DetailItem(getString(R.string.hue_customer_name), it))
                        }
                        detail.customerCode?.let {
                            bottomList.add(DetailItem(getString(R.string.hue_customer_code), it))
                        }
                        detail.address?.let {
                            bottomList.add(DetailItem(getString(R.string.hue_address), it))
                        }
                        if (!detail.billItems.isNullOrEmpty()) {
                            for (item in detail.billItems!!) {
                                bottomList.add(DetailItem(item.title,
                                    AppUtils.formatMoney(item.amount ?: 0L) + getString(R.string.currency_unit)))
                            }
                        }
                    }
                } else if (data.businessType == "hue_his") {
                    // hue_his lists receiver fields when a receiver exists and falls back to
                    // billInfo fields otherwise. The two lists use the same labels except for the
                    // terminal row.
                    if (data.receiver != null) {
                        data.receiver?.let { receiver ->
                            receiver.merchantName?.let {
                                bottomList.add(DetailItem(getString(R.string.type_fee_huy), it))
                            }
                            receiver.terminalName?.let {
                                bottomList.add(DetailItem(getString(R.string.type_terminal), it))
                            }
                            receiver.fullName?.let {
                                bottomList.add(DetailItem(getString(R.string.mpos_detail_pvi_suma), it))
                            }
                            receiver.customerCode?.let {
                                bottomList.add(DetailItem(getString(R.string.type_customer_code), it))
                            }
                        }
                    } else {
                        data.billInfo?.let { info ->
                            info.merchantName?.let {
                                bottomList.add(DetailItem(getString(R.string.type_fee_huy), it))
                            }
                            info.terminalName?.let {
                                bottomList.add(DetailItem(getString(R.string.type_terminal_code), it))
                            }
                            info.fullName?.let {
                                bottomList.add(DetailItem(getString(R.string.mpos_detail_pvi_suma), it))
                            }
                            info.customerCode?.let {
                                bottomList.add(DetailItem(getString(R.string.type_customer_code), it))
                            }
                        }
                    }
                } else {
                    // A non-empty merchantName selects the merchant layout. Otherwise serviceType
                    // 12 selects the additional-bill layout, and any other service type selects
                    // the provider layout.
                    data.billInfo?.let { info ->
                        if (!info.merchantName.isNullOrEmpty()) {
                            info.providerName?.let {
                                bottomList.add(DetailItem(getString(R.string.customer_name), it))
                            }
                            info.merchantName?.let {
                                bottomList.add(DetailItem(getString(R.string.bill_merchant), it))
                            }
                            info.terminalName?.let {
                                bottomList.add(DetailItem(getString(R.string.bill_terminal), it))
                            }
                            if (info.contractNumber != null) {
                                bottomList.add(DetailItem(getString(R.string.bill_contract_number), info.contractNumber))
                            }
                            if (info.serviceName != null) {
                                bottomList.add(DetailItem(getString(R.string.bill_service_name), info.serviceName))
                            }
                            info.billPeriod?.let {
                                bottomList.add(DetailItem(getString(R.string.bill_period), it))
                            }
                            info.address?.let {
                                bottomList.add(DetailItem(getString(R.string.bill_address), it))
                            }
                            info.customerCode?.let {
                                bottomList.add(DetailItem(getString(R.string.bill_customer_code), it))
                            }
                            info.fullName?.let {
                                bottomList.add(DetailItem(getString(R.string.bill_full_name), it))
                            }
                            info.contactPhone?.let {
                                bottomList.add(DetailItem(getString(R.string.phone_pay_phone), it))
                            }
                            info.email?.let {
                                bottomList.add(DetailItem(getString(R.string.bill_email), it))
                            }
                            info.note?.let {
                                bottomList.add(DetailItem(getString(R.string.bill_note), it))
                            }
                            info.description?.let {
                                bottomList.add(DetailItem(getString(R.string.mpos_price_merchant), it))
                            }
                        } else if (info.serviceType != 12) {
                            // Bills with this provider code show only terminal, contract number,
                            // billing period and a non-empty description.
                            if (info.providerCode == "payment_payoo") {
                                info.terminalName?.let {
                                    bottomList.add(DetailItem(getString(R.string.bill_terminal), it))
                                }
                                if (info.contractNumber != null) {
                                    bottomList.add(DetailItem(getString(R.string.bill_contract_number), info.contractNumber))
                                }
                                info.billPeriod?.let {
                                    bottomList.add(DetailItem(getString(R.string.bill_period), it))
                                }
                                if (!info.description.isNullOrEmpty()) {
                                    bottomList.add(DetailItem(getString(R.string.mpos_price_merchant), info.description))
                                }
                            } else {
                                // transactionType 2 leaves out the bill code and meter number
                                // rows, and keeps the rest of the provider layout.
                                if (data.transactionType != 2) {
                                    info.billCode?.let {
                                        bottomList.add(DetailItem(getString(R.string.customer_code), it))
                                    }
                                }
                                info.serviceName?.let {
                                    bottomList.add(DetailItem(getString(R.string.customer_name), it))
                                }
                                // The customer code row takes precedence. The customer name row
                                // appears only when there is no code.
                                if (info.customerCode != null) {
                                    bottomList.add(DetailItem(getString(R.string.bill_customer_code), info.customerCode))
                                } else {
                                    info.name?.let {
                                        bottomList.add(DetailItem(getString(R.string.bill_customer_name), it))
                                    }
                                }
                                if (data.transactionType != 2) {
                                    info.meterNumber?.let {
                                        bottomList.add(DetailItem(getString(R.string.bill_meter_number), it))
                                    }
                                }
                                info.description?.let {
                                    bottomList.add(DetailItem(getString(R.string.bill_description), it))
                                }
                                if (!info.address.isNullOrEmpty()) {
                                    bottomList.add(DetailItem(getString(R.string.bill_address), data.billInfo!!.address))
                                }
                            }
                        } else {
                            info.serviceName?.let {
                                bottomList.add(DetailItem(getString(R.string.customer_name), it))
                            }
                            // This row is added even when there are no additional bills; its value
                            // is then null.
                            val firstBillName = info.additionalBills?.firstOrNull()?.billName
                            bottomList.add(DetailItem(getString(R.string.additional_bill_name), firstBillName))
                            info.cardSerial?.let {
                                bottomList.add(DetailItem(getString(R.string.bill_full_name), it))
                            }
                            info.name?.let {
                                bottomList.add(DetailItem(getString(R.string.additional_bill_customer), it))
                            }
                            // Joins every additional bill name with the default separator ", ",
                            // and a null name adds nothing to the text. For example, bills named A
                            // and B give "A, B".
                            info.additionalBills?.let { bills ->
                                bottomList.add(DetailItem(getString(R.string.additional_bill_list),
                                    bills.joinToString { it.billName.orEmpty() }))
                            }
                        }
                    }
                }
                itemAdapterBottom.setData(bottomList)
                // These fields, together with the amount below, are what a later retry sends back
                // through transactionInfo.
                transactionInfo.transactionId = data.billInfo?.billId
                transactionInfo.customerName = data.billInfo?.name
                transactionInfo.billCode = data.billInfo?.billCode
                transactionInfo.amount = data.amount
                transactionInfo.serviceType = data.billInfo?.serviceType
                // When AppSession holds partner info, all three action buttons are hidden for
                // these types, which removes retry, home and support from this screen.
                if (AppSession.partnerInfo != null) {
                    ViewUtils.hide(binding.btnDetailFail)
                    ViewUtils.hide(binding.btnDetailAction)
                    ViewUtils.hide(binding.btnSupport)
                }
            }
            // Types 5, 51 and 52 show the footer only when a partner block exists, and list its
            // fields in a fixed order. A missing field skips its row.
            5, 51, 52 -> {
                addDetailItems(data, list, true)
                if (data.partner == null) {
                    ViewUtils.hide(binding.footerLayout)
                } else {
                    ViewUtils.show(binding.footerLayout)
                }
                val bottomList = ArrayList<DetailItem>()
                data.partner?.name?.let {
                    bottomList.add(DetailItem(getString(R.string.phone_number), it))
                }
                data.partner?.mobile?.let {
                    bottomList.add(DetailItem(getString(R.string.phone_pay_phone), it))
                }
                data.partner?.quantity?.let { quantity ->
                    bottomList.add(DetailItem(getString(R.string.quantity), quantity.toInt().toString()))
                }
                data.partner?.productName?.let {
                    bottomList.add(DetailItem(getString(R.string.product_name), it))
                }
                data.partner?.unitPrice?.let { price ->
                    bottomList.add(DetailItem(getString(R.string.unit_price),
                        AppUtils.formatMoneyStringWithUnit(requireContext(), price.toLong().toString())))
                }
                data.partner?.startDate?.let {
                    bottomList.add(DetailItem(getString(R.string.start_date), it))
                }
                data.partner?.endDate?.let {
                    bottomList.add(DetailItem(getString(R.string.end_date), it))
                }
                data.partner?.serialNumber?.let {
                    bottomList.add(DetailItem(getString(R.string.serial_number), it))
                }
                itemAdapterBottom.setData(bottomList)
                transactionInfo.customerMobile = data.partner?.mobile
                transactionInfo.amount = data.amount
                // bankLinkOld is rebuilt from the response bank's id, name and account fields.
                // Without bankInfo it keeps whatever value it had before.
                data.bankInfo?.let { bank ->
                    transactionInfo.bankLinkOld = BankInfo(bankId = bank.bankId, bankName = bank.bankName,
                        accountName = bank.accountName, accountNumber = bank.accountNumber)
                }
            }
            // Type 13 lists the insurance detail rows in the bottom list. transactionInfo is not
            // updated for this type.
            13 -> {
                addDetailItems(data, list, true)
                ViewUtils.show(binding.footerLayout)
                val bottomList = ArrayList<DetailItem>()
                data.insuranceDetail?.customerName?.let {
                    bottomList.add(DetailItem(getString(R.string.customer_name), it))
                }
                data.insuranceDetail?.customerCode?.let {
                    bottomList.add(DetailItem(getString(R.string.customer_code), it))
                }
                data.insuranceDetail?.packageName?.let {
                    bottomList.add(DetailItem(getString(R.string.package_name), it))
                }
                data.insuranceDetail?.address?.let {
                    bottomList.add(DetailItem(getString(R.string.address), it))
                }
                data.insuranceDetail?.phoneNumber?.let {
                    bottomList.add(DetailItem(getString(R.string.phone), it))
                }
                data.insuranceDetail?.email?.let {
                    bottomList.add(DetailItem(getString(R.string.email), it))
                }
                data.insuranceDetail?.period?.let {
                    bottomList.add(DetailItem(getString(R.string.period), it))
                }
                itemAdapterBottom.setData(bottomList)
            }
            14, 15 -> {
                // TYPE_SCREEN_MY_INSURANCE shows the insurance header, the benefits entry and the
                // support button, with a motorbike title for type 14 and a car title otherwise.
                // Any other action keeps the transaction layout and hides those three.
                if (typeAction == "TYPE_SCREEN_MY_INSURANCE") {
                    ViewUtils.hide(binding.layoutTransactionInfo)
                    ViewUtils.show(binding.layoutInsuranceHeader)
                    ViewUtils.show(binding.llDetailBenefits)
                    if (data.screenType != 14) {
                        binding.toolbarHistory.tvToolbarTitle.text = getString(R.string.title_insurance_car)
                    } else {
                        binding.toolbarHistory.tvToolbarTitle.text = getString(R.string.title_insurance_motorbike)
                    }
                    ViewUtils.show(binding.btnSupport)
                } else {
                    binding.toolbarHistory.tvToolbarTitle.text = getString(R.string.title_transaction_detail)
                    ViewUtils.hide(binding.layoutInsuranceHeader)
                    ViewUtils.show(binding.layoutTransactionInfo)
                    ViewUtils.hide(binding.llDetailBenefits)
                    ViewUtils.hide(binding.btnSupport)
                }
                ViewUtils.invisible(binding.toolbarHistory.imvEye)
                ViewUtils.show(binding.layoutInsurance)
                ViewUtils.show(binding.layoutInsuranceDetail)
                ViewUtils.show(binding.footerLayout)
                ViewUtils.hide(binding.toolbarHistory.imvEye)
                val topList = ArrayList<DetailItem>()
                val bottomList = ArrayList<DetailItem>()
                // A non-empty policy URL relabels the entry as view-policy and stores policyUrl
                // for vlItemContent. Otherwise only the title changes, and policyUrl keeps any
                // earlier value.
                if (!data.insuranceDetail?.policyUrl.isNullOrEmpty()) {
                    binding.tvBenefitsTitle.setText(R.string.insurance_benefits)
                    binding.vlItemContent.setText(R.string.insurance_view_policy)
                    policyUrl = data.insuranceDetail?.policyUrl
                } else {
                    binding.tvBenefitsTitle.setText(R.string.insurance_no_benefits)
                }
                data.insuranceDetail?.vehicleInfo?.ownerName?.let {
                    topList.add(DetailItem(getString(R.string.insurance_owner_name), it))
                }
                data.insuranceDetail?.vehicleInfo?.address?.let {
                    topList.add(DetailItem(getString(R.string.insurance_address), it))
                }
                data.insuranceDetail?.vehicleInfo?.plateNumber?.let {
                    topList.add(DetailItem(getString(R.string.insurance_plate_number), it))
                }
                // The seat count row is guarded by this null check because toString on the
                // nullable chain would otherwise produce the text "null".
                if (data.insuranceDetail?.vehicleInfo?.seatCount != null) {
                    topList.add(DetailItem(getString(R.string.insurance_seat_count),
                        data.insuranceDetail?.vehicleInfo?.seatCount.toString()))
                }
                data.insuranceDetail?.vehicleInfo?.vehicleType?.let {
                    topList.add(DetailItem(getString(R.string.insurance_vehicle_type), it))
                }
                data.insuranceDetail?.packageName?.let {
                    topList.add(DetailItem(getString(R.string.insurance_package), it))
                }
                // Frame, engine, brand, model and color rows need non-empty text, whereas the
                // owner, address, plate, type and package rows above only need non-null values.
                if (!data.insuranceDetail?.vehicleInfo?.frameNumber.isNullOrEmpty()) {
                    topList.add(DetailItem(getString(R.string.insurance_frame_number),
                        data.insuranceDetail?.vehicleInfo?.frameNumber))
                }
                if (!data.insuranceDetail?.vehicleInfo?.engineNumber.isNullOrEmpty()) {
                    topList.add(DetailItem(getString(R.string.insurance_engine_number),
                        data.insuranceDetail?.vehicleInfo?.engineNumber))
                }
                if (!data.insuranceDetail?.vehicleInfo?.brand.isNullOrEmpty()) {
                    topList.add(DetailItem(getString(R.string.insurance_brand),
                        data.insuranceDetail?.vehicleInfo?.brand))
                }
                if (!data.insuranceDetail?.vehicleInfo?.model.isNullOrEmpty()) {
                    topList.add(DetailItem(getString(R.string.insurance_model),
                        data.insuranceDetail?.vehicleInfo?.model))
                }
                if (!data.insuranceDetail?.vehicleInfo?.color.isNullOrEmpty()) {
                    topList.add(DetailItem(getString(R.string.insurance_color),
                        data.insuranceDetail?.vehicleInfo?.color))
                }
                data.insuranceDetail?.customerName?.let {
                    topList.add(DetailItem(getString(R.string.insurance_buyer), it))
                }
                // The period row needs both ends and joins them with a hyphen. For example,
                // validFrom X and validTo Y give "X-Y".
                if (data.insuranceDetail?.vehicleInfo?.validFrom != null
                    && data.insuranceDetail?.vehicleInfo?.validTo != null) {
                    topList.add(DetailItem(getString(R.string.insurance_period),
                        "${data.insuranceDetail?.vehicleInfo?.validFrom}-${data.insuranceDetail?.vehicleInfo?.validTo}"))
                }
                data.insuranceDetail?.vehicleInfo?.certificateNumber?.let {
                    bottomList.add(DetailItem(getString(R.string.insurance_certificate_number), it))
                }
                // Unlike the other types, these two lists are set directly, without
                // addDetailItems, so the top list holds only vehicle and buyer rows.
                itemAdapterBottom.setData(bottomList)
                itemAdapter.setData(topList)
            }
            else -> {}
        }
    }

    /**
     * Binds a card detail: header, status, the shared summary rows, then a second list showing
     * either the single card holder or an underlined action label. The new adapter replaces
     * itemAdapterBottom on secondList, and tapping the action row opens TransactionDetailDialog
     * for this response.
     */
    fun bindSimpleDetail(response: InsuranceItem?) {
        if (response == null) return
        binding.moneyText.setSimpleMoneyText(response.amountValue ?: response.amount)
        binding.balanceText.text = response.amountText
        val listInform = ArrayList<DetailItem>()
        paymentStatus = response.status ?: 0
        bindStatusView(response.status, listInform, response.reasonError)
        addDetailItems(response, listInform, true)
        ViewUtils.show(binding.footerLayout)

        val list = ArrayList<DetailItem>()
        // Exactly one card shows its holder name. No cards, several cards or a null list show the
        // action label instead, or type_num_phone when that label is null or empty.
        if (response.cards?.size == 1) {
            list.add(DetailItem(getString(R.string.phone_number), response.cards!![0].holderName))
        } else {
            val label: String? =
                if (!response.actionLabel.isNullOrEmpty()) response.actionLabel else getString(R.string.type_num_phone)
            if (label != null) {
                val spannable = SpannableString(label)
                // The UnderlineSpan covers the whole label, from index 0 to its length.
                spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
                list.add(DetailItem(getString(R.string.phone_number), null, true, spannable))
            }
        }
        if (!response.memo.isNullOrEmpty()) {
            list.add(DetailItem(getString(R.string.mpos_price_merchant), response.memo))
        }

        // The listener captures response, so the dialog always opens for the response bound here,
        // even after later loads.
        val listener: MaskedListAdapter.OnActionClickListener = object : MaskedListAdapter.OnActionClickListener {
            override fun onActionClick() {
                showTransactionDetail(response)
            }
        }

        val adapter = MaskedListAdapter(list, listener)
        binding.secondList.adapter = adapter
    }

    /**
     * Binds a transaction response by screenType. Types 1 and 2 use the shared summary rows plus
     * bank data, 10 and 11 build their own rows and an optional voucher list, and 7, 3, 31 and 71
     * show counterpart rows. Other types get only the header and status. A themeId then adds the
     * theme preview for any type.
     */
    fun bindFullDetail(response: InsuranceItem?) {
        if (response != null) {
            binding.moneyText.setSimpleMoneyText(response.amountValue ?: response.amount)
            binding.balanceText.text = response.amountText
            val list = ArrayList<DetailItem>()
            paymentStatus = response.status ?: 0
            bindStatusView(response.status, list, response.reasonError)
            when (response.screenType) {
                1 -> {
                    // Type 1 has no bottom rows. It only keeps the bank link and amount for a
                    // retry and sets autoPay on transactionInfo.
                    addDetailItems(response, list, false)
                    response.bankInfo?.let { bank ->
                        transactionInfo.bankLinkOld = BankInfo(bankId = bank.bankId, bankName = bank.bankName,
                            accountName = bank.accountName, accountNumber = bank.accountNumber)
                    }
                    transactionInfo.amount = response.amount
                    transactionInfo.autoPay = true
                }
                2 -> {
                    // isCashout true makes the shared bank row show the parent bank's name instead
                    // of the formatted name and code.
                    addDetailItems(response, list, true, true)
                    ViewUtils.show(binding.footerLayout)
                    val bottomList = ArrayList<DetailItem>()
                    bottomList.add(
                        DetailItem(
                            getString(R.string.link_bank_title),
                            getString(
                                R.string.type_bank_name,
                                response.bankInfo?.bankName,
                                response.bankInfo?.bankCode
                            )
                        )
                    )
                    if (!response.memo.isNullOrEmpty()) {
                        bottomList.add(DetailItem(getString(R.string.mpos_price_merchant), response.memo))
                    }
                    itemAdapterBottom.setData(bottomList)
                    response.bankInfo?.let { bank ->
                        transactionInfo.bankLinkOld = BankInfo(bankId = bank.bankId, bankName = bank.bankName,
                            accountName = bank.accountName, accountNumber = bank.accountNumber)
                    }
                    transactionInfo.amount = response.amount
                    transactionInfo.autoPay = true
                }
                10, 11 -> {
                    response.receivedAmount?.let { amount ->
                        list.add(DetailItem(getString(R.string.amount_title),
                            AppUtils.formatMoneyStringWithUnit(requireContext(), amount.toLong().toString()), null, null, icon = 1121))
                    }
                    // The reference is used when it is non-null and non-empty, and transactionCode
                    // otherwise. For example, a null reference and transactionCode TX1 show TX1.
                    val code = if (response.reference.isNullOrEmpty()) response.transactionCode else response.reference
                    if (code != null) {
                        list.add(DetailItem(getString(R.string.code), code))
                    }
                    if (response.description != null) {
                        list.add(DetailItem(getString(R.string.type), response.description))
                    }
                    if (response.remark != null) {
                        list.add(DetailItem(getString(R.string.remark), response.remark))
                    }
                    itemAdapter.setData(list)
                    if (!response.memo.isNullOrEmpty()) {
                        ViewUtils.show(binding.footerLayout)
                        val memoList = ArrayList<DetailItem>()
                        memoList.add(DetailItem(getString(R.string.mpos_price_merchant), response.memo))
                        itemAdapterBottom.setData(memoList)
                    }
                    val voucherList = ArrayList<DetailItem>()
                    if (response.voucher != null) {
                        ViewUtils.show(binding.footerLayout)
                        // The voucher code becomes an underlined action row, and the expiry date
                        // follows as a plain row.
                        val spannable = SpannableString(response.voucher?.code)
                        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
                        voucherList.add(DetailItem(getString(R.string.voucher_code), null, true, spannable))
                        voucherList.add(DetailItem(getString(R.string.voucher_expiry), response.voucher?.expiredDate))
                    }
                    if (!response.memo.isNullOrEmpty()) {
                        voucherList.add(DetailItem(getString(R.string.mpos_price_merchant), response.memo))
                    }
                    // secondList is switched to this voucher adapter even when there is no voucher
                    // (an empty list). itemAdapterBottom is then no longer attached, so the memo
                    // row is also added to this list.
                    val adapter = MaskedListAdapter(voucherList, object : MaskedListAdapter.OnActionClickListener {
                        override fun onActionClick() {
                            showTransactionDetail(response)
                        }
                    })
                    binding.secondList.adapter = adapter
                }
                // Type 7 builds its own top rows, always including the amount row, and hides the
                // action button, so neither a retry nor the home action is offered.
                7 -> {
                    response.receivedAmount?.let { amount ->
                        list.add(DetailItem(getString(R.string.amount_title),
                            AppUtils.formatMoneyStringWithUnit(requireContext(), amount.toLong().toString()), null, null, icon = 1121))
                    }
                    val code = if (response.reference.isNullOrEmpty()) response.transactionCode else response.reference
                    if (code != null) {
                        list.add(DetailItem(getString(R.string.code), code))
                    }
                    if (response.description != null) {
                        list.add(DetailItem(getString(R.string.type),
                            if (response.paymentMethod != "lucky_money") response.description else getString(R.string.type_lucky_money)))
                    }
                    list.add(DetailItem(getString(R.string.amount), AppUtils.formatMoneyWithUnit(requireContext(), response.amount)))
                    if (response.remark != null) {
                        list.add(DetailItem(getString(R.string.remark), response.remark))
                    }
                    itemAdapter.setData(list)
                    ViewUtils.show(binding.footerLayout)
                    val bottomList = ArrayList<DetailItem>()
                    val card: CardResponse? = response.cards?.firstOrNull()
                    // Name and mobile come from the receiver and each falls back to the first
                    // card: holderName for the name, type for the mobile.
                    val receiverName = response.receiver?.name ?: card?.holderName
                    val receiverMobile = response.receiver?.mobile ?: card?.type
                    // For hue_his only receiver fields are listed. With no receiver the bottom
                    // list stays empty, and the memo is not shown on this path.
                    if (response.businessType == "hue_his") {
                        if (response.receiver != null) {
                            response.receiver?.let { receiver ->
                                receiver.merchantName?.let {
                                    bottomList.add(DetailItem(getString(R.string.type_fee_huy), it))
                                }
                                receiver.terminalName?.let {
                                    bottomList.add(DetailItem(getString(R.string.type_terminal), it))
                                }
                                receiver.fullName?.let {
                                    bottomList.add(DetailItem(getString(R.string.mpos_detail_pvi_suma), it))
                                }
                                receiver.customerCode?.let {
                                    bottomList.add(DetailItem(getString(R.string.type_customer_code), it))
                                }
                            }
                        }
                    } else {
                        if (receiverName != null) {
                            bottomList.add(DetailItem(getString(R.string.fee_recivier), receiverName))
                        }
                        if (receiverMobile != null) {
                            bottomList.add(DetailItem(getString(R.string.phone_pay_phone), receiverMobile))
                        }
                        if (!response.memo.isNullOrEmpty()) {
                            bottomList.add(DetailItem(getString(R.string.mpos_price_merchant), response.memo))
                        }
                    }
                    itemAdapterBottom.setData(bottomList)
                    ViewUtils.hide(binding.btnDetailAction)
                }
                // These types split on the receiver. With a receiver they show read-only rows and
                // hide the action button. Without one they use the shared summary rows and prepare
                // transactionInfo for a transfer retry.
                31, 71, 3 -> {
                    if (response.receiver != null) {
                        response.receivedAmount?.let { amount ->
                            list.add(DetailItem(getString(R.string.amount_title),
                                AppUtils.formatMoneyStringWithUnit(requireContext(), amount.toLong().toString()), null, null, icon = 1121))
                        }
                        val code = if (response.reference.isNullOrEmpty()) response.transactionCode else response.reference
                        if (code != null) {
                            list.add(DetailItem(getString(R.string.code), code))
                        }
                        if (response.description != null) {
                            list.add(DetailItem(getString(R.string.type),
                                if (response.paymentMethod != "lucky_money") response.description else getString(R.string.type_lucky_money)))
                        }
                        if (response.remark != null) {
                            list.add(DetailItem(getString(R.string.remark), response.remark))
                        }
                        itemAdapter.setData(list)
                        ViewUtils.show(binding.footerLayout)
                        val bottomList = ArrayList<DetailItem>()
                        val card: CardResponse? = response.cards?.firstOrNull()
                        val receiverName = response.receiver?.name ?: card?.holderName
                        val receiverMobile = response.receiver?.mobile ?: card?.type
                        if (receiverName != null) {
                            bottomList.add(DetailItem(getString(R.string.fee_recivier), receiverName))
                        }
                        if (receiverMobile != null) {
                            bottomList.add(DetailItem(getString(R.string.phone_pay_phone), receiverMobile))
                        }
                        if (!response.memo.isNullOrEmpty()) {
                            bottomList.add(DetailItem(getString(R.string.mpos_price_merchant), response.memo))
                        }
                        itemAdapterBottom.setData(bottomList)
                        ViewUtils.hide(binding.btnDetailAction)
                    } else {
                        addDetailItems(response, list, true)
                        ViewUtils.show(binding.footerLayout)
                        val bottomList = ArrayList<DetailItem>()
                        val card: CardResponse? = response.cards?.firstOrNull()
                        // The name and mobile default to the partner's fields, each falling back
                        // to the first card's holderName and type.
                        var sName = response.partner?.name ?: card?.holderName
                        var sMobile = response.partner?.mobile ?: card?.type
                        if (response.receiver != null) {
                            sName = response.receiver?.name ?: card?.holderName
                            sMobile = response.receiver?.mobile ?: card?.type
                        }
                        if (sName != null) {
                            bottomList.add(DetailItem(getString(R.string.phone_number), sName))
                        }
                        if (sMobile != null) {
                            bottomList.add(DetailItem(getString(R.string.phone_pay_phone), sMobile))
                        }
                        if (!response.memo.isNullOrEmpty()) {
                            bottomList.add(DetailItem(getString(R.string.mpos_price_merchant), response.memo))
                        }
                        itemAdapterBottom.setData(bottomList)
                        transactionInfo.amount = response.amount
                        transactionInfo.note = response.memo

                        // dataFriend lists the partner first, then one entry per card carrying
                        // that card's amount. This list is what the transfer retry receives.
                        val listUserInfo = ArrayList<UserInfo>()
                        response.partner?.let {
                            listUserInfo.add(UserInfo(userId = it.userId, phone = it.mobile, name = it.name, avatar = it.avatar))
                        }
                        response.receiver?.let {
                            listUserInfo.add(UserInfo(userId = it.userId, phone = it.mobile, name = it.name, avatar = it.avatar))
                        }
                        response.cards?.forEach {
                            listUserInfo.add(UserInfo(it.name, it.type, it.holderName, it.image, amount = it.amount))
                        }
                        response.bankInfo?.let { bank ->
                            transactionInfo.bankLinkOld = BankInfo(bankId = bank.bankId, bankName = bank.bankName,
                                accountName = bank.accountName, accountNumber = bank.accountNumber)
                        }
                        transactionInfo.dataFriend = listUserInfo
                        transactionInfo.autoPay = true
                    }
                }
                else -> {}
            }
            // A themeId shows the theme image. Tapping it opens WebTransferFragment with a
            // LuckyMoney built from the current user's name and avatar, the amount and the memo,
            // plus the receiver's details when present.
            if (!response.themeId.isNullOrEmpty()) {
                ViewUtils.show(binding.footerLayout)
                ViewUtils.show(binding.layoutTheme)
                val amount = response.amount
                val userName = sharedViewModel.userInfo?.fullName
                val userAvatar = AppUtils.getAvatarPlaceholder(requireBaseActivity(), sharedViewModel.userInfo?.avatarUrl, false)
                val themeRequest = LuckyMoney(userAvatar, userName, amount, response.memo)
                if (response.receiver != null) {
                    themeRequest.receiverName = response.receiver?.name
                    themeRequest.receiverAvatar = (AppUtils.getAvatarPlaceholder(requireBaseActivity(),
                        response.receiver?.avatar, false))
                    themeRequest.receiverId = response.receiver?.userId
                    themeRequest.receiverMobile = response.receiver?.mobile
                }
                // themeId!! relies on the isNullOrEmpty check above.
                val imgUrl = AppUtils.getLuckyMoneyThumbUrl(requireBaseActivity(), response.themeId!!)
                ImageLoader.loadCenterCrop(requireBaseActivity(), imgUrl, binding.imvViewTheme)
                binding.imvViewTheme.setOnClickListener { view ->
                    ClickTracker.logClick(view)
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_BUNDLE_DATA", themeRequest)
                    bundle.putString("KEY_BUNDLE_DATA_ID", response.themeId)
                    bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_RECEIVER")
                    // KEY_BUNDLE_ACTION is added only when luckyMoney is on in the app config, the
                    // screen type is 71 or 31, and a receiver exists.
                    if (AppSession.appConfig?.luckyMoney == true
                        && (response.screenType == 71 || response.screenType == 31)
                        && response.receiver != null) {
                        bundle.putBoolean("KEY_BUNDLE_ACTION", true)
                    }
                    addFragmentToBackStack(WebTransferFragment(), bundle)
                }
            }
        }
    }

    /**
     * Binds the screenType 4 history response, which the first observer sends here. It sets
     * receiptInfo, the header and the status view. For type 4 it also adds the summary rows, an
     * action list, transactionInfo for a retry and an optional theme preview.
     */
    fun bindHistoryDetail(response: InsuranceItem?) {
        if (response != null) {
            receiptInfo = HistoryElement(
                description = response.description,
                merchantName = response.merchantName,
                screenType = response.screenType,
                reference = response.reference
            )
            binding.moneyText.setSimpleMoneyText(response.amountValue ?: response.amount)
            binding.balanceText.text = response.amountText
            val list = ArrayList<DetailItem>()
            // A lucky-money entry with no status gets one here: 200 when it has a reference, -1
            // otherwise. The value is written back into response before paymentStatus and the status view
            // read it.
            if (response.status == null && response.paymentMethod == "lucky_money") response.status =
                if (response.reference != null) 200 else -1
            paymentStatus = response.status ?: 0
            bindStatusView(response.status, list, response.reasonError)
            if (response.screenType == 4) {
                addDetailItems(response, list, true)
                ViewUtils.show(binding.footerLayout)
                val items = ArrayList<DetailItem>()
                // Uses the same label rule as bindSimpleDetail: actionLabel when it is non-empty,
                // type_num_phone otherwise, shown underlined as the action row.
                val label: String? = if (!response.actionLabel.isNullOrEmpty()) response.actionLabel else getString(R.string.type_num_phone)
                if (label != null) {
                    val spannable = SpannableString(label)
                    spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
                    items.add(DetailItem(getString(R.string.phone_number), null, true, spannable))
                }
                if (!response.memo.isNullOrEmpty()) {
                    items.add(DetailItem(getString(R.string.mpos_price_merchant), response.memo))
                }
                val adapter = MaskedListAdapter(items, object : MaskedListAdapter.OnActionClickListener {
                    override fun onActionClick() {
                        showTransactionDetail(response)
                    }
                })
                binding.secondList.adapter = adapter

                transactionInfo.amount = response.amount
                transactionInfo.note = response.memo
                val listUserInfo = ArrayList<UserInfo>()
                response.cards?.forEach {
                    listUserInfo.add(UserInfo(it.name, it.type, it.holderName, it.image, amount = it.amount))
                }
                response.bankInfo?.let { bank ->
                    transactionInfo.bankLinkOld = BankInfo(bankId = bank.bankId, bankName = bank.bankName,
                        accountName = bank.accountName, accountNumber = bank.accountNumber)
                }
                transactionInfo.dataFriend = listUserInfo
                transactionInfo.autoPay = true
                // The theme here carries only the current user's name and avatar, the amount and
                // the memo. No receiver fields are copied into it.
                if (!response.themeId.isNullOrEmpty()) {
                    ViewUtils.show(binding.layoutTheme)
                    val amount = response.amount
                    val userName = sharedViewModel.userInfo?.fullName
                    val userAvatar = AppUtils.getAvatarPlaceholder(requireBaseActivity(), sharedViewModel.userInfo?.avatarUrl, false)
                    val themeRequest = LuckyMoney(userAvatar, userName, amount, response.memo)
                    val imgUrl = AppUtils.getLuckyMoneyThumbUrl(requireBaseActivity(), response.themeId!!)
                    ImageLoader.loadCenterCrop(requireBaseActivity(), imgUrl, binding.imvViewTheme)
                    binding.imvViewTheme.setOnClickListener { view ->
                        ClickTracker.logClick(view)
                        val bundle = Bundle()
                        bundle.putParcelable("KEY_BUNDLE_DATA", themeRequest)
                        bundle.putString("KEY_BUNDLE_DATA_ID", response.themeId)
                        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_RECEIVER")
                        if (AppSession.appConfig?.luckyMoney == true
                            && (response.screenType == 71 || response.screenType == 31)
                            && response.receiver != null) {
                            bundle.putBoolean("KEY_BUNDLE_ACTION", true)
                        }
                        addFragmentToBackStack(WebTransferFragment(), bundle)
                    }
                }
            }
        }
    }

    /**
     * Opens TransactionDetailDialog in the child fragment manager under TRANSACTION_DETAIL.
     * Picking the group opens GroupDetailFragment, and picking a card whose actionType is 200
     * opens a new TransactionDetailFragment for that card's transaction.
     */
    fun showTransactionDetail(data: InsuranceItem) {
        TransactionDetailDialog(
            requireBaseActivity(),
            data,
            object : GroupMemberAdapter.OnItemClickListener {
                override fun onTransactionSelected(data: InsuranceItem) {
                    val members = ArrayList<UserInfo>()
                    // Cards become group members without their amounts; a null or empty card list
                    // gives an empty member list.
                    if ((data.cards?.size ?: 0) > 0) {
                        for (card in data.cards!!) {
                            members.add(UserInfo(card.name, card.type, card.holderName, card.image))
                        }
                    }
                    val group = ClaimGroup(data.groupName, data.actionLabel, members)
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_BUNDLE_DATA", group)
                    addFragmentToBackStack(GroupDetailFragment(), bundle)
                }

                override fun onItemSelected(data: CardResponse) {
                    if (data.actionType == 200) {
                        val bundle = Bundle()
                        bundle.putString("KEY_BUNDLE_DATA", data.transactionId)
                        // A missing screenType is passed as -1, which the new fragment's
                        // setupViews sends to loadStatus.
                        bundle.putInt("KEY_BUNDLE_SCREEN", data.screenType ?: -1)
                        bundle.putBoolean("KEY_BUNDLE_ACTION", true)
                        addFragmentToBackStack(TransactionDetailFragment(), bundle)
                    }
                }
            }).show(childFragmentManager, "TRANSACTION_DETAIL")
    }
}
