/*
 * AuthActivity drives sign-in and registration, choosing a fragment from the intent extras and
 * from results published by RequestViewModel. initData resets the session flag, stops any running
 * MQTTService and requests a client-credentials token if none is stored. It then routes in one of
 * two modes: app mode goes through routeFromAction, while SDK mode decodes a CheckUsernameResponse
 * and dispatches on its action. initView connects the three view-model streams to the handlers:
 * the token result stores the access token, the list result wipes stored credentials, and the user
 * result opens OTP or reports an error to AppSession.callback. pendingPhone carries the phone
 * number from initData into those later handlers.
 */
package com.renlaria.cyvomex.foxsdk.feature.auth.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MQTTService
import com.google.gson.Gson
import app.ui.binding.LoadingBinding2
import app.model.response.CheckUsernameResponse
import app.model.response.DataCyvomexSDK
import app.model.response.RegisterResponse
import app.model.response.TokenResponse
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.request.TokenRequest
import app.request.UserRequest
import app.res.ResourceIds
import app.models.ActionResult
import app.forgotpassword.ChangePasswordFragment
import app.forgotpassword.RegisterPasswordFragment
import app.forgotpassword.HomeScreen
import app.forgotpassword.LoginFragment
import app.forgotpassword.NameInputFragment
import app.forgotpassword.OtpFragment
import app.keystore.KeyStoreEncryptor
import app.util2.AppSession
import app.util2.BackPressHandler
import app.request2.RequestViewModel

class AuthActivity : BaseActivity() {
    val viewModel by viewModel<RequestViewModel>()

    override fun getContentView(): View = LoadingBinding2.inflate(layoutInflater).getRoot()

    /** Stores phone number during OTP → createFullname/home flow */
    var pendingPhone: String? = null

    /** Register request with phone number + OTP request */
    fun requestRegisterOtp(phoneNumber: String?) {
        // handleOtpResult, which observes userResult, forwards pendingPhone rather than this
        // argument, so the two should hold the same number.
        viewModel.fetchStatus(
            UserRequest(
                phoneNumber
            )
        )
    }

    /** Client credentials login when no access token is stored yet */
    fun loginWithClientCredentials() {
        // The flag is set before the request and is cleared only in handleLoginResult, once a
        // non-null TokenResponse arrives on initialLoad.
        AppSession.setRequestingToken(true)
        viewModel.fetchList(this, TokenRequest("client_credentials"))
    }

