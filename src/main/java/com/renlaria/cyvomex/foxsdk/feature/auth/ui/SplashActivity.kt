/*
 * Runs the launch screen: it gathers a phone number, push data and deep-link parameters into
 * AppSession and preferences, then decides which screen opens next. initData resets the previous
 * session before it parses the intent. onResume then starts the device check either at once, when
 * a phone is known, or after a 3.5 second delay. Once the device passes the root and emulator
 * checks, openDirectScreen attaches the RequestViewModel observers, and each later step runs from
 * their results: the app config drives the version and maintenance checks, the token response
 * drives a username check, and the username response builds the bundle handed to AuthActivity. The
 * isNavigating and directScreenOpened flags keep these steps from starting twice.
 */
package com.renlaria.cyvomex.foxsdk.feature.auth.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import app.base2.BaseActivity
import app.base2.MenuKeywords
import app.bill.MobipayRequest
import app.dialog.ActionDialog
import app.dialog.TitleActionDialog
import app.forgotpassword.HomeScreen
import app.keystore.KeyStoreEncryptor
import app.keystore.KeyStoreManager
import app.model.response.AppConfigResponse
import app.model.response.CheckUsernameResponse
import app.model.response.DataMobipayResponse
import app.model.response.RegisterResponse
import app.model.response.TokenResponse
import app.request.CheckUsernameRequest
import app.request.TokenRequest
import app.request2.RequestViewModel
import app.res.MiscResIds
import app.res.StringResIds
import app.ui.binding.LoadingBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.RootDetector
import app.util2.ThemeHelper
import app.statusbar.StatusBarHelper
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MQTTService
import com.google.gson.Gson
import logging.AppLogger
import callback.ActionCallback
import callback.DialogCallback
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URLDecoder

class SplashActivity : BaseActivity() {
    /**
     * Set in getContentView, which has to run before startSplashAnimation touches animationView.
     */
    private lateinit var binding: LoadingBinding
    /**
     * Null until openDirectScreen fetches it from Koin; later calls reuse that instance.
     */
    private var viewModel: RequestViewModel? = null
    /**
     * Initialized only when the intent brings no phone; because it is lateinit, reading it on the
     * other path would throw.
     */
    lateinit var deCryptorData: KeyStoreManager

    /**
     * The single retry dialog on screen. onErrorResult creates one only while this is null, and
     * RetryListener sets it back to null, so repeated ACTION_RETRY results do not stack dialogs.
     */
    private var dialog: ActionDialog? = null
    /**
     * Set by navigateNext so that the maintenance, token or sign-in step starts only once.
     * onConnectivityChanged clears it when the network drops, so a later result can navigate
     * again.
     */
    private var isNavigating = false

    /**
     * When true, regaining connectivity reruns openDirectScreen.
     */
    private var pendingDirectScreen = false
    /**
     * Set by openDirectScreen. scheduleNavigation and onSplashTimeout check it so that later
     * resumes and pending delayed callbacks do not attach the observers again.
     */
    private var directScreenOpened = false

    /**
     * Kept only when the deep link has no token_verify. Its data and token parameters are read
     * again in onErrorResult and onCheckUsernameResult.
     */
    private var schemeUri: Uri? = null
    /**
     * Taken from the intent or, failing that, from the key store. When set, onResume skips the 3.5
     * second wait, and navigateNext requests a token instead of opening AuthActivity straight
     * away.
     */
    private var phone: String? = null
    /**
     * Forwarded to AuthActivity. The value "KEY_SCREEN_CONFIRM_OTP" makes onCheckUsernameResult
     * pass the whole username response and the phone along.
     */
    private var typeAction: String = ""

    // Initialize the referrerClient
    private lateinit var referrerClient: InstallReferrerClient


