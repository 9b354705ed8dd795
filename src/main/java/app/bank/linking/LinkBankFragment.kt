/*
 * Collects card or account details to link a bank, checks the typed holder name against the
 * signed-in user's name, and sends one of three request types chosen by the bank id from the
 * arguments. setupViews reads the screen tag and BankInfo from the arguments and wires the input
 * masks, while setupData attaches click handling and four LiveData observers. Each answer either
 * shows its error description or moves on: to LinkBankOtpFragment with the returned idPi, to
 * LinkBankWebFragment with a URL, or to a success snackbar and a close after four seconds.
 * bankInfo and screen are the state these steps share.
 */
package app.bank.linking

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import app.base2.BaseFragment
import app.billing.BankInfo
import app.billing.CreateLinkStbResponse
import app.dialog.PolicyWebDialog
import app.kyc.AddBankResponse
import app.kyc.AddTPBankRequest
import app.kyc.VcBankRequest
import app.kyc.VCBankResponse as VcBankResponse
import app.banklink.LinkRequest
import app.res.ResourceIds
import app.res.StringResIds
import mask.AmountTextWatcher
import app.ui.binding.PinPasswordBinding
import app.util2.AnalyticsEvent
import app.util2.AppUtils
import app.util2.ImageLoader
import app.viewmodel.RequestViewModel
import com.renlaria.cyvomex.foxsdk.feature.base.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import view.hide
import view.hideKeyboard
import view.show
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**
 * Serves as the single click listener, and onClick dispatches on the clicked view's id.
 */
class LinkBankFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in createContentView; every getter below reads it, so none may run before the view
     * is created.
     */
    private lateinit var binding: PinPasswordBinding
    private val cardNumberFilter: InputFilter = CardNumberFilter()
    private val viewModel: RequestViewModel by viewModel()
    /**
     * Empty when the argument is missing; closeScreen compares it with
     * "TYPE_SCREEN_ACCOUNT_PAYMENT", and it is forwarded to the OTP screen as KEY_BUNDLE_ACTION.
     */
    private var screen = ""
    /**
     * Null when the argument is missing or is not a BankInfo; then every isXxxBank check is false,
     * so Continue takes the else branch.
     */
    private var bankInfo: BankInfo? = null
    /**
     * Set in setupViews and read on every Continue click.
     */
    private lateinit var listEditTextInfo: ArrayList<android.widget.EditText>

    /**
     * Raw field text, empty when the Editable is null; unlike the holder name it is not trimmed.
     */
    private val getCardNumber: String
        get() = binding.edtCardNumber.text?.toString() ?: ""

    private val getHolderName: String
        get() = binding.pinInputThird.text?.toString()?.trim() ?: ""

    val getCardDate: String
        get() = binding.edtCardDate.text?.toString() ?: ""

    /**
     * True for bank id 10 or 8; id 8 also swaps a label in setupViews.
     */
    val isVcbBank: Boolean
        get() = bankInfo?.getBankId() == 10 || bankInfo?.getBankId() == 8

    private val isBidvBank: Boolean
        get() = bankInfo?.getBankId() == 13

    private val isMbBank: Boolean
        get() = bankInfo?.getBankId() == 17

    /**
     * Empty when there is no user info. Example: "đà nẵng" uppercases to "ĐÀ NẴNG" and
     * removeDiacritics turns it into "DA NANG".
     */
    private val getDefaultHolderName: String
        get() = removeDiacritics(
            getSharedPreferences().getUserInfo()?.getFullName().orEmpty().uppercase(Locale.getDefault())
        )

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = PinPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // Pan mode moves the window instead of resizing it, so the focused field stays above the
        // keyboard; it is skipped when no visible activity is returned.
        getBaseActivityIfVisible()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        screen = arguments?.getString("KEY_BUNDLE_SCREEN").orEmpty()

        // API 33 and above use the typed overload; older versions use the untyped call with a safe
        // cast, so a wrong type gives null instead of throwing.
        bankInfo = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("KEY_BUNDLE_DATA", BankInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? BankInfo
            }
        }

        binding.includedBinding.tvToolbarTitle.text = getString(StringResIds.title_link_bank)

        // The footer uses the first of bankName, shortName and name that is neither null nor
        // blank, or name as the last resort.
        bankInfo?.let { bank ->
            binding.footerText.text = bank.bankName.takeIf { !it.isNullOrBlank() }
                ?: bank.shortName.takeIf { !it.isNullOrBlank() }
                        ?: bank.fullName

            ImageLoader.loadImage(
                imageUrl = bank.logoUrl,
                target = binding.imvLogoBanks
            )
        }

        // The right toolbar icon is shown only for isBidvBank or isMbBank.
        if (isBidvBank || isMbBank) {
            binding.includedBinding.imvToolbarRight.show()
        } else {
            binding.includedBinding.imvToolbarRight.hide()
        }

        // The format string has five four-digit groups separated by spaces.
        val cardNumberWatcher = AmountTextWatcher(
            format = "[0000] [0000] [0000] [0000] [0000]",
            editText = binding.edtCardNumber,
            formatter = CardNumberFormatter()
        )
        binding.edtCardNumber.addTextChangedListener(cardNumberWatcher)

        // The format string has two two-digit groups around a literal slash.
        val cardDateWatcher = AmountTextWatcher(
            format = "[00]{/}[00]",
            editText = binding.edtCardDate,
            formatter = CardDateFormatter()
        )
        binding.edtCardDate.addTextChangedListener(cardDateWatcher)

        // The callback's flag decides whether Continue is enabled.
        listEditTextInfo = arrayListOf(
            binding.edtCardNumber,
            binding.pinInputThird,
            binding.edtCardDate
        )

        watchNotEmpty(listEditTextInfo) { isFilled ->
            binding.btnContinue.isEnabled = isFilled
        }

        binding.edtCardNumber.requestFocus()
        AppUtils.showKeyboard(getBaseActivity(), binding.edtCardNumber)
        // Prefilling the default name means validateHolderName passes unless the user edits this
        // field.
        binding.pinInputThird.setText(getDefaultHolderName)

        if (bankInfo?.getBankId() == 8) {
            binding.secondText.text = getString(StringResIds.label_card_info_vcb)
        }
        // getInt returns 0 when the key is absent, so only an explicit 1 switches the hints to
        // account number and account date; the same value is forwarded to the OTP screen.
        if (arguments?.getInt("KEY_LINK_BANK_BIDV") == 1) {
            binding.edtCardNumber.hint = getString(StringResIds.label_account_number)
            binding.edtCardDate.hint = getString(StringResIds.label_account_date)
        }
    }

    override fun setupData() {
        ViewUtils.setOnClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnContinue,
            binding.btnTutorial,
            binding.vlPolicyCyvomex
        )

        // handleTpbLinkResponse, handleLinkResponse and handleVerifyResult move on to a next
        // screen, while handleLinkSuccess ends the linking.
        viewModel.notificationList.observe(this) { response ->
            handleTpbLinkResponse(response)
        }

        viewModel.transferHistory.observe(this) { response ->
            handleLinkResponse(response)
        }

        viewModel.statementList.observe(this) { response ->
            handleLinkSuccess(response)
        }

        viewModel.verifyResult.observe(this) { response ->
            handleVerifyResult(response)
        }
    }

    override fun onClick(view: View?) {
        // Logs every click, even a null view, before dispatching it.
        ClickTracker.log(view)

        when (view?.id) {
            binding.toolbar.imvToolbarLeft.id -> {
                goBack()
            }

            ResourceIds.btnTutorial -> {
                val fragmentData = Bundle().apply {
                    putString(
                        "KEY_BUNDLE_SCREEN",
                        getString(StringResIds.title_link_bank_guide)
                    )
                    // The checks run in this order, and anything else, including a null bankInfo,
                    // falls back to "tpb".
                    putString(
                        "KEY_BUNDLE_GUIDE_LINKED",
                        when {
                            isVcbBank -> "vcb"
                            isBidvBank -> "bidv"
                            isMbBank -> "mb"
                            else -> "tpb"
                        }
                    )
                }
                // clearHistory false maps to finishSelf false, so this activity stays under the
                // guide.
                getBaseActivityIfVisible()?.navigateToActivity(
                    targetActivity = WebViewActivity::class.java,
                    bundle = fragmentData,
                    clearHistory = false
                )
            }

            ResourceIds.vlPolicyCyvomex -> {
                PolicyWebDialog(isRegister = false).show(childFragmentManager, "POLICY")
            }

            binding.btnContinue.id -> {
                // Recomputes the button state from the three fields instead of leaving it as it
                // was.
                binding.btnContinue.isEnabled = isAllFieldsFilled(listEditTextInfo)
                getBaseActivityIfVisible()?.hideKeyboard()

                hideNumberKeyboard(binding.myNumberKeyboardPIN, null)

                // A name mismatch stops here, before the analytics event and any request.
                if (!validateHolderName()) return

                logScreenEvent("linkbank_add_info")
                val holderName = getHolderName
                val cardNumber = getCardNumber
                val cardDate = getCardDate
                // Holds the bank id, or null without bankInfo; the isVcbBank branch sends it as
                // idPiType and the other two branches send it as the string accountCode.
                val cardMonth = bankInfo?.getBankId()


                when {
                    isVcbBank -> {
                        viewModel.loadTransferHistory(
                            VcBankRequest(
                                accountDate = cardDate,
                                accountName = holderName,
                                accountNumber = cardNumber,
                                idPiType = cardMonth
                            )
                        )
                    }

                    // Sends the same LinkRequest as the isMbBank branch; only bankInfo, which is
                    // forwarded later, tells them apart.
                    isBidvBank -> {
                        viewModel.verifyPayment(
                            LinkRequest(
                                accountCode = cardMonth?.toString(),
                                accountDate = cardDate,
                                accountNumber = cardNumber,
                                accountName = holderName
                            )
                        )
                    }

                    isMbBank -> {
                        viewModel.verifyPayment(
                            LinkRequest(
                                accountCode = cardMonth?.toString(),
                                accountDate = cardDate,
                                accountNumber = cardNumber,
                                accountName = holderName
                            )
                        )
                    }

                    else -> {
                        // Reached for any other bank id and when bankInfo is null.
                        viewModel.fetchNotifications(
                            AddTPBankRequest(
                                name = holderName,
                                cardNumber = cardNumber,
                                exp = cardDate
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Both sides are uppercased and stripped of marks before the comparison. Example: a stored "đà
     * nẵng" and a typed " Da Nang " both become "DA NANG" and match, but "DA  NANG" with two
     * spaces does not, because only the ends are trimmed.
     */
    private fun validateHolderName(): Boolean {
        val bankName = getDefaultHolderName
        val holderName = removeDiacritics(getHolderName.uppercase(Locale.getDefault()))

        if (bankName == holderName) {
            return true
        } else {
            getActivityIfVisible()?.showMessageBar(getString(StringResIds.msg_holder_name_not_match))
            return false
        }
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex removes
     * those marks; đ and Đ have no decomposition, so they are replaced explicitly.
     */
    private fun removeDiacritics(fullName: String): String {
        val temp = Normalizer.normalize(fullName, Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(temp).replaceAll("")
            .replace('đ', 'd')
            .replace('Đ', 'D')
    }

    /**
     * A null response is ignored. An empty or null error with an idPi opens the OTP screen, an
     * empty error without an idPi does nothing, and any other error shows its description.
     */
    private fun handleLinkResponse(response: VcBankResponse?) {
        response?.let { response ->
            response.getError().run {
                if (isNullOrEmpty()) {
                    response.getIdPi()?.let { idPi ->
                        navigateToVerify(idPi)
                    }
                } else {
                    getBaseActivityIfVisible()?.showMessageBar(response.getErrorDescription())
                }
            }
        }
    }

    /** The VCB link answers that loadTransferHistory and loadStatementList post. */
    private fun handleLinkResponse(response: app.base2.Resource<Any>?) = handleLinkResponse(response?.data as? VcBankResponse)
    /**
     * When data is not a VcBankResponse the cast yields null, and the handler does nothing.
     */
    private fun handleLinkSuccess(response: app.base2.Resource<Any>?) = handleLinkSuccess(response?.data as? VcBankResponse)

    /**
     * Thin wrapper over allFieldsFilled.
     */
    private fun isAllFieldsFilled(list: ArrayList<android.widget.EditText>): Boolean = allFieldsFilled(list)

    /**
     * Passes a null button, so only the number keyboard is handled.
     */
    private fun hideNumberKeyboard(keyboard: com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard, button: View?) =
        hideKeyboardAndButton(keyboard, button)

    /**
     * Same flow as handleLinkResponse, used for the verifyPayment answer.
     */
    private fun handleVerifyResult(response: CreateLinkStbResponse?) {
        response?.let { response ->
            response.getError().run {
                if (isNullOrEmpty()) {
                    response.getIdPi()?.let { idPi ->
                        navigateToVerify(idPi)
                    }
                } else {
                    getBaseActivityIfVisible()?.showMessageBar(response.getErrorDescription())
                }
            }
        }
    }

    /**
     * The keyboard is hidden first so it does not stay open over the OTP screen.
     */
    private fun navigateToVerify(idPi: String) {
        getBaseActivityIfVisible()?.let { AppUtils.hideKeyboard(it) }

        val verifyFragment = LinkBankOtpFragment()
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_BANK_CODE", bankInfo)
            putString("KEY_BUNDLE_ACTION", screen)
            // The OTP screen must read these same keys. The holder name goes under
            // KEY_BUNDLE_DATA, the card number under KEY_BUNDLE_SCREEN, and idPi under
            // KEY_BUNDLE_UPDATE; KEY_LINK_BANK_BIDV says whether it is an account (1) or a card.
            putString("KEY_BUNDLE_DATA", getHolderName)
            putString("KEY_BUNDLE_SCREEN", getCardNumber)
            putString("KEY_BUNDLE_UPDATE", idPi)
            // Defaults to 0 when this screen received no value.
            putInt("KEY_LINK_BANK_BIDV", arguments?.getInt("KEY_LINK_BANK_BIDV") ?: 0)
        }
        // Adding to the back stack keeps this screen underneath the OTP screen.
        addFragmentToBackStack(verifyFragment, bundle)
    }

    /**
     * Dismisses the bottom sheet before checking the error, so it closes on failure as well as on
     * success.
     */
    private fun handleLinkSuccess(response: VcBankResponse?) {
        response?.let { response ->
            getBaseActivity()?.dismissBottomSheet()
            response.getError().run {
                if (isNullOrEmpty()) {
                    showSuccessAndFinish(getString(StringResIds.msg_linked_bank_success))
                } else {
                    getBaseActivityIfVisible()?.showMessageBar(response.getErrorDescription())
                }
            }
        }
    }

    /**
     * The snackbar stays up for 4000 ms before closeScreen runs on the main thread.
     */
    private fun showSuccessAndFinish(message: String) {
        binding.progressBar.hide()
        getBaseActivityIfVisible()?.showSnackBar(message)
        Handler(Looper.getMainLooper()).postDelayed({
            closeScreen()
        }, 4000)
    }

    private fun closeScreen() {
        Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", screen)
        }

        // For the account-payment flow the whole activity is finished instead of popping
        // fragments.
        if (screen == "TYPE_SCREEN_ACCOUNT_PAYMENT") {
            getActivityIfVisible()?.finish()
        } else {
            // Posts DEFAULT_BANK before popping.
            EventBus.post(AnalyticsEvent.DEFAULT_BANK)

            // Leave both the linking screens on the back stack
            val supportFragmentManager = getBaseActivityIfVisible()?.supportFragmentManager
            // popBackStack throws IllegalStateException once state is saved, so both pops are
            // skipped then.
            if (supportFragmentManager != null && !supportFragmentManager.isStateSaved) {
                supportFragmentManager.popBackStack()
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * On success it stores idPi in shared preferences under KEY_REQUEST_ID_PI and opens the web
     * step; on an error it shows the description.
     */
    private fun handleTpbLinkResponse(response: AddBankResponse?) {
        response?.let { response ->
            response.getError().run {
                if (isNullOrEmpty()) {
                    response.getIdPi()?.let { idPi ->
                        getSharedPreferences().saveString("KEY_REQUEST_ID_PI", idPi)
                    }

                    addFragmentToBackStack(LinkBankWebFragment(), Bundle().apply {
                        // Uses getUrlPi, and falls back to getUrl when that is null.
                        putString("KEY_URL", response.getUrlPi() ?: response.getUrl())
                        putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_TPB_LINK")
                    })
                } else {
                    getBaseActivityIfVisible()?.showMessageBar(response.getErrorDescription())
                }
            }
        }
    }

    companion object {
        /**
         * Alias of newInstance.
         */
        fun fromArguments(bundle: Bundle?): LinkBankFragment = newInstance(bundle)

        fun newInstance(bundle: Bundle?): LinkBankFragment {
            return LinkBankFragment().apply {
                // A null bundle leaves the arguments unset, so setupViews gets an empty screen and
                // a null bankInfo.
                bundle?.let { arguments = it }
            }
        }
    }
}

/** The bank's full name, the link id of a createLink answer, and the calls under the names this screen uses. */
private val BankInfo.fullName: String? get() = name
private fun CreateLinkStbResponse.getIdPi(): String? = idPi
/**
 * clearHistory is passed on as finishSelf.
 */
private fun app.base2.BaseActivity.navigateToActivity(targetActivity: Class<*>, bundle: Bundle?, clearHistory: Boolean) =
    navigateToActivity(nextActivity = targetActivity, bundle = bundle, finishSelf = clearHistory)
/**
 * isRegister is passed as showTitle, so the false used by this screen shows the dialog without a
 * title.
 */
private fun PolicyWebDialog(isRegister: Boolean) = PolicyWebDialog(showTitle = isRegister)
/**
 * Maps the short parameter names onto the request's card_name, card_number and card_date fields.
 */
private fun AddTPBankRequest(name: String, cardNumber: String, exp: String) =
    AddTPBankRequest(card_name = name, card_number = cardNumber, card_date = exp)
