/*
 * Money-entry screen that turns an amount, a message, a receiver list or group and a selected bank
 * link into a payment, covering plain and bonus-event transfers, lucky money (traditional, rain,
 * claim) and claims. setupViews fills the form from the arguments: QR data, a saved
 * TransactionInfo or a group, and setupData wires the observers. Amount, quantity, bank and
 * receiver changes funnel into sendTransfer, a fee check whose success enables the continue
 * button. Continue submits through the ViewModel; transferResult starts authentication,
 * performTransaction sends the credential, and confirmResult opens the OTP step. Picker results
 * return by request code in onActivityResult, and shared fields such as selectedFriends,
 * selectedGroup, foxFee and themeId tie the steps together.
 */
package com.renlaria.cyvomex.foxsdk.feature.transfer.ui

import app.adapter2.TextItemAdapter
import android.app.Activity
import android.app.Dialog
import callback.DialogCallback
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.text.BaseChildFragment
import app.base2.ResponseCommon
import app.base2.SpinnerItemAdapter
import app.base2.TransactionFragment
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.billing.SuggestionItem
import billing.TransferConfirmResponse
import app.ui.binding.InputScreenBinding
import app.tutorial.TutorialFragment
import view.ClickTracker
import view.EventBus
import view.hide
import view.setClickListeners
import app.statusbar.StatusBarHelper.setLightStatusBar as setStatusBarLight
import view.show
import view.showKeyboard
import listener.OnKeyboardStateListener
import logging.AppLogger
import app.luckymoney.LuckyMoneyFragment
import app.models.ClaimGroup
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import payment.PaymentViewModel
import app.qr.QrData
import app.ui.money.ChooseReceiverFragment
import app.ui.money.TransferReceiverFragment
import app.friend.ContentRequest
import com.renlaria.cyvomex.foxsdk.R
import io.reactivex.rxjava3.disposables.Disposable
import app.social.SocialViewModel
import app.transaction.ApiRequest
import transaction.ClaimInfoResponse
import transaction.EventsResponse
import app.transaction.LuckyMoney
import transaction.LuckyMoneyRain
import app.transaction.TransactionInfo
import app.model3.UserInfo
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.ImageLoader
import app.util2.AnalyticsEvent
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Transfer screen built on TransactionFragment; as a BackPressHandler it consumes every back press
 * in onBackPressed.
 */
class TransferFragment : TransactionFragment(), View.OnClickListener, BackPressHandler {
    /**
     * Thumbnail URL of the chosen theme, built from the base URL and themeId in setupViews or
     * taken from the theme picker result; openConfirmScreen saves it with the form.
     */
    private var themeImageUrl: String? = null
    /**
     * Screen mode from KEY_BUNDLE_SCREEN. Null or any unlisted value means a plain transfer, while
     * the three lucky money values change the title, theme handling, request type and routing.
     */
    private var screenType: String? = null
    /**
     * Request built by the continue button. submitGroupTransfer fills in amounts and group later,
     * after a group has been created, so it must stay set between those two steps; if it is null,
     * submitGroupTransfer sends nothing.
     */
    private var transferRequest: ApiRequest? = null
    /**
     * Total returned by the receiver picker on request 1022. amountWatcher compares it with the
     * typed amount to decide whether to keep the picker's per-receiver split.
     */
    private var selectedMoney: Long = 0L

    private lateinit var binding: InputScreenBinding

    /**
     * Current receivers. With exactly one entry, no group id and not the rain screen, the transfer
     * goes as a single transfer; otherwise it goes as a group or multi transfer. A set
     * UserInfo.amount is that receiver's share.
     */
    private var selectedFriends: ArrayList<UserInfo>? = null
    /**
     * Latest successful fee check, or the fee built from claim info. Its totalAmount and
     * transferFee are copied into the submit request.
     */
    private var foxFee: CheckInfoResponse? = null
    /**
     * Group being paid. A non-null groupId sends routing down the group paths even when the group
     * has one member.
     */
    private var selectedGroup: ClaimGroup? = null
    /**
     * When set, the screen pays a claim: fee check, submit and confirm use the claim calls instead
     * of the transfer ones, and validateInput is skipped.
     */
    private var claimId: String? = null

    private var suggestionAdapter: TextItemAdapter? = null
    private var moneySuggestions: ArrayList<SuggestionItem>? = null
    /**
     * Suggestions shown while the amount is empty or zero. It is lateinit and assigned only in
     * setupSuggestions, so amountWatcher's empty branch needs that to have run first.
     */
    private lateinit var lstSuggestionDefault: ArrayList<SuggestionItem>

    private var qrResponse: QrData? = null

    private var transferRefId: String? = null
    private lateinit var uiSelectBankLink: BaseChildFragment
    private var transferInfo: TransactionInfo? = null
    /**
     * Bank-reload subscription from setupListenersRx, disposed in onDestroy.
     */
    private lateinit var eventsBusSelectBank: Disposable

    private lateinit var mSpinnerAdapter: SpinnerItemAdapter

    val viewModel: SocialViewModel by koinViewModel()
    private val transferViewModel: PaymentViewModel by koinViewModel()

    /**
     * Text that edtContent must start with, set from the selected event spinner item; noteWatcher
     * puts it back if an edit removes it.
     */
    private var prefix: String = ""
    private var themeId: String = ""
    /**
     * False after the receiver picker returned its own amount. While the typed amount still equals
     * selectedMoney, the picker's split is kept instead of being recomputed.
     */
    private var amountEditable: Boolean = true
    /**
     * Gates the receiver picker on the traditional lucky money screen. amountWatcher clears it
     * while a debounce is pending and distributeAmount sets it again, so the picker cannot open
     * with shares that are about to change.
     */
    private var friendPickerEnabled: Boolean = true

