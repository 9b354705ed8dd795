/*
 * Drives a payment confirmation from submitting an order to showing its result, as an abstract
 * fragment that subclasses finish by sending the order with a credential (performTransaction) and
 * re-sending it (retryPayment). submitTransaction and processTransaction pick the confirmation
 * route: a gateway request, card input, a payment web page, an OTP or password dialog, or
 * biometrics. Credentials then flow back through processCredential into the subclass. Server
 * answers go to handleTransactionError, which branches on the error code to open an OTP or bank
 * web page, an OTP screen, a delayed completion, dialogs or the result screen. processTransaction
 * must run first, because it stores the order, button and retry count that the biometric
 * callbacks, observers and password retries read later. The processing flag in sharedPreferences
 * and values in AppSession are shared with other screens.
 */
package app.base2

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import app.billing.CardResponse
import app.billing.InsuranceItem
import app.billing.PaymentRequest
import app.bank.linking.CardInputFragment
import app.bank.linking.PaymentWebFragment
import app.bill.CredentialRequest
import app.kyc.AddBankResponse
import app.kyc.CreateGatewayRequest
import app.request2.RequestViewModel
import app.res.StringResIds
import app.util2.AnalyticsEvent
import app.util2.AppSession
import biometric.AuthCallback
import com.renlaria.cyvomex.foxsdk.feature.base.WebViewActivity
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInResultFragment
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.OtpFragment
import feature.service.ServiceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import logging.AppLogger
import wallet.WalletViewModel
import callback.CredentialCallback
import callback.DialogCallback
import view.EventBus
import java.util.Locale

/**
 * Implements AuthCallback so biometric prompts started by loginWithBiometric report back to this
 * fragment through onBiometricSuccess and onBiometricError.
 */
abstract class TransactionFragment : BaseFragment() , AuthCallback {

    /**
     * Counts wrong password or OTP answers since the last processTransaction. The fifth wrong
     * answer raises it from 4 to 5, and 5 < 5 fails, so handleRetryError shows a failed result
     * instead of another inline error.
     */
    private var retryCount = 0
    /**
     * LiveData keeps every observer added, so without this guard each call to observeViewModels
     * would add another lambda and each answer would be handled more than once.
     */
    private var observersAdded = false
    /**
     * The order most recently passed to processTransaction. It is used for biometric and password
     * retries and for the gateway web fallback.
     */
    private var transModel: PaymentRequest? = null

    /**
     * Kept from processTransaction so the biometric error fallback and gateway status results can
     * reuse the screen's confirm button.
     */
    private var confirmButton: Button? = null
    /**
     * Resolved lazily through Koin's viewModel delegate and scoped to this fragment; the private
     * getters below return these instances.
     */
    private val paymentViewModel by viewModel<RequestViewModel>()
    private val gatewayViewModel by viewModel<ServiceViewModel>()
    private val walletViewModel by viewModel<WalletViewModel>()
    /**
     * Handles the answer to requestGateway; a null answer is ignored. With no error and a gateway
     * transaction code, it asks for that transaction's status. Otherwise it opens the returned url
     * in PaymentWebFragment together with the stored order. An answer carrying an error shows its
     * errorMessage.
     */
    private fun handleGatewayResponse(a_: AddBankResponse?) {
        a_?.let {
            AppLogger.logger.log("Devtest------Create payment gateway----responseGatewayRequest")
            if (it.error.isNullOrEmpty()) {
                val gatewayCode = it.gatewayTxnCode
                if (gatewayCode != null && gatewayCode.isNotEmpty() && gatewayCode.length > 0) {
                    // check trang thai txn
                    requestGatewayPayment(gatewayCode, transModel?.txnType)
                } else {
                    // show webview
                    val bundle = Bundle().apply {
                        this.putInt("KEY_TYPE_TRANSACTION", 1998)
                        this.putString("KEY_BUNDLE_DATA", it.url)
                        this.putParcelable("KEY_BUNDLE_DATA_PAYMENT", transModel)
                        val bank = AppSession.getBankInfo()
                        // Falls back to bank type 0 when the session holds no bank info.
                        this.putInt("KEY_BUNDLE_TYPE_BANK", bank?.bankType ?: 0)
                    }
                    addFragmentToBackStack(PaymentWebFragment(), bundle)
                }
            } else {
                activityIfVisible?.showMessageBar(it.errorMessage)
            }
        }
    }
    /**
     * Sends a status request for a gateway transaction; the answer is delivered to statusResult.
     */
    private fun requestGatewayPayment(gatewayTxnCode: String?, idTxnType: Int?) {
        getGatewayViewModel().requestStatus(CredentialRequest(txnCode = gatewayTxnCode, idTxnType = idTxnType))
    }
    /**
     * Finishes the host activity when a broadcast with the action "INTENT_FILTER_FINISH_ACTIVITY"
     * arrives. It is registered in onCreate and unregistered in onDestroy.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activityIfVisible?.finish()
        }
    }
    /**
     * The common exit point for every credential source, whether dialog or biometric. A null order
     * drops the credential without calling the subclass.
     */
    fun processCredential(transModel: PaymentRequest?, credentical: String?){
        transModel?.let {
            performTransaction(it, credentical)
        }
    }
    @JvmName("gatewayViewModelValue")
    private fun getGatewayViewModel(): ServiceViewModel {
        return gatewayViewModel
    }
    @JvmName("paymentViewModelValue")
    private fun getPaymentViewModel(): RequestViewModel {
        return paymentViewModel
    }
    /**
     * The subclass sends the order with the credential here. The answer it receives can be handed
     * to handleTransactionError or one of its aliases.
     */
    abstract fun performTransaction(transRequest: PaymentRequest, credentical: String?)

