/*
 * Shows a transaction detail screen fed by WalletViewModel and ServiceViewModel. setupViews reads
 * the id and the transaction type from the arguments, starts one of three detail loads and
 * attaches two MaskedListAdapter lists. setupData sends four LiveData streams to handler methods,
 * which reveal the screen or show an error bar and then call a bind method. The bind method fills
 * the amount header, the status line and both lists, and copies retry fields into transactionInfo.
 * onClick routes the action button on status and transactionType, and requestTransactionAgain
 * hands transactionInfo to the flow for that type through replaceFragment.
 */
package feature.transactiondetail

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.bill.BillInfoRequest
import app.billing.BankInfo
import app.billing.CardResponse
import app.billing.InsuranceItem
import app.adapter.GroupDetail as GroupMemberAdapter
import app.dialog.TransactionDetailDialog
import app.friends.GroupDetailFragment
import app.history.MaskedListAdapter
import app.history.model.DetailItem
import q7.HistoryElement
import app.models.ClaimGroup
import app.model3.UserInfo
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.transaction.LuckyMoney
import app.transaction.TransactionInfo
import app.ui.binding.DetailScreenBinding2
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import app.util2.PrefsStore
import wallet.WalletViewModel
import com.renlaria.cyvomex.foxsdk.feature.cardcode.ui.CardCodeFragment
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInFragment
import com.renlaria.cyvomex.foxsdk.feature.cashout.ui.CashOutFragment
import com.renlaria.cyvomex.foxsdk.feature.fptplay.ui.PaymentWebFragment as FptPlayFragment
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.BillPaymentFragment2
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentDetailFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeFragment
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferFragment
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.WebTransferFragment
import feature.service.ServiceViewModel
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils
import app.history.MaskedListAdapter.OnActionClickListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import di.FragmentScope
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner

/**
 * BackPressHandler lets back presses pop this fragment. View.OnClickListener serves the header and
 * button taps registered in setupViews.
 */
