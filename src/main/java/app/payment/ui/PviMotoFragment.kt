/*
 * Shows the motorbike insurance policy passed in the arguments and drives its purchase through a
 * chain of view-model calls and LiveData observers. setupData turns the bundled ChatMessageRequest
 * into label/value rows for the list and shows the product name and amount. The OK button is
 * enabled only while the confirmation box is ticked, and it opens a TransactionSourceSheet whose
 * callbacks pick a promotion, pick a funding source, build the order or request bill info. While
 * parseResponse is missing, submitOrder fetches policy data; the paymentResponse observer stores
 * it and calls submitOrder again to build and send the OrderRequest. Later steps read state left
 * by earlier ones: orderRequest, parseResponse and bankResponse feed the bill and order-id
 * requests, while topUpCard and clearParamOnDestroy steer the top-up and teardown paths.
 */
package app.payment.ui

import insurance.InsuranceViewModel
import recharge.PhoneRechargeViewModel
import app.adapter3.InfoItem
import app.adapter3.TextListAdapter
import app.base2.TransactionFragment
import app.bank.linking.BankLinkFragment
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.cartype.ChatMessageRequest
import app.dialog.PolicyWebDialog
import app.dialog.TransactionSourceSheet
import app.order.model.PaymentDetail
import app.order.model.PaymentResponse
import app.order.model.Product
import app.res.ResourceIds
import app.res.StringResIds
import app.transaction.TransactionInfo
import app.ui.binding.MainScreenBinding
import app.ui.text.BaseIntAdapter
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import order.OrderRequest
import wallet.WalletViewModel
import action.ActionData
import view.ClickTracker
import view.ViewUtils

/**
 * Implements BackPressHandler so back presses go through goBack, and View.OnClickListener so a
 * single onClick dispatches every registered click by view id.
 */
class PviMotoFragment : TransactionFragment(), BackPressHandler, View.OnClickListener {

    private lateinit var binding: MainScreenBinding
    /**
     * Policy data stored by the paymentResponse observer; while it is null, submitOrder fetches it
     * instead of building an order.
     */
    private var parseResponse: PaymentResponse? = null
    private var transactionInfo: TransactionInfo? = null
    private lateinit var adapter: TextListAdapter
    /**
     * Policy and vehicle details read from the arguments; stays null when the bundle lacks them,
     * which leaves the list empty and many payment fields null.
     */
    private var insuranceInfo: ChatMessageRequest? = null

    private val insuranceViewModel by viewModel<InsuranceViewModel>()

    /**
     * Rows for the list, filled in setupData before the adapter is created over this same list.
     */
    private val transactionItems = ArrayList<InfoItem>()

    private var transactionSourceSheet: TransactionSourceSheet? = null
    /**
     * Closes the source sheet whenever the activity back stack changes, for example when a picker
     * screen is pushed over this one.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { dismissSheet() }
    /**
     * Result of the last successful checkInfo; supplies the amount for the bill request and the
     * fee amounts used in applyOrderId.
     */
    private var bankResponse: CheckInfoResponse? = null

    /**
     * Order built by submitOrder and reused later: submitPaymentRequest reads its merchant and
     * terminal codes, and applyOrderId adds the order id and fees.
     */
    private var orderRequest: OrderRequest? = null
    private var orderId = ""
    /**
     * Promotion chosen in the source sheet; its promotionId goes into the order, and it is cleared
     * when a bank with source type 7 is picked.
     */
    private var actionData: ActionData? = null
    /**
     * When false, onDestroy leaves the session's mobipay request in place; it is set false only on
     * the cardResult path that calls handleTransactionError with code 6.
     */
    private var clearParamOnDestroy = true
    /**
     * Set after a payment request fails with not_enough_money, so the next onNext with source type
     * 1 reopens top-up instead of requesting bill info.
     */
    private var topUpCard = false
    /**
     * Holds the requestId of the last successful transaction result and is passed on in the
     * cardResult handling.
     */
    private var phone: String? = null
    /**
     * Starts at 0 and takes data.amount from the arguments, which may be null.
     */
    private var transAmount: Long? = 0
    private var isInsufficientBalance = false
    private val paymentViewModel by viewModel<PhoneRechargeViewModel>()
    private val walletViewModel by viewModel<WalletViewModel>()