    override fun getContentView(): View {
        binding = LoadingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Order matters here: clearSession runs before the notification and deep-link values are read,
     * because it nulls notificationData and mobipayRequest and blanks KEY_QR_CODE_FROM_WEB.
     * Parsing those first would have them wiped straight away.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setupScreen()

        val extraSdk = intent.getStringExtra("KEY_BUNDLE_DATA")
        phone = extraSdk

        // An absent or empty extra falls back to the number saved under KEY_USER_NAME.
        if (phone.isNullOrEmpty()) {
            deCryptorData = KeyStoreManager()
            phone = deCryptorData.decrypt(this, "KEY_USER_NAME")
        }
        // Whichever source supplied it, the number is written back under the same key, so a later
        // launch without the extra still finds it.
        phone?.let {
            val encryptorData = KeyStoreEncryptor()
            encryptorData.encrypt(this, "KEY_USER_NAME", it)
        }

        // Status-bar failures are swallowed so they cannot stop the launch.
        try {
            if (isCyvoMexApp()) {
                StatusBarHelper.applyStatusBar(this, true)
            }
        } catch (_: Exception) {

        }

        when {
            // With auto theme on, the stored theme follows the clock. At night a value of 1
            // becomes 0, and by day a value of 0 becomes 1. Each change sets KEY_IS_CHANGE_THEME
            // and restarts the activity; a value that already fits the time is left alone.
            appPreferences.getBoolean("KEY_AUTO_CHANGE_THEME") -> {
                val themeApp = appPreferences.themeApp
                val isNightTime = isNightTime(this)
                if (isNightTime && themeApp == 1) {
                    appPreferences.themeApp = 0
                    appPreferences.putBoolean("KEY_IS_CHANGE_THEME", true)
                    ThemeHelper.restartActivity(this)
                } else if (!isNightTime && themeApp == 0) {
                    appPreferences.themeApp = 1
                    appPreferences.putBoolean("KEY_IS_CHANGE_THEME", true)
                    ThemeHelper.restartActivity(this)
                }
            }
        }

        val typeScreen = intent?.getStringExtra("KEY_BUNDLE_SCREEN")

        clearSession()
        AppSession.sdkData = intent.getStringExtra("KEY_BUNDLE_DATA_SDK")
        val extraSdk2 = intent?.getStringExtra("KEY_BUNDLE_TYPE_ACTION")
        typeAction = extraSdk2 ?: ""

        // Refreshed on every launch from the hashed Android ID.
        appPreferences.deviceId = AppUtils.getHashedAndroidId(this)
        val data = intent?.getStringExtra("data")
        AppLogger.logger.log("Jdoe------Splash---typeScreen: $typeScreen ----data:$data")
        // A push payload in "data" takes precedence over the notification extra. When its router
        // contains the OTP keyword, typeAction is forced, which later routes the username result
        // to OTP confirmation.
        if (!data.isNullOrEmpty()) {
            AppSession.notificationData = data
            //parse message
            val pushMessage = AppUtils.parsePushMessage(data)
            if (pushMessage?.router?.contains(MenuKeywords.otpKeyword()) == true) {
                typeAction = "KEY_SCREEN_CONFIRM_OTP"
            }
        } else {
            // Without push data, notification data is kept only for the notification screen type;
            // otherwise it stays null.
            if (typeScreen == "TYPE_SCREEN_FROM_NOTIFY") {
                AppSession.notificationData =
                    intent?.getStringExtra("KEY_BUNDLE_NOTIFICATION")
            } else {
                AppSession.notificationData = null
            }
        }

        // valueCyvomex holds JSON for a MobipayRequest. Malformed JSON is ignored, leaving
        // mobipayRequest null as clearSession set it.
        val queryParameter = intent?.data?.getQueryParameter("valueCyvomex")
        if (queryParameter.isNullOrEmpty().not()) {
            AppLogger.logger.log("Jdoe----mobipayData: $queryParameter")
            try {
                AppSession.mobipayRequest =
                    Gson().fromJson(queryParameter, MobipayRequest::class.java)
            } catch (_: Exception) {
            }
        }
        val valuePartner = intent?.data?.getQueryParameter("valuePartner")
        // Stored as given, without parsing.
        if (valuePartner.isNullOrEmpty().not()) {
            AppLogger.logger.log("----valuePartner: $valuePartner")
            AppSession.partnerData = valuePartner
        }

        // A token_verify parameter replaces any mobipayRequest parsed from valueCyvomex above,
        // since it is assigned later. A cyvomex_type that is not an integer becomes null.
        val token = intent?.data?.getQueryParameter("token_verify")
        if (token.isNullOrEmpty().not()) {
            //get cyvomexType
            val cyvomexType =
                intent?.data?.getQueryParameter("cyvomex_type")?.toIntOrNull()
            //get customer
            val customer = intent?.data?.getQueryParameter("customer")

            AppLogger.logger.log("----verifyToken: *** ---cyvomexType: $cyvomexType ---customer: $customer")

            val mobipayRequest = MobipayRequest(
                cyvomexType = cyvomexType,
                tokenVerify = token,
                customer = customer
            )
            AppSession.mobipayRequest = mobipayRequest
        } else {
            // Reached only without token_verify. If intent.data is null, nothing below runs.
            schemeUri = intent?.data
            AppLogger.logger.log("Scheme-----uriWeb---: $schemeUri ")

            schemeUri?.let { uri ->
                val uriString = uri.toString()
                when {
                    // Links whose text contains the partner host carry Base64-encoded JSON in
                    // "data". A missing or undecodable value ends in the catch and leaves
                    // mobipayData as it was, while the token is stored either way.
                    uriString.contains("wallet.partner.example") -> {
                        val data = uri.getQueryParameter("data")
                        val token = uri.getQueryParameter("token")
                        AppLogger.logger.log("Scheme-----data---: $data -----token: *** ")
                        try {
                            val byteArray = Base64.decode(data, Base64.DEFAULT)
                            val strData2 = String(byteArray)
                            AppLogger.logger.log("Scheme-----strData2---: $strData2")
                            AppSession.mobipayData =
                                Gson().fromJson(strData2, DataMobipayResponse::class.java)
                        } catch (_: Exception) {
                        }
                        AppSession.mobipayToken = token
                    }

                    else -> {
                        // Any other link with a query is treated as a QR link. replace removes
                        // every "qr=" in the text, so "qr=ABC" stores "ABC" under
                        // KEY_QR_CODE_FROM_WEB.
                        val query = uri.query
                        if (query != null) {
                            // uri.query is decoded already; a "%" left in it (a malformed escape) keeps it as it is
                            val decodedString = try { URLDecoder.decode(query, "UTF-8") } catch (_: IllegalArgumentException) { query }
                            val value = decodedString.replace("qr=", "")
                            AppLogger.logger.log("Scheme-----Value---: $value ")
                            appPreferences.putString(
                                "KEY_QR_CODE_FROM_WEB",
                                value
                            )
                        }
                    }
                }


            }
        }

        // Initialize InstallReferrerClient
        initReferrerClient()

        startSplashAnimation()
    }

