/*
 * Collects card details in a form, checks them and sends them on one of three request paths, then
 * reacts to the results. createContentView must run first because setupViews and setupData both
 * read the lateinit binding. setupViews reads the PaymentRequest, BankInfo and screen arguments,
 * uses the bank type to choose which fields are required, and adds mask and clear-icon watchers.
 * setupData registers the click listeners and four result observers. Tapping continue validates
 * the form, builds a CardSource and calls verifyPayment, requestCreateGateway or requestSetting.
 * The observers then show an error, open PaymentWebFragment, request a status or pop the back
 * stack.
 */
package app.bank.linking

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import app.base2.TransactionFragment
import app.bill.CardSource
import app.bill.CredentialRequest
import app.billing.BankInfo
import app.billing.PaymentRequest
import app.dialog.StatusDialog
import app.kyc.CreateGatewayRequest
import app.kyc.ValidateCardRequest
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.FormScreenBinding2
import app.util2.AppSession
import app.util2.CardValidator
import app.util2.ImageLoader
import app.viewmodel.RequestViewModel
import feature.service.ServiceViewModel
import app.banklink.LinkRequest
import mask.AmountTextWatcher
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.EventBus
import view.ViewUtils

class CardInputFragment : TransactionFragment(), View.OnClickListener {

    /**
     * The koin delegate resolves this ServiceViewModel. gatewayViewModel below is only a getter
     * that returns this same instance, so detailResult, statusResult and settingResult all come
     * from one object.
     */
    private val viewModel by viewModel<ServiceViewModel>()
    /**
     * Used only when screen is "linked": verifyPayment sends the request and verifyResult carries
     * the answer.
     */
    val linkedViewModel by viewModel<RequestViewModel>()

    private val gatewayViewModel get() = viewModel


    private lateinit var binding: FormScreenBinding2
    /**
     * Holds the fields that must all be non-empty before continue is enabled. The card field and
     * inputCode are always in it, and setupViews adds two more or one more depending on the bank
     * type.
     */
    private lateinit var listEditTextInfo: ArrayList<android.widget.EditText>
    /**
     * Its orderId and signature are overwritten from error results, so the next gateway request
     * built in onClick carries the values returned by the server.
     */
    private var paymentRequest: PaymentRequest? = null
    private var bankInfo: BankInfo? = null
    /**
     * Set when requestSetting is sent, and handed to AppSession.clearPendingRequest when the
     * setting result is valid.
     */
    private var pendingRequest: CardSource? = null
    private var screen: String? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FormScreenBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // A missing argument bundle or missing key leaves the matching field null, and later code
        // falls back to the session bank info.
        arguments?.let { bundle ->
            paymentRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_BUNDLE_DATA", PaymentRequest::class.java)
            } else {
                bundle.getParcelable("KEY_BUNDLE_DATA") as? PaymentRequest
            }

            bankInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_BUNDLE_BANK_CODE", BankInfo::class.java)
            } else {
                bundle.getParcelable("KEY_BUNDLE_BANK_CODE") as? BankInfo
            }

            screen = bundle.getString("KEY_BUNDLE_SCREEN")
        }

        listEditTextInfo = ArrayList()
        listEditTextInfo.add(binding.edtCard)
        listEditTextInfo.add(binding.inputCode)

        //check bank info
        val sessionBankInfo = AppSession.getBankInfo()
        if (bankInfo != null) {
            ImageLoader.loadImageCached(bankInfo!!.getLogoUrl(), binding.imvLogo)
        } else if (sessionBankInfo != null) {
            ImageLoader.loadImageCached(sessionBankInfo.getLogoUrl(), binding.imvLogo)
        }



        binding.toolbar.toolbarTitle.text = getString(StringResIds.title_card_input)

        // bank type 5 uses the expiry-date form without effect date and CVV
        if(sessionBankInfo?.getBankType() == 5 || bankInfo?.getBankType() == 5){
            ViewUtils.show(binding.cardNote)
            ViewUtils.hide(binding.buttonRow)
            listEditTextInfo.add(binding.edtDate)
        } else {
            ViewUtils.show(binding.buttonRow)
            ViewUtils.hide(binding.cardNote)
            listEditTextInfo.add(binding.edtEffect)
            listEditTextInfo.add(binding.inputName)
        }

        // The callback sets continue's enabled state from the fields in listEditTextInfo. Fields
        // that are not in the list, such as the hidden date field, do not affect it.
        watchNotEmpty(listEditTextInfo) { isValid ->
            binding.btnContinue.isEnabled = isValid
        }

        // The pattern allows five groups of four digits. getCardNumber strips all whitespace, so
        // any spacing shown in the field never reaches validation or the requests.
        val cardNumberWatcher = AmountTextWatcher("[0000] [0000] [0000] [0000] [0000]", binding.edtCard, StringUtil.cardNumberFormatter())
        binding.edtCard.addTextChangedListener(cardNumberWatcher)

        // Both date watchers are attached whichever date field the bank type shows.
        val expiryDateWatcher = AmountTextWatcher("[00]{/}[00]", binding.edtDate, StringUtil.expiryDateFormatter())
        binding.edtDate.addTextChangedListener(expiryDateWatcher)

        val effectDateWatcher = AmountTextWatcher("[00]{/}[00]", binding.edtEffect,  StringUtil.effectDateFormatter())
        binding.edtEffect.addTextChangedListener(effectDateWatcher)

        // Each clear icon is shown while its field has text and hidden once the text becomes
        // empty.
        binding.edtCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    ViewUtils.hide(binding.imvClearCard)
                } else {
                    ViewUtils.show(binding.imvClearCard)
                }
            }
        })
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    ViewUtils.hide(binding.imvClearName)
                } else {
                    ViewUtils.show(binding.imvClearName)
                }
            }
        })
        binding.edtDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    ViewUtils.hide(binding.imvClearDate)
                } else {
                    ViewUtils.show(binding.imvClearDate)
                }
            }
        })
        // inputName is paired with imvClearCVV, and getCvv reads this same field.
        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    ViewUtils.hide(binding.imvClearCVV)
                } else {
                    ViewUtils.show(binding.imvClearCVV)
                }
            }
        })

        binding.edtEffect.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    ViewUtils.hide(binding.imvClearEffect)
                } else {
                    ViewUtils.show(binding.imvClearEffect)
                }
            }
        })

    }

    /**
     * Example: "4111 1111 1111 1111" becomes "4111111111111111". A null text gives "".
     */
    fun getCardNumber(): String {
        val cardNumber = binding.edtCard.text?.toString() ?: ""
        return cardNumber.replace("\\s+".toRegex(), "")
    }

    override fun setupData() {

        ViewUtils.setOnClickListeners(
            this, binding.toolbar.imvToolbarLeft, binding.btnContinue,
            binding.imvClearEffect, binding.imvClearName,
            binding.imvClearCVV, binding.imvClearDate,
            binding.imvClearCard, binding.imvTutorialName,
            binding.imvTutorialDate, binding.imvTutorialEffect, binding.imvTutorialCVV
        )
        // On error the button is re-enabled and the returned orderId and signature are stored for
        // a retry. A non-empty gatewayTxnCode leaves the button disabled until the statusResult
        // observer re-enables it.
        gatewayViewModel.detailResult.observe(this) { result ->
            if (result != null) {
                if (!result.error.isNullOrEmpty()) {
                    binding.btnContinue.isEnabled = true
                    baseActivity?.showMessageBar(result.errorDescription)
                    paymentRequest?.orderId = result.orderId
                    paymentRequest?.signature = result.signature
                } else {
                    if(!result.gatewayTxnCode.isNullOrEmpty() && result.gatewayTxnCode!!.isNotEmpty()){
                        requestGatewayPayment(result.gatewayTxnCode, paymentRequest?.idTxnType)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("KEY_TYPE_TRANSACTION", 1998)
                        bundle.putString("KEY_BUNDLE_DATA", result.url)
                        bundle.putParcelable("KEY_BUNDLE_DATA_PAYMENT", paymentRequest)

                        // Here the session bank type wins over the argument, the reverse of the
                        // logo choice. Example: session info null and argument type 5 gives 5, and
                        // both null gives 0.
                        bundle.putInt("KEY_BUNDLE_TYPE_BANK", AppSession.getBankInfo()?.getBankType() ?: bankInfo?.getBankType() ?: 0)

                        addFragmentToBackStack(PaymentWebFragment(), bundle)

                        binding.btnContinue.isEnabled = true
                    }
                }
            }
        }

        // Whatever the result, including null, the observer ends by re-enabling continue.
        linkedViewModel.verifyResult.observe(this) { result ->
            if (result != null) {
                if (!result.error.isNullOrEmpty()) {
                    baseActivity?.showMessageBar(result.errorDescription)
                    paymentRequest?.orderId = result.orderId
                    paymentRequest?.signature = result.signature
                } else {
                    if(!result.gatewayTxnCode.isNullOrEmpty() && result.gatewayTxnCode!!.isNotEmpty()){
                        // A non-empty transaction code counts as a successful link.
                        // showResultMessage then finishes the activity after a delay.
                        val success = getString(StringResIds.msg_linked_bank_success)
                        showResultMessage(success, true)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("KEY_TYPE_TRANSACTION", 1998)
                        bundle.putString("KEY_BUNDLE_DATA", result.url)
                        bundle.putParcelable("KEY_BUNDLE_DATA_PAYMENT", paymentRequest)
                        // Only the linked path forwards screen to the web fragment.
                        bundle.putString("KEY_BUNDLE_SCREEN", screen)

                        bundle.putInt("KEY_BUNDLE_TYPE_BANK", AppSession.getBankInfo()?.getBankType() ?: bankInfo?.getBankType() ?: 0)

                        addFragmentToBackStack(PaymentWebFragment(), bundle)
                    }
                }
            }
            binding.btnContinue.isEnabled = true
        }


        gatewayViewModel.statusResult.observe(this) { result ->
            if (result != null) {
                if (!result.error.isNullOrEmpty()) {
                    activityIfVisible?.showMessageBar(result.errorDescription)
                } else {
                    // A result without an error string goes to the base class handler along with
                    // its errorCode.
                    handleTransactionError(result, 6, binding.btnContinue, result.errorCode)
                }
            }
            binding.btnContinue.isEnabled = true
        }


        // A result whose isValid is false or null only re-enables the button.
        gatewayViewModel.settingResult.observe(this) { result ->
            if (result != null) {
                if (!result.error.isNullOrEmpty()) {
                    activityIfVisible?.showMessageBar(result.errorDescription)
                } else {

                    // On a valid result the pending card is dropped from the session, popBackStack runs
                    // three times on the activity's fragment manager, and bankInfo is posted only
                    // when it is non-null.
                    if (result.isValid == true) {
                        AppSession.clearPendingRequest(pendingRequest)
                        baseActivity?.supportFragmentManager?.popBackStack()
                        baseActivity?.supportFragmentManager?.popBackStack()
                        baseActivity?.supportFragmentManager?.popBackStack()
                        bankInfo?.let { EventBus.post(it) }
                    }
                }
            }
            binding.btnContinue.isEnabled = true
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, showing the same invalid-card
     * message for every failure. The brand check runs only when bankInfo has a brand. Example:
     * brand "visa" becomes "VISA", and the detected brand must contain that text. A null detection
     * fails.
     */
    fun isFormValid(): Boolean {
        bankInfo?.getBrand()?.let {
            val result = CardValidator.getCardBrand(getCardNumber())
            if (result == null) {
                requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
                return false
            } else if (!result.contains(it.uppercase(Locale.getDefault()))) {
                requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
                return false
            }
        }

        if (!CardValidator.isValidCardNumber(getCardNumber(), false)) {
            requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
            return false
        }
        if (!CardValidator.isValidCardName(getCardholderName())) {
            requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
            return false
        }
        if (!CardValidator.isValidCardDate(getEffectDate())) {
            requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
            return false
        }
        if (!CardValidator.isValidCardCvv(getCvv())) {
            requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
            return false
        }
        return true
    }

    /**
     * Used for bank type 5: a BIN check, the card number check with true, the name, and the expiry
     * date instead of the effect date. No CVV check.
     */
    fun isLinkedFormValid(): Boolean {
        if (!CardValidator.isBinValidCardNumber(getCardNumber())) {
            requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
            return false
        }
        if (!CardValidator.isValidCardNumber(getCardNumber(), true)) {
            requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
            return false
        }
        if (!CardValidator.isValidCardName(getCardholderName())) {
            requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
            return false
        }
        if (!CardValidator.isValidCardDate(getExpiryDate())) {
            requireBaseActivity().showMessageBar(getString(StringResIds.msg_invalid_card_info))
            return false
        }
        return true
    }

    /**
     * Only the name is trimmed. The CVV and date getters return the raw field text.
     */
    private fun getCardholderName(): String {
        return binding.inputCode.text?.toString()?.trim() ?: ""
    }

    fun getCvv(): String {
        return binding.inputName.text?.toString() ?: ""
    }

    fun getEffectDate(): String {
        return binding.edtEffect.text?.toString() ?: ""
    }
    fun getExpiryDate(): String {
        return binding.edtDate.text?.toString() ?: ""
    }

    override fun retryPayment() {
    }

    override fun performTransaction(
        transRequest: PaymentRequest,
        credentical: String?
    ) {
    }

    /**
     * Views are matched by id. The toolbar back icon is compared with ResourceIds.imvToolbarLeft
     * rather than a binding id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Each tutorial icon opens StatusDialog with its own type number: effect 1, CVV 2,
            // date 3, name 4.
            binding.imvTutorialEffect.id -> {
                showTypeDialog(1)
            }
            binding.imvTutorialCVV.id -> {
                showTypeDialog(2)
            }
            binding.imvTutorialName.id -> {
                showTypeDialog(4)
            }
            binding.imvTutorialDate.id -> {
                showTypeDialog(3)
            }

            // Clearing disables continue right away. The field's watcher then hides its clear
            // icon.
            binding.imvClearCard.id -> {
                binding.edtCard.setText("")
                binding.btnContinue.isEnabled = false
            }

            binding.imvClearDate.id -> {
                binding.edtDate.setText("")
                binding.btnContinue.isEnabled = false
            }

            binding.imvClearEffect.id -> {
                binding.edtEffect.setText("")
                binding.btnContinue.isEnabled = false
            }
            binding.imvClearName.id -> {
                binding.inputCode.setText("")
                binding.btnContinue.isEnabled = false
            }

            binding.imvClearCVV.id -> {
                binding.inputName.setText("")
                binding.btnContinue.isEnabled = false
            }

            ResourceIds.imvToolbarLeft -> {
                this.navigateBack()
            }

            binding.btnContinue.id -> {
                // The validation path follows the same bank type check as the layout choice,
                // reading both the session bank info and the bankInfo argument.
                if(AppSession.getBankInfo()?.getBankType() == 5 || bankInfo?.getBankType() == 5){
                    if (!isLinkedFormValid()) {
                        return
                    }
                } else {
                    if (!isFormValid()) {
                        return
                    }
                }

                // Disabled before any request is sent. Each result observer re-enables it.
                binding.btnContinue.isEnabled = false
                val cardSource = CardSource()
                cardSource.apply {
                    // An empty CVV becomes null in the CardSource.
                    cvv = getCvv().takeIf { it.isNotEmpty() }
                    // isShown is true only while cardNote and all its ancestors are visible. This
                    // picks the expiry date on the type 5 layout and the effect date otherwise.
                    expiryDate = if(binding.cardNote.isShown) getExpiryDate() else getEffectDate()
                    cardholderName = getCardholderName()
                    cardNumber = getCardNumber()
                }

                // The linked path sends all five raw values, including an empty CVV, and does not
                // use cardSource.
                if(screen == "linked"){
                    val name = getCardholderName()
                    val cardNumber = getCardNumber()
                    val expiryDate = getExpiryDate()
                    val effectDate = getEffectDate()
                    val cvv = getCvv()
                    val linkRequest = LinkRequest(bankInfo?.getBankType(), expiryDate, cardNumber, name, effectDate, cvv)
                    linkedViewModel.verifyPayment(linkRequest)

                } else {
                    // In gateway mode the expiry date goes to accountDate and the effect date goes
                    // to accountExpireDate.
                    if (AppSession.isGatewayMode()) {
                        val createGatewayRequest = CreateGatewayRequest()
                        createGatewayRequest.accountCvv = getCvv()
                        createGatewayRequest.accountDate = getExpiryDate()
                        createGatewayRequest.accountName = getCardholderName()
                        createGatewayRequest.accountNumber = getCardNumber()
                        createGatewayRequest.accountExpireDate = getEffectDate()

                        // The request is built and sent only when paymentRequest is non-null. The
                        // amount is sent as its toString form.
                        paymentRequest?.let ({
                            createGatewayRequest.amount = it.amount?.toString()
                            createGatewayRequest.invoiceId = it.invoiceId
                            createGatewayRequest.merchantId = it.merchantId
                            createGatewayRequest.terminalId = it.terminalId
                            createGatewayRequest.merchantSecret = it.merchantSecret
                            createGatewayRequest.orderId = it.orderId
                            createGatewayRequest.signature = it.signature
                            gatewayViewModel.requestCreateGateway(createGatewayRequest)
                        })

                    } else {
                        // cardSource is kept in pendingRequest so the settingResult observer can
                        // clear it from the session.
                        gatewayViewModel.requestSetting(ValidateCardRequest(bankInfo?.getBankType(), cardSource))
                        pendingRequest = cardSource
                    }
                }
            }
        }
    }

    /**
     * Its answer arrives on statusResult, whose observer re-enables continue.
     */
    fun requestGatewayPayment(gatewayTxnCode: String?, idTxnType: Int?) {
        gatewayViewModel.requestStatus(CredentialRequest(txnCode= gatewayTxnCode, idTxnType= idTxnType));
    }

    fun showTypeDialog(type: Int?) {
        StatusDialog(requireBaseActivity(), type).show()
    }

    /**
     * Success uses a snack bar and failure a message bar. In both cases the activity is scheduled
     * to finish.
     */
    fun showResultMessage(message: String, isSuccess: Boolean) {
        if (isSuccess) {
            baseActivity?.showSnackBar(message)
        } else {
            baseActivity?.showMessageBar(message)
        }

        // After 3300 ms the activity is finished only if the fragment is still visible at that
        // moment.
        Handler(Looper.getMainLooper()).postDelayed({
            if(isVisible){
                baseActivity?.finish()
            }
        }, 3300)
    }
}
