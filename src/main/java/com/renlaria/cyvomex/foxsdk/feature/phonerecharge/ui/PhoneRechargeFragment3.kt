/*
 * Drives a phone top-up screen where the user enters or picks a phone number, chooses a provider
 * and an amount, and confirms payment in a bottom sheet. Provider, amount and recent-order lists
 * come from ProviderViewModel LiveData. Choosing a provider clears the product detail and reloads
 * that provider's amounts, and the amount is preselected from passed-in transaction data, a
 * promotion, or per-provider amounts remembered in prefs. Payment runs as a chain of
 * RechargeViewModel calls: product detail, then payment check, then order creation, then order
 * submit, with each observer starting the next step. The remembered amounts live in amountList and
 * are written back once, either after a transaction result or in onDestroy.
 */
package com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui

import app.ui.adapter.OrderAdapter
import app.ui.adapter.ProviderAdapter
import app.ui.adapter.TitleAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base2.TransactionFragment
import checkout.RechargeViewModel
import com.renlaria.cyvomex.foxsdk.R
import app.ui.text.BaseIntAdapter
import app.ui.text.Selectable
import app.dialog.TransactionSourceSheet as PaymentConfirmSheet
import app.friends.FriendsFragment
import app.util2.AppSession
import app.util2.BackPressHandler
import app.util2.MiscUtils
import app.ui.binding.PaymentMethodBinding
import app.item.OrderItem
import order.OrderRequest
import model.ProviderAmount
import app.item.ProviderItem
import app.item.TitleItem
import app.order.model.PaymentDetail
import app.order.model.PaymentResponse
import app.order.model.Product
import app.order.model.ProductDetailsRequest as ProductDetailRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import action.ActionData
import provider.ProviderViewModel
import app.bill.CredentialRequest
import order.PaymentRequest as OrderPaymentRequest
import app.transaction.TransactionInfo
import app.model3.UserInfo
import view.ClickTracker
import view.ViewUtils
import app.bank.linking.BankLinkFragment
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment as PromotionPickerFragment
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.widget.textChangeEvents
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import androidx.fragment.app.FragmentManager

/**
 * Back presses always navigate back, and a picked friend fills the phone field. As the click
 * listener, it handles the OK button, the contacts icon and the two subscriber radio buttons.
 */
