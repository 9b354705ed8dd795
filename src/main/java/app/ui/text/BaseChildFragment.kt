package app.ui.text

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import action.ActionData
import app.bank.linking.BankLinkFragment
import app.base2.BaseFragment
import app.billing.BankInfo
import app.billing.BankLinkListResponse
import app.billing.CheckInfoResponse
import app.zalrerel.ZalreRel
import app.model3.BalanceEvent
import app.payment.PaymentViewModel
import app.res.ColorRes
import app.res.DrawableRes
import com.renlaria.cyvomex.foxsdk.R
import app.res.StringResIds
import app.ui.binding.InfoRowBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.ImageLoader
import app.util2.MiscUtils
import app.viewmodel.RequestViewModel
import app.viewmodel2.HistoryViewModel
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.hide
import view.show

/**
 * Shows one bank row: it loads the bank links, picks one bank from the response, fills in its
 * name, number and logo, and shows or hides the fee rows according to bankType. The view fields
 * below are lateinit and are only assigned through bindViews, which setupViews calls, so their
 * getters throw UninitializedPropertyAccessException if used before setupViews has run.
 */
class BaseChildFragment : BaseFragment {
    private lateinit var absBankInfo: View
    private lateinit var imvLogoBanks: RoundedImageView
    private lateinit var vlBankName: AppCompatTextView
    private lateinit var vlBankNo: AppCompatTextView
    private lateinit var imvArrow: AppCompatImageView
    private lateinit var llBankLinkSelected: LinearLayout
    /**
     * Told through onFinished after each successful response that has at least one card, linked or
     * other bank, even when nothing ended up selected.
     */
    private var listener: Callback? = null
    /**
     * When false, setupViews skips loadBankLinks, so a bank only gets selected through selectBank
     * or a BankInfo event.
     */
    private var shouldFetch: Boolean = true
    /**
     * Only when this is true and selectedView is non-null are the row views taken from
     * selectedView instead of the header.
     */
    private var showSelected: Boolean = false
    /**
     * When set, handleBankList matches the response against its bankId through pickBank instead of
     * searching for a default bank.
     */
    private var preselectedBank: BankInfo? = null
    /**
     * The JVM accessors are renamed so they don't clash with getSelectedBank(), which is declared
     * below and would otherwise have the same JVM signature as the property getter.
     */
    @get:JvmName("selectedBankValue") @set:JvmName("selectedBankValue")
    var selectedBank: BankInfo? = null
    private var selectedView: View? = null
    /**
     * Only the value 6 is checked, in bindBankInfo, to decide whether the footer action row is
     * shown.
     */
    private var screenType: Int? = null
    // The type is kept in the arguments, so the system can recreate the row with its no-argument
    // constructor.
    private val bankType: String get() = arguments?.getString("KEY_BANK_TYPE").orEmpty()
    /**
     * Assigned in subscribeEvents during setupViews and disposed in onDestroyView, so the
     * subscription lasts as long as the view.
     */
    private lateinit var eventsBusDisposable: Disposable
    private var progressDialog: ActionData? = null
    private var showBackground: Boolean = false
    /**
     * The last fee texts received in handleGuideEvent.
     */
    private var feeText: String? = null
    private var feeNote: String? = null


    // ===== ViewModel =====
    private val bankViewModel: RequestViewModel by viewModel()
    private val infoViewModel: HistoryViewModel by viewModel()
    val transferViewModel: PaymentViewModel by viewModel()

    private lateinit var binding: InfoRowBinding

    /**
     * Used when the system recreates the fragment: only bankType survives through the arguments,
     * and shouldFetch goes back to true while the other options go back to their defaults.
     */
    constructor()

    constructor(typeBank: String) {
        arguments = Bundle().apply { putString("KEY_BANK_TYPE", typeBank) }
    }

    constructor(typeBank: String, shouldFetch: Boolean) : this(typeBank) {
        this.shouldFetch = shouldFetch
    }

    constructor(typeBank: String, shouldFetch: Boolean, showBackground: Boolean) : this(typeBank) {
        this.shouldFetch = shouldFetch
        this.showBackground = showBackground
    }

