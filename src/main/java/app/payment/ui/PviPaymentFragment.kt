/*
 * Shows a car insurance payment screen and drives its payment through a fee check, an
 * authentication step and a final confirmation. setupViews reads the vehicle and plan requests
 * from the arguments and fills three read-only lists. setupData subscribes to three view-model
 * results that carry each step forward. The confirm button opens a source-of-funds sheet. The
 * sheet's callbacks run the fee check, run authentication, or open the wallet and promotion
 * pickers, each of which reopens the sheet. The fees from the last good check and the transaction
 * id from authentication are kept in fields for the later steps.
 */
package app.payment.ui

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.InfoItem
import app.adapter3.TextListAdapter
import app.bank.linking.BankLinkFragment
import app.base2.TransactionFragment
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.transaction.TransactionInfo as BillPayData
import app.cartype.ChatMessageRequest
import app.dialog.PolicyWebDialog
import app.dialog.TransactionSourceSheet
import insurance.InsuranceViewModel
import action.ActionData
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.DetailBinding
import app.util2.AppSession
import app.util2.AppUtils
import wallet.WalletViewModel
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

class PviPaymentFragment : TransactionFragment(), View.OnClickListener {

    private var vehicleDataRequest: ChatMessageRequest? = null
    private var agreeFragmentRequest: ChatMessageRequest? = null
    private var confirmDialog: TransactionSourceSheet? = null
    private var promotion: ActionData? = null
    private var responseBodyCheckinfo: CheckInfoResponse? = null
    private var appDataBillPayRQ: BillPayData? = null
    private var mCredential: String? = null
    private lateinit var adapterInfoPvi: TextListAdapter
    private lateinit var adapterInfoUser: TextListAdapter
    private lateinit var adapterInfoOto: TextListAdapter
    private var pendingInfo: String = ""

    private lateinit var binding: DetailBinding
    private val mPTListPvi = ArrayList<InfoItem>()
    private val mPTListUser = ArrayList<InfoItem>()
    private val mPTListOto = ArrayList<InfoItem>()
    /**
     * Set to true after a not_enough_money result. While it stays set, a confirm with a source
     * whose idPiType is 1 shows the insufficient-balance dialog again instead of authenticating.
     */
    private var isOpenWallet = false

    private var showProgress: Boolean = true

    val viewModel: InsuranceViewModel by viewModel()

    private var amount: Long? = 0L
    private val paymentViewModel: WalletViewModel by viewModel()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Requests the fee check for the selected source of funds.
     */
    private fun submitPaymentInfo() {
        // The result arrives through the checkInfoResult observer in setupData, not as a return
        // value. Service and amount come from the plan request, and the source of funds comes from
        // AppSession.
        val rq = BillInfoRequest()
        val user = getSharedPreferences().getUserInfo()
        user?.also { rq.reference = it.reference }
        val piIdRq = AppSession.getSelectedBank()
        rq.idPiType = piIdRq?.idPiType
        rq.idPiFrom = piIdRq?.idPi

        rq.serviceId = agreeFragmentRequest?.serviceId
        rq.amount = agreeFragmentRequest?.amount
        promotion?.voucherId?.also { rq.voucher = it.toInt().toString() }
        viewModel.checkInfo(rq)
    }

    /**
     * Sends the payment request for the confirmed order.
     */
    private fun submitConfirmedPayment() {
        // The fees copied below come from the last successful check. They are null if no check has
        // succeeded yet.
        val piInfo = AppSession.getSelectedBank()
        if (piInfo?.idPiType == 1 && isOpenWallet) {
            showInsufficientBalance()
            return
        }
        // The button is disabled before the request. The authResult observer turns it back on for
        // error codes.
        binding.btnContinue.isEnabled = false
        val rq = BillInfoRequest()
        rq.cashinFeeAmount = responseBodyCheckinfo?.cashinFeeAmount
        rq.paymentFeeAmount = responseBodyCheckinfo?.paymentFeeAmount

        promotion?.voucherId?.also { rq.voucher = it.toInt().toString() }

        rq.serviceId = agreeFragmentRequest?.serviceId
        rq.idPiType = piInfo?.idPiType
        rq.idPiFrom = piInfo?.idPi
        rq.orderInfo = vehicleDataRequest
        // Every authenticate request sent from this screen uses transaction type 15.
        rq.idTxnType = 15
        // The plan fields are copied onto orderInfo only through safe calls. If vehicleDataRequest
        // was null, orderInfo stays null and nothing is copied.
        agreeFragmentRequest?.also {
            rq.orderInfo?.amount = it.amount
            rq.orderInfo?.startDate = it.startDate
            rq.orderInfo?.seatNumber = it.seatNumber
            rq.orderInfo?.endDate = it.endDate
            rq.orderInfo?.feeAmount = it.feeAmount
            rq.orderInfo?.taxAmount = it.taxAmount
            rq.orderInfo?.insuredAmount = it.insuredAmount
            rq.orderInfo?.totalAmount = it.totalAmount
            rq.orderInfo?.purpose = it.purpose
            rq.orderInfo?.type = it.type
            rq.orderInfo?.carType = it.carType
        }
        viewModel.authenticate(rq)
    }

