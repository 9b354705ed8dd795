/*
 * Shows a bill-payment screen. It reads bill, QR or service data from the fragment arguments,
 * lists them as label and value rows, and runs a confirm-and-pay flow through a
 * TransactionSourceSheet bottom sheet. Choosing a promotion, a bank or a bus BankInfo event calls
 * submitPayment (requestBooking), and confirming calls addBillInfo (requestBalance). The LiveData
 * observers in setupData react to the results: they store fees, submit the transaction, forward
 * credential results, or hand a response to an external app. State is shared through AppSession
 * (bankInfo, mobipayRequest, pending transaction), and an event-bus subscription is opened in
 * setupViews and disposed in onDestroy.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import action.ActionData
import app.adapter3.InfoItem
import app.adapter3.TextListAdapter
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.bank.linking.BankLinkFragment
import app.base2.TransactionFragment
import app.bill.BillData
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.bill.MobipayResponse
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import callback.DialogCallback
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import app.ui.binding.SettingsPanelBinding2
import app.dialog.TransactionSourceSheet
import java.util.Locale
import com.google.gson.Gson
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.qr.QrData
import app.ui.text.BaseIntAdapter
import io.reactivex.rxjava3.disposables.Disposable
import feature.service.ServiceViewModel
import app.transaction.TransactionInfo
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import wallet.WalletViewModel

/**
 * Handles back presses itself through BackPressHandler, and gets the transaction helpers
 * (submitTransaction, handleTransactionError, setButtonEnabled) from TransactionFragment.
 */
class PaymentFragment : TransactionFragment(), BackPressHandler {
    /**
     * Holds the most recent sheet only. Each showConfirmTransaction call replaces it, the
     * appResult observer dismisses it, and the transferResult observer fills in or dims it.
     */
    private var confirmDialog: TransactionSourceSheet? = null
    /**
     * Set by openPhoneRechargeDialog and passed to the search fragment as its display name.
     */
    private var displayName: String? = null
    private var selectedPromotion: ActionData? = null
    private lateinit var binding: SettingsPanelBinding2
    private lateinit var adapter: TextListAdapter
    /**
     * The bill being paid. setupViews fills the rows from it, and addBillInfo and submitPayment
     * return early when it is null.
     */
    private var billData: TransactionInfo? = null
    /**
     * Used only when typeAction is KEY_ACTION_MY_BILL, for the title and the service id.
     */
    private var paymentData: BillData? = null
    private var qrData: QrData? = null
    /**
     * Compared with TYPE_SCREEN_BILL in navigateToResult to choose which insufficient-balance
     * payload is sent.
     */
    private var screenTab: String? = null
    /**
     * Captured from a successful appResult. It is later attached to history results and used as
     * the invoice id sent to the external app.
     */
    private var transactionId: String? = null

    private val gatewayViewModel: ServiceViewModel by viewModel()
    private val walletViewModel: WalletViewModel by viewModel()

    /**
     * The last error-free transferResult. addBillInfo copies its cashin and payment fees, so
     * before any such result arrives both fees are sent as null.
     */
    private var pendingResponse: CheckInfoResponse? = null
    /**
     * The selected promotion. Its voucherId goes into both requests, and it is cleared on a
     * general transferResult error or when the bus reports a bank with piType 7.
     */
    private var action: ActionData? = null
    /**
     * Chooses the title layout and the source of the service id. A missing argument becomes an
     * empty string, which falls to the else branches.
     */
    private var typeAction = ""
    /**
     * Set by a not_enough_money error and reset in navigateToResult. addBillInfo reads it only
     * together with piType 1.
     */
    private var insufficientBalance = false
    private var payeeName = ""

    private lateinit var busSubscription: Disposable
    /**
     * Cleared only when a history result reaches handleTransactionError while a mobipay request is
     * present, so onDestroy keeps the pending transaction in that case.
     */
    private var clearStateOnDestroy: Boolean = true