class PhoneRechargeFragment3 : TransactionFragment(), BackPressHandler, View.OnClickListener,
    FriendsFragment.OnFriendSelectListener {

    /**
     * Debounced subscription to phone text changes, created in initEvent and disposed in
     * onDestroy.
     */
    private lateinit var mTextViewDisposable: Disposable
    /**
     * Friends read from prefs once in setupViews, then matched by phone in isInputValid to show a
     * name.
     */
    private val contactList: MutableList<UserInfo> = ArrayList()
    private val moneyItems: ArrayList<Selectable> = ArrayList()
    private lateinit var adapterMoney: TitleAdapter
    private lateinit var adapterRecent: OrderAdapter
    /**
     * Promotion from the arguments or picked later. Its provider and first product steer the
     * initial provider and amount, and its id goes into the order request.
     */
    private var selectedPromotion: ActionData? = null
    /**
     * Last chosen amount per provider, loaded from prefs, extended by updateAmountList and
     * upsertAmount, and written back by saveTopupAmounts.
     */
    private var amountList: MutableList<ProviderAmount>? = null
    /**
     * Order built by sendTopupRequest. confirmTopupOrder reuses it for the submit step, and
     * onNextClicked reads its total for the balance check.
     */
    private var topupRequest: OrderRequest? = null
    private var selectedTopup: TitleItem? = null
    /**
     * Prior transaction passed in the arguments. When set, it fixes the initial provider, amount,
     * phone and name.
     */
    private var rechargeData: TransactionInfo? = null
    /**
     * Payment check result whose source, fee and total feed the order and the saved history. It is
     * cleared whenever a provider is selected.
     */
    private var selectedPayment: CheckInfoResponse? = null
    private var orderId: String? = null
    private var selectedContact: UserInfo? = null
    /**
     * Set only by the payment check observer. While true, confirming sends the user to the wallet
     * top-up instead of creating an order.
     */
    private var notEnoughMoney = false
    private var selectedProvider: ProviderItem? = null
    val providerViewModel: ProviderViewModel by viewModel()
    val rechargeViewModel: RechargeViewModel by viewModel()
    private var providerAdapter: ProviderAdapter = ProviderAdapter(ArrayList())
    private val recentItems: MutableList<OrderItem> = ArrayList()
    /**
     * Both call sites of saveTopupAmounts check this flag, so the amounts are written at most once
     * per fragment.
     */
    private var saved = false
    /**
     * A new sheet is created on each showConfirmDialog. It is dismissed on back stack changes and
     * when a transaction result arrives.
     */
    private var confirmSheet: PaymentConfirmSheet? = null
    /**
     * Any back stack change dismisses the confirm sheet if it is visible.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { hideConfirmSheet() }
    /**
     * Subscriber option: 0 or 1 from the radio buttons, or null when the option group is hidden.
     */
    private var radioMode: Int? = null
    private lateinit var binding: PaymentMethodBinding
    /**
     * Product detail for the selected amount. Null means sendTopupRequest must fetch it first, and
     * every provider or amount change resets it.
     */
    private var selectedDetail: PaymentResponse? = null

    companion object {
        /**
         * Arguments are set only for a non-null bundle. setupViews reads KEY_BUNDLE_ACTION and
         * KEY_BUNDLE_DATA from them.
         */
        fun newInstance(bundle: Bundle?) = PhoneRechargeFragment3().apply {
            if (bundle != null) {
                arguments = bundle
            }
        }
    }

    /**
     * Wraps the transaction id, request id and credential into a CredentialRequest. The
     * transaction id must be non-null, and the outcome arrives through transactionResult.
     */
    override fun performTransaction(transRequest: PaymentRequest, credential: String?) {
        val i = CredentialRequest(transRequest.transactionId!!, transRequest.requestId, credential)
        rechargeViewModel.performPayment(i)
    }

    /**
     * Fills the phone field and moves the cursor to its end. isSetName labels the number as the
     * user's own; friend selection passes false.
     */
    private fun showUserInfo(user: UserInfo, isSetName: Boolean = true) {
        binding.lnTop.edtPhone.setText(user.phone)
        binding.lnTop.edtPhone.setSelection(getPhoneText().length)
        if (isSetName) binding.lnTop.tvName.setText(getString(R.string.my_phone_number))
    }

    /**
     * Uses displayName, and falls back to fullName when displayName is null or empty.
     */
    private fun showContactName(userInfo: UserInfo) {
        if (userInfo.displayName.isNullOrEmpty()) {
            binding.lnTop.tvName.setText(userInfo.fullName)
        } else {
            binding.lnTop.tvName.setText(userInfo.displayName)
        }
    }

    /**
     * Registers every LiveData observer with the fragment as owner. The loads they answer start in
     * setupViews, selectProviderAt and the payment steps.
     */
    override fun setupData() {
        with(providerViewModel) {
            // Preselection order for the amount: the passed-in transaction's amount, then the
            // promotion's first product code, then the provider's remembered amount, else the
            // first item. Example: with no transaction or promotion and 50000 remembered for this
            // provider, the 50000 item is chosen. If no item matches, the fallback below picks the
            // first.
            topupsResult.observe(this@PhoneRechargeFragment3) {
                if (it.code != 200) {
                    hostActivity()?.showError(it.message)
                } else {
                    val topups = it.data as ArrayList<TitleItem>
                    adapterMoney.setItems(topups)

                    // A null or zero transaction amount counts as none, so the promotion and
                    // remembered amounts are tried instead.
                    if ((rechargeData?.amount ?: 0L) > 0L) {
                        selectedTopup = topups.firstOrNull { i -> i.amount == rechargeData?.amount }
                    } else {
                        if ((selectedPromotion?.products?.size ?: 0) > 0) {
                            val code = selectedPromotion!!.products!![0].code
                            selectedTopup = topups.firstOrNull { i -> i.code == code }
                        } else {
                            if (topups.isNotEmpty()) {
                                val oAmount =
                                    amountList?.firstOrNull { am -> am.providerId == selectedProvider!!.providerId }
                                selectedTopup = if (oAmount != null) {
                                    topups.firstOrNull { t -> t.amount == oAmount.amount }
                                } else topups[0]
                            } else selectedTopup = null
                        }
                    }
                    if (selectedTopup == null) selectedTopup = topups.firstOrNull()
                    // Highlights the chosen amount and records it as this provider's remembered
                    // amount.
                    selectedTopup?.let { t ->
                        adapterMoney.selectItem(topups.indexOf(t))
                        upsertAmount(t)
                    }

                    // Validates only numbers longer than nine characters, the same length rule the
                    // text watcher uses.
                    if (getPhoneText().length > 9) {
                        updateRequestOrder(isInputValid(), binding.btnOK)
                    }
                }
            }
            // Picks the provider in this order: the passed-in transaction's provider id, compared
            // as a string, then the promotion's provider, else the first item marked as selected.
            providersResult.observe(this@PhoneRechargeFragment3) {
                if (it.code != 200) {
                    hostActivity()?.showError(it.message)
                } else {
                    // Data of any other type gives null, and the result is then ignored.
                    val list = when (it.data) {
                        is ArrayList<*> -> {
                            it.data as ArrayList<ProviderItem>
                        }
                        else -> null
                    }

                    if (!list.isNullOrEmpty()) {
                        if (rechargeData != null) {
                            selectedProvider =
                                list.firstOrNull { p ->
                                    p.providerId.toString() == rechargeData?.providerId
                                }
                        } else if (selectedPromotion != null) {
                            selectedProvider =
                                list.firstOrNull { p -> p.providerId == selectedPromotion?.providerId }
                        }

                        if (selectedProvider == null) {
                            list[0].isSelected = true
                            selectedProvider = list[0]
                        }
                        providerAdapter.setItems(list)
                        // Adds a zero amount for each provider that has none remembered yet.
                        updateAmountList(list)
                        // selectedProvider is non-null here because of the fallback above.
                        // Selecting it resets the detail and loads that provider's amounts.
                        selectProviderAt(list.indexOf(selectedProvider!!))
                    }
                }
            }
            // Recent orders replace recentItems as a whole. A null response or non-list data
            // leaves the list as it is.
            recentsResult.observe(this@PhoneRechargeFragment3) {
                if (it != null) {
                    if (it.code != 200) {
                        hostActivity()?.showError(it.message)
                    } else {
                        val contacts = it.data as? ArrayList<OrderItem>
                        if (contacts != null) {
                            recentItems.clear()
                            recentItems.addAll(contacts)
                            setupRecent()
                        }
                    }
                }
            }
        }

        with(rechargeViewModel)
        {
            // Answers requestRechargeDetail. On success it stores the detail and calls
            // sendTopupRequest again, which now goes on to the payment check.
            productDetail.observe(this@PhoneRechargeFragment3) {
                if (it != null) {
                    if (!it.errorCode.isNullOrEmpty()) {
                        requireHostActivity().showError(it.errorMessage)
                    } else {
                        selectedDetail = it
                        sendTopupRequest()
                    }
                }
            }

            // ---------- payment option ----------
            paymentInfo.observe(this@PhoneRechargeFragment3) {
                // Only the not_enough_money error code sets notEnoughMoney, and other errors clear
                // it. Success stores the payment, refreshes the open sheet and clears the flag.
                if (it != null) {
                    if (!it.errorCode.isNullOrEmpty()) {
                        notEnoughMoney = it.errorCode == "not_enough_money"
                        hostActivity()?.showError(it.errorMessage)
                    } else {
                        selectedPayment = it
                        confirmSheet?.updatePaymentInfo(it)
                        notEnoughMoney = false
                    }
                }
            }

            // Result of creating the order in submitPaymentRequest. Errors not handled by
            // isPaymentError either open the wallet top-up, for not_enough_money, or are shown.
            // Success moves to confirmTopupOrder with the new order id.
            orderResult.observe(this@PhoneRechargeFragment3) {
                if (it != null) {
                    if (!it.errorCode.isNullOrEmpty()) {
                        if (!isPaymentError(it)) {
                            if (it.errorCode == "not_enough_money") {
                                openTopUpWallet()
                            } else {
                                hostActivity()?.showError(it.errorMessage)
                            }
                        }
                    } else {
                        confirmTopupOrder(it.orderId)
                    }
                }
            }
            // ---------- payment option ----------

            orderSubmitResult.observe(this@PhoneRechargeFragment3) {
                // Final submit result. On success it finishes the flow and records the payment
                // both as the last transaction and as a history entry, marked as a top-up.
                if (it != null) {
                    if (!it.errorCode.isNullOrEmpty()) {
                        requireHostActivity().showError(it.errorMessage)
                    } else {
                        // Stored so that processTransaction receives this id when the transaction
                        // result arrives.
                        orderId = it.transactionId
                        finishWithResponse(it, 13, null)
                        prefs().saveLastTransaction(
                            TransactionInfo(
                                amount = selectedPayment?.totalAmount,
                                paymentInfo = selectedPayment,
                                isTopup = true
                            )
                        )
                        prefs().addTransactionHistory(
                            TransactionInfo(
                                amount = selectedPayment?.totalAmount,
                                paymentInfo = selectedPayment,
                                isTopup = true
                            )
                        )
                    }
                }
            }
            // Result of performPayment. After processing, the sheet is closed and the remembered
            // amounts are saved if they have not been saved already.
            transactionResult.observe(this@PhoneRechargeFragment3) {
                if (it != null) {
                    processTransaction(it, 5, binding.btnOK, orderId)
                    confirmSheet?.dismiss()

                    if (!saved) saveTopupAmounts()
                }
            }
        }
    }

    /**
     * Builds the order from the product detail, current bank and promotion, then requests a
     * payment check. Without a detail it fetches one and returns, and the productDetail observer
     * calls back in. Without a provider or bank, nothing is sent.
     */
    private fun sendTopupRequest() {
        if (selectedDetail == null) {
            requestRechargeDetail()
            return
        }
        val bank = AppSession.currentBank()
        if (selectedProvider == null || bank == null) return
        val detail = selectedDetail ?: return

        topupRequest = OrderRequest()
        topupRequest!!.merchantId = detail.merchant?.code
        topupRequest!!.amount = detail.amount
        topupRequest!!.merchantName = detail.merchant?.name
        topupRequest!!.bankId = bank.id
        topupRequest!!.bankType = bank.type

        if (selectedPromotion?.promotionId != null) {
            // The promotion id passes through toInt() before being stored as a string.
            topupRequest!!.promotionId = selectedPromotion!!.promotionId!!.toInt().toString()
        }
        val list = mutableListOf<Product>()
        // Only the first product of the detail is ordered.
        list.add(Product(productId = detail.products?.get(0)?.id))
        topupRequest!!.products = list

        rechargeViewModel.checkPaymentInfo(topupRequest!!)
    }

    /**
     * A provider id of 0 from MiscUtils, or an id missing from the loaded list, changes nothing.
     * Any match re-selects that provider, which clears the detail and reloads amounts even if it
     * was already selected.
     */
    private fun selectProviderByPhone(mobile: String) {
        val providerId = MiscUtils.getProviderIdByPhone(mobile)
        if (providerId == 0) return
        val provider = providerAdapter.getItems()
            .firstOrNull { (it as ProviderItem).providerId == providerId }
        if (provider != null) selectProviderAt(providerAdapter.getItems().indexOf(provider))
    }

    /**
     * Keeps a single selection by clearing the old highlight first. For a ProviderItem, it drops
     * the payment check, shows or hides the subscriber options per item.required, and loads that
     * provider's amounts.
     */
    private fun selectProviderAt(pos: Int) {
        selectedDetail = null
        if (providerAdapter.hasSelection()) {
            providerAdapter.clearSelection()
        }
        providerAdapter.selectItem(pos)
        val item = providerAdapter.getItem(pos)
        if (item is ProviderItem) {
            selectedProvider = item
            selectedPayment = null
            updateOptionGroup(item.required)
            setSelectedProviderId(selectedProvider?.providerId)
        }
        // Resets the subscriber choice to the first radio button after each provider change.
        binding.rbSyntax.isChecked = true
    }

    /**
     * Runs when the sheet is confirmed and chooses between the wallet top-up and order creation.
     * The event is logged in either case.
     */
    private fun onNextClicked() {
        if (notEnoughMoney) {
            openTopUpWallet()
        } else {
            val bank = AppSession.currentBank()
            // With bank type 1, a total above the wallet balance goes to the wallet top-up
            // instead of an order. A missing total counts as 0 and never exceeds the balance.
            if (bank != null && bank.type == 1 &&
                (topupRequest?.totalAmount ?: 0L) > prefs().getBalance()
            ) openTopUpWallet()
            else submitPaymentRequest()
        }
        logEvent("phonetopup_add_info")
    }

    /**
     * Builds the order from the first product of the detail, the payment source and the typed
     * phone number.
     */
    private fun submitPaymentRequest() {
        val paymentDetail = OrderPaymentRequest().apply {
            productCode = selectedDetail?.products?.get(0)?.code
            serviceCode = topupRequest?.serviceCode
            serviceName = topupRequest?.serviceName
            sourceId = selectedPayment?.sourceId
            items = mutableListOf(Product().apply {
                productId = selectedDetail?.products?.get(0)?.id
                quantity = 1
                detail = PaymentDetail().apply {
                    phone = getPhoneText()
                    // subscriberType is set only while the option group is shown: 0 for rbSyntax,
                    // 1 otherwise. When the group is hidden, it stays unset.
                    if (binding.rbGroup.visibility == View.VISIBLE) {
                        if (binding.rbSyntax.isChecked) {
                            subscriberType = 0
                        } else {
                            subscriberType = 1
                        }
                    }
                    itemType = 1
                }
            })
        }
        rechargeViewModel.createOrder(paymentDetail)
    }

    private fun hideConfirmSheet() {
        if (confirmSheet?.isVisible == true) {
            confirmSheet?.dismiss()
        }
    }

    /**
     * Always reports the back press as handled after navigating back.
     */
    override fun handleBackPressed(): Boolean {
        navigateBack()
        return true
    }

    /**
     * Skipped once the fragment is detached. setText triggers the debounced text watcher, which
     * validates the number and labels it.
     */
    override fun onFriendSelected(userInfo: UserInfo) {
        if (isAdded) showUserInfo(userInfo, false)
    }

    private fun getNameText(): String {
        return binding.lnTop.tvName.text?.toString().orEmpty()
    }

    private fun getPhoneText(): String {
        return binding.lnTop.edtPhone.text?.toString().orEmpty()
    }

    /**
     * OK opens the confirm sheet with the current bank, isCall true and the current promotion.
     */
    override fun onClick(view: View?) {
        ClickTracker.track(view)
        when (view?.id) {
            binding.btnOK.id -> {
                showConfirmDialog(AppSession.currentBank(), true, selectedPromotion)
            }
            binding.lnTop.ivContacts.id -> {
                addFragment(FriendsFragment().setOnFriendSelectListener(this), null)
            }
            binding.rbSyntax.id -> {
                radioMode = 0
            }
            binding.rbPostpaid.id -> {
                radioMode = 1
            }
        }
    }

    /**
     * ADJUST_RESIZE is applied to the host activity's window, so the layout shrinks when the
     * keyboard shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Stops the text subscription and detaches the back stack listener. It also saves the
     * remembered amounts if no transaction result has already done so.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!mTextViewDisposable.isDisposed) {
            mTextViewDisposable.dispose()
        }
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        if (!saved) saveTopupAmounts()
    }

    /**
     * Wires click handling, the back stack listener and the debounced phone watcher.
     */
    private fun initEvent() {
        ViewUtils.setOnClickListeners(
            this,
            binding.btnOK,
            binding.lnTop.ivContacts,
            binding.rbSyntax,
            binding.rbPostpaid
        )

        // Removing before adding keeps a single registration if this runs again.
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)

        // The 300 ms debounce means validation and provider lookup run once typing pauses, and
        // both run on the main thread.
        mTextViewDisposable = binding.lnTop.edtPhone.textChangeEvents()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .map { it.text.toString() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Example: ten characters trigger validation, which can enable OK. Nine or fewer
                // restore the name prompt and disable OK. From three characters on, the text is
                // also used to pick a provider.
                if (it.length > 9) {
                    updateRequestOrder(isInputValid(), binding.btnOK)
                } else {
                    binding.lnTop.tvName.setText(getString(R.string.enter_phone_number))
                    updateRequestOrder(false, binding.btnOK)
                }

                if (it.length >= 3) {
                    selectProviderByPhone(it)
                }
            }
    }

    /**
     * Creates the list if none was loaded, then adds a zero entry for each provider without one. A
     * null providerId is stored as 0.
     */
    private fun updateAmountList(listProvider: List<ProviderItem>) {
        if (amountList == null) {
            amountList = ArrayList()
        }
        for (provider in listProvider) {
            val oAmount = amountList!!.firstOrNull { it.providerId == provider.providerId }
            if (oAmount == null) {
                amountList!!.add(ProviderAmount(provider.providerId ?: 0, 0L))
            }
        }
    }

    /**
     * Restarts from sendTopupRequest, reusing the stored detail while it is still set.
     */
    override fun retryPayment() {
        sendTopupRequest()
    }

    /**
     * Hides the recent section when the list is empty. Otherwise it builds a new adapter each
     * time, and picking an entry copies its phone into the header, plus its name when present.
     */
    fun setupRecent() {
        if (recentItems.isEmpty()) {
            ViewUtils.gone(binding.lnRecent)
        } else {
            adapterRecent = OrderAdapter(recentItems, object : OrderAdapter.OnOrderClickListener {
                override fun onOrderSelected(data: OrderItem) {
                    if (!data.name.isNullOrEmpty()) {
                        binding.lnTop.tvName.setText(data.name)
                    }
                    binding.lnTop.edtPhone.setText(data.phone)
                }
            })
            binding.recentRecycler.adapter = adapterRecent
        }
    }

    /**
     * Loads the provider's amounts; the answer arrives in topupsResult.
     */
    fun setSelectedProviderId(providerId: Int?) {
        providerViewModel.loadTopups(requireHostActivity(), providerId)
    }

    /**
     * Only true shows the group and sets radioMode to 0. Null or false hides the group and clears
     * radioMode.
     */
    fun updateOptionGroup(isRequired: Boolean?) {
        if (isRequired == true) {
            radioMode = 0
            ViewUtils.visible(binding.rbGroup)
        } else {
            radioMode = null
            ViewUtils.gone(binding.rbGroup)
        }
    }

    /**
     * Reads the arguments, restores saved data from prefs, wires the adapters and starts the
     * provider and recent loads. amountList is read from prefs before providers are requested, so
     * their results extend the remembered amounts instead of starting from scratch.
     */
    override fun setupViews() {
        hostActivity()?.hideLoading()
        notEnoughMoney = false
        AppSession.setPendingPromotion(null)
        val actionArgs = arguments
        selectedPromotion = if (actionArgs != null) {
            // API 33 added the typed getParcelable. Older versions use the untyped call with a
            // safe cast, so a value of the wrong type gives null.
            if (Build.VERSION.SDK_INT >= 33) {
                actionArgs.getParcelable("KEY_BUNDLE_ACTION", ActionData::class.java)
            } else {
                actionArgs.getParcelable<Parcelable>("KEY_BUNDLE_ACTION") as? ActionData
            }
        } else null
        // With promotions disabled, only the voucher fields are cleared, and the promotion's
        // provider and products still guide selection.
        if (!AppSession.isPromotionEnabled()) {
            selectedPromotion?.voucherCode = null
            selectedPromotion?.voucherId = null
        }
        val dataArgs = arguments
        rechargeData = if (dataArgs != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                dataArgs.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
            } else {
                dataArgs.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? TransactionInfo
            }
        } else null
        if (rechargeData != null) {
            // A data recharge's rechargeData is dropped, so provider and amount fall back to
            // promotion or saved values.
            if (rechargeData!!.isDataRecharge) rechargeData = null
        }

        loadContacts()
        amountList = prefs().getProviderAmounts()
        selectedContact = prefs().getUserInfo()
        // Starts with the user's own number, if one is stored.
        if (selectedContact != null) showUserInfo(selectedContact!!)

        providerAdapter.setOnItemClickListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                selectProviderAt(position)
            }
        })

        with(binding.lnTop.rvProvider) {
            adapter = providerAdapter
            isNestedScrollingEnabled = false
        }

        adapterMoney = TitleAdapter(moneyItems)
        // Tapping an amount selects it and drops the old detail so a new one is fetched. It also
        // remembers the amount for the provider and revalidates the input.
        adapterMoney.setOnItemClickListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                adapterMoney.selectItem(position)
                if (adapterMoney.getItem(position) is TitleItem) {
                    selectedTopup = adapterMoney.getItem(position) as TitleItem
                    selectedDetail = null
                    upsertAmount(selectedTopup!!)
                }
                updateRequestOrder(isInputValid(), binding.btnOK)
            }
        })
        with(binding.recyclerMoney) {
            adapter = adapterMoney
            this.isNestedScrollingEnabled = false
        }
        // Requested after both adapters exist, because the result observers write into them.
        providerViewModel.loadProviders(requireHostActivity())
        initEvent()
        // Overrides the user's own number set above. initEvent has already run, so this text
        // reaches the watcher.
        if (rechargeData != null) {
            binding.lnTop.edtPhone.setText(rechargeData!!.phone)
            binding.lnTop.tvName.setText(rechargeData!!.receiverName)
        }
        providerViewModel.loadRecents(requireHostActivity())
    }

    /**
     * Appends the users of every friend section to contactList, skipping sections whose users are
     * null.
     */
    private fun loadContacts() {
        prefs().getFriendSections()?.forEach { group ->
            group.users?.let { contactList.addAll(it) }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            PaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reuses the checked order request. It adds the new order id, drops the products, and copies
     * source type and fee from the payment check before submitting.
     */
    private fun confirmTopupOrder(orderId: String?) {
        topupRequest?.orderId = orderId
        topupRequest?.products = null
        topupRequest?.sourceType = selectedPayment?.sourceType
        topupRequest?.feeAmount = selectedPayment?.feeAmount
        topupRequest?.let { rechargeViewModel.submitOrder(it) }
    }

    /**
     * Creates a new sheet on each call. A promotion change re-runs the payment check, onCancel2
     * opens the promotion picker, onDone opens the wallet picker, and onConfirm goes to
     * onNextClicked.
     */
    private fun showConfirmDialog(
        bankResponse: BankInfo?,
        isCall: Boolean,
        promotion: ActionData?
    ) {
        val host = hostActivity() ?: return
        confirmSheet = PaymentConfirmSheet(
            host,
            bankResponse,
            isCall,
            "myWallet",
            promotion,
            object : PaymentConfirmSheet.TransactionListener {
                override fun onPromotionChanged(selected: ActionData?) {
                    selectedPromotion = selected
                    sendTopupRequest()
                }

                override fun onCancel2() {
                    openPromotionPicker()
                }

                override fun onDone() {
                    openWalletPicker()
                }

                override fun onConfirm() {
                    onNextClicked()
                }
            })
        confirmSheet!!.show(childFragmentManager, "CONFIRM_TRANSACTION")
    }

    // Sends the user to top up the wallet when the balance does not cover the payment
    private fun openTopUpWallet() {
        // Hands amount, phone, name, provider id and payment info to the cash-in screen, and does
        // nothing without a host activity.
        val host = hostActivity()
        if (host != null) {
            val amount = selectedTopup?.amount
            val phone = getPhoneText()
            val name = getNameText()
            val payment = selectedPayment
            val providerId = selectedProvider?.providerId.toString()
            host.openCashIn(
                TransactionInfo(
                    amount = amount,
                    paymentInfo = payment,
                    receiverName = name,
                    providerId = providerId,
                    phone = phone
                )
            )
        }
    }

    /**
     * Opens the promotion search with the current promotion and the selected amount's code, or "0"
     * when no amount is selected.
     */
    private fun openPromotionPicker() {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", selectedPromotion)
        val code = selectedTopup?.code ?: "0"
        val listener = object : PromotionPickerFragment.OnPromotionSelectedListener {
            override fun onPromotionSelected(promotion: ActionData?) {
                hostActivity()?.hideLoading()
                selectedPromotion = promotion
                // The request is re-sent for the new choice, including a removed promotion, and
                // the sheet is reopened.
                sendTopupRequest()
                showConfirmDialog(AppSession.currentBank(), false, selectedPromotion)
            }
        }
        addFragment(PromotionPickerFragment(code, listener), bundle)
    }

    /**
     * Lets the user pick another wallet or bank, then reopens the sheet with that choice. A bank
     * of type 7 clears the promotion first.
     */
    private fun openWalletPicker() {
        addFragment(
            BankLinkFragment().setup(
                "myWallet",
                AppSession.currentBank(),
                object : BankLinkFragment.BankSelectListener {
                    override fun onBankSelected(bank: BankInfo?) {
                        if (bank != null && bank.type == 7) {
                            selectedPromotion = null
                        }
                        showConfirmDialog(bank, false, selectedPromotion)
                    }
                }), null
        )
    }

    /**
     * Writes the remembered amounts to prefs and marks them saved so later calls are skipped.
     */
    private fun saveTopupAmounts() {
        prefs().saveProviderAmounts(amountList)
        saved = true
    }

    /**
     * Updates the selected provider's remembered amount, or adds a new entry for it. A null
     * providerId is stored as 0.
     */
    fun upsertAmount(topup: TitleItem) {
        val oAmount = amountList!!.firstOrNull { it.providerId == selectedProvider!!.providerId }
        if (oAmount != null) oAmount.amount = topup.amount
        else amountList!!.add(ProviderAmount(selectedProvider!!.providerId ?: 0, topup.amount))
    }

    /**
     * Returns true only for a valid phone number with both a provider and an amount selected.
     * Along the way it labels the number as the user's own, a matching friend's name, or unknown,
     * and warns when the number is invalid.
     */
    fun isInputValid(): Boolean {

        // no input
        if (getPhoneText().isBlank()) {
            return false
        }

        if (!PhoneRechargeFragment.isValidPhoneNumber(getPhoneText())) {
            requireHostActivity().showWarning(getString(R.string.invalid_phone_number))
            return false
        }

        // have input
        if (getPhoneText() == selectedContact?.phone) {
            binding.lnTop.tvName.setText(getString(R.string.my_phone_number))
        } else if (contactList.isNotEmpty()) {
            val user = contactList.firstOrNull { it.phone == getPhoneText() }
            if (user == null) {
                binding.lnTop.tvName.setText(getString(R.string.unknown_contact))
            } else {
                showContactName(user)
            }
        } else {
            binding.lnTop.tvName.setText(getString(R.string.unknown_contact))
        }

        return if (selectedProvider != null) adapterMoney.hasSelection() else false
    }

    /**
     * Requests details for the selected amount's product; the answer goes to the productDetail
     * observer.
     */
    private fun requestRechargeDetail() {
        val request = ProductDetailRequest()
        request.products = mutableListOf(Product().apply { productId = selectedTopup?.productId })
        rechargeViewModel.getProductDetail(request)
    }
}