    /**
     * Clears isOpenWallet first. The observers set it back to true right after calling this, so
     * that order decides the flag's final value.
     */
    private fun showInsufficientBalance() {
        isOpenWallet = false
        appDataBillPayRQ?.isAdditionalBill = true
        getBaseActivity()?.showInsufficientBalanceDialog(appDataBillPayRQ)
    }

    private fun showMyWalletDialog() {
        addFragmentToBackStack(
            BankLinkFragment().setup(
                "myWallet",
                AppSession.getSelectedBank(),
                object : BankLinkFragment.BankSelectListener {
                    override fun onBankSelected(bank: BankInfo?) {
                        // For a source whose idPiType is 7, the stored promotion is dropped, so
                        // the reopened sheet starts without one.
                        if (bank?.idPiType == 7) {
                            promotion = null
                        }
                        showConfirmTransaction(bank, false, promotion)
                    }
                },
            ),
            null,
        )
    }

    private fun showPhoneRechargeDialog() {
        val sId = agreeFragmentRequest?.serviceId
        addFragmentToBackStack(
            PhoneRechargeSearchFragment(
                sId,
                object : PhoneRechargeSearchFragment.SelectionListener {
                    override fun onSelect(promotion: ActionData?) {
                        getBaseActivity()?.applyStatusBarColor()
                        // The chosen promotion is only handed to the new sheet. The promotion
                        // field changes later, when the sheet reports it through onItemSelected.
                        showConfirmTransaction(AppSession.getSelectedBank(), false, promotion)
                    }
                },
            ),
            null,
        )
    }

    private fun showConfirmTransaction(bankResponse: BankInfo?, isCall: Boolean, promotion: ActionData?) {
        // Each call builds a new sheet and replaces confirmDialog, so the observers bind balances
        // to and dismiss only the latest sheet.
        confirmDialog =
            TransactionSourceSheet(
                requireBaseActivity(),
                bankResponse,
                isCall,
                "myWallet",
                promotion,
                object : TransactionSourceSheet.TransactionListener {
                    override fun onDone() {
                        showMyWalletDialog()
                    }

                    override fun onNext() {
                        submitConfirmedPayment()
                    }

                    override fun onItemSelected(selected: ActionData?) {
                        // The promotion is stored before the fee check because submitPaymentInfo
                        // reads the field to set the voucher.
                        this@PviPaymentFragment.promotion = selected
                        submitPaymentInfo()
                    }

                    override fun onChoosePromotion() {
                        showPhoneRechargeDialog()
                    }
                },
            )
        confirmDialog!!.show(childFragmentManager, "CONFIRM_TRANSACTION")
    }

    override fun performTransaction(
        transRequest: PaymentRequest,
        credentical: String?,
    ) {
        // String concatenation turns each value into text. A null credential becomes the text
        // "null".
        viewModel.confirmPayment(
            CredentialRequest(
                "" + transRequest.transactionId,
                "" + transRequest.requestDate,
                "" + credentical,
            ),
        )
    }

