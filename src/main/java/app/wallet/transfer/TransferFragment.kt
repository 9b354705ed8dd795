/*
 * Lets the user pick the wallet or a bank as a funding source. Banks are listed in three grid
 * sections (in/out banks, in-only banks, international cards), and the toolbar search filters all
 * three together. The screen mode comes from the KEY_BUNDLE_SCREEN argument and decides which list
 * set is requested, which sections show, how header taps expand lists and how the screen closes. A
 * tapped entry goes through handleBankSelection, which either hands the BankInfo back to the
 * target fragment through returnResult or starts a linking flow: a child fragment, a web page, or
 * a view-model request whose LiveData result opens WebViewActivity. Server responses arrive on
 * view-model LiveData observed in setupData, and an EventBus subscription that reloads the lists
 * is released in onDestroy.
 */
package app.wallet.transfer

import com.renlaria.cyvomex.foxsdk.R
import app.adapter2.BankSearchAdapter
import app.base2.TransactionFragment
import app.billing.BankInfo
import app.billing.PaymentRequest
import app.bank.linking.AddBankLinkFragment
import app.bank.linking.BankGuideFragment
import app.bank.linking.CardInputFragment
import app.bank.linking.LinkBankFragment
import app.bank.linking.LinkBankTabsFragment
import app.bank.linking.LinkBankWebFragment
import app.banklink.LinkRequest
import app.banklink.TransactionRequest
import app.ui.binding.HomeScreenBinding
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.BackPressHandler
import app.util2.MiscUtils
import app.viewmodel.RequestViewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import io.reactivex.rxjava3.disposables.Disposable
import com.renlaria.cyvomex.foxsdk.feature.base.WebViewActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferFragment : TransactionFragment(), View.OnClickListener,
    BackPressHandler {

    /**
     * One adapter per section: linkedAdapter feeds historyList (in/out banks), cashInAdapter feeds
     * itemsList (in-only banks) and cashOutAdapter feeds promoList (international cards). They
     * stay null until setupViews creates them, so every use goes through ?.
     */
    private var linkedAdapter: BankSearchAdapter? = null
    private var cashInAdapter: BankSearchAdapter? = null
    private var cashOutAdapter: BankSearchAdapter? = null

    private lateinit var binding: HomeScreenBinding
    /**
     * Set from listBankSupportInOut on each successful load. While it is null, handleBankSelection
     * drops taps on unlinked in/out banks. That covers both a list not loaded yet and a response
     * whose list was null.
     */
    private var selectedItems: ArrayList<BankInfo>? = null
    private var bankChangeSubscription: Disposable? = null
    /**
     * lateinit: assigned in setupViews and read only when the wallet row is tapped.
     */
    private lateinit var myWalletResponse: BankInfo
    /**
     * Holds the last request received on notificationPage. Its requestId is forwarded to the web
     * page after a historyList success, and it stays null until that first response.
     */
    private var transferRequest: PaymentRequest? = null
    private val viewModel: RequestViewModel by viewModel()
    /**
     * Compared against "cash_in", "cash_out", "transfer" and "TYPE_SCREEN_ACCOUNT_PAYMENT". Any
     * other value, including the empty default when no argument is given, takes the general
     * branches.
     */
    private var screenName : String = ""

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding = HomeScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {

        // Read first, because loadTransactions at the end of this method and every branch in
        // setupData and onClick depend on it.
        screenName = arguments?.getString("KEY_BUNDLE_SCREEN") ?: ""
        // The wallet row returns the wallet itself (source type 1), marked as BankLinkFragment marks it.
        myWalletResponse = BankInfo(type = 1, isMyWallet = true)

        binding.toolbar.tvToolbarTitle.text = getString(R.string.close)
        ViewUtils.hide(binding.toolbar.searchLayout) // until Search (imvToolbarRight) shows it
        // The wallet row names the wallet, without the bank row's placeholder images.
        binding.llMyWalletInfo.titleText.text = getString(R.string.myWallet)
        ViewUtils.hide(binding.llMyWalletInfo.imageIcon)
        ViewUtils.hide(binding.llMyWalletInfo.avatarImage)

        // One listener, this fragment, serves all eight views; onClick dispatches on the view id.
        ViewUtils.addClickListeners(
            this, binding.llBankSupportInOut, binding.llBankSupportOnlyIn, binding.llInternationalCard,
            binding.toolbar.imvToolbarBack, binding.llMyWalletInfo.root, binding.toolbar.imvToolbarRight,
            binding.toolbar.imvClearText, binding.toolbar.imvLeft
        )

        binding.toolbar.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text counts as non-empty here, so the clear button is hidden only for a
                // real empty string.
                if (s != null && s.isEmpty()) {
                    ViewUtils.hide(binding.toolbar.imvClearText)
                } else {
                    ViewUtils.show(binding.toolbar.imvClearText)
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // Each of the three filters calls updateSearchSections through its completion
                // listener. The section layout is therefore recomputed up to three times per edit,
                // and the last filter to complete leaves the final state.
                cashInAdapter?.filter?.filter(getSearchText()) { updateSearchSections() }
                linkedAdapter?.filter?.filter(getSearchText()) { updateSearchSections() }
                cashOutAdapter?.filter?.filter(getSearchText()) { updateSearchSections() }
            }

            private fun updateSearchSections() {

                // Only when all three counts are zero is the whole scroll area swapped for
                // titleText. A still-null adapter yields null, which is not equal to 0, so it
                // counts as non-empty. Otherwise each header follows its own count: typing a name
                // that matches two in-only banks and nothing else leaves only llBankSupportOnlyIn
                // visible.
                if (cashInAdapter?.itemCount == 0 && linkedAdapter?.itemCount == 0 && cashOutAdapter?.itemCount == 0) {
                    ViewUtils.hide(binding.nestedScroll)
                    ViewUtils.show(binding.titleText)
                    return
                } else {
                    ViewUtils.hide(binding.titleText)
                    ViewUtils.show(binding.nestedScroll)

                    if (linkedAdapter?.itemCount == 0) {
                        ViewUtils.hide(binding.llBankSupportInOut)
                    } else {
                        ViewUtils.show(binding.llBankSupportInOut)
                    }
                    if (cashInAdapter?.itemCount == 0) {
                        ViewUtils.hide(binding.llBankSupportOnlyIn)
                    } else {
                        ViewUtils.show(binding.llBankSupportOnlyIn)
                    }
                    if (cashOutAdapter?.itemCount == 0) {
                        ViewUtils.hide(binding.llInternationalCard)
                    } else {
                        ViewUtils.show(binding.llInternationalCard)
                    }
                }
            }
        })

        // This adapter passes true as the isCheckedUnLinked argument of handleBankSelection, so
        // unlinked entries here go through the linking branch.
        linkedAdapter = BankSearchAdapter(
            requireBaseActivity(),
            ArrayList(),
            true,
            object : BankSearchAdapter.OnBankClickListener {
                override fun onBankClick(data: BankInfo) {
                    handleBankSelection(data, true)
                }
            })
        binding.historyList.let {
            // Three-column grid; the other two lists use the same layout.
            it.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
            it.adapter = linkedAdapter
        }

        cashInAdapter = BankSearchAdapter(
            requireBaseActivity(),
            ArrayList(),
            true,
            object : BankSearchAdapter.OnBankClickListener {
                override fun onBankClick(data: BankInfo) {
                    // Marks the tapped item in place as in-only before routing. The flag therefore
                    // travels with the same object into returnResult or into any bundle built
                    // later.
                    data.isSupportOnlyIn = true
                    handleBankSelection(data, false)
                }
            })
        binding.itemsList.let {
            it.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
            it.adapter = cashInAdapter
        }

        cashOutAdapter = BankSearchAdapter(
            requireBaseActivity(),
            ArrayList(),
            false,
            object : BankSearchAdapter.OnBankClickListener {
                override fun onBankClick(data: BankInfo) {
                    handleBankSelection(data, false)
                }
            })
        binding.promoList.let {
            it.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
            it.adapter = cashOutAdapter
        }

        // Requests the bank lists and subscribes to bank changes only after all three adapters
        // exist, so loaded items always have an adapter to land in.
        loadTransactions()
        observeBankChanges()
        applyTintColors()
    }


    override fun setupData() {
        // Applies the loaded bank lists. The scroll area is shown even on error, and an error code
        // with no message falls back to msg_request_failed.
        viewModel.transactionTypes.observe(this) {
            it?.let {
                ViewUtils.show(binding.nestedScroll)
                if (it.errorCode?.isNotEmpty() == true) {
                    showMessageToast(it.errorMessage ?: getString(R.string.msg_request_failed))
                } else {
                    selectedItems = it.listBankSupportInOut

                    // cash_in shows in/out and in-only banks but never international cards, and
                    // cash_out shows only in/out banks. Neither mode touches llBankSupportInOut,
                    // so that header keeps its current visibility even for an empty list. Every
                    // other mode shows each section only when its list is non-empty. For example,
                    // two in/out banks, no in-only banks and one card show the first and third
                    // sections.
                    if (screenName == "cash_in") {
                        linkedAdapter?.setAdapterItems(it.listBankSupportInOut)
                        ViewUtils.hide(binding.llInternationalCard)
                        if (it.listBankSupportOnlyIn.isNullOrEmpty()) {
                            ViewUtils.hide(binding.llBankSupportOnlyIn)
                        } else {
                            cashInAdapter?.setAdapterItems(it.listBankSupportOnlyIn)
                            ViewUtils.show(binding.llBankSupportOnlyIn)
                        }
                    } else if (screenName == "cash_out") {
                        linkedAdapter?.setAdapterItems(it.listBankSupportInOut)
                        ViewUtils.hide(binding.llBankSupportOnlyIn)
                        ViewUtils.hide(binding.llInternationalCard)
                    } else {
                        if (it.listBankSupportInOut.isNullOrEmpty()) {
                            ViewUtils.hide(binding.llBankSupportInOut)
                        } else {
                            ViewUtils.show(binding.llBankSupportInOut)
                            linkedAdapter?.setAdapterItems(it.listBankSupportInOut)
                        }
                        if (it.listBankSupportOnlyIn.isNullOrEmpty()) {
                            ViewUtils.hide(binding.llBankSupportOnlyIn)
                        } else {
                            ViewUtils.show(binding.llBankSupportOnlyIn)
                            cashInAdapter?.setAdapterItems(it.listBankSupportOnlyIn)
                        }
                        if (it.listInternationalCard.isNullOrEmpty()) {
                            ViewUtils.hide(binding.llInternationalCard)
                            ViewUtils.hide(binding.promoList)
                        } else {
                            ViewUtils.show(binding.llInternationalCard)
                            ViewUtils.show(binding.promoList)
                            cashOutAdapter?.setAdapterItems(it.listInternationalCard)
                        }
                    }
                }
            }
        }

        // On success the request is stored for later steps and handed to showAuthentication from
        // TransactionFragment.
        viewModel.notificationPage.observe(this) {
            it?.let {
                if (it.errorCode?.isNotEmpty() == true) {
                    baseActivity?.showMessageBar(it.errorMessage)
                } else {
                    transferRequest = it
                    showAuthentication(it, 1, null)
                }
            }
        }

        viewModel.historyList.observe(this) {
            it?.let {
                baseActivity?.updateBottomSheetState(false)
                // Error codes are compared in lower case. Only incorrect_password and
                // incorrect_otp go to an open dialog through setPasswordError so the user can
                // re-enter. Other errors, and those two when no dialog is showing, go to the
                // message bar.
                if (it.errorCode?.isNotEmpty() == true) {
                    if (it.errorCode!!.lowercase(Locale.getDefault()) == "incorrect_password" || it.errorCode!!.lowercase(
                            Locale.getDefault()
                        ) == "incorrect_otp"
                    ) {
                        if (baseActivity?.isDialogShowing() == true) {
                            baseActivity?.setPasswordError(it.errorMessage)
                        } else {
                            baseActivity?.showMessageBar(it.errorMessage)
                        }
                    } else {
                        baseActivity?.showMessageBar(it.errorMessage)
                    }
                } else {
                    // Success closes the bottom sheet, marks a bank link as pending in AppSession,
                    // opens WebViewActivity with request code 1017 and then finishes the host
                    // activity. KEY_BUNDLE_DATA_KYC carries the requestId of transferRequest, or
                    // null if no notificationPage response has arrived.
                    baseActivity?.dismissBottomSheet()
                    AppSession.setBankLinkPending(true)
                    val bundle = Bundle().apply {
                        putString("KEY_BUNDLE_DATA", it.linkData)
                        putString("KEY_BUNDLE_SCREEN", getString(R.string.select_bank_account))
                        putString("KEY_BUNDLE_DATA_KYC", transferRequest?.requestId)
                        putString("KEY_BUNDLE_ACTION", "TYPE_ACTION_CASH_IN_OTP")
                        putString("KEY_BUNDLE_GUIDE_LINKED", "napas")
                    }
                    baseActivity?.startActivityForResultWithExtras(
                        WebViewActivity::class.java,
                        bundle,
                        1017
                    )
                    baseActivity?.finish()
                }
            }
        }

        // Works like the historyList success path but without the pending flag, the KYC id or
        // finish(). The web page receives linkData and linkId, and this screen stays open.
        viewModel.refreshState.observe(this){
            it?.let {
                if (it.errorCode?.isNotEmpty() == true) {
                    requireBaseActivity().showMessageBar(it.errorMessage)
                } else {
                    val bundle = Bundle().apply {
                        putString("KEY_BUNDLE_DATA", it.linkData)
                        putString("KEY_BUNDLE_SCREEN", getString(R.string.select_bank_account))
                        putString("KEY_BUNDLE_DATA_ID", it.linkId)
                    }
                    baseActivity?.startActivityForResultWithExtras(
                        WebViewActivity::class.java, bundle, 1017
                    )
                }
            }
        }

        viewModel.verifyResult.observe(this) {
            it?.let {
                if (it.errorCode?.isNotEmpty() == true) {
                    requireBaseActivity().showMessageBar(it.errorMessage)
                } else {
                    // idPi is saved under KEY_REQUEST_ID_PI only when present; the web fragment
                    // opens either way with the returned url.
                    it.idPi?.let { it1 -> getSharedPreferences().saveString("KEY_REQUEST_ID_PI", it1) }
                    addFragmentToBackStack(
                        LinkBankWebFragment(), Bundle().apply {
                            putString("KEY_URL", it.url)
                        })
                }
            }
        }
    }

    private fun loadTransactions() {
        // Only the transfer mode requests "transfer". Every other mode, including cash_in,
        // cash_out and an empty mode, requests "all".
        if (screenName == "transfer") {
            viewModel.loadTransactionTypes("transfer")
        } else {
            viewModel.loadTransactionTypes("all")
        }
    }


    /**
     * Builds the confirmation with the first four TransactionRequest arguments null, then the
     * stored requestId, requestType and requestCode, and the credential passed in.
     */
    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        viewModel.confirmRequest(
            TransactionRequest(
                null, null, null, null, transRequest.requestId, transRequest.requestType,
                transRequest.requestCode, credentical
            )
        )
    }

    override fun retryPayment() {

    }

    /**
     * Returns an empty string when the field holds no text, so the filters always get a non-null
     * constraint.
     */
    private fun getSearchText(): String {
        return binding.toolbar.edtSearch.text?.let { it.toString() } ?: ""
    }

    /**
     * Sends the chosen BankInfo back as a KEY_BUNDLE_DATA extra with RESULT_OK to the target
     * fragment, then closes through finishOrBack. With no target fragment the delivery is skipped,
     * but the screen still closes.
     */
    fun returnResult(data: BankInfo) {
        val intent = Intent(requireBaseActivity(), TransferFragment::class.java).apply {
            putExtra("KEY_BUNDLE_DATA", data)
        }
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        finishOrBack()
    }

    fun openBankDetail(bankResponse: BankInfo) {
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", bankResponse)
        }
        addFragmentToBackStack(AddBankLinkFragment(), bundle)
    }

    /**
     * The bank is stored both in AppSession and in the bundle under KEY_BUNDLE_BANK_CODE before
     * CardInputFragment opens.
     */
    fun openBankSelection(bankResponse: BankInfo) {
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_BANK_CODE", bankResponse)
        }
        AppSession.setSelectedBank(bankResponse)
        addFragmentToBackStack(CardInputFragment(), bundle)
    }

    /**
     * bankType 11 and 4 only call the view model; 13 and 17 open LinkBankTabsFragment; all others
     * open LinkBankFragment. The bundle carries the screen mode and the bank, but only the two
     * fragment branches use it. A bank with bankType 8 falls to the else branch and opens
     * LinkBankFragment with both values.
     */
    fun routeBankByType(bankResponse: BankInfo) {
        val bundle = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", screenName)
            putParcelable("KEY_BUNDLE_DATA", bankResponse)
        }
        when (bankResponse.bankType) {
            11 -> {
                viewModel.refresh()
            }

            4 -> {
                viewModel.verifyPayment(
                    LinkRequest(
                        bankType = bankResponse.bankType
                    )
                )
            }

            13, 17 -> {
                addFragmentToBackStack(
                    LinkBankTabsFragment(), bundle
                )
            }

            else -> {
                addFragmentToBackStack(
                    LinkBankFragment(), bundle
                )
            }
        }
    }

    /**
     * System back uses finishOrBack, while the toolbar back button calls navigateBack directly. So
     * on the account payment screen only system back finishes the activity.
     */
    override fun onBackPressed(): Boolean {
        finishOrBack()
        return true
    }

    fun openAccountPaymentDetail(bankResponse: BankInfo) {
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", bankResponse)
        }
        // The bundle goes to newInstance and null to addFragmentToBackStack, unlike the other
        // openers, which pass the bundle directly.
        addFragmentToBackStack(BankGuideFragment.newInstance(bundle), null)
    }


    /**
     * Linked banks (linkedId set) open the detail page on the account payment screen, go through
     * routeBankByType when bankType is 8, and are otherwise returned. Unlinked banks from the
     * in/out list (isCheckedUnLinked true) get linked, by their linkUrl in a web fragment or by
     * type when no url is set. Unlinked banks from the other lists follow the account payment,
     * type 8 and type 5/7 checks. Example: an unlinked in-only bank of bankType 5, with AppSession
     * reporting no linked card, opens CardInputFragment.
     */
    private fun handleBankSelection(data: BankInfo, isCheckedUnLinked: Boolean) {
        if (data.linkedId != null) {
            if ("TYPE_SCREEN_ACCOUNT_PAYMENT" == screenName) {
                openBankDetail(data)
            } else if (data.bankType == 8) {
                routeBankByType(data)
            } else {
                returnResult(data)
            }
        } else {
            if (isCheckedUnLinked) {
                // Taps are dropped until a successful load has set selectedItems.
                if (selectedItems != null) {
                    if (data.linkUrl.isNullOrEmpty()) {
                        routeBankByType(data)
                    } else {
                        addFragmentToBackStack(
                            LinkBankWebFragment(), Bundle().apply {
                                putString("KEY_URL", data.linkUrl)
                            })
                    }
                }
            } else {
                if ("TYPE_SCREEN_ACCOUNT_PAYMENT" == screenName) {
                    openAccountPaymentDetail(data)
                } else if (data.bankType == 8) {
                    routeBankByType(data)
                } else if (data.bankType == 5 || data.bankType == 7) {
                    // Types 5 and 7 are returned directly only once AppSession reports a linked
                    // card; otherwise card entry opens first.
                    if (AppSession.isCardLinked()) {
                        returnResult(data)
                    } else {
                        openBankSelection(data)
                    }

                } else {
                    returnResult(data)
                }
            }
        }
    }

    /**
     * The account payment mode ends the whole activity; every other mode pops back inside it.
     */
    fun finishOrBack() {
        if ("TYPE_SCREEN_ACCOUNT_PAYMENT" == screenName) {
            baseActivity?.finish()
        } else {
            navigateBack()
        }
    }

    fun observeBankChanges() {
        // Only DEFAULT_BANK events reload the lists. The subscription is held in bankChangeSubscription and
        // released in onDestroy.
        bankChangeSubscription = EventBus.instance.forEvent(AnalyticsEvent::class.java).subscribe {
            if (AnalyticsEvent.DEFAULT_BANK == it) {
                loadTransactions()
            }
        }
    }

    fun applyTintColors() {
        // With fingerprint off, the three icons are tinted with the theme's colorIconTint; with it
        // on, they keep their own colors.
        if (!isFingerprintEnabled()) {
            val color = MiscUtils.getThemeColor(requireBaseActivity(), R.attr.colorIconTint)
            binding.notifyImage.setColorFilter(
                color,
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            binding.shareImage.setColorFilter(
                color,
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            binding.helpImage.setColorFilter(
                color,
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.logger.logClick(v)
        val id = v?.id
        when (id) {
            R.id.llBankSupportInOut -> {

                binding.arrowInOutImage.setImageResource(R.drawable.ic_arrow_down)
                // In every mode except cash_in and cash_out, the international list collapses and
                // its arrow resets, account payment mode included.
                if (screenName != "cash_out" && screenName != "cash_in") {
                    ViewUtils.hide(binding.promoList)
                    binding.closeImage.setImageResource(R.drawable.ic_arrow_down)
                }

                // Account payment mode toggles this list. Other modes show it and collapse
                // itemsList, so one bank list is open at a time.
                if ("TYPE_SCREEN_ACCOUNT_PAYMENT" == screenName) {
                    if (binding.historyList.isVisible) {
                        ViewUtils.hide(binding.historyList)
                    } else {
                        ViewUtils.show(binding.historyList)
                    }
                } else {
                    ViewUtils.show(binding.historyList)
                    ViewUtils.hide(binding.itemsList)
                }
            }

            R.id.llBankSupportOnlyIn -> {
                binding.arrowOnlyInImage.setImageResource(R.drawable.ic_arrow_down)
                if (screenName != "cash_out" && screenName != "cash_in") {
                    ViewUtils.hide(binding.promoList)
                    binding.closeImage.setImageResource(R.drawable.ic_arrow_down)
                }

                // Same rule mirrored: account payment mode toggles itemsList, while other modes
                // show it and collapse historyList.
                if ("TYPE_SCREEN_ACCOUNT_PAYMENT" == screenName) {
                    if (binding.itemsList.isVisible) {
                        ViewUtils.hide(binding.itemsList)
                    } else {
                        ViewUtils.show(binding.itemsList)
                    }
                } else {
                    ViewUtils.hide(binding.historyList)
                    ViewUtils.show(binding.itemsList)
                }

            }

            R.id.llInternationalCard -> {

                binding.arrowInOutImage.setImageResource(R.drawable.ic_arrow_down)
                binding.arrowOnlyInImage.setImageResource(R.drawable.ic_arrow_down)

                // Account payment mode toggles the card list; elsewhere both bank lists collapse
                // so only cards show.
                if ("TYPE_SCREEN_ACCOUNT_PAYMENT" == screenName) {
                    if (binding.promoList.isVisible) {
                        ViewUtils.hide(binding.promoList)
                    } else {
                        ViewUtils.show(binding.promoList)
                    }
                } else {
                    ViewUtils.hide(binding.historyList)
                    ViewUtils.hide(binding.itemsList)
                    ViewUtils.show(binding.promoList)
                }
            }

            R.id.llMyWalletInfo -> {
                // The wallet row returns the fixed wallet entry built in setupViews and bypasses
                // handleBankSelection.
                returnResult(myWalletResponse)
            }

            R.id.imvToolbarRight -> {
                // Enters search mode. Clearing the text fires the watcher, so all three filters
                // rerun with an empty constraint and the sections are recomputed.
                ViewUtils.show(binding.toolbar.searchLayout)
                binding.toolbar.edtSearch.setText("")
                ViewUtils.hide(binding.toolbar.imvToolbarRight)
                ViewUtils.hide(binding.toolbar.tvToolbarTitle)
                ViewUtils.show(binding.toolbar.imvLeft)
                ViewUtils.hide(binding.toolbar.imvToolbarBack)
                binding.toolbar.edtSearch.requestFocus()
                baseActivity?.let { ViewUtils.showKeyboard(it) }
            }

            R.id.imvLeft -> {
                // Leaves search mode without clearing the text, so whatever was typed stays
                // applied to the lists.
                ViewUtils.hide(binding.toolbar.searchLayout)
                ViewUtils.show(binding.toolbar.imvToolbarRight)
                ViewUtils.show(binding.toolbar.tvToolbarTitle)
                ViewUtils.hide(binding.toolbar.imvLeft)
                ViewUtils.show(binding.toolbar.imvToolbarBack)
                binding.toolbar.edtSearch.clearFocus()
                baseActivity?.let { ViewUtils.hideKeyboard(it) }
            }

            R.id.imvClearText -> {
                // Clearing fires the watcher, which hides this button and resets all three
                // filters.
                binding.toolbar.edtSearch.setText("")
            }

            R.id.imvToolbarBack -> {
                navigateBack()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only a live subscription; the null check covers a fragment destroyed before
        // observeBankChanges ran.
        bankChangeSubscription?.let { if (!it.isDisposed) it.dispose() }
    }

    companion object {
        /**
         * Arguments are set only for a non-null bundle. Without one, screenName is empty, so the
         * screen loads the "all" lists and uses the general display branches.
         */
        fun newInstance(bundle: Bundle?): TransferFragment {
            val fragment = TransferFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
