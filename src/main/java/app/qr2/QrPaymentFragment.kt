/*
 * Runs a QR payment screen. The scanned payload arrives as a JSON string in the arguments and is
 * parsed into qrEntity, and parsing triggers an order request through ServiceViewModel. Order,
 * confirm and change results come back through three LiveData observers registered in setupData.
 * They fill the info list, toggle the button, or hand off to submitTransaction and
 * handleTransactionError. The confirm button opens a TransactionSourceSheet whose callbacks change
 * the promotion or funding source, repeat the order request, or submit the payment. mRequest is
 * lateinit and created only by initRequest, so setupViews must run it before submitPayment or
 * fillRequestInfo read mRequest.
 */
package app.qr2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import action.ActionData
import app.adapter3.InfoItem
import app.adapter3.TextListAdapter
import app.bank.linking.BankLinkFragment
import app.base2.TransactionFragment
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.bill.QrInfo
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.dialog.TransactionSourceSheet
import logging.AppLogger
import app.payment.model.VnPayQrItem
import app.qr.QrData
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.ListLoadingBinding
import app.ui.text.BaseIntAdapter
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import com.brarador.qr.VnpayQRReturnEntity
import feature.service.ServiceViewModel
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import view.ClickTracker
import view.ViewUtils

class QrPaymentFragment : TransactionFragment(), BackPressHandler {

    companion object {
        /**
         * Arguments are attached only when non-null. With null, setupViews skips parsing and the
         * initial order request.
         */
        fun newInstance(args: Bundle?): QrPaymentFragment {
            val fragment = QrPaymentFragment()
            if (args != null) {
                fragment.arguments = args
            }

            return fragment
        }
    }

    lateinit var adapter: TextListAdapter
    /**
     * Taken from the confirm response or from a reused transRequest, and handed to
     * handleTransactionError when the change result arrives.
     */
    var transactionCode: String? = null
    /**
     * Last order response that passed the qrOrderResult checks. submitPayment copies its fee
     * amounts into mRequest.
     */
    var currentResponse: CheckInfoResponse? = null
    var qrEntity: VnpayQRReturnEntity? = null
    /**
     * Set once confirmation succeeds. While it is non-null, submitPayment resubmits it instead of
     * asking for confirmation again.
     */
    var transRequest: PaymentRequest? = null
    /**
     * Sent as promotionCode by initRequest and passed to every confirmation sheet.
     */
    var promotion: ActionData? = null
    /**
     * Read from arguments and passed as codeKeyword to PhoneRechargeSearchFragment.
     */
    var status: String? = null
    /**
     * fullName from the accepted order response. fillRequestInfo uses it when qrEntity has no
     * person name.
     */
    var customerName: String? = null
    /**
     * Most recently shown sheet. Accepted order responses are pushed into it, and it is dismissed
     * when confirmation succeeds.
     */
    var confirmDialog: TransactionSourceSheet? = null
    lateinit var mRequest: BillInfoRequest
    var qrData: QrData? = null