    override fun setupData() {
        ViewUtils.setOnClickListeners(
            this,
            binding.btnContinue,
            binding.cbConfirmInfoPvi,
            binding.llToolbarAll.imvToolbarLeft,
            binding.txtBenefits,
        )

        val checkInfoLiveData = viewModel.checkInfoResult
        // Handles the fee check. Each branch ends by re-enabling the continue button, and only
        // success stores the response for submitConfirmedPayment.
        checkInfoLiveData.observe(this) {
            it?.also {
                if (!it.errorCode.isNullOrEmpty()) {
                    // Shows the insufficient-balance dialog and then sets isOpenWallet, which
                    // makes the next confirm with a source of idPiType 1 repeat that dialog.
                    if (it.errorCode == "not_enough_money") {
                        showInsufficientBalance()
                        isOpenWallet = true
                        setButtonEnabled(true, binding.btnContinue)
                    } else {
                        // Limit errors only re-enable the button.
                        if (it.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true ||
                            it.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payer_amnt") == true
                        ) {
                            setButtonEnabled(true, binding.btnContinue)
                        } else {
                            getBaseActivity()?.showMessageBar(it.message)
                            // For any other error the promotion is cleared and the sheet is told
                            // to dim what it cannot offer.
                            promotion = null
                            confirmDialog?.dimUnavailable()
                            setButtonEnabled(true, binding.btnContinue)
                        }
                    }
                } else {
                    responseBodyCheckinfo = it
                    confirmDialog?.bindBalance(it)
                    setButtonEnabled(true, binding.btnContinue)
                }
            }
        }

        val authLiveData = viewModel.authResult
        // Null results are skipped. For any other result the sheet is closed before either branch
        // runs.
        authLiveData.observe(this) {
            if (it == null) return@observe
            confirmDialog?.dismiss()
            if (!it.errorCode.isNullOrEmpty()) {
                if (it.errorCode == "not_enough_money") {
                    showInsufficientBalance()
                    isOpenWallet = true
                    setButtonEnabled(true, binding.btnContinue)
                } else {
                    binding.btnContinue.isEnabled = true
                    // The message bar appears only when handleErrorResponse does not handle the
                    // response itself.
                    if (!handleErrorResponse(it)) {
                        getBaseActivity()?.showMessageBar(it.message)
                    }
                }
            } else {
                // The transaction id is kept so the payment result can be stamped with it in the
                // paymentResult observer.
                mCredential = it.transactionId
                submitTransaction(it, 6, binding.btnContinue)
                appDataBillPayRQ?.isAdditionalBill = true
                getSharedPreferences().saveBillData(appDataBillPayRQ)
                getSharedPreferences().cacheBillData(appDataBillPayRQ)

                logScreenEvent("billpayment_authenticate")
            }
        }

        // Result of the payment confirmation.
        val paymentLiveData = viewModel.paymentResult
        paymentLiveData.observe(this) {
            it?.also {
                // The checks run in this order: an error code, then a pending id, then success. A
                // result with both an error code and a pending id is treated as an error.
                if (AppSession.getPaymentSession() != null) {
                    if (!it.errorCode.isNullOrEmpty()) {
                        // With no visible activity the error result is dropped, and the button
                        // stays disabled.
                        val activity = getActivityIfVisible() ?: return@observe
                        activity.dismissBottomSheet()
                        activity.showMessageBar(it.errorDescription)
                        binding.btnContinue.isEnabled = true
                    } else if (it.pendingId?.isNotEmpty() == true) {
                        // A pending id is kept and handed to the wallet view model. The
                        // transaction handler is not called in this branch.
                        pendingInfo = it.pendingId ?: ""
                        paymentViewModel.showError(it.pendingId)
                    } else {
                        showProgress = false
                        it.transactionId = mCredential
                        handleTransactionError(it, 6, binding.btnContinue, mCredential)
                    }
                } else {
                    // With no payment session, the result goes straight to the handler, whatever
                    // error code it carries.
                    it.transactionId = mCredential
                    handleTransactionError(it, 6, binding.btnContinue, mCredential)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun setupViews() {
        bindToolbarSteps()
        AppSession.setPendingPayment(null)
        binding.llToolbarAll.tvToolbarTitle.text = getString(R.string.ft_title_pvi_car_payment)

        arguments?.also {
            // From API 33 the typed getParcelable is used. Older versions use the deprecated
            // untyped call, which is why the method suppresses deprecation. The safe cast there
            // yields null if the stored value is not a ChatMessageRequest.
            vehicleDataRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA", ChatMessageRequest::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? ChatMessageRequest
            }
            agreeFragmentRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA_PAYMENT", ChatMessageRequest::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA_PAYMENT") as? ChatMessageRequest
            }

            // Vehicle rows are added only for fields that are non-null and non-empty. The three
            // owner rows below are added whether or not their values are present.
            vehicleDataRequest?.also { request ->
                if (request.licensePlate?.isNotEmpty() == true)
                    mPTListOto.add(
                        InfoItem(
                            getString(R.string.edt_license),
                            request.licensePlate
                        ),
                    )
                if (request.engineNumber?.isNotEmpty() == true)
                    mPTListOto.add(
                        InfoItem(
                            getString(R.string.edt_engine),
                            request.engineNumber
                        ),
                    )
                if (request.chassisNumber?.isNotEmpty() == true)
                    mPTListOto.add(
                        InfoItem(
                            getString(R.string.edt_chassis),
                            request.chassisNumber
                        ),
                    )
                if (request.brand?.isNotEmpty() == true)
                    mPTListOto.add(
                        InfoItem(
                            getString(R.string.edt_brand),
                            request.brand
                        ),
                    )
                if (request.model?.isNotEmpty() == true)
                    mPTListOto.add(
                        InfoItem(
                            getString(R.string.edt_line),
                            request.model
                        ),
                    )

                mPTListUser.add(
                    InfoItem(
                        getString(R.string.edt_name_moto),
                        request.ownerName,
                    ),
                )
                mPTListUser.add(
                    InfoItem(
                        getString(R.string.edt_address),
                        request.address
                    ),
                )
                mPTListUser.add(
                    InfoItem(
                        getString(R.string.txt_email),
                        request.email
                    ),
                )
            }

            // The four plan rows are always added. The amount is both shown formatted and kept in
            // the amount field.
            agreeFragmentRequest?.also { request ->

                mPTListPvi.add(
                    InfoItem(
                        getString(R.string.edt_purpose_use),
                        request.purpose,
                    ),
                )

                mPTListPvi.add(
                    InfoItem(
                        getString(R.string.edt_seat_number),
                        request.seatNumber.toString(),
                    ),
                )
                mPTListPvi.add(
                    InfoItem(
                        getString(R.string.edt_type),
                        request.type,
                    ),
                )
                mPTListPvi.add(
                    InfoItem(
                        getString(R.string.edt_type_car),
                        request.carType,
                    ),
                )

                binding.amountView.setMoneyText(AppUtils.formatMoneyText(request.amount?.toString().orEmpty()))
                amount = request.amount
            }
        }

        // The lists are filled before the adapters are built, so each adapter starts with its full
        // content. The vehicle list goes to listFirst, the owner list to listThird, and the plan
        // list to listSecond.
        adapterInfoOto = TextListAdapter(mPTListOto)
        binding.listFirst.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterInfoOto
        }

        adapterInfoUser = TextListAdapter(mPTListUser)
        binding.listThird.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterInfoUser
        }

