/*
 * Runs a card-code purchase screen: it loads provider groups through the view model, shows
 * providers and their products in two lists, and lets the user pick a quantity from 1 to 5. Every
 * server result comes back through the LiveData observers registered in setupData, which update
 * fields and start the next call. The fields selectedGroup, selectedProduct, selectedCard,
 * orderRequest and paymentInfo hold the state shared across those steps. processOrder runs in two
 * passes: it first fetches payment info for the product, then builds and sends the order.
 * providerAmounts remembers the last product chosen for each provider; it is read from prefsStore
 * at setup and written back by refreshQuota.
 */
package com.renlaria.cyvomex.foxsdk.feature.cardcode.ui

import app.ui.adapter.ProviderAdapter
import app.ui.adapter.TitleAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.bank.linking.BankLinkFragment
import app.base2.TransactionFragment
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import cardmodels.CardCodeResponse
import cardmodels.ProductResponse
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import app.util2.AppSession
import app.util2.BackPressHandler
import app.ui.binding.FragmentCardCodeBinding
import app.dialog.TransactionSourceSheet
import order.OrderRequest
import order.ProviderAmount
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.order.model.PaymentDetail
import app.order.model.PaymentItem
import app.order.model.PaymentResponse
import app.order.model.ProductDetailsRequest as ProductInfoRequest
import action.ActionData
import app.ui.text.BaseIntAdapter
import com.renlaria.cyvomex.foxsdk.R
import app.transaction.TransactionInfo
import view.ClickTracker
import view.ViewUtils
import recharge.PhoneRechargeViewModel

class CardCodeEntryFragment : TransactionFragment(), BackPressHandler, View.OnClickListener {

    companion object {
        /**
         * A null bundle leaves arguments unset, so setupViews then finds no promotion and no
         * bundleData, and setupData falls back to the first provider.
         */
        fun newInstance(bundle: Bundle?): CardCodeEntryFragment {
            return CardCodeEntryFragment().apply {
                bundle?.let { arguments = it }
            }
        }
    }

    val viewModel: PhoneRechargeViewModel by viewModel()
    private lateinit var binding: FragmentCardCodeBinding

    private var providerAdapter = ProviderAdapter(arrayListOf())
    private var titleAdapter = TitleAdapter(arrayListOf())