    companion object {
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupData() {
        bindViews()
        // Clears any order left in the session so this flow starts without one.
        AppSession.setCurrentOrder(null)
        binding.txtBenefits.text = AppUtils.fromHtml(getHexColorString(StringResIds.txt_benefits))

        // Reads the ChatMessageRequest under KEY_BUNDLE_DATA, using the typed overload from
        // Android 13 and the deprecated call below it; the as? cast yields null for any other
        // type.
        arguments?.let { bundle ->

            insuranceInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_BUNDLE_DATA", ChatMessageRequest::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? ChatMessageRequest
            }

            insuranceInfo?.let { data ->

                transactionItems.add(
                    InfoItem(getString(StringResIds.edt_variety_moto), data.vehicleType)
                )

                // License, engine and chassis rows are added only when non-empty, so a present
                // insuranceInfo gives between five and eight rows.
                if (data.licensePlate?.isNotEmpty() == true)
                    transactionItems.add(
                        InfoItem(getString(StringResIds.edt_license), data.licensePlate)
                    )

                if (data.engineNumber?.isNotEmpty() == true)
                    transactionItems.add(
                        InfoItem(getString(StringResIds.edt_engine), data.engineNumber)
                    )

                if (data.chassisNumber?.isNotEmpty() == true)
                    transactionItems.add(
                        InfoItem(getString(StringResIds.edt_chassis), data.chassisNumber)
                    )

                transactionItems.add(
                    InfoItem(getString(StringResIds.edt_name_moto), data.ownerName)
                )

                transactionItems.add(
                    InfoItem(getString(StringResIds.edt_accommodation), data.address)
                )

                // The service row always shows the fixed text PVI.
                transactionItems.add(InfoItem(getString(StringResIds.bill_service_name), "PVI"))

                // Joins the two values with a dash, so A and B show as A-B; a null end is printed
                // as the text null by the string template.
                transactionItems.add(
                    InfoItem(getString(StringResIds.txt_effect), "${data.effectiveFrom}-${data.effectiveTo}")
                )

                binding.valueThree.text = data.productName
                // A null amount is formatted from an empty string rather than skipped.
                binding.amountText.setMoneyText(AppUtils.formatMoneyText(data.amount?.toString() ?: ""))
                transAmount = data.amount
            }
            // The toolbar title is set only when arguments exist.
            binding.toolbar.txtToolbarTitle.text = getString(StringResIds.title_pvi_moto)
        }

        adapter = TextListAdapter(transactionItems)

        adapter.setItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(pos: Int) {

            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
    }

    private fun bindViews() {
        ViewUtils.setClickListeners(this, binding.btnOK, binding.cbConfirmInfoPvi, binding.toolbar.imvToolbarLeft, binding.txtBenefits)
        // Removing the listener before adding it keeps a single registration if setupData runs
        // more than once.
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.cbConfirmInfoPvi.id -> {
                // The OK button follows the checkbox, so payment can start only after the user
                // ticks the confirmation.
                binding.btnOK.isEnabled = binding.cbConfirmInfoPvi.isChecked
            }
            binding.btnOK.id -> {
                ClickTracker.trackClick(view)
                // Opens the sheet with the session bank info and the current promotion; fromAmount
                // is true only on this path, while the pickers reopen the sheet with false.
                showConfirmTransaction(AppSession.getBankInfo(), true, actionData)
            }
            ResourceIds.imvToolbarLeft -> {
                ClickTracker.trackClick(view)
                goBack()
            }
            // Matched against ResourceIds constants rather than binding ids; the policy dialog is
            // shown as a child fragment tagged POLICY.
            ResourceIds.txtBenefits -> PolicyWebDialog(false, true, AppUtils.getMotorbikeTndsPdfUrl(requireBaseActivity()), "TYPE_PVI_MOTO").show(childFragmentManager, "POLICY")
        }
    }