        adapterInfoPvi = TextListAdapter(mPTListPvi)
        binding.listSecond.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterInfoPvi
        }

        binding.txtBenefits.text =
            AppUtils.fromHtml(getHexColorString(R.string.ft_agreement_pvi))
    }

    fun bindToolbarSteps() {
        // Marks step 2 as the current step and step 1 as completed in the toolbar progress header.
        setTextStyle(binding.llToolbarPosition.imgStep2, R.style.TextStepActive)
        binding.llToolbarPosition.imgStep2.setBackgroundResource(R.drawable.bgr_circle_accent)
        setTextStyle(binding.llToolbarPosition.tvHeader2, R.style.TextHeaderActive)

        setTextStyle(binding.llToolbarPosition.imgStep1, R.style.TextStepDone)
        binding.llToolbarPosition.imgStep1.setBackgroundResource(R.drawable.bgr_circle)

        setTextStyle(binding.llToolbarPosition.tvHeader1, R.style.TextHeaderDone)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // isCall is true only on this path. The wallet and promotion pickers reopen the sheet
            // with false.
            R.id.detailSubmitButton -> {
                ClickTracker.preventDoubleClick(view)
                showConfirmTransaction(AppSession.getSelectedBank(), true, promotion)
            }

            R.id.imvToolbarLeft -> {
                ClickTracker.preventDoubleClick(view)
                goBack()
            }

            R.id.detailAgreeCheckBox -> {
                // Keeps the button's enabled state matched to the agreement checkbox on every
                // toggle.
                binding.btnContinue.isEnabled = binding.cbConfirmInfoPvi.isChecked
            }

            R.id.txtBenefits -> {
                // Opens the policy document in a dialog. The URL comes from AppUtils and the type
                // is fixed to TYPE_PVI_CAR.
                PolicyWebDialog(false, true, AppUtils.getCarTndsPdfUrl(requireBaseActivity()), "TYPE_PVI_CAR").show(
                    childFragmentManager,
                    "POLICY",
                )
            }
        }
    }

    /**
     * A retry runs the fee check again with the current source and promotion. Its result reaches
     * the same checkInfoResult observer.
     */
    override fun retryPayment() {
        submitPaymentInfo()
    }
}
