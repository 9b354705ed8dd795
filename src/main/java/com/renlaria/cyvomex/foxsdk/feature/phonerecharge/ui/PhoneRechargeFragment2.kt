/*
 * Drives a mobile data top-up screen: the user types or picks a phone number, the matching
 * provider is selected from a list, and that provider's data packs appear as tabs of
 * PhoneDataFragment pages. Continue opens a TransactionSourceSheet whose callbacks lead to
 * promotion search, funding source choice or payment. Payment is a chain of view-model calls in
 * which each observer starts the next step: getPolicy fills bundleResponse, checkOrder fills
 * walletInfo, createOrder yields an order id, createTransaction yields the transaction and
 * confirmTransaction shows the result. orderRequest, bundleResponse, walletInfo and promotion are
 * shared across these steps, so clearing bundleResponse makes the chain restart from the policy
 * lookup.
 */
package com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.adapter.ProviderAdapter
import app.bank.linking.BankLinkFragment
import app.base2.TransactionFragment
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.billing.BankInfo
import app.billing.CardResponse
import app.billing.CheckInfoResponse
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.common.view.CustomViewPager
import app.ui.binding.TabbedPagerHeaderBinding
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.model.DataPack
import app.item.ProviderIcon
import order.OrderRequest
import app.item.PhoneData as PhoneDataItem
import app.dialog.TransactionSourceSheet
import app.friends.FriendsFragment
import app.order.model.PaymentDetail
import order.PaymentRequest
import app.order.model.PaymentResponse
import app.order.model.Product
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.adapter4.TabPagerAdapter as PhoneCardPagerAdapter
import action.ActionData
import app.ui.text.BaseIntAdapter
import app.transaction.TransactionInfo
import app.model3.UserInfo
import app.util2.AppSession
import app.util2.MiscUtils
import view.ClickTracker
import view.ViewUtils
import recharge.PhoneRechargeViewModel
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.widget.textChangeEvents
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import androidx.fragment.app.FragmentManager