    /**
     * Route based on the action passed in the intent extras.
     */
    fun routeFromAction() {
        // A missing extra or any action other than the four below falls through to HomeScreen,
        // placed in an explicit container id.
        val actionParam = intent?.extras?.getString("KEY_BUNDLE_ACTION")
        when (actionParam) {
            "create_fullname" -> {
                val input = NameInputFragment()
                replaceFragment(input, intent?.extras)
                return
            }

            "otp" -> {
                // Only the confirm-OTP type opens OtpFragment; any other value, null included,
                // goes to HomeScreen.
                val nextScreen = intent?.extras?.getString("KEY_BUNDLE_TYPE_ACTION")
                if (nextScreen == "KEY_SCREEN_CONFIRM_OTP") {
                    // The typed getParcelable exists only from API 33; older versions use the
                    // untyped call with a safe cast, so a wrong type becomes null.
                    val checkUsername =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent?.extras?.getParcelable(
                                "KEY_BUNDLE_CHECK_USERNAME",
                                CheckUsernameResponse::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            intent?.extras?.getParcelable(
                                "KEY_BUNDLE_CHECK_USERNAME"
                            ) as? CheckUsernameResponse
                        }

                    // If the parcel is absent, all three fields stay null and OtpFragment still
                    // opens with them.
                    val data = RegisterResponse().apply {
                        tokenKey = checkUsername?.tokenKey
                        otpInfo = checkUsername?.otpInfo
                        otpRemain = checkUsername?.otpRemain
                    }

                    val bundle = Bundle().apply {
                        putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_CONFIRM_OTP")
                        putParcelable("KEY_BUNDLE_DATA", data)
                        putString(
                            "KEY_BUNDLE_PHONE",
                            intent?.extras?.getString("KEY_BUNDLE_PHONE")
                        )
                    }

                    replaceFragment(OtpFragment(), bundle)
                    return
                } else {
                    // Otherwise go to the home screen
                    replaceFragment(HomeScreen(), null)
                    return
                }
            }

            "password" -> {
                // This branch adds LoginFragment under the tag LOGIN instead of replacing, and
                // passes no phone number.
                val bundle = Bundle().apply { putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_FROM_LOGIN") }
                addFragmentWithTag(LoginFragment(), bundle, "LOGIN")
                return
            }

            "create_password" -> {
                // The keys are renamed: the MOBIPAY data id travels as KEY_BUNDLE_STATUS and the
                // token id as KEY_BUNDLE_UPDATE.
                val bundle = Bundle().apply {
                    putString(
                        "KEY_BUNDLE_STATUS",
                        intent?.extras?.getString("KEY_BUNDLE_DATA_ID_MOBIPAY")
                    )
                    putString(
                        "KEY_BUNDLE_UPDATE",
                        intent?.extras?.getString("KEY_BUNDLE_TOKEN_ID_MOBIPAY")
                    )

                }
                replaceFragment(RegisterPasswordFragment(), bundle)
                return
            }
        }

        // Default fallback: Home screen
        replaceFragmentWithId(HomeScreen(), null, ResourceIds.fragmentContainer)
    }

    override fun onBackPressed() {
        // Back goes to the fragment in the container when it implements BackPressHandler; a false
        // return means it did not consume the press, so default handling runs.
        val topFragment = supportFragmentManager.findFragmentById(ResourceIds.fragmentContainer)
        if (topFragment != null && topFragment is BackPressHandler) {
            if (!topFragment.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    @Suppress("DEPRECATION")
    override fun initData(savedInstanceState: Bundle?) {

        AppSession.setSessionActive(false)
        applyStatusBarColor()


        // Every run of initData stops a running MQTTService.
        if (MQTTService.isRunning()) {
            // Stop the service
            val intent = Intent(this, MQTTService::class.java)
            stopService(intent)
        }

        // PHẦN KẾT NỐI FOX RESPOSE
        if (appPreferences.getAccessToken().length == 0) {
            loginWithClientCredentials()
        }
        val typeScreen = intent?.getStringExtra("KEY_BUNDLE_SCREEN")
        // The CyvoMex app path always returns here. Everything below runs only in SDK mode.
        if (isCyvoMexApp()) {
            if (typeScreen == "TYPE_SCREEN_CHANGE_PASS") {
                val bundle = Bundle().apply {
                    putString(
                        "KEY_BUNDLE_DATA",
                        intent?.getStringExtra("KEY_BUNDLE_DATA")
                    )
                }
                replaceFragment(ChangePasswordFragment(), bundle)
            } else if (typeScreen == "TYPE_SCREEN_LOGOUT") {
                // handleLogoutResult observes listResult; it wipes the stored credentials and
                // shows HomeScreen.
                viewModel.clearList()
            } else {
                routeFromAction()
            }
            return
        }
        // SDK mode repeats the change-password branch because the app-mode block has already
        // returned.
        if (typeScreen == "TYPE_SCREEN_CHANGE_PASS") {
            val bundle = Bundle().apply {
                putString(
                    "KEY_BUNDLE_DATA",
                    intent?.getStringExtra("KEY_BUNDLE_DATA")
                )
            }
            replaceFragment(ChangePasswordFragment(), bundle)
            return
        }

        // In SDK mode, logout reports an empty DataCyvomexSDK to the caller and closes this screen
        // without going through viewModel.clearList().
        if (typeScreen == "TYPE_SCREEN_LOGOUT") {

            // The empty DataCyvomexSDK tells the caller that logout happened.
            val response = DataCyvomexSDK("")
            AppSession.callback?.onResult(response)
            finish()
            return
        }

        // Gson returns null for a null string, so a missing KEY_BUNDLE_DATA_SDK skips the dispatch
        // below and no fragment is added here.
        val checkUsernameResponse = Gson().fromJson(
            intent.getStringExtra("KEY_BUNDLE_DATA_SDK"),
            CheckUsernameResponse::class.java
        )
        // This is set before the dispatch because openCreateFullname and handleOtpResult read
        // pendingPhone directly.
        pendingPhone = intent.getStringExtra("KEY_BUNDLE_PHONE")

        checkUsernameResponse?.action?.let { action ->
            when (action) {
                "register" -> {
                    // register, create_fullname and create_password each go straight to
                    // RegisterPasswordFragment when a registrationSession exists. An unknown
                    // action adds nothing.
                    if (AppSession.registrationSession != null) {
                        addFragment(RegisterPasswordFragment(), null)
                    } else {
                        requestRegisterOtp(pendingPhone)
                    }
                }

                "create_fullname" -> {
                    if (AppSession.registrationSession != null) {
                        addFragment(RegisterPasswordFragment(), null)
                    } else {
                        openCreateFullname(checkUsernameResponse)
                    }
                }
                "create_password" -> {
                    if (AppSession.registrationSession != null) {
                        addFragment(RegisterPasswordFragment(), null)
                    } else {
                        requestRegisterOtp(pendingPhone)
                    }
                }
                "otp" -> openConfirmOtp(pendingPhone, checkUsernameResponse)
                "password" -> openPasswordLogin(pendingPhone)
            }
        }
    }

    override fun initView() {

        // Each stream maps to one handler, and the order of these observe calls does not matter.
        viewModel.initialLoad.observe(this) { r -> handleLoginResult(r) }
        viewModel.listResult.observe(this) { r -> handleLogoutResult(r) }
        viewModel.userResult.observe(this) { r -> handleOtpResult(r) }
    }

    /**
     * Open the OTP screen for registration.
     */
    fun openRegister(
        phoneNumber: String?,
        response: RegisterResponse
    ) {
        // logEvent records this step under the name signup_authenticate.
        logEvent("signup_authenticate")

        val bundle = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_REGISTER")
            putParcelable("KEY_BUNDLE_DATA", response)
            putString("KEY_BUNDLE_PHONE", phoneNumber)
        }
        // The OTP screen is added on top of the current one, with KEY_SCREEN_REGISTER telling it
        // which flow started it.
        addFragment(OtpFragment(), bundle)
    }

    private fun handleLoginResult(response: TokenResponse?) {
        response?.let {
            // A null response is skipped completely, so the requesting flag stays true.
            AppSession.setRequestingToken(false)
            val code = it.error
            // A non-empty error marks failure. The token is stored only on success and only
            // when it is non-null.
            if (!code.isNullOrEmpty()) {
                // On an error the stored token is left unchanged.
                showFailedMessage(it.errorDescription)
            } else {
                it.accessToken?.let { token -> appPreferences.setAccessToken(token) }
            }
        }
    }

    private fun handleLogoutResult(result: ActionResult?) {
        // The result is not inspected, so every emission on listResult, null included, clears the
        // session, turns off the fingerprint flag and blanks both encrypted entries.
        appPreferences.clearSession()
        val encryptDecrypt = KeyStoreEncryptor()
        appPreferences.putBoolean("KEY_FINGER_PRINT", false)
        encryptDecrypt.encrypt(this, "KEY_USER_NAME", "")
        encryptDecrypt.encrypt(this, "KEY_BIO_AUTHEN", "")


        replaceFragment(HomeScreen(), null)
    }

    private fun handleOtpResult(result: RegisterResponse?) {
        // A null result is ignored. The limit_send_otp_request_time error still opens the OTP
        // screen without saving the response. Any other error is sent to the SDK caller and closes
        // the activity. Only on success is the response stored in AppSession.
        if (result != null) {
            if (!result.error.isNullOrEmpty()) {
                val code = result.error
                if (code == "limit_send_otp_request_time") {
                    openRegister(pendingPhone, result)
                } else {
                    val response =
                        DataCyvomexSDK(errorDescription = result.errorDescription, errorCode = result.error)
                    AppSession.callback?.onResult(response)
                    finish()
                }
            } else {
                AppSession.saveRegisterResponse(result)
                openRegister(pendingPhone, result)
            }
        }
    }

    /**
     * Open password login screen.
     */
    fun openPasswordLogin(
        phoneNumber: String?
    ) {
        // The recharge keys are cleared before every password login started here.
        appPreferences.clearRechargeKeys()
        val mBundle = Bundle().apply {
            putString("KEY_BUNDLE_PHONE", phoneNumber)
        }
        addFragmentWithTag(LoginFragment(), mBundle, "LOGIN")
    }

    /**
     * Open the fullname screen.
     */
    fun openCreateFullname(
        data: CheckUsernameResponse
    ) {
        val bundle = Bundle().apply {
            // The phone number reaches NameInputFragment inside this parcel, taken from
            // pendingPhone, and not as a separate KEY_BUNDLE_PHONE extra.
            putParcelable(
                "KEY_BUNDLE_DATA",
                RegisterResponse(
                    userId = data.userId,
                    action = data.action,
                    remain = data.remain,
                    tokenKey = data.tokenKey,
                    phoneNumber = pendingPhone,
                )
            )

        }
        replaceFragment(NameInputFragment(), bundle)
    }

    /**
     * Open the confirm OTP screen.
     */
    fun openConfirmOtp(
        phoneNumber: String?,
        data: CheckUsernameResponse
    ) {
        val dataRegister = RegisterResponse()
        dataRegister.userId = data.userId
        dataRegister.tokenKey = data.tokenKey
        dataRegister.otpInfo = data.otpInfo
        // When the server omitted otpRemain, remain is used instead; for example, an otpRemain of
        // null with a remain of 3 gives 3.
        dataRegister.otpRemain = data.otpRemain ?: data.remain

        val bundle = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_CONFIRM_OTP")
            putParcelable("KEY_BUNDLE_DATA", dataRegister)
            putString("KEY_BUNDLE_PHONE", phoneNumber)
        }

        // This adds rather than replaces, unlike the OTP branch in routeFromAction, which
        // replaces.
        addFragment(OtpFragment(), bundle)
    }

}