    /**
     * Kept between 1 and 5 by the plus and minus handlers in onClick.
     */
    private var quantity = 1
    private var selectedGroup: CardCodeResponse? = null
    private var selectedProduct: ProductResponse? = null
    /**
     * A null value means payment info must be fetched before an order can be built. It is cleared
     * whenever the provider or product changes.
     */
    private var selectedCard: PaymentResponse? = null
    private var promotion: ActionData? = null
    private var confirmDialog: TransactionSourceSheet? = null
    /**
     * Set only by the checkInfo observer. While true, handleContinue goes straight to the
     * insufficient-balance dialog.
     */
    private var notEnoughMoney = false
    private var orderRequest: OrderRequest? = null
    private var paymentInfo: CheckInfoResponse? = null
    // Last chosen product per provider, saved back to the prefs store on destroy
    private var providerAmounts: MutableList<ProviderAmount>? = null
    /**
     * refreshQuota writes providerAmounts only while this is false.
     */
    private var finished = false
    private var bundleData: TransactionInfo? = null
    private var cardSerial: String? = null
    /**
     * Any back stack change, such as adding the wallet or search fragment, closes a visible
     * confirm sheet.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { dismissConfirmDialog() }

    override fun setupViews() {
        notEnoughMoney = false
        AppSession.lockTime = null
        promotion = arguments?.let {
            // API 33 and above use the typed getParcelable; older versions use the untyped call
            // with a safe cast, so a wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_ACTION", ActionData::class.java)
            } else {
                it.getParcelable("KEY_BUNDLE_ACTION") as? ActionData
            }
        }
        // When AppSession reports the app is not running, the promotion keeps its other fields but
        // loses its voucher code and id.
        if (!AppSession.isAppRunning()) {
            promotion?.voucherCode = null
            promotion?.voucherId = null
        }
        bundleData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
            } else {
                it.getParcelable("KEY_BUNDLE_DATA") as? TransactionInfo
            }
        }
        // Loaded before data arrives so that mergeProviderAmounts can extend the saved list rather
        // than replace it.
        providerAmounts = prefsStore.getProviderCard()
        binding.rvProviders.apply {
            adapter = providerAdapter
            isNestedScrollingEnabled = false
        }
        binding.rvTitles.apply {
            adapter = titleAdapter
            isNestedScrollingEnabled = false
        }
        // Shows quantity 1 with minus disabled before any click can change it.
        updateQuantityUi()
        setupListeners()
        // Starts the load whose result reaches the apiResponse observer in setupData.
        viewModel.loadData(baseActivity)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentCardCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupData() {
        // Picks the starting provider in this order: the one whose providerId as text equals
        // bundleData.identify, then the promotion's providerId, then the first item in the list.
        viewModel.apiResponse.observe(this) {
            if(it != null) {
                if(it.code == 200) {
                    val dataList = it.data as? ArrayList<CardCodeResponse>
                    if(!dataList.isNullOrEmpty()) {
                        if(bundleData != null) {
                            selectedGroup = dataList.find {
                                it.providerId.toString() == bundleData?.identify }
                        } else {
                            if (promotion != null) {
                                selectedGroup = dataList.find { item ->
                                    promotion?.providerId?.let { id -> item.providerId == id } == true
                                }
                            }
                        }
                        // Only this fallback sets the item's selected flag; matched groups are
                        // marked through selectCategory instead.
                        if(selectedGroup == null) {
                            dataList[0].selected = true
                            selectedGroup = dataList[0]
                        }
                        providerAdapter.setItems(dataList)
                        // Runs after setItems so that every listed provider has a saved-amount
                        // entry before selectCategory updates it.
                        mergeProviderAmounts(dataList)
                        // selectedGroup is non-null here and was taken from dataList, so indexOf
                        // finds its position.
                        selectCategory(dataList.indexOf(selectedGroup!!))
                    }
                } else {
                    baseActivityOrNull?.showMessageBar(it.message)
                }
            }
        }
        // On success the card is stored and processOrder is called again, which now takes the
        // branch that builds the order.
        viewModel.paymentResponse.observe(this) {
            if(it != null) {
                if(it.errorCode.isNullOrEmpty()) {
                    selectedCard = it
                    processOrder()
                } else {
                    baseActivity?.showMessageBar(it.message)
                }
            }
        }

        viewModel.checkInfo.observe(this) {
            if(it != null) {
                if(it.errorCode.isNullOrEmpty()) {
                    paymentInfo = it
                    confirmDialog?.setBalance(it)
                    notEnoughMoney = false
                } else {
                    // Other error codes reset the flag to false, so only this exact code blocks
                    // handleContinue.
                    notEnoughMoney = it.errorCode == "not_enough_money"
                    baseActivityOrNull?.showMessageBar(it.message)
                }
            }
        }

        // A success keeps the transaction id as cardSerial and submits the order under the
        // returned orderId. Errors go first to handleErrorResponse, and only an unhandled
        // not_enough_money opens the balance dialog.
        viewModel.paymentRequest.observe(this) { result ->
            result?.takeIf {
                it.errorCode.isNullOrEmpty()
            }?.let { info ->
                cardSerial  = info.transactionId
                setOrderDetails(info.orderId)
            } ?: result?.let { info ->
                if(!handleErrorResponse(info)) {
                    if (info.errorCode ==  "not_enough_money") {
                        navigateToInsufficientBalance()
                    } else {
                        baseActivityOrNull?.showMessageBar(info.message)
                    }
                }
            }
        }

        viewModel.paymentProcess.observe(this) { result ->
            result?.takeIf {
                it.errorCode.isNullOrEmpty()
            }?.let { info ->
                this.cardSerial  = info.transactionId
                // The 51 here is the same value later passed to handleTransactionError.
                submitTransaction(info, 51, binding.btConfirm)
                // The same TransactionInfo is saved through two separate setters: product id,
                // payment info, provider id as text and topUp true.
                prefsStore.setTransactionInfo(
                    TransactionInfo(
                        selectedProduct?.id,
                        checkInfo = paymentInfo,
                        identify = selectedGroup?.providerId.toString(),
                        topUp = true
                    )
                )
                prefsStore.setTransferInfo(
                    TransactionInfo(
                        selectedProduct?.id,
                        checkInfo = paymentInfo,
                        identify = selectedGroup?.providerId.toString(),
                        topUp = true
                    )
                )
                trackScreen("phonetopup_authenticate")
            } ?: result?.let { info ->
                baseActivity?.showMessageBar(info.message)
            }
        }
        // Closes the sheet, passes the result with the stored cardSerial to
        // handleTransactionError, then saves provider amounts.
        viewModel.bankInfo.observe(this) {
            if(it != null) {
                confirmDialog?.dismiss()
                handleTransactionError(it, 51, binding.btConfirm, cardSerial)
                refreshQuota()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Always returns true, so back is always consumed here and closes the screen.
        closeScreen()
        return true
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btConfirm -> {
                ClickTracker.logClick(v)
                // isCall is true only on this path; the wallet and promotion paths reopen the
                // sheet with false.
                showConfirmDialog(AppSession.getBankInfo(), true, promotion)
            }
            R.id.ivAddCard -> {
                if (quantity < 5) quantity++
                updateQuantityUi()
            }
            R.id.ivMinusCard -> {
                if (quantity > 1) quantity--
                updateQuantityUi()
            }
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy. refreshQuota runs afterwards, so amounts
        // saved earlier by the bankInfo observer are written again.
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        super.onDestroy()
        refreshQuota()
    }

    /**
     * If selectedCard was cleared, this starts again from the payment-info request.
     */
    override fun retryPayment() {
        processOrder()
    }

