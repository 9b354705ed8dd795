/*
 * Authenticates an SDK session for the phone number passed in the launching intent, then routes to
 * sign-in, the main screen or a result callback. initData checks the phone and the merchant
 * config, then starts either a link-token login or a client-credentials token request. Each
 * view-model result reaches a handler through an observer set up in observeViewModels, and that
 * handler makes the next request. Access tokens are saved to appPreferences before the follow-up
 * call that needs them. Results go to the SDK or link callback held in AppSession, and many of the
 * end paths finish the activity.
 */
package com.renlaria.cyvomex.foxsdk.feature.auth.ui

import com.google.gson.Gson
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.keystore.KeyStoreManager
import app.kyc.KycResponse
import logging.AppLogger
import app.model.response.AppConfigResponse
import app.model.response.CheckUsernameResponse
import app.model.response.DataCyvomexSDK
import app.model.response.TokenResponse
import app.model3.BalanceResponse
import app.request.CheckUsernameRequest
import app.request.TokenRequest
import app.request2.RequestViewModel
import app.res.StringResIds
import app.ui.binding.ProgressBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.viewmodel2.HistoryViewModel
import viewmodel.KycViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ViewUtils
import java.util.Locale

class SplashCyvomexSDK : BaseActivity() {

    private lateinit var binding: ProgressBinding
    private val authViewModel by viewModel<RequestViewModel>()
    val balanceViewModel by viewModel<HistoryViewModel>()
    /**
     * Read from KEY_BUNDLE_SCREEN. The value TYPE_SCREEN_CHECK_LINK makes the link-check handlers
     * report to the link callback and finish, instead of moving on to the main screen.
     */
    private var screenType: String? = null
    lateinit var deCryptorData: KeyStoreManager
    /**
     * Taken from KEY_BUNDLE_DATA, sent in the username check and passed on to AuthActivity.
     */
    private var phone: String? = null
    val walletViewModel: KycViewModel by viewModel()
    private val STATE_LOADING = 1
    private val SUCCESS_CODE = 200
    private val ERROR_CODE = 3

    private val PENDING_CODE = 2
    private val TIMEOUT_CODE = 4

    /**
     * Left empty when no link token is found, which selects the client-credentials path in
     * initData.
     */
    private var linkToken : String = ""


