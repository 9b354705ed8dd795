/*
 * Shows one bill's details and pays it through a check, create, confirm sequence. The action type
 * read from the arguments picks the flow: ordinary bills, the HUE, HUES_DVC and FPT_EDU variants,
 * "KEY_ACTION_MY_BILL" or QR "payment". setupViews fills the info list and a checkable or radio
 * bill list and computes totalAmount. The main button opens a TransactionSourceSheet, and choosing
 * a source or promotion re-runs the bill check. The LiveData observers registered in setupData
 * route each server reply to handleDateSelection, handleDataCreate or handleDataConfirm. The
 * shared state those handlers read and write is totalAmount, promotion, selectedDate, transId and
 * AppSession.bankInfo.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.CheckableItemAdapter
import app.adapter3.InfoItem
import app.adapter3.RadioListAdapter
import app.adapter3.TextListAdapter
import app.base2.TransactionFragment
import app.bill.AdditionalBill
import app.bill.BillData
import app.bill.BillDetailHueResponse
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.bill.MobipayResponse
import app.bill.ProviderHues
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.ui.binding.MainPanelBinding
import callback.DialogCallback
import app.feedback.viewmodel.FeedbackViewModel
import com.google.gson.Gson
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.transaction.TransactionInfo
import action.ActionData
import app.qr.QrData
import com.renlaria.cyvomex.foxsdk.R
import app.payment.model.ScanQrRequest
import feature.service.ServiceViewModel
import app.dialog.TransactionSourceSheet
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.billing.CardResponse
import view.ClickTracker
import view.ViewUtils
import wallet.WalletViewModel
import app.bank.linking.BankLinkFragment as SourceSelectFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.GroupDetail
import java.util.Locale

/**
 * Acts as the back-press handler and the click listener for its own views. The three view models
 * come from Koin and are resolved lazily on first use.
 */
class BillPaymentFragment2 : TransactionFragment(), BackPressHandler, View.OnClickListener {

    /**
     * Service code handed to PhoneRechargeSearchFragment; showRechargeDialog chooses it per flow
     * before each search.
     */
    private var rechargeCode: String? = null
    /**
     * Account passed to the promotion search; it is set from updateData's zone, cleared for
     * ordinary bills, or taken from a successful check reply's customerNumber.
     */
    private var accountNo: String? = null
    /**
     * Running total sent as the amount in every request. It starts as the sum of the preselected
     * bills and is then raised or lowered by the list adapters' selection callbacks.
     */
    private var totalAmount = 0L
    private var screenName: String? = null
    /**
     * Sheet currently shown; each openConfirmTransaction replaces it, and back-stack changes,
     * destroy, check errors and create replies dismiss it.
     */
    private var confirmDialog: TransactionSourceSheet? = null
    private var screenTab: String? = null
    private var dataId: String? = null
    /**
     * Recomputed from actionType every time the sheet is opened, so it never goes stale.
     */
    private var isEnvHue = false
    private var promotion: ActionData? = null
    private var isFptEdu = false
    /**
     * Hue bill details from the arguments; when present, the radio list of hue or profile bills is
     * built in setupViews.
     */
    private var hueData: BillDetailHueResponse? = null
    /**
     * Provider record whose code, zone and id take priority over hueData's own values in
     * sendCreateOrUpdate.
     */
    private var updateData: ProviderHues? = null
    private lateinit var adapterBillHue: RadioListAdapter
    /**
     * Set only in the "hue.huewaco" branch, where the radio list allows a single bill and bills
     * are not preselected.
     */
    private var hueBillFlag = false
    /**
     * Reply from the education create call; its txnId is sent back in performTransaction's
     * education confirm.
     */
    private var qrData: QrData? = null
    /**
     * Assigned only by prepareFptEduRequest, so fillFptEduRequest must run after it or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mRequestFptEdu: ScanQrRequest
    private lateinit var binding: MainPanelBinding
    private lateinit var adapter: TextListAdapter
    /**
     * Created only in the paymentData branch that is not "hue.huewaco"; that branch is the only
     * code that touches it.
     */
    private lateinit var adapterBill: CheckableItemAdapter

    val gatewayViewModel: ServiceViewModel by viewModel()

    val walletViewModel: WalletViewModel by viewModel()

    val billViewModel: FeedbackViewModel by viewModel()

    /**
     * Rows for the TextListAdapter; setupViews clears and refills the list before the adapter is
     * built from it.
     */
    private var infoItems = ArrayList<InfoItem>()
    /**
     * Empty starting list given to both bill adapters; the real bills arrive later through
     * setItems or updateItems.
     */
    private val adapterItems = ArrayList<AdditionalBill>()

    private var paymentData: TransactionInfo? = null
    private var myBillData: BillData? = null
    /**
     * QR data; a non-null value makes closeScreen finish the activity instead of popping the back
     * stack.
     */
    private var scanData: QrData? = null

    /**
     * Set from a create reply's transId or from an education confirm's token, and copied onto
     * confirm results before they are handed on.
     */
    private var transId: String? = null
    /**
     * Last successful check reply; it supplies checkId, transToken and traceId to the create and
     * education requests.
     */
    private var selectedDate: CheckInfoResponse? = null
    /**
     * Seeded from the bill's default promotion when its id is above zero, and cleared when a
     * source of type 7 is picked.
     */
    private var pendingPromotion: ActionData? = null

