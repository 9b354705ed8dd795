/*
 * Turns a scanned QR string into the right wallet screen, but first makes sure the SDK user has a
 * usable session. initData picks one of two paths. A login-return launch reloads the account and
 * carries on with the QR kept in AppSession. A fresh launch checks the merchant config, then asks
 * for either a client-credentials token or a merchant token, depending on whether a link token is
 * stored. Server answers come back through LiveData observers, and each handler starts the next
 * request or opens a screen, so the flow is a chain of callbacks. The raw QR in qrData and the
 * VNPay result in vnpayQrReturn are the state that later steps read.
 */
package com.renlaria.cyvomex.foxsdk.feature.scanqr.ui

import com.google.gson.Gson
import app.base2.BaseActivity
import app.feedback.viewmodel.FeedbackViewModel
import app.keystore.KeyStoreManager
import app.model.response.AppConfigResponse
import app.model.response.CheckUsernameResponse
import app.model.response.DataCyvomexSDK
import app.model.response.TokenResponse
import app.model3.BalanceResponse
import app.model3.LinkedAccount
import app.payment.model.ScanQrRequest
import app.qr.QrData
import app.qr.QrPaymentHandler
import app.request.CheckUsernameRequest
import app.request.TokenRequest
import app.request2.RequestViewModel
import app.res.DimenResIds
import app.res.StringResIds
import app.ui.binding.LoadingBinding2
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.AppUtils
import app.viewmodel2.HistoryViewModel
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import com.brarador.qr.VNPayQR
import com.brarador.qr.VnpayQRReturnEntity
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.disposables.Disposable
import logging.AppLogger
import view.EventBus
import view.ViewUtils
import java.util.Locale

class CheckQRActivity : BaseActivity() {
    private lateinit var binding: LoadingBinding2
    /**
     * qrViewModel carries the QR check, merchantViewModel carries the token and user-name calls,
     * and paymentViewModel carries the balance and account load.
     */
    val qrViewModel: FeedbackViewModel by viewModel()
    val merchantViewModel: RequestViewModel by viewModel()
    private val paymentViewModel: HistoryViewModel by viewModel()
    /**
     * Set only in onActivityResult after the VNPay screen returns RESULT_OK. Once it is non-null,
     * handleQrResult sends every QR answer down its VNPay branch instead of routing by type.
     */
    private var vnpayQrReturn: VnpayQRReturnEntity? = null
    private lateinit var finishScanDisposable: Disposable
    private var userPrefs: KeyStoreManager? = null
    /**
     * The QR text this run works on: the intent extra on a fresh launch, or the pending QR saved
     * by openAuthScreen on a login return. processQrString parses it, and openQrPaymentScreen
     * passes it on unchanged.
     */
    private var qrData: String? = null
    private val jsonHelper = Gson()

    /**
     * Asks the server to check the merchant user name, with sendOtp set to 1. The answer arrives
     * through createResult in handleCheckUsername, which lowers the processing flag raised here.
     */
    private fun requestMerchantAccess() {
        AppSession.setProcessing(true)
        merchantViewModel.checkUsername(
            CheckUsernameRequest(
                username = AppSession.getMerchantConfig()?.userName,
                countryCode = appPreferences.getCountryCode(),
                sendOtp = 1
            )
        )
    }


    /**
     * Exchanges the stored link token for a merchant token, and the answer goes to
     * handleMerchantResult through initialLoad. The token flag is lowered there, but processing
     * stays raised into requestMerchantAccess.
     */
    private fun requestMerchantInfo() {
        AppSession.setTokenRequesting(true)
        AppSession.setProcessing(true)
        val body = TokenRequest(linkToken = appPreferences.getLinkToken(), merchantId = AppSession.getMerchantConfig()?.merchantId)
        merchantViewModel.getMerchantToken(body)
    }

    /**
     * Runs when no link token is stored, and again as the retry after a non-lock error in
     * handleMerchantError. Unlike requestMerchantInfo, it does not raise the processing flag.
     */
    private fun requestClientCredentials() {
        AppSession.setTokenRequesting(true)
        val body = TokenRequest(grantType = "client_credentials")
        merchantViewModel.getClientToken(this, body)
    }