     /**
      * Marks the result as successful (resultCode 200), clears the processing flag first and then
      * opens the result screen. The delayed retry path uses this.
      */
     fun completeTransactionWithStatus(transResult: CardResponse, typeTransaction: Int) {
        sharedPreferences.setProcessing(false)
        transResult.resultCode = 200
        transResult.transactionType = typeTransaction
        navigateToResult(transResult)
    }

    /** The transfer screen's names: ask for the PIN/OTP of an order, then handle its confirm answer. */
    fun showAuthentication(transModel: PaymentRequest?, typeTransaction: Int, btnConfirm: Button?) =
        submitTransaction(transModel, typeTransaction, btnConfirm)
    /**
     * Alias of handleTransactionError under the transfer screen's name.
     */
    fun showConfirmOtp(transResult: CardResponse, typeTransaction: Int, button: Button?, idTransaction: String?) =
        handleTransactionError(transResult, typeTransaction, button, idTransaction)

    /**
     * Dispatches a confirm answer. The when branches are tested in order: an empty error code is
     * success, then wrong password or OTP, then any code containing "fee_changed", then the lock
     * codes, then an expired authorization, and anything else falls into a generic failure. For
     * example, "INCORRECT_OTP" lowercases to "incorrect_otp" and takes the second branch.
     */
    fun handleTransactionError(transResult : CardResponse,typeTransaction:Int,button: Button?, idTransaction: String?) {
        activityIfVisible?.updateBottomSheetState(false)
        // The transaction id is stored in the session before branching, so failures record it too.
        AppSession.setPendingTransactionId(idTransaction)
        // Any error code re-enables the button and clears the processing flag
        if (!transResult.errorCode.isNullOrEmpty()) {
            button?.isEnabled = true
            sharedPreferences.setProcessing(false)
        }
        when {
            transResult.errorCode.isNullOrEmpty() -> {
                // Success disables the button so the order cannot be submitted again while the
                // next step opens.
                button?.isEnabled = false
                activityIfVisible?.dismissBottomSheet()
                AppLogger.logger.log("Devtest-------typeTransaction:  "+typeTransaction)
                 // The transaction code saved here is overwritten with 111 when the answer needs
                 // no further step and the type is not 2.
                 sharedPreferences.setTransactionCode(typeTransaction)
                val otpData = transResult.otpUrl
                // Only the first non-empty of otpUrl, bankData and cashInData is used, in that
                // order. When all three are empty, the order completes directly or after a delay.
                if (!otpData.isNullOrEmpty() && otpData.isNotEmpty() && otpData.length > 0 ){
                    val bundle = Bundle().apply {
                        this.putString("KEY_BUNDLE_DATA", transResult.otpUrl)
                        this.putString("KEY_BUNDLE_DATA_KYC", idTransaction)
                        this.putInt("KEY_TYPE_TRANSACTION", typeTransaction)
                        this.putString("KEY_BUNDLE_ACTION", "TYPE_ACTION_CASH_IN_OTP")
                        this.putString("KEY_BUNDLE_TYPE_DETAIL", transResult.detailType)
                    }
                    // Starts the OTP web page for a result with request code 1017, then finishes
                    // the current activity.
                    activityIfVisible?.startActivityForResultWithExtras(WebViewActivity::class.java, bundle, 1017)
                    activityIfVisible?.finish()

                } else if (!transResult.bankData.isNullOrEmpty() && transResult.bankData?.isNotEmpty() == true && transResult.bankData?.length!! > 0 ){
                    val bundle = Bundle().apply {
                        this.putString("KEY_BUNDLE_DATA", transResult.bankData)
                        this.putString("KEY_BUNDLE_DATA_KYC", idTransaction)
                        this.putInt("KEY_TYPE_TRANSACTION", typeTransaction)
                        this.putString("KEY_BUNDLE_ACTION", "TYPE_ACTION_CASH_IN_OTP")
                        this.putString("KEY_BUNDLE_TYPE_DETAIL", transResult.detailType)
                        this.putString("KEY_BUNDLE_BANK_CODE",transResult.bankCode)
                        // Only for this one bank code, the cash-in info and an extra flag are
                        // added to the bundle.
                        if ("vpbank" == transResult.bankCode) {
                            this.putBoolean("KEY_BUNDLE_VPB_CASHIN", true)
                            this.putString("KEY_BUNDLE_DATA_CASH_IN",transResult.cashInInfo)
                        }
                    }
                    activityIfVisible?.navigateToActivity(WebViewActivity::class.java, bundle, true)

                } else if (!transResult.cashInData.isNullOrEmpty() && transResult.cashInData?.isNotEmpty() == true && transResult.cashInData?.length!! > 0) {
                    val bundle = Bundle().apply {
                        // The type is written into the response itself because the whole response
                        // is parcelled into OtpFragment.
                        transResult.transactionType = typeTransaction
                        this.putParcelable("KEY_BUNDLE_DATA", transResult)
                    }
                    addFragmentToBackStack(OtpFragment.newInstance(bundle), null)

                }else{
                    // For type 2 the result is not shown immediately. A loading state and the
                    // processing flag are set, and 5000 ms later retryTransaction completes the
                    // order only if the fragment is still visible and the flag is still set; if
                    // the flag was cleared in between, nothing happens.
                    if (typeTransaction == 2) {
                        activityIfVisible?.showLoadingOnUiThread()
                        sharedPreferences.setProcessing(true)
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            val typeTransactionInfo = typeTransaction
                            retryTransaction(transResult, typeTransactionInfo)
                        }, 5000)
                    }else {
                        sharedPreferences.setProcessing(false)
                        sharedPreferences.setTransactionCode(111)
                        transResult.resultCode = 200
                        transResult.transactionType = typeTransaction
                        navigateToResult(transResult)
                    }
                }
            }
            transResult.errorCode?.lowercase(Locale.getDefault()) == "incorrect_password" || transResult.errorCode?.lowercase(Locale.getDefault()) == "incorrect_otp" -> {
                // The count rises on every wrong answer, whether the dialog is still open or not.
                retryCount++
                val dialog = activityIfVisible
                if (dialog?.isDialogShowing == true) {
                    if (retryCount < 5) {
                        dialog.setPasswordError(transResult.errorMessage)
                    }
                    else {
                        val errorDescription = transResult.errorMessage
                        handleRetryError(errorDescription,typeTransaction,idTransaction,transResult)
                    }
                }else{
                    // With the dialog closed, the password form (isOTP false) is opened again for
                    // the stored order, whatever confirm method that order uses.
                    requestCredential(false,transModel,button)
                    activityIfVisible?.showMessageBar(transResult.errorMessage)
                }
            }