    override fun initView() {

    }

    /**
     * onSignup opens AuthActivity with the bundle that onCheckUsernameResult prepared. onNextStep
     * shows HomeScreen in this activity and clears mobipayData instead.
     */
    fun showSignupDialog(phone: String, intentData: Bundle?) {
        val dialog = TitleActionDialog(
            context = this,
            phoneNumber = phone,
            listener = object : ActionCallback {
                override fun onSignup(dialog: Dialog?) {
                    logEvent("signup")
                    navigateToActivity(AuthActivity::class.java, intentData, true)
                }

                override fun onNextStep(dialog: Dialog?) {
                    replaceFragment(HomeScreen(), null)
                    AppSession.mobipayData = null
                }
            }
        )
        dialog.show()
    }

    /**
     * Hien thi Exit Dialog
     *
     * @param msgContent
     */
    fun showExitDialog(msgContent: String, isCancelAble: Boolean) {
        val dialog =
            ActionDialog(
                this,
                msgContent,
                getString(StringResIds.closeButton),
                object : DialogCallback {
                    // Confirming sends the user to the launcher home screen and finishes this
                    // activity, so the maintenance and unsafe-device dialogs leave the app.
                    override fun onConfirm(dialog: Dialog?) {
                        val startMain = Intent(Intent.ACTION_MAIN)
                        startMain.addCategory(Intent.CATEGORY_HOME)
                        startActivity(startMain)
                        finish()
                        dialog?.dismiss()
                    }
                }, isCancelAble
            )
        // Skipped once the activity is finishing, so no dialog opens on a closing screen.
        if (isFinishing.not()) {
            dialog.show()
        }
    }