    override fun setupViews() {
        paymentViewModel.paymentResponse.observe(this) { response ->
            response?.let {
                // A null or empty error code counts as success; storing the response first makes
                // the following submitOrder build the OrderRequest instead of fetching again.
                if (it.errorCode?.orEmpty()?.isEmpty() == true || it.errorCode == null) {
                    parseResponse = it
                    submitOrder()
                } else {
                    requireBaseActivity().showMessageBar(it.message)
                }
            }
        }

        paymentViewModel.checkInfo.observe(this) { bankInfo ->
            bankInfo?.let {
                val errCode = bankInfo.errorCode
                val errDesc = bankInfo.errorDescription

                // On success the sheet shows the returned balance; on failure the error
                // description is shown, and only not_enough_money marks the balance as
                // insufficient.
                if (errCode == null || errCode.isEmpty()) {
                    bankResponse = bankInfo

                    transactionSourceSheet?.bindBalance(bankInfo)
                    isInsufficientBalance = false
                } else {
                    isInsufficientBalance = bankInfo.errorCode == "not_enough_money"
                    baseActivity()?.showMessageBar(errDesc)
                }

            }
        }

        paymentViewModel.paymentRequest.observe(this) { response ->
            response?.let {
                // Success adds the returned transaction id to the order and submits it; failures
                // go first to handleErrorResponse and are handled here only when it returns false.
                if (it.errorCode.isNullOrEmpty()) {
                    val transactionId = it.transactionId
                    applyOrderId(transactionId)
                } else if (!handleErrorResponse(it)) {
                    if (it.errorCode == "not_enough_money") {
                        // finishTopUp resets topUpCard, so the flag is set to true after the call,
                        // which makes the next onNext with source type 1 go to top-up.
                        finishTopUp()
                        topUpCard = true
                    } else
                        baseActivity()?.showMessageBar(it.errorDescription)
                }
            }
        }

        paymentViewModel.transactionResult.observe(this) { response ->
            response?.let {
                if (it.errorCode.isNullOrEmpty()) {
                    phone = response.requestId
                    // The code 13 is passed through to submitTransaction; the shared view model
                    // then receives the same transactionInfo twice, once set and once updated.
                    submitTransaction(response, 13, null)

                    sharedViewModel().setTransactionInfo(transactionInfo)
                    sharedViewModel().updateTransactionInfo(transactionInfo)
                } else
                    requireBaseActivity().showMessageBar(response.errorDescription)
            }

        }

        paymentViewModel.cardResult.observe(this) { response ->
            response?.let {
                // With a mobipay request in the session, a success without an order id goes to
                // handleTransactionError with code 6 and keeps the request past onDestroy, while
                // one with an order id is stored and passed to walletViewModel.showError; without
                // a request, code 5 is used and the sheet closes.
                if (AppSession.getMobipayRequest() != null) {
                    if (it.errorCode.isNullOrEmpty()) {
                        if (it.orderId.isNullOrEmpty()) {
                            clearParamOnDestroy = false
                            it.phone = phone

                            handleTransactionError(it, 6, binding.btnOK, phone)
                        } else {
                            orderId = it.orderId.orEmpty()
                            walletViewModel.showError(it.orderId)
                        }
                    } else {
                        // On error the loading indicator is hidden and the OK button re-enabled so
                        // the user can try again.
                        baseActivity()?.apply {
                            hideLoading()
                            showMessageBar(response.errorDescription)
                            this@PviMotoFragment.binding.btnOK.isEnabled = true
                        }
                    }
                } else {
                    handleTransactionError(it, 5, binding.btnOK, phone)
                    transactionSourceSheet?.dismiss()
                }
            }
        }
    }