            // Matched as a substring, so any code that contains "fee_changed" lands here. Continue
            // calls the subclass's retryPayment, and the other button only closes the dialog.
            transResult.errorCode?.lowercase(Locale.getDefault()) != null && transResult.errorCode?.lowercase(Locale.getDefault())!!.contains("fee_changed") ->{
                val errorMessage = transResult.errorMessage ?: getString(StringResIds.msg_request_failed)
                val message = errorMessage
                showDialogWithCancel(
                    message = message,
                    title = "",
                    textButton = getString(StringResIds.btn_continue),
                    textBtnCancel = getString(StringResIds.btn_ignore),
                    onclickDialogListener = object : DialogCallback {
                        override fun onAction(dialog: Dialog?) {
                            retryPayment()
                            dialog?.dismiss()
                        }
                    })
                activityIfVisible?.dismissBottomSheet()
                return
            }

            "account_locked" == transResult.errorCode?.lowercase(Locale.getDefault()) -> {
                val errorDescription = transResult.errorMessage
                // Passes the lock duration from the answer's authResponse, or null when that is
                // absent. The permanent lock below passes 0L instead.
                showErrorDialog(transResult.authResponse?.expiresIn,getPaymentViewModel(),
                    "account_locked",errorDescription)
                activityIfVisible?.dismissBottomSheet()
                return
            }