    /**
     * Hien thi Update Dialog
     *
     * @param isCancelAble
     */
    private fun showUpdateDialog(isCancelAble: Boolean, viewModel: RequestViewModel) {
        val dialog =
            ActionDialog(
                this,
                getString(StringResIds.updateTitle),
                getString(StringResIds.updateButton),
                object : DialogCallback {
                    override fun onConfirm(dialog: Dialog?) {
                        // This only opens the store and dismisses; Dialog.dismiss does not fire
                        // the cancel listener below, so the flow does not continue from here.
                        AppUtils.openAppStore(this@SplashActivity)
                        dialog?.dismiss()

                    }
                }, isCancelAble
            ).apply {
                // Cancelling the optional update continues the normal flow, using the maintenance
                // flag from the config that onTokenResult stored.
                setOnCancelListener {
                    navigateNext(viewModel, AppSession.appConfig?.maintenance == true)
                }
            }

        if (isFinishing.not()) {
            dialog.show()
        }
    }

    private fun startDirectScreen() {
        openDirectScreen()
    }

    // Method to navigate to the desired activity with a data object if available.
    private fun navigateNext(viewModel: RequestViewModel, isMaintenance: Boolean) {
        // The first call proceeds; later calls return until onConnectivityChanged resets the flag
        // after a network loss.
        if (isNavigating) return
        isNavigating = true

        if (isMaintenance) {
            // Show maintenance dialog and leave the app.
            showExitDialog(getString(StringResIds.maintenanceMessage), false)
        } else if (AppSession.mobipayData == null) {
            // Without partner data, a known phone first gets a token; with no phone there is
            // nothing to check, so AuthActivity opens directly. With partner data the token is
            // always fetched, because the phone then comes from mobipayData.
            if (phone.isNullOrEmpty().not()) {
                fetchAccessToken(viewModel)
            } else {
                navigateToActivity(AuthActivity::class.java, null, true)
            }
        } else {
            fetchAccessToken(viewModel)
        }

    }

    /**
     * Goi tokenRequest
     *
     */
    private fun fetchAccessToken(viewModel: RequestViewModel) {
        // isLoading is set here and cleared in onErrorResult when a token response arrives.
        AppSession.isLoading = true
        val tokenRequest =
            TokenRequest(grantType = "client_credentials")
        viewModel.fetchList(this, tokenRequest)
    }

    /**
     * Resets the preferences and AppSession fields a previous session may have left, and stops
     * MQTTService if it is running.
     */
    private fun clearSession() {
        AppSession.loggedIn = false
        appPreferences.accessToken = ""
        appPreferences.contentMenu = null
        appPreferences.bankLinked = null
        appPreferences.putString("KEY_RECENT_SEARCH", "")
        appPreferences.balance = 0
        appPreferences.transactionInfo = null
        appPreferences.vnpayResponse = null
        appPreferences.putInt("KEY_STATUS_KYC", -1)
        appPreferences.putString("KEY_IDENTITY_CODE", "")
        appPreferences.putString("KEY_QR_CODE_FROM_WEB", "")
        AppSession.notificationData = null
        appPreferences.transferInfo = null
        appPreferences.bannerHome = null
        appPreferences.friendList = null
        appPreferences.friendListFilter = null
        AppSession.pendingPayment = null
        AppSession.mobipayRequest = null
        AppSession.isLoading = false

        if (MQTTService.isRunning()) {
            stopService(Intent(this, MQTTService::class.java))
        }
    }

    /**
     * Null or empty text gives 0.
     */
    private fun parseVersion(strData: String?): Int {
        return if (strData.isNullOrEmpty()) {
            0
        } else {
            // Each part counts on its own (1.10.0 is above 1.9.10): major, minor and patch get
            // three digits each.
            try {
                // Example: "1.2" is padded to [1, 2, 0] and folds to 1002000, and "1.3.1" gives
                // 1003001. "1.2-beta" fails toInt and gives 0. Parts after the third are dropped.
                strData.split(".").take(3).map { it.trim().toInt() }
                    .let { it + List(3 - it.size) { 0 } }
                    .fold(0) { acc, part -> acc * 1000 + part }
            } catch (ex: Exception) {
                0
            }
        }
    }

