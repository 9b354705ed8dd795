/*
 * Shows a bill-payment form where the user picks a provider, enters a contract or bill code and
 * sometimes an amount, then asks ServiceViewModel to look up the bill and pushes the matching
 * payment screen for the answer. setupViews reads the arguments bundle, lays out the form for the
 * screen type and sends the first request, while setupData subscribes to the ViewModel's LiveData
 * so each answer reaches a handle method or an inline observer. A service list picks a default
 * provider and then requests that provider's suggestions, which refill itemList for the
 * RecyclerView. selectedProvider, selectedService, hueUpdate and itemList are shared between these
 * steps. With reminder data in the arguments the form is skipped and a lookup is sent at once.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import action.ActionData
import app.adapter3.TextAdapter
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.bill.BillDetailHueResponse
import app.bill.BillInfoRequest
import app.bill.ProviderHues
import app.bill.ProviderItem
import bill.ReminderData
import app.bill.SelectableItem
import app.ui.binding.FragmentPayment2Binding
import java.util.Locale
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.qr.QrData
import app.ui.text.BaseIntAdapter as BaseListAdapter
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResIds
import app.transaction.TransactionInfo
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import feature.service.ServiceViewModel
import view.ViewUtils
import view.hideKeyboard
import app.forgotpassword.showMessageOnMainThread

class PaymentFragment2 : BaseFragment(), BackPressHandler {

    /**
     * Numeric service type codes compared against paymentData.type or passed to the ViewModel as
     * request parameters.
     */
    companion object {
        private const val TYPE_CODE_SEVEN = 7
        private const val TYPE_CODE_THIRTEEN = 13
        private const val TYPE_CODE_FOURTEEN = 14
        private const val TYPE_CODE_SIX = 6
        private const val TYPE_CODE_FOUR = 4
        private const val TYPE_CODE_TWELVE = 12

        /**
         * Public read-only access to five of the six codes; TYPE_CODE_TWELVE has no getter.
         */
        val typeSeven get() = TYPE_CODE_SEVEN
        val typeFourteen get() = TYPE_CODE_FOURTEEN
        val typeThirteen get() = TYPE_CODE_THIRTEEN
        val typeFour get() = TYPE_CODE_FOUR
        val typeSix get() = TYPE_CODE_SIX

        /**
         * A null bundle leaves arguments unset, so setupViews falls back to empty strings and null
         * parcelables.
         */
        fun newInstance(bundle: Bundle?) = PaymentFragment2().apply {
            if (bundle != null) arguments = bundle
        }
    }

    private lateinit var binding: FragmentPayment2Binding

    /**
     * Provider item from KEY_BUNDLE_DATA; its type decides the layout, the initial verify request
     * and the groupId passed on to the next screen.
     */
    private var paymentData: ProviderItem? = null
    private var paymentInfo: QrData? = null

    /**
     * Backing list handed to TextAdapter by reference, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private var itemList = ArrayList<String>()

    /**
     * Last non-empty provider list from handleServiceList; may still be null when the picker
     * opens.
     */
    private var serviceList: ArrayList<SelectableItem>? = null
    private var reminderData: ReminderData? = null
    private var selectedType = 0

    private var selectedService: SelectableItem? = null
    /**
     * Id of the chosen provider, sent with requestLogin and the default submit; stays empty until
     * a service list or the picker sets it.
     */
    private var selectedProvider = ""
    /**
     * Provider details from hueProviderResult, given merchant, terminal and client ids in
     * handleHueDetail and forwarded as KEY_BUNDLE_UPDATE.
     */
    private var hueUpdate: ProviderHues? = null
    /**
     * Set true only when the user picks a different provider; if setupViews or setupData run again
     * on this instance, the initial request and the loginResult subscription are skipped.
     */
    private var hasLoaded = false

    private var action: ActionData? = null
    private var screenType = ""
    private var actionType = ""

    /**
     * Reads the amount field live; an empty field gives 0, which keeps the Continue button off for
     * type 6.
     */
    private val amount: Long get() = binding.edAmount?.value ?: 0L

    /**
     * Both lateinit fields are assigned only in the no-reminder branch of setupViews.
     */
    private lateinit var dialog: Dialog
    private lateinit var adapter: TextAdapter

    private val viewModel by viewModel<ServiceViewModel>()

    /**
     * Turns a bill lookup result into navigation. Limit errors open the limit dialog, and any
     * other error just shows its message. On success the result is enriched with provider, title,
     * group, reminder flag and voucher, then routed: FPT or huewaco services go to
     * PaymentDetailFragment or BillPaymentFragment2, and others go to PaymentDetailFragment when
     * payable or to BillConfirmFragment when not payable.
     */
    private fun handleLimitResult(response: TransactionInfo?) {
        response?.let { value ->
            if (!value.error.isNullOrEmpty()) {
                // Lowercased substring match, so an error such as "ERR_LIMIT_PAYEE_AMNT" also
                // opens the limit dialog.
                if (value.error?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true) {
                    showLimitTransactionDialog(value.message)
                    return
                }

                if (value.error?.lowercase(Locale.getDefault())?.contains("limit_payer_amnt") == true) {
                    showLimitTransactionDialog(value.message)
                    return
                }

                ViewUtils.gone(binding.llError)
                getBaseActivity()?.showMessageOnMainThread(value.message)
                return
            }

            ViewUtils.gone(binding.llError)

            val bundle = Bundle()

            // Falls back to the reminder's provider when no provider was chosen, as in the
            // reminder flow where no service list is loaded.
            value.providerId = selectedProvider.ifEmpty { reminderData?.providerId }
            value.billTitle = binding.topBar.tvTitle.text.toString()
            // paymentData.type wins; otherwise the group is derived from the reminder's service
            // type.
            value.groupId = paymentData?.type ?: AppUtils.getServiceGroup(reminderData?.serviceType)
            value.isRemind = reminderData != null
            paymentData?.let {
                value.voucherId = it.voucherId
                value.voucherName = it.voucherName
            }

            bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ACCOUNT_PAYMENT")
            bundle.putParcelable("KEY_BUNDLE_DATA", value)

            if (screenType == "TYPE_SCREEN_PAYMENT_FPT_EDU") {
                bundle.putString("KEY_BUNDLE_TYPE_ACTION", "TYPE_SCREEN_PAYMENT_FPT_EDU")
                bundle.putString("KEY_BUNDLE_DATA_ID", selectedService?.code)
            }

            // Written after the FPT_EDU block, so when both conditions hold the huewaco action
            // type overwrites it.
            if (selectedService?.code == "hue.huewaco") {
                bundle.putString("KEY_BUNDLE_TYPE_ACTION", "hue.huewaco")
                bundle.putString("KEY_BUNDLE_DATA_ID", selectedService?.code)
            }

            bundle.putParcelable("KEY_BUNDLE_ACTION", action)

            view?.let { hideKeyboard(it) }

            // Checked before isBillPayable, and both code checks are case-insensitive: a code like
            // "fpt.edu" always takes this branch, even when isBillPayable is false.
            if (selectedService?.code?.lowercase(Locale.getDefault())?.contains("fpt") == true ||
                selectedService?.code?.lowercase(Locale.getDefault())?.contains("huewaco") == true) {
                // Payable with a null or empty billItems goes to the detail screen; payable with
                // items, or not payable, falls through to BillPaymentFragment2.
                if (value.isBillPayable == true) {
                    if (value.billItems.isNullOrEmpty()) {
                        addFragmentToBackStack(PaymentDetailFragment(), bundle)
                        return
                    }
                }

                // The bundle travels through newInstance here, so no separate bundle is passed to
                // addFragmentToBackStack.
                addFragmentToBackStack(BillPaymentFragment2.newInstance(bundle), null)
                return
            }

            if (value.isBillPayable == true) {
                addFragmentToBackStack(PaymentDetailFragment(), bundle)
                return
            }

            // A null isBillPayable matches neither branch, so nothing is pushed after the keyboard
            // was hidden.
            if (value.isBillPayable == false) {
                addFragmentToBackStack(BillConfirmFragment(), bundle)
            }
        }
    }

    /**
     * Handles loginResult, the suggestions for the chosen provider: a non-200 code shows the
     * message and hides the suggestion panel, otherwise itemList is rebuilt from the data.
     */
    private fun handleServiceResult(response: ResponseCommon?) {
        response?.let { res ->
            // #Code error
            if (res.getCode() != 200) {
                getBaseActivity()?.showMessageOnMainThread(res.getMessage())
                ViewUtils.gone(binding.llSuggestion)
                return
            }

            itemList.clear()

            // Safe cast: a payload that is not an ArrayList becomes null and hides the panel;
            // element types are not checked at runtime because of erasure.
            val data = res.getData() as? ArrayList<String>

            if (data.isNullOrEmpty()) {
                ViewUtils.gone(binding.llSuggestion)
            } else {
                ViewUtils.visible(binding.llSuggestion)
                itemList.addAll(data)
            }
            // Runs even for an empty result so that suggestions from a previous provider
            // disappear.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * On success keeps the result as hueUpdate, locks the provider field against taps, hides the
     * reset view, shows the returned name and logo and refills suggestions from
     * result.suggestions.
     */
    private fun handleProviderResult(response: ProviderHues?) {
        response?.let { result ->
            // #Code error
            if (!result.errorCode.isNullOrEmpty()) {
                getBaseActivity()?.showMessageOnMainThread(result.message)
                ViewUtils.gone(binding.llSuggestion)
                return
            }

            hueUpdate = result
            itemList.clear()

            binding.txtProvider.isEnabled = false
            binding.txtProvider.isClickable = false

            ViewUtils.invisible(binding.resetView)
            binding.txtProvider.text = result.providerName
            ImageLoader.loadImage(result.logoUrl, binding.imgService)

            val listRecommend = result.suggestions
            if (listRecommend.isNullOrEmpty()) {
                ViewUtils.gone(binding.llSuggestion)
            } else {
                ViewUtils.visible(binding.llSuggestion)
                itemList.addAll(listRecommend)
            }

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Routes a bill detail reply. Limit codes are read from errorCode here, not from error. For
     * HUES_DVC a blank ProviderHues is created when none was loaded, so the three ids always reach
     * the next screen. Payable with no bill items goes to the detail screen, and everything else
     * goes to BillPaymentFragment2.
     */
    private fun handleHueDetail(response: BillDetailHueResponse?) {
        response?.let { detail ->
            if (!detail.errorCode.isNullOrEmpty()) {
                if (detail.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true ||
                    detail.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payer_amnt") == true) {
                    showLimitTransactionDialog(detail.message)
                    return
                }

                ViewUtils.gone(binding.llError)
                getBaseActivity()?.showMessageOnMainThread(detail.message)
                return
            }

            ViewUtils.gone(binding.llError)
            if (screenType == "TYPE_SCREEN_PAYMENT_HUES_DVC") {
                if (hueUpdate == null) {
                    hueUpdate = ProviderHues()
                }
                hueUpdate?.merchantId = detail.merchantId
                hueUpdate?.terminalId = detail.terminalId
                hueUpdate?.clientId = detail.clientId
            }

            val bundle = Bundle()
            bundle.putParcelable("KEY_BUNDLE_DATA_HUE", detail)
            bundle.putParcelable("KEY_BUNDLE_UPDATE", hueUpdate)
            bundle.putString("KEY_BUNDLE_TYPE_ACTION", screenType)

            view?.let { hideKeyboard(it) }

            if (detail.isBillPayable == true) {
                if (detail.billItems.isNullOrEmpty()) {
                    addFragmentToBackStack(PaymentDetailFragment(), bundle)
                    return
                }
            }

            addFragmentToBackStack(BillPaymentFragment2.newInstance(bundle), null)
        }
    }

    /**
     * Handles verifyResult and checkResult. A non-200 code shows the message, and empty data
     * changes nothing. Otherwise it stores the list, picks the provider to show and requests its
     * suggestions, which arrive through loginResult.
     */
    private fun handleServiceList(response: ResponseCommon?) {
        response?.let { res ->
            if (res.getCode() != 200) {
                getBaseActivity()?.showMessageOnMainThread(res.getMessage())
                return
            }

            val data = res.getData() as? ArrayList<SelectableItem>

            if (data.isNullOrEmpty()) {
                return
            }

            serviceList = data
            var item = data[0]
            // selectedService starts as the first entry and changes later only on a huewaco match,
            // so it can differ from the provider shown. Example: with [A, B named "FPT x"] the
            // shown provider is B but selectedService stays A.
            selectedService = item

            // Every matching entry replaces the previous choice, so the last match wins
            for (i in data) {
                // Compares the first service of paymentData, converted to a string, with the entry
                // id; the reminder's providerId is the next fallback.
                if ((paymentData?.services?.size ?: 0) > 0 && paymentData?.services?.get(0)?.id?.toString() == i.id) {
                    item = i
                } else if (reminderData?.providerId == i.id) {
                    item = i
                } else {
                    // Case-sensitive name match, unlike the lowercased code checks used for
                    // routing; the field is locked only when an action type came with the
                    // arguments.
                    if (i.name?.contains("FPT") == true) {
                        if (actionType.isNotEmpty()) {
                            binding.txtProvider.isEnabled = false
                            binding.txtProvider.isClickable = false
                        }
                        item = i
                    }

                    if (i.code?.contains("huewaco") == true) {
                        selectedService = i
                        item = i
                    }
                }
            }
            // Example: [A, B named "FPT x", C coded "hue.huewaco"] with no paymentData or reminder
            // ends with C both shown and selected.
            selectedProvider = item.id
            binding.txtProvider.text = item.name
            ImageLoader.loadImage(item.logoUrl, binding.imgService)

            viewModel.requestLogin(requireBaseActivity(), selectedProvider)
        }
    }

    /**
     * Clears the empty-input error before opening the picker; the reset view opens it without
     * clearing.
     */
    private fun onSelectProviderClicked(view: View) {
        ViewUtils.gone(binding.llError)
        openProviderSelector()
    }

    private fun onResetViewClicked(view: View) {
        openProviderSelector()
    }

    private fun onShowDialogClicked(view: View) {
        dialog.show()
    }

    /**
     * Hides the keyboard before leaving so it does not stay over the previous screen.
     */
    private fun onCancelClicked(view: View) {
        this.view?.let { hideKeyboard(it) }
        exitScreen()
    }

    /**
     * Builds the full-screen translucent help dialog once; its close button only dismisses it, so
     * it can be shown again.
     */
    private fun setupDialog() {
        dialog = Dialog(requireBaseActivity(), android.R.style.Theme_Translucent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LayoutIds.dialogHelp)
        val btnOk = dialog.findViewById<Button>(ResourceIds.btnClose)
        btnOk.setOnClickListener { onDialogDismissClicked(it) }
    }

    private fun onDialogDismissClicked(view: View) {
        dialog.dismiss()
    }

    /**
     * Validates the trimmed contract code, with blank input showing the inline error, then sends
     * the request that fits the screen type. Exceptions thrown synchronously by these calls are
     * logged and swallowed, so the tap gives no feedback in that case.
     */
    private fun onConfirmClicked(view: View) {
        val inputData = binding.txtContact.text?.toString()?.trim()
        if (inputData.isNullOrBlank()) {
            ViewUtils.visible(binding.llError)
            return
        }

        try {
            when {
                // The environment, public-service and education screens use their own lookups;
                // every other screen submits a BillInfoRequest with the current amount (0 when
                // empty) and selectedProvider.
                screenType == "TYPE_SCREEN_PAYMENT_ENV_HUE" -> {
                    viewModel.requestContactCheck(inputData, 2)
                }
                screenType == "TYPE_SCREEN_PAYMENT_HUES_DVC" -> {
                    viewModel.requestQuery(inputData, AppSession.getUserId())
                }
                screenType == "TYPE_SCREEN_PAYMENT_FPT_EDU" -> {
                    viewModel.requestQuery(inputData, AppSession.getUserId())
                }
                else -> {
                    val data = BillInfoRequest(amount = amount, contract = inputData, serviceId = selectedProvider, pay = true)
                    viewModel.requestSubmit(data)
                }
            }
        } catch (e: Exception) {
            AppLogger.log(e.message)
        }
    }

    private fun exitScreen() {
        finishScreen()
    }

    /**
     * Subscribes with the fragment as lifecycle owner. Both submit-style results go through
     * handleLimitResult, and both provider-list results go through handleServiceList.
     */
    override fun setupData() {
        viewModel.submitResult.observe(this, Observer {
            handleLimitResult(it)
        })

        // The default route's lookup (requestSubmit) answers in profileResult.
        viewModel.profileResult.observe(this, Observer {
            handleLimitResult(it)
        })

        viewModel.verifyResult.observe(this, Observer {
            handleServiceList(it)
        })

        viewModel.hueProviderResult.observe(this, Observer {
            handleProviderResult(it)
        })

        viewModel.checkResult.observe(this, Observer {
            handleServiceList(it)
        })

        // Same routing as handleLimitResult, except that any screen other than HUES_DVC is tagged
        // FPT_EDU, no action or data id is added, and billDetails is checked instead of billItems.
        viewModel.pinResult.observe(this) {
            it?.let { value ->
                if (!value.error.isNullOrEmpty()) {
                    if (value.error?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true ||
                        value.error?.lowercase(Locale.getDefault())?.contains("limit_payer_amnt") == true) {
                        showLimitTransactionDialog(value.message)
                        return@observe
                    }

                    ViewUtils.gone(binding.llError)
                    getBaseActivity()?.showMessageOnMainThread(value.message)
                    return@observe
                }

                ViewUtils.gone(binding.llError)

                val bundle = Bundle()

                value.providerId = selectedProvider.ifEmpty { reminderData?.providerId }
                value.billTitle = binding.topBar.tvTitle.text.toString()
                value.groupId = paymentData?.type ?: AppUtils.getServiceGroup(reminderData?.serviceType)
                value.isRemind = reminderData != null
                paymentData?.let {
                    value.voucherId = it.voucherId
                    value.voucherName = it.voucherName
                }

                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ACCOUNT_PAYMENT")
                bundle.putParcelable("KEY_BUNDLE_DATA", value)

                if (screenType == "TYPE_SCREEN_PAYMENT_HUES_DVC") {
                    bundle.putString("KEY_BUNDLE_TYPE_ACTION", "TYPE_SCREEN_PAYMENT_HUES_DVC")
                } else {
                    bundle.putString("KEY_BUNDLE_TYPE_ACTION", "TYPE_SCREEN_PAYMENT_FPT_EDU")
                }
                view?.let { hideKeyboard(it) }

                // Payable with no bill details goes to the detail screen; otherwise
                // BillPaymentFragment2 gets the bundle.
                if (value.isBillPayable == true) {
                    if (value.billDetails.isNullOrEmpty()) {
                        addFragmentToBackStack(PaymentDetailFragment(), bundle)
                        return@observe
                    }
                }
                addFragmentToBackStack(BillPaymentFragment2.newInstance(bundle), null)
            }
        }

        // The picked provider's recent contracts (requestLogin) fill the suggestions.
        if (!hasLoaded) {
            viewModel.loginResult.observe(this, Observer {
                handleServiceResult(it)
            })
        }
    }

    /**
     * The tap goes to onConfirmClicked, which does its own blank check, so the button state alone
     * is not relied on.
     */
    fun bindContinueButton() {
        binding.mncBtnContinue.setOnClickListener { v -> onConfirmClicked(v) }
    }

    /**
     * Only ever turns the button on; the contact watcher turns it off when the field empties. For
     * type 6 an amount is also required: contact "PE123" with amount 0 leaves it unchanged, and
     * amount 50000 enables it.
     */
    fun updateContinueButton() {
        if (ViewUtils.getText(binding.txtContact).isNotEmpty()) {
            val type = paymentData?.type
            if (type != null && type == TYPE_CODE_SIX) {
                if (amount > 0) {
                    setButtonEnabled(true, binding.mncBtnContinue)
                }
            } else {
                setButtonEnabled(true, binding.mncBtnContinue)
            }
        }
    }

    /**
     * Opens the provider picker with the current list, the selected id and the type, using -1 when
     * there is no paymentData. Re-selecting the current provider does nothing here. A new pick
     * updates the fields, marks hasLoaded, requests suggestions and closes the picker after 300
     * ms. The local dialog shadows the help dialog field.
     */
    fun openProviderSelector() {
        val dialog = ProviderPickerDialog(
            requireBaseActivity(),
            serviceList,
            selectedProvider,
            paymentData?.type ?: -1,
            object : ProviderPickerDialog.ProviderSelectListener {
                override fun onProviderSelected(data: SelectableItem) {
                    if (selectedProvider != data.id) {
                        selectedService = data

                        binding.txtProvider.text = data.name
                        ImageLoader.loadImage(data.logoUrl, binding.imgService)

                        selectedProvider = data.id
                        hasLoaded = true
                        viewModel.requestLogin(requireBaseActivity(), selectedProvider)

                        Handler(Looper.getMainLooper()).postDelayed({
                            getHostActivity()?.popBackIfVisible()
                        }, 300)
                    }
                }
            }
        )
        dialog.show(childFragmentManager, "SELECT_PROVIDER")
    }

    /**
     * Returns true so the back press is treated as fully handled by exitScreen.
     */
    override fun onBackPressed(): Boolean {
        exitScreen()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode lets the form shrink above the soft keyboard instead of being covered by it.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * The help dialog exists only when there is no reminder, so the guard avoids touching an
     * unassigned lateinit.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (reminderData == null) {
            dialog.dismiss()
        }
        view?.let { hideKeyboard(it) }
    }

    /**
     * Reads all arguments, then builds either the interactive form or, with reminder data, sends
     * an immediate lookup. On API 33 and newer the typed getParcelable is used, while older
     * versions use a safe cast, so a wrong type yields null either way.
     */
    override fun setupViews() {
        action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("KEY_BUNDLE_ACTION", ActionData::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("KEY_BUNDLE_ACTION") as? ActionData
        }

        paymentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("KEY_BUNDLE_DATA", ProviderItem::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? ProviderItem
        }

        paymentInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("KEY_BUNDLE_DATA_PAYMENT", QrData::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA_PAYMENT") as? QrData
        }

        // The "" default plus orEmpty means screenType and actionType are never null, and missing
        // keys compare as empty.
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN", "").orEmpty()
        actionType = arguments?.getString("KEY_BUNDLE_TYPE_ACTION", "").orEmpty()

        reminderData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("KEY_BUNDLE_REMIND_DATA", ReminderData::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("KEY_BUNDLE_REMIND_DATA") as? ReminderData
        }

        selectedType = paymentData?.type ?: AppUtils.getServiceType(reminderData?.serviceType)

        if (reminderData == null) {
            ViewUtils.visible(binding.bntHelpGroup)
            ViewUtils.visible(binding.mncBtnContinue)

            if (screenType == "TYPE_SCREEN_PAYMENT_FPT_EDU") {
                binding.ttlBill.text = getString(StringResIds.eduBillLabel)

                ViewUtils.gone(binding.llSelectProvider)
                ViewUtils.gone(binding.bntHelp)
            }

            if (screenType == "TYPE_SCREEN_PAYMENT_HUES_DVC") {
                binding.ttlBill.text = getString(StringResIds.publicServiceBillLabel)
                binding.topBar.tvTitle.text = getString(StringResIds.publicServiceTitle)

                ViewUtils.gone(binding.llSelectProvider)
                ViewUtils.gone(binding.bntHelp)
            }

            // Setup payment data
            paymentData?.let { storeData ->
                binding.topBar.tvTitle.text = storeData.title
                // isSetupRequired chooses whether the icon or the logo URL is shown.
                if (isSetupRequired()) {
                    ImageLoader.loadImage(storeData.icon, binding.imgService)
                } else {
                    ImageLoader.loadImage(storeData.logoUrl, binding.imgService)
                }

                // Type 6 shows the amount block without provider selection, and types 13 and 14
                // switch to a numeric keyboard.
                if (storeData.type == TYPE_CODE_SIX) {
                    ViewUtils.visible(binding.ttlBillGroup)
                    ViewUtils.gone(binding.llSelectProvider)

                    ViewUtils.gone(binding.bntHelp)
                    binding.ttlBill.text = getString(StringResIds.amountTypeBillLabel)
                } else if (storeData.type == TYPE_CODE_FOURTEEN || storeData.type == TYPE_CODE_THIRTEEN) {
                    binding.ttlBill.text = getString(StringResIds.numberBillLabel)

                    binding.txtContact.inputType = InputType.TYPE_CLASS_NUMBER

                    ViewUtils.gone(binding.bntHelp)
                }

                // The text watcher is attached later, so this prefill does not run
                // updateContinueButton.
                storeData.billCode?.let { binding.txtContact.setText(it) }
            }

            // The keyboard opens automatically only when no action type came with the arguments.
            if (actionType.isEmpty()) {
                binding.txtContact.requestFocus()
                getBaseActivity()?.let {
                    ViewUtils.showKeyboard(it)
                }
            }

            // Setup suggestion
            adapter = TextAdapter(itemList).apply {
                setOnItemSelectListener(object : BaseListAdapter.ItemSelectListener {
                    override fun onItemSelected(i: Int) {
                        binding.txtContact.setText(itemList[i])
                    }
                })
            }
            binding.rcvBillTips.layoutManager = LinearLayoutManager(getActivity())
            binding.rcvBillTips.adapter = adapter

            binding.txtProvider.setOnClickListener { v -> onSelectProviderClicked(v) }
            binding.resetView.setOnClickListener { v -> onResetViewClicked(v) }

            setupDialog()
            binding.bntHelp.setOnClickListener { v -> onShowDialogClicked(v) }

            // Appends to the existing filters so any length limit stays in place; typed "ab12"
            // becomes "AB12".
            binding.txtContact.filters = binding.txtContact.filters.plus(
                InputFilter.AllCaps()
            )

            bindContinueButton()

            // Sends the first request for the screen: FPT_EDU verifies with code 12, ENV_HUE and
            // HUES_DVC call requestSendOtp with 2 and 4, and other screens verify with the payment
            // type or the reminder's service group.
            if (!hasLoaded) {
                if (screenType == "TYPE_SCREEN_PAYMENT_FPT_EDU") {
                    binding.topBar.tvTitle.text = getString(StringResIds.eduTitle)
                    viewModel.requestVerify(requireBaseActivity(), TYPE_CODE_TWELVE)
                } else if (screenType == "TYPE_SCREEN_PAYMENT_ENV_HUE") {
                    binding.topBar.tvTitle.text =  getString(StringResIds.environmentTitle)
                    viewModel.requestSendOtp(requireBaseActivity(), 2)

                    ViewUtils.gone(binding.bntHelp)
                    binding.ttlBill.text = getString(StringResIds.environmentBillLabel)
                } else if (screenType == "TYPE_SCREEN_PAYMENT_HUES_DVC") {
                    binding.ttlBill.text = getString(StringResIds.publicServiceBillLabel)
                    binding.topBar.tvTitle.text =  getString(StringResIds.publicServiceTitle)

                    viewModel.requestSendOtp(requireBaseActivity(), TYPE_CODE_FOUR)

                    // Hide select provider
                    ViewUtils.gone(binding.llSelectProvider)
                    ViewUtils.gone(binding.bntHelp)
                } else {
                    val value = paymentData?.type
                        ?: AppUtils.getServiceGroup(reminderData?.serviceType)
                    viewModel.requestVerify(requireBaseActivity(), value)
                }
            }

            // Add editText data listener
            binding.txtContact.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}
                // Empty text turns the button off; non-empty text defers to updateContinueButton
                // for the amount rule.
                override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!cs?.toString().isNullOrEmpty()) {
                        updateContinueButton()
                    } else {
                        setButtonEnabled(false, binding.mncBtnContinue)
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // Amount edits re-check the button so type 6 can enable once an amount is entered.
            binding.edAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateContinueButton()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        } else {
            // Reminder flow: no form, suggestions or help dialog are set up, and the lookup uses
            // the reminder's bill code and provider with the amount field's current value.
            binding.topBar.tvTitle.text = reminderData?.title

            val billCode =  reminderData?.billCode
            val serviceId = reminderData?.providerId
            val data = BillInfoRequest(amount, billCode, serviceId, pay = true)

            viewModel.requestSubmit(data)
        }

        // Applies in both branches, so Cancel always shows and the left toolbar icon is hidden.
        binding.topBar.tvCancel.setOnClickListener { v -> onCancelClicked(v) }
        ViewUtils.show(binding.topBar.tvCancel)
        ViewUtils.gone(binding.topBar.imvToolbarLeft)
    }

    /**
     * binding is assigned only here, so every method that touches binding depends on the view
     * having been created first.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPayment2Binding.inflate(inflater, container, false)
        return binding.root
    }

}