            "account_locked_forever" == transResult.errorCode?.lowercase(Locale.getDefault()) -> {
                val errorDescription = transResult.errorMessage
                showErrorDialog(0L,getPaymentViewModel(),
                    "account_locked_forever", errorDescription)
                activityIfVisible?.dismissBottomSheet()
                return
            }

            "device_locked" == transResult.errorCode?.lowercase(Locale.ROOT) -> {
                showErrorDialog(transResult.authResponse?.expiresIn,getPaymentViewModel(),
                    "device_locked", transResult.errorMessage)
                activityIfVisible?.dismissBottomSheet()
                return
            }

            "authorization_expired" == transResult.errorCode?.lowercase(Locale.ROOT) -> {
                // Falls back to the generic failure text when the answer has no message. The
                // bottom sheet is dismissed inside showAuthorizationError.
                val errorDescription = transResult.errorMessage ?: getString(StringResIds.msg_request_failed)
                val message = errorDescription
                showAuthorizationError(message)
                return
            }

            else -> {
                // An unrecognised error saves transaction code 111 and shows the server message,
                // leaving the user on the current screen.
                sharedPreferences.setTransactionCode(111)
                activityIfVisible?.dismissBottomSheet()
                requireBaseActivity().showMessageBar(transResult.errorMessage)
            }
        }
    }
    /**
     * Finishes only when the activity reports its loading indicator hidden. A null activity makes
     * the comparison null == false, which is false, so nothing happens.
     */
    fun finishIfNotProcessing() {
        if (activityIfVisible?.isLoadingVisible() == false){
            activityIfVisible?.finish()
        }
    }

    /**
     * Copied to a local so both calls act on the same activity reference.
     */
    fun showAuthorizationError(str: String) {
        val activityIfVisible = activityIfVisible
        activityIfVisible?.dismissBottomSheet()
        activityIfVisible?.showMessageBar(str)
    }
    /**
     * Builds a failed result (resultCode -1). A pending id turns the type into 4. For example,
     * with type 1 and pendingId "P", transactionId is first set to idTransaction here, but
     * navigateToResult then replaces it with "P".
     */
    fun handleRetryError(errorDescription: String?, typeTransaction:Int, idTransaction: String?,transResult: CardResponse) {
        activityIfVisible?.dismissBottomSheet()
        transResult.resultCode = -1
        transResult.errorMessage = errorDescription
        if (transResult.pendingId.isNullOrEmpty()){
            transResult.transactionType = typeTransaction
        }else {
            transResult.transactionType = 4
        }
        if (transResult.redirectId.isNullOrEmpty() && transResult.pendingId.isNullOrEmpty()) {
            transResult.transactionId = idTransaction
        }
        if (typeTransaction == 1){
            transResult.transactionId = idTransaction
        }
        navigateToResult(transResult)
    }
    /**
     * The delayed step for type 2. It does nothing once the fragment is hidden or the processing
     * flag has been cleared.
     */
    private fun retryTransaction(transResult: CardResponse, typeTransactionInfo: Int) {
        if (this.isVisible) {
            if (sharedPreferences.isProcessing()) {
                completeTransactionWithStatus(transResult, typeTransactionInfo)
            }
        }
    }
    /**
     * Shows the password or OTP dialog. On entry it expands the bottom sheet again and forwards
     * the credential with the order given here rather than the stored field.
     */
    fun requestCredential(isOTP: Boolean, b: PaymentRequest?, btnConfirm: Button?) {
        activityIfVisible?.showPasswordDialog(isOTP,
            object : CredentialCallback {
                override fun onPasswordResult(s: String?) {
                    activityIfVisible?.updateBottomSheetState(true)
                    processCredential(b,s)
                }
            },btnConfirm)
    }
    /**
     * Chooses which id the result shows: pendingId if it is non-empty, then secondaryId when
     * redirectId is empty, with the later choice winning. For example, pendingId "P", redirectId
     * null and secondaryId "S" give transactionId "S".
     */
    private fun navigateToResult(transResult: CardResponse) {
        val bundle = Bundle()

        if (transResult.pendingId.isNullOrEmpty().not() && transResult.pendingId?.length!! > 0) {
            transResult.transactionId = transResult.pendingId
        }

        if (transResult.redirectId.isNullOrEmpty() && transResult.secondaryId.isNullOrEmpty().not() && transResult.secondaryId?.length!! > 0) {
            transResult.transactionId = transResult.secondaryId
        }
        bundle.putParcelable("KEY_BUNDLE_DATA", transResult)
        // Read before it is cleared so the branch below sees the session value from before this
        // call. With that value present outside the biometric flow, the wallet view model gets
        // redirectId or secondaryId instead of a result screen.
        val trans = AppSession.getTransactionInfo()
        AppSession.setTransactionInfo(null)
        AppSession.setProcessing(false)
        if (trans != null){
            if (AppSession.isBiometricFlow()){
                addFragmentToBackStack(CashInResultFragment.newInstance(bundle), null)
            }else{
                getWalletViewModel().showError(transResult.redirectId ?: transResult.secondaryId)
            }
        }else{
            addFragmentToBackStack(CashInResultFragment.newInstance(bundle), null)
        }
    }
    @JvmName("walletViewModelValue")
    private fun getWalletViewModel(): WalletViewModel {
        return walletViewModel
    }
    /**
     * Acts only while visible. It shows loading, decrypts the value stored under "KEY_BIO_AUTHEN"
     * and sends it as the credential for the stored order.
     */
    override fun onBiometricSuccess() {
        if (this.isVisible) {
            EventBus.post(AnalyticsEvent.SHOW_LOADING)
            val password = deCryptorData.decrypt(requireBaseActivity(), "KEY_BIO_AUTHEN")
            processCredential(transModel,password)
        }
    }
    /**
     * Two error codes fall back to the password dialog, and the second cancels the biometric
     * prompt first. Any other code is ignored.
     */
    override fun onBiometricError(errorCode: Int, errString: String?) {
        if (this.isVisible) {
            if (5 == errorCode) {
                requestCredential(false,transModel,confirmButton)
            } else if (7 == errorCode) {
                activityIfVisible?.cancelBiometric()
                requestCredential(false,transModel,confirmButton)
            }
        }
    }
    /**
     * On API 33 and newer the receiver is registered as not exported, so broadcasts from other
     * apps are not delivered to it. Older versions use the overload without that flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = baseActivity
        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               it.registerReceiver(finishReceiver, IntentFilter("INTENT_FILTER_FINISH_ACTIVITY"),
                        Context.RECEIVER_NOT_EXPORTED
                )
            } else {
               it.registerReceiver(finishReceiver, IntentFilter("INTENT_FILTER_FINISH_ACTIVITY"))
            }
        }
    }
    /**
     * Clears the processing flag through the activity's preferences and unregisters the receiver
     * when an activity is still attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = baseActivity
        activity?.let {
            it.appPreferences.setProcessing(false)
            it.unregisterReceiver(finishReceiver)
        }
    }
    /**
     * Reached from the insuranceResult observer. The listener is notified once and then cleared,
     * so a later call finds no listener, and the activity is finished last.
     */
    fun finishWithResponse(response: InsuranceItem) {
        AppSession.setFinished(true)

        // Trả kết quả về bên ngoài thông qua Listener
        AppSession.getResultListener()?.onResult(response)
        AppSession.setResultListener(null)

        // Đóng các màn hình SDK bên trong
        requireBaseActivity().finish()
    }
    /**
     * The route is chosen first, and only then is the processing flag set to true.
     */
    fun submitTransaction(transModel: PaymentRequest?,typeTransaction:Int, btnConfirm: Button?){
        processTransaction(transModel,typeTransaction,btnConfirm)
        sharedPreferences.setProcessing(true)
    }
    /**
     * Maps a QR error into AuthResponse, with errorMessage becoming errorDescription and errorCode
     * becoming error, and reuses the common check.
     */
    fun handleErrorResponse(errorResponse: app.qr.QrData?): Boolean =
        handleErrorResponse(errorResponse?.let { AuthResponse(errorDescription = it.errorMessage, error = it.errorCode) })
    /**
     * startPayment and continueTransaction are aliases of submitTransaction and
     * handleTransactionError.
     */
    fun startPayment(transModel: PaymentRequest?, typeTransaction: Int, btnConfirm: Button?) = submitTransaction(transModel, typeTransaction, btnConfirm)
    fun continueTransaction(transResult: CardResponse, typeTransaction: Int, button: Button?, idTransaction: String?) =
        handleTransactionError(transResult, typeTransaction, button, idTransaction)

    /** The recharge screens' names: ask for the credential of an order, a refused order, the confirm answer. */
    fun finishWithResponse(transModel: PaymentRequest?, typeTransaction: Int, btnConfirm: Button?) =
        submitTransaction(transModel, typeTransaction, btnConfirm)
    /**
     * This alias and finishWithResponse above both submit the order like submitTransaction.
     */
    fun handleTransactionCreated(transModel: PaymentRequest?, typeTransaction: Int, btnConfirm: Button?) =
        submitTransaction(transModel, typeTransaction, btnConfirm)
    /**
     * Both aliases run the limit and fee check on a refused order and return whether it was
     * handled.
     */
    fun isPaymentError(errorResponse: PaymentRequest?): Boolean = handleErrorResponse(errorResponse)
    fun handleTransactionError(errorResponse: PaymentRequest?): Boolean = handleErrorResponse(errorResponse)
    /**
     * These three are further aliases of handleTransactionError.
     */
    fun processTransaction(transResult: CardResponse, typeTransaction: Int, button: Button?, idTransaction: String?) =
        handleTransactionError(transResult, typeTransaction, button, idTransaction)
    fun showTransactionResult(transResult: CardResponse, typeTransaction: Int, button: Button?, idTransaction: String?) =
        handleTransactionError(transResult, typeTransaction, button, idTransaction)
    fun handleDataConfirmError(transResult: CardResponse, typeTransaction: Int, button: Button?, idTransaction: String?) =
        handleTransactionError(transResult, typeTransaction, button, idTransaction)

    fun handleErrorResponse(errorResponse: PaymentRequest?): Boolean =
        handleErrorResponse(errorResponse?.let { AuthResponse(errorDescription = it.errorMessage, error = it.errorCode) })

    /**
     * Returns true only when a dialog was shown. A null answer, an unmatched code and the
     * minimum-limit code return false, and the minimum-limit code still shows a message bar. Order
     * matters, because "limit_payee_amnt_single_minimun" also contains "limit_payee_amnt_single";
     * checked second, it would open the detail dialog instead.
     */
    fun handleErrorResponse(errorResponse: AuthResponse?): Boolean {
        errorResponse?.let {
            if (it.error?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt_single_minimun") == true){
                activityIfVisible?.showMessageBar(it.errorDescription)
                return false
            }else if (it.error?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt_single") == true){
                showViewDetailDialog(it.errorDescription)
            }else if (it.error?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt_daily") == true){
                showViewDetailDialog(it.errorDescription)
            }
            else if (it.error?.lowercase(Locale.getDefault())?.contains("limit_payee_amnt_monthly") == true){
                showViewDetailDialog(it.errorDescription)
            }

            else if (it.error?.lowercase(Locale.getDefault())?.contains("fee_changed") == true) {
                // Mirrors the fee_changed branch of handleTransactionError, so Continue calls
                // retryPayment.
                val errorMessage = it.errorDescription ?: getString(StringResIds.msg_request_failed)
                val message = errorMessage
                showDialogWithCancel(
                    message = message,
                    title = "",
                    textButton = getString(StringResIds.btn_continue),
                    textBtnCancel = getString(StringResIds.btn_ignore),
                    onclickDialogListener = object : DialogCallback {
                        override fun onAction(dialog: Dialog?) {
                            retryPayment()
                            dialog?.dismiss()
                        }
                    })
            }
            else {
                return false
            }
            return true
        }
        return false
    }
    /**
     * The confirm method comes from the primary method for type 1 and the secondary method for any
     * other type. In credential mode, an order with a merchant secret uses the gateway when the
     * bank has a token and card input when it does not. Every other order goes to the OTP dialog,
     * biometrics or the password dialog. Outside credential mode, a missing method opens the
     * payment web page.
     */
    fun processTransaction(transModel: PaymentRequest?, typeTransaction: Int, btnConfirm: Button?) {
        var confirmAction: String? = null
        if (1 == typeTransaction) confirmAction = transModel?.primaryAuthMethod
        else confirmAction = transModel?.secondaryAuthMethod
        this.transModel = transModel
        this.confirmButton = btnConfirm
        // Each submission starts with a fresh count of wrong answers.
        retryCount = 0
        // Makes sure the gateway observers exist before requestGateway is called below; the guard
        // keeps repeat calls from adding more.
        observeViewModels()
        if (AppSession.isCredentialMode()){
            transModel?.let {
                if (it.merchantSecret != null && it.merchantSecret!!.isNotEmpty() && it.merchantSecret!!.isNotEmpty()){
                    val bankInfo = AppSession.getBankInfo()
                    if (bankInfo?.token != null && bankInfo.token!!.isNotEmpty() && bankInfo.token!!.isNotEmpty()){
                        val gatewayRequest = CreateGatewayRequest().apply {
                            // The amount is sent as text, or null when the order has none.
                            amount = transModel?.amount?.toString()
                            invoiceId = transModel?.invoiceId
                            merchantId = transModel?.merchantId
                            terminalId = transModel?.terminalId
                            merchantSecret = transModel?.merchantSecret
                            orderId = transModel?.orderId
                            token = bankInfo.token
                            idPiType = bankInfo.bankType
                            signature = transModel?.signature
                        }
                        // The answer arrives through detailResult into handleGatewayResponse.
                        getGatewayViewModel().requestGateway(gatewayRequest)
                        return
                    }
                    val bundle = Bundle().apply {
                        this.putParcelable("KEY_BUNDLE_DATA", transModel)
                        this.putParcelable("KEY_BUNDLE_BANK_CODE", bankInfo)
                    }
                    addFragmentToBackStack(CardInputFragment(), bundle)
                    return
                }
            }

            // Reached in credential mode when the order is null or has no merchant secret.
            if ("otp" == confirmAction) requestCredential(true,transModel,btnConfirm)
            else
                if (sharedPreferences.hasFlag("KEY_FINGER_PRINT")) {
                    loginWithBiometric(requireBaseActivity(),this)
            } else {
                requestCredential(false,transModel,btnConfirm)
            }
        }else{
            // The outer field was set from the same order a few lines above, so both bundle values
            // describe one order.
            if (confirmAction == null) {
                val bundle = Bundle().apply {
                    this.putInt("KEY_TYPE_TRANSACTION", 1998)
                    this.putString("KEY_BUNDLE_DATA", transModel?.bundleData)
                    this.putParcelable("KEY_BUNDLE_DATA_PAYMENT", this@TransactionFragment.transModel)
                    val bank = AppSession.getBankInfo()
                    this.putInt("KEY_BUNDLE_TYPE_BANK", bank?.bankType ?: 0)
                }
                addFragmentToBackStack(PaymentWebFragment(), bundle)
            } else
                if ("otp" == confirmAction) requestCredential(true,transModel,btnConfirm)
                else
                    if (sharedPreferences.hasFlag("KEY_FINGER_PRINT")) {
                        loginWithBiometric(requireBaseActivity(),this)
                    } else {
                        requestCredential(false,transModel,btnConfirm)
                    }
        }
    }
    /**
     * Called when the user chooses Continue in a fee_changed dialog, so the subclass can send the
     * order again.
     */
    abstract fun retryPayment()
    /**
     * Observers are bound to this fragment's lifecycle and are added once per instance.
     */
    fun observeViewModels() {
        if (observersAdded) return
        observersAdded = true
        getGatewayViewModel().detailResult.observe(this) {
            handleGatewayResponse(it)
        }
        getGatewayViewModel().statusResult.observe(this) {
            handleTransResult(it)
        }
        getWalletViewModel().insuranceResult.observe(this) {
            handleTransResponse(it)
        }
    }
    /**
     * A status answer without an error is handled as a type 6 confirm answer that uses secondaryId
     * as the transaction id. An answer with an error shows its errorDescription.
     */
    private fun handleTransResult(transResult: CardResponse?) {
        transResult?.let {
            if (it.errorCode.isNullOrEmpty()) {
                handleTransactionError(it,6,confirmButton,it.secondaryId)
            } else {
                activityIfVisible?.showMessageBar(it.errorDescription)
            }
        }
    }
    /**
     * A non-null insurance result ends the flow through finishWithResponse.
     */
    private fun handleTransResponse(response: InsuranceItem?) {
        response?.let { finishWithResponse(it) }
    }
}