    /**
     * Keeps the binding in a field because almost every handler reads the switch, button or footer
     * through it.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = SettingsPanelBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // Reset bank selection
        AppSession.bankInfo = null

        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                action = bundle.getParcelable("KEY_BUNDLE_ACTION", ActionData::class.java)
                billData = bundle.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
                paymentData = bundle.getParcelable("KEY_BUNDLE_DATA_PAYMENT", BillData::class.java)
                qrData = bundle.getParcelable("KEY_BUNDLE_DATA_QR", QrData::class.java)
            } else {
                action = bundle.getParcelable<Parcelable>("KEY_BUNDLE_ACTION") as? ActionData
                billData = bundle.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? TransactionInfo
                paymentData = bundle.getParcelable<Parcelable>("KEY_BUNDLE_DATA_PAYMENT") as? BillData
                qrData = bundle.getParcelable<Parcelable>("KEY_BUNDLE_DATA_QR") as? QrData
            }
            typeAction = bundle.getString("KEY_BUNDLE_TYPE_ACTION") ?: ""
            screenTab = bundle.getString("KEY_BUNDLE_SCREEN_TAB")
            // Sets the title and the auto-pay switch visibility per entry type. My-bill entries
            // hide the switch and its label, and every other type shows them.
            when (typeAction) {
                "KEY_ACTION_MY_BILL" -> {
                    ViewUtils.hide(binding.firstText)
                    ViewUtils.hide(binding.toggleSwitch)
                    paymentData?.let { btnAction ->
                        binding.footerBinding.titleText.text = btnAction.title
                    }
                }

                "payment" -> {
                    // For a QR entry, finishScanQr runs and the title becomes the QR service name.
                    // Without QR data the title is left unchanged.
                    qrData?.let { qr ->
                        baseActivity?.finishScanQr()
                        binding.footerBinding.titleText.text = qr.serviceName
                    }
                    ViewUtils.show(binding.toggleSwitch)
                    ViewUtils.show(binding.firstText)
                }

                "TYPE_SCREEN_PAYMENT_ELECTRIC_CENTRAL" -> {
                    binding.footerBinding.titleText.text = getString(R.string.txt_bill_payment)
                    ViewUtils.show(binding.toggleSwitch)
                    ViewUtils.show(binding.firstText)
                }

                else -> {
                    billData?.let { data ->
                        // Set title
                        binding.footerBinding.titleText.text =
                            data.billTitle ?: getString(R.string.txt_bill_payment)
                    }
                    ViewUtils.show(binding.toggleSwitch)
                    ViewUtils.show(binding.firstText)
                }
            }
            // Rebuilds the rows from billData. Clearing first keeps a repeated setupViews from
            // duplicating rows.
            billData?.let { data ->
                // Fill data
                items.clear()
                items.add(InfoItem(getString(R.string.bill_provider), data.provider))
                items.add(InfoItem(getString(R.string.bill_fullname), data.fullName))
                // Add contract info based on the bill group
                val groupId = data.groupId
                val licensePlateGroupId = GroupDetail.getLicensePlateGroupId()
                // Picks the label of the contract row. For example, a groupId equal to the phone
                // or second-phone group gets the phone label, the license-plate group gets the
                // plates label, and any other group gets the contact label.
                when (groupId) {
                    licensePlateGroupId -> {
                        items.add(InfoItem(getString(R.string.txt_license_plates), data.contract))
                    }
                    GroupDetail.getPhoneGroupId(), GroupDetail.getSecondPhoneGroupId() -> {
                        items.add(InfoItem(getString(R.string.txt_phone), data.contract))
                    }
                    else -> items.add(InfoItem(getString(R.string.bill_contact), data.contract))
                }
                // Add amount
                val moneyText = AppUtils.formatMoneyStringWithUnit(requireBaseActivity(), data.amount?.toString())
                items.add(InfoItem(getString(R.string.bill_monney), moneyText))

                // Add cycle if available
                data.cycle?.let { cycle ->
                    if (cycle.isNotEmpty()) {
                        items.add(InfoItem(getString(R.string.bill_cycle), cycle))
                    }
                }

                // Set auto pay state
                if (data.autoPay == true) {
                    binding.toggleSwitch.isChecked = true
                }
            }
        }

        // Set up close button
        binding.footerBinding.closeButton.setOnClickListener {
            // Handle back press logic
            closeOrNavigateBack()
        }
        // Set up RecyclerView
        adapter = TextListAdapter(items).apply {
            // The listener does nothing, so tapping a row has no effect.
            setItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
                override fun onItemSelected(position: Int) {}
            })
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Set up action button
        binding.actionButton.setOnClickListener { view ->
            ClickTracker.track(view)
            // Opens the sheet with the session bank, enabled, and the current promotion.
            // Confirming in the sheet leads to addBillInfo through onNext.
            showConfirmTransaction(selectedBankInfo = AppSession.bankInfo, isEnable = true, action = action)
        }
        // The label and the switch have different handlers because a click on the switch has
        // already flipped it before onAgreeClick runs.
        binding.firstText.setOnClickListener { onAgreeToggle() }
        binding.toggleSwitch.setOnClickListener { onAgreeClick() }
        // Subscribe to event bus
        subscribeBusEvents()
    }

    /**
     * Label tap. When the switch is off, it asks for auto-pay consent, and the callback turns the
     * switch on. When the switch is on, it turns it off with no prompt.
     */
    private fun onAgreeToggle() {
        if (!isTermsChecked()) {
            showDialogWithCancel(getString(
                R.string.bill_autopay_confirm, billData?.contract ?: ""),
                "", getString(R.string.btn_accept), getString(R.string.skip),
            object : DialogCallback {
                override fun onResult(dialog: Dialog?) {
                    binding.toggleSwitch.isChecked = true
                    dialog?.dismiss()
                }
            })
        } else {
            binding.toggleSwitch.isChecked = false
        }
    }