    /**
     * Each observer follows this activity's lifecycle. loadingState delivers the app config,
     * createResult the username check and initialLoad the token response.
     */
    private fun observeViewModel(viewModel: RequestViewModel) {
        viewModel.loadingState.observe(this) { result ->
            onTokenResult(viewModel, result)
        }
        viewModel.createResult.observe(this) { result ->
            onCheckUsernameResult(result)
        }
        viewModel.initialLoad.observe(this) { result ->
            onErrorResult(viewModel, result)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the guards in scheduleNavigation and onSplashTimeout decide
        // whether anything starts.
        scheduleNavigation()
    }

    private fun startSplashAnimation() {
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.setAnimation(MiscResIds.splashAnimation)
        binding.animationView.playAnimation()
    }


    // Initialize InstallReferrerClient
    private fun initReferrerClient() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()

        // The result is handled in the listener. Response code 0 (OK) closes the connection again
        // at once, and the unsupported and unavailable codes are only logged.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {

                when (responseCode) {
                    0 -> {
                        // OK: close the connection
                        try {
                            referrerClient.endConnection()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // FEATURE_NOT_SUPPORTED: log only
                        AppLogger.logger.log("Jdoe---InstallReferrerResponse---FEATURE_NOT_SUPPORTED")
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // SERVICE_UNAVAILABLE: log only
                        AppLogger.logger.log("Jdoe--InstallReferrerResponse----SERVICE_UNAVAILABLE")
                    }

                    else -> {

                    }
                }

            }

            // Only logged; no reconnection is attempted.
            override fun onInstallReferrerServiceDisconnected() {
                AppLogger.logger.log("Jdoe--InstallReferrerResponse----onInstallReferrerServiceDisconnected")
            }
        })
    }


    /**
     * Runs cat on /proc/cpuinfo and joins its lines in lower case. Any failure yields an empty
     * string and so false. The test is a plain substring match over the whole text.
     */
    private fun isIntelOrAmdCpu(): Boolean {
        val cpuInfo = try {
            val process = ProcessBuilder("/system/bin/cat", "/proc/cpuinfo").start()
            val output = StringBuffer()
            val reader = BufferedReader(InputStreamReader(process.inputStream, "utf-8"))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                output.append(line)
            }
            reader.close()
            output.toString().lowercase()
        } catch (e: Exception) {
            ""
        }
        return cpuInfo.contains("intel") || cpuInfo.contains("amd")
    }

    /**
     * True when any single Build field matches one of the listed patterns. The matches are
     * case-sensitive, and a product name containing "sdk" anywhere already counts.
     */
    private fun isEmulator(): Boolean {
        // Check brand and device
        return (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                // Check for device fingerprint (Common for emulators)
                Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||

                // Check for hardware (Common for emulators)
                Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu") ||

                // Check for model (Common for emulators)
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||

                // Check for manufacturer (Common for emulators)
                Build.MANUFACTURER.contains("Genymotion") ||

                // Check for product (Common for emulators)
                Build.PRODUCT.contains("sdk_google") ||
                Build.PRODUCT.contains("google_sdk") ||
                Build.PRODUCT.contains("sdk") ||
                Build.PRODUCT.contains("sdk_x86") ||
                Build.PRODUCT.contains("vbox86p") ||
                Build.PRODUCT.contains("emulator") ||
                Build.PRODUCT.contains("simulator")
    }

    /**
     * One positive check is enough to show the non-cancelable exit dialog and return false, which
     * stops proceedIfSafe before any view model is attached.
     */
    private fun checkDeviceSafe(): Boolean {
        if (RootDetector.isRooted() || isEmulator() || isIntelOrAmdCpu()) {
            showExitDialog(getString(StringResIds.rootDeviceMessage), false)
            return false
        }

        return true
    }

    /**
     * Handles the config from loadingState and ignores null. An error message skips the version
     * check and continues with maintenance off; the config is stored in AppSession only when there
     * is no error.
     */
    private fun onTokenResult(viewModel: RequestViewModel, config: AppConfigResponse?) {
        if (config == null) return

        if (config.errorMessage.isNullOrEmpty().not()) {
            navigateNext(viewModel, false)
            return
        }
        AppSession.appConfig = config

        val versionName = AppUtils.getAppVersionName(this)
        // An unreadable app version also skips the check.
        if (versionName.isEmpty()) {
            navigateNext(viewModel, false)
        } else {
            // Missing version fields parse to 0, so any current version passes them.
            val versionRequired = parseVersion(config.androidConfig?.versionRequired)
            val versionRecommended = parseVersion(config.androidConfig?.versionRecommended)
            val versionCurrent = parseVersion(versionName)

            when {
                // Example: required "1.2" (1002000), recommended "1.5" (1005000) and current
                // "1.3.1" (1003001). The current version is below recommended but at least
                // required, so the cancelable update dialog shows. A current "1.1" would get the
                // non-cancelable one.
                versionCurrent >= versionRecommended -> {
                    val isMaintenance = config.maintenance
                    navigateNext(viewModel, isMaintenance)
                    return
                }
                versionCurrent >= versionRequired -> {
                    showUpdateDialog(true, viewModel)
                }
                else -> {
                    showUpdateDialog(false, viewModel)
                }
            }
        }
    }

    /**
     * Handles the username check from createResult. An error opens AuthActivity with no extras.
     * Otherwise any returned access token replaces the stored one, and the bundle is built from
     * the action.
     */
    private fun onCheckUsernameResult(response: CheckUsernameResponse?) {
        if (response == null) return
        if (response.errorMessage.isNullOrEmpty().not()) {
            navigateToActivity(AuthActivity::class.java, null, true)
        } else {
            val intentData = Bundle()
            if (response.accessToken != null) {
                appPreferences.accessToken = response.accessToken?.accessToken ?: ""
            }
            intentData.apply {
                putString("KEY_BUNDLE_ACTION", response.action)
                putString("KEY_BUNDLE_TYPE_ACTION", typeAction)
            }
            // An OTP route taken from the push message takes precedence over the server's action.
            if (typeAction == "KEY_SCREEN_CONFIRM_OTP") {
                intentData.apply {
                    putParcelable("KEY_BUNDLE_CHECK_USERNAME", response)
                    putString("KEY_BUNDLE_PHONE", phone)
                }
            } else {
                // For create_password, the deep link's data and token are added. If the partner
                // data has a phone, the signup dialog takes over and AuthActivity opens only from
                // its button; without a phone, the code falls through to the plain navigation at
                // the end.
                if (response.action == "create_password") {
                    schemeUri?.let { uri ->
                        val data = uri.getQueryParameter("data")
                        val token = uri.getQueryParameter("token")
                        intentData.apply {
                            putString("KEY_BUNDLE_DATA_ID_MOBIPAY", data)
                            putString("KEY_BUNDLE_TOKEN_ID_MOBIPAY", token)
                            putString(
                                "KEY_BUNDLE_ACTION",
                                "create_password"
                            )
                        }
                    }
                    AppSession.mobipayData?.phone?.let {
                        showSignupDialog(it, intentData)
                        return
                    }
                } else if (response.action == "otp") {
                    // With partner data, the otp action adds the deep-link values and the
                    // response, then returns after handing the bundle to the signup dialog when a
                    // phone exists.
                    if (AppSession.mobipayData != null) {
                        schemeUri?.let { uri ->
                            val data = uri.getQueryParameter("data")
                            val token = uri.getQueryParameter("token")
                            intentData.apply {
                                putString("KEY_BUNDLE_DATA_ID_MOBIPAY", data)
                                putString("KEY_BUNDLE_TOKEN_ID_MOBIPAY", token)
                                putString(
                                    "KEY_BUNDLE_ACTION",
                                    "otp"
                                )
                                putString("KEY_BUNDLE_TYPE_ACTION", "KEY_SCREEN_CONFIRM_OTP")
                                putParcelable("KEY_BUNDLE_CHECK_USERNAME", response)
                            }
                        }
                        AppSession.mobipayData?.phone?.let {
                            showSignupDialog(it, intentData)
                        }
                        return
                    } else {

                        // Without partner data, OTP confirmation is requested only when a tokenKey
                        // came back; otherwise AuthActivity gets just the action and typeAction.
                        if (response.tokenKey.isNullOrEmpty().not()) {
                            intentData.apply {
                                putString("KEY_BUNDLE_TYPE_ACTION", "KEY_SCREEN_CONFIRM_OTP")
                                putParcelable("KEY_BUNDLE_CHECK_USERNAME", response)
                                putString("KEY_BUNDLE_PHONE", phone)
                            }

                        }
                    }


                } else if (response.action == "create_fullname") {
                    // Wraps the check result and this screen's phone into a RegisterResponse for
                    // AuthActivity.
                    intentData.apply {
                        putParcelable(
                            "KEY_BUNDLE_DATA",
                            RegisterResponse(
                                userId = response.userId,
                                tokenKey = response.tokenKey,
                                action = response.action,
                                remain = response.remain,
                                phoneNumber = phone
                            )
                        )
                    }
                }
            }

            navigateToActivity(AuthActivity::class.java, intentData, true)
        }
    }

    /**
     * Handles the token response from initialLoad and ignores null; any non-null value ends the
     * loading flag. An error opens AuthActivity, ACTION_RETRY shows one retry dialog, and any
     * other response carrying a token moves on to the username check.
     */
    private fun onErrorResult(viewModel: RequestViewModel, response: TokenResponse?) {
        if (response == null) return
        AppSession.isLoading = false

        if (response.errorMessage.isNullOrEmpty().not()) {
            navigateToActivity(AuthActivity::class.java, null, true)
        } else {
            when (response.action) {
                "ACTION_RETRY" -> {
                    if (dialog == null) {
                        dialog = ActionDialog(
                            this,
                            getString(StringResIds.retryTitle),
                            getString(StringResIds.retryMessage),
                            getString(StringResIds.retryButton),
                            null, 1, true,
                            RetryListener(this, viewModel)
                        )
                        dialog?.show()
                    }

                }

                else -> {
                    val accessToken = response.accessToken
                    if (accessToken != null) {
                        appPreferences.accessToken = accessToken
                        // With partner data, the check uses the partner phone plus the deep link's
                        // token and data, and it is sent only if schemeUri was kept. Otherwise it
                        // checks this screen's phone.
                        if (AppSession.mobipayData != null) {
                            schemeUri?.let { uri ->
                                val data = uri.getQueryParameter("data")
                                val token = uri.getQueryParameter("token")

                                val checkUsernameRequest =
                                    CheckUsernameRequest(
                                        AppSession.mobipayData?.phone,
                                        appPreferences.appCode, 0, token, data
                                    )
                                viewModel.addRecord(checkUsernameRequest)
                            }

                        } else {
                            val checkUsernameRequest =
                                CheckUsernameRequest(
                                    phone,
                                    appPreferences.appCode, 0
                                )
                            viewModel.addRecord(checkUsernameRequest)
                        }

                    }
                }
            }
        }
    }

    /**
     * A known phone starts the device check at once; otherwise each resume posts a 3500 ms
     * callback. Several resumes can post several callbacks, but once openDirectScreen has run, the
     * later ones do nothing.
     */
    private fun scheduleNavigation() {
        if (phone.isNullOrEmpty().not()) {
            if (!directScreenOpened) {
                proceedIfSafe()
            }

            return
        }

        Handler(Looper.getMainLooper()).postDelayed({
            onSplashTimeout()
        }, 3500)
    }

    // ================== Security flow ==================

    private fun onSplashTimeout() {
        if (!directScreenOpened) {
            proceedIfSafe()
        }
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        if (!isConnected) {
            // Lets navigateNext run again after a later result.
            isNavigating = false
        } else {
            if (pendingDirectScreen) {
                openDirectScreen()
            }
        }
    }


    private fun openDirectScreen() {
        AppLogger.logger.log("-----onDirectScreen-----")
        // The Koin view model is fetched on first use and then kept in the field.
        if (viewModel == null) {
            AppLogger.logger.log(
                "-----onDirectScreen-----viewModel--- null: "
            )
            viewModel = getViewModel<RequestViewModel>()
        }

        if (viewModel != null) {
            // The observers are attached before clearLoading is called on the view model.
            observeViewModel(viewModel!!)
            viewModel!!.clearLoading()
        }
        directScreenOpened = true
    }

    private fun proceedIfSafe() {
        // A failed check leaves directScreenOpened false, so the next resume or timeout checks
        // again.
        if (!checkDeviceSafe()) return

        startDirectScreen()
    }

    /**
     * Listener of the retry dialog: requests the access token again.
     *
     * @property activity
     */
    internal class RetryListener(
        private val activity: SplashActivity,
        private val viewModel: RequestViewModel
    ) :
        DialogCallback {
        /**
         * Requests a new token and clears the activity's dialog field, so a later ACTION_RETRY can
         * show a new dialog.
         */
        override fun onConfirm(dialog: Dialog?) {
            activity.fetchAccessToken(viewModel)
            activity.dialog = null
            dialog?.dismiss()
        }
    }

}