    /**
     * Chains through the two-argument constructor, so both shouldFetch and screenType are set.
     */
    constructor(typeBank: String, shouldFetch: Boolean, screenType: Int) : this(typeBank, shouldFetch) {
        this.screenType = screenType
    }

    constructor(typeBank: String, shouldFetch: Boolean, selected: BankInfo?) : this(typeBank) {
        this.shouldFetch = shouldFetch
        this.preselectedBank = selected
    }

    constructor(typeBank: String, selected: BankInfo?) : this(typeBank) {
        this.preselectedBank = selected
    }

    /**
     * Kotlin prefers overloads that need no default values, so (type, flag) resolves to the
     * two-argument constructor and (type, flag, flag) to the showBackground one; this constructor
     * is only reached when selectedView is passed.
     */
    constructor(typeBank: String, shouldFetch: Boolean, showSelected: Boolean = false, selectedView: View? = null) : this(typeBank) {
        this.shouldFetch = shouldFetch
        this.showSelected = showSelected
        this.selectedView = selectedView
    }

    // ==================== SETUP DATA ====================

    override fun setupData() {
        // Bound to the fragment's lifecycle, so this observer is removed when the fragment is
        // destroyed.
        bankViewModel.bankLinks.observe(this, Observer { resource ->
            handleBankList(resource)
        })

        // Receives the result of updateStatus, which onCashOutClick requests.
        transferViewModel.statusData.observe(this, Observer { resource ->
            handleGuideEvent(resource)
        })

    }