    fun refreshQuota() {
        if (!finished) {
            prefsStore.setProviderCard(providerAmounts)
        }
    }

    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        // Throws if the request carries no transactionId.
        val credentialRequest = CredentialRequest(transRequest.transactionId!!, transRequest.requestToken, credentical)
        viewModel.confirmCredential(credentialRequest)
    }

    /**
     * Two passes. On the first call selectedCard is null, so only requestPayment is sent. The
     * paymentResponse observer then stores the card and calls this again to build the order.
     */
    fun processOrder() {
        if (this.selectedCard == null) {
            requestPaymentInfo()
        } else {
            val bankInfo = AppSession.getBankInfo()
            // Returns silently when no provider is chosen or no bank info is stored in AppSession.
            if (selectedGroup == null || bankInfo == null) return
            val card = selectedCard
            if (card == null) {
                return
            }
            orderRequest = OrderRequest().apply {
                serviceId = card.service?.serviceId
                price = card.price
                serviceName = card.service?.serviceName
                bankCode = bankInfo.bankCode
                sourceType = bankInfo.sourceType
                // The campaign id is sent through toInt and back to text.
                promotion?.campaignId?.let { id -> campaignId = id.toInt().toString() }
            }
            val lstProduct = mutableListOf<PaymentItem>()
            // Only the first option's productId is sent, with the chosen quantity. An empty options
            // list makes get(0) throw, while a null list yields a null productId.
            lstProduct.add(PaymentItem(card.options?.get(0)?.productId, quantity))
            orderRequest?.items = lstProduct
            // The double-bang cannot fail here, because orderRequest was assigned just above.
            viewModel.createOrder(orderRequest!!)
        }
    }

    /**
     * For bank source type 1, the order amount is compared with the stored balance. For example,
     * 50000 against 30000 opens the balance dialog. A null amount counts as 0 and passes. Every
     * branch records the same screen.
     */
    fun handleContinue() {
        if (notEnoughMoney) {
            navigateToInsufficientBalance()
        } else {
            val bankInfo = AppSession.getBankInfo()
            if (bankInfo != null && bankInfo.sourceType == 1) {
                if ((orderRequest?.amount ?: 0L) > prefsStore.getBalance()) {
                    navigateToInsufficientBalance()
                } else {
                    requestBillInfo()
                }
            } else {
                requestBillInfo()
            }
        }
        trackScreen("phonetopup_add_info")
    }

    fun navigateToInsufficientBalance() {
        // The dialog receives the order amount, the provider id as text and the last payment info.
        baseActivityOrNull?.showInsufficientBalanceDialog(
            TransactionInfo(
                orderRequest?.amount,
                identify = selectedGroup?.providerId.toString(),
                checkInfo = paymentInfo,
                topUp = true
            )
        )
    }

    /**
     * Clears selectedCard so that the next confirm fetches payment info for the new provider.
     */
    fun selectCategory(position: Int) {
        selectedCard = null
        if (providerAdapter.hasSelection()) providerAdapter.clearSelection()
        providerAdapter.setSelectedPosition(position)
        (binding.rvProviders.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position - 1, 0)
        // A non-group item stops here, after the card and the adapter selection have already
        // changed.
        val group = providerAdapter.getItem(position) as? CardCodeResponse ?: return
        selectedGroup = group
        // Throws if the group has no product list.
        titleAdapter.setItems(group.products!!)

        // Holds bundleData.productId parsed as a number. A missing or non-numeric id gives 0,
        // which skips this branch.
        val transactionId = bundleData?.productId?.toLongOrNull() ?: 0L
        if (transactionId > 0L) {
            selectedProduct = group.products?.firstOrNull { it.id == bundleData?.productId }
        } else if ((promotion?.products?.size ?: 0) > 0) {
            // Only the promotion's first product code is matched against the group's products.
            val productCode = promotion?.products!![0].productCode
            selectedProduct = group.products?.firstOrNull { it.code == productCode }
        } else if (!group.products.isNullOrEmpty()) {
            selectedProduct = selectDefaultProduct(group.products!!)
        }

        // A failed id or code match falls back to the group's first product.
        if (selectedProduct == null && !group.products.isNullOrEmpty()) {
            selectedProduct = group.products?.get(0)
        }
        if (selectedProduct != null) {
            titleAdapter.setSelectedPosition(group.products!!.indexOf(selectedProduct!!))
            updateProviderAmount(selectedProduct!!)
            setButtonEnabled(true, binding.btConfirm)
            // Runs again after updateProviderAmount has stored this product's id, so it finds the
            // same product by id.
            selectDefaultProduct(group.products!!)
        }
    }

    // Picks the product last chosen for the selected provider, or the first one if none was saved
    fun selectDefaultProduct(lstData: List<ProductResponse>): ProductResponse? {
        // Needs selectedGroup to be set, which selectCategory does before calling this.
        val provider = providerAmounts?.find { it.providerId == selectedGroup!!.providerId }
        selectedProduct = if (provider != null) {
            // An entry added by mergeProviderAmounts has productId 0, so unless a product has id 0
            // this returns null, and selectCategory then picks the first product.
            lstData.find { it.id == provider.productId }
        } else {
            // Throws on an empty list; both callers check that the list is non-empty first.
            lstData[0]
        }
        return selectedProduct
    }

    fun updateQuantityUi() {
        binding.tvQuantity.text = quantity.toString()
        // Each button is enabled while it can still move the quantity within 1 to 5.
        binding.ivMinusCard.isEnabled = quantity > 1
        binding.ivAddCard.isEnabled = quantity < 5
    }

    private fun setupListeners() {
        ViewUtils.setClickListeners(this, binding.btConfirm, binding.ivAddCard, binding.ivMinusCard)
        // Removing before adding keeps the listener registered once, even if setupViews runs
        // again.
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)
        titleAdapter.setItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                titleAdapter.setSelectedPosition(position)
                // Only a ProductResponse item changes the product, saves it for the provider and
                // clears the card. The confirm button is enabled in every case.
                if (titleAdapter.getItem(position) is ProductResponse) {
                    selectedProduct = titleAdapter.getItem(position) as ProductResponse
                    updateProviderAmount(selectedProduct!!)
                    selectedCard = null
                }
                setButtonEnabled(true, binding.btConfirm)
            }
        })
        providerAdapter.setItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                selectCategory(position)
            }
        })
    }

    private fun showMyWalletSheet() {
        addFragment(
            BankLinkFragment().setup("myWallet", AppSession.getBankInfo(), object : BankLinkFragment.BankSelectListener {
                override fun onBankSelected(bankInfo: BankInfo?) {
                    // Choosing a source of type 7 drops the promotion before the sheet is
                    // reopened.
                    if (bankInfo?.sourceType == 7) promotion = null
                    showConfirmDialog(bankInfo, false, promotion)
                }
            }),
            null
        )
    }

    /**
     * Adds an entry with productId 0 for each provider not yet saved; existing entries keep their
     * product, and no provider is added twice.
     */
    fun mergeProviderAmounts(listProvider: List<CardCodeResponse>) {
        if (providerAmounts == null) {
            providerAmounts = mutableListOf()
        }
        for (group in listProvider) {
            if (providerAmounts!!.find { it.providerId == group.providerId } == null) {
                providerAmounts!!.add(ProviderAmount(group.providerId, 0L))
            }
        }
    }

    fun updateProviderAmount(product: ProductResponse) {
        // Relies on providerAmounts being non-null, which mergeProviderAmounts ensures before any
        // selection. The matching entry is updated in place.
        val existing = providerAmounts!!.find { it.providerId == selectedGroup!!.providerId }
        if (existing != null) {
            existing.productId = product.id
        } else {
            providerAmounts!!.add(
                ProviderAmount(selectedGroup!!.providerId, product.id)
            )
        }
    }

    /**
     * Creates a new sheet on each call and replaces the stored reference. onItemSelected stores
     * the chosen promotion and restarts processOrder, onCancel2 opens promotion search, onDone
     * opens the wallet picker and onNext continues to the bill step.
     */
    fun showConfirmDialog(bankResponse: BankInfo?, isCall: Boolean, promotion: ActionData?) {
        hostActivity?.let { activity ->
            confirmDialog = TransactionSourceSheet(
                activity,
                bankResponse,
                isCall,
                "myWallet",
                promotion,
                object : TransactionSourceSheet.TransactionListener {
                    override fun onItemSelected(data: ActionData?) {
                        this@CardCodeEntryFragment.promotion = data
                        processOrder()
                    }

                    override fun onCancel2() {
                        openPhoneTopUp()
                    }

                    override fun onDone() {
                        showMyWalletSheet()
                    }

                    override fun onNext() {
                        handleContinue()
                    }
                }
            )
            confirmDialog?.show(childFragmentManager, "CONFIRM_TRANSACTION")
        }
    }

    fun openPhoneTopUp() {
        // The promotion is passed under the same key that setupViews reads for bundleData, and the
        // product code defaults to an empty string.
        Bundle().apply { putParcelable("KEY_BUNDLE_DATA", promotion) }.also { bundle ->
            addFragment(
                PhoneRechargeSearchFragment(
                    selectedProduct?.code ?: "",
                    object : PhoneRechargeSearchFragment.PromotionSelectListener {
                        override fun onPromotionSelected(data: ActionData?) {
                            // Pops the search screen and orders only when a promotion was chosen.
                            // The sheet is reopened either way.
                            baseActivityOrNull?.popFragment()
                            promotion = data
                            if (promotion != null) {
                                processOrder()
                            }
                            showConfirmDialog(AppSession.getBankInfo(), false, promotion)
                        }
                    }
                ),
                bundle
            )
        }
    }

    /**
     * Uses the first option of the fetched card. A null card or a null options list leaves
     * serviceCode and productId null, while an empty list throws. The checksum comes from the last
     * payment info.
     */
    fun requestBillInfo() {
        BillInfoRequest().apply {
            serviceCode = selectedCard?.options?.get(0)?.serviceCode
            description = orderRequest?.description
            note = orderRequest?.note
            checkSum = paymentInfo?.checkSum
            items = mutableListOf(
                PaymentItem().apply {
                    productId = selectedCard?.options?.get(0)?.productId
                    quantity = this@CardCodeEntryFragment.quantity
                    detail = PaymentDetail().apply { serviceType = 1 }
                }
            )
        }.also { viewModel.fetchBillInfo(it) }
    }

    /**
     * Items are cleared before the order is resubmitted with the orderId and the fee and discount
     * from paymentInfo. Nothing is sent if no order was built.
     */
    fun setOrderDetails(orderId: String?) {
        orderRequest?.orderId = orderId
        orderRequest?.items = null
        orderRequest?.bankFee = paymentInfo?.bankFee
        orderRequest?.discount = paymentInfo?.discount
        orderRequest?.let { viewModel.submitOrder(it) }
    }

    fun dismissConfirmDialog() {
        // Dismisses only a visible sheet, so back stack changes with no sheet open do nothing.
        if (confirmDialog?.isVisible == true) {
            confirmDialog?.dismiss()
        }
    }

    fun requestPaymentInfo() {
        val paymentRequest = ProductInfoRequest()
        val paymentItems = mutableListOf<PaymentItem>()
        val paymentItem = PaymentItem()
        // The product's skuId is sent as the item's productId, with no quantity; quantity is only
        // added when the order is built.
        paymentItem.productId = selectedProduct?.skuId
        paymentItems.add(paymentItem)
        paymentRequest.items = paymentItems
        viewModel.requestPayment(paymentRequest)
    }

}
