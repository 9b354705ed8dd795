/*
 * Shows one linked bank account, card or wallet passed in the fragment arguments, and lets the
 * user make it the default or remove the link. setupViews binds the passed BankInfo, starts the
 * list and detail requests, builds the default-bank dialog and registers a status receiver, which
 * onDestroy unregisters. setupData must then attach the observers that route each LiveData result
 * to its handler. The picker dialog, its confirm button and the list response all share bankList,
 * selectedBankCode and isSavingDefault. Link results, whether broadcast or returned by a request,
 * end in showResultMessage, which closes the activity four seconds later.
 */
package app.bank.linking

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BankAccountAdapter
import app.base2.BaseFragment
import app.billing.BankInfo
import app.billing.BankLinkListResponse
import app.billing.LinkResult
import app.dialog.RemoveSheet
import app.kyc.BankDetailResponse
import app.kyc.UserProfileRequest
import app.models.ActionResult
import app.res.ColorRes
import app.res.DimenResIds
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.ProfileBinding
import app.ui.text.BaseIntAdapter
import app.util2.AnalyticsEvent
import app.util2.ImageLoader
import app.viewmodel.RequestViewModel
import callback.DialogCallback
import com.renlaria.cyvomex.foxsdk.feature.base.WebViewActivity
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.adapter.OptionAdapter
import view.ClickTracker
import view.EventBus
import view.gone
import view.setOnClickListeners
import view.visible

class AddBankLinkFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: ProfileBinding
    /**
     * Holds the support options that bindBankData fills; it is attached to the screen's
     * RecyclerView only when the passed item has no token.
     */
    private var bankListAdapter: OptionAdapter? = null
    /**
     * Comes from the arguments; when null, the screen shows no logo, no account text and no
     * removal target.
     */
    private var bankData: BankInfo? = null

    private val viewModel by viewModel<RequestViewModel>()

    private var dialog: Dialog? = null
    private lateinit var bankRecycler: RecyclerView
    private lateinit var okButton: Button

    private lateinit var defaultBankAdapter: BankAccountAdapter
    /**
     * Candidates for the default-bank dialog, rebuilt on each error-free list response; while it
     * is empty, touching the switch only resets it.
     */
    private var bankList: ArrayList<BankInfo> = arrayListOf()

    /**
     * Stays empty until a dialog row with a bank code is picked; confirming with it empty sends no
     * request.
     */
    private var selectedBankCode: String = ""
    /**
     * Set on confirm and cleared by either the list or the default response, so taps on dialog
     * rows are ignored while a save is pending.
     */
    private var isSavingDefault = false
    private var isFirstLoad = true

    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing message falls back to the waiting text, and a missing status counts as
            // failure, so a bare broadcast shows the waiting message in the error style.
            val message = intent?.getStringExtra("KEY_BUNDLE_DATA")
                ?: getString(StringResIds.msg_payment_waiting)
            AppLogger.log("Devlog-----------$message")
            val isSuccess = intent?.getBooleanExtra("KEY_BUNDLE_STATUS", false) ?: false
            isFirstLoad = false
            showResultMessage(message, isSuccess)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        bankData = arguments?.let {
            // Android 13 added the typed getParcelable; older versions use the untyped call, and
            // the safe cast turns any other type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA", BankInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? BankInfo
            }
        }

        val headerBinding = binding.toolbar
        headerBinding.tvToolbarTitle.text = getString(StringResIds.title_linked_bank)
        headerBinding.imvToolbarRight.setImageResource(DrawableRes.ic_more)
        headerBinding.imvToolbarRight.visible()
        bankListAdapter = OptionAdapter(ArrayList())

        bankData?.let {
            ImageLoader.loadCroppedImage(it.logoUrl, binding.imvLogoBanks)
            binding.switchControl.isChecked = it.isDefault ?: false
        }

        headerBinding.imvToolbarRight.visible()

        // A non-empty token means the item is already usable, so its own fields are shown directly
        // and no server lookup is started; otherwise the extra layout is shown and details are
        // requested by bank code.
        if (bankData?.token?.isNotEmpty() == true) {
            bindBankResponse(bankData)
            binding.extraLayout.gone()
            binding.cardFive.gone()
        } else {
            binding.extraLayout.visible()
            binding.cardFive.visible()
            val recycler = binding.recyclerView
            recycler.layoutManager = LinearLayoutManager(requireBaseActivity())
            recycler.adapter = bankListAdapter

            viewModel.updateRequestStatus("cash_in", true)
            viewModel.search(bankData?.bankCode)
            when (bankData?.type) {
                // Types 12 and 16 get the card wording, and every other type, including a null
                // bankData, gets the account wording.
                12, 16 -> {
                    binding.textTwo.text = getString(StringResIds.msg_card_link_title)
                    binding.textFour.text = getString(StringResIds.msg_card_link_desc)
                } else -> {
                binding.textTwo.text = getString(StringResIds.msg_account_link_title)
                binding.textFour.text = getString(StringResIds.msg_account_link_desc)
            }
            }
        }

        // Touching the switch never toggles it here: it either opens the picker or restores the
        // stored default flag.
        binding.switchControl.setOnTouchListener { v, e -> onBankSwitchTouch(v, e) }
        setupBankDialog()

        baseActivity?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 a runtime-registered receiver must declare whether it is
                // exported; this one accepts only broadcasts from the app itself.
                registerReceiver(statusReceiver, IntentFilter("INTENT_FILTER_ACTIVITY_NOTIFY"), Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(
                    statusReceiver,
                    IntentFilter("INTENT_FILTER_ACTIVITY_NOTIFY")
                )
            }
        }
    }

    override fun setupData() {
        val headerBinding = binding.toolbar
        setOnClickListeners(this, headerBinding.imvToolbarLeft, headerBinding.imvToolbarRight)

        viewModel.lastQuery.observe(this) { res ->
            handleBankDataResponse(res)
        }

        viewModel.requestStatus.observe(this) { res ->
            handleBankListResponse(res)
        }

        viewModel.bankDetail.observe(this) { res ->
            handleDefaultBankResponse(res)
        }

        viewModel.userProfile.observe(this) { res ->
            handleLinkResponse(res)
        }
    }

    /** The bank-link list that arrives in requestStatus. */
    private fun handleBankListResponse(response: app.base2.Resource<Any>?) = handleBankListResponse(response?.data as? BankLinkListResponse)

    /**
     * Concatenates banks, then cards, then wallets into bankList; a response with an error code
     * leaves the previous list in place.
     */
    private fun handleBankListResponse(response: BankLinkListResponse?) {
        response?.let {
            isSavingDefault = false
            if (it.errorCode?.isEmpty() ?: true) {
                bankList.clear()
                if (!it.banks.isNullOrEmpty()) {
                    bankList.addAll(it.banks!!)
                }
                if (!it.cards.isNullOrEmpty()) {
                    bankList.addAll(it.cards!!)
                }
                if (!it.wallets.isNullOrEmpty()) {
                    bankList.addAll(it.wallets!!)
                }
                defaultBankAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun handleBankDataResponse(response: BankDetailResponse?) {
        response?.let {
            if (it.errorCode?.isEmpty() ?: true) {
                bindBankData(it)
            }
        }
    }

    private fun handleDefaultBankResponse(response: LinkResult?) {
        response?.let {
            isSavingDefault = false
            // A call counts as failed when it has an error code or its success flag is anything
            // but true; in that case the switch keeps whatever state it had.
            if (!it.errorCode.isNullOrEmpty() || it.success != true) {
                baseActivity?.showMessageBar(it.message)
            } else {
                // The switch turns on only if the newly saved default is this screen's bank, for
                // example on when both codes are the same and off when another bank was chosen.
                binding.switchControl.isChecked = selectedBankCode == bankData?.bankCode
                EventBus.post(AnalyticsEvent.DEFAULT_BANK)
            }
        }
    }

    /**
     * Handles the unlink result: an error shows its message, a removal shows success and later
     * closes the screen, and any other result saves the request id and checks back after five
     * seconds.
     */
    private fun handleLinkResponse(response: ActionResult?) {
        response?.let {
            if (!it.errorCode.isNullOrEmpty()) {
                baseActivity?.showMessageBar(it.message)
            } else if (it.removed == true) {
                val message = getString(StringResIds.msg_remove_link_success)
                showResultMessage(message, true)
            } else {
                it.requestId?.let { requestId ->
                    sharedPreferences.putString("KEY_REQUEST_ID_NAPAS", requestId)
                }
                binding.progressBar?.visible()
                Handler(Looper.getMainLooper()).postDelayed({ checkPendingPayment() }, 5000L)
            }
        }
    }

    // A request id still stored means no linking result arrived yet: refresh the status and report waiting.
    private fun checkPendingPayment() {
        // The check runs only while the fragment is still shown, so leaving within the five
        // seconds skips it.
        if (isVisible) {
            val requestId = sharedPreferences.getString("KEY_REQUEST_ID_NAPAS")
            if (requestId?.isNotEmpty() == true) {
                EventBus.post(AnalyticsEvent.UPDATE_STATUS_LINKED)
                val message = getString(StringResIds.msg_payment_waiting)
                showResultMessage(message, false)
            }
        }
    }

    /**
     * The success flag only picks the snackbar or the message bar; both paths hide loading and
     * then schedule the same close.
     */
    private fun showResultMessage(message: String, isSuccess: Boolean) {
        requireBaseActivity().hideLoading()
        if (isSuccess) {
            baseActivity?.showSnackBar(message)
        } else {
            baseActivity?.showMessageBar(message)
        }
        Handler(Looper.getMainLooper()).postDelayed({ finishIfVisible() }, 4000L)
    }

    private fun finishIfVisible() {
        // Without the visibility check, a delayed close could finish an activity that has already
        // moved on to another screen.
        if (isVisible) baseActivity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        // Pairs with the registration in setupViews; the receiver and dialog live for the whole
        // fragment, not just its view.
        baseActivity?.unregisterReceiver(statusReceiver)
    }

    /**
     * Returning false leaves the event unconsumed, so the switch still gets its own touch
     * handling, with clicking turned off first.
     */
    private fun onBankSwitchTouch(view: View?, event: MotionEvent?): Boolean {
        if (bankList.size > 0) {
            binding.switchControl.isClickable = false
            showDefaultBankDialog()
        } else {
            val isChecked = bankData?.isDefault ?: false
            binding.switchControl.isChecked = isChecked
            binding.switchControl.isClickable = false
        }
        return false
    }

    private fun setupBankDialog() {
        dialog = Dialog(requireBaseActivity(), DimenResIds.dialog_theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(ColorRes.dialog_background)))
            setContentView(LayoutIds.dialog_default_bank)
        }

        bankRecycler = dialog!!.findViewById(ResourceIds.rvDefaultBank)
        okButton = dialog!!.findViewById(ResourceIds.btnOK)

        defaultBankAdapter = BankAccountAdapter(requireBaseActivity(), bankList)
        defaultBankAdapter.setItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
            override fun onItemSelected(index: Int) {
                // Ignoring picks during a pending save keeps selectedBankCode matching the code
                // that was actually sent.
                if (isSavingDefault) return
                val selected = bankList[index]
                selected.bankCode?.let { selectedBankCode = it }

                // Clearing every flag before marking one keeps a single selected row; a row
                // without a bank code is highlighted but leaves the earlier code in place.
                bankList.forEach { it.isSelected = false }
                selected.isSelected = true

                defaultBankAdapter.notifyDataSetChanged()
            }
        })

        okButton.setOnClickListener { onDefaultBankConfirm(it) }
        bankRecycler.adapter = defaultBankAdapter
        bankRecycler.layoutManager = LinearLayoutManager(requireBaseActivity())
    }

    /**
     * The dialog is hidden, not dismissed, so it can be shown again with its adapter and selection
     * intact.
     */
    private fun onDefaultBankConfirm(view: View?) {
        if (selectedBankCode.isNotEmpty()) {
            isSavingDefault = true
            viewModel.loadBankDetail(selectedBankCode)
        }
        dialog?.hide()
    }

    private fun bindBankData(response: BankDetailResponse) {
        binding.textSix.text = bankData?.bankName
        binding.textFive.text = response.cardNumber
        binding.textSeven.text = response.cardName
        // The server's default flag overrides the one from the arguments that setupViews applied
        // earlier.
        binding.switchControl.isChecked = response.isDefault ?: false

        response.support?.let {
            bankListAdapter?.setItems(it)
        }
    }

    private fun bindBankResponse(response: BankInfo?) {
        response?.let {
            binding.textSix.text = it.accountName
            binding.textFive.text = it.accountNumber

            // The holder name comes from the stored user profile, not from the bank item, and
            // stays unchanged when no profile is stored.
            sharedPreferences.getUserInfo()?.let { account ->
                binding.textSeven.text = account.fullName
            }
        }
    }

    private fun showDefaultBankDialog() {
        dialog?.show()
    }

    private fun showRemoveConfirmationFor(bankId: String?) {
        showDialogWithCancel(
            getString(StringResIds.msg_confirm_remove_linked), "",
            getString(StringResIds.btn_remove_linked),
            getString(StringResIds.btn_ignore),
            object : DialogCallback {
                override fun onConfirm(dialog: Dialog?) {
                    val token = bankData?.token
                    // An item with a non-empty token is removed by that token; otherwise the
                    // passed id is sent as idPi, which every caller takes from bankData's bank
                    // code.
                    if (bankData != null && token?.length?.let { it > 0 } == true) {
                        val profile = UserProfileRequest(
                            token = bankData?.token
                        )
                        viewModel.removeLinkedBank(profile)
                    } else {
                        val profile = UserProfileRequest(
                            idPi = bankId
                        )
                        viewModel.removeLinkedBank(profile)
                    }
                    dialog?.dismiss()
                }
            }
        )
    }

    private fun launchWebView(url: String?) {
        val bundle = Bundle()
        // Carries the unlink page under the same data key that the arguments use, with the removal
        // title as the screen name.
        bundle.putString("KEY_BUNDLE_DATA", url)
        bundle.putString("KEY_BUNDLE_SCREEN", getString(StringResIds.title_remove_linked_bank))
        baseActivity?.openActivity(WebViewActivity::class.java, bundle, false)
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        when (v?.id) {
            ResourceIds.imvToolbarLeft -> {
                baseActivity?.supportFragmentManager?.popBackStack()
            }
            ResourceIds.imvToolbarRight -> {
                val removeSheet = RemoveSheet(object : RemoveSheet.OnRemoveListener {
                    override fun onRemove() {
                        // Direct removal asks for confirmation; otherwise a non-empty unlink page
                        // is opened in the web view, and without one the code again falls back to
                        // confirmation.
                        if (bankData?.canRemoveDirectly == true) {
                            showRemoveConfirmationFor(bankData?.bankCode)
                        } else if (!bankData?.unlinkUrl.isNullOrEmpty()) {
                            launchWebView(bankData?.unlinkUrl)
                        } else {
                            showRemoveConfirmationFor(bankData?.bankCode)
                        }
                    }
                })
                removeSheet.show(childFragmentManager, "REMOVE_LINKED")
            }
        }
    }
}

/** The lists of the default-bank picker under the names this screen reads; the unlink call. */
private val BankLinkListResponse.errorCode: String? get() = errorTitle
private val BankLinkListResponse.cards: ArrayList<BankInfo>? get() = cardBanks
private val BankLinkListResponse.wallets: ArrayList<BankInfo>? get() = linkedBanks
/**
 * Removal is sent as a profile update, so its result arrives through userProfile and is handled by
 * handleLinkResponse.
 */
private fun RequestViewModel.removeLinkedBank(request: UserProfileRequest) = updateUserProfile(request)