    /**
     * Set to true after a "not_enough_money" reply; submitAddInfo then sends a source of type 1
     * straight to top-up.
     */
    private var hasNotEnoughMoney = false
    /**
     * Confirm token kept so the mobipay observer can copy it into the MobipayResponse it returns.
     */
    private var pendingMessage = ""
    /**
     * Becomes false once a token-less confirm is handed to handleDataConfirmError, so onDestroy
     * then leaves the session's payment request in place.
     */
    private var isCleanupNeeded = true
    /**
     * Empty when the argument is missing, which sends every when-switch to its else branch.
     */
    private var actionType = ""
    /**
     * Any change to the activity's back stack dismisses a visible sheet, so it does not stay over
     * the screen pushed on top of it.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        dismissConfirmDialog()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflated without attaching; the container attaches the returned root.
        binding = MainPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registers the click targets and the back-stack listener; onDestroy removes the listener, and
     * the two calls must stay paired.
     */
    private fun setupViews4() {
        val btnOk = binding.btnOK
        val tvAutoBill = binding.tvAutoBill
        val imvToolbarLeft = binding.toolbar.imvToolbarLeft
        val swAutoPay = binding.swAutoPay

        ViewUtils.setOnClick(this, btnOk, tvAutoBill, imvToolbarLeft, swAutoPay)

        // The activity's fragment manager outlives this fragment, so skipping the removal in
        // onDestroy would keep this fragment reachable.
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)
    }

    /**
     * The isVisible check means a sheet that was created but is not showing is left alone.
     */
    private fun dismissConfirmDialog() {
        if (confirmDialog?.isVisible == true) {
            confirmDialog?.dismiss()
        }
    }

    /**
     * Pushes the source chooser with the current session source; a pick reopens the sheet with
     * that source, no add option and the current promotion.
     */
    private fun showWalletPicker() {
        addFragmentToBackStack(
            SourceSelectFragment().setup(
                "myWallet",
                AppSession.bankInfo,
                object : SourceSelectFragment.BankSelectListener {
                    override fun onBankSelected(source: BankInfo?) {
                        // Example: picking a type 7 source drops pendingPromotion, while the
                        // promotion passed to the sheet is kept.
                        if (source?.sourceType() == 7) {
                            pendingPromotion = null
                        }
                        openConfirmTransaction(source, false, promotion)
                    }
                }), null
        )
    }

    /**
     * Builds a new sheet on every call. Its listener routes a promotion change to a fresh bill
     * check, whose reply reaches the sheet through setCheckInfo, and routes a promotion or source
     * request to the search or chooser screens.
     */
    private fun openConfirmTransaction(sources: BankInfo?, showAdd: Boolean, promotion: ActionData?) {

        isEnvHue = actionType == "TYPE_SCREEN_PAYMENT_ENV_HUE"

        confirmDialog =
            TransactionSourceSheet(
                requireBaseActivity(), sources, showAdd, "myWallet", isEnvHue, promotion,
                object :
                    TransactionSourceSheet.TransactionListener {
                    override fun onPromotionChanged(action: ActionData?) {
                        this@BillPaymentFragment2.promotion = action
                        submitBillRequest()
                    }

                    override fun onSelectPromotion() {
                        showRechargeDialog()
                    }

                    override fun onSelectSource() {
                        showWalletPicker()
                    }

                    // FPT_EDU and HUES_DVC go to the education confirm, ENV_HUE creates the hue
                    // bill directly, and every other type creates an ordinary bill through
                    // submitAddInfo.
                    override fun onConfirm() {
                        when (actionType) {
                            "TYPE_SCREEN_PAYMENT_FPT_EDU" -> sendPaymentRequest()
                            "TYPE_SCREEN_PAYMENT_ENV_HUE" -> sendCreateOrUpdate(true)
                            "TYPE_SCREEN_PAYMENT_HUES_DVC" -> sendPaymentRequest()
                            else -> submitAddInfo()
                        }
                    }
                })

        // Shown with the child fragment manager, so the sheet is tied to this fragment.
        confirmDialog?.show(childFragmentManager, "CONFIRM_TRANSACTION")
    }

    /**
     * Chooses what the promotion search is filtered by. Mobile services use the default promotion
     * string, the hue flows pass the provider zone as account, and ordinary bills pass the service
     * code with no account. FPT_EDU clears only the code and keeps any earlier accountNo.
     */
    private fun showRechargeDialog() {
        if (paymentData?.isMobileService() == true) {
            rechargeCode = getString(R.string.txt_promotion_default)
        } else {
            when (actionType) {
                "TYPE_SCREEN_PAYMENT_FPT_EDU" -> {
                    rechargeCode = null
                }

                "TYPE_SCREEN_PAYMENT_HUES_DVC",
                "TYPE_SCREEN_PAYMENT_ENV_HUE" -> {
                    rechargeCode = null
                    accountNo = updateData?.zone()
                }

                else -> {
                    accountNo = null
                    rechargeCode = paymentData?.serviceCode()
                }
            }
        }

        // The current promotion goes along so the search screen can show the current selection.
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", promotion)
        }
        val fragment = PhoneRechargeSearchFragment(
            rechargeCode,
            object : PhoneRechargeSearchFragment.OnPromotionSelectedListener {
                // The search screen is popped first, then the sheet is reopened with the session
                // source and the chosen promotion.
                override fun onPromotionSelected(action: ActionData?) {
                    goActivity()?.goBack()
                    promotion = action
                    openConfirmTransaction(AppSession.bankInfo, false, promotion)
                }
            },
            accountNo
        )
        addFragmentToBackStack(fragment, bundle)
    }

    /**
     * Builds the education check request from the provider code, customer code, session source and
     * totalAmount, then starts checkEduBill. Its reply comes back through checkEduResult to
     * handleDateSelection, and the same request object is completed later by fillFptEduRequest.
     */
    fun prepareFptEduRequest() {
        val source = AppSession.bankInfo
        mRequestFptEdu = ScanQrRequest(
            null, null, null,
            paymentData?.providerCode(),
            paymentData?.customerCode(),
            null, null, null, null, null, null, null, null,
            source?.sourceType(),
            source?.sourceId()
        ).also {
            it.setTotal(totalAmount)
        }
        // The selected promotion wins; otherwise fall back to the one stored with the bill
        val promotionId = promotion?.promotionId()?.toString()
            ?: paymentData?.defaultPromotionId()?.toString()
        // The fallback only covers a null id. Example: a selected promotion with id -1 and a bill
        // default of 12 gives "-1", which this check rejects, so no promotion is sent.
        if (!promotionId.isNullOrEmpty() && promotionId != "-1" && promotionId != "null") {
            mRequestFptEdu.setPromotion(promotionId)
        }
        billViewModel.checkEduBill(mRequestFptEdu)
    }

    /**
     * The observers use the fragment itself as lifecycle owner. Create replies go to
     * handleDataCreate, check replies (the education check included) go to handleDateSelection,
     * and confirm replies go to handleDataConfirm.
     */
    override fun setupData() {
        gatewayViewModel.createBillResult().observe(this) { data ->
            data?.let { handleDataCreate(it) }
        }

        gatewayViewModel.createHueBillResult().observe(this) { step -> step?.let { handleDataCreate(it) } }

        gatewayViewModel.checkBillResult().observe(this) { date ->
            date?.let { handleDateSelection(it) }
        }

        gatewayViewModel.checkHueBillResult().observe(this) { date ->
            if (date != null) {
                handleDateSelection(date)
            }
        }

        gatewayViewModel.confirmBillResult().observe(this) { data ->
            data?.let { handleDataConfirm(it) }
        }

        gatewayViewModel.confirmHueBillResult().observe(this) { data ->
            data?.let { handleDataConfirm(it) }
        }

        // Last step of a token confirm. It copies the mobipay result into a MobipayResponse,
        // clears the session payment request, returns the result to the activity when it is
        // visible and finishes the activity.
        walletViewModel.mobipayResult().observe(this) { mobipayResponse ->
            mobipayResponse?.let {
                val response = MobipayResponse()
                // Any non-empty error message gives status -1 with that message, and no amount,
                // transaction or bill fields are copied.
                if (it.errorMessage()?.isNotEmpty() == true) {
                    response.status = -1
                    response.message = it.errorMessage()
                } else {
                    response.setPaidAmount(it.paidAmount())
                    response.status = it.status()
                    response.message = it.message()
                    response.setTransactionNo(it.transactionNo())
                    response.setToken(pendingMessage)

                    it.detail()?.let { billData ->
                        response.setBillCode(billData.billCode())
                        response.setAccountNo(billData.accountNo())
                        response.setOrderId(billData.orderId())
                    }
                }
                AppSession.setPaymentRequest(null)
                goActivity()?.hideLoading()
                AppLogger.log("----mobipayResponse:---: ${Gson().toJson(response)}")
                goActivityIfVisible()?.returnPaymentResult(response)
                goActivity()?.finish()
            }
        }

        billViewModel.checkEduResult().observe(this) { data ->
            data?.let { handleDateSelection(it) }
        }

        // Reply to sendPaymentRequest; on success the education request built by
        // prepareFptEduRequest is completed and submitted.
        gatewayViewModel.eduConfirmResult().observe(this) {
            it?.let {
                if (it.errorCode()?.isNotEmpty() == true) {
                    goActivity()?.showErrorDialog(it.errorMessage())
                } else fillFptEduRequest(it)
            }
        }

        billViewModel.createEduResult().observe(this) {
            it?.let {
                if (it.errorCode()?.isNotEmpty() == true) {
                    // The flag is set after goTopUp because goTopUp resets it to false.
                    if (it.errorCode() == "not_enough_money") {
                        goTopUp()
                        hasNotEnoughMoney = true
                        setButtonEnabled(true, binding.btnOK)
                    } else {
                        goActivity()?.showErrorDialog(it.errorMessage())
                    }
                } else {
                    // Stored for performTransaction, which needs its txnId. The request code,
                    // txnId and reference id are wrapped into a PaymentRequest for
                    // submitTransaction with type 6.
                    qrData = it
                    val paymentReq = PaymentRequest(
                        null, null, null, null,
                        it.requestCode(),
                        null,
                        it.txnId(),
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        it.referenceId()
                    )
                    submitTransaction(paymentReq, 6, binding.btnOK)
                }
            }
        }

        billViewModel.confirmEduResult().observe(this) {
            it?.let {
                // The token becomes transId before handleDataConfirm, which attaches transId when
                // there is no token to check.
                transId = it.token()
                handleDataConfirm(it)
            }
        }
    }

    /**
     * Always consumes the press; closeScreen does nothing while the loading indicator is visible.
     */
    override fun onBackPressed(): Boolean {
        closeScreen()
        return true
    }

    override fun onClick(view: View?) {
        ClickTracker.track(view)
        when (view?.id) {
            R.id.mainActionButton ->
                openConfirmTransaction(AppSession.bankInfo, true, promotion)

            // Turning auto-pay on needs the user to accept a dialog that names the contract code;
            // turning it off happens at once.
            R.id.tvAutoBill -> {
                if (!isAutoPayChecked) {
                    showDialogWithCancel(
                        getString(R.string.txt_autopay_confirm, paymentData?.contractCode() ?: ""),
                        "",
                        getString(R.string.btn_accept),
                        getString(R.string.skip),
                        object : DialogCallback {
                            override fun onAccept(dialog: Dialog?) {
                                binding.swAutoPay.isChecked = true
                                dialog?.dismiss()
                            }
                        }
                    )
                } else {
                    binding.swAutoPay.isChecked = false
                }
            }

            // Reads the switch state after the tap. When it is on, the dialog's first callback
            // only dismisses and the second unchecks the switch.
            R.id.toggleSwitch -> {
                if (isAutoPayChecked) {
                    goActivity()?.showConfirmDialog(
                        getString(
                            R.string.txt_autopay_confirm,
                            paymentData?.contractCode() ?: ""
                        ),
                        getString(R.string.btn_accept),
                        getString(R.string.skip),
                        object : DialogCallback {
                            override fun onAccept(dialog: Dialog?) {
                                dialog?.dismiss()
                            }
                        },
                        object : DialogCallback {
                            override fun onAccept(dialog: Dialog?) {
                                binding.swAutoPay.isChecked = false
                                dialog?.dismiss()
                            }
                        })
                }
            }

            R.id.imvToolbarLeft -> {
                closeScreen()
            }
        }
    }

    /**
     * Session cleanup runs after super.onDestroy and is skipped once a confirm has been handed
     * off. The bill-flow preference is reset whatever happens.
     */
    override fun onDestroy() {
        dismissConfirmDialog()
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        super.onDestroy()
        if (isCleanupNeeded) {
            AppSession.setPaymentRequest(null)
        }
        appPreferences().setBillFlow(false)
    }

    /**
     * Clears the session source so each visit starts without a chosen source, reads every
     * argument, sets titles and subtitles per action type, then builds the info rows and bill list
     * that seed totalAmount.
     */
    override fun setupViews() {
        setupViews4()
        AppSession.bankInfo = null
        setButtonEnabled(true, binding.btnOK)

        arguments?.let { args ->
            paymentData = args.getParcelableCompat("KEY_BUNDLE_DATA")
            hueData = args.getParcelableCompat("KEY_BUNDLE_DATA_HUE")
            myBillData = args.getParcelableCompat("KEY_BUNDLE_DATA_PAYMENT")
            screenName = args.getString("KEY_BUNDLE_SCREEN")
            actionType = args.getString("KEY_BUNDLE_TYPE_ACTION") ?: ""
            scanData = args.getParcelableCompat("KEY_BUNDLE_DATA_QR")
            screenTab = args.getString("KEY_BUNDLE_SCREEN_TAB")
            dataId = args.getString("KEY_BUNDLE_DATA_ID")
            // The same bundle as args, read through the nullable property.
            promotion = arguments?.getParcelableCompat("KEY_BUNDLE_ACTION")
            updateData = arguments?.getParcelableCompat("KEY_BUNDLE_UPDATE")

            when (actionType) {
                "payment" -> {
                    scanData?.also { d ->
                        goActivity()?.onQrPayment()
                        binding.toolbar.tvToolbarTitle.text =
                            d.title()
                    }
                }

                "TYPE_SCREEN_PAYMENT_HUES_DVC" -> {
                    ViewUtils.gone(binding.cardBottom)
                    ViewUtils.gone(binding.swAutoPay)
                    binding.subtitleText.text = getString(R.string.txt_hues_info)
                    binding.valueText.text = getString(R.string.txt_profile_info)
                    binding.toolbar.tvToolbarTitle
                        .text = getString(R.string.txt_payment)
                }

                "TYPE_SCREEN_PAYMENT_ENV_HUE" -> {
                    binding.subtitleText.text = getString(R.string.txt_env_hue_info)
                    binding.toolbar.tvToolbarTitle
                        .text = getString(R.string.txt_env_hue_title)
                }

                "KEY_ACTION_MY_BILL" -> {
                    ViewUtils.gone(binding.cardBottom)
                    ViewUtils.gone(binding.swAutoPay)
                    myBillData?.let { binding.toolbar.tvToolbarTitle.text = it.billTitle() }
                }

                else -> {
                    paymentData?.also { d ->
                        binding.toolbar.tvToolbarTitle.text =
                            d.serviceName() ?: getString(R.string.txt_payment)
                    }
                }
            }

            // Runs before the CheckableItemAdapter is built, so the isFptEdu value that adapter
            // receives is already set.
            if (actionType == "TYPE_SCREEN_PAYMENT_FPT_EDU") {
                binding.subtitleText.text = getString(R.string.tt_student_info)
                isFptEdu = true
            }

            // The hue path hides the auto-bill text and the header and uses the radio adapter with
            // each bill's hueAmount.
            hueData?.also { hue ->
                ViewUtils.gone(binding.tvAutoBill)
                ViewUtils.gone(binding.headerBinding.headerView)
                adapterBillHue = RadioListAdapter(requireBaseActivity(), adapterItems,
                    object : RadioListAdapter.OnItemSelectedListener {
                        override fun onItemSelected(response: AdditionalBill, isSelected: Boolean) {
                            // Example: two preselected bills of 100 and 50 give 150; deselecting
                            // the 50 gives 100, and reaching 0 or less disables the button.
                            totalAmount =
                                if (isSelected) totalAmount + (response.hueAmount() ?: 0L)
                                else totalAmount - (response.hueAmount() ?: 0L)

                            if (totalAmount > 0L) {
                                setButtonEnabled(true, binding.btnOK)
                            } else {
                                setButtonEnabled(false, binding.btnOK)
                            }
                            updateTotalText()
                        }
                    })

                binding.listView.layoutManager = LinearLayoutManager(activity)
                binding.listView.adapter = adapterBillHue

                infoItems.clear()
                if (actionType == "TYPE_SCREEN_PAYMENT_HUES_DVC") {
                    infoItems.add(InfoItem(getString(R.string.txt_staff_unit), hue.staffUnit()))
                    infoItems.add(InfoItem(getString(R.string.txt_profile_code), hue.profileCode()))
                    infoItems.add(InfoItem(getString(R.string.txt_payer_name), hue.payer()?.name()))
                    if (!hue.profileBills().isNullOrEmpty()) {
                        ViewUtils.visible(binding.billListLayout)
                        // Every profile bill starts selected. The sum parses amountText as Int, so
                        // text that is not a number counts as 0; for example "1500" and "abc" give
                        // 1500.
                        hue.profileBills()!!.forEach { it.setSelected(true) }
                        adapterBillHue.setItems(hue.profileBills()!!)
                    } else {
                        ViewUtils.gone(binding.billListLayout)
                    }
                    val sum = hue.profileBills()?.sumOf { it.amountText()?.toIntOrNull() ?: 0 }
                    totalAmount += (sum ?: 0).toLong()
                } else {
                    infoItems.add(InfoItem(getString(R.string.bill_provider), updateData?.supplierName()))
                    infoItems.add(InfoItem(getString(R.string.bill_fullname), hueData?.fullName()))
                    infoItems.add(InfoItem(getString(R.string.txt_customer_code), hueData?.hueCustomerCode()))
                    if (!hue.hueBills().isNullOrEmpty()) {
                        ViewUtils.visible(binding.billListLayout)
                        hue.hueBills()!!.forEach { it.setSelected(true) }
                        adapterBillHue.setItems(hue.hueBills())
                    } else {
                        ViewUtils.gone(binding.billListLayout)
                    }
                    // The sum is built in Int from each hueAmount and widened to Long afterwards.
                    val sum = hue.hueBills()?.sumOf { (it.hueAmount() ?: 0L).toInt() }
                    totalAmount += (sum ?: 0).toLong()
                }
                updateTotalText()
            }

            paymentData?.also { info ->
                val defaultPromotion = info.defaultPromotionId()
                // Only a positive default id becomes pendingPromotion; null, zero or negative ids
                // are ignored.
                if (defaultPromotion != null && defaultPromotion > 0) {
                    pendingPromotion = ActionData(info.defaultPromotionId(), info.defaultPromotionCode())
                }

                // Either the action type or the provider key being "hue.huewaco" selects the
                // single-choice radio branch instead.
                if (actionType != "hue.huewaco" && paymentData?.providerKey() != "hue.huewaco") {
                    adapterBill = CheckableItemAdapter(requireBaseActivity(), adapterItems,
                        object : CheckableItemAdapter.OnItemCheckedListener {
                            override fun onItemChecked(response: AdditionalBill, isChecked: Boolean) {
                                totalAmount =
                                    if (isChecked) totalAmount + (response.amount() ?: 0L)
                                    else totalAmount - (response.amount() ?: 0L)

                                if (totalAmount > 0L) {
                                    setButtonEnabled(true, binding.btnOK)
                                } else {
                                    setButtonEnabled(false, binding.btnOK)
                                }
                                updateTotalText()
                            }
                        }, isFptEdu)

                    binding.listView.layoutManager = LinearLayoutManager(activity)
                    binding.listView.adapter = adapterBill

                    infoItems.clear()
                    when (actionType) {
                        "TYPE_SCREEN_PAYMENT_FPT_EDU" -> {
                            infoItems.add(InfoItem(getString(R.string.bill_provider), info.providerName()))
                            ViewUtils.gone(binding.tvAutoBill)
                            infoItems.add(InfoItem(getString(R.string.tt_edu), info.schoolName()))
                            infoItems.add(InfoItem(getString(R.string.txt_your_name), info.customerName()))
                            infoItems.add(InfoItem(getString(R.string.tt_student_code), info.contractCode()))
                        }

                        "TYPE_SCREEN_PAYMENT_HUES_DVC" -> {
                            infoItems.add(InfoItem(getString(R.string.txt_staff_unit), info.unitName()))
                            infoItems.add(InfoItem(getString(R.string.txt_profile_code), info.contractCode()))
                            infoItems.add(InfoItem(getString(R.string.txt_payer_name), info.customerName()))
                        }

                        else -> {
                            infoItems.add(InfoItem(getString(R.string.bill_provider), info.providerName()))
                            infoItems.add(InfoItem(getString(R.string.bill_fullname), info.customerName()))
                            when (info.billType()) {
                                GroupDetail.licensePlateType() ->
                                    infoItems.add(InfoItem(getString(R.string.txt_license_plates), info.contractCode()))

                                GroupDetail.phoneType(),
                                GroupDetail.mobileType() ->
                                    infoItems.add(InfoItem(getString(R.string.txt_phone), info.contractCode()))

                                else ->
                                    infoItems.add(InfoItem(getString(R.string.bill_contact), info.contractCode()))
                            }

                            // A positive bill amount shows the auto-bill option and an amount row;
                            // otherwise a paid-status row (flag 1) is shown and auto-bill is
                            // hidden.
                            if ((info.billAmount() ?: 0L) > 0L) {
                                ViewUtils.visible(binding.tvAutoBill)
                                infoItems.add(
                                    InfoItem(
                                        getString(R.string.bill_monney),
                                        AppUtils.formatMoney(requireBaseActivity(), info.billAmount()?.toString())
                                    )
                                )
                            } else {
                                ViewUtils.gone(binding.tvAutoBill)
                                infoItems.add(
                                    InfoItem(
                                        getString(R.string.bill_stage),
                                        getString(R.string.bill_stage_paid),
                                        1
                                    )
                                )
                            }

                            if (!info.billCycle().isNullOrEmpty()) {
                                infoItems.add(InfoItem(getString(R.string.bill_cycle), info.billCycle()))
                            }
                        }
                    }

                    // FPT Edu and HUES DVC bills come from a separate list
                    val useEduBills = isFptEdu || actionType == "TYPE_SCREEN_PAYMENT_HUES_DVC"
                    if (!useEduBills) {
                        if (!info.bills().isNullOrEmpty()) {
                            ViewUtils.visible(binding.billListLayout)
                            info.bills()!!.forEach { it.setSelected(true) }
                            adapterBill.updateItems(info.bills())
                        } else {
                            ViewUtils.gone(binding.billListLayout)
                        }
                    } else {
                        if (!info.eduBills().isNullOrEmpty()) {
                            ViewUtils.visible(binding.billListLayout)
                            info.eduBills()!!.forEach { it.setSelected(true) }
                            adapterBill.updateItems(info.eduBills())
                        } else {
                            ViewUtils.gone(binding.billListLayout)
                        }
                    }

                    // Only a true value sets the switch; null or false leaves it as it was.
                    if (info.isAutoPay() == true) {
                        binding.swAutoPay.isChecked = true
                    }

                    val selectedAmount = if (!useEduBills) {
                        info.bills()?.filter { it.isSelected() }?.sumOf { (it.amount() ?: 0L).toInt() }
                    } else {
                        info.eduBills()?.filter { it.isSelected() }?.sumOf { (it.amount() ?: 0L).toInt() }
                    }
                    // The starting total is the bill amount plus the preselected extra bills.
                    // Example: billAmount 200 with selected bills of 50 and 30 gives 280, and
                    // later checks and unchecks adjust from there.
                    totalAmount += (info.billAmount() ?: 0L) + (selectedAmount ?: 0)
                    updateTotalText()
                } else {
                    // Single-bill mode: header, extra layout and auto-bill are hidden, and
                    // hueBillFlag goes to the adapter and the callback.
                    hueBillFlag = true
                    ViewUtils.gone(binding.headerBinding.headerView)
                    ViewUtils.gone(binding.extraLayout)
                    ViewUtils.gone(binding.tvAutoBill)
                    binding.subtitleText.text = getString(R.string.bill_info)
                    adapterBillHue = RadioListAdapter(requireBaseActivity(), adapterItems,
                        object : RadioListAdapter.OnItemSelectedListener {
                            override fun onItemSelected(response: AdditionalBill, isSelected: Boolean) {
                                totalAmount =
                                    if (isSelected) totalAmount + (response.amount() ?: 0L)
                                    else totalAmount - (response.amount() ?: 0L)

                                if (totalAmount > 0L) {
                                    setButtonEnabled(true, binding.btnOK)
                                } else {
                                    setButtonEnabled(false, binding.btnOK)
                                }
                                // Only one bill can be chosen, so its amount is the total
                                if (hueBillFlag) {
                                    totalAmount = response.amount() ?: 0L
                                }
                                updateTotalText()
                            }
                        }, hueBillFlag)

                    binding.listView.layoutManager = LinearLayoutManager(activity)
                    binding.listView.adapter = adapterBillHue

                    infoItems.clear()
                    infoItems.add(InfoItem(getString(R.string.bill_provider), info.providerName()))
                    infoItems.add(InfoItem(getString(R.string.bill_fullname), info.customerName()))
                    infoItems.add(InfoItem(getString(R.string.txt_customer_code), info.contractCode()))
                    if (!info.bills().isNullOrEmpty()) {
                        ViewUtils.visible(binding.billListLayout)
                        if (!hueBillFlag) {
                            // Bills are not preselected here, so the starting sum counts only
                            // bills the data already marks as selected.
                            info.bills()!!.forEach { it.setSelected(true) }
                        }
                        adapterBillHue.setItems(info.bills())
                    } else {
                        ViewUtils.gone(binding.billListLayout)
                    }
                    val selectedAmount =
                        info.bills()?.filter { it.isSelected() }?.sumOf { (it.amount() ?: 0L).toInt() }
                    totalAmount += (selectedAmount ?: 0).toLong()
                    updateTotalText()
                }
            }
        }

        // The toolbar click is set again to closeScreen, and the info adapter is built only now,
        // after infoItems has been filled.
        binding.also { b ->
            b.toolbar.imvToolbarLeft.setOnClickListener {
                closeScreen()
            }
            adapter = TextListAdapter(infoItems)
            adapter.setItemListener { }
            b.gridView.layoutManager = LinearLayoutManager(activity)
            b.gridView.adapter = adapter
        }
    }

    /**
     * Asks for the education confirm with only the selected education bills. With no paymentData,
     * an empty request is still sent. The reply goes through eduConfirmResult to
     * fillFptEduRequest.
     */
    fun sendPaymentRequest() {
        val request = BillInfoRequest()
        paymentData?.also {
            request.setUser(AppSession.userId)
            request.setCustomer(it.customerCode())
            request.setContract(it.contractCode())
            request.setProvider(it.providerCode())
            request.setSelectedBills(
                it.eduBills()?.let { items ->
                    ArrayList(items.filter { item ->
                        item.isSelected()
                    })
                }
            )
        }
        gatewayViewModel.sendEduConfirm(request)
    }

    /**
     * A retry repeats the bill check with the current source and promotion.
     */
    override fun retryPayment() {
        submitBillRequest()
    }

    /**
     * ENV_HUE is checked through sendCreateOrUpdate with isCreate false. Every other type builds a
     * check request, but sends nothing unless paymentData is present. The education types then go
     * through prepareFptEduRequest instead of checkBill.
     */
    fun submitBillRequest() {
        if (actionType == "TYPE_SCREEN_PAYMENT_ENV_HUE")
            sendCreateOrUpdate()
        else {
            val request = BillInfoRequest()

            when (actionType) {
                "KEY_ACTION_MY_BILL" ->
                    myBillData?.also {
                        request.setServiceCode(it.paymentCode())
                    }

                "payment" ->
                    scanData?.also {
                        request.setServiceCode(it.merchantCode())
                    }

                else ->
                    paymentData?.also {
                        request.setServiceCode(it.serviceCode())
                    }
            }

            paymentData?.also { data ->
                request.setContractCode(data.contractCode())
                request.setAmount(totalAmount)
                // The bill amount is left out for FPT_EDU and "hue.huewaco".
                if (actionType != "TYPE_SCREEN_PAYMENT_FPT_EDU"
                    && actionType != "hue.huewaco"
                ) {
                    request.setBillAmount(data.billAmount())
                }
                // With no chosen source, the request uses source type 1 and a null source id.
                val source = AppSession.bankInfo
                if (source == null) {
                    request.setSourceType(1)
                } else {
                    AppSession.bankInfo = source
                    request.setSourceType(source.sourceType())
                    request.setSourceId(source.sourceId())
                }
                request.setSourceType(source?.sourceType() ?: 1)
                request.setSourceId(source?.sourceId())
                request.setServiceType(data.serviceType())
                promotion?.promotionId()?.let { request.setPromotionId(it.toString()) }
                if (actionType == "TYPE_SCREEN_PAYMENT_FPT_EDU"
                    || actionType == "TYPE_SCREEN_PAYMENT_HUES_DVC"
                ) {
                    // Takes the first bill's code, so a non-null but empty bill list throws
                    // IndexOutOfBoundsException.
                    request.setBillId(data.bills()?.get(0)?.code())
                    request.setPayerId(data.payerId())
                }

                if (actionType != "TYPE_SCREEN_PAYMENT_FPT_EDU"
                    && actionType != "TYPE_SCREEN_PAYMENT_HUES_DVC"
                ) {
                    gatewayViewModel.checkBill(request)
                } else {
                    prepareFptEduRequest()
                }
            }
        }
    }

    /**
     * Ignored while loading. Standalone payments and QR entries finish the activity; other entries
     * return to the previous screen.
     */
    fun closeScreen() {
        goActivity()?.also { a ->
            if (!a.isLoadingVisible()) {
                if (paymentData?.isStandalone() == true
                    || scanData != null
                ) {
                    a.finish()
                } else popBackStack()
            }
        }
    }

    fun updateTotalText() {
        // The total is formatted from its decimal string form.
        binding.moneyText.setMoneyText(AppUtils.formatMoneyText("$totalAmount"))
    }

    /**
     * Builds a hue request; isCreate false runs the check and true creates the bill. Nothing is
     * sent when hueData is null. updateData's code, zone and id take priority over hueData's own
     * values.
     */
    fun sendCreateOrUpdate(isCreate: Boolean = false) {
        val request = BillInfoRequest()
        hueData?.let {
            val code = updateData?.code() ?: it.hueCode()
            val area = updateData?.zone() ?: it.area()
            val idHue = updateData?.id() ?: it.hueId()
            var envHue: String? = null

            request.setHueCode(code)
            request.setHueArea(area)
            request.setHueId(idHue)
            request.setAmount(totalAmount)
            request.setRecurring(false)
            promotion?.promotionId()?.let { id -> request.setHuePromotionId(id.toString()) }

            if (actionType == "TYPE_SCREEN_PAYMENT_HUES_DVC") {
                request.setCustomerCode(it.profileCode())
                request.setCheckId(selectedDate?.checkId())

                // For HUES_DVC the bill detail is a copy of the profile data that holds only the
                // selected profile bills, serialized to JSON.
                val billSelect = ArrayList<AdditionalBill>()
                val hueDetail = BillDetailHueResponse()
                hueDetail.setStaffUnit(it.staffUnit())
                hueDetail.setProfileCode(it.profileCode())
                hueDetail.setPayer(it.payer())
                hueDetail.setHueId(it.hueId())
                hueDetail.setHueCode(it.hueCode())
                hueDetail.setArea(it.area())

                if ((it.profileBills()?.size ?: 0) > 0) {
                    it.profileBills()!!.forEach { detail ->
                        if (detail.isSelected()) billSelect.add(detail)
                    }
                }
                hueDetail.setProfileBills(billSelect)

                // If the activity or its Gson is gone, the chain gives null and toString turns it
                // into the text "null".
                envHue = goActivity()?.gson()?.toJsonTree(hueDetail).toString()
            } else {
                request.setCustomerCode(it.hueCustomerCode())
                request.setCheckId(selectedDate?.checkId())
                request.setHueCustomerName(hueData?.fullName())

                val billSelect = ArrayList<AdditionalBill>()
                if ((it.hueBills()?.size ?: 0) > 0) {
                    it.hueBills()!!.forEach { detail ->
                        if (detail.isSelected()) billSelect.add(detail)
                    }
                }
                // For the other hue flow the detail is the JSON array of the selected hue bills
                // only.
                envHue = goActivity()?.gson()?.toJsonTree(billSelect).toString()
            }

            request.setBillDetail(envHue)
            if (isCreate) gatewayViewModel.createHueBill(request)
            else gatewayViewModel.checkHueBill(request)
        }
    }

    /**
     * Handles every check reply. "not_enough_money" starts top-up, limit errors only re-enable the
     * button and leave the sheet open, and any other error clears the promotion, dismisses the
     * sheet and shows the message. A success is stored and pushed into the open sheet.
     */
    fun handleDateSelection(date: CheckInfoResponse) {
        when {
            date.errorCode()?.isNotEmpty() == true -> {
                if (date.errorCode() == "not_enough_money") {
                    goTopUp()
                    hasNotEnoughMoney = true
                    setButtonEnabled(true, binding.btnOK)
                } else {
                    // Matching ignores case and looks for the text anywhere in the code; for
                    // example "LIMIT_PAYER_AMNT_DAILY" matches.
                    if (date.errorCode()?.lowercase(Locale.getDefault())
                            ?.contains("limit_payee_amnt") == true
                        || date.errorCode()?.lowercase(Locale.getDefault())
                            ?.contains("limit_payer_amnt") == true
                    ) {
                        setButtonEnabled(true, binding.btnOK)
                    } else {
                        promotion = null
                        confirmDialog?.dismiss()
                        ViewUtils.gone(binding.noticeLayout)
                        goActivity()?.showErrorDialog(date.errorMessage())
                    }
                }
            }

            else -> {
                selectedDate = date
                confirmDialog?.setCheckInfo(date)
                setButtonEnabled(true, binding.btnOK)
                accountNo = date.customerNumber()
            }
        }
    }

    /**
     * Resets hasNotEnoughMoney, which its callers then set back to true, and marks the bill
     * pending with the current action type. From the bill tab, a new TransactionInfo carrying
     * scanData and screenTab is opened; otherwise paymentData itself is passed to top-up.
     */
    fun goTopUp() {
        hasNotEnoughMoney = false
        paymentData?.setPending(true)
        paymentData?.setTopUpAction(actionType)
        AppSession.setReturnToBill(true)
        if (screenTab == "TYPE_SCREEN_BILL") {
            AppSession.setReturnToBill(true)
            goActivity()?.openTopUp(
                TransactionInfo(
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, true, scanData, null, null, null, screenTab, null, "", false, false,
                    false, false, null, false, true
                )
            )
        } else {
            goActivity()?.openTopUp(paymentData)
        }
    }

    /**
     * With a logged-in user, an error is shown only if the activity is visible. A token leads to
     * the mobipay check, and no token hands off to handleDataConfirmError and keeps the session
     * request. With no user, the result is handed off directly and cleanup stays enabled.
     */
    fun handleDataConfirm(dataConfirm: CardResponse) {
        AppSession.userInfo?.also {
            if (dataConfirm.errorCode()?.isNotEmpty() == true) {
                goActivityIfVisible()?.let { activity ->
                    activity.hideLoading()
                    activity.showErrorDialog(dataConfirm.errorMessage())
                    binding.btnOK.isEnabled = true
                }
            } else {
                if (dataConfirm.token()?.isNotEmpty() == true) {
                    // Kept so the mobipay observer can put the same token into its response.
                    pendingMessage = dataConfirm.token() ?: ""
                    walletViewModel.checkMobipay(dataConfirm.token())
                } else {
                    isCleanupNeeded = false
                    dataConfirm.transactionId = transId
                    handleDataConfirmError(
                        dataConfirm,
                        6,
                        binding.btnOK,
                        transId
                    )
                }
            }
        } ?: run {
            dataConfirm.transactionId = transId
            handleDataConfirmError(
                dataConfirm,
                6,
                binding.btnOK,
                transId
            )
        }
    }

    fun handleDataCreate(dataCreate: PaymentRequest) {
        // The sheet is dismissed before any branch, so both errors and successes close it.
        confirmDialog?.dismiss()
        when {
            dataCreate.errorCode()?.isNotEmpty() == true ->
                if (dataCreate.errorCode() == "not_enough_money") {
                    goTopUp()
                    hasNotEnoughMoney = true
                    setButtonEnabled(true, binding.btnOK)
                } else {
                    binding.btnOK.isEnabled = true
                    // A generic error dialog appears only when handleErrorResponse returns false.
                    if (!handleErrorResponse(dataCreate)) {
                        goActivity()?.showErrorDialog(dataCreate.errorMessage())
                    }
                }

            else -> {
                // On success the transaction is submitted with type 6. paymentData is saved with
                // its auto-pay choice, pending flag and action type, and hue details go to the
                // session with the new transId.
                transId = dataCreate.transId()
                submitTransaction(dataCreate, 6, binding.btnOK)

                paymentData?.setAutoPayEnabled(binding.swAutoPay.isChecked)
                paymentData?.setPending(true)
                paymentData?.setActionType(actionType)
                appPreferences().savePaymentInfo(paymentData)

                hueData?.also {
                    it.setTransId(dataCreate.transId())
                    it.setScreenType(actionType)
                    it.setProviderHues(updateData)
                    AppSession.setBankInfoHue(it)
                }

                logScreenEvent("billpayment_authenticate")
                if (binding.swAutoPay.isChecked) {
                    logScreenEvent("autopay_add_bill")
                }
            }
        }
    }

    /**
     * Sends the credential to the confirm call that matches the flow. The string templates turn
     * null parts into the text "null"; for example a missing dataId is sent as "null". The
     * education types confirm with the txnId of the stored create reply.
     */
    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        when {
            actionType == "TYPE_SCREEN_PAYMENT_ENV_HUE" -> {
                gatewayViewModel.confirmHueBill(
                    CredentialRequest(
                        "${transRequest.transId()}",
                        "${transRequest.secretCode()}",
                        "$credentical",
                        "$dataId"
                    )
                )
            }

            actionType != "TYPE_SCREEN_PAYMENT_FPT_EDU"
                    && actionType != "TYPE_SCREEN_PAYMENT_HUES_DVC" -> {
                gatewayViewModel.confirmBill(
                    CredentialRequest(
                        "${transRequest.transId()}",
                        "${transRequest.secretCode()}",
                        "$credentical",
                        "$dataId"
                    )
                )
            }

            else -> {
                val fptResult = ScanQrRequest(
                    null, null, null, null, null, null,
                    credentical,
                    null, null,
                    qrData?.txnId()
                )
                billViewModel.confirmEduPayment(fptResult)
            }
        }
    }

    /**
     * Creates the ordinary bill once the user confirms. A wallet source of type 1 goes to top-up
     * instead after an earlier "not_enough_money". The request carries the check's token and trace
     * id, the auto-pay switch, the promotion and the source.
     */
    fun submitAddInfo() {
        paymentData?.also { pay ->
            val source = AppSession.bankInfo
            if (source?.sourceType() == 1 && hasNotEnoughMoney) {
                goTopUp()
                return
            }

            val request = BillInfoRequest()
            when (actionType) {
                "KEY_ACTION_MY_BILL" ->
                    myBillData?.also {
                        request.setServiceCode(it.paymentCode())
                    }

                "payment" ->
                    scanData?.also {
                        request.setServiceCode(it.merchantCode())
                    }

                else ->
                    paymentData?.also {
                        request.setServiceCode(it.serviceCode())
                    }
            }

            // Example: billAmount 200 and a total of 280 send the selected bills as well. A null
            // billAmount never equals the total, so it always takes this branch.
            if (totalAmount != pay.billAmount()) {
                val result = ArrayList<AdditionalBill>()
                pay.bills()?.also { bills ->
                    if (bills.size > 0) {
                        bills.forEach {
                            if (it.isSelected()) result.add(it)
                        }
                    }
                }

                paymentData?.also { info ->
                    request.setContractCode(info.contractCode())
                    request.setAmount(totalAmount)
                    request.setCustomerName(info.customerName())
                    request.setAutoPay(binding.swAutoPay.isChecked)
                    request.setConfirmed(true)
                    request.setTransToken(selectedDate?.transToken())
                    request.setTraceId(selectedDate?.traceId())
                    request.setBills(result)
                }
                promotion?.promotionId()?.let { request.setPromotionId(it.toString()) }
                request.setSourceType(source?.sourceType())
                request.setSourceId(source?.sourceId())
                request.setServiceTypeCode(6)
                AppSession.userInfo?.accountId()?.let { request.setAccountId(it) }
                if (actionType == "TYPE_SCREEN_PAYMENT_FPT_EDU"
                    || actionType == "TYPE_SCREEN_PAYMENT_HUES_DVC"
                ) {
                    request.setPayerId(AppSession.userId)
                }

                gatewayViewModel.createBill(request)

                logScreenEvent("billpayment_add_info")
            } else {
                paymentData?.also { info ->
                    request.setContractCode(info.contractCode())
                    request.setAmount(totalAmount)
                    request.setCustomerName(info.customerName())
                    request.setAutoPay(binding.swAutoPay.isChecked)
                    request.setConfirmed(true)
                    request.setTransToken(selectedDate?.transToken())
                    request.setTraceId(selectedDate?.traceId())
                }
                promotion?.promotionId()?.let { request.setPromotionId(it.toString()) }
                request.setSourceType(source?.sourceType())
                request.setSourceId(source?.sourceId())
                request.setServiceTypeCode(6)
                AppSession.userInfo?.accountId()?.let { request.setAccountId(it) }

                gatewayViewModel.createBill(request)
            }
        }
    }

    /**
     * Reads the switch directly, so it is valid only after binding has been inflated.
     */
    val isAutoPayChecked: Boolean get() = binding.swAutoPay.isChecked

    /**
     * Completes the request from prepareFptEduRequest with the invoice id from the reply and the
     * stored check token and trace, then submits it. Only the selected promotion is considered
     * here, with no default fallback.
     */
    fun fillFptEduRequest(response: PaymentRequest) {
        mRequestFptEdu.setInvoiceId(response.billId())
        mRequestFptEdu.setStudentCode(paymentData?.contractCode())
        mRequestFptEdu.setCheckToken(selectedDate?.transToken())
        mRequestFptEdu.setCheckTrace(selectedDate?.traceId())
        val promotionId = promotion?.promotionId()?.toString()
        if (!promotionId.isNullOrEmpty() && promotionId != "-1" && promotionId != "null") {
            mRequestFptEdu.setPromotion(promotionId)
        }
        billViewModel.createEduPayment(mRequestFptEdu)
    }

    /**
     * API 33 and above use the typed lookup; older versions cast and return null when the stored
     * value is of another type.
     */
    @Suppress("DEPRECATION")
    private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
        if (Build.VERSION.SDK_INT >= 33) getParcelable(key, T::class.java)
        else getParcelable<Parcelable>(key) as? T

    companion object {
        /**
         * The bundle must hold the keys setupViews reads; any missing key leaves its field null or
         * empty.
         */
        fun newInstance(bundle: Bundle): BillPaymentFragment2 {
            val fragment = BillPaymentFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }
}
