/*
 * Shows a bank picker whose title, data request and exit all depend on a screen type string, set
 * by setup() or read from the arguments. setupViews builds three BankAdapter lists and asks the
 * view model for banks. setupData observes the answer to show or hide each section, mark the
 * preselected bank and fill the wallet row. Picking a bank either opens AddBankLinkFragment on the
 * account-payment screen, or stores it in AppSession, posts it on EventBus and leaves.
 * onDestroyView then passes the final choice to bankSelectListener, and an EventBus subscription
 * reloads the lists whenever DEFAULT_BANK is posted.
 */
package app.bank.linking

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment
import app.billing.BankInfo
import app.res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.RecyclerListBinding
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.BackPressHandler
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import app.viewmodel.RequestViewModel
import app.wallet.transfer.TransferFragment
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.adapter.BankAdapter
import view.ClickTracker
import view.EventBus
import view.hide
import view.setOnClickListeners
import view.show

class BankLinkFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    private lateinit var binding: RecyclerListBinding
    private val viewModel by viewModel<RequestViewModel>()
    /**
     * Empty means no type yet; the value picks the toolbar title, the request type in
     * loadBankLinksByType and whether leaving finishes the activity or only goes back.
     */
    private var screenType = ""
    /**
     * Set only in showMyWalletInfo, so the wallet row's click relies on that method having run
     * first.
     */
    lateinit var myWalletResponse: BankInfo
    private lateinit var eventsBusDisposable: Disposable

    private var linkedBanksAdapter: BankAdapter? = null
    private var cardBanksAdapter: BankAdapter? = null
    private var otherBanksAdapter: BankAdapter? = null

    /**
     * The bank to mark as selected in the lists; it comes from setup(), the arguments or a pick,
     * and is handed to bankSelectListener in onDestroyView.
     */
    var selectedBankLink: BankInfo? = null

    //SETUP
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = RecyclerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        setOnClickListeners(
            this,
            binding.btnChooseBank,
            binding.toolbar.imvToolbarLeft,
            binding.llMyWalletInfo.llBankLinkSelected
        )


        // The arguments are read only when setup() gave no type, so a type and bank passed through
        // setup() are kept as they are.
        if (screenType.isEmpty()) {
            screenType = arguments?.getString("KEY_BUNDLE_SCREEN").orEmpty()
            selectedBankLink = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the typed overload is used; older versions cast with as?, so a
                    // parcelable of another class yields null instead of throwing.
                    args.getParcelable("KEY_BUNDLE_DATA", BankInfo::class.java)
                } else {
                    args.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? BankInfo
                }
            }

        }

        when (screenType) {
            "TYPE_SCREEN_ACCOUNT_PAYMENT" -> {
                showAccountPaymentInfo()
            }
            "myWallet" -> {
                binding.toolbar.tvToolbarTitle.text = getString(StringResIds.titleMyWallet)
            }
            "cash_out" -> {
                binding.toolbar.tvToolbarTitle.text = getString(StringResIds.titleCashOut)
                // On cash_out the button that opens TransferFragment is hidden, so banks can only
                // be picked from the lists.
                binding.btnChooseBank.hide()
            }
            else -> {
                binding.toolbar.tvToolbarTitle.text = getString(StringResIds.titleSelectBank)
            }
        }

        linkedBanksAdapter = BankAdapter(
            requireBaseActivity(), arrayListOf(), object : BankAdapter.OnItemClickListener {
                override fun onItemClick(data: BankInfo) {
                    handleBankSelected(data)
                }
            }, (screenType == "TYPE_SCREEN_ACCOUNT_PAYMENT")
        )

        binding.listTwo.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.listTwo.adapter = linkedBanksAdapter

        cardBanksAdapter =
            BankAdapter(requireBaseActivity(), arrayListOf(), object : BankAdapter.OnItemClickListener {
                override fun onItemClick(data: BankInfo) {
                    // Only banks in this list are flagged isHighlighted before the common
                    // selection path runs.
                    data.isHighlighted = true
                    handleBankSelected(data)
                }
            }, (screenType == "TYPE_SCREEN_ACCOUNT_PAYMENT")
        )
        binding.listOne.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.listOne.adapter = cardBanksAdapter

        otherBanksAdapter = BankAdapter(
            requireBaseActivity(), arrayListOf(), object : BankAdapter.OnItemClickListener {
                override fun onItemClick(data: BankInfo) {
                    handleBankSelected(data)
                }
            }, (screenType == "TYPE_SCREEN_ACCOUNT_PAYMENT")
        )

        binding.listThree.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.listThree.adapter = otherBanksAdapter

        loadBankLinksByType()
        observeBankChanges()

        // The three icons get the iconTint colour only when isFingerprintEnabled() returns false.
        if (!isFingerprintEnabled()){
            val color = ContextCompat.getColor(requireBaseActivity(), ColorRes.iconTint)
            binding.iconTwo.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.iconThree.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.iconSix.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun setupData() {
        getWalletViewModel().status.observe(viewLifecycleOwner, observer@{
            if (it == null) return@observer
            // A non-empty error code shows the message, falling back to the default text, and
            // returns before any list or section is touched.
            if (it.getErrorCode()?.isNotEmpty() == true) {
                baseActivity?.showFailedMessage(
                    it.getErrorMessage() ?: baseActivity?.getString(StringResIds.defaultErrorMessage))
                return@observer
            }
            if ((screenType == "myWallet" || screenType == "transfer")
                && it.myWallet.isNullOrEmpty().not()
            ) {
                showMyWalletInfo(it.myWallet[0])
            }
            // The cached bank is cleared only when all three lists are present and empty; if any
            // list is null, the whole test is false and the cache is kept.
            if (it.getCashInBanks()?.isEmpty() == true && it.getCashOutBanks()?.isEmpty() == true
                && it.getLinkedBanks()?.isEmpty() == true) {
                sharedPreferences.cachedBanks = null
            }

            // This is true only for a non-null, non-empty list; for null or empty the section is
            // hidden and its adapter keeps its old items.
            if (it.getCashInBanks()?.isNullOrEmpty() == false) {
                binding.sectionOne.show()
                selectedBankLink?.let { selectedBank ->
                    it.getCashInBanks()?.forEach { cashIn ->
                        cashIn.isSelected = (cashIn.getBankId() == selectedBank.getBankId())
                    }
                }
                linkedBanksAdapter?.updateVisibleItems(it.getCashInBanks())
            } else {
                binding.sectionOne.hide()
            }

            if (it.getCashOutBanks()?.isNullOrEmpty() == false) {
                binding.sectionTwo.show()
                selectedBankLink?.let { selectedBank ->
                    it.getCashOutBanks()?.forEach { cashOut ->
                        cashOut.isSelected = (cashOut.getBankId() == selectedBank.getBankId())
                    }
                }
                cardBanksAdapter?.updateVisibleItems(it.getCashOutBanks())
            } else {
                binding.sectionTwo.hide()
            }

            if (it.getLinkedBanks()?.isNullOrEmpty() == false) {
                binding.sectionThree.show()
                selectedBankLink?.let { selectedBank ->
                    it.getLinkedBanks()?.forEach { linked ->
                        linked.isSelected = (linked.getBankCode() == selectedBank.getBankCode())
                    }
                }
                otherBanksAdapter?.updateVisibleItems(it.getLinkedBanks())
            } else {
                binding.sectionThree.hide()
            }
        })
    }

    /**
     * The account-payment screen opens AddBankLinkFragment for the bank instead of storing it as
     * the choice.
     */
    private fun handleBankSelected(data: BankInfo) {
        when (screenType) {
            "TYPE_SCREEN_ACCOUNT_PAYMENT" -> navigateToAddBank(data)
            else -> saveSelectedBank(data)
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        when (v?.id) {
            ResourceIds.imvToolbarLeft -> finishOrBack()
            ResourceIds.llBankLinkSelected -> saveSelectedBank(myWalletResponse)
            // Request code 10201 is the one onActivityResult checks before taking the returned
            // bank as the choice.
            ResourceIds.btnChooseBank -> showFragmentForResult(
                TransferFragment.newInstance(
                    Bundle().apply {
                        putString("KEY_BUNDLE_SCREEN", screenType)
                    }
                ), null, 10201
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10201 && resultCode == Activity.RESULT_OK) {
            val selectedBankInfo = data?.getParcelableExtra<BankInfo>("KEY_BUNDLE_DATA")
            selectedBankInfo?.let { saveSelectedBank(it) }
        }
    }

    override fun onBackPressed(): Boolean {
        finishOrBack()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A bank picked here is already saved in AppSession (saveSelectedBank); without a pick, a
        // bank saved earlier takes precedence over the one from the arguments. The result is
        // written back and the listener is notified even when it is null.
        selectedBankLink = if (AppSession.savedBankOrNull != null) AppSession.savedBank else selectedBankLink
        AppSession.savedBank = selectedBankLink
        bankSelectListener?.onBankSelected(selectedBankLink)
    }

    override fun onDestroy() {
        super.onDestroy()
        // eventsBusDisposable is lateinit and is assigned only in observeBankChanges, so this
        // relies on setupViews having run.
        if (!eventsBusDisposable.isDisposed)
            eventsBusDisposable.dispose()
    }

    //UTILS

    private fun observeBankChanges() {
        // Disposing the earlier subscription keeps a second setupViews call from leaving two
        // listeners that would each reload the lists.
        if (::eventsBusDisposable.isInitialized && !eventsBusDisposable.isDisposed)
            eventsBusDisposable.dispose()
        eventsBusDisposable = EventBus.toObservable(AnalyticsEvent::class.java)
            .subscribe {
                if (it == AnalyticsEvent.DEFAULT_BANK) loadBankLinksByType()
            }
    }

    private fun getWalletViewModel(): RequestViewModel {
        return viewModel
    }

    private fun loadBankLinksByType() {
        // For example, "myWallet" and the account-payment screen ask for "all", while an empty or
        // unknown type falls back to "cash_in".
        val requestType = when (screenType) {
            "cash_out" -> "cash_out"
            "TYPE_SCREEN_ACCOUNT_PAYMENT" -> "all"
            "myWallet" -> "all"
            "transfer" -> "transfer"
            else -> "cash_in"
        }
        getWalletViewModel().updateRequestStatus(requestType, true)
    }

    /**
     * The pick is stored in AppSession before leaving, so onDestroyView finds savedBankOrNull set
     * and passes this bank on to the listener.
     */
    private fun saveSelectedBank(data: BankInfo) {
        AppSession.pendingBank = null
        EventBus.post(data)
        selectedBankLink = data
        AppSession.savedBank = data
        finishOrBack()
    }

    /**
     * The bank travels under the same KEY_BUNDLE_DATA key that this fragment reads from its own
     * arguments.
     */
    private fun navigateToAddBank(data: BankInfo) {
        addFragmentToBackStack(AddBankLinkFragment(), Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", data)
        })
    }

    private fun finishOrBack() {
        // The account-payment screen closes the whole activity; every other type only steps back.
        if ("TYPE_SCREEN_ACCOUNT_PAYMENT" == screenType) baseActivity?.finish()
        else goBack()
    }

    fun showMyWalletInfo (myWallet: BankInfo) {
        // When the fragment is not visible, nothing happens, and myWalletResponse stays unset.
        if (isVisible) {
            with(binding.llMyWalletInfo) {
                llBankLinkSelected.show()
                imvBankIcon.setImageResource(DrawableRes.icMyWallet)
                tvBankName.text = getString(StringResIds.myWallet)
                llBankLinkEmpty.hide()
                tvBankBalance.show()
                // The BankInfo is flagged as the wallet and given a formatted balance, so the
                // object saved when the row is clicked carries both.
                myWallet.isMyWallet = true
                val currentBalance = sharedPreferences.walletBalance
                tvBankBalance.setMoneyText(AppUtils.formatMoneyText(currentBalance.toString()))
                myWalletResponse = myWallet

                myWallet.balance = AppUtils.formatMoneyStringWithUnit(
                    requireBaseActivity(), sharedPreferences.walletBalance.toString())

                // The mark compares bank ids, so a wallet with the same id as the preselected bank
                // shows as selected.
                if (selectedBankLink?.getBankId() == myWallet.getBankId()) {
                    imvSelectedMark.setImageResource(DrawableRes.icSelected)
                } else {
                    imvSelectedMark.setImageResource(DrawableRes.icUnselected)
                }
            }
        }
    }

    /**
     * Returns the fragment so it can be set up inline; the values must be set before setupViews
     * runs to take effect over the arguments.
     */
    fun setup(type: String, bankLink: BankInfo?, bankSelectListener: BankSelectListener): BankLinkFragment {
        this.screenType = type
        this.selectedBankLink = bankLink
        this.bankSelectListener = bankSelectListener
        return this
    }

    /**
     * Told of the final choice, which may be null, each time the view is destroyed.
     */
    var bankSelectListener: BankSelectListener? = null

    interface BankSelectListener {
        fun onBankSelected(selectedBank: BankInfo?)
    }

    private fun showAccountPaymentInfo() {
        binding.toolbar.tvToolbarTitle.text = getString(StringResIds.titleAccountPayment)
        binding.includedHeader.llBalanceLayout.show()
        with(sharedPreferences) {
            // The header balance is read from the stored account balance, not from the bank list
            // response.
            val dataBalance = AppUtils.formatMoneyText(bankBalance.toString())
            binding.includedHeader.tvBalance.setMoneyText(dataBalance)
        }
    }
}

/** The funding-source lists that updateRequestStatus posts into requestStatus (GET wallet/bank-link). */
@Suppress("UNCHECKED_CAST")
private val RequestViewModel.status get() = getRequestStatus() as androidx.lifecycle.LiveData<app.billing.BankLinkListResponse?>

/** The answer read under the picker's names: the wallet row, the error, and its three lists. */
private val app.billing.BankLinkListResponse.myWallet: ArrayList<BankInfo> get() = banks ?: arrayListOf()
/**
 * Any non-empty errorTitle counts as an error code, which makes setupData stop at the failure
 * message.
 */
private fun app.billing.BankLinkListResponse.getErrorCode(): String? = errorTitle
private fun app.billing.BankLinkListResponse.getErrorMessage(): String? = errorMessage
/**
 * Cash-in reads linkedBanks and cash-out reads cardBanks; setupData gives them to
 * linkedBanksAdapter on listTwo and cardBanksAdapter on listOne.
 */
private fun app.billing.BankLinkListResponse.getCashInBanks(): ArrayList<BankInfo>? = linkedBanks
private fun app.billing.BankLinkListResponse.getCashOutBanks(): ArrayList<BankInfo>? = cardBanks
/**
 * This list reads otherBanks and is shown by otherBanksAdapter on listThree in the third section.
 */
private fun app.billing.BankLinkListResponse.getLinkedBanks(): ArrayList<BankInfo>? = otherBanks

/** The saved bank of the picker (cleared when no source is left) and the account balance. */
private var app.util2.PrefsStore.cachedBanks: BankInfo?
    get() = bankLinked
    set(value) { bankLinked = value }
/**
 * This is the plain stored balance, which showAccountPaymentInfo formats as money text.
 */
private val app.util2.PrefsStore.bankBalance: Long get() = balance