    /**
     * Switch tap, after Android has already toggled it. If it is now on, accepting keeps it on and
     * declining turns it back off. Turning it off needs no confirmation.
     */
    private fun onAgreeClick() {
        if (isTermsChecked()) {
            baseActivity?.showConfirmOrDecline(getString(
                R.string.bill_autopay_confirm, billData?.contract ?: ""),
                getString(R.string.btn_accept), getString(R.string.skip), object : DialogCallback {
                override fun onResult(dialog: Dialog?) {
                    binding.toggleSwitch.isChecked = true
                    dialog?.dismiss()
                }
            }, object : DialogCallback {
                override fun onResult(dialog: Dialog?) {
                    binding.toggleSwitch.isChecked = false
                    dialog?.dismiss()
                }
            })
        }
    }

    override fun setupData() {
        // Balance result
        gatewayViewModel.appResult.observe(this) { bookingResponse ->
            if (bookingResponse != null) {
                // Any non-null result closes the sheet first, whatever the outcome.
                confirmDialog?.dismiss()
                // On success, stores the transaction id, submits the transaction as type 6, then
                // saves and caches the bill with the current auto-pay state.
                if (bookingResponse.errorCode.isNullOrEmpty()) {
                    // Save transaction ID
                    transactionId = bookingResponse.transactionId
                    // Create transaction request and perform transaction
                    submitTransaction(bookingResponse, 6, binding.actionButton)
                    billData?.autoPay = binding.toggleSwitch.isChecked
                    billData?.isBill = true
                    sharedPreferences.saveBillData(billData)
                    sharedPreferences.cacheBillData(billData)
                    logScreenEvent("billpayment_authenticate")
                    if (binding.toggleSwitch.isChecked) {
                        logScreenEvent("autopay_add_bill")
                    }
                } else if (bookingResponse.errorCode == "not_enough_money") {
                    insufficientBalance = true
                    navigateToResult()
                    setButtonEnabled(true, binding.actionButton)
                } else {
                    // A message bar is shown only when handleErrorResponse does not deal with the
                    // error.
                    if (!handleErrorResponse(bookingResponse)) {
                        baseActivity?.showMessageBar(bookingResponse.errorMessage)
                    }
                }
            }
        }

        // Booking result
        gatewayViewModel.transferResult.observe(this) { checkResult ->
            if (checkResult != null) {
                // Keeps the fees for addBillInfo and shows the balance in the open sheet.
                if (checkResult.errorCode.isNullOrEmpty()) {
                    pendingResponse = checkResult
                    confirmDialog?.bindBalance(checkResult)
                } else if (checkResult.errorCode == "not_enough_money") {
                    insufficientBalance = true
                } else if (checkResult.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true
                    || checkResult.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payer_amnt") == true
                ) {
                    // Limit errors keep the action button enabled
                } else {
                    // Any other error clears the promotion, dims the sheet and disables the
                    // button. The return skips the enable step below.
                    baseActivity?.showMessageBar(checkResult.errorMessage)
                    // Reset any selected promotions and clear the action
                    action = null
                    confirmDialog?.dimUnavailable()
                    setButtonEnabled(false, binding.actionButton)
                    return@observe
                }
                // Enable action button if data is not null
                setButtonEnabled(true, binding.actionButton)
            }
        }

        // History result
        gatewayViewModel.queryResult.observe(this) { historyResult ->
            if (historyResult != null) {
                // With a mobipay request present, a payee name is stored and passed to the wallet
                // view model. An error-free result without one is treated like the non-mobipay
                // path.
                if (AppSession.mobipayRequest != null) {
                    if (historyResult.errorCode.isNullOrEmpty()) {
                        if (historyResult.payeeName.isNullOrEmpty() == false) {
                            payeeName = historyResult.payeeName ?: ""
                            walletViewModel.setPayeeName(historyResult.payeeName)
                        } else {
                            // Keeps the pending transaction alive past onDestroy for this handoff.
                            clearStateOnDestroy = false
                            historyResult.transactionId = transactionId
                            handleTransactionError(historyResult,
                                6, binding.actionButton, transactionId)
                        }
                    } else {
                        // The error is shown, and the button re-enabled, only when an activity is
                        // visible.
                        activityIfVisible?.let { activity ->
                            activity.dismissBottomSheet()
                            activity.showMessageBar(historyResult.errorMessage)
                            setButtonEnabled(true, binding.actionButton)
                        }
                    }
                } else {
                    // Without a mobipay request, every result is tagged with the saved transaction
                    // id and forwarded.
                    historyResult.transactionId = transactionId
                    handleTransactionError(historyResult,
                        6, binding.actionButton, transactionId)
                }
            }
        }

        // Insurance result
        walletViewModel.insuranceResult.observe(this) { response ->
            if (response != null) {
                // Builds the reply for the external app. Any error message gives status -1 with
                // that message, and otherwise amounts, status, time and receiver details are
                // copied.
                val mobipayResponse = MobipayResponse()
                    if (!response.errorMessage.isNullOrEmpty()) {
                        mobipayResponse.status = -1
                        mobipayResponse.message = response.errorMessage
                    } else {
                        mobipayResponse.amount = response.amount
                        mobipayResponse.status = response.status
                        mobipayResponse.message = response.responseMessage
                        mobipayResponse.paidAt = response.paidAt
                        // The invoice id is the transaction this payment confirmed.
                        mobipayResponse.idInvoice = transactionId
                        response.receiverInfo?.let { info ->
                            mobipayResponse.contract = info.name
                            mobipayResponse.accountName = info.accountName
                            mobipayResponse.signature = info.signature
                        }
                    }
                // Reset session
                AppSession.setPendingTransaction(null)
                baseActivity?.dismissBottomSheet()
                AppLogger.log("----mobipayResponse:---: " + Gson().toJson(mobipayResponse))
                activityIfVisible?.openMobipayApp(mobipayResponse)
                baseActivity?.finish()
            }
        }
    }