    override fun getContentView() : View {
        binding = ProgressBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Checks the phone with the device id and asks for an OTP in the same call. It needs the
     * client access token saved by handleFirstLoginResponse, and its reply arrives at
     * handleCheckUsernameResponse through createResult.
     */
    fun requestOtp() {
        AppSession.setProcessing(true)
        authViewModel.checkUsername(
            CheckUsernameRequest(
                phone,
                appPreferences.getDeviceId(),
                sendOtp = 1
            )
        )
    }

    /**
     * Logs in with the link token for the configured merchant. The reply arrives at
     * handleLoginResponse through exportResult.
     */
    fun requestLinkCheck() {
        AppSession.setRequestingToken(true)
        AppSession.setProcessing(true)
        authViewModel.loginWithLinkToken(TokenRequest(token = linkToken, merchantId = AppSession.getMerchantConfig()?.merchantId))
    }

    /**
     * Gets an app-level token, whose reply reaches handleFirstLoginResponse through initialLoad.
     * It is also the fallback when link login fails with an error other than a lock.
     */
    private fun requestClientCredentials() {
        AppSession.setRequestingToken(true)
        authViewModel.getClientToken(this, TokenRequest(grantType = "client_credentials"))
    }

    /**
     * Must run before initData sends any request, so that every result has an observer. The
     * observers are bound to this activity's lifecycle.
     */
    private fun observeViewModels() {
        authViewModel.loadingState.observe(this) { response -> handleErrorResponse(response) }
        authViewModel.initialLoad.observe(this) { response -> handleFirstLoginResponse(response) }
        authViewModel.exportResult.observe(this) { response -> handleLoginResponse(response) }
        walletViewModel.userInfoResult.observe(this) { response -> handleOtpResponse(response) }
        authViewModel.createResult.observe(this) { response -> handleCheckUsernameResponse(response) }
        balanceViewModel.historyResult.observe(this) { response -> handleLinkCheckResponse(response) }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppSession.setSplashClosed(true)
    }

    /**
     * Caches the app config only when the response has no error. A null or failed response leaves
     * the cached value as it was.
     */
    private fun handleErrorResponse(response: AppConfigResponse?) {
        if (response != null) {
            if (response.error.isNullOrEmpty()) AppSession.setAppConfig(response)
        }
    }


    /**
     * An error goes to the SDK callback, and the screen closes with its description. On success
     * the token is saved and the OTP username check follows. A success with no access token goes
     * no further, so the screen stays loading.
     */
    private fun handleFirstLoginResponse(response: TokenResponse?) {
        AppSession.setRequestingToken(false)
        authViewModel.clearLoading()
        if (response != null) {
            if (!response.error.isNullOrEmpty()) {
                val callbackSDK = AppSession.getSdkCallback()
                callbackSDK?.onResult(DataCyvomexSDK(errorCode = response.error, errorDescription = response.errorDescription))
                showMessageAndFinish(response.errorDescription)
            } else {
                val token = response.accessToken
                token?.let {
                    appPreferences.setAccessToken(it)
                    requestOtp()
                }
            }
        }
    }

    private fun handleLoginResponse(response: TokenResponse?) {
        AppSession.setRequestingToken(false)
        AppSession.setProcessing(false)

        if (response != null) {
            if (!response.error.isNullOrEmpty()) {
                // The two lock errors are matched ignoring case and open the locked-account
                // screen. Any other error falls back to the client-credentials flow, which leads
                // to the OTP username check.
                if("account_locked_forever" == response.error?.lowercase(Locale.getDefault())){
                    logEvent("lock_account", "account_locked_forever")
                    showLockedAccount("account_locked_forever")
                } else if("device_locked" == response.error?.lowercase(Locale.ROOT)){
                    logEvent("lock_account", "device_locked")
                    showLockedAccount("device_locked")
                }
                else {
                    requestClientCredentials()
                }
            } else {
                // On the check-link screen the loader stays up, because the activity finishes
                // after the balance result.
                if("TYPE_SCREEN_CHECK_LINK" != screenType) authViewModel.clearLoading()
                val token = response.accessToken
                token?.let {
                    appPreferences.setAccessToken(it)
                    // With screenType TYPE_SCREEN_CHECK_LINK the balance call runs. Otherwise a
                    // known current user gets the user-info call and an unknown one the balance
                    // call.
                    if("TYPE_SCREEN_CHECK_LINK" == screenType) balanceViewModel.getBalance()
                    else{
                        if(AppSession.getCurrentUser() != null){
                            walletViewModel.getUserInfo()
                        }else {
                            AppLogger.log("Devlog-----getBalance---4")
                            balanceViewModel.getBalance()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the user-info result. An errorCode, or a status of 200 or 3, is reported to the SDK
     * callback, which is then cleared before the activity finishes. Any other status, for example
     * 2, opens the main screen and keeps both the callback and the activity.
     */
    private fun handleOtpResponse(response: KycResponse?) {
        if (response != null) {
            if (!response.errorCode.isNullOrEmpty()) {
                val callbackSDK = AppSession.getSdkCallback()
                callbackSDK?.onResult(DataCyvomexSDK(errorCode = response.errorCode, errorDescription = response.errorDescription))
            } else {
                if (response.status == SUCCESS_CODE || response.status == ERROR_CODE) {
                    val callbackSDK = AppSession.getSdkCallback()
                    callbackSDK?.onResult(DataCyvomexSDK(userInfo = response))
                } else {
                    goToMain(true)
                    return
                }
            }
            AppSession.setSdkCallback(null)
            finish()
        }
    }

    /**
     * With no error, or with exactly limit_send_otp_request_time, the user goes to AuthActivity.
     * Lock errors show the lock screen. Any other error is reported to the SDK callback and the
     * screen closes.
     */
    private fun handleCheckUsernameResponse(response: CheckUsernameResponse?) {
        if(response != null){
            AppLogger.log("Devlog-------responseCheck---user")
            AppSession.setProcessing(false)
            if(response.error.isNullOrEmpty()){
                openAuthScreen(response)
                finish()
            } else {
                if(response.error == "limit_send_otp_request_time"){
                    openAuthScreen(response)
                    finish()
                }else{
                    if("account_locked_forever" == response.error?.lowercase(Locale.getDefault())){
                        logEvent("lock_account", "account_locked_forever")
                        showLockedAccount("account_locked_forever")
                    }else if("device_locked" == response.error?.lowercase(Locale.ROOT)){
                        logEvent("lock_account", "device_locked")
                        showLockedAccount("device_locked")
                    } else {
                        val callbackSDK = AppSession.getSdkCallback()
                        callbackSDK?.onResult(DataCyvomexSDK(errorCode = response.error, errorDescription = response.errorDescription))
                        showMessageAndFinish(response.errorDescription)
                    }
                }
            }
        }
    }

    /**
     * Errors always reach the link callback. Outside the check-link screen they also reach the SDK
     * callback, but the activity stays open. On success the returned token goes out as billingNote
     * and is saved, then the screen finishes or opens the main screen. Any non-null response
     * clears the link callback afterwards.
     */
    private fun handleLinkCheckResponse(response: BalanceResponse?) {
        if (response != null) {
            if (!response.errorCode.isNullOrEmpty()) {
                AppSession.getLinkCallback()?.onResult(DataCyvomexSDK(errorCode = response.errorCode, errorDescription = response.errorDescription))
                if("TYPE_SCREEN_CHECK_LINK" == screenType) showMessageAndFinish(response.errorDescription)
                else AppSession.getSdkCallback()?.onResult(DataCyvomexSDK(errorCode = response.errorCode, errorDescription = response.errorDescription))
            } else {
                AppSession.getLinkCallback()?.onResult(DataCyvomexSDK(billingNote = response.token))
                appPreferences.setToken(response.token)
                if("TYPE_SCREEN_CHECK_LINK" == screenType) finish()
                else goToMain(true)
            }
            AppSession.setLinkCallback(null)
        }
    }

    fun openAuthScreen(checkUsernameResponse: CheckUsernameResponse) {
        val intent = Intent(this, AuthActivity::class.java)
        val bundle = Bundle()
        // Changes the passed response before it is serialised, so action "otp" travels in the JSON
        // given to AuthActivity.
        if(checkUsernameResponse.error == "limit_send_otp_request_time") checkUsernameResponse.action = "otp"
        // The whole response goes as JSON under KEY_BUNDLE_DATA_SDK for the auth screen to read.
        bundle.putString("KEY_BUNDLE_DATA_SDK", Gson().toJson(checkUsernameResponse))
        bundle.putString("KEY_BUNDLE_PHONE", phone)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModels()
        showLoading()
        appPreferences.setDeviceId(AppUtils.getDeviceId(this))
        phone = intent.getStringExtra("KEY_BUNDLE_DATA")
        screenType = intent.getStringExtra("KEY_BUNDLE_SCREEN")
        // A missing or empty phone ends the flow with phone_number_null, and a missing merchant
        // config or sysToken ends it with merchant_config_null. The error goes to the link
        // callback on the check-link screen and to the SDK callback otherwise.
        if (!phone.isNullOrEmpty()) {
            if(AppSession.getMerchantConfig() == null || AppSession.getMerchantConfig()?.sysToken.isNullOrEmpty()){
                val data = DataCyvomexSDK(errorCode = "merchant_config_null", errorDescription = "merchant_config_null")
                if ("TYPE_SCREEN_CHECK_LINK" == screenType) {
                    AppSession.getLinkCallback()?.onResult(data)
                    AppSession.setLinkCallback(null)
                } else AppSession.getSdkCallback()?.onResult(data)
                showMessageAndFinish(data.errorDescription)
            } else {
                deCryptorData = KeyStoreManager()
                // Username saved by an earlier session. Comparing it with the incoming phone shows
                // whether the account has changed.
                val usernameString = deCryptorData.getDecryptedData(this, "KEY_USER_NAME")

                // A different phone turns off fingerprint login. When a saved username exists, the
                // user token is cleared as well.
                if (appPreferences.getBoolean("KEY_FINGER_PRINT") && phone != usernameString) appPreferences.putBoolean(
                    "KEY_FINGER_PRINT",
                    false
                )
                if(usernameString.isNotEmpty() && usernameString != phone){
                    appPreferences.setUserToken("")
                }
                // A stored link token takes priority. The merchant config's token is used only
                // when the stored one is null or empty.
                linkToken = appPreferences.getLinkToken() ?: ""
                if ( linkToken.isEmpty() && AppSession.getMerchantConfig()?.linkToken.isNullOrEmpty().not()) linkToken = AppSession.getMerchantConfig()?.linkToken ?: ""
                AppLogger.log("Devlog------mLinkToken: ${if (linkToken.isEmpty()) "empty" else "set"}")
                if(linkToken.isEmpty()) {
                    requestClientCredentials()
                }
                else requestLinkCheck()
            }
        } else {
            val data = DataCyvomexSDK(errorCode = "phone_number_null", errorDescription = getString(StringResIds.phone_number_null))
            if ("TYPE_SCREEN_CHECK_LINK" == screenType) {
                AppSession.getLinkCallback()?.onResult(data)
                AppSession.setLinkCallback(null)
            } else AppSession.getSdkCallback()?.onResult(data)
            showMessageAndFinish(data.errorDescription)
        }
        // Runs on every path, including those that have already called showMessageAndFinish.
        ViewUtils.startProgressAnimation(binding.progressBar)
        // Clears the launch request held in AppSession on every path.
        AppSession.setLaunchRequest(null)
    }
}