    /**
     * Debounces amount edits: one second after the last change it re-splits the amount across
     * receivers and runs a fee check through sendTransfer. Typing three digits within a second
     * cancels the first two timers, so only one fee check is sent.
     */
    private val amountWatcher = object : TextWatcher {
        private var timer = Timer()

        override fun afterTextChanged(s: Editable?) {
            val amountStr = s?.toString() ?: ""

            // Non-empty text can still give a zero amount, so both checks are needed. Otherwise
            // the default suggestions return and continue stays disabled.
            if (amountStr.isNotEmpty() && inputMoney > 0L) {
                // On the rain screen the quantity must be positive before any fee check; until
                // then only the suggestions change and the button stays off.
                if (AppUtils.parseLongSafe(getNoteText()) <= 0L && screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN") {
                    updateSuggestions(amountStr)
                    setButtonEnabled(false, binding.btnContinueTransfer)
                } else {
                    // Blocks the receiver picker until distributeAmount runs in the timer
                    // callback.
                    friendPickerEnabled = false
                    updateSuggestions(amountStr)
                    // A cancelled java.util.Timer cannot accept new tasks, so each edit replaces
                    // it with a fresh one.
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on a background thread, so views and ViewModel calls
                            // go through the UI thread. If the fragment is detached, activity is
                            // null and nothing runs.
                            activity?.runOnUiThread {
                                // Example: the picker returned 300,000 with a hand-made split
                                // (amountEditable false, selectedMoney 300,000). A later edit back
                                // to 300,000 keeps that split, while 400,000 sets amountEditable
                                // again and splits evenly.
                                if (amountEditable) {
                                    distributeAmount(selectedFriends, inputMoney)
                                } else if (selectedMoney != inputMoney) {
                                    amountEditable = true
                                    distributeAmount(selectedFriends, inputMoney)
                                }
                                sendTransfer()
                            }
                        }
                    }, 1000L)
                }
            } else {
                suggestionAdapter?.replaceItems(lstSuggestionDefault)
                setButtonEnabled(false, binding.btnContinueTransfer)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Before each amount edit, the suggestion row reappears if the number pad is open, and
            // continue is disabled until a new fee check succeeds.
            if (binding.rcvSuggestMoney.visibility == View.GONE) {
                if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
                    binding.rcvSuggestMoney.show()
                }
            }
            setButtonEnabled(false, binding.btnContinueTransfer)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Keeps the event prefix at the start of edtContent and hides the hint row as soon as typing
     * starts.
     */
    private val noteWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (binding.tvContentHint.visibility == View.VISIBLE) {
                binding.tvContentHint.hide()
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                // If an edit breaks the prefix, the whole text is reset to the prefix and the
                // cursor is moved to its end, so anything typed after it is dropped.
                if (!s.toString().startsWith(prefix)) {
                    binding.edtContent.setText(prefix)
                    Selection.setSelection(binding.edtContent.text, binding.edtContent.text?.length ?: 0)
                }
            }
        }
    }

    /**
     * Reads edtQuantity (the rain quantity), not the message. Empty text gives "0" so that
     * parseLongSafe callers get a number.
     */
    fun getNoteText(): String {
        val text = binding.edtQuantity.text?.toString()
        return if (text.isNullOrEmpty()) "0" else binding.edtQuantity.text.toString()
    }

    /**
     * Message text from edtContent, including any event prefix.
     */
    fun getMoneyText(): String {
        return binding.edtContent.text.toString()
    }

    /**
     * A retry reruns the fee check through sendTransfer rather than resubmitting.
     */
    override fun retryPayment() {
        sendTransfer()
    }

    override fun onClick(view: View?) {
        // Every click is reported to ClickTracker before it is dispatched.
        ClickTracker.track(view)
        when (view?.id) {
            R.id.imvToolbarLeft -> {
                // The toolbar back icon exits the same way as the system back button once the pad
                // is closed.
                proceedNext()
            }

            R.id.viewHideKeyboard -> {
                hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)
            }

            R.id.imvChooseThemeTransfer -> {
                // Hides the system keyboard, then opens the theme picker on request 1023 with a
                // LuckyMoney preview (sender avatar and name, amount, message) and the current
                // themeId.
                baseActivity?.let { AppUtils.hideKeyboard(it) }
                val luckyMoney = LuckyMoney()
                luckyMoney.avatar = AppUtils.getAvatarPlaceholder(
                    requireBaseActivity(),
                    sharedPreferences.getUserInfo()?.avatar,
                    false
                )
                luckyMoney.name = sharedPreferences.getUserInfo()?.fullName
                luckyMoney.amount = inputMoney
                luckyMoney.message = getMoneyText()

                Bundle().apply {
                    putParcelable("KEY_BUNDLE_DATA", luckyMoney)
                    putString("KEY_BUNDLE_DATA_ID", themeId)
                    showFragmentForResult(ChooseThemeFragment(), this, 1023)
                }
            }

            R.id.btnContinueTransfer -> {
                // Disabled at once so a second tap cannot submit twice. The transferResult and
                // createGroupResult errors and the balance branch of validateInput enable it
                // again.
                binding.btnContinueTransfer.isEnabled = false

                // The claim path skips validateInput: amount and receiver come from showClaimInfo,
                // and the fee totals from the last fee check.
                if (!claimId.isNullOrEmpty()) {
                    val bankInfo = uiSelectBankLink.selectedBank
                    val apiRequest = ApiRequest(
                        amount = inputMoney,
                        totalAmount = foxFee?.totalAmount,
                        transferFee = foxFee?.transferFee,
                        content = getMoneyText(),
                        claimId = claimId,
                        linkType = bankInfo?.linkType,
                        bankCode = bankInfo?.bankCode
                    )
                    // The claim type sent is "lucky_money" with the theme on the lucky money claim
                    // screen and "demanding_money" otherwise; performTransaction makes the same
                    // choice.
                    if (screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") {
                        apiRequest.type = "lucky_money"
                        apiRequest.themeId = themeId
                    } else {
                        apiRequest.type = "demanding_money"
                    }
                    transferViewModel.submitClaim(apiRequest)
                } else if (validateInput()) {
                    logEvent("transfer_add_info")
                    // A fresh request on each tap. It keeps its bank and fee fields for
                    // submitGroupTransfer, which may run later from createGroupResult.
                    transferRequest = ApiRequest()
                    val bankInfo = uiSelectBankLink.selectedBank

                    //-----check linkType
                    transferRequest!!.linkType = bankInfo?.linkType
                    transferRequest!!.bankCode = bankInfo?.bankCode
                    transferRequest!!.totalAmount = foxFee?.totalAmount
                    transferRequest!!.transferFee = foxFee?.transferFee

                    // On plain transfer screens the spinner decides the type: the placeholder item
                    // carries bonusType -1 and means a normal transfer. When the spinner has no
                    // item, the type stays unset.
                    if (screenType != "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL"
                        && screenType != "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"
                        && screenType != "TYPE_SCREEN_LUCKY_MONEY_CLAIM"
                    ) {
                        selectedBonusItem?.let {
                            if (it.bonusType != -1) {
                                transferRequest!!.type = "bonus"
                                transferRequest!!.bonusType = it.bonusType
                            } else {
                                transferRequest!!.type = "normal"
                                transferRequest!!.bonusType = null
                            }
                        }
                    } else {
                        transferRequest!!.type = "lucky_money"
                        transferRequest!!.bonusType = null
                    }

                    transferRequest!!.themeId = themeId

                    val friends = selectedFriends
                    // Routing matches sendTransfer and onConfirmTransaction: exactly one receiver
                    // and no group, outside the rain screen, gives a direct transfer. Anything
                    // else is a group transfer.
                    if (friends != null && friends.size == 1 && selectedGroup?.groupId == null
                        && screenType != "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"
                    ) {
                        // A single receiver is sent at once with phone, amount and message, and
                        // the group handling below is skipped.
                        transferRequest!!.phone = selectedFriends!![0].phone
                        transferRequest!!.amount = inputMoney
                        transferRequest!!.content = getMoneyText()
                        transferViewModel.sendDirectTransfer(
                            requireBaseActivity(),
                            transferRequest!!
                        )
                        return
                    }

                    // An existing group is paid directly. A free receiver list first becomes a
                    // group through sendGroupTransfer, and createGroupResult then calls
                    // submitGroupTransfer.
                    if (selectedGroup?.groupId != null) {
                        submitGroupTransfer()
                    } else {
                        sendGroupTransfer(selectedFriends!!)
                    }
                }
            }

            R.id.llInfoReceivers -> {
                // On the traditional screen the picker opens only while no amount debounce is
                // pending. It gets the receivers, the amount and the group id (-1 when there is
                // none) and answers on request 1022.
                if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL") {
                    if (friendPickerEnabled) {
                        AppLogger.log("Devlog--------getMoney: $inputMoney")
                        Bundle().apply {
                            putParcelableArrayList("KEY_BUNDLE_DATA_FRIEND", selectedFriends)
                            putLong("KEY_BUNDLE_DATA", inputMoney)
                            putInt("KEY_BUNDLE_DATA_GROUP", selectedGroup?.groupId ?: -1)
                            showFragmentForResult(ChooseReceiverFragment(), this, 1022)
                        }
                    }
                } else {
                    // The rain screen uses TransferReceiverFragment on request 1011. Without a
                    // receiver list, it passes the group and its members as the preselection.
                    if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN") {
                        val bundle = Bundle().apply {
                            putString("KEY_BUNDLE_SCREEN", screenType)
                            val friends = selectedFriends
                            if (friends != null) {
                                putParcelableArrayList("KEY_BUNDLE_DATA_FRIEND_SELECTED", friends)
                            } else {
                                putParcelable("KEY_BUNDLE_DATA_GROUP", selectedGroup)
                                putParcelableArrayList(
                                    "KEY_BUNDLE_DATA_FRIEND_SELECTED",
                                    selectedGroup?.existingGroup ?: ArrayList()
                                )
                            }
                        }
                        showFragmentForResult(TransferReceiverFragment(), bundle, 1011)
                        return
                    }
                    // Plain and claim screens open ChooseReceiverFragment without checking
                    // friendPickerEnabled.
                    AppLogger.log("Devlog--------getMoney: $inputMoney")
                    Bundle().apply {
                        putParcelableArrayList("KEY_BUNDLE_DATA_FRIEND", selectedFriends)
                        putLong("KEY_BUNDLE_DATA", inputMoney)
                        putInt("KEY_BUNDLE_DATA_GROUP", selectedGroup?.groupId ?: -1)
                        showFragmentForResult(ChooseReceiverFragment(), this, 1022)
                    }
                }
            }
        }
    }

    /**
     * Amount in the money field, or 0 when the field has no value; it is read again on every use.
     */
    private val inputMoney: Long
        get() = binding.layoutMoney.edtMoney?.value ?: 0L

    /**
     * The spinner's selected event, or null before the events list has loaded.
     */
    val selectedBonusItem: EventsResponse?
        get() {
            if (binding.spinnerEvents.selectedItem == null) return null
            return binding.spinnerEvents.selectedItem as EventsResponse
        }

    companion object {
        /**
         * Arguments are set only for a non-null bundle. Without them every read in setupViews
         * yields null and the screen opens as a plain transfer.
         */
        fun newInstance(bundle: Bundle?): TransferFragment {
            val fragment = TransferFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun setupViews() {
        baseActivity?.applyStatusBarColor()
        baseActivity?.let { setStatusBarLight(it) }

        // Initial receivers; QR data, a restored form or a group may replace or extend them below.
        selectedFriends = arguments?.getParcelableArrayList("KEY_BUNDLE_DATA")

        claimId = arguments?.getString("KEY_BUNDLE_CLAIM_ID")
        // getParcelable with a class argument exists from API 33 (TIRAMISU). Older versions use
        // the deprecated form plus a safe cast, which gives null for another type. The same
        // pattern repeats below.
        qrResponse = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("KEY_BUNDLE_DATA_QR", QrData::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("KEY_BUNDLE_DATA_QR") as? QrData
            }
        }

        screenType = arguments?.getString("KEY_BUNDLE_SCREEN")

        // Title and defaults by screen type: lucky money screens show the theme button and start
        // with the configured default theme; traditional and claim also prefill the default
        // message.
        binding.toolbar.tvToolbarTitle.text = when (screenType) {
            "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN" -> {
                binding.imvChooseThemeTransfer.show()
                themeId = AppSession.getAppConfig()?.luckyMoneyDefaultTheme ?: ""
                getString(R.string.title_lucky_money_rain)
            }

            "TYPE_SCREEN_LUCKY_MONEY_CLAIM",
            "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL" -> {
                binding.imvChooseThemeTransfer.show()
                binding.edtContent.setText(getString(R.string.txt_lucky_money_default_message))
                themeId = AppSession.getAppConfig()?.luckyMoneyDefaultTheme ?: ""
                getString(R.string.title_lucky_money)
            }

            else -> {
                getString(R.string.title_transfer)
            }
        }

        // Builds the thumbnail as base URL + "/luckymoney/assets/img/lx_thumb/" + themeId +
        // ".png"; a blank themeId loads nothing.
        if (themeId.isNotBlank()) {
            themeImageUrl =
                AppUtils.getBaseUrl(requireBaseActivity()) + "/luckymoney/assets/img/lx_thumb/" + themeId + ".png"

            ImageLoader.loadCenterCrop(requireBaseActivity(), themeImageUrl, binding.imvChooseThemeTransfer)
        }

        // Focuses the amount field and binds it to the in-app number pad.
        binding.layoutMoney.edtMoney.requestFocus()
        attachKeyboard(binding.myNumberKeyboard, binding.layoutMoney.edtMoney)

        setupKeyboardTouch(
            binding.clContainer,
            binding.edtContent,
            binding.myNumberKeyboard,
            binding.layoutMoney.edtMoney,
            binding.rcvSuggestMoney,
            binding.layoutMoney.tvMoneyUnit
        )

        // Creates suggestionAdapter, lstSuggestionDefault and mSpinnerAdapter, which amountWatcher
        // and the events observer use later.
        setupSuggestions()
        setupSpinner()
        // Order of sources: QR data wins. Without it, a saved TransactionInfo is restored only
        // when there is no claim, and a group argument is read only when neither gave receivers.
        val qrInfo = qrResponse
        if (qrInfo != null) {
            showQrInfo(qrInfo)
        } else {
            if (claimId.isNullOrEmpty()) {
                transferInfo = arguments?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("KEY_BUNDLE_DATA_FRIEND", TransactionInfo::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getParcelable<Parcelable>("KEY_BUNDLE_DATA_FRIEND") as? TransactionInfo
                    }
                }

                // Restores a saved form (rain quantity, theme, amount, message, receivers, group)
                // and clears the copy kept in sharedPreferences.
                transferInfo?.let { transferInfo ->
                    if (transferInfo.typeScreen == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN") {
                        binding.edtQuantity.setText(transferInfo.quantity)
                    }

                    themeId = transferInfo.themeId
                    transferInfo.thumbnails?.let {
                        ImageLoader.loadCenterCrop(requireBaseActivity(), it, binding.imvChooseThemeTransfer)
                    }
                    sharedPreferences.setTransferInfo(null)

                    binding.layoutMoney.edtMoney.value = transferInfo.amount ?: 0L
                    binding.edtContent.setText(transferInfo.content)
                    this@TransferFragment.selectedFriends = transferInfo.dataFriend

                    if (transferInfo.groupId != null) {
                        selectedGroup = ClaimGroup(groupId = transferInfo.groupId)
                        viewModel.setBlockState(
                            requireBaseActivity(),
                            transferInfo.groupId,
                            true
                        )
                    }
                }
            }

            // Receivers still empty and no claim: the screen pays a group passed in the arguments,
            // if any.
            if (selectedFriends.isNullOrEmpty() && claimId.isNullOrEmpty()) {
                selectedGroup =
                    arguments?.run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getParcelable("KEY_BUNDLE_DATA_GROUP", ClaimGroup::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            getParcelable<Parcelable>("KEY_BUNDLE_DATA_GROUP") as? ClaimGroup
                        }
                    }

                selectedGroup?.let {
                    viewModel.setBlockState(
                        requireBaseActivity(),
                        it.groupId,
                        true
                    )
                }
            }
        }

        // Draws the receiver header from selectedFriends; with no receivers the header keeps its
        // layout defaults.
        updateReceiverInfo(null, null)

        // Bank link picker, preselecting the bank saved in a restored form.
        uiSelectBankLink = BaseChildFragment("transfer", true, transferInfo?.bankLinkOld)
        uiSelectBankLink.setListener(object : BaseChildFragment.Listener {
            // Changing bank reruns the fee check, except on a screen with no restored form, no
            // positive QR amount and no claim.
            override fun onSelected() {
                if (transferInfo == null) {
                    if ((qrResponse?.amount ?: 0L) <= 0L && claimId.isNullOrEmpty()) {
                        return
                    }
                }
                sendTransfer()
            }
        })
        setupBankLink(uiSelectBankLink)

        setupListenersRx()

        // Tapping the body closes the number pad; returning false lets the touch carry on to its
        // normal handling.
        binding.layoutBody.setOnTouchListener { _, _ ->
            if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
                hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)
            }
            false
        }
        binding.layoutContent.setOnTouchListener { _, _ ->
            if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
                hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)
            }
            false
        }

        binding.myNumberKeyboard.setListener(object : OnKeyboardStateListener {
            override fun onKeyboardStateChanged(visible: Boolean) {
                if (visible) {
                    hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)
                }
            }
        })
        // On the rain screen the guide shows once, tracked by KEY_SHOW_GUIDE_LUCKY_MONEY. The flag
        // is written before showing, so a dismissed guide does not return.
        if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"
            && !sharedPreferences.getBoolean("KEY_SHOW_GUIDE_LUCKY_MONEY")
        ) {
            sharedPreferences.putBoolean("KEY_SHOW_GUIDE_LUCKY_MONEY", true)
            showGuide()
        }
    }

    override fun setupData() {
        // Click and text listeners are attached here, so amountWatcher and the quantity watcher
        // react only after setupData has run.
        initListeners()

        // Group details: an error shows its message; members become the receivers and group, the
        // header is redrawn, and a fee check follows.
        viewModel.groupDetail.observe(this) { group ->
            if (group != null) {
                if (!group.errorCode.isNullOrEmpty()) {
                    baseActivity?.showErrorMessage(group.message)
                } else if (!group.existingGroup.isNullOrEmpty()) {
                    selectedFriends = group.existingGroup
                    selectedGroup = group
                    updateReceiverInfo(group.imageUrl, group.groupName)
                    sendTransfer()
                } else {
                    // A group with no existing members is not paid; after the user agrees, the
                    // screen exits through proceedNext.
                    activityIfVisible?.showDialogConfirm(
                        getString(R.string.msg_transfer_group_when_not_kyc),
                        getString(R.string.btn_agree),
                        object : DialogCallback {
                            override fun onConfirm(dialog: Dialog?) {
                                dialog?.dismiss()
                                proceedNext()
                            }
                        })
                }
            }
        }

        transferViewModel.feeResult.observe(this) { fee ->
            if (fee != null) {
                if (!fee.errorCode.isNullOrEmpty()) {
                    val errorCode = fee.errorCode?.lowercase(Locale.getDefault())
                    // For insufficient balance and payer or payee limit errors the continue button
                    // stays enabled; any other error code disables it. The error message is shown
                    // in every error case.
                    if ("not_enough_money" == errorCode) {
                        setButtonEnabled(true, binding.btnContinueTransfer)
                    } else if (fee.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt") == true
                        || fee.errorCode?.lowercase(Locale.getDefault())?.contains("limit_payer_amnt") == true
                    ) {
                        setButtonEnabled(true, binding.btnContinueTransfer)
                    } else {
                        setButtonEnabled(false, binding.btnContinueTransfer)
                    }
                    baseActivity?.showErrorMessage(fee.message)
                } else {
                    binding.tvError.hide()
                    // Stores the fee for the submit request; bindFoxFee also enables continue.
                    foxFee = fee
                    bindFoxFee(fee)
                }
            }
        }

        transferViewModel.transferResult.observe(this) { result ->
            if (result != null) {
                // Submit failed: continue is enabled again, and the message is shown only when
                // handleErrorResponse did not handle the error.
                if (!result.errorCode.isNullOrEmpty()) {
                    binding.btnContinueTransfer.isEnabled = true
                    if (!handleErrorResponse(result)) {
                        baseActivity?.showErrorMessage(result.message)
                    }
                } else {
                    logEvent("transfer_authenticate")
                    // Keeps the server's refId, or transactionId when refId is null; confirmResult
                    // attaches it as refId or multiRefId.
                    transferRefId = result.refId ?: result.transactionId
                    showAuthentication(result, 3, binding.btnContinueTransfer)
                    // Saves the form as the last transaction, together with receivers, fee, group,
                    // claim and bank.
                    sharedPreferences.setLastTransaction(
                        TransactionInfo(
                            amount = inputMoney,
                            content = getMoneyText(),
                            dataFriend = selectedFriends,
                            foxFeeOld = foxFee,
                            groupId = selectedGroup?.groupId,
                            claimId = claimId,
                            bankLinkOld = uiSelectBankLink.selectedBank
                        )
                    )
                }
            }
        }

        transferViewModel.confirmResult.observe(this) { confirm: TransferConfirmResponse? ->
            if (confirm != null) {
                // Starts at 12 for lucky money screens. The check below matches sendTransfer's
                // routing, with claims always treated as single; plain single transfers switch to
                // 3 and plain multi transfers to 4.
                var type = 12
                if ((selectedFriends?.size == 1 && selectedGroup?.groupId == null
                            && screenType != "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN") || !claimId.isNullOrEmpty()
                ) {
                    confirm.refId = transferRefId
                    if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL"
                        || screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM"
                    ) {
                        confirm.luckyMoneyType = "LUCKY_MONEY_TRANSFER_TYPE_TRADITIONAL"
                    } else if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN") {
                        confirm.luckyMoneyType = "LUCKY_MONEY_TRANSFER_TYPE_RAIN"
                    } else {
                        type = 3
                    }
                } else {
                    confirm.multiRefId = transferRefId
                    if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL"
                        || screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM"
                    ) {
                        confirm.luckyMoneyType = "LUCKY_MONEY_TRANSFER_TYPE_TRADITIONAL_MULTI"
                    } else if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN") {
                        confirm.luckyMoneyType = "LUCKY_MONEY_TRANSFER_TYPE_RAIN"
                    } else {
                        type = 4
                    }
                }
                showConfirmOtp(confirm, type, binding.btnContinueTransfer, transferRefId)
            }
        }

        transferViewModel.claimInfo.observe(this) { claimInfo ->
            if (claimInfo != null) {
                if (!claimInfo.errorCode.isNullOrEmpty()) {
                    baseActivity?.showErrorMessage(claimInfo.message)
                } else {
                    showClaimInfo(claimInfo)
                }
            }
        }

        // Event spinner only on plain transfer screens; the rain screen shows the quantity row
        // instead.
        when (screenType) {
            "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN" -> {
                binding.llEvents.hide()
                binding.llQuantity.show()
            }

            "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL",
            "TYPE_SCREEN_LUCKY_MONEY_CLAIM" -> {
                binding.llEvents.hide()
            }

            else -> {
                transferViewModel.events.observe(this) { response: ResponseCommon? ->
                    if (response != null) {
                        // Any response code other than 200 is shown as a toast and the spinner
                        // stays as it was.
                        if (response.code != 200) {
                            showMessageToast(response.message)
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            val list = response.data as? ArrayList<EventsResponse>
                            if (!list.isNullOrEmpty()) {
                                binding.llEvents.show()
                                // The placeholder with bonusType -1 is inserted first, so the
                                // spinner starts on "no event" and onClick reads that as a normal
                                // transfer.
                                list.add(0, EventsResponse(null, getString(R.string.txt_no_event), -1))
                                mSpinnerAdapter.setItems(list)
                            } else {
                                binding.llEvents.hide()
                            }
                        }
                    }
                }
            }
        }

        // Answer to sendGroupTransfer. When a group with the same members already exists, the
        // group in the error response is reused; a new group triggers a group-list reload. Both
        // cases continue with submitGroupTransfer.
        viewModel.createGroupResult.observe(this) { group ->
            if (!group.errorCode.isNullOrEmpty()) {
                if (group.errorCode == "friend_group_existed_with_friend_list") {
                    selectedGroup = group.group
                    submitGroupTransfer()
                } else {
                    binding.btnContinueTransfer.isEnabled = true
                    baseActivity?.showErrorMessage(group.message)
                }
            } else {
                EventBus.publish(AnalyticsEvent.RELOAD_GROUP_REFRESH)
                selectedGroup = group
                submitGroupTransfer()
            }
        }
    }

    private fun initListeners() {
        setClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnContinueTransfer,
            binding.llInfoReceivers,
            binding.imvChooseThemeTransfer
        )

        // Rain quantity: one second after the last non-empty edit a fee check runs; clearing the
        // field disables continue.
        binding.edtQuantity.addTextChangedListener(object : TextWatcher {
            private var timer = Timer()

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                if (text.isNotEmpty()) {
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            activity?.runOnUiThread { sendTransfer() }
                        }
                    }, 1000L)
                } else {
                    setButtonEnabled(false, binding.btnContinueTransfer)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.layoutMoney.edtMoney.addTextChangedListener(amountWatcher)

        // Touching the message or quantity field closes the number pad; returning false keeps
        // normal editing.
        binding.edtContent.setOnTouchListener { _, _ ->
            if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
                hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)
            }
            false
        }
        binding.edtQuantity.setOnTouchListener { _, _ ->
            if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
                hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)
            }
            false
        }

        binding.myNumberKeyboard.setListener(object : OnKeyboardStateListener {
            override fun onKeyboardStateChanged(visible: Boolean) {
                if (visible) {
                    hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)
                }
            }
        })
    }

    /**
     * Hides the number pad and suggestions, then shows TutorialFragment in the child fragment
     * manager under tag GUIDE_LUCKY. Without an activity nothing is shown.
     */
    fun showGuide() {
        binding.myNumberKeyboard.hide()
        binding.rcvSuggestMoney.hide()
        baseActivity?.let {
            val guideDialog = TutorialFragment(it)
            guideDialog.show(this.childFragmentManager, "GUIDE_LUCKY")
        }
    }

    /**
     * A positive QR amount locks the amount field to that value; a zero or null amount leaves it
     * editable. The QR owner is appended to selectedFriends with isMe set, which
     * updateReceiverInfo shows as a badge.
     */
    fun showQrInfo(qrInfo: QrData) {
        if ((qrInfo.amount ?: 0L) > 0L) {
            binding.layoutMoney.edtMoney.isEnabled = false
            binding.layoutMoney.edtMoney.isClickable = false
            binding.layoutMoney.tvMoneyUnit.isEnabled = false
            binding.layoutMoney.tvMoneyUnit.isClickable = false
            binding.layoutMoney.edtMoney.value = qrInfo.amount!!
        }

        binding.myNumberKeyboard.hide()
        binding.rcvSuggestMoney.hide()
        val userInfo = UserInfo(
            userId = qrInfo.userId,
            phone = qrInfo.phone,
            name = qrInfo.fullName,
            avatar = qrInfo.avatar
        ).apply { isMe = true }

        if (selectedFriends == null) {
            selectedFriends = ArrayList()
        }

        selectedFriends?.add(userInfo)
    }

    /**
     * Locks the amount and receiver controls and fills them from the claim. It builds foxFee from
     * the claim's fee fields, makes the sender the single receiver and enables continue.
     */
    fun showClaimInfo(claimInfo: ClaimInfoResponse) {
        binding.layoutMoney.edtMoney.isEnabled = false
        binding.layoutMoney.edtMoney.isClickable = false
        binding.layoutMoney.tvMoneyUnit.isEnabled = false
        binding.layoutMoney.tvMoneyUnit.isClickable = false
        binding.llInfoReceivers.isEnabled = false

        // The watcher is detached while the amount is set, so this change starts no debounce or
        // fee check.
        binding.layoutMoney.edtMoney.removeTextChangedListener(amountWatcher)
        binding.myNumberKeyboard.hide()
        binding.rcvSuggestMoney.hide()
        binding.layoutMoney.edtMoney.value = claimInfo.amount ?: 0L
        binding.layoutMoney.edtMoney.addTextChangedListener(amountWatcher)
        if (screenType != "TYPE_SCREEN_LUCKY_MONEY_CLAIM"
            && screenType != "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL"
            && screenType != "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"
        ) {
            binding.edtContent.setText(claimInfo.content)
        } else {
            binding.edtContent.setText(getString(R.string.txt_lucky_money_default_message))
        }

        // The fee comes from the claim itself, because no fee check has run on this path.
        foxFee = CheckInfoResponse(
            null,
            claimInfo.fee,
            claimInfo.cashinFee,
            claimInfo.totalAmount,
            claimInfo.transferFee
        )

        bindFoxFee(foxFee)

        claimInfo.sender?.let {
            selectedFriends = ArrayList<UserInfo>()
            selectedFriends?.add(
                UserInfo(
                    it.userId,
                    it.phone,
                    it.fullName,
                    it.avatar
                )
            )
            friendPickerEnabled = false
            // One receiver, so the base is the whole amount and the remainder 0; the sender's
            // share equals the amount.
            distributeAmount(selectedFriends, inputMoney)
            updateReceiverInfo(null, null)
        }
        setButtonEnabled(true, binding.btnContinueTransfer)
    }

    /**
     * One receiver and no group name: that person's avatar, name, subtitle and, for isMe, a badge.
     * Otherwise a group view with the given image, the group name (or the generic group label) and
     * a contact count. Null receivers leave the header unchanged.
     */
    fun updateReceiverInfo(urlImage: String?, groupName: String?) {
        selectedFriends?.let { friends ->
            if (friends.size == 1 && groupName.isNullOrEmpty()) {
                val receiver = friends[0]
                AppUtils.loadAvatar(requireBaseActivity(), binding.imvAvatarReceiver, receiver.avatar)
                binding.tvReceiverName.text = receiver.name

                if (receiver.isMe == true) {
                    binding.imvReceiverBadge.show()
                } else {
                    binding.imvReceiverBadge.hide()
                }
                binding.tvReceiverSubtitle.text = receiver.subtitle
            } else {
                binding.imvReceiverBadge.hide()
                AppUtils.loadAvatarWithPlaceholder(requireBaseActivity(), binding.imvAvatarReceiver, urlImage, true)
                binding.tvReceiverName.text =
                    if (groupName.isNullOrEmpty()) getString(R.string.txt_group) else groupName
                binding.tvReceiverSubtitle.text = AppUtils.getContactCountText(activityIfVisible, friends)
            }
        }
    }

    fun setPrefixAndHint(strPrefix: String, strHint: String) {
        AppLogger.log("Devlog--------strPrefix: $strPrefix")
        this@TransferFragment.prefix = strPrefix

        // Removing noteWatcher before adding it again keeps only one copy attached across repeated
        // calls, and writing the prefix meanwhile triggers no check.
        binding.edtContent.removeTextChangedListener(noteWatcher)
        binding.edtContent.setText(strPrefix)
        Selection.setSelection(binding.edtContent.text, binding.edtContent.text?.length ?: 0)
        AppLogger.log("Devlog--------strPrefix22: ${getMoneyText()}")

        // With a prefix, the hint row shows prefix and hint. Tapping it focuses the message, opens
        // the system keyboard and closes the number pad.
        if (strPrefix.isNotEmpty()) {
            binding.tvContentHint.show()
            binding.tvContentPrefix.text = strPrefix
            binding.tvContentHint.text = strHint

            binding.tvContentHint.setOnClickListener {
                binding.edtContent.requestFocus()
                baseActivity?.let { showKeyboard(it) }
                hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)
                binding.tvContentHint.hide()
            }
        } else {
            binding.tvContentHint.hide()
        }

        binding.edtContent.addTextChangedListener(noteWatcher)

        binding.edtContent.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Nếu EditText đang focus
                if (binding.edtContent.hasFocus()) {
                    // Không cho view cha chặn sự kiện chạm
                    view?.parent?.requestDisallowInterceptTouchEvent(true)
                    if (event != null && event.action == MotionEvent.ACTION_SCROLL) {
                        view?.parent?.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }

                // Every path returns false so the EditText still receives the touch; hint and pad
                // are hidden only when one of them is showing.
                if (binding.tvContentHint.visibility != View.VISIBLE
                    && binding.myNumberKeyboard.visibility != View.VISIBLE
                ) {
                    return false
                }
                binding.tvContentHint.hide()
                hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)

                return false
            }
        })
    }

    /**
     * Event spinner backed by mSpinnerAdapter, filled later by the events observer.
     */
    fun setupSpinner() {
        mSpinnerAdapter = SpinnerItemAdapter(requireBaseActivity(), ArrayList())
        binding.spinnerEvents.adapter = mSpinnerAdapter
        binding.spinnerEvents.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val item = binding.spinnerEvents.getItemAtPosition(position) as EventsResponse
                // Only a change of item rewrites the message, so reselecting the same event keeps
                // the typed text.
                if (prefix != item.name) {
                    setPrefixAndHint(item.name ?: "", item.value ?: "")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Three fixed suggestions (100,000, 200,000, 500,000) in a three-column grid.
     */
    private fun setupSuggestions() {
        if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
            binding.rcvSuggestMoney.show()
        }
        moneySuggestions = ArrayList<SuggestionItem>()
        lstSuggestionDefault = ArrayList<SuggestionItem>()

        lstSuggestionDefault.add(SuggestionItem("100.000", 100_000L))
        lstSuggestionDefault.add(SuggestionItem("200.000", 200_000L))
        lstSuggestionDefault.add(SuggestionItem("500.000", 500_000L))

        suggestionAdapter =
            TextItemAdapter(requireBaseActivity(), ArrayList(), object : TextItemAdapter.OnItemClickListener {
                override fun onItemClick(data: SuggestionItem) {
                    // Setting the value fires amountWatcher like typed input.
                    binding.layoutMoney.edtMoney.value = data.amount ?: 0L
                }
            })

        val listView = binding.rcvSuggestMoney
        listView.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
        listView.adapter = suggestionAdapter
        suggestionAdapter?.replaceItems(lstSuggestionDefault)
    }

    /**
     * Rebuilds three suggestions from the typed digits with formatAmountPadded at widths 5, 6 and
     * 7. Each label loses its dots to give the amount, so "150.000" yields 150000; a null label
     * gives a null amount, which a tap turns into 0.
     */
    private fun updateSuggestions(money: String) {
        moneySuggestions?.clear()
        val format5 = AppUtils.formatAmountPadded(money, 5)
        val format6 = AppUtils.formatAmountPadded(money, 6)
        val format7 = AppUtils.formatAmountPadded(money, 7)

        moneySuggestions?.add(SuggestionItem(format5, format5?.replace(".", "")?.toLong()))
        moneySuggestions?.add(SuggestionItem(format6, format6?.replace(".", "")?.toLong()))
        moneySuggestions?.add(SuggestionItem(format7, format7?.replace(".", "")?.toLong()))

        suggestionAdapter?.replaceItems(moneySuggestions)
    }

    /**
     * Opens the insufficient-balance dialog with the full form, carrying the fields setupViews
     * reads back from a TransactionInfo argument.
     */
    private fun openConfirmScreen() {
        baseActivity?.showInsufficientBalanceDialog(
            TransactionInfo(
                amount = inputMoney,
                content = getMoneyText(),
                dataFriend = selectedFriends,
                foxFeeOld = foxFee,
                groupId = selectedGroup?.groupId,
                claimId = claimId,
                quantity = getNoteText(),
                typeScreen = screenType,
                thumbnails = themeImageUrl,
                themeId = themeId
            )
        )
    }

    /**
     * Ignored while a loading indicator is visible. Lucky money screens go back to
     * LuckyMoneyFragment, and every other screen closes.
     */
    fun proceedNext() {
        val activity = baseActivity
        if (activity != null && !activity.isLoadingVisible()) {
            AppUtils.hideKeyboard(requireBaseActivity())
            when (screenType) {
                "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN",
                "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL",
                "TYPE_SCREEN_LUCKY_MONEY_CLAIM" -> {
                    replaceFragment(LuckyMoneyFragment(), null)
                    return
                }
            }
            finishScreen()
        }
    }

    /**
     * The first back press only closes the number pad; the press is always reported as handled.
     */
    override fun onBackPressed(): Boolean {
        if (binding.myNumberKeyboard.visibility == View.VISIBLE) {
            hideKeyboardAndButton(binding.myNumberKeyboard, binding.rcvSuggestMoney)
        } else {
            proceedNext()
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1022 && resultCode == Activity.RESULT_OK) {
            // The picker's receivers replace the current ones; a null result leaves
            // selectedFriends null.
            selectedFriends = data?.getParcelableArrayListExtra<UserInfo>("KEY_BUNDLE_DATA_FRIEND")
            selectedMoney = data?.getLongExtra("KEY_BUNDLE_DATA", 0L) ?: 0L
            if (selectedMoney > 0L) {
                // Setting the text fires amountWatcher, which keeps the picker's split while the
                // amount still equals selectedMoney.
                amountEditable = false
                binding.layoutMoney.edtMoney.setText(selectedMoney.toString())
            }

            // The header uses the old group's image and name before the group is cleared; from now
            // on the receivers are a free list.
            updateReceiverInfo(selectedGroup?.imageUrl, selectedGroup?.groupName)
            selectedGroup = null
        } else if (requestCode == 1023 && resultCode == Activity.RESULT_OK) {
            // Theme result from ChooseThemeFragment: KEY_BUNDLE_DATA holds the theme id and
            // KEY_BUNDLE_DATA_MENU the thumbnail URL.
            themeId = data?.getStringExtra("KEY_BUNDLE_DATA") ?: ""
            themeImageUrl = data?.getStringExtra("KEY_BUNDLE_DATA_MENU")
            themeImageUrl?.let {
                ImageLoader.loadCenterCrop(requireBaseActivity(), it, binding.imvChooseThemeTransfer)
            }

            binding.btnContinueTransfer.isEnabled = true
            binding.tvError.hide()
            AppLogger.log("Devlog----------onActivityResult----REQ_CHOOSE_THEME : $themeId")
        } else if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            selectedFriends = data?.getParcelableArrayListExtra<UserInfo>("KEY_BUNDLE_DATA_FRIEND")
            val selectedGroup = data?.getParcelableExtra<ClaimGroup>("KEY_BUNDLE_DATA_GROUP")
            if (selectedGroup != null) {
                // A group choice is handed to setBlockState and nothing more happens here; a plain
                // list clears the group and runs a fee check.
                viewModel.setBlockState(requireBaseActivity(), selectedGroup.groupId, true)
                return
            }
            this@TransferFragment.selectedGroup = null
            updateReceiverInfo(null, null)
            sendTransfer()
        }
    }

    /**
     * Sends the authentication credential with the transaction and session ids. Claims use
     * confirmClaim with the same type rule as onClick; otherwise the routing matches sendTransfer,
     * adding rain data to multi confirms.
     */
    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        if (!claimId.isNullOrEmpty()) {
            transferViewModel.confirmClaim(
                ApiRequest(
                    credential = credentical,
                    transactionId = transRequest.transactionId,
                    sessionId = transRequest.sessionId,
                    claimId = claimId,
                    type = if (screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") "lucky_money" else "demanding_money"
                )
            )
        } else {
            val friends = selectedFriends
            if (friends != null && friends.size == 1 && selectedGroup?.groupId == null
                && screenType != "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"
            ) {
                transferViewModel.confirmSingleTransfer(
                    ApiRequest(
                        credential = credentical,
                        transactionId = transRequest.transactionId,
                        sessionId = transRequest.sessionId
                    )
                )
                return
            }
            val request = ApiRequest(
                credential = credentical,
                transactionId = transRequest.transactionId,
                sessionId = transRequest.sessionId
            )
            applyLuckyMoneyRain(request)
            transferViewModel.confirmMultiTransfer(request)
        }
    }

    /**
     * Changes the request in place and returns it, only on the rain screen: total is the typed
     * amount and quantity the parsed rain quantity.
     */
    fun applyLuckyMoneyRain(transRequest: ApiRequest): ApiRequest {
        if (screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN") {
            val luckyMoneyRain = LuckyMoneyRain()
            luckyMoneyRain.totalAmount = inputMoney
            luckyMoneyRain.quantity = AppUtils.parseLongSafe(binding.edtQuantity.text.toString())
            transRequest.luckyMoneyRain = luckyMoneyRain
        }
        return transRequest
    }

    /**
     * Turns a free receiver list into an unnamed group from their phones, with "" for a missing
     * phone; createGroupResult continues the flow.
     */
    fun sendGroupTransfer(lstMember: ArrayList<UserInfo>) {
        val phones = ArrayList<String>()
        for (member in lstMember) {
            phones.add(member.phone ?: "")
        }
        viewModel.createGroup(requireBaseActivity(), ContentRequest(name = "", phones = phones))
    }

    /**
     * Needs non-null selectedFriends and a transferRequest from onClick. Each phone maps to its
     * share, or to an even split: 100,000 over 3 receivers with no shares gives 33,333 each.
     */
    fun submitGroupTransfer() {
        val moneyMap = HashMap<String?, Long>()
        for (user in selectedFriends!!) {
            moneyMap[user.phone] = user.amount ?: (inputMoney / selectedFriends!!.size)
        }
        transferRequest?.let { request ->
            request.moneyMap = moneyMap
            request.amount = inputMoney
            request.content = getMoneyText()
            request.groupId = selectedGroup?.groupId?.toString()
            applyLuckyMoneyRain(request)
            transferViewModel.checkGroupTransfer(request)
        }
    }

    /**
     * Fee and validity check before submit. Claims use checkClaimFee; otherwise it needs a
     * positive amount and a receiver list, or nothing is sent.
     */
    private fun sendTransfer() {
        if (!claimId.isNullOrEmpty()) {
            val bankInfo = uiSelectBankLink.selectedBank

            transferViewModel.checkClaimFee(
                ApiRequest(
                    amount = inputMoney,
                    claimId = claimId,
                    linkType = bankInfo?.linkType,
                    bankCode = bankInfo?.bankCode
                )
            )
        } else if (inputMoney > 0L) {
            selectedFriends?.let { friendList ->
                val requestMulti = ApiRequest()
                val bankInfo = uiSelectBankLink.selectedBank
                requestMulti.linkType = bankInfo?.linkType
                requestMulti.bankCode = bankInfo?.bankCode

                // Single receiver: one check with amount and phone, and the multi branch is
                // skipped.
                if (friendList.size == 1 && selectedGroup?.groupId == null
                    && screenType != "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"
                ) {
                    requestMulti.amount = inputMoney
                    requestMulti.phone = friendList[0].phone
                    transferViewModel.sendSingleTransfer(requestMulti)
                    return
                }
                // The rain screen waits for a positive quantity before checking.
                if (AppUtils.parseLongSafe(getNoteText()) <= 0L
                    && screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"
                ) {
                    return
                }
                val moneyMap = HashMap<String?, Long>()
                for (user in friendList) {
                    moneyMap[user.phone] = user.amount ?: (inputMoney / friendList.size)
                }
                requestMulti.moneyMap = moneyMap
                applyLuckyMoneyRain(requestMulti)
                transferViewModel.checkMultiTransfer(requestMulti)
            }
        }
    }

    /**
     * Clears the transferring flag in sharedPreferences and stops the bank event subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedPreferences.setTransferring(false)
        disposeSelectBankBus()
    }

    /**
     * A BankInfo event with shouldReload true reruns the fee check, but only once an amount is
     * entered.
     */
    private fun setupListenersRx() {
        eventsBusSelectBank = EventBus.listen(Any::class.java).subscribe { event ->
            if (event is BankInfo && inputMoney > 0L && event.shouldReload == true) {
                sendTransfer()
            }
        }
    }

    private fun disposeSelectBankBus() {
        if (!eventsBusSelectBank.isDisposed) {
            eventsBusSelectBank.dispose()
        }
    }

    /**
     * Null does nothing. Otherwise continue is enabled, a positive fee is shown formatted or the
     * free-fee label replaces it, and the cash-in fee is shown only when positive.
     */
    private fun bindFoxFee(foxFee: CheckInfoResponse?) {
        foxFee?.let { fee ->
            setButtonEnabled(true, binding.btnContinueTransfer)
            if ((fee.feeAmount ?: 0L) > 0L) {
                binding.tvFreeFee.hide()
                binding.tvFee.show()
                binding.tvFee.setMoneyText(AppUtils.formatMoney(fee.feeAmount?.toString() ?: ""))
            } else {
                binding.tvFreeFee.show()
                binding.tvFee.hide()
            }

            if ((fee.cashinFeeAmount ?: 0L) > 0L) {
                binding.tvCashinFee.show()
                binding.tvCashinFee.setSimpleMoneyText(fee.cashinFeeAmount)
            } else {
                binding.tvCashinFee.hide()
            }
        }
    }

    /**
     * Even split with the remainder on the first receiver. Example: 100,001 over 3 gives remainder
     * 2 and base 33,333, so the shares are 33,335, 33,333 and 33,333. An empty or null list
     * assigns nothing, and the picker gate is reopened in every case.
     */
    fun distributeAmount(lstData: ArrayList<UserInfo>?, moneyInput: Long) {
        lstData?.let { list ->
            val size = list.size
            if (size > 0) {
                val remainder = moneyInput % size
                val base = (moneyInput - remainder) / size

                list.forEachIndexed { index, user ->
                    if (index == 0) {
                        // Người đầu tiên nhận thêm phần dư
                        user.amount = base + remainder
                    } else {
                        user.amount = base
                    }
                }
            }
        }
        friendPickerEnabled = true
    }

    /**
     * Checks in order: a non-zero amount, at least one receiver, a theme on lucky money screens,
     * then the balance. When the link type is "1" and the amount exceeds the stored balance, it
     * opens the insufficient-balance dialog and fails.
     */
    fun validateInput(): Boolean {
        if (inputMoney == 0L) {
            binding.tvError.show()
            binding.tvError.text = getString(R.string.msg_input_amount)
            return false
        }

        if ((selectedFriends?.size ?: 0) <= 0) {
            binding.tvError.show()
            binding.tvError.text = getString(R.string.msg_choose_receiver)
            return false
        }

        if ((screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_RAIN"
                    || screenType == "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL"
                    || screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") && themeId.isBlank()
        ) {
            baseActivity?.showErrorMessage(getString(R.string.msg_choose_theme))
            return false
        }

        val linkType = uiSelectBankLink.selectedBank?.linkType

        if (linkType != null && linkType == "1" && inputMoney > sharedPreferences.balance) {
            openConfirmScreen()
            binding.btnContinueTransfer.isEnabled = true
            return false
        }
        return true
    }

    /**
     * binding is assigned here; every other member reads it, so they run only after the view is
     * created.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = InputScreenBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/** The name SelectReceiverFragment opens this screen by. */
typealias TransferMoneyFragment = TransferFragment