class PhoneRechargeFragment2 : TransactionFragment() , View.OnClickListener,
    FriendsFragment.OnFriendSelectListener {
    /**
     * Built by submitOrder; applyOrderId later adds the order id, fee and total before
     * createTransaction.
     */
    private var orderRequest: OrderRequest? = null
    private lateinit var binding: TabbedPagerHeaderBinding
    /**
     * Policy data from getPolicy. submitOrder fetches it first when null, and Continue clears it
     * when the chosen item's policy id differs from the id of its first item.
     */
    private var bundleResponse: PaymentResponse? = null
    private lateinit var mProviderAdapter: ProviderAdapter
    private var pagerAdapter : PhoneCardPagerAdapter? = null
    private val viewModel by viewModel<PhoneRechargeViewModel>()
    private var eventSubscription: Disposable? = null
    /**
     * Result of checkOrder. It supplies the amount to requestPayment and the fee and total to
     * applyOrderId, and is reset to null whenever a provider is selected.
     */
    private var walletInfo: CheckInfoResponse? = null
    private var confirmDialog: TransactionSourceSheet? = null
    /**
     * Dismisses the confirmation sheet on any change of the activity back stack.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { hideConfirmDialog() }
    private var selectedMobileData: ProviderIcon? = null
    private var selectedProduct: PhoneDataItem?= null
    private var prefilledData: TransactionInfo? = null
    private var transactionId:String? = null
    /**
     * Set only by checkOrderResult: true for "not_enough_money" and false for any other result.
     * When true, proceedToAddInfo skips the direct payment.
     */
    private  var insufficientBalance: Boolean = false
    private var userInfo: UserInfo? = null
    private var promotion: ActionData? = null
    /**
     * Tab to open after the tabs are rebuilt. selectProvider resets it to 0, and setupPacks may
     * move it to the tab that holds the prefilled or promoted product.
     */
    private var selectedTabIndex = 0
    /**
     * Filled from the stored friend sections and used to name the receiver when the typed number
     * matches a saved contact.
     */
    private var savedUsers: MutableList<UserInfo> = ArrayList()

    companion object Factory {
        // Arguments are set only when a bundle is given. setupViews reads KEY_BUNDLE_ACTION and
        // KEY_BUNDLE_DATA from them.
        fun newInstance(bundle: Bundle?): PhoneRechargeFragment2 {
            val fragment = PhoneRechargeFragment2()
            bundle?.let {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Works in two passes. With no policy yet it requests one and returns, and policyResult calls
     * back here once bundleResponse is set. With a policy it builds a new OrderRequest from the
     * policy, the session bank and any promotion, and sends it to checkOrder. Nothing is sent when
     * no provider is selected or no bank is in session.
     */
    private fun submitOrder() {
        if (bundleResponse == null) {
            createDefaultBundle()
            return
        }

        val bank = AppSession.bankInfo
        if (selectedMobileData == null || bank == null) return
        val resp = bundleResponse ?: return
        val req = OrderRequest()
        orderRequest = req
        req.policyCode = resp.policy?.code
        req.orderCode = resp.orderCode
        req.policyName = resp.policy?.name
        req.bankCode = bank.bankCode
        req.sourceType = bank.sourceType
        promotion?.promotionId?.let {  req.promotionId = it.toInt().toString() }
        val productList = ArrayList<Product>()
        // Only the first policy item is ordered, so items must hold at least one entry for get(0)
        // to succeed.
        productList.add(Product(resp.items?.get(0)?.policyId))
        req.products = productList

        viewModel.checkOrder(req)
    }

    /**
     * Chooses between direct payment and the payWithMobile route. That route is taken when
     * checkOrder reported not_enough_money, or when the session source has type 1 and the order
     * amount exceeds the stored balance, for example an amount of 50000 against a balance of
     * 30000. A missing amount counts as 0 and so always passes the balance check.
     */
    private fun proceedToAddInfo() {
        if (insufficientBalance) {
            payWithMobile()
        } else {
            val bankInfo = AppSession.bankInfo
            if (bankInfo != null) {
                if (bankInfo.sourceType == 1) {
                    val needBal = orderRequest?.amount ?: 0L
                    val curBal = prefsStore().balance
                    if (needBal > curBal) {
                        payWithMobile()
                    } else {
                        requestPayment()
                    }
                } else {
                    requestPayment()
                }
            } else {
                requestPayment()
            }
        }
        // Logged on every path, whichever payment route was taken.
        logEvent("phonetopup_add_info")
    }

    /**
     * Builds the bill request from the first policy item, the order's merchant and terminal codes
     * and the checked amount. It has one product of quantity 1 carrying the typed phone number,
     * and the reply arrives in createOrderResult.
     */
    private fun requestPayment() {
        val aRequest = BillInfoRequest()
        aRequest.serviceCode = bundleResponse?.items?.get(0)?.serviceCode
        aRequest.merchantCode = orderRequest?.merchantCode
        aRequest.terminalCode = orderRequest?.terminalCode
        aRequest.amount = walletInfo?.amount
        val lists = ArrayList<Product>()
        val items = Product()
        items.idPolicy = bundleResponse?.items?.get(0)?.policyId
        items.quantity = 1
        items.orderInfo = PaymentDetail().apply {
            phoneNumber = getPhoneText()
            quantity = 1
        }
        lists.add(items)
        aRequest.products = lists
        viewModel.createOrder(aRequest)
    }

    private fun hideConfirmDialog() {
        confirmDialog?.takeIf { it.isVisible }?.dismiss()
    }

    /**
     * Pushes the bank picker. A choice of source type 7 drops the promotion, and the sheet is then
     * reopened for the chosen bank with isCall false.
     */
    private fun showSourceOfFundSelection() {
        addFragment(BankLinkFragment().setup("myWallet", AppSession.bankInfo,
            object : BankLinkFragment.BankSelectListener {
                override fun onBankSelected(bankInfo: BankInfo?) {
                    if (bankInfo?.sourceType == 7) {
                        promotion = null
                    }
                    showPaymentDialog(bankInfo, false, promotion)
                }
            }), null)
    }

    /**
     * Second half of checkout: the order id from createOrder goes into the existing request,
     * products are cleared, and fee and total come from the checkOrder result before
     * createTransaction. With no orderRequest nothing is sent.
     */
    private fun applyOrderId(orderId: String?) {
        orderRequest?.orderId = orderId
        orderRequest?.products = null
        orderRequest?.fee = walletInfo?.feeAmount
        orderRequest?.totalAmount = walletInfo?.totalAmount
        orderRequest?.let { viewModel.createTransaction(it) }
    }

    /**
     * Keeps a single provider selected. For a ProviderIcon it drops the previous wallet check and
     * rebuilds the pack tabs, starting from tab 0 unless setupPacks finds a prefilled or promoted
     * product.
     */
    private fun selectProvider(position: Int) {
        if (mProviderAdapter.hasSelection()) {
            mProviderAdapter.clearSelection()
        }

        mProviderAdapter.selectItem(position)
        val selected = mProviderAdapter.getItem(position)

        if (selected is ProviderIcon) {
            selectedMobileData = selected
            walletInfo = null
            selectedTabIndex = 0
            setupTabs(selected.dataPacks)
        }
    }

    /**
     * Replaces the stored sheet on each call. Choosing a promotion resubmits the order, onCancel2
     * opens the search screen through payWithWallet, onDone opens the funding source picker and
     * onNext proceeds to payment.
     */
    private fun showPaymentDialog(bankResponse: BankInfo?, isCall: Boolean, promotion: ActionData?) {
        confirmDialog = TransactionSourceSheet(
            requireBaseActivity(), bankResponse, isCall, "myWallet", promotion,
            object : TransactionSourceSheet.TransactionListener {
                override fun onItemSelected(promotion: ActionData?) {
                    this@PhoneRechargeFragment2.promotion = promotion
                    submitOrder()
                }
                override fun onCancel2() {
                    payWithWallet()
                }
                override fun onDone() {
                    showSourceOfFundSelection()
                }
                override fun onNext() {
                    proceedToAddInfo()
                }
            })
        confirmDialog!!.show(childFragmentManager, "CONFIRM_TRANSACTION")
    }

    /**
     * Hands the purchase to the activity's payment flow with the order amount, product code,
     * receiver label, phone, wallet check and provider id. It returns without action when no base
     * activity is found.
     */
    private fun payWithMobile() {
        val activity = findBaseActivity() ?: return
        activity.openPayment(TransactionInfo(
            amount = orderRequest?.amount,
            productCode = getSelectedDataItem()?.code,
            receiverName = getCardNumberText(),
            phoneNumber = getPhoneText(),
            checkInfo = walletInfo,
            providerId = selectedMobileData?.providerId.toString(),
            isDataRecharge = true))
    }

    /**
     * Opens the search screen for the selected product code, or "0" when none, with the current
     * promotion as argument. After a pick the screen is closed, a non-null promotion resubmits the
     * order, and the sheet is reopened with isCall false in either case.
     */
    private fun payWithWallet() {
        val arg = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", promotion)
        }
        val code = selectedProduct?.code ?: "0"
        addFragment(PhoneRechargeSearchFragment(code,
        object : PhoneRechargeSearchFragment.SelectionListener {
            override fun onSelect(action: ActionData?) {
                findBaseActivity()?.closeCurrentFragment()
                promotion = action
                if (promotion != null) {
                    submitOrder()
                }
                showPaymentDialog(AppSession.bankInfo, false, promotion)
            }
        }), arg)
    }

    /**
     * Rebuilds one PhoneDataFragment page per pack, titled with the pack title and given the
     * prefill and promotion. A product matching the prefilled code, or the first promotion option
     * code when there is no prefill, moves selectedTabIndex to its pack, and with several matches
     * the last pack wins. Packs without products still get a page, while null packs leave the
     * pager cleared.
     */
    fun setupPacks(viewPager: CustomViewPager, packs: List<DataPack>?) {
        pagerAdapter?.clearFragments()
        packs ?: return
        for ((index, item) in packs.withIndex()) {
            val products = item.items
            if (!products.isNullOrEmpty()) {
                // Open the tab holding the prefilled or promoted product
                if (prefilledData != null) {
                    products.forEach { product ->
                        if (product.code == prefilledData!!.productCode)
                            selectedTabIndex = index
                    }
                } else {
                    if ((promotion?.options?.size ?: 0) > 0) {
                        products.forEach { product ->
                            if (product.code == promotion!!.options?.get(0)?.code)
                                selectedTabIndex = index
                        }
                    }
                }
            }
            pagerAdapter?.addFragment(
                PhoneDataFragment(
                    products,
                    prefilledData,
                    promotion
                ),
                item.title)
        }
        pagerAdapter?.notifyDataSetChanged()
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = 3
        viewPager.swipeEnabled = true
        // Revalidated here because the button state depends on selectedMobileData, which may have
        // just changed.
        if (getPhoneText().length > 9)
            setButtonEnabled(validatePhoneNumber(), binding.btContinue)
    }

    /**
     * Binds the tab strip to the rebuilt pager, then gives each tab a custom view from the adapter
     * and a right margin of 25 pixels.
     */
    fun setupTabs(packs: List<DataPack>?) {
        val viewPager = binding.vpPhoneCard
        setupPacks(viewPager, packs)
        val tabLayout = binding.tabPhoneCard
        tabLayout.setupWithViewPager(binding.vpPhoneCard)
        for (i in 0 until binding.tabPhoneCard.tabCount) {
            val tab = binding.tabPhoneCard.getTabAt(i)

            if (tab != null) {
                //add custom views
                val view = pagerAdapter?.getTabView(i, 0, binding.tabPhoneCard)
                tab.setCustomView(view)
                // Space the tabs apart
                val tabView = (binding.tabPhoneCard.getChildAt(0) as ViewGroup).getChildAt(i)
                val lp = tabView.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, 0, 25, 0)
                tabView.requestLayout()
            }

        }
        tabLayout.setTabRippleColor(null)
        // Selection runs after all tabs exist so that the index from setupPacks applies. An
        // out-of-range index yields null, and nothing is selected.
        val tabAtSelected = tabLayout.getTabAt(selectedTabIndex)
        tabAtSelected?.select()
    }

    /**
     * Returns true only for a well-formed number while a provider is selected. It also sets the
     * receiver label to the own-number label, the matching contact's name or the unsaved-contact
     * label. A blank number returns false silently, and an invalid one shows a message first.
     */
    fun validatePhoneNumber(): Boolean {
        if (getPhoneText().isBlank()) return false
        if (!PhoneRechargeFragment.isValidPhoneNumber(getPhoneText())) {
            requireBaseActivity().showMessage(getString(R.string.msg_invalid_phone_number))
            return false
        }
        if (getPhoneText() == userInfo?.phone) {
            binding.lnTop.tvName.setText(getString(R.string.label_my_phone_number))
        } else {
            if (savedUsers.isNotEmpty()) {
                val savedUser = savedUsers.firstOrNull { it.phone == getPhoneText() }
                if (savedUser == null) {
                    binding.lnTop.tvName.setText(getString(R.string.label_unsaved_contact))
                } else {
                    fillCardName(savedUser)
                }
            } else {
                binding.lnTop.tvName.setText(getString(R.string.label_unsaved_contact))
            }
        }
        return selectedMobileData != null
    }

    /**
     * Uses displayName, and falls back to fullName when displayName is null or empty.
     */
    fun fillCardName(userInfo: UserInfo) {
        if (!userInfo.displayName.isNullOrEmpty()) binding.lnTop.tvName.setText(userInfo.displayName)
        else binding.lnTop.tvName.setText(userInfo.fullName)
    }

    /**
     * Moves the caret to the end of the number. Friend selection passes false so that validation
     * can later set the contact's name instead of the own-number label.
     */
    fun fillUserInfo(user: UserInfo, isSetName: Boolean = true) {
        binding.lnTop.edtPhone.setText(user.phone)
        binding.lnTop.edtPhone.setSelection(getPhoneText().length)
        if (isSetName) binding.lnTop.tvName.setText(getString(R.string.label_my_phone_number))
    }

    /**
     * Ignored when the fragment is no longer attached, since filling the field needs its views.
     */
    override fun onFriendSelected(userInfo: UserInfo) {
        if (isAdded) {
            fillUserInfo(userInfo, false)
        }
    }

    /**
     * Continue records the chosen pack item. It drops bundleResponse when the item's policy
     * differs from the held one, for example held 11 and new 12, so that the next submitOrder
     * fetches a fresh policy.
     */
    override fun onClick(v: View?) {
        ClickTracker.track(v)
        when (v?.id) {
            binding.lnTop.ivContacts.id -> {
                addFragment(FriendsFragment().setOnFriendSelectListener(this@PhoneRechargeFragment2), null)
            }
            binding.btContinue.id -> {
                val item = getSelectedDataItem()
                selectedProduct = item

                if (bundleResponse != null && item != null) {
                    val oldp = bundleResponse?.items?.get(0)?.policyId
                    val newp = item.policyId
                    if (oldp != newp)
                        bundleResponse = null
                }

                showPaymentDialog(AppSession.bankInfo, true, promotion)
            }
        }
    }
    /**
     * Releases the text subscription and the back stack listener that initEvent registered.
     */
    public override fun onDestroy() {
        super.onDestroy()
        eventSubscription?.dispose()
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
    }
    /**
     * Restarts from submitOrder, which reuses bundleResponse when one is held.
     */
    override fun retryPayment() {
        submitOrder()
    }
    override fun setupViews() {
        val actionArgs = arguments
        this.promotion = if (actionArgs != null) {
            // The typed getParcelable is used on API 33 and above. Older versions use the untyped
            // form with a safe cast, so a value of another type yields null.
            if (Build.VERSION.SDK_INT >= 33) {
                actionArgs.getParcelable("KEY_BUNDLE_ACTION", ActionData::class.java)
            } else {
                actionArgs.getParcelable<Parcelable>("KEY_BUNDLE_ACTION") as? ActionData
            }
        } else {
            null
        }

        AppSession.selectedPromotion = null

        // When promotions are unavailable, the passed promotion is kept but its code and value are
        // blanked.
        if (!AppSession.isPromotionAvailable) {
            promotion?.promotionCode = null
            promotion?.promotionValue = null
        }

        val dataArgs = arguments
        prefilledData = if (dataArgs != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                dataArgs.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
            } else {
                dataArgs.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? TransactionInfo
            }
        } else {
            null
        }
        // The prefill is dropped only when isDataRecharge is explicitly false, so a null flag
        // keeps it.
        if (prefilledData?.isDataRecharge == false) {
            prefilledData = null
        }

        // The user's own number is entered first under the own-number label.
        userInfo = prefsStore().userInfo
        collectUserContacts()
        userInfo?.let {
            fillUserInfo(it)
        }

        pagerAdapter = PhoneCardPagerAdapter(requireBaseActivity(), childFragmentManager)
        mProviderAdapter = ProviderAdapter(ArrayList())
        val providerList = binding.lnTop.rvProvider
        providerList.adapter = mProviderAdapter
        providerList.isNestedScrollingEnabled = false

        // Providers arrive through the providersResult observer registered in setupData.
        viewModel.fetchProviders(requireBaseActivity())

        // Must run after mProviderAdapter exists, because it registers a listener on it. The
        // prefilled phone set afterwards replaces the own number and passes through the debounced
        // watcher.
        initEvent()

        prefilledData?.let { data ->
            if (!data.phoneNumber.isNullOrBlank()) {
                binding.lnTop.edtPhone.setText(data.phoneNumber)
            }
            if (!data.receiverName.isNullOrBlank()) {
                binding.lnTop.tvName.setText(data.receiverName)
            }
        }
    }
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        this.binding = TabbedPagerHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Appends the users of every stored friend section without removing earlier entries, and skips
     * sections with null users.
     */
    fun collectUserContacts() {
        prefsStore().friendSections?.forEach { friend ->
            friend.users?.let { savedUsers.addAll(it) }
        }
    }

    /**
     * Wires clicks, provider taps, the back stack listener and the phone watcher.
     */
    private fun initEvent() {
        ViewUtils.setOnClickListeners(this, this.binding.lnTop.ivContacts, this.binding.btContinue)
        this.mProviderAdapter.setOnItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                // A provider tap discards the prefill, so later tab rebuilds no longer look for
                // the prefilled product.
                this@PhoneRechargeFragment2.prefilledData = null
                this@PhoneRechargeFragment2.selectProvider(position)
            }
        })
        // Removing before adding keeps a single registration when this runs again.
        this.activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        this.activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)
        // The phone field is read 300 ms after typing stops. Over 9 characters the number is
        // validated, a shorter one disables Continue, and text of 3 or more characters selects
        // its provider.
        this.eventSubscription = this.binding.lnTop.edtPhone.textChangeEvents()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .map { it.text.toString() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.length > 9) {
                    setButtonEnabled(validatePhoneNumber(), binding.btContinue)
                } else {
                    binding.lnTop.tvName.setText(getString(R.string.label_receiver_default))
                    setButtonEnabled(false, binding.btContinue)
                }
                if (it.length >= 3) {
                    selectProviderForNumber(it)
                }
            }
    }

    /**
     * A prefix result of 0 leaves the current provider unchanged. Every adapter item is cast to
     * ProviderIcon.
     */
    fun selectProviderForNumber(mobile: String) {
        val prefix = MiscUtils.getProviderId(mobile)
        if (prefix != 0) {
            val provider = mProviderAdapter.items.firstOrNull {
                (it as ProviderIcon).providerId == prefix
            }
            if (provider != null) {
                // indexOf finds the same instance, so selectProvider receives that provider's
                // adapter position.
                selectProvider(mProviderAdapter.items.indexOf(provider))
            }
        }
    }

    /**
     * Final step: builds a CredentialRequest from the request's transaction and request ids plus
     * the credential, and sends it to confirmTransaction. It requires a non-null transactionId.
     */
    override fun performTransaction(transRequest: app.billing.PaymentRequest, credentical: String?) {
        val transactionId = transRequest.transactionId
        val requestId = transRequest.requestId
        val req = CredentialRequest(transactionId!!,
            requestId, credentical)

        viewModel.confirmTransaction(req)
    }
    override fun setupData() {
        // Each observer uses this fragment as lifecycle owner and starts the next step of the
        // chain.
        viewModel.providersResult.observe(this) { value ->
            if (value.code != 200) {
                // Any code other than 200 is an error, and a missing message falls back to the
                // generic failure text.
                val msgError = value.message ?: getString(R.string.msg_request_failed)
                showErrorMessage(msgError)
            } else {
                // The safe cast checks only that data is a List, because element types are erased
                // at runtime.
                @Suppress("UNCHECKED_CAST")
                val list = value.data as? List<ProviderIcon>
                if (!list.isNullOrEmpty()) {
                    mProviderAdapter.updateItems(list)
                    // Preselect the provider of the prefilled data or the promotion
                    if (this@PhoneRechargeFragment2.prefilledData != null) {
                        // The prefilled providerId is text, so it is compared with providerId
                        // converted to text.
                        selectedMobileData = list.firstOrNull {
                            it.providerId.toString() == this@PhoneRechargeFragment2.prefilledData?.providerId
                        }
                    } else if (promotion != null) {
                        selectedMobileData = list.firstOrNull { it.providerId == promotion?.providerId }
                    }
                    // Falls back to the first provider when neither the prefill nor the promotion
                    // matched one.
                    if (selectedMobileData == null) {
                        list[0].isSelected = true
                        selectedMobileData = list[0]
                    }
                    selectProvider(list.indexOf(selectedMobileData!!))
                }
            }
        }
        // A successful policy is stored and resumes submitOrder, which this time builds the order.
        viewModel.policyResult.observe(this) { value ->
            if (value != null) {
                if (!value.errorCode.isNullOrEmpty()) {
                    requireBaseActivity().showErrorDialog(value.message)
                } else {
                    bundleResponse = value
                    submitOrder()
                }
            }
        }
        viewModel.checkOrderResult.observe(this) { value ->
            if (value != null) {
                if (!value.errorCode.isNullOrEmpty()) {
                    insufficientBalance =
                        (value.errorCode == "not_enough_money")
                    findBaseActivity()?.showErrorDialog(value.message)
                } else {
                    walletInfo = value
                    // Pushes the fee and total to the open sheet.
                    confirmDialog?.updateWalletInfo(value)
                    insufficientBalance = false
                }
            }
        }
        viewModel.createOrderResult.observe(this) { value ->
            if (value != null) {
                if (!value.errorCode.isNullOrEmpty()) {
                    // handleTransactionError gets the first chance, and only errors it leaves
                    // unhandled reach these branches.
                    if (!handleTransactionError(value)) {
                        if (value.errorCode == "not_enough_money") {
                            payWithMobile()
                        } else {
                            findBaseActivity()?.showErrorDialog(value.message)
                        }
                    }
                } else {
                    applyOrderId(value.orderId)
                }
            }
        }
        viewModel.createTransactionResult.observe(this) { value ->
            if (value != null) {
                if (!value.errorCode.isNullOrEmpty()) {
                    if (!handleTransactionError(value)) {
                        if (value.errorCode == "not_enough_money") {
                            payWithMobile()
                        } else {
                            findBaseActivity()?.showErrorDialog(value.message)
                        }
                    }
                } else {
                    confirmDialog?.dismiss()
                    // Kept for showTransactionResult once confirmation returns.
                    transactionId = value.transactionId
                    handleTransactionCreated(value, 5, binding.btContinue)
                    // The order record uses the order amount, while the product record saved next
                    // uses the selected product's price.
                    prefsStore().saveOrderInfo(
                        TransactionInfo(
                            amount = orderRequest?.amount
                            , productCode = getSelectedDataItem()?.code
                            , receiverName = getCardNumberText()
                            , phoneNumber = getPhoneText()
                            , checkInfo = walletInfo
                            , providerId = selectedMobileData?.providerId.toString()
                            , isDataRecharge = true
                        )
                    )
                    prefsStore().saveProductInfo(
                        TransactionInfo(
                            amount = selectedProduct?.price
                            , productCode = getSelectedDataItem()?.code
                            , checkInfo = walletInfo
                            , receiverName = getCardNumberText()
                            , phoneNumber = getPhoneText()
                            , providerId = selectedMobileData?.providerId.toString()
                            , isDataRecharge = true
                        )
                    )
                    logEvent("phonetopup_authenticate")
                }
            }
        }
        viewModel.confirmTransactionResult.observe(this) { value ->
            if (value != null) {
                // Any non-null result closes the sheet and shows the outcome.
                confirmDialog?.dismiss()
                showTransactionResult(value, 52, binding.btContinue, transactionId)
            }
        }
    }

    /**
     * Returns selectedItem of the page at the selected tab, possibly null. It requires the adapter
     * created in setupViews and a PhoneDataFragment at that position.
     */
    fun getSelectedDataItem() : PhoneDataItem? {
        return (pagerAdapter!!.getFragmentAt(this.binding.tabPhoneCard.selectedTabPosition)
        as PhoneDataFragment).selectedItem
    }

    fun getPhoneText(): String {
        return binding.lnTop.edtPhone.text?.toString() ?: ""
    }

    /**
     * Returns the receiver label text, which is stored and sent as receiverName.
     */
    fun getCardNumberText(): String {
        return binding.lnTop.tvName.text?.toString() ?: ""
    }

    /**
     * Requests the policy for the selected product using a product that carries only its policy
     * id. The answer comes back through policyResult, which calls submitOrder again.
     */
    fun createDefaultBundle() {
        val paymentRequest = PaymentRequest()
        val products = ArrayList<Product>()
        val product = Product()
        product.idPolicy = selectedProduct?.policyId
        products.add(product)
        paymentRequest.products = products
        viewModel.getPolicy(paymentRequest)
    }

}