    /**
     * Chooses the bank to show from a bank-link response; a null response is ignored.
     */
    private fun handleBankList(resource: BankLinkListResponse?) {
        resource?.let {
            // A non-empty errorTitle shows errorMessage, or the default error text when
            // errorMessage is null, and leaves the row shown through setLoading(true).
            if (!it.errorTitle.isNullOrEmpty()) {
                setLoading(true)
                baseActivity?.showFailedMessage(
                    it.errorMessage ?: baseActivity?.getString(StringResIds.default_error)
                )
            } else {
                // The first wallet entry is marked checked whatever bank is selected afterwards.
                val selected: BankInfo? = it.banks?.firstOrNull()
                selected?.checked = true
                // With no card, linked or other banks, only the wallet list counts; this branch
                // never calls the listener.
                if (it.cardBanks.isNullOrEmpty() && it.linkedBanks.isNullOrEmpty() && it.otherBanks.isNullOrEmpty()) {
                    if (!it.banks.isNullOrEmpty()) {
                        selectedBank = it.banks?.get(0)
                        selectWithFee(selectedBank)
                    } else {
                        setLoading(true)
                    }
                } else {
                    // Search order: the default card, then the default linked bank, then the
                    // default other bank, then the first card, the first linked bank and the first
                    // other bank. Example: cards empty and linked = [A, B] with only B.isDefault
                    // true selects B, and findDefaultBank saves B to preferences.
                    if (preselectedBank == null) {
                        // Wallet and transfer screens always take the first wallet entry and
                        // ignore the groups.
                        if (bankType == "myWallet" || bankType == "transfer") {
                            selectedBank = it.banks?.firstOrNull()
                            selectWithFee(selectedBank)
                        } else {
                            selectedBank = findDefaultBank(it.cardBanks)
                            if (selectedBank != null) {
                                notifyBankSelected(selectedBank)
                            } else {
                                selectedBank = findDefaultBank(it.linkedBanks)
                                if (selectedBank != null) {
                                    notifyBankSelected(selectedBank)
                                } else {
                                    selectedBank = findDefaultBank(it.otherBanks)
                                    if (selectedBank != null) {
                                        notifyBankSelected(selectedBank)
                                    } else {
                                        if ((it.cardBanks?.size
                                                ?: 0) > 0
                                        ) {
                                            selectedBank = it.cardBanks?.get(0)
                                            notifyBankSelected(selectedBank)
                                        } else if ((it.linkedBanks?.size
                                                ?: 0) > 0
                                        ) {
                                            selectedBank = it.linkedBanks?.get(0)
                                            notifyBankSelected(selectedBank)
                                        } else if ((it.otherBanks?.size
                                                ?: 0) > 0
                                        ) {
                                            selectedBank = it.otherBanks?.get(0)
                                            notifyBankSelected(selectedBank)
                                        } else {
                                            setLoading(true)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A null pick leaves the row views as they were.
                        selectedBank = pickBank(it.cardBanks, it.linkedBanks, it.otherBanks, it.banks)
                        if (selectedBank != null) {
                            notifyBankSelected(selectedBank)
                        }
                    }

                    listener?.onFinished()
                }
            }
        }
    }


    /**
     * An error shows a message bar; otherwise the descriptions are stored, shown in a dialog, and
     * KEY_SHOW_GUIDE_FEE is saved as true.
     */
    private fun handleGuideEvent(event: ZalreRel) {
        if (!event.errorTitle.isNullOrEmpty()) {
            baseActivity?.showMessageBar(event.errorMessage)
        } else {
            feeNote = event.zalreRelDescription
            feeText = event.chargeTransDescription

            baseActivity?.showInfoDialog(feeText, feeNote)
            sharedPreferences.putBoolean("KEY_SHOW_GUIDE_FEE", true)
        }
    }



    override fun setupViews() {
        // Decides which view tree supplies the bank row; every later getter depends on this
        // bindViews call, so it must stay first.
        binding.llBankInfo.run { if (this@BaseChildFragment.showSelected) {
            if (selectedView != null) {
                this.llBankLinkSelected.show()
                this@BaseChildFragment.bindViews(selectedView!!)
            } else {
                this.llBankLinkSelected.hide()
                this@BaseChildFragment.bindViews(this.llBankLinkSelected)
            }
        } else {
            this.llBankLinkSelected.hide()
            this@BaseChildFragment.bindViews(this.llBankLinkSelected)
        }}

        // Subscribes on every view setup, which pairs with the dispose in onDestroyView.
        subscribeEvents()

        // The wallet screen requests "all"; other screens request their own bankType.
        val index = "all"
        if (shouldFetch) {
            if (bankType == "myWallet") {
                bankViewModel.loadBankLinks(index, true)
            } else {
                bankViewModel.loadBankLinks(bankType, true)
            }
        }

        // absBankInfo was just set by bindViews, so the click listener goes on whichever root was
        // chosen above.
        absBankInfo.setOnClickListener {
            onBankCardClick(it)
        }

        // Wallet and transfer hide the fee rows and show the caption, second amount and note;
        // cash_in keeps the layout's defaults; cash_out shows "--" placeholders and makes
        // secondValueText open the fee guide.
        if (bankType == "myWallet" || bankType == "transfer") {
            setFeeVisible(false)
            binding.captionText?.show()
            binding.secondMoneyView?.show()
            binding.noteText?.show()
        } else {
            if (bankType != "cash_in") {
                setFeeVisible(true)
            }
            if (bankType == "cash_out") {
                binding.run {
                    noteText.text = "--"
                    firstValueText.text = "--"
                    firstValueText.hide()
                    labelText.hide()
                    firstMoneyView.show()
                    secondValueText.visibility = View.VISIBLE
                    secondValueText.setOnClickListener {
                        onCashOutClick(it)
                    }
                }
            }
        }

        // Tints the selected-bank row and colours the content container only when showBackground
        // was asked for.
        if (showBackground) {
            MiscUtils.applyTint(requireBaseActivity(), ColorRes.selected_tint, getBankLinkSelected(), DrawableRes.bg_bank_link_selected)
            binding.contentContainer.setBackgroundColor(this.requireBaseActivity().getResources().getColor(ColorRes.content_background))
        }
    }

    private fun onCashOutClick(view: View) {
        ClickTracker.log(view)
        // Sends a null id when no bank has been selected yet. A screen's guide listener, when
        // set, handles the request itself.
        val guide = guideListener
        // Each tap either defers to the guide listener or asks the view model for the status,
        // whose result handleGuideEvent then shows.
        if (guide != null) guide.onGuideRequired() else transferViewModel.updateStatus(bankType, selectedBank?.idPiType)
    }

    private fun onBankCardClick(view: View) {
        // Any tap on the row opens the bank list, whatever bankType is.
        openNextScreen()
    }

    // eventbus

    private fun onEvent(event: Any?) {
        // selectBank sets selected to true before reposting the bank, so the repost reaches this
        // listener with selected true and doesn't select it again; a null selected is skipped as
        // well.
        if (event is BankInfo) {
            if (event.selected == false) {
                selectBank(event)
            }
        } else if (event is BalanceEvent) {
            // A null balance is ignored; otherwise the balance is saved, and the row is refreshed
            // only when the selected bank is preferred.
            val value = event.balance?.toLong()
            value?.let {
                sharedPreferences.saveBalance(it)
                if (selectedBank?.preferred == true) {
                    selectWithFee(selectedBank)
                }
            }
        }
    }



    fun subscribeEvents() {
        // Listens to every event type; onEvent filters by class.
        eventsBusDisposable = EventBus.listen(Any::class.java)
            .subscribe { o -> onEvent(o) }
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on subscribeEvents having run in setupViews to initialise the disposable.
        if (!eventsBusDisposable.isDisposed) eventsBusDisposable.dispose()
    }


    // ==================== CREATE BINDING ====================

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Not attached to the container here; the base class places the returned root.
        binding = InfoRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun clearPendingState() {
        // Resets the footer text and icon only while progressDialog is non-null.
        if (progressDialog != null) {
            binding.footerBinding.tvLoading.text = getString(StringResIds.action_default_title)
            progressDialog = null
            binding.footerBinding.imvCheck.setImageResource(DrawableRes.ic_action_default)
        }
    }


    fun setAbsBankInfo(absBankInfo: View) {
        this.absBankInfo = absBankInfo
    }

    private fun notifyBankSelected(bank: BankInfo?) {
        // A null bank is ignored.
        if (bank != null) {
            // Posting to the main looper runs the view update on the UI thread, even when the
            // selection arrives through an EventBus callback. The update runs after the current
            // message finishes.
            Handler(Looper.getMainLooper()).post {
                bindBankInfo(bank)
            }
        }
    }

    private fun bindBankInfo(bank: BankInfo) {
        setLoading(false)
        // Falls back to bankName when displayName is null or empty.
        getBankNameView().text = if (!bank.displayName.isNullOrEmpty()) bank.displayName else bank.bankName
        getBankNoView().text = bank.accountNumber
        // Bank id 1 gets the local wallet logo; every other id loads logoUrl.
        if (bank.getBankId() != 1) {
            ImageLoader.loadImage(bank.logoUrl, getLogoView())
        } else {
            getLogoView().setImageResource(DrawableRes.ic_wallet_logo)
        }
        // Every bind also records the bank as the session's current bank.
        AppSession.setCurrentBank(bank)
        // On screen type 6 the footer action row is shown, after its pending state is cleared,
        // only for bank id 7.
        if (screenType == 6) {
            if (bank.getBankId() != 7) {
                binding.footerBinding.actionLayout.hide()
            } else {
                clearPendingState()
                binding.footerBinding.actionLayout.show()
            }
        }
    }

    fun selectBank(bank: BankInfo?) {
        // Marks the bank, binds it, then broadcasts it so other listeners learn of the choice.
        if (bank != null) {
            bank.selected = true
            selectedBank = bank
            notifyBankSelected(bank)
            EventBus.post(bank)
        }
    }

    private fun selectWithFee(bank: BankInfo?) {
        // Does nothing while the fragment has no activity; otherwise it labels the bank as the
        // wallet and shows the stored balance.
        baseActivity?.let {
            bank?.subtitle = (it.getString(StringResIds.wallet_title))
            bank?.amountText =
                AppUtils.formatMoneyStringWithUnit(it, it.appPreferences.getBalance().toString())
            bank?.checked = true
            notifyBankSelected(bank)
        }
    }


    /** The names the cash-in and cash-out screens use for the chosen bank and its fee rows. */
    val selectedBankLink: BankInfo? get() = selectedBank
    fun getSelectedBankInfo(): BankInfo? = selectedBank
    fun updateFeeInfo(response: CheckInfoResponse?) = bindBankDetail(response)
    fun setTransferInfo(response: CheckInfoResponse?) = bindBankDetail(response)

    /**
     * Fills the fee and total rows from a check-info response; a null response changes nothing.
     */
    fun bindBankDetail(response: CheckInfoResponse?) {
        response?.let { res ->
            binding.captionText?.hide()

            val fee = res.feeAmount ?: 0L
            // A null fee counts as 0. Fee 5000 takes the first branch, exactly -11 takes the
            // second, and 0 or any other non-positive value shows the fee-free text.
            when {
                fee > 0L -> {
                    binding.noteText?.show()
                    binding.secondMoneyView?.hide()

                    binding.secondMoneyView?.setMoneyText(
                        AppUtils.formatMoneyText(res.feeAmount?.toString() ?: "")
                    )
                }

                res.feeAmount == -11L -> {
                    binding.noteText?.hide()
                    binding.secondMoneyView?.show()
                    binding.noteText.text = "--"
                }

                else -> {
                    binding.noteText?.hide()
                    binding.noteText.setText(getString(StringResIds.fee_free))
                    binding.secondMoneyView?.show()
                }
            }

            binding.firstValueText.show()

            // The total row appears only outside cash_in and only when totalAmount is above 0; a
            // null total counts as 0.
            if (bankType != "cash_in") {
                if ((res.totalAmount ?: 0L) > 0L) {
                    binding.firstMoneyView.hide()
                    setFeeVisible(true)
                    binding.firstMoneyView?.setMoneyText(
                        AppUtils.formatMoneyText(res.totalAmount?.toString() ?: "")
                    )
                } else {
                    setFeeVisible(false)
                }
            } else {
                setFeeVisible(false)
            }
        }
    }


    fun setImvArrow(imvArrow: AppCompatImageView) {
        this.imvArrow = imvArrow
    }

    fun setImvLogoBanks(imvLogoBanks: RoundedImageView) {
        this.imvLogoBanks = imvLogoBanks
    }

    fun setListener(listener: Callback?) {
        this.listener = listener
    }

    fun setLlBankLinkSelected(llBankLinkSelected: LinearLayout) {
        this.llBankLinkSelected = llBankLinkSelected
    }

    fun setVlBankName(vlBankName: AppCompatTextView) {
        this.vlBankName = vlBankName
    }

    fun setVlBankNo(vlBankNo: AppCompatTextView) {
        this.vlBankNo = vlBankNo
    }

    fun setLoading(isLoading: Boolean) {
        // true shows the bank row and false hides it; bindBankInfo always passes false.
        if (isLoading) {
            getAbsBankInfo().show()
        } else {
            getAbsBankInfo().hide()
        }
    }

    fun setFeeVisible(visible: Boolean) {
        // Hiding leaves firstValueText as it is, while showing also reveals it.
        binding.run {
            if (!visible) {
                firstMoneyView.hide()
                labelText.hide()
            } else {
                firstMoneyView.show()
                labelText.show()
                firstValueText.show()
            }
        }
    }


    interface Callback {
        /**
         * Both methods default to doing nothing and onFinished forwards to onSelected, so an
         * implementer can override either one.
         */
        fun onFinished() = onSelected()
        fun onSelected() {}
    }

    /** The name the transfer screen gives Callback. */
    interface Listener : Callback

    /** The merchant QR screen's name: its action runs when the picker finishes. */
    interface ChildListener : Callback {
        /**
         * Makes onAction required and routes onFinished through onSelected to it.
         */
        fun onAction()
        override fun onSelected() = onAction()
    }

    /** Told when the fee guide is asked for (cash out). */
    interface GuideListener {
        fun onGuideRequired()
    }

    /**
     * When set, it takes over cash-out taps from updateStatus.
     */
    private var guideListener: GuideListener? = null

    fun setOnGuideRequestListener(listener: GuideListener?) {
        guideListener = listener
    }

    /**
     * The root itself becomes absBankInfo, and the other views are found among its children by id.
     */
    fun bindViews(root: View) {
        setAbsBankInfo(root)
        setImvLogoBanks(root.findViewById(R.id.imvLogoBanks))
        setVlBankName(root.findViewById(R.id.vlBankName))
        setVlBankNo(root.findViewById(R.id.vlBankNo))
        setImvArrow(root.findViewById(R.id.imvArrow))
        setLlBankLinkSelected(root.findViewById(R.id.llBankInfo))
    }


    fun getAbsBankInfo(): View {
        return absBankInfo
    }

    fun getBankNameView(): AppCompatTextView {
        return vlBankName
    }

    fun getBankNoView(): AppCompatTextView {
        return vlBankNo
    }

    fun getLogoView(): RoundedImageView {
        return imvLogoBanks
    }

    fun getBankLinkSelected(): LinearLayout {
        return llBankLinkSelected
    }

    /**
     * Hides the keyboard, then opens the bank list with the current selection, which may be null,
     * and bankType.
     */
    fun openNextScreen() {
        baseActivity?.let {
            AppUtils.hideKeyboard(it)
        }

        val transferBundle = Bundle()
        transferBundle.putParcelable("KEY_BUNDLE_DATA", selectedBank)
        transferBundle.putString("KEY_BUNDLE_SCREEN", bankType)
        val bankLinkFragment = BankLinkFragment()
        addFragmentToBackStack(bankLinkFragment, transferBundle)
    }

    /**
     * Returns the first entry with isDefault true and saves it to preferences; returns null for a
     * null or empty list or when no entry is default.
     */
    fun findDefaultBank(bankList: ArrayList<BankInfo>?): BankInfo? {

        if (bankList.isNullOrEmpty()) return null
        bankList.forEach { bank ->
            if (bank.isDefault == true) {
                sharedPreferences.saveBank(bank)
                return bank
            }
        }
        return null
    }

    /**
     * Matches preselectedBank's bankId in order through wallet entries (which get the wallet
     * subtitle and balance), cards, linked banks (which are flagged) and other banks.
     */
    fun pickBank(cards: ArrayList<BankInfo>?, linked: ArrayList<BankInfo>?, other: ArrayList<BankInfo>?, banks: ArrayList<BankInfo>?): BankInfo? {
        var picked: BankInfo? = null
        banks?.let {
            for (bank in it) {
                if (bank.bankId == preselectedBank?.bankId) {
                    picked = bank
                    picked?.subtitle = getString(StringResIds.wallet_title)
                    picked?.amountText =
                        AppUtils.formatMoneyStringWithUnit(
                                requireBaseActivity(), requireBaseActivity().appPreferences.getBalance().toString()
                        )
                    return picked
                }
            }
        }
        cards?.let {
            for (card in it) {
                if (card.bankId == preselectedBank?.bankId) {
                    picked = card
                    return picked
                }
            }
        }

        linked?.let {
            for (linkedBank in it) {
                if (linkedBank.bankId == preselectedBank?.bankId) {
                    picked = linkedBank
                    picked?.flagged = true
                    return picked
                }
            }
        }

        other?.let {
            for (otherBank in it) {
                if (otherBank.bankId == preselectedBank?.bankId) {
                    picked = otherBank
                    return picked
                }
            }
        }

        // With no match, wallet and transfer screens get the first wallet entry, marked checked;
        // every other screen gets the first card or null, and linked and other banks are not used
        // here.
        if (bankType == "myWallet" || bankType == "transfer") {
            picked = banks?.firstOrNull()
            picked?.subtitle = (getString(StringResIds.wallet_title))
            picked?.amountText =
                AppUtils.formatMoneyStringWithUnit(requireBaseActivity(), requireBaseActivity().appPreferences.getBalance().toString())
            picked?.checked = true
            return picked
        } else {
            picked = if (cards != null) cards.firstOrNull() else null
            return picked
        }
    }

    /**
     * Returns the same value as the selectedBank property.
     */
    fun getSelectedBank(): BankInfo? {
        return selectedBank
    }
}

/** The bank header (the include under fifthLayout), its selected-bank row, and the footer action row's views. */
private val InfoRowBinding.llBankInfo get() = headerBinding
/**
 * Maps generated binding members to the names this fragment uses.
 */
private val app.ui.binding.OtpErrorFragment.llBankLinkSelected get() = rootView
private val app.ui.binding.InfoRowBinding2.tvLoading get() = primaryText
private val app.ui.binding.InfoRowBinding2.imvCheck get() = iconImage
private val app.ui.binding.InfoRowBinding2.actionLayout get() = rootLayout

/** The fee guide's error, under the names handleGuideEvent reads. */
private val ZalreRel.errorTitle get() = error
/**
 * Aliases that let handleGuideEvent read ZalreRel errors the same way as bank responses.
 */
private val ZalreRel.errorMessage get() = errorDescription