    override fun getContentView(): View {
        binding = LoadingBinding2.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Chooses the entry path from the intent extras. Each of the three failure branches reports
     * once to the SDK listener, sets it to null so no later callback reports again, and closes the
     * screen with a message.
     */
    override fun initData(savedInstanceState: Bundle?) {
        applyLightStatusBar()
        userPrefs = KeyStoreManager()
        // The hashed Android ID is stored as the device id before any token request is made.
        appPreferences.setDeviceId(AppUtils.getHashedAndroidId(this))
        // Subscribed first so that a FINISH_SCAN_QR event closes this screen at any point in the
        // flow. onDestroy relies on this having run.
        listenFinishScan()
        ViewUtils.showLoading(binding.progressBar)
        qrData = intent.getStringExtra("KEY_BUNDLE_DATA")
        // On a login return, the QR comes from what openAuthScreen saved in AppSession, and the
        // account is reloaded at once with no token request.
        if (intent.getStringExtra("KEY_BUNDLE_SCREEN") == "TYPE_SCAN_QR_LOGIN") {
            qrData = AppSession.getPendingQr()
            requestScanLoginQr()
        } else if (!qrData.isNullOrEmpty()) {
            // The user name is checked first, so a null merchant config also ends here (its
            // userName reads as null). It reports phone_number_null rather than
            // merchant_config_null.
            if (AppSession.getMerchantConfig()?.userName.isNullOrEmpty()) {
                AppSession.getListener()?.onFailed(
                    DataCyvomexSDK(
                        error = "phone_number_null",
                        errorDescription = getString(StringResIds.phoneNumberNull)
                    )
                )
                AppSession.setListener(null)
                showMessageAndFinish(getString(StringResIds.phoneNumberNull))
            } else if (AppSession.getMerchantConfig() == null || AppSession.getMerchantConfig()?.sysToken.isNullOrEmpty()) {
                AppSession.getListener()?.onFailed(DataCyvomexSDK(error = "merchant_config_null"))
                AppSession.setListener(null)
                showMessageAndFinish("merchant_config_null")
            } else {
                // If no user name was saved before, nothing is cleared, and any stored link token
                // is kept.
                val phoneStorage = userPrefs?.decrypt(this, "KEY_USER_NAME")
                if (!phoneStorage.isNullOrEmpty() && phoneStorage != AppSession.getMerchantConfig()?.userName) {
                    //Nếu số đt hiện ko giống số đt đã lưu trong sdk
                    appPreferences.setLinkToken("")
                }
                //Nếu chưa có token
                if (appPreferences.getLinkToken().isEmpty()) {
                    requestClientCredentials()
                } else {
                    requestMerchantInfo()
                }
            }
        } else {
            val error = DataCyvomexSDK()
            error.error = "QR_NULL"
            error.errorDescription = getString(StringResIds.qrNull)
            AppSession.getListener()?.onFailed(error)
            AppSession.setListener(null)
            showMessageAndFinish(getString(StringResIds.qrNull))
        }
    }

    /**
     * The QR observer is registered here and the rest in observeLiveData. The handlers return
     * early on a null value.
     */
    override fun initView() {
        qrViewModel.qrData.observe(this) { status -> handleQrResult(this, status) }
        observeLiveData()
    }

    private fun observeLiveData() {
        // loadingState carries the app config, createResult the user-name check, and the two token
        // results arrive on initialLoad and exportResult.
        merchantViewModel.loadingState.observe(this) { status -> clearUserInfo(status) }
        merchantViewModel.initialLoad.observe(this) { status -> handleMerchantResult(this, status) }
        merchantViewModel.exportResult.observe(this) { status -> handleMerchantError(this, status) }
        merchantViewModel.createResult.observe(this) { status -> handleCheckUsername(this, status) }

        // historyResult carries the balance started by processQrString, and pageResult carries the
        // account loaded by requestScanLoginQr.
        paymentViewModel.historyResult.observe(this) { status -> handleBalanceUpdate(this, status) }
        paymentViewModel.pageResult.observe(this) { status -> handleQrFinish(this, status) }
    }

    /**
     * Every check is sent with the source tag "home". The answer lands in qrViewModel.qrData and
     * is routed by handleQrResult.
     */
    fun sendQrRequest(qrCode: String?) {
        qrViewModel.checkQr(ScanQrRequest(qrCode, "home"))
    }

    /**
     * Starts a balance fetch next to the parse; its answer goes to handleBalanceUpdate. A
     * VNPay-format QR goes to the VNPay library builder with QrPaymentHandler as its callback
     * class and is not sent to checkQr here. Any other QR goes to sendQrRequest.
     */
    fun processQrString(strQR: String?) {
        AppLogger.debug("DevLog-----getBalance---10")
        paymentViewModel.fetchBalance()
        if (VNPayQR.isVNPAYQR(strQR)) {
            VNPayQR.newBuilder().setCurrencyType("1")
                .setLinkMerchant("https://content.wallet.example/merchant_vnpay_qr/").setLanguage("VN")
                .setTheme(DimenResIds.qrTheme)
                .setInfCallBack(QrPaymentHandler::class.java).setTypeface("fonts/roboto_regular.ttf")
                .setTypefaceBold("fonts/roboto_bold.ttf").parse(this, strQR)
            return
        }

        // Lấy tham số qr nếu QR là một link
        val finalCode =
            if (!strQR.isNullOrEmpty() && strQR.startsWith("http") && strQR.contains("qr=")) {
                val uri = Uri.parse(strQR)
                uri.getQueryParameter("qr")
            } else strQR

        sendQrRequest(finalCode)
    }

    /**
     * The account answer comes back through pageResult to handleQrFinish, which goes on to
     * processQrString only for an activated and verified account.
     */
    fun requestScanLoginQr() {
        paymentViewModel.loadAccount(6)
    }

    /**
     * Only request code 258 is handled, the one openVnpayScreen starts with. Result codes other
     * than OK and CANCELED are ignored and leave the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //Kết quả từ màn hình thanh toán QR VNPay
        if (requestCode == 258) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val qrResponse = data?.getStringExtra("QR_RESPONSE")
                    AppLogger.debug("DevLog-----resultCode: $resultCode-requestCode: $requestCode---str: $qrResponse")
                    // thực hiện xử lý thành công
                    vnpayQrReturn = jsonHelper.fromJson(qrResponse, VnpayQRReturnEntity::class.java)
                    sendQrRequest(vnpayQrReturn?.items?.get(0)?.qrInfor)
                }

                Activity.RESULT_CANCELED -> {
                    //Người dùng đã chủ động huỷ
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // finishScanDisposable is a lateinit assigned in listenFinishScan from initData, so it must
        // be set before this runs.
        if (!finishScanDisposable.isDisposed) {
            finishScanDisposable.dispose()
        }
        ViewUtils.hideLoading(binding.progressBar)
    }

    /**
     * Only FINISH_SCAN_QR finishes the screen; other AnalyticsEvent values are ignored. The
     * Disposable is kept so onDestroy can end the subscription.
     */
    fun listenFinishScan() {
        finishScanDisposable = EventBus.listen(AnalyticsEvent::class.java).subscribe { event ->
                if (event == AnalyticsEvent.FINISH_SCAN_QR) {
                    AppLogger.debug("DevLog---------ScanQrActivity--finish")
                    finish()
                }
            }
    }

    /**
     * With no error code, the auth screen opens and this screen closes.
     * limit_send_otp_request_time does the same, and openAuthScreen switches the action to otp.
     * The two lock codes are lowercased before comparing; they log a lock_account event and show a
     * dialog without finishing or reporting. Any other code reports to the listener, clears it and
     * closes.
     */
    private fun handleCheckUsername(activity: CheckQRActivity, status: CheckUsernameResponse?) {
        if (status == null) return
        AppLogger.debug("DevLog-------responseCheck---user")
        AppSession.setProcessing(false)
        if (status.errorCode.isNullOrEmpty()) {
            //Lấy được user thì mở màn hình xác thực
            activity.openAuthScreen(status)
            activity.finish()
        } else {
            if (status.errorCode == "limit_send_otp_request_time") {
                //Đã vượt quá lượt gửi OTP nên mở màn hình để lấy lại OTP
                activity.openAuthScreen(status)
                activity.finish()
            } else if ("account_locked_forever" == status.errorCode
                    ?.lowercase(Locale.getDefault())
            ) {
                activity.trackEvent("lock_account", "account_locked_forever")
                activity.showTimeoutDialog("account_locked_forever")
            } else if ("device_locked" == status.errorCode?.lowercase(Locale.ROOT)) {
                activity.trackEvent("lock_account", "device_locked")
                activity.showTimeoutDialog("device_locked")
            } else {
                AppSession.getListener()?.onFailed(
                    DataCyvomexSDK(
                        error = status.errorCode,
                        errorDescription = status.errorMessage
                    )
                )
                AppSession.setListener(null)
                activity.showMessageAndFinish(status.errorMessage)
            }
        }
    }

    private fun handleQrFinish(activity: CheckQRActivity, status: LinkedAccount?) {
        if (status == null) return
        if (status.errorCode.isNullOrEmpty()) {
            // Both flags must be exactly true. A null activated or verified value counts as false,
            // so the verification dialog shows instead.
            if (status.activated == true && status.verified == true) {
                activity.processQrString(activity.qrData)
            } else {
                activity.showVerificationDialogFull(activity, true, status, true)
            }
        } else {
            // An error loading the account closes the screen without reporting to the SDK
            // listener.
            activity.showMessageAndFinish(status.errorMessage)
        }
    }

    /**
     * Only a successful AppConfigResponse is stored in AppSession; a response with an error code
     * is dropped.
     */
    private fun clearUserInfo(status: AppConfigResponse?) {
        if (status == null) return
        if (status.errorCode.isNullOrEmpty()) {
            AppSession.setAppConfig(status)
        }
    }

    /**
     * Stores the balance and republishes the whole response on EventBus. If the balance is null,
     * both steps are skipped.
     */
    private fun handleBalanceUpdate(activity: CheckQRActivity, status: BalanceResponse?) {
        if (status == null) return
        status.balance?.toLong()?.let {
            activity.appPreferences.setBalance(
                it
            )
            EventBus.publish(status)
        }
    }

    /**
     * The VNPay branch takes priority over the type of the answer. Outside it, a QR must be valid
     * and of one of the five listed types, or the invalid-QR message closes the screen.
     */
    private fun handleQrResult(activity: CheckQRActivity, status: QrData?) {
        if (status == null) return
        if (status.errorCode.isNullOrEmpty()) {
            if (activity.vnpayQrReturn != null) {
                // If the provider name contains cyvomex in any letter case, the QR goes to
                // PaymentActivity through openQrPaymentScreen. Otherwise the VNPay payment screen
                // opens again with the server's vnpayTid.
                if (status.providerName
                        ?.lowercase(Locale.getDefault())?.contains("cyvomex") == true
                ) {
                    //Gọi tiếp sang màn hình thanh toán qr fox
                    status.amount = AppUtils.parseLongSafe(activity.vnpayQrReturn!!.amount)
                    status.note = activity.vnpayQrReturn!!.items?.get(0)?.note
                    activity.openQrPaymentScreen(activity, status)
                } else {
                    //Gọi tiếp sang màn hình thanh toán qr vnpay
                    activity.openVnpayScreen(activity, activity.vnpayQrReturn!!, status.vnpayTid, status)
                }
            } else if (status.valid == true && (status.type == "transfer"
                        || status.type == "friend" || status.type == "payment"
                        || status.type == "query_billing" || status.type == "lending")
            ) {
                when (status.type) {
                    "friend" -> {
                        activity.openFriendsScreen(
                            activity,
                            status
                        )
                    }
                    "payment" -> {
                        activity.openQrPaymentScreen(
                            activity,
                            status
                        )
                    } //Thanh toan
                    "query_billing" -> {
                        activity.openBillScreen(
                            activity,
                            status
                        )
                    } //Hoa don
                    "lending" -> {
                        activity.openLendingScreen(activity, status)
                    }
                    "transfer" -> {
                        activity.openTransferScreen(
                            activity,
                            status
                        )

                    }
                }
            } else {
                activity.showMessageAndFinish(activity.getString(StringResIds.invalidQr))
            }
        } else {
            activity.showMessageAndFinish(status.errorMessage)
        }
    }

    /**
     * The flags are lowered before the null check, so even a null value clears them. On success,
     * the access token is stored and the flow goes straight to requestScanLoginQr, skipping the
     * user-name check; a success without a token does nothing more. Lock codes show the dialog and
     * drop the listener without reporting to it. Any other error calls requestClientCredentials
     * again.
     */
    private fun handleMerchantError(activity: CheckQRActivity, status: TokenResponse?) {
        AppSession.setTokenRequesting(false)
        AppSession.setProcessing(false)
        if (status == null) return
        if (status.errorCode.isNullOrEmpty()) {
            merchantViewModel.clearRequest()
            status.accessToken?.let {
                activity.appPreferences.setAccessToken(
                    it
                )
                activity.requestScanLoginQr()
            }
        } else {
            if ("account_locked_forever" == status.errorCode?.lowercase(Locale.getDefault())) {
                activity.trackEvent("lock_account", "account_locked_forever")
                activity.showTimeoutDialog("account_locked_forever")
                AppSession.setListener(null)
            } else if ("device_locked" == status.errorCode?.lowercase(Locale.ROOT)) {
                activity.trackEvent("lock_account", "device_locked")
                activity.showTimeoutDialog("device_locked")
                AppSession.setListener(null)
            } else {
                activity.requestClientCredentials()
            }
        }
    }

    /**
     * Unlike handleMerchantError, a null value leaves the flags as they are. On success, the
     * access token is stored and the flow moves to the user-name check. An error reports to the
     * listener, clears it and closes the screen.
     */
    private fun handleMerchantResult(activity: CheckQRActivity, status: TokenResponse?) {
        if (status == null) return

        AppSession.setTokenRequesting(false)
        merchantViewModel.clearRequest()
        if (status.errorCode.isNullOrEmpty()) {
            status.accessToken?.let {
                activity.appPreferences.setAccessToken(
                    it
                )
                activity.requestMerchantAccess()
            }
        } else {
            AppSession.getListener()?.onFailed(DataCyvomexSDK(error = status.errorCode, errorDescription = status.errorMessage))
            AppSession.setListener(null)
            activity.showMessageAndFinish(status.errorMessage)
        }
    }

    /**
     * Open next screen
     */
    fun openFriendsScreen(mActivity: Activity, response: QrData) {
        // Friends and transfer receive the QR answer under KEY_BUNDLE_DATA_QR, while payment, bill
        // and lending receive it under KEY_BUNDLE_DATA.
        val intent = Intent(mActivity, FriendsActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA_QR", response)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL")
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }

    /**
     * Only the QR answer is sent; no screen-type extra goes with it.
     */
    fun openLendingScreen(mActivity: Activity, response: QrData) {
        val intent = Intent(mActivity, LendingActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", response)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }

    fun openQrPaymentScreen(mActivity: Activity, response: QrData) {
        //Gọi màn hình thanh toán QR Cyvomex
        val intent = Intent(mActivity, PaymentActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", response)
        // The raw QR text goes with it, as QrPaymentHandler sends it; the payment screen reads it there.
        bundle.putString("KEY_BUNDLE_DATA_QR", qrData)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_VIA_QR")
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }

    /**
     * Uses the same PaymentActivity as a QR payment; only the TYPE_SCREEN_BILL screen type and the
     * missing raw QR text set it apart.
     */
    fun openBillScreen(mActivity: Activity, response: QrData) {
        val intent = Intent(mActivity, PaymentActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", response)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_BILL")
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }

    fun openTransferScreen(mActivity: Activity, response: QrData) {
        val intent = Intent(mActivity, TransferActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA_QR", response)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_QR_CODE_INPUT")
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }

    /**
     * Starts for result with code 258, so the outcome returns to onActivityResult. There,
     * RESULT_OK checks the returned QR again and RESULT_CANCELED closes this screen.
     */
    fun openVnpayScreen(
        mActivity: Activity,
        vnpayQRReturnEntity: VnpayQRReturnEntity,
        vnpayTid: String?,
        data: QrData
    ) {
        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_QR_VNPAY")
        // The entity travels as a JSON string, and the server's vnpayTid goes under
        // KEY_BUNDLE_STATUS.
        bundle.putString("KEY_BUNDLE_DATA", Gson().toJson(vnpayQRReturnEntity))
        bundle.putString("KEY_BUNDLE_STATUS", vnpayTid)
        // The server's answer for the QR goes with it, as QrPaymentHandler.openVnpayQr sends it.
        bundle.putParcelable("KEY_BUNDLE_DATA_QR", data)
        val intent = Intent(mActivity, PaymentActivity::class.java)
        intent.putExtras(bundle)
        mActivity.startActivityForResult(intent, 258)
    }

    /**
     * Saves qrData as the pending QR that initData reads back on a TYPE_SCAN_QR_LOGIN launch. It
     * then passes the check response as JSON and the merchant user name as the phone.
     */
    private fun openAuthScreen(checkUsernameResponse: CheckUsernameResponse) {
        AppSession.setPendingQr(qrData)
        val intent = Intent(this, AuthActivity::class.java)
        val bundle = Bundle()
        //Neu ma qua lan gui OTP thi chuyen sang man hinh nhap OTP va chon lay lai ma
        if (checkUsernameResponse.errorCode == "limit_send_otp_request_time"){
            checkUsernameResponse.action = "otp"
        }
        bundle.putString(
            "KEY_BUNDLE_DATA_SDK",
            Gson().toJson(checkUsernameResponse)
        )
        bundle.putString(
            "KEY_BUNDLE_PHONE",
            AppSession.getMerchantConfig()?.userName
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