class TransactionDetailFragment2 : BaseFragment(), BackPressHandler, View.OnClickListener {
    private class DetailViewModelFactory(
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

    private class ListViewModelFactory(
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

    private class ListFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class DetailFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class NoOpCallback : OnActionClickListener {
        override fun onActionClick() = Unit
    }


    /**
     * Set in createContentView. setupViews, every bind method and every handler read it, so none
     * of them may run before the view exists.
     */
    private lateinit var binding: DetailScreenBinding2
    private var actionFlag: Boolean = false
    /**
     * These Koin delegates resolve lazily. detailViewModel provides the three detail loads and the
     * transactionDetail, paymentDetail and groupDetail streams. actionViewModel takes the type 6
     * bill resubmission and provides the billInfo stream.
     */
    private val detailViewModel: WalletViewModel by viewModel()
    private val actionViewModel: ServiceViewModel by viewModel()
    /**
     * Created in setupViews and filled by the bind methods. requestTransactionAgain parcels it
     * into the retry flow or reads the type 6 request fields from it.
     */
    private lateinit var transactionInfo: TransactionInfo
    /**
     * The loaded response's status, or 0 when it is missing. Every bind method sets it, and
     * onClick routes the action button on it.
     */
    private var status: Int = 0
    /**
     * Starts as the KEY_BUNDLE_SCREEN argument. Only bindFullDetail replaces it with the
     * response's type, and only after updateStatusView has read it.
     */
    private var transactionType: Int = 0
    /**
     * Set by bindFullDetail and bindTransferDetail. The fail button passes it to openSupport, and
     * it is null there if neither has run.
     */
    private var receiptInfo: HistoryElement? = null
    private lateinit var itemAdapter: MaskedListAdapter
    private lateinit var itemAdapterBottom: MaskedListAdapter
    /**
     * Replaced by a new PrefsStore, reset at once, on every updateStatusView call.
     */
    var statusLoader: PrefsStore? = null
    /**
     * When transactionInfo.groupId equals either value, a successful bill info result goes to the
     * bill-payment screens instead of PaymentFragment.
     */
    private val typeFailCode: Int = 4
    private val typeLimitCode: Int = 7

    /**
     * Handles a bill info result. A null model is ignored. A non-limit error shows the message
     * bar. A limit error opens the limit dialog and stops. With no error, the model gets the
     * current providerId and a title, then opens a payment screen.
     */
    fun onTransactionInfoChanged(model: TransactionInfo?) {
        if (model != null) {
            ViewUtils.show(binding.scrollView)
            ViewUtils.show(binding.actionButton)
            val errStr = model.error
            // The test is a case-insensitive substring match. For example, an error
            // LIMIT_PAYEE_AMNT lowercases to limit_payee_amnt and skips the message bar here. The
            // limit dialog in the else branch then handles it.
            if (errStr.isNullOrEmpty().not() && !(errStr?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true || errStr?.lowercase(Locale.getDefault())
                    ?.contains("limit_payer_amnt") == true)
            ) {
                this.getBaseActivity()?.showMessageBar(model.message)
            } else {
                // Reaching this point with a limit error shows the dialog and returns before any
                // navigation. Reaching it with no error falls through to navigation.
                if (errStr?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true ||
                    model.error?.lowercase(Locale.getDefault())?.contains("limit_payer_amnt") == true
                ) {
                    showLimitTransactionDialog(model.message)
                    return
                }
                val bundle = Bundle()
                model.providerId = transactionInfo.providerId

                model.billTitle = getString(StringResIds.billPaymentTitle, transactionInfo.fullName)
                bundle.putParcelable("KEY_BUNDLE_DATA", model)
                view?.let { it.hideKeyboard() }
                // For groupId 4 or 7, paid with no additional bills opens PaymentDetailFragment,
                // and anything else opens BillPaymentFragment2. For other groups, paid true opens
                // PaymentDetailFragment, false opens PaymentFragment, and null opens nothing.
                if (transactionInfo.groupId != null && (transactionInfo.groupId == typeFailCode || transactionInfo.groupId == typeLimitCode)) {
                    if (model.paid == true &&
                        model.listAdditionalBill.isNullOrEmpty()
                    ) {
                        addFragmentToBackStack(PaymentDetailFragment(), bundle)
                    } else {
                        // Bundle(bundle) copies only the entries present before this put, so the
                        // nested KEY_BUNDLE_ACTION bundle holds the data but not itself.
                        bundle.putParcelable("KEY_BUNDLE_ACTION", Bundle(bundle))
                        addFragmentToBackStack(BillPaymentFragment2.newInstance(bundle), null)
                    }
                } else {
                    if (model.paid == true) {
                        addFragmentToBackStack(PaymentDetailFragment(), bundle)
                    } else if (model.paid == false) {
                        bundle.putParcelable("KEY_BUNDLE_ACTION", Bundle(bundle))
                        addFragmentToBackStack(
                            PaymentFragment.newInstance(bundle),
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends rows to lstItemDetail in this order: amount, reason, transaction code, service.
     * Source of fund, fee and description follow only when bankInfo is present. The list is then
     * handed to itemAdapter. A null response adds nothing.
     */
    private fun addReceiptSummaryItems(
        response: InsuranceItem?,
        lstItemDetail: ArrayList<DetailItem>,
        isSourceCyvomex: Boolean,
        isCashout: Boolean = false
    ) {
        if (response == null) return
        // fee holds transactionCode and becomes the transaction code row below, when it is
        // non-null.
        val fee = response.transactionCode
        response.totalAmount?.let {
            lstItemDetail.add(
                DetailItem(
                    getString(StringResIds.labelAmount), AppUtils.formatMoneyStringWithUnit(
                        requireContext(),
                        it.toLong().toString()
                    )
                )
            )
        }
        response.reason?.let {
            lstItemDetail.add(DetailItem(getString(StringResIds.labelReason), it))
        }
        fee?.let {
            lstItemDetail.add(DetailItem(getString(StringResIds.labelTransactionCode), it))
        }
        // A lucky-money service type shows the luckyMoney label instead of the service name.
        // Either way the row exists only when serviceName is non-null.
        response.serviceName?.let { note ->
            lstItemDetail.add(
                DetailItem(
                    getString(StringResIds.labelService),
                    if (response.serviceType != "lucky_money") response.serviceName else getString(StringResIds.luckyMoney)
                )
            )
        }

        response.bankInfo?.let {
            // Cash-out shows the linked bank's card number. Otherwise the row needs a non-empty
            // card number, which is formatted with the bank code through bankCardFormat.
            if (isCashout) {
                lstItemDetail.add(
                    DetailItem(
                        getString(StringResIds.labelSourceOfFund),
                        if (isSourceCyvomex) it.linkedBank?.bankCardNumber else it.linkedBank?.bankCardNumber
                    )
                )
            } else {
                if (!response.bankInfo?.bankCardNumber.isNullOrEmpty()) {
                    val cardNumber = getString(
                        StringResIds.bankCardFormat,
                        response.bankInfo?.bankCardNumber ?: "",
                        response.bankInfo?.bankCode ?: ""
                    )
                    lstItemDetail.add(DetailItem(getString(StringResIds.labelSourceOfFund), cardNumber))
                }
            }
            if (response.fee != null) {
                // a fee of zero is shown as free
                val isPromotionFeeTran = response.fee == 0L
                val feeStr =
                    if (isPromotionFeeTran) getString(StringResIds.free) else AppUtils.formatMoneyWithUnit(
                        requireBaseActivity(),
                        response.fee
                    )
                lstItemDetail.add(
                    DetailItem(
                        getString(StringResIds.labelFee),
                        feeStr
                    )
                )
            }
            if (response.description != null) {
                lstItemDetail.add(DetailItem(getString(StringResIds.labelDescription), response.description))
            }
        }
        // setItems runs even when no row was added, so the top list is always replaced for a
        // non-null response.
        itemAdapter.setItems(lstItemDetail)
    }

    /**
     * A stored lambda, called as navigateToHome(). It opens HomeActivity on
     * TYPE_SCREEN_ALL_SERVICE and does nothing when there is no base activity.
     */
    private val navigateToHome = {
        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ALL_SERVICE")
        this.getBaseActivity()?.navigateToActivity(HomeActivity::class.java, bundle, true)
    }

    /**
     * Flips itemAdapter's status flag and sets the eye icon to match: icEyeHidden when the flag
     * turns false, icEyeVisible when it turns true. The bottom list is never toggled.
     */
    private val toggleItemList = {
        if (itemAdapter.getStatus()) {
            itemAdapter.setStatus(false)
            binding.includedHeader.imvEye.setImageResource(DrawableRes.icEyeHidden)
        } else {
            itemAdapter.setStatus(true)
            binding.includedHeader.imvEye.setImageResource(DrawableRes.icEyeVisible)
        }
    }

    /**
     * Sets the status text, icon and button state for status 200, -1 or 1. Other values, including
     * null, leave those views as they were. lstItemDetail and reasonError are not read here.
     */
    private fun updateStatusView(
        status: Int?,
        lstItemDetail: ArrayList<DetailItem>,
        reasonError: String?,
        keyPayment: String? = null
    ) {
        statusLoader = PrefsStore(requireBaseActivity()).also { it.reset() }
        when (status) {
            200 -> {
                binding.finalText.text = getString(StringResIds.statusSuccess)
                // For status 200 the icon depends on isSetupRequired(): icStatusSuccessAlt when it
                // returns true, icStatusSuccess otherwise.
                if (isSetupRequired()) {
                    binding.finalText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DrawableRes.icStatusSuccessAlt,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.finalText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DrawableRes.icStatusSuccess,
                        0,
                        0,
                        0
                    )
                }
            }

            -1 -> {
                binding.finalText.text = getString(StringResIds.statusFailed)
                binding.finalText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableRes.icStatusFailed,
                    0,
                    0,
                    0
                )
                // The action button now reads retry, which onClick maps to
                // requestTransactionAgain. For the one payment key tested below, the button is
                // hidden instead.
                binding.actionButton.text = getString(StringResIds.retry)

                ViewUtils.show(binding.titleText)
                if (keyPayment == "mobipay") {
                    ViewUtils.hide(binding.actionButton)
                }
            }

            1 -> {
                binding.finalText.text = getString(StringResIds.statusProcessing)
                binding.finalText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableRes.icStatusProcessing,
                    0,
                    0,
                    0
                )
                binding.actionButton.text = getString(StringResIds.backToHome)
                ViewUtils.show(binding.titleText)
                ViewUtils.show(binding.balanceText)

                if (transactionType == 5 || transactionType == 51 || transactionType == 52
                    || transactionType == 13
                ) {
                    binding.actionButton.text = getString(StringResIds.backToHome)
                    ViewUtils.show(binding.titleText)
                }

            }

        }
    }

    /**
     * Pops this fragment. The header back arrow, onBackPressed and the default action-button
     * branch all end here.
     */
    override fun goBack() {
        popBackStack()
    }

    /**
     * Set as the header root's listener in setupViews, so taps on the header are taken and do
     * nothing.
     */
    private val ignoreClick = fun(it: View) {

    }

    /**
     * Runs only when getActivityIfVisible returns an activity. It observes
     * checkTransactionPermission with the view lifecycle and acts only when the result is true.
     */
    private fun requestTransactionAgain(typeTransaction: Int) {
        this.getActivityIfVisible()?.let { baseActivity ->
            baseActivity.checkTransactionPermission(typeTransaction).observe(viewLifecycleOwner) { allowAction ->
                if (allowAction) {
                    // The mapping is as follows. Types 1 and 2 open CashIn and CashOut. Types 3
                    // and 4 open Transfer under KEY_BUNDLE_DATA_FRIEND. Types 5 and 52 open
                    // PhoneRecharge, 51 CardCode, and 13 the PaymentWebFragment flow. Type 6
                    // resubmits the bill and type 9 opens screen 3. Any other type finishes the
                    // activity. Screens open through replaceFragment, not addFragmentToBackStack.
                    when (typeTransaction) {
                        1 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            baseActivity.replaceFragment(CashInFragment.newInstance(bundle), null)
                        }

                        2 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            baseActivity.replaceFragment(CashOutFragment(), bundle)
                        }

                        3, 4 -> {

                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA_FRIEND", transactionInfo)
                            baseActivity.replaceFragment(TransferFragment.newInstance(bundle), null)
                        }

                        5 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            baseActivity.replaceFragment(PhoneRechargeFragment(), bundle)
                        }

                        51 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            baseActivity.replaceFragment(CardCodeFragment(), bundle)
                        }

                        6 -> {
                            // Type 6 sends the stored amount (0 when unset), contract and
                            // providerId to actionViewModel with isContinue set, instead of
                            // opening a screen.
                            val contract = transactionInfo.contract
                            val providerId = transactionInfo.providerId

                            val billRequest = BillInfoRequest(
                                amount = transactionInfo.amount ?: 0L,
                                contract = contract,
                                providerId = providerId, isContinue = true
                            )
                            actionViewModel.requestSubmit(billRequest)

                        }

                        52 -> {
                            val bundle = Bundle()
                            // isDataRecharge is set on the shared transactionInfo before
                            // parcelling, so it also stays on the field afterwards.
                            transactionInfo.isDataRecharge = true
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            baseActivity.replaceFragment(PhoneRechargeFragment(), bundle)
                        }

                        13 -> {
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_BUNDLE_DATA", transactionInfo)
                            baseActivity.replaceFragment(FptPlayFragment.newInstance(bundle), null)
                        }
                        9 -> {
                            this.getBaseActivity()?.openScreen(3, null)
                        }
                        else -> {
                            this.getBaseActivity()?.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a payment detail. It sets receiptInfo, the header and the status, then builds rows by
     * transactionType: bill rows for 6 and 9, sender rows for 5, 51 and 52, subscription rows for
     * 13. Any other type gets only the header and status, because the when has no else branch.
     */
    private fun bindFullDetail(data: InsuranceItem?) {
        if (data != null) {
            // receiptInfo takes serviceName, transactionType, createdTime and transactionCode in
            // that order. The fail button later hands it to openSupport.
            receiptInfo = HistoryElement(
                transId = data.serviceName,
                tranType = data.transactionType,
                tranTime = data.createdTime,
                sourceAvatar = data.transactionCode
            )
            binding.moneyText.setSimpleMoneyText(data.displayAmount ?: data.amount)
            // taxText shows displayTime as given, with no formatting applied here.
            binding.taxText.text = data.displayTime
            val lstItemDetail = ArrayList<DetailItem>()
            status = data.status ?: 0
            updateStatusView(data.status, lstItemDetail, data.reason, data.paymentKey)
            // This is set after updateStatusView, so that call's transactionType checks for status
            // 1 still see the value from the arguments.
            transactionType = data.transactionType ?: 0

            when (data.transactionType) {
                6, 9 -> {
                    addReceiptSummaryItems(data, lstItemDetail, true)
                    ViewUtils.show(binding.footerLayout)
                    val itemDetail = arrayListOf<DetailItem>()
                    val billInfo = data.billInfo
                    if (billInfo != null) {
                        // A non-empty customerCode selects the customer layout. Otherwise the
                        // service-code layout is used.
                        if (!billInfo.customerCode.isNullOrEmpty()) {
                            billInfo.customerName?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelCustomerName), it))
                            }
                            billInfo.customerCode?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelCustomerCode), it))
                            }
                            billInfo.contractNumber?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelContractNumber), it))
                            }
                            if (billInfo.meterNumber != null) {
                                itemDetail.add(DetailItem(getString(StringResIds.labelMeterNumber), billInfo.meterNumber))
                            }
                            if (billInfo.address != null) {
                                itemDetail.add(DetailItem(getString(StringResIds.labelAddress), billInfo.address))
                            }
                            billInfo.billPeriod?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelBillPeriod), it))
                            }
                            billInfo.billCode?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelBillCode), it))
                            }
                            billInfo.supplierName?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelSupplier), it))
                            }
                            billInfo.billStatus?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelBillStatus), it))
                            }
                            billInfo.contactPhone?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelPhoneNumber), it))
                            }
                            billInfo.email?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelEmail), it))
                            }
                            billInfo.branchName?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelBranch), it))
                            }
                            billInfo.remark?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelContent), it))
                            }
                        } else {
                            billInfo.serviceCode?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelServiceCode), it))
                            }
                            billInfo.address?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelAddress), it))
                            }
                            billInfo.fullName?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelCustomerName), it))
                            }
                            billInfo.supplierName?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelSupplier), it))
                            }
                            billInfo.serialNumber?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelSerialNumber), it))
                            }
                            billInfo.remark?.let {
                                itemDetail.add(DetailItem(getString(StringResIds.labelRemark), it))
                            }
                            // The bill code row needs non-empty text, while the other rows in this
                            // layout only need non-null values.
                            if (!billInfo.billCode.isNullOrEmpty()) {
                                itemDetail.add(
                                    DetailItem(
                                        getString(StringResIds.labelBillCode),
                                        data.billInfo!!.billCode
                                    )
                                )
                            }
                        }
                    }
                    // paidAmount is passed to formatMoneyStringWithUnit as it stands, without the
                    // toLong step used for totalAmount.
                    data.paidAmount?.let {
                        itemDetail.add(
                            DetailItem(
                                getString(StringResIds.labelTotalPayment),
                                AppUtils.formatMoneyStringWithUnit(requireContext(), it)
                            )
                        )
                    }
                    itemAdapterBottom.setItems(itemDetail)

                    // requestTransactionAgain's type 6 path reads providerId and amount from here.
                    // The other fields travel with transactionInfo into whichever flow is opened.
                    transactionInfo.providerId = data.billInfo?.providerId
                    transactionInfo.customerName = data.billInfo?.fullName
                    transactionInfo.serviceCode = data.billInfo?.serviceCode
                    transactionInfo.amount = data.amount
                    transactionInfo.billMonth = data.billInfo?.billMonth
                }

                5, 51, 52 -> {
                    addReceiptSummaryItems(data, lstItemDetail, true)
                    // The footer is shown only when senderInfo exists. Its rows follow a fixed
                    // order, and each missing field skips its row.
                    if (data.senderInfo == null) {
                        ViewUtils.hide(binding.footerLayout)
                    } else {
                        ViewUtils.show(binding.footerLayout)
                    }
                    val itemDetail = arrayListOf<DetailItem>()
                    data.senderInfo?.fullName?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelReceiver), it))
                    }
                    data.senderInfo?.phoneNumber?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelPhoneNumber), it))
                    }
                    data.senderInfo?.quantity?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelQuantity), it.toInt().toString()))
                    }
                    data.senderInfo?.telcoName?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelTelco), it))
                    }
                    data.senderInfo?.cardValue?.let {
                        itemDetail.add(
                            DetailItem(
                                getString(StringResIds.labelCardValue),
                                AppUtils.formatMoneyStringWithUnit(requireContext(), it.toLong().toString())
                            )
                        )
                    }
                    data.senderInfo?.cardCode?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelCardCode), it))
                    }
                    data.senderInfo?.expiryDate?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelExpiryDate), it))
                    }
                    data.paidAmount?.let {
                        itemDetail.add(
                            DetailItem(
                                getString(StringResIds.labelTotalPayment),
                                AppUtils.formatMoneyStringWithUnit(requireContext(), it)
                            )
                        )
                    }
                    itemAdapterBottom.setItems(itemDetail)

                    transactionInfo.phoneNumber = data.senderInfo?.phoneNumber
                    transactionInfo.amount = data.amount
                    // bankLinkOld is rebuilt from the response's bank fields, and keeps its
                    // previous value when there is no bankInfo.
                    data.bankInfo?.let {
                        transactionInfo.bankLinkOld = BankInfo(
                            bankFoxId = it.bankFoxId,
                            bankNumber = it.bankNumber,
                            bankName = it.bankName,
                            bankCardNumber = it.bankCardNumber
                        )
                    }
                }

                // Type 13 lists subscription rows and the total payment. transactionInfo is not
                // updated for this type.
                13 -> {
                    addReceiptSummaryItems(data, lstItemDetail, true)
                    ViewUtils.show(binding.footerLayout)
                    val itemDetail = arrayListOf<DetailItem>()
                    data.subscriptionInfo?.customerName?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelCustomerName), it))
                    }
                    data.subscriptionInfo?.serviceCode?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelServiceCode), it))
                    }
                    data.subscriptionInfo?.packageName?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelPackageName), it))
                    }
                    data.subscriptionInfo?.accountName?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelAccountName), it))
                    }
                    data.subscriptionInfo?.duration?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelDuration), it))
                    }
                    data.subscriptionInfo?.startDate?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelStartDate), it))
                    }
                    data.subscriptionInfo?.endDate?.let {
                        itemDetail.add(DetailItem(getString(StringResIds.labelEndDate), it))
                    }
                    data.paidAmount?.let {
                        itemDetail.add(
                            DetailItem(
                                getString(StringResIds.labelTotalPayment),
                                AppUtils.formatMoneyStringWithUnit(requireContext(), it)
                            )
                        )
                    }
                    itemAdapterBottom.setItems(itemDetail)
                }
            }
        }
    }

    /**
     * Binds a non-group transaction. It sets the header and status, then builds rows by
     * transactionType 1, 2, 10 and 11, 7, or 3, 31 and 71, and ends with an optional theme
     * preview. Unlike bindFullDetail it leaves transactionType and receiptInfo unchanged.
     */
    private fun bindResponseDetail(response: InsuranceItem?) {
        if (response != null) {
            binding.moneyText.setSimpleMoneyText(response.displayAmount ?: response.amount)
            binding.taxText.text = response.displayTime
            val lstItemDetail = ArrayList<DetailItem>()
            status = response.status ?: 0
            updateStatusView(response.status, lstItemDetail, response.reason)

            when (response.transactionType) {
                // Type 1 only fills the top list. It stores the bank link, amount and isReloadFee
                // for a retry.
                1 -> {
                    addReceiptSummaryItems(response, lstItemDetail, false)
                    response.bankInfo?.let {
                        transactionInfo.bankLinkOld = BankInfo(
                            bankFoxId = it.bankFoxId,
                            bankNumber = it.bankNumber,
                            bankName = it.bankName,
                            bankCardNumber = it.bankCardNumber
                        )
                    }
                    transactionInfo.amount = response.amount
                    transactionInfo.isReloadFee = true
                }

                2 -> {
                    addReceiptSummaryItems(response, lstItemDetail, true, false)
                    ViewUtils.show(binding.footerLayout)
                    val itemDetail = arrayListOf<DetailItem>()
                    // bankCardNumber and bankCode go into bankCardFormat exactly as they are,
                    // whether or not they are null.
                    val bankAccount = getString(
                        StringResIds.bankCardFormat,
                        response.bankInfo?.bankCardNumber,
                        response.bankInfo?.bankCode
                    )
                    itemDetail.add(DetailItem(getString(StringResIds.labelBankAccount), bankAccount))
                    if (response.content.isNullOrEmpty().not()) {
                        val contentItem = DetailItem(getString(StringResIds.labelContent), response.content)
                        itemDetail.add(contentItem)
                    }
                    itemAdapterBottom.setItems(itemDetail)
                    response.bankInfo?.let {
                        transactionInfo.bankLinkOld = BankInfo(
                            bankFoxId = it.bankFoxId,
                            bankNumber = it.bankNumber,
                            bankName = it.bankName,
                            bankCardNumber = it.bankCardNumber
                        )
                    }
                    transactionInfo.amount = response.amount
                    transactionInfo.isReloadFee = true
                }

                10, 11 -> {
                    response.totalAmount?.let {
                        lstItemDetail.add(
                            DetailItem(
                                getString(StringResIds.labelAmount),
                                AppUtils.formatMoneyStringWithUnit(requireContext(), it.toLong().toString())
                            )
                        )
                    }
                    (response.transactionCode.orEmpty().ifEmpty { response.referenceCode })?.let {
                        // The code is transactionCode unless that is null or empty, then
                        // referenceCode. For example, a null transactionCode and referenceCode R9
                        // show R9.
                        lstItemDetail.add(DetailItem(getString(StringResIds.labelTransactionCode), it))
                    }
                    response.serviceName?.let { note ->
                        lstItemDetail.add(DetailItem(getString(StringResIds.labelService), response.serviceName))
                    }
                    response.description?.let {
                        lstItemDetail.add(DetailItem(getString(StringResIds.labelDescription), it))
                    }
                    itemAdapter.setItems(lstItemDetail)

                    if (response.content.isNullOrEmpty().not()) {
                        ViewUtils.show(binding.footerLayout)
                        val itemDetail = arrayListOf<DetailItem>()
                        val contentItem = DetailItem(getString(StringResIds.labelContent), response.content)
                        itemDetail.add(contentItem)
                        itemAdapterBottom.setItems(itemDetail)
                    }
                    // A fresh list: the content row when there is content, then a header-styled
                    // fee title row and a fee value row when feeInfo exists.
                    val itemDetail = arrayListOf<DetailItem>()
                    if (response.content.isNullOrEmpty().not()) {
                        itemDetail.add(DetailItem(getString(StringResIds.labelContent), response.content))
                    }
                    if (response.feeInfo != null) {
                        ViewUtils.show(binding.footerLayout)
                        val feeDescription =
                            DetailItem(getString(StringResIds.labelFeeTitle), response.feeInfo?.title, isFirstHeader = true)
                        itemDetail.add(feeDescription)
                        val feeValue = DetailItem(getString(StringResIds.labelFeeValue), response.feeInfo?.value)
                        itemDetail.add(feeValue)
                    }

                    // From here secondList shows a new adapter built from the content and fee rows,
                    // and its action click does nothing.
                    val listener = object : MaskedListAdapter.OnActionClickListener {
                        override fun onActionClick() {
                        }
                    }
                    val listActionAdapter = MaskedListAdapter(itemDetail, listener)
                    binding.secondList.adapter = listActionAdapter
                }

                7 -> {
                    response.totalAmount?.let {
                        lstItemDetail.add(
                            DetailItem(
                                getString(StringResIds.labelAmount),
                                AppUtils.formatMoneyStringWithUnit(requireContext(), it.toLong().toString())
                            )
                        )
                    }
                    (response.transactionCode.orEmpty().ifEmpty { response.referenceCode })?.let {
                        lstItemDetail.add(DetailItem(getString(StringResIds.labelTransactionCode), it))
                    }

                    response.serviceName?.let { note ->
                        lstItemDetail.add(
                            DetailItem(
                                getString(StringResIds.labelService),
                                if (response.serviceType != "lucky_money") response.serviceName else getString(StringResIds.luckyMoneyTransfer)
                            )
                        )
                    }
                    response.description?.let {
                        lstItemDetail.add(DetailItem(getString(StringResIds.labelDescription), it))
                    }
                    itemAdapter.setItems(lstItemDetail)

                    ViewUtils.show(binding.footerLayout)
                    val itemDetail = arrayListOf<DetailItem>()
                    // Recipient name and phone come from receiverInfo, and each falls back to the
                    // first member. A value missing in both is left out.
                    val payeeInfo = response.members?.getOrNull(0)
                    val name = response.receiverInfo?.fullName.let { it ?: payeeInfo?.fullName }
                    val cellPhone = response.receiverInfo?.phoneNumber.let { it ?: payeeInfo?.phoneNumber }

                    name?.let {
                        itemDetail.add(
                            DetailItem(
                                getString(StringResIds.labelRecipient),
                                it
                            )
                        )
                    }
                    cellPhone?.let { itemDetail.add(DetailItem(getString(StringResIds.labelPhoneNumber), it)) }

                    if (response.content
                            .isNullOrEmpty().not()
                    ) {
                        val contentItem = DetailItem(getString(StringResIds.labelContent), response.content)
                        itemDetail.add(contentItem)
                    }
                    itemAdapterBottom.setItems(itemDetail)

                    // Type 7 hides the action button, so it offers neither a retry nor the home
                    // action.
                    ViewUtils.hide(binding.actionButton)
                }

                31, 71, 3 -> {
                    // With receiverInfo, these types show read-only rows and hide the action
                    // button. Without it, they use the shared summary rows and prepare
                    // transactionInfo for a transfer retry.
                    if (response.receiverInfo != null) {
                        response.totalAmount?.let {
                            lstItemDetail.add(
                                DetailItem(
                                    getString(StringResIds.labelAmount),
                                    AppUtils.formatMoneyStringWithUnit(requireContext(), it.toLong().toString())
                                )
                            )
                        }
                        (response.transactionCode.orEmpty().ifEmpty { response.referenceCode })?.let {
                            lstItemDetail.add(DetailItem(getString(StringResIds.labelTransactionCode), it))
                        }
                        response.serviceName?.let {
                            lstItemDetail.add(
                                DetailItem(
                                    getString(StringResIds.labelService),
                                    if (response.serviceType != "lucky_money") response.serviceName else getString(StringResIds.luckyMoneyTransfer)
                                )
                            )
                        }
                        response.description?.let {
                            lstItemDetail.add(DetailItem(getString(StringResIds.labelDescription), it))
                        }
                        itemAdapter.setItems(lstItemDetail)
                        ViewUtils.show(binding.footerLayout)
                        val itemDetail = arrayListOf<DetailItem>()

                        val payeeInfo = response.members?.getOrNull(0)
                        val payeeName = (response.receiverInfo?.fullName).let { it ?: payeeInfo?.fullName }
                        val payeePhone = (response.receiverInfo?.phoneNumber).let { it ?: payeeInfo?.phoneNumber }

                        payeeName?.let { itemDetail.add(DetailItem(getString(StringResIds.labelRecipient), it)) }
                        payeePhone?.let { itemDetail.add(DetailItem(getString(StringResIds.labelPhoneNumber), it)) }

                        if (response.content.isNullOrEmpty().not()) {
                            val contentItem = DetailItem(getString(StringResIds.labelContent), response.content)
                            itemDetail.add(contentItem)
                        }
                        itemAdapterBottom.setItems(itemDetail)

                        ViewUtils.hide(binding.actionButton)
                    } else {
                        addReceiptSummaryItems(response, lstItemDetail, true)
                        ViewUtils.show(binding.footerLayout)
                        val itemDetail = arrayListOf<DetailItem>()

                        val payeeInfo = response.members?.getOrNull(0)
                        // Name and phone default to senderInfo, and each falls back to the first
                        // member.
                        var payeeName = (response.senderInfo?.fullName).let { it ?: payeeInfo?.fullName }
                        var payeePhone = (response.senderInfo?.phoneNumber).let { it ?: payeeInfo?.phoneNumber }
                        if (response.receiverInfo != null) {
                            payeeName = (response.receiverInfo?.fullName).let { it ?: payeeInfo?.fullName }
                            payeePhone = (response.receiverInfo?.phoneNumber).let { it ?: payeeInfo?.phoneNumber }
                        }

                        payeeName?.let { itemDetail.add(DetailItem(getString(StringResIds.labelReceiver), it)) }
                        payeePhone?.let { itemDetail.add(DetailItem(getString(StringResIds.labelPhoneNumber), it)) }

                        if (response.content.isNullOrEmpty().not()) {
                            val contentItem = DetailItem(getString(StringResIds.labelContent), response.content)
                            itemDetail.add(contentItem)
                        }
                        itemAdapterBottom.setItems(itemDetail)

                        transactionInfo.amount = response.amount
                        transactionInfo.content = response.content
                        // userInfoList holds the sender first when present, then every member.
                        // Members also carry foxisId. This list is what the transfer retry
                        // receives.
                        val userList = arrayListOf<UserInfo>()
                        val payer = response.senderInfo
                        if (payer != null) {
                            UserInfo(
                                friendAlias = payer.fullName,
                                friendNumber = payer.phoneNumber,
                                friendSocialname = payer.userId,
                                friendAvatar = payer.avatar
                            ).also {
                                userList.add(it)
                            }
                        }
                        val payee = response.receiverInfo
                        if (payee != null) {
                            UserInfo(
                                friendAlias = payee.fullName,
                                friendNumber = payee.phoneNumber,
                                friendSocialname = payee.userId,
                                friendAvatar = payee.avatar
                            ).also {
                                userList.add(it)
                            }
                        }
                        response.members?.forEach {
                            UserInfo(
                                friendAlias = it.fullName,
                                friendNumber = it.phoneNumber,
                                friendSocialname = it.userId,
                                friendAvatar = it.avatar,
                                friendFoxisId = it.foxisId
                            ).also { user ->
                                userList.add(user)
                            }
                        }
                        response.bankInfo?.let {
                            transactionInfo.bankLinkOld = BankInfo(
                                bankFoxId = it.bankFoxId,
                                bankNumber = it.bankNumber,
                                bankName = it.bankName,
                                bankCardNumber = it.bankCardNumber
                            )
                        }
                        transactionInfo.userInfoList = userList
                        transactionInfo.isReloadFee = true
                    }
                }
            }
            // A themeId shows the theme image for any type here. The tap goes through
            // onShareThemeClick with the LuckyMoney built below.
            if (response.themeId
                    .isNullOrEmpty().not()
            ) {
                ViewUtils.show(binding.footerLayout)
                ViewUtils.show(binding.secondGroup)
                val amount = response.amount
                var senderName: String? = null
                // The sender name and avatar come from prefs.userInfo. A receiver then replaces
                // the name and adds its avatar, id and mobile.
                senderName = prefs.userInfo?.displayName
                val myAvatar = AppUtils.getAvatarPlaceholder(requireBaseActivity(), prefs.userInfo?.avatarUrl, false)
                val luckyMoney =
                    LuckyMoney(avatarOwner = myAvatar, name = senderName, amount = amount)
                luckyMoney.message = response.content
                if (response.receiverInfo != null) {
                    luckyMoney.name = response.receiverInfo?.fullName
                    luckyMoney.receiverAvatar =
                        AppUtils.getAvatarPlaceholder(requireBaseActivity(), response.receiverInfo?.avatar, false)
                    luckyMoney.receiverId = response.receiverInfo?.userId
                    luckyMoney.receiverMobile = response.receiverInfo?.phoneNumber
                }
                val imageUrl =
                    AppUtils.getLuckyMoneyThumbUrl(requireBaseActivity(), response.themeId!!)
                ImageLoader.loadCenterCrop(
                    requireBaseActivity(),
                    imageUrl, binding.avatarImage
                )
                binding.avatarImage.setOnClickListener {
                    onShareThemeClick(luckyMoney, response, it)
                }
            }
        }
    }

    /**
     * Logs the tap and opens WebTransferFragment with the LuckyMoney, the themeId and
     * TYPE_SCREEN_RECEIVER. KEY_BUNDLE_ACTION is added only when luckyMoney is on in the config,
     * the type is 71 or 31, and receiverInfo exists.
     */
    private fun onShareThemeClick(themeRequest: LuckyMoney, item: InsuranceItem, view: View) {
        ClickTracker.trackClick(view)
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", themeRequest)
        bundle.putString("KEY_BUNDLE_DATA_ID", item.themeId)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_RECEIVER")
        if (AppSession.getConfig()?.luckyMoney == true) {
            if ((item.transactionType == 71 || item.transactionType == 31) && item.receiverInfo != null) {
                bundle.putBoolean("KEY_BUNDLE_ACTION", true)
            }
        }

        addFragmentToBackStack(
            WebTransferFragment(),
            bundle
        )
    }

    /**
     * Binds a group detail: header, status and the shared summary rows, then secondList switched
     * to an action list whose row opens TransactionDetailDialog. transactionType, receiptInfo and
     * transactionInfo are left unchanged.
     */
    private fun bindSummaryDetail(response: InsuranceItem?) {
        if (response != null) {
            binding.moneyText.setSimpleMoneyText(response.displayAmount ?: response.amount)
            binding.taxText.text = response.displayTime
            val lstItemDetail = ArrayList<DetailItem>()
            status = response.status ?: 0
            updateStatusView(response.status, lstItemDetail, response.reason)
            addReceiptSummaryItems(response, lstItemDetail, true)

            ViewUtils.show(binding.footerLayout)
            val itemDetail = arrayListOf<DetailItem>()
            val inv = response.members

            // Exactly one member shows that member's name as the receiver. Otherwise the group
            // name is shown underlined as the action row, or groupDefaultName when the name is
            // null or empty.
            if (inv?.size == 1) {
                itemDetail.add(DetailItem(getString(StringResIds.labelReceiver), response.members!![0].fullName))
            } else {
                var payeePhone: String? = null
                payeePhone = if (response.groupName.isNullOrEmpty()) {
                    getString(StringResIds.groupDefaultName)
                } else {
                    response.groupName
                }
                payeePhone?.let {
                    val mobileStr = SpannableString(it)
                    mobileStr.setSpan(UnderlineSpan(), 0, mobileStr.length, 0)
                    itemDetail.add(
                        DetailItem(
                            getString(StringResIds.labelReceiver),
                            null,
                            isFirstHeader = true,
                            subItemHeader = mobileStr
                        )
                    )
                }
            }
            if (response.content.isNullOrEmpty().not()) {
                val contentItem = DetailItem(getString(StringResIds.labelContent), response.content)
                itemDetail.add(contentItem)
            }
            val listener = object : MaskedListAdapter.OnActionClickListener {
                override fun onActionClick() {
                    openTransactionDetail(response)
                }
            }
            val listActionAdapter = MaskedListAdapter(itemDetail, listener)
            binding.secondList.adapter = listActionAdapter
        }
    }

    /**
     * The listeners in bindSummaryDetail and bindTransferDetail call this, and it passes the
     * response on to showTransactionDetail.
     */
    private fun openTransactionDetail(item: InsuranceItem) {
        showTransactionDetail(item)
    }

    /**
     * Opens TransactionDetailDialog in the child fragment manager. Picking a member row whose
     * status is the string "200" opens TransactionDetailFragment for that transaction. Picking the
     * group opens GroupDetailFragment with members built from the response's members.
     */
    private fun showTransactionDetail(data: InsuranceItem) {
        val listener = object : GroupMemberAdapter.OnItemClickListener {
            override fun onItemSelected(data: CardResponse) {
                if (data.status == "200") {
                    val bundle = Bundle()
                    bundle.putString("KEY_BUNDLE_DATA", data.transactionId)
                    // A missing transactionType is sent as -1, which TransactionDetailFragment's
                    // setupViews routes to loadStatus.
                    bundle.putInt("KEY_BUNDLE_SCREEN", data.transactionType ?: -1)
                    bundle.putBoolean("KEY_BUNDLE_ACTION", true)
                    addFragmentToBackStack(
                        TransactionDetailFragment(),
                        bundle
                    )
                }
            }

            override fun onTransactionSelected(data: InsuranceItem) {
                val members = arrayListOf<UserInfo>()
                if ((data.members?.size ?: 0) > 0) {
                    data.members!!.forEach {
                        members.add(
                            UserInfo(
                                friendSocialname = it.userId,
                                friendAvatar = it.avatar,
                                friendAlias = it.fullName,
                                friendNumber = it.phoneNumber
                            )
                        )
                    }
                }
                val group = ClaimGroup(
                    groupId = data.groupId,
                    groupName = data.groupName,
                    members = members
                )
                addFragmentToBackStack(
                    GroupDetailFragment(),
                    Bundle().apply {
                        putParcelable("KEY_BUNDLE_DATA", group)
                    })
            }

        }
        TransactionDetailDialog(
            requireBaseActivity(),
            data, listener
        ).show(childFragmentManager, "TRANSACTION_DETAIL")
    }

    /**
     * Handles transactionType 4, which onSecondaryDetailChanged sends here. It sets receiptInfo,
     * the header, the status and an underlined group row. It prepares transactionInfo for a
     * transfer retry and adds an optional theme preview.
     */
    private fun bindTransferDetail(response: InsuranceItem?) {
        if (response != null) {
            receiptInfo = HistoryElement(
                transId = response.serviceName,
                tranType = response.transactionType,
                tranTime = response.createdTime,
                sourceAvatar = response.transactionCode
            )
            binding.moneyText.setSimpleMoneyText(response.displayAmount ?: response.amount)
            binding.taxText.text = response.displayTime
            val lstItemDetail = ArrayList<DetailItem>()
            // A lucky-money response with no status gets one: 200 when it has a transactionCode,
            // -1 otherwise. Because the value is written into response first, status and
            // updateStatusView both see it.
            if (response.status == null && response.serviceType == "lucky_money") {
                response.status = if (response.transactionCode != null) 200 else -1
            }
            status = response.status ?: 0
            updateStatusView(response.status, lstItemDetail, response.reason)

            when (response.transactionType) {
                4 -> {
                    addReceiptSummaryItems(response, lstItemDetail, true)

                    ViewUtils.show(binding.footerLayout)
                    val itemDetail = arrayListOf<DetailItem>()
                    var payeePhone: String? = null
                    payeePhone = if (response.groupName.isNullOrEmpty()) {
                        getString(StringResIds.groupDefaultName)
                    } else {
                        response.groupName
                    }
                    payeePhone?.let {
                        val mobileStr = SpannableString(it)
                        mobileStr.setSpan(UnderlineSpan(), 0, mobileStr.length, 0)
                        itemDetail.add(
                            DetailItem(
                                getString(StringResIds.labelReceiver),
                                null,
                                isFirstHeader = true,
                                subItemHeader = mobileStr
                            )
                        )
                    }
                    if (response.content.isNullOrEmpty().not()) {
                        val contentItem = DetailItem(getString(StringResIds.labelContent), response.content)
                        itemDetail.add(contentItem)
                    }
                    val listener = object : MaskedListAdapter.OnActionClickListener {
                        override fun onActionClick() {
                            openTransactionDetail(response)
                        }
                    }
                    val listActionAdapter = MaskedListAdapter(itemDetail, listener)
                    binding.secondList.adapter = listActionAdapter

                    transactionInfo.amount = response.amount
                    transactionInfo.content = response.content
                    val userList = arrayListOf<UserInfo>()
                    response.members?.forEach {
                        UserInfo(
                            friendAlias = it.fullName,
                            friendNumber = it.phoneNumber,
                            friendSocialname = it.userId,
                            friendAvatar = it.avatar,
                            friendFoxisId = it.foxisId
                        ).also { user ->
                            userList.add(user)
                        }
                    }
                    response.bankInfo?.let {
                        transactionInfo.bankLinkOld = BankInfo(
                            bankFoxId = it.bankFoxId,
                            bankNumber = it.bankNumber,
                            bankName = it.bankName,
                            bankCardNumber = it.bankCardNumber
                        )
                    }
                    transactionInfo.userInfoList = userList
                    transactionInfo.isReloadFee = true

                    if (response.themeId
                            .isNullOrEmpty().not()
                    ) {
                        ViewUtils.show(binding.secondGroup)
                        val amount = response.amount
                        var senderName: String? = null
                        // The LuckyMoney carries only the current user's name and avatar, the
                        // amount and the content. No receiver fields are added on this path.
                        senderName = prefs.userInfo?.displayName

                        val myAvatar = AppUtils.getAvatarPlaceholder(requireBaseActivity(), prefs.userInfo?.avatarUrl, false)
                        val luckyMoney =
                            LuckyMoney(avatarOwner = myAvatar, name = senderName, amount = amount)
                        luckyMoney.message = response.content
                        val imageUrl =
                            AppUtils.getLuckyMoneyThumbUrl(requireBaseActivity(), response.themeId!!)
                        ImageLoader.loadCenterCrop(
                            requireBaseActivity(),
                            imageUrl, binding.avatarImage
                        )
                        binding.avatarImage.setOnClickListener {
                            onTransferThemeClick(luckyMoney, response, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the same bundle as onShareThemeClick. KEY_BUNDLE_ACTION needs the luckyMoney config,
     * a type of 71 or 31 and receiverInfo.
     */
    private fun onTransferThemeClick(themeRequest: LuckyMoney, item: InsuranceItem, view: View) {
        ClickTracker.trackClick(view)
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", themeRequest)
        bundle.putString("KEY_BUNDLE_DATA_ID", item.themeId)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_RECEIVER")
        if (AppSession.getConfig()?.luckyMoney == true) {
            if ((item.transactionType == 71 || item.transactionType == 31) && item.receiverInfo != null) {
                bundle.putBoolean("KEY_BUNDLE_ACTION", true)
            }
        }
        addFragmentToBackStack(
            WebTransferFragment(),
            bundle
        )
    }


    /**
     * Sends each stream to its handler: transactionDetail to onSecondaryDetailChanged,
     * paymentDetail to onPrimaryDetailChanged, billInfo to onTransactionInfoChanged and
     * groupDetail to onResponseDetailChanged. These observers use the fragment as owner, unlike
     * requestTransactionAgain, which uses viewLifecycleOwner.
     */
    override fun setupData() {

        detailViewModel.transactionDetail.observe(this) {
            onSecondaryDetailChanged(it)
        }
        detailViewModel.paymentDetail.observe(this) {
            onPrimaryDetailChanged(it)
        }

        actionViewModel.billInfo.observe(this) {
            onTransactionInfoChanged(it)
        }
        detailViewModel.groupDetail.observe(this) {
            onResponseDetailChanged(it)

        }

    }



    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        when (v?.id) {
            ResourceIds.btnDetailAction -> {
                // Clears the pending payment in prefs before acting, whatever the status.
                prefs.setPendingPayment(null)
                // Statuses 1 and 200 open the home screen, -1 retries with the current
                // transactionType, and any other value, including 0 from a missing status, pops
                // back.
                when (status) {
                    1 -> {
                        when (transactionType) {
                            5, 51, 52, 13 -> {
                                navigateToHome()
                            }
                            else -> {
                                navigateToHome()
                            }
                        }
                    }

                    200 -> navigateToHome()
                    -1 -> requestTransactionAgain(transactionType)
                    else -> {
                        goBack()
                    }
                }
            }

            ResourceIds.imvToolbarLeft -> {
                goBack()
            }

            ResourceIds.btnDetailFail -> {
                openSupport(receiptInfo)
            }

            ResourceIds.imvEye -> {
                toggleItemList()
            }
        }
    }

    override fun setupViews() {
        binding.includedHeader.tvToolbarTitle.text = getString(StringResIds.transactionDetailTitle)
        // These four views send their taps to onClick. The header root gets ignoreClick below
        // instead.
        ViewUtils.setOnClickListeners(
            this,
            binding.includedHeader.imvToolbarLeft,
            binding.actionButton,
            binding.titleText,
            binding.includedHeader.imvEye
        )
        ViewUtils.show(binding.includedHeader.imvEye)
        ViewUtils.hide(binding.includedHeader.imvToolbarRight)
        binding.includedHeader.root.setOnClickListener(ignoreClick)

        val dataID = arguments?.getString("KEY_BUNDLE_DATA")?:""
        transactionType = arguments?.getInt("KEY_BUNDLE_SCREEN")?:0
        actionFlag = arguments?.getBoolean("KEY_BUNDLE_ACTION")?:false

        transactionInfo = TransactionInfo()
        // Types 5, 6, 9, 13, 51 and 52 call loadPaymentDetail, and 8 calls loadCardDetail. Any
        // other type, including the default 0, calls loadTransactionDetail.
        if (transactionType == 5) {
            detailViewModel.loadPaymentDetail(dataID)
        } else if (transactionType == 6) {
            detailViewModel.loadPaymentDetail(dataID)
        } else if (transactionType == 8) {
            detailViewModel.loadCardDetail(dataID)
        } else if (transactionType == 9 ||
            transactionType == 13 ||
            transactionType == 51 ||
            transactionType == 52) {
            detailViewModel.loadPaymentDetail(dataID)
        } else {
            detailViewModel.loadTransactionDetail(dataID)
        }

        // Both adapters start empty. The bind methods fill them with setItems or put a new adapter
        // on secondList.
        itemAdapter = MaskedListAdapter(arrayListOf())
        binding.firstList.apply {
            layoutManager = LinearLayoutManager(requireBaseActivity())
            adapter = itemAdapter
        }

        itemAdapterBottom = MaskedListAdapter(arrayListOf())
        binding.secondList.apply {
            layoutManager = LinearLayoutManager(requireBaseActivity())
            adapter = itemAdapterBottom
        }
    }

    /**
     * A null detail is ignored. The scroll view and action button are revealed in every other
     * case. A non-empty message shows the message bar, and otherwise bindFullDetail runs.
     */
    private fun onPrimaryDetailChanged(detail: InsuranceItem?) {
        detail?.let { item ->
            ViewUtils.show(binding.scrollView)
            ViewUtils.show(binding.actionButton)
            val errStr = item.message
            if (errStr.isNullOrEmpty().not()) {
                this.getBaseActivity()?.showMessageBar(item.message)
            } else {
                bindFullDetail(item)
            }
        }
    }

    /**
     * Failure is detected through errorCode, but the bar shows message. transactionType 4 goes to
     * bindTransferDetail, and every other type, including null, to bindResponseDetail.
     */
    private fun onSecondaryDetailChanged(detail: InsuranceItem?) {
        detail?.let { item ->
            ViewUtils.show(binding.scrollView)
            ViewUtils.show(binding.actionButton)
            val errStr = item.errorCode
            if (errStr.isNullOrEmpty().not()) {
                this.getBaseActivity()?.showMessageBar(item.message)
            } else {
                if (item.transactionType == 4) {
                    bindTransferDetail(item)
                } else {
                    bindResponseDetail(item)
                }
            }
        }
    }

    /**
     * Uses the same error rule as onSecondaryDetailChanged. A response without an errorCode goes
     * to bindSummaryDetail.
     */
    private fun onResponseDetailChanged(it: InsuranceItem?) {
        it?.let { viewData ->
            ViewUtils.show(binding.scrollView)
            ViewUtils.show(binding.actionButton)
            val errStr = viewData.errorCode
            if (errStr.isNullOrEmpty().not()) {
                this.getBaseActivity()?.showMessageBar(viewData.message)
            } else {
                bindSummaryDetail(viewData)
            }
        }
    }


    /**
     * Stores the binding before returning its root, which every other method relies on.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DetailScreenBinding2.inflate(inflater, container, false)
        return binding.root
    }

}