    lateinit var binding: ListLoadingBinding
    private val viewModel: ServiceViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ServiceViewModel>() }
    var infoItems = ArrayList<InfoItem>()
    /**
     * False until an order response is accepted. initRequest copies it into createTransaction, so
     * later order requests carry true.
     */
    var confirmFlag: Boolean? = false
    /**
     * Builds the credential request from the transaction id (empty string if null) and the parsed
     * QR fields. The address joins whichever of street, district and city are non-null with ", ".
     * For example, street "12 A", district null and city "X" give "12 A, X", and none of them
     * gives "".
     */
    override fun performTransaction(model: PaymentRequest, otp: String?) {
        val addressList = mutableListOf<String>()
        if (qrEntity?.getAddress()?.getAddress() != null)
            addressList.add(qrEntity?.getAddress()?.getAddress()!!)
        if (qrEntity?.getAddress()?.getDistrictName() != null)
            addressList.add(qrEntity?.getAddress()?.getDistrictName()!!)
        if (qrEntity?.getAddress()?.getCityName() != null)
            addressList.add(qrEntity?.getAddress()?.getCityName()!!)
        val request = CredentialRequest(
                transactionId = model.transactionId ?: "",
                otp = otp,
                qrItems = getItemList(),
                merchantName = qrEntity?.getMerchantName(),
                terminalName = qrEntity?.getTerminalName(),
                terminalCode = qrEntity?.getTerminalCode(),
                billNo = qrEntity?.getBillNo(),
                givenName = qrEntity?.getChargeBilling(),
                phone = qrEntity?.getAddress()?.getPhone(),
                email = qrEntity?.getAddress()?.getEmail(),
                address = addressList.joinToString(),
                cardHolder = qrEntity?.getAddress()?.getPersonName(),
                service = qrEntity?.getService(),
                customerCode = qrEntity?.getCustomerCode()
        )
        // The note comes from the first item only for QR types other than "03". An empty item list
        // yields null through getOrNull.
        if(qrEntity?.getQrType() != "03"){
            request.note = qrEntity?.getItems()?.getOrNull(0)?.getNote()
        }
        viewModel.requestChange(request)
    }

    override fun setupData() {
        // Order result. The icon is shown when one is present, whatever else the response holds.
        viewModel.qrOrderResult.observe(this, Observer { balanceResponse ->
            if (balanceResponse != null) {
                if (!balanceResponse.icon.isNullOrEmpty()) {
                    ViewUtils.show(binding.imvAvatar)
                    ImageLoader.loadImage(balanceResponse.icon, binding.imvAvatar)
                }

                val errorCode = balanceResponse.errorCode
                if (!errorCode.isNullOrEmpty()) {
                    // Only three error codes count as acceptable: exactly "not_enough_money", or a
                    // code containing "limit_payee_amnt" or "limit_payer_amnt" after lowercasing.
                    // For example, "LIMIT_PAYER_AMNT_X" passes. Acceptable codes enable the
                    // button, and any other code shows the message and disables it. Either way the
                    // observer returns before the response is stored.
                    val isValidError = errorCode == "not_enough_money" ||
                     errorCode.lowercase(Locale.getDefault()).contains("limit_payee_amnt") ||
                     errorCode.lowercase(Locale.getDefault()).contains("limit_payer_amnt")
                    if (!isValidError) {
                        getBaseActivity()?.showMessageBar(balanceResponse.errorMessage)
                        setButtonEnabled(false, binding.button)
                        return@Observer
                    }else{
                        setButtonEnabled(true, binding.button)
                        return@Observer
                    }
                } else if (qrEntity?.getQrType() == "02" && balanceResponse.amount == 0L) {
                        getBaseActivity()?.showMessageBar(getString(R.string.msg_invalid_amount))
                        return@Observer
                }
                // Only a response that got past every check above reaches here. Setting
                // confirmFlag makes the next initRequest ask to create the transaction.
                currentResponse = balanceResponse
                confirmFlag = true
                buildInfoList(balanceResponse.fullName)
                customerName = balanceResponse.fullName
                confirmDialog?.bindBalance(balanceResponse)
            }
        })
        // Confirm result. On error the button is re-enabled, and the message bar shows only if
        // handleErrorResponse returns false. On success the transaction id is kept, the sheet
        // closed and the transaction submitted. The response is saved as transRequest, and
        // qrEntity is saved to shared preferences.
        viewModel.contactResult.observe(this, Observer { response ->
            if (response != null) {
                if (!response.errorCode.isNullOrEmpty()) {
                    binding.button.isEnabled = true
                    if(!handleErrorResponse(response))
                        getBaseActivity()?.showMessageBar(response.errorMessage)
                } else {
                    transactionCode = response.transactionId
                    confirmDialog?.dismiss()
                    submitTransaction(response, 6, binding.button)
                    logScreenEvent("billpayment_authenticate")
                    transRequest = response
                    getSharedPreferences().saveVnpayQr(qrEntity)
                }
            }
        })
        // Change result. For type "03" the scan screen is finished here rather than at setup, then
        // errors or outcomes go to handleTransactionError.
        viewModel.changeResult.observe(this, Observer { response ->
            if (response != null) {
                if(qrEntity?.getQrType() == "03"){
                    getBaseActivity()?.finishScanQr()
                }
                handleTransactionError(response, 6, binding.button, transactionCode)
            }
        })
    }

    override fun setupViews() {
        getBaseActivity()?.applyStatusBarColor()
        AppSession.setPendingData(null)
        binding.headerBinding.btnBack.setOnClickListener({ view -> this.onBackClick(view) })
        binding.headerBinding.tvTitle.text = getString(R.string.title_qr_payment)
        // Its rawData is later copied into qrInfo by fillRequestInfo.
        qrData = arguments?.getParcelable("KEY_BUNDLE_DATA_QR")
        AppSession.setPendingData(null)
        status = arguments?.getString("KEY_BUNDLE_STATUS")
        arguments?.let {
            val strData = it.getString("KEY_BUNDLE_DATA")
            AppLogger.log("Jdoe---VNPayQR---strData: "+strData)
            // Parsed with the activity's Gson. If no activity is attached, qrEntity stays null.
            qrEntity = getBaseActivity()?.getGson()?.fromJson(strData, VnpayQRReturnEntity::class.java)
            // For QR types other than "03" the scan screen closes immediately after parsing. For
            // "03" it closes when the change result arrives.
            if (qrEntity?.getQrType() != "03") getBaseActivity()?.finishScanQr()
            // First order request, sent while confirmFlag is still false.
            initRequest()
        }

        // Starts with an empty list. buildInfoList later replaces this adapter.
        adapter = TextListAdapter(infoItems)
        adapter.setOnItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        binding.button.setOnClickListener({ view -> this.onConfirmClick(view) })
    }

    override fun onBackPressed(): Boolean {
        closeScreen()
        return true
    }

    /**
     * Each call builds a new BillInfoRequest, so fields filled earlier by fillRequestInfo or
     * submitPayment do not carry over.
     */
    fun initRequest() {

        mRequest = BillInfoRequest()

        mRequest.amount = getAmountValue()
        var qrInfo = QrInfo(
                items = getItemList()
        )
        mRequest.qrInfo = qrInfo

        var request = mRequest

        val bankResponse = AppSession.getSelectedBank()
        // Without a selected bank, idPiType defaults to 1 and idPiFrom is left unset. Otherwise
        // both come from the selected bank.
        if (bankResponse == null) {
            request.idPiType = 1
        } else {
            request.idPiType = bankResponse.type
            request.idPiFrom = bankResponse.id
        }
        request.createTransaction = confirmFlag
        val action = promotion
        if (action != null) {
            // The promotion id is sent in string form.
            request.promotionCode = action.promotionId.toString()
        }

        viewModel.requestOrder(request)
    }

    /**
     * Copies merchant, terminal, contact and bill fields from qrEntity into mRequest.qrInfo just
     * before confirmation. The address uses the same ", " join as performTransaction.
     */
    fun fillRequestInfo() {
        val addressList = mutableListOf<String>()
        if (qrEntity?.getAddress()?.getAddress() != null)
            addressList.add(qrEntity?.getAddress()?.getAddress()!!)
        if (qrEntity?.getAddress()?.getDistrictName() != null)
            addressList.add(qrEntity?.getAddress()?.getDistrictName()!!)
        if (qrEntity?.getAddress()?.getCityName() != null)
            addressList.add(qrEntity?.getAddress()?.getCityName()!!)

        val qrInfo = mRequest.qrInfo

        if (qrInfo != null) {
            qrInfo.setMerchantName(qrEntity?.getMerchantName())
            qrInfo.setTerminalName(qrEntity?.getTerminalName())
            qrInfo.setTerminalCode(qrEntity?.getTerminalCode())
            qrInfo.setChargeBilling(qrEntity?.getChargeBilling())
            qrInfo.setPhone(qrEntity?.getAddress()?.getPhone())
            qrInfo.setEmail(qrEntity?.getAddress()?.getEmail())
            qrInfo.setAddress(addressList.joinToString())
            qrInfo.setBillNo(qrEntity?.getBillNo())
            // Falls back to the name from the order response when the QR has no person name.
            qrInfo.setPersonName(qrEntity?.getAddress()?.getPersonName() ?: customerName)
            qrInfo.setService(qrEntity?.getService())
            qrInfo.setCustomerCode(qrEntity?.getCustomerCode())
            qrInfo.setRawData(qrData?.rawData)

        }
        if(qrEntity?.getQrType() != "03"){
            qrInfo?.setNote(qrEntity?.getItems()?.getOrNull(0)?.getNote())
        }
    }

    /**
     * Rebuilds the displayed rows from scratch. The provider row is always first, and every other
     * qrEntity field adds a row only when it is non-empty, or non-null for amount.
     */
    fun buildInfoList(customerName: String?) {
        qrEntity?.also {
            infoItems.clear()
            infoItems.add(InfoItem(getString(R.string.bill_provider), getString(R.string.txt_provider_name)))
            if (!it.getMerchantName().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_payment_acceptance_unit), it.getMerchantName()))
            if (!it.getTerminalName().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_sale_point), it.getTerminalName()))
            if (!it.getTerminalCode().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_sale_point_code), it.getTerminalCode()))
                // The amount is formatted with its currency unit through the base activity, which
                // must be attached.
                it.getAmount()?.let {
                val cur = AppUtils.formatMoneyStringWithUnit(requireBaseActivity(), it)
                infoItems.add(InfoItem(getString(R.string.txt_money_transaction), cur))
            }
            if (!it.getService().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_service), it.getService()))
            if (!it.getBillNo().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_bill_code), it.getBillNo()))
            if (!it.getChargeBilling().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_payment_period), it.getChargeBilling()))
            if (!it.getCustomerCode().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_customer_code), it.getCustomerCode()))
            if (!it.getAddress()?.getPersonName().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_your_name), it.getAddress()?.getPersonName()))
            if (!it.getAddress()?.getEmail().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.email), it.getAddress()?.getEmail()))
            if (!it.getAddress()?.getPhone().isNullOrEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_phone_number), it.getAddress()?.getPhone()))

            // The address row appears only if at least one of street, district or city is
            // non-null.
            val address = mutableListOf<String>()
            if (it.getAddress()?.getAddress() != null)
                address.add(it.getAddress()?.getAddress()!!)
            if (it.getAddress()?.getDistrictName() != null)
                address.add(it.getAddress()?.getDistrictName()!!)
            if (it.getAddress()?.getCityName() != null)
                address.add(it.getAddress()?.getCityName()!!)
            if (address.isNotEmpty() ) infoItems.add(InfoItem(getString(R.string.txt_receive_address), address.joinToString()))
            val items = it.getItems()
            // A content row comes from the first item's note, skipped for type "03" and for an
            // empty item list.
            if (items.size > 0 && it.getQrType() != "03") {
                if (!items[0].getNote().isNullOrEmpty())
                    infoItems.add(InfoItem(getString(R.string.txt_content), items[0].getNote()))
            }
        }
        // This name row is added even when qrEntity is null, so the list can hold just this row.
        customerName?.let {
            if(it.isNotEmpty())
                infoItems.add(InfoItem(getString(R.string.txt_your_name), it))
        }
        // A new adapter is bound on every rebuild rather than notifying the existing one.
        adapter = TextListAdapter(infoItems)
        adapter.setOnItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ListLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onBackClick(view: View) {
        closeScreen()
    }

    private fun onConfirmClick(view: View) {
        ClickTracker.track(view)
        showConfirmDialog(AppSession.getSelectedBank(), true, promotion)
    }

    /**
     * The activity finishes only when its loading indicator is hidden, so back does nothing during
     * loading. onBackPressed still returns true and consumes the press.
     */
    private fun closeScreen() {
        val activity = getBaseActivity()
        if (activity != null && !activity.isLoadingVisible) {
            getBaseActivity()?.finish()
        }
    }

    /**
     * Each sheet callback routes back here. Selecting a promotion repeats the order request,
     * onCancel2 opens the recharge search, onDone opens the wallet picker, and onNext submits. The
     * sheet is kept in confirmDialog so later order results can update it.
     */
    private fun showConfirmDialog(
        bankResponse: BankInfo?,
        showNextButton: Boolean,
        action: ActionData?
    ) {
        val activity = getBaseActivity()
        if (activity != null) {
            val confirmTransactionDialog = TransactionSourceSheet(
                    activity,
                    bankResponse,
                    showNextButton,
                    "myWallet",
                    false,
                    action,
                    object : TransactionSourceSheet.TransactionListener {
                        override fun onItemSelected(action: ActionData?) {
                            promotion = action
                            initRequest()
                        }

                        override fun onCancel2() {
                            openPhoneRechargeFlow()
                        }

                        override fun onDone() {
                            openWalletPicker()
                        }

                        override fun onNext() {
                            submitPayment()
                        }
                    }
            )
            confirmDialog = confirmTransactionDialog
            confirmTransactionDialog.show(childFragmentManager, "CONFIRM_TRANSACTION")
        }
    }

    /**
     * The chosen promotion is also passed in the bundle so the search screen receives it.
     */
    private fun openPhoneRechargeFlow() {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", this.promotion)
        addFragmentToBackStack(
            fragment = PhoneRechargeSearchFragment(
                nameKeyword = null,
                listener = object : PhoneRechargeSearchFragment.SelectionListener {
                    // Once the selection is applied, an order request runs only if promotion is
                    // non-null. The sheet then reopens without its next button.
                    override fun onSelect(action: ActionData?) {
                        getBaseActivity()?.applyStatusBarColor()
                        if (action != null) {
                            promotion = action
                        }
                        promotion = action
                        if (promotion != null) initRequest()
                        showConfirmDialog(AppSession.getSelectedBank(), false, promotion)
                    }
                },
                codeKeyword = status
            ),
            bundle = bundle
        )
    }

    /**
     * Opens the bank picker preset to the current selection. When the picked bank has type 7 the
     * promotion is cleared, and the sheet reopens with the picked bank and no next button.
     */
    private fun openWalletPicker() {
        var fragment = BankLinkFragment().setup(
            "myWallet",
            AppSession.getSelectedBank(),
            object : BankLinkFragment.BankSelectListener {
                override fun onBankSelected(bankResponse: BankInfo?) {
                    if (bankResponse != null) {
                        val bankType = bankResponse.type
                        if (bankType != null && bankType == 7) {
                            promotion = null
                        }
                    }
                    showConfirmDialog(bankResponse, false, promotion)
                }
            }
        )
        addFragmentToBackStack(fragment, null)
    }

    /**
     * When the selected bank has type 1 and the QR amount exceeds the stored wallet balance, the
     * host is told and nothing is submitted. For example, amount 50000 against balance 20000 shows
     * the dialog. Otherwise the button is disabled until an observer re-enables it.
     */
    fun submitPayment() {
        qrEntity?.also {
            AppSession.getSelectedBank()?.also {
                if (it.type == 1) {
                    if (getAmountValue() > getSharedPreferences().getWalletBalance()) {
                        notifyHostWithQr()
                        return
                    }
                }
            }
        }

        binding.button.isEnabled = false
        // An existing transRequest is resubmitted. Without one, the fees from the last accepted
        // order response are copied in and confirmation is requested.
        if (transRequest != null) {
            transactionCode = transRequest?.transactionId
            submitTransaction(transRequest!!, 6, binding.button)
        } else {
            mRequest.cashinFeeAmount = currentResponse?.cashinFeeAmount
            mRequest.paymentFeeAmount = currentResponse?.paymentFeeAmount
            fillRequestInfo()
            viewModel.requestConfirm(mRequest)
            logScreenEvent("billpayment_add_info")
        }
    }

    /**
     * A null qrEntity, a null amount or a failed conversion all yield 0.
     */
    fun getAmountValue(): Long {
        try {
            return qrEntity?.getAmount()?.toLong() ?: 0
        } catch (e: Exception) {
            return 0
        }
    }

    // MARK: - Helper Methods
    fun getItemList(): List<VnPayQrItem>? {
        // Returns null when qrEntity or its items are null, and an empty list when there are no
        // items. Otherwise each item's quantity, info and note are copied into a new VnPayQrItem.
        val listItem = qrEntity?.getItems()
        if (listItem != null) {
            val items = ArrayList<VnPayQrItem>()
            listItem.let { items2 ->
                for (item in items2) {
                    val item2 = VnPayQrItem(
                        quantity = item.getQuantity(),
                        qRInfor = item.getQrInfor(),
                        note = item.getNote()
                    )
                    items.add(item2)
                }
            }
            return items
        }
        return null
    }

    /**
     * Clears the QR-payment-active flag in shared preferences when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        getSharedPreferences().setQrPaymentActive(false)
    }

    /**
     * Repeats the order request with the current bank, promotion and confirmFlag.
     */
    override fun retryPayment() {
        initRequest()
    }

    /**
     * Passes the parsed QR to the host's insufficient-balance dialog. Nothing happens if no
     * activity is attached.
     */
    private fun notifyHostWithQr() {
        val _activity = getBaseActivity()
        if (_activity != null) {
            _activity.showInsufficientBalanceVnpayDialog(qrEntity)
        }
    }
}