    /**
     * Works in two passes: without parseResponse it only calls submitBankInfo, and the
     * paymentResponse observer calls back here once parseResponse is set. With parseResponse and
     * session bank info it builds and sends the order; if bank info is missing, nothing is sent.
     */
    private fun submitOrder() {

        val parseResponse = parseResponse
        val bankInfo = AppSession.getBankInfo()

        if (parseResponse == null) {
            submitBankInfo()
        } else if (bankInfo != null) {
            parseResponse.let {
                OrderRequest().apply {
                    setCustomerCode(it.policyInfo?.customerCode)
                    setOrderCode(parseResponse.orderCode)
                    setTracingId(parseResponse.policyInfo?.tracingId)
                    // Merchant and terminal codes come from the chosen bank: bankCode, and
                    // sourceType as text, so source type 1 gives terminal code 1.
                    setMerchantCode(bankInfo.bankCode)
                    setTerminalCode(bankInfo.sourceType?.toString())

                    //khuyen mai
                    actionData?.promotionId?.let { promo ->
                        setPromotionId(promo.toInt().toString())
                    }

                    val listProduct = mutableListOf<Product>()
                    // Only the first policy in the response is ordered.
                    listProduct.add(Product(idPolicy = parseResponse.policyList?.get(0)?.idPolicy))
                    // The field is assigned inside apply, so the createOrder call below and the
                    // later steps use this same object.
                    this@PviMotoFragment.orderRequest = this
                    this.setProducts(listProduct)
                }

                paymentViewModel.createOrder(orderRequest ?: return)
            }
        }
    }

    /**
     * Called from the sheet's onNext; chooses between reopening top-up and requesting bill info.
     */
    private fun proceedPayment() {
        AppSession.getBankInfo().let {
            // Source type 1 after a failed top-up goes back to the top-up flow
            if (it?.sourceType == 1 && topUpCard) {
                finishTopUp()
            } else {
                submitPaymentRequest()
            }
        }
    }

    /**
     * Depends on earlier steps: the merchant and terminal codes come from orderRequest and the
     * amount from bankResponse, so each stays null until submitOrder or checkInfo has succeeded.
     */
    private fun submitPaymentRequest() {
        val paramBill = BillInfoRequest()
        paramBill.serviceCode = parseResponse?.policyList?.get(0)?.serviceCode
        paramBill.merchantCode = orderRequest?.merchantCode
        paramBill.terminalCode = orderRequest?.terminalCode
        paramBill.amount = bankResponse?.amount

        val productList = mutableListOf<Product>()
        // A single product of quantity 1 carries buyer details from the shared user info and
        // vehicle and contact details from insuranceInfo.
        val product = Product()
        product.idPolicy = parseResponse?.policyList?.get(0)?.idPolicy
        product.quantity = 1

        val paymentDetail = PaymentDetail()
        paymentDetail.setBuyerPhone(sharedViewModel().userInfo?.phone)
        paymentDetail.setBuyerName(sharedViewModel().userInfo?.fullName)
        paymentDetail.setProductName(insuranceInfo?.productName)
        paymentDetail.setOwnerName(insuranceInfo?.ownerName)
        paymentDetail.setAddress(insuranceInfo?.address)
        paymentDetail.setVehicleCapacity(insuranceInfo?.vehicleCapacity)
        paymentDetail.setLicensePlate(insuranceInfo?.licensePlate)
        paymentDetail.setChassisNumber(insuranceInfo?.chassisNumber)
        paymentDetail.setEngineNumber(insuranceInfo?.engineNumber)
        paymentDetail.setEffectiveFrom(insuranceInfo?.effectiveFrom)
        paymentDetail.setEffectiveTo(insuranceInfo?.effectiveTo)
        paymentDetail.setContactPhone(insuranceInfo?.contactPhone)
        paymentDetail.setContactEmail(insuranceInfo?.contactEmail)
        // Always sent as a non-business purchase.
        paymentDetail.setIsBusiness(false)
        paymentDetail.setOrderCode(parseResponse?.orderCode)

        product.orderInfo = paymentDetail

        productList.add(product)
        paramBill.products = productList

        paymentViewModel.fetchBillInfo(paramBill)
    }

    /**
     * A retry rebuilds the order from the stored parseResponse, or fetches the policy data again
     * when none is stored.
     */
    override fun retryPayment() {
        submitOrder()
    }