    /**
     * Wraps the ids and the credential as strings for the history request. String concatenation
     * turns a null credential into the text null, and for example serviceId 42 becomes the string
     * 42.
     */
    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        val credentialRequest = CredentialRequest(
            "" + transRequest.transactionId,
            "" + transRequest.serviceId,
            "" + credentical
        )
        gatewayViewModel.requestHistory(credentialRequest)
    }

    /**
     * A retry repeats the booking request with the current bank and promotion.
     */
    override fun retryPayment() {
        submitPayment()
    }

    /**
     * Ignored while the loading view shows. Reminder bills and QR entries finish the whole
     * activity, and others go back one step.
     */
    private fun closeOrNavigateBack() {
        val activity = baseActivity
        if (activity != null && !activity.isLoadingVisible) {
            if ((billData?.isRemind == true) || qrData != null) {
                baseActivity?.finish()
            } else {
                navigateBack()
            }
        }
    }

    private fun isTermsChecked(): Boolean {
        return binding.toggleSwitch.isChecked
    }

    //region Event Handlers
    private fun addBillInfo() {
        // Needs billData. With a piType 1 bank and a known shortfall, it shows the
        // insufficient-balance dialog instead of sending a request.
        billData ?: return
        val selectedBankInfo = AppSession.bankInfo
        if ((selectedBankInfo?.piType == 1) && insufficientBalance) {
            navigateToResult()
            return
        }
        val req = BillInfoRequest().apply {
            // The service id comes from the source matching typeAction. If that source is null,
            // serviceId stays unset.
            when (typeAction) {
                "KEY_ACTION_MY_BILL" -> paymentData?.let { serviceId = it.serviceId }
                "payment" -> qrData?.let { serviceId = it.serviceId }
                else -> billData?.let { serviceId = it.providerId }
            }
            billData?.let { data ->
                contract = data.contract
                amount = data.amount
                name = data.fullName
                autoPay = binding.toggleSwitch.isChecked
                cashinFeeAmount = pendingResponse?.cashinFeeAmount
                paymentFeeAmount = pendingResponse?.paymentFeeAmount
            }
            // The voucher id goes through toInt, so it is sent in whole-number form.
            action?.voucherId?.let { voucher = it.toInt().toString() }
            idPiType = selectedBankInfo?.piType
            idPiFrom = selectedBankInfo?.piFrom
            // Type 6 matches the value passed to submitTransaction and handleTransactionError.
            idTxnType = 6
            // accountName is set only when the mobipay request carries one.
            AppSession.mobipayRequest?.accountName?.let { accountName = it }
        }
        gatewayViewModel.requestBalance(req)
        // Add bill log
        logScreenEvent("billpayment_add_info")
    }

    /**
     * Reacts only to successful BankInfo events for a bill with an amount above zero. For example,
     * an amount of 0 or null ignores the event, and piType 7 drops the promotion before
     * re-booking.
     */
    private fun onBusEvent(event: Any) {
        when (event) {
            is BankInfo -> {
                billData?.amount?.takeIf { it > 0 }?.let {
                    if (event.isSuccess == true) {
                        if (event.piType == 7 && action != null) {
                            action = null
                        }
                        // Immediately call checkInfo after bank state change.
                        submitPayment()
                    }
                }
            }
        }
    }
    //endregion

    //region Helper Methods
    private fun searchAndPass(displayName: String?) {
        // Passes the current promotion to the search screen under the bill data key.
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", action)
        }
        val fragment = PhoneRechargeSearchFragment(
            displayName,
            object : PhoneRechargeSearchFragment.SelectionListener {
                // After a choice, restores the status bar color, stores the promotion, and reopens
                // the sheet disabled until a new transferResult enables it.
                override fun onSelect(action: ActionData?) {
                    baseActivity?.applyStatusBarColor()
                    this@PaymentFragment.action = action
                    showConfirmTransaction(selectedBankInfo = AppSession.bankInfo, isEnable = false, action = this@PaymentFragment.action)
                }
            })
        addFragmentToBackStack(fragment, bundle)
    }

    /**
     * Builds a booking request from the bill, the session bank and the promotion. The service id
     * rule is the same as in addBillInfo.
     */
    private fun submitPayment() {
        val req = BillInfoRequest().apply {
            when (typeAction) {
                "KEY_ACTION_MY_BILL" -> paymentData?.let { serviceId = it.serviceId }
                "payment" -> qrData?.let { serviceId = it.serviceId }
                else -> billData?.let { serviceId = it.providerId }
            }
        }
        // Stops before any request when there is no bill.
        val data = billData ?: return
        req.apply {
            contract = data.contract
            amount = data.amount
            val selectedBankInfo = AppSession.bankInfo
            // With no bank chosen, piType 1 is sent with no piFrom.
            if (selectedBankInfo == null) {
                idPiType = 1
            } else {
                AppSession.bankInfo = selectedBankInfo
                idPiType = selectedBankInfo.piType
                idPiFrom = selectedBankInfo.piFrom
            }
            feeMerchant = data.feeMerchant
            action?.voucherId?.let { voucher = it.toInt().toString() }
        }

        // The outcome comes back through the setupData observers.
        gatewayViewModel.requestBooking(req)
    }

    /**
     * Always resets the shortfall flag. From the bill tab it sends a fresh TransactionInfo marked
     * not-enough-money, and otherwise it sends billData tagged with typeAction.
     */
    private fun navigateToResult() {
        insufficientBalance = false
        billData?.isBill = true
        if (screenTab == "TYPE_SCREEN_BILL") {
            AppSession.setBillScreen(true)
            baseActivity?.showInsufficientBalanceDialog(
                TransactionInfo(
                    fromBillScreen = true,
                    qrData = qrData,
                    screenTab = screenTab,
                    notEnoughMoney = true
                )
            )
        } else {
            billData?.typeScreen = typeAction
            baseActivity?.showInsufficientBalanceDialog(billData)
        }
    }

    /**
     * Creates a new sheet on each call, and its listener routes promotion, bank and confirm
     * actions back into this fragment.
     */
    private fun showConfirmTransaction(
        selectedBankInfo: BankInfo?,
        isEnable: Boolean,
        action: ActionData?
    ) {
        // Show payment confirmation dialog
        confirmDialog = TransactionSourceSheet(
            requireBaseActivity(),
            selectedBankInfo,
            isEnable,
            "myWallet",
            action,
            object : TransactionSourceSheet.TransactionListener {
                // Start selection action
                override fun onItemSelected(action: ActionData?) {
                    // Choosing a source stores the promotion and re-runs booking to refresh fees
                    // and balance.
                    this@PaymentFragment.action = action
                    submitPayment()
                }

                // Open promotion selector
                override fun onCancel2() {
                    openPhoneRechargeDialog()
                }

                // Open bank/wallet selector
                override fun onDone() {
                    openWalletDialog()
                }

                // Confirm and submit bill info
                override fun onNext() {
                    addBillInfo()
                }
            })
        // Non-null here, since it was assigned just above.
        confirmDialog!!
            .show(
                childFragmentManager,
                "CONFIRM_TRANSACTION"
            )
    }

    private fun openPhoneRechargeDialog() {
        // A paid bill uses the paid title, and otherwise the provider id is passed.
        displayName = if (billData?.isPaid == true)
            getString(R.string.txt_bill_paid_title)
        else billData?.providerId

        searchAndPass(displayName)
    }

    /**
     * Opens the bank or wallet picker. A selection reopens the sheet with that bank, disabled
     * until new results arrive.
     */
    private fun openWalletDialog() {
        // Open bank/wallet selector
        val fragment = BankLinkFragment().setup(
            "myWallet",
            AppSession.bankInfo,
            object : BankLinkFragment.BankSelectListener {
                override fun onBankSelected(bankInfo: BankInfo?) {
                    // Show confirmation dialog with updated info
                    showConfirmTransaction(selectedBankInfo = bankInfo, isEnable = false, action = action)
                }
            })
        addFragmentToBackStack(fragment, null)
    }

    //endregion

    //region Lifecycle Methods
    override fun onDestroy() {
        // Clears the pending transaction unless a handoff asked to keep it, and always marks
        // payment as no longer in progress.
        super.onDestroy()
        if (clearStateOnDestroy == true)
            AppSession.setPendingTransaction(null)
        sharedPreferences.setPaymentInProgress(false)
        disposeBusSubscription()
    }

    /**
     * Disposes only if not already disposed, so repeated calls are harmless.
     */
    fun disposeBusSubscription() {
        if (!busSubscription.isDisposed) {
            busSubscription.dispose()
        }
    }

    private fun subscribeBusEvents() {
        // Listens to every bus event type, and onBusEvent filters out all but BankInfo.
        busSubscription = EventBus.listen(Any::class.java)
            .subscribe { event -> onBusEvent(event) }
    }

    /**
     * Always reports the back press as consumed, so the host never applies its own back handling
     * here.
     */
    override fun onBackPressed(): Boolean {
        closeOrNavigateBack()
        return true // Always handle back press
    }
    //endregion
    private val items: ArrayList<InfoItem> = arrayListOf<InfoItem>()

    companion object {
        // The bundle should hold the KEY_BUNDLE keys read in setupViews, and missing keys leave
        // their fields null or empty.
        fun newInstance(bundle: Bundle): PaymentFragment {
            val fragment = PaymentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
