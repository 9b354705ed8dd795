/*
 * Collects an amount, a description and a set of receivers (single friends or a group's selected
 * members) and submits a money claim, or a lucky money claim, through RequestViewModel. Inputs
 * arrive from fragment arguments in setupViews, from the receiver chooser in onActivityResult,
 * from group data in onGroupUpdated, and from two text watchers. Each amount change restarts a
 * one-second Timer whose RefreshAmountTask splits the amount across selectedFriends and refreshes
 * the total. After the user confirms in onClick, the request is submitted, and a successful
 * response in onRequestDetailUpdated opens the result screen. setupViews registers a broadcast
 * receiver that finishes the host activity, and onDestroy unregisters it.
 */
package app.moneyrequest.ui

import app.adapter2.TextItemAdapter
import app.base2.BaseFragment
import app.billing.CardResponse
import app.billing.CheckInfoResponse
import app.billing.SuggestionItem
import app.claim.ClaimRequest
import app.claim.ClaimResponse
import app.luckymoney.LuckyMoneyFragment
import app.model3.UserInfo
import app.models.ClaimGroup
import com.renlaria.cyvomex.foxsdk.R
import app.social.SocialViewModel
import app.transaction.TransactionInfo
import app.ui.binding.InputScreenBinding
import app.ui.money.ChooseReceiverFragment
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInResultFragment
import feature.request.RequestViewModel
import edittext.EditTextUtils
import listener.OnKeyboardStateListener
import callback.DialogCallback
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils
import java.util.Timer
import java.util.TimerTask

class ClaimMoneyFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    private lateinit var binding: InputScreenBinding

    private val requestViewModelLazy = viewModel<RequestViewModel>()
    private val claimViewModelLazy = viewModel<SocialViewModel>()

    /**
     * Current receivers. Each UserInfo.amount is written by distributeMoney or by the chooser and
     * read when the request is built. The whole list is replaced by the arguments, a restored
     * TransactionInfo, a group update or a chooser result.
     */
    var selectedFriends: ArrayList<UserInfo>? = null
    private var feeInfo: CheckInfoResponse? = null
    /**
     * Its id goes into the request and to the chooser, which gets -1 when this is null.
     */
    var claimGroup: ClaimGroup? = null
    var requestDetail: ClaimResponse? = null

    private var suggestionAdapter: TextItemAdapter? = null
    private var suggestionList: ArrayList<SuggestionItem>? = null

    private lateinit var suggestionDefaults: ArrayList<SuggestionItem>

    /**
     * Compared with "TYPE_SCREEN_LUCKY_MONEY_CLAIM" to choose the title, the confirmation text,
     * the request type, the result type and the back navigation.
     */
    var screenType: String? = null

    private var lastText: String = ""
    /**
     * onActivityResult sets this to false when the chooser returns an amount, so the next refresh
     * keeps the chooser's per-member amounts instead of splitting again; that refresh then sets it
     * back to true.
     */
    var isAutoFill = true

    /**
     * Holds the latest Timer from the amount watcher so onDestroy can cancel a refresh that is
     * still pending.
     */
    private var refreshTimer: Timer? = null

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            getBaseActivity()?.finish()
        }
    }

    /**
     * Shows the error message and stops if error is non-empty. Otherwise it keeps only members
     * whose isSelected is true, so a null flag counts as unselected, and binds the group's avatar
     * and name. A null or empty member list leaves selectedFriends as it was.
     */
    private fun onGroupUpdated(response: ClaimGroup?) {
        response ?: return
        val error = response.error
        if (!error.isNullOrEmpty()) {
            getBaseActivity()?.showMessageBar(response.errorMessage)
            return
        }

        val members = response.members ?: return
        if (members.isNotEmpty()) {
            selectedFriends = ArrayList<UserInfo>().also { list ->
                members.forEach { if (it.isSelected == true) list.add(it) }
            }
            bindReceiver(response.avatar, response.groupName)
        }
    }

    /**
     * Runs for each result from RequestViewModel. An error shows a message bar and leaves the
     * screen as it is. On success the submit button is disabled before the bottom sheet closes,
     * which stops further taps from submitting the same claim again.
     */
    private fun onRequestDetailUpdated(response: ClaimResponse?) {
        response ?: return

        // Kiểm tra lỗi ngay từ đầu
        val error = response.getError()
        if (!error.isNullOrEmpty()) {
            getBaseActivity()?.showMessageBar(response.getErrorDescription())
            return
        }

        // Tắt nút bấm ngay lập tức
        binding.submitButton.isEnabled = false

        // Lưu kết quả và đóng UI
        requestDetail = response
        getBaseActivity()?.dismissBottomSheet()

        // Xây dựng Result
        val result = CardResponse().apply {
            transactionId = response.idClaimValue
            resultCode = 200
            transactionType = 8
            if (this@ClaimMoneyFragment.screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") {
                luckyMoneyType = "LUCKY_MONEY_TRANSFER_TYPE_CLAIM"
            }
        }
        navigateToResult(result)
    }


    /**
     * Trims the text and returns "" when it is null, so callers only need to test for emptiness.
     */
    private fun readInputText(): String {
        return binding.inputB.text?.trim()?.toString() ?: ""
    }

    /**
     * Callers treat any value above zero as an entered amount.
     */
    private fun readInputMoney(): Long {
        return binding.infoBlock.amountInput.value
    }

    private fun setupListeners() {
        ViewUtils.setOnClickListeners(
            this,
            binding.headerBlock.imvToolbarLeft,
            binding.submitButton,
            binding.panel,
            binding.imageB
        )


        // Before a change, the suggestion list is shown again if it is hidden while the keypad is
        // visible. After a change to a positive amount, the watcher rebuilds the suggestions and
        // restarts the timer. Each keystroke cancels the previous timer, so only the last change
        // within one second runs RefreshAmountTask. For example, typing 5 and then 0 quickly gives
        // one refresh, for 50. An empty or zero amount restores the default suggestions and
        // disables submit.
        binding.infoBlock.amountInput.addTextChangedListener(object : TextWatcher {

            // Created when the watcher is built and stored in refreshTimer, so onDestroy can
            // cancel it even before the first edit.
            var timer = Timer().also { refreshTimer = it }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (binding.listView.visibility == View.GONE) {
                    if (binding.keypad.visibility == View.VISIBLE) {
                        ViewUtils.show(binding.listView)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val money = s?.toString() ?: ""

                if (money.isNotEmpty() && readInputMoney() > 0) {
                    updateSuggestionList(money)
                    // A cancelled java.util.Timer cannot schedule again, so a fresh Timer replaces
                    // it each time and refreshTimer is updated to point at it.
                    timer.cancel()
                    timer = Timer()
                    refreshTimer = timer
                    timer.schedule(RefreshAmountTask(this@ClaimMoneyFragment), 1000L)
                } else {
                    suggestionAdapter?.replaceItems(suggestionDefaults)
                    setButtonEnabled(false, binding.submitButton)
                }
            }

        })

        // Touching the description closes the custom keypad and opens the soft keyboard; returning
        // true consumes the touch, so the focus is requested here by hand.
        binding.inputB.setOnTouchListener { _, _ -> onContentTouch() }

        binding.keypad.setListener(object : OnKeyboardStateListener {
            override fun onKeyboardStateChanged(isKeyboardShowing: Boolean) {
                if (isKeyboardShowing) {
                    hideKeyboardAndButton(binding.keypad, binding.listView)
                }
            }
        })

        // Returns false so the scroll view still scrolls after the keypad is hidden.
        binding.scrollView.setOnTouchListener { _, _ -> onKeyboardTouch(); false }

        // Sự kiện: Kiểm tra input khi nhập text
        binding.inputB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Submit is enabled only when the amount is above zero and the description is
            // non-empty; refreshAmountView applies the same rule after an amount change.
            override fun afterTextChanged(s: Editable?) {
                val money = readInputMoney()
                if (money > 0L && readInputText().isNotEmpty()) {
                    setButtonEnabled(true, binding.submitButton)
                } else {
                    setButtonEnabled(false, binding.submitButton)
                }
            }
        })
    }

    private fun onContentTouch(): Boolean {
        if (binding.keypad.visibility == View.VISIBLE) {
            hideKeyboardAndButton(binding.keypad, binding.listView)
        }
        binding.inputB.requestFocus()
        ViewUtils.showSoftKeyboard(requireBaseActivity())
        return true
    }

    private fun onKeyboardTouch(): Boolean {
        if (binding.keypad.visibility == View.VISIBLE) {
            hideKeyboardAndButton(binding.keypad, binding.listView)
        }
        return true
    }

    /**
     * The three default amounts fill a three-column grid. The adapter starts with an empty list
     * and receives the defaults right after it is attached. Tapping an item writes its amount into
     * the input, and a null amount becomes 0, which takes the watcher's disable branch.
     */
    private fun setupSuggestions() {
        ViewUtils.show(binding.listView)
        suggestionList = ArrayList()
        suggestionDefaults = ArrayList<SuggestionItem>().apply {
            add(SuggestionItem("100.000", 100000))
            add(SuggestionItem("200.000", 200000))
            add(SuggestionItem("500.000", 500000))
        }

        suggestionAdapter = TextItemAdapter(requireBaseActivity(), ArrayList(), object : TextItemAdapter.OnItemClickListener {
            override fun onItemClick(data: SuggestionItem) {
                binding.infoBlock.amountInput.value = data.amount ?: 0L
            }
        })

        binding.listView.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
        binding.listView.adapter = suggestionAdapter
        suggestionAdapter?.replaceItems(suggestionDefaults)
    }

    /**
     * Builds three suggestions from the typed amount using AppUtils.formatAmountPadded with 5, 6
     * and 7. Each label has its dots removed and is parsed as the item's amount, so a label must
     * contain only digits and dots. A null label gives a null amount.
     */
    private fun updateSuggestionList(money: String) {
        suggestionList?.clear()

        val item1 = AppUtils.formatAmountPadded(money, 5)
        val item2 = AppUtils.formatAmountPadded(money, 6)
        val item3 = AppUtils.formatAmountPadded(money, 7)

        suggestionList?.add(SuggestionItem(item1, item1?.replace(".", "")?.toLong()))
        suggestionList?.add(SuggestionItem(item2, item2?.replace(".", "")?.toLong()))
        suggestionList?.add(SuggestionItem(item3, item3?.replace(".", "")?.toLong()))
        suggestionAdapter?.replaceItems(suggestionList)
    }


    /**
     * Does nothing for null. Otherwise it enables submit, shows the fee in amountB when it is
     * above zero (else textE), and shows the total in amountA only when it is above zero.
     */
    private fun bindFoxFee(foxFee: CheckInfoResponse?) {
        foxFee ?: return
        setButtonEnabled(true, binding.submitButton)

        val feeAmount = foxFee.feeAmount ?: 0
        if (feeAmount > 0) {
            ViewUtils.hide(binding.textE)
            ViewUtils.show(binding.amountB)
            binding.amountB.setMoneyText(AppUtils.formatMoneyText(foxFee.feeAmount?.toString() ?: ""))
        } else {
            ViewUtils.show(binding.textE)
            ViewUtils.hide(binding.amountB)
        }

        val totalAmount = foxFee.totalAmount ?: 0
        if (totalAmount > 0) {
            ViewUtils.show(binding.amountA)
            binding.amountA.setMoneyText(AppUtils.formatMoneyText(foxFee.totalAmount?.toString() ?: ""))
        } else {
            ViewUtils.hide(binding.amountA)
        }
    }

    /**
     * A single receiver with no group name shows that person's avatar, name and phone, with imageC
     * visible. Any other case shows the group layout: imageC is made invisible but still holds its
     * space, the avatar comes from urlImage with a placeholder, the title falls back to
     * title_group, and the subtitle is a contact count. A null list returns without drawing.
     */
    private fun bindReceiver(urlImage: String?, groupName: String?) {
        val list = selectedFriends ?: return

        val size = list.size
        if (size == 1 && groupName.isNullOrEmpty()) {
            val uInfo = list[0]
            AppUtils.loadAvatar(requireBaseActivity(), binding.imageA, uInfo.avatar)
            ViewUtils.show(binding.imageC)
            binding.textF.text = uInfo.name
            binding.textG.text = uInfo.getPhone()
        } else {
            ViewUtils.invisible(binding.imageC)
            AppUtils.loadAvatarWithPlaceholder(requireBaseActivity(), binding.imageA, urlImage, true)
            binding.textF.text = if (groupName.isNullOrEmpty()) getString(R.string.title_group) else groupName
            binding.textG.text = AppUtils.getContactCountText(activityIfVisible, list)
        }
    }

    /**
     * The remainder goes to the first member, so the parts always add up to the input. Example:
     * 100,000 for 3 members gives surplus 1 and average 33,333, so the first member gets 33,334
     * and the others 33,333 each. A null or empty list returns early, which also avoids dividing
     * by zero.
     */
    private fun distributeMoney(lstData: ArrayList<UserInfo>?, moneyInput: Long) {
        if (lstData.isNullOrEmpty()) return

        val size = lstData.size
        val surplus = moneyInput % size
        val averageMoney = (moneyInput - surplus) / size

        // Chia đều số tiền cho từng người
        for (i in lstData.indices) {
            if (i == 0) {
                lstData[i].amount = averageMoney + surplus
            } else {
                lstData[i].amount = averageMoney
            }
        }
    }

    /** Kiểm tra tính hợp lệ của đầu vào trước khi gửi */
    private fun validateInput(): Boolean {
        // The checks run in order (amount, receivers, description), and only the first one that
        // fails writes its message to textD.
        if (binding.infoBlock.amountInput.value == 0L) {
            ViewUtils.show(binding.textD)
            binding.textD.text = getString(R.string.error_amount_empty)
            return false
        } else if ((selectedFriends?.size ?: 0) <= 0) {
            ViewUtils.show(binding.textD)
            binding.textD.text = getString(R.string.error_receiver_empty)
            return false
        } else if (readInputText().isEmpty()) {
            ViewUtils.show(binding.textD)
            binding.textD.text = getString(R.string.error_content_empty)
            return false
        }
        return true
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = InputScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both observers are bound to the fragment's lifecycle. Block state values that are not a
     * ClaimGroup are cast to null, and onGroupUpdated then ignores them.
     */
    override fun setupData() {
        setupListeners()
        claimViewModelLazy.value.getBlockState().observe(this) { response ->
            onGroupUpdated(response as? ClaimGroup)
        }
        requestViewModelLazy.value.resultLiveData.observe(this) { response ->
            onRequestDetailUpdated(response)
        }
    }

    /**
     * Always returns true, so the host treats back as handled. An open keypad closes first;
     * otherwise the lucky money screen replaces this one, and any other screen navigates back.
     */
    override fun onBackPressed(): Boolean {
        if (binding.keypad.visibility == View.VISIBLE) {
            hideKeyboardAndButton(binding.keypad, binding.listView)
        } else if (screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") {
            replaceFragment(LuckyMoneyFragment(), null)
        } else {
            navigateBack()
        }
        return true
    }

    /**
     * The result screen is added to the back stack on top of this fragment instead of replacing
     * it.
     */
    fun navigateToResult(result: CardResponse) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", result)
        bundle.putBoolean("KEY_BUNDLE_SCREEN_TRANSFER", true)

        addFragmentToBackStack(CashInResultFragment.newInstance(bundle), null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1022 must match the code passed to showFragmentForResult. The friends list is replaced
        // even if it comes back null, and then bindReceiver returns early. setText fires the
        // amount watcher, and isAutoFill being false makes that refresh keep the chooser's split.
        if (requestCode == 1022 && resultCode == Activity.RESULT_OK) {
            selectedFriends = data?.getParcelableArrayListExtra("KEY_BUNDLE_DATA_FRIEND")
            val moneyInput = data?.getLongExtra("KEY_BUNDLE_DATA", 0) ?: 0
            if (moneyInput > 0) {
                isAutoFill = false
                binding.infoBlock.amountInput.setText(moneyInput.toString())
            }
            bindReceiver(claimGroup?.avatar, claimGroup?.groupName)
        }
    }

    override fun onClick(v: View?) {

        ClickTracker.trackClick(v)
        when (v?.id) {
            R.id.imvToolbarLeft -> {
                onBackPressed()
            }
            // The request is built inside onConfirm, so it reads the inputs as they are when the
            // user agrees, not when the dialog opened.
            R.id.btnContinueTransfer -> {
                if (!validateInput()) return

                val message = if (screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") {
                    getString(R.string.msg_confirm_lucky_money_claim)
                } else getString(R.string.msg_confirm_claim)

                getBaseActivity()?.showMessageDialog(message, "",
                    getString(R.string.btn_agree), getString(R.string.btn_ignore),
                    object : DialogCallback {
                        override fun onConfirm(dialog: Dialog?) {
                            val request = ClaimRequest().apply {
                                // Sends one phone-to-amount entry per member, using the amounts
                                // from distributeMoney or the chooser. If two members share a
                                // phone, associate keeps only the last amount.
                                setData(HashMap(selectedFriends!!.associate { it.phone.orEmpty() to (it.amount ?: 0L) }))
                                setAmount(readInputMoney())
                                setType(if (screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") "lucky_money" else "demanding_money")
                                setDescription(readInputText())
                                setIdGroup(claimGroup?.id)
                            }
                            // The response comes back through resultLiveData to
                            // onRequestDetailUpdated.
                            requestViewModelLazy.value.apply {
                                submitRequest(request)
                            }

                            // The same amount, description, receivers, fee info and group id are
                            // also saved to sharedPreferences as a TransactionInfo.
                            sharedPreferences.setTransactionInfo(TransactionInfo(
                                    readInputMoney(),
                                    readInputText(),
                                    selectedFriends,
                                    feeInfo,
                                    claimGroup?.id
                                )
                            )
                            logScreenEvent("moneyrequest_add_info")
                            dialog?.dismiss()
                        }
                    })
            }
            // Sends the current receivers, the amount, the group id (-1 when there is no group)
            // and "TYPE_SCREEN_CLAIM"; the chooser's answer returns through onActivityResult with
            // request code 1022.
            R.id.llInfoReceivers -> {
                //CHUYỂN ĐẾN MÀN CHỌN USER ĐỂ YÊU CẦU CLAIM
                val args = Bundle().apply {
                    putParcelableArrayList("KEY_BUNDLE_DATA_FRIEND", selectedFriends)
                    putLong("KEY_BUNDLE_DATA", readInputMoney())
                    putInt("KEY_BUNDLE_DATA_GROUP", claimGroup?.id ?: -1)
                    putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CLAIM")
                }
                showFragmentForResult(ChooseReceiverFragment(), args, 1022)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sharedPreferences.setServiceShowNotify(false)
        // Cancelling the latest timer stops a pending refresh from reaching a destroyed view;
        // unregistering pairs with the registration in setupViews.
        refreshTimer?.cancel()
        getBaseActivity()?.unregisterReceiver(finishReceiver)
    }

    override fun setupViews() {
        getBaseActivity()?.applyStatusBarColor()

        // API 33 and later use the typed getters; older versions use the untyped calls, and the
        // TransactionInfo and ClaimGroup reads cast with as?.
        selectedFriends = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("KEY_BUNDLE_DATA", UserInfo::class.java)
            } else {
                it.getParcelableArrayList<UserInfo>("KEY_BUNDLE_DATA")
            }
        }
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN")

        // Khôi phục dữ liệu
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_BUNDLE_DATA_FRIEND", TransactionInfo::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA_FRIEND") as? TransactionInfo
            }
        }?.let { transactionInfo ->
            AppSession.setPendingTransaction(null)
            binding.infoBlock.amountInput.value = transactionInfo.amount ?: 0
            selectedFriends = transactionInfo.dataFriend
            binding.inputB.setText(transactionInfo.content)
            bindFoxFee(transactionInfo.foxFeeOld)

            //RELOAD THANH VIEN CHIA TIEN TRONG NHOM
            if (transactionInfo.groupId != null) {

                // setBlockState reloads the group, and the result arrives in onGroupUpdated, which
                // replaces selectedFriends with the selected members.
                claimGroup = ClaimGroup(groupId = transactionInfo.groupId)
                claimViewModelLazy.value.setBlockState(requireBaseActivity(), transactionInfo.groupId, false)
            }
        }

        (binding.panel.layoutParams as LinearLayout.LayoutParams).topMargin = 30

        binding.headerBlock.tvTitle.text = if (screenType == "TYPE_SCREEN_LUCKY_MONEY_CLAIM") {
            getString(R.string.title_lucky_money_claim)
        } else getString(R.string.title_claim_money)

        ViewUtils.hide(binding.imageB)
        ViewUtils.hide(binding.labelE)
        ViewUtils.hide(binding.textE)
        ViewUtils.hide(binding.divider)

        // Limits the description field to 5 characters.
        EditTextUtils.setMaxLength(binding.inputB, 5)
        binding.infoBlock.amountInput.requestFocus()
        // Connects the custom keypad to the amount input, which has just taken focus.
        attachKeyboard(binding.keypad, binding.infoBlock.amountInput)

        bindTouchListenersMixed(binding.container2, binding.inputB,
            binding.keypad, binding.infoBlock.amountInput,
            binding.listView, binding.infoBlock.amountContainer)

        setupSuggestions()

        // Claim group

        //TRUONG HOP: NGUOI DUNG DI CLAIM
        if (selectedFriends.isNullOrEmpty()) {
            claimGroup = arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("KEY_BUNDLE_DATA_GROUP", ClaimGroup::class.java)
                } else {
                    it.getParcelable<Parcelable>("KEY_BUNDLE_DATA_GROUP") as? ClaimGroup
                }
            }
            claimGroup?.let {
                claimViewModelLazy.value.setBlockState(requireBaseActivity(), it.id, false)
            }
        }
        // Draws what is known now. One friend shows that person; a list of any other size shows
        // the title_group fallback, because no name or avatar URL is passed.
        bindReceiver(null, null)

        // From API 33 a runtime receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
        getBaseActivity()?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.registerReceiver(
                    finishReceiver, IntentFilter("INTENT_FILTER_FINISH_ACTIVITY"), Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("UnspecifiedRegisterReceiverFlag")
                it.registerReceiver(finishReceiver, IntentFilter("INTENT_FILTER_FINISH_ACTIVITY"))
            }
        }
    }

    /**
     * run executes on the Timer's background thread. It moves to the UI thread only while
     * activityIfVisible is non-null, then waits another 200 ms, so a refresh lands about 1.2 s
     * after the last keystroke.
     */
    class RefreshAmountTask(private val fragment: ClaimMoneyFragment) : TimerTask() {

        override fun run() {
            fragment.activityIfVisible?.runOnUiThread {
                scheduleRefresh(fragment)
            }
        }

        companion object {
            fun scheduleRefresh(fragment: ClaimMoneyFragment) {
                Handler(Looper.getMainLooper()).postDelayed({
                    refreshAmountView(fragment)
                }, 200L)
            }

            /**
             * For a positive amount it splits the amount unless isAutoFill is false, in which case
             * it only resets the flag. It enables submit only when the description is non-empty
             * and never disables it in this branch, then shows the entered amount in amountA. A
             * zero amount disables submit and hides amountA.
             */
            private fun refreshAmountView(fragment: ClaimMoneyFragment) {
                val moneyInput = fragment.readInputMoney()
                if (moneyInput > 0) {
                    if (fragment.isAutoFill) {
                        fragment.distributeMoney(fragment.selectedFriends, fragment.readInputMoney())
                    } else {
                        fragment.isAutoFill = true
                    }

                    if (fragment.readInputText().isNotEmpty()) {
                        fragment.setButtonEnabled(true, fragment.binding.submitButton)
                    }

                    fragment.binding.amountA?.let {
                        ViewUtils.show(it)
                    }

                    fragment.binding.amountA?.setMoneyText(
                        AppUtils.formatMoneyText(fragment.readInputMoney().toString())
                    )
                } else {
                    fragment.setButtonEnabled(false, fragment.binding.submitButton)
                    fragment.binding.amountA?.let {
                        ViewUtils.hide(it)
                    }
                }
            }
        }

    }
}