    /**
     * Always returns true, so the press is consumed here and handled by goBack.
     */
    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    /**
     * Requires a non-null requestId on the request, because the !! throws otherwise; the
     * credential may be null and is passed on as given.
     */
    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        val param = CredentialRequest(transRequest.requestId!!, transRequest.authType, credentical)
        paymentViewModel.confirmCredential(param)
    }

    /**
     * Resets topUpCard before opening top-up and marks the transaction info as an additional bill
     * when one is present.
     */
    private fun finishTopUp() {
        topUpCard = false
        transactionInfo?.let { it.isAdditionalBill = true }
        baseActivity()?.openTopUp(transactionInfo)
    }

    /**
     * Dismisses only when the sheet exists and is visible; called from the back-stack listener and
     * from onDestroy.
     */
    private fun dismissSheet() {
        if (transactionSourceSheet != null && transactionSourceSheet?.isVisible == true)
            transactionSourceSheet?.dismiss()
    }

    /**
     * Sends a product details request holding one product with the policy id from insuranceInfo.
     */
    private fun submitBankInfo() {
        val request = app.order.model.ProductDetailsRequest()

        val listProduct = mutableListOf<Product>()
        val product = Product()
        product.idPolicy = insuranceInfo?.idPolicy

        listProduct.add(product)
        request.products = listProduct
        paymentViewModel.requestPayment(request)
    }

    /**
     * Prepares the built order for submission: sets the id, drops the product list and adds the
     * fees from the last checkInfo result; nothing is sent if no order was built.
     */
    private fun applyOrderId(transactionId: String?) {
        orderRequest?.setOrderId(transactionId)
        orderRequest?.setProducts(null)
        orderRequest?.setCashinFeeAmount(bankResponse?.cashinFeeAmount)
        orderRequest?.setPaymentFeeAmount(bankResponse?.paymentFeeAmount)
        orderRequest?.let {
            paymentViewModel.submitOrder(it)
        }
    }

    /**
     * Creates a new sheet on every call and replaces the reference, so dismissSheet and
     * bindBalance act on the latest one. Choosing an item stores the promotion and builds the
     * order, the two pickers reopen the sheet after a choice, and next moves on to payment.
     */
    private fun showConfirmTransaction(bankResponse: BankInfo?, fromAmount: Boolean, actionData: ActionData?) {
        transactionSourceSheet = TransactionSourceSheet(
            requireBaseActivity(), bankResponse, fromAmount, "myWallet",
            actionData, object : TransactionSourceSheet.TransactionListener {
                override fun onItemSelected(param: ActionData?) {
                    this@PviMotoFragment.actionData = param
                    submitOrder()
                }

                override fun onCancel2() {
                    showPhoneRechargePicker()
                }

                override fun onDone() {
                    launchWalletPicker()
                }

                override fun onNext() {
                    proceedPayment()
                }
            }
        )

        transactionSourceSheet?.show(childFragmentManager, "CONFIRM_TRANSACTION")
    }

    /**
     * The local named actionData holds the service code given to the search screen; a selection
     * pops that screen and reopens the sheet with the chosen promotion.
     */
    private fun showPhoneRechargePicker() {
        val actionData = insuranceInfo?.serviceCode
        val selectPromoListener = object : PhoneRechargeSearchFragment.SelectionListener {
            override fun onSelect(result: ActionData?) {
                baseActivity()?.popFragment()
                showConfirmTransaction(AppSession.getBankInfo(), false, result)
            }
        }
        addFragmentToBackStack(PhoneRechargeSearchFragment(actionData, selectPromoListener), null)
    }

    /**
     * Opens the bank list with the session bank info preselected; the chosen bank reopens the
     * sheet with fromAmount false.
     */
    private fun launchWalletPicker() {

        val callback = object : BankLinkFragment.BankSelectListener {
            override fun onBankSelected(bankInfo: BankInfo?) {

                // Source type 7 drops the selected promotion
                if (bankInfo?.sourceType == 7)
                    actionData = null

                showConfirmTransaction(bankInfo, false, actionData)
            }
        }
        addFragmentToBackStack(BankLinkFragment().setup("myWallet", AppSession.getBankInfo(), callback), null)
    }

    /**
     * Detaches the listener and closes the sheet before teardown; the mobipay request is cleared
     * unless the code-6 path kept it, and the transaction is marked as not running.
     */
    override fun onDestroy() {
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        dismissSheet()
        super.onDestroy()
        if (clearParamOnDestroy)
            AppSession.setMobipayRequest(null)

        sharedViewModel().setTransactionRunning(false)
    }
}
