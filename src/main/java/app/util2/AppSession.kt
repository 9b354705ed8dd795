package app.util2

import app.base2.EnvironmentConfig
import app.bill.CardSource
import app.bill.ElectricCentralData
import app.bill.MobipayRequest
import app.bill.PaymentRequest
import app.billing.BankInfo
import app.model.response.AppConfigResponse
import app.model.response.DataCyvomexSDK
import app.model.response.DataMobipayResponse
import app.model.response.RegisterResponse
import app.model3.UserInfo
import app.order.model.OrderResponse
import app.qr.QrData
import app.request.UserRequest
import app.transaction.TransactionInfo
import cyvomex.sdk.callback.CheckAccountCallback
import cyvomex.sdk.callback.ErrorHandler
import cyvomex.sdk.callback.EventType
import cyvomex.sdk.callback.PaymentResultListener
import cyvomex.sdk.callback.SuccessHandler
import cyvomex.sdk.entry.AccountType
import cyvomex.sdk.entry.TransactionType

/**
 * The process-wide session: what the SDK entry hands in (environment, payment request, the host's
 * callbacks), what a flow leaves for the next screen, and the session flags. It lives as long as
 * the process and is not persisted (PrefsStore keeps what must survive).
 *
 * Where callers read one value under several names, the names share one field.
 */
object AppSession {

    /** A host handler handed a result of the registration flow. */
    interface ResultHandler {
        fun handle(data: DataCyvomexSDK?)
        fun handleAction(data: DataCyvomexSDK?) = handle(data)
    }

    /** A host listener told when the SDK fails before reaching its screens. */
    interface SdkListener {
        fun onFailed(data: DataCyvomexSDK?)
    }

    // region environment (set by CyvomexLauncher.setEnvironment; also the merchant config)
    var environmentConfig: EnvironmentConfig? = null
    val userEnvironment: EnvironmentConfig? get() = environmentConfig
    fun getMerchantConfig(): EnvironmentConfig? = environmentConfig
    /** The host's environment (EnvironmentConfig.typeEnv), as the QR scan request sends it. */
    fun env(): String? = environmentConfig?.typeEnv?.toString()
    fun getLinkToken(): EnvironmentConfig? = environmentConfig
    // endregion

    // region host callbacks (set by CyvomexLauncher)
    private var checkAccountCallback: CheckAccountCallback? = null
    fun setCheckAccountCallback(callback: CheckAccountCallback?) { checkAccountCallback = callback }
    fun getSdkCallback(): CheckAccountCallback? = checkAccountCallback
    fun setSdkCallback(callback: CheckAccountCallback?) { checkAccountCallback = callback }
    fun getLinkCallback(): CheckAccountCallback? = checkAccountCallback
    fun setLinkCallback(callback: CheckAccountCallback?) { checkAccountCallback = callback }
    fun getLinkingCallback(): CheckAccountCallback? = checkAccountCallback
    fun setLinkingCallback(callback: CheckAccountCallback?) { checkAccountCallback = callback }
    fun getTokenCallback(): CheckAccountCallback? = checkAccountCallback
    fun getBalanceCallback(): CheckAccountCallback? = checkAccountCallback
    fun setBalanceCallback(callback: CheckAccountCallback?) { checkAccountCallback = callback }
    val callback: CheckAccountCallback? get() = checkAccountCallback

    private var paymentResultListener: PaymentResultListener? = null
    fun setPaymentResultListener(listener: PaymentResultListener?) { paymentResultListener = listener }
    fun getResultListener(): PaymentResultListener? = paymentResultListener
    fun setResultListener(listener: PaymentResultListener?) { paymentResultListener = listener }
    val resultCallback: PaymentResultListener? get() = paymentResultListener

    private var eventType: EventType? = null
    fun setEventType(type: EventType?) { eventType = type }
    val eventListener: EventType? get() = eventType

    private var usecaseFilterCallback: ErrorHandler? = null
    fun setUsecaseFilterCallback(callback: ErrorHandler?) { usecaseFilterCallback = callback }
    fun historyFilterListener(): ErrorHandler? = usecaseFilterCallback

    private var dataHistoryCallback: SuccessHandler? = null
    fun setDataHistoryCallback(callback: SuccessHandler?) { dataHistoryCallback = callback }
    fun responseListener(): SuccessHandler? = dataHistoryCallback

    private var listener: SdkListener? = null
    fun setListener(value: SdkListener?) { listener = value }
    fun getListener(): SdkListener? = listener
    // endregion

    // region SDK entry data
    var paymentRequest: PaymentRequest? = null
    /** The payment source a payment screen starts with; the transaction detail clears it before a retry. */
    var selectedPayment: Any? = null
    @JvmName("setPaymentRequestValue")
    fun setPaymentRequest(value: PaymentRequest?) { paymentRequest = value }

    private var handlingResult = false
    fun setHandlingResult(value: Boolean) { handlingResult = value }

    private var dataAvailable = false
    fun setDataAvailable(value: Boolean) { dataAvailable = value }

    private var hasLinkData = false
    fun setHasLinkData(value: Boolean) { hasLinkData = value }
    fun isSdkMode(): Boolean = hasLinkData

    private var transactionType: TransactionType? = null
    fun getTransactionType(): TransactionType? = transactionType
    fun setTransactionType(value: TransactionType?) { transactionType = value }

    var mobipayRequest: MobipayRequest? = null
    @JvmName("getMobipayRequestValue")
    fun getMobipayRequest(): MobipayRequest? = mobipayRequest
    @JvmName("setMobipayRequestValue")
    fun setMobipayRequest(value: MobipayRequest?) { mobipayRequest = value }
    fun getRequest(): MobipayRequest? = mobipayRequest
    fun setRequest(value: MobipayRequest?) { mobipayRequest = value }

    var mobipayToken: String? = null
    var partnerData: String? = null
    @JvmName("getPartnerDataValue")
    fun getPartnerData(): String? = partnerData
    @JvmName("setPartnerDataValue")
    fun setPartnerData(value: String?) { partnerData = value }
    var notificationData: String? = null
    var sdkData: String? = null
    var appConfig: AppConfigResponse? = null
    @JvmName("getAppConfigValue")
    fun getAppConfig(): AppConfigResponse? = appConfig
    @JvmName("setAppConfigValue")
    fun setAppConfig(value: AppConfigResponse?) { appConfig = value }
    fun getConfig(): AppConfigResponse? = appConfig
    @get:JvmName("configValue")
    val config: AppConfigResponse? get() = appConfig
    // endregion

    // region user and account
    /** The signed-in profile, when a screen has stored one. */
    var profile: UserInfo? = null
    fun getKyc(): UserInfo? = profile
    fun getAccountInfo(): UserInfo? = profile
    fun getCurrentUser(): UserInfo? = profile
    fun getUserInfo(): UserInfo? = profile
    @get:JvmName("userInfoValue")
    val userInfo: UserInfo? get() = profile

    private var userName: String? = null
    fun getUserName(): String? = userName
    fun setUserName(value: String?) { userName = value }

    private var linkPhone: String? = null
    fun getLinkPhone(): String? = linkPhone
    fun setLinkPhone(value: String?) { linkPhone = value }

    private var kycStatus: Boolean? = null
    fun getKycStatus(): Boolean? = kycStatus
    fun setIdentityVerified(value: Boolean?) { kycStatus = value }

    /** Marked inactive while the sign-in screens (AuthActivity) are open, active again once a sign-in ends. */
    private var sessionActive = true
    fun isSessionActive(): Boolean = sessionActive
    fun setSessionActive(value: Boolean) { sessionActive = value }

    var loggedIn: Boolean = false
    fun isLoggedIn(): Boolean = loggedIn

    /** Cleared session state; PrefsStore.clearSession clears the stored part. */
    fun clearSession() {
        profile = null
        userName = null
        kycStatus = null
        sessionActive = false
        loggedIn = false
        bankInfo = null
        transactionInfo = null
    }
    // endregion

    // region banks and transactions
    /** A card chosen for a QR/e-commerce payment, sent instead of the name-only source. */
    private var selectedCardSource: CardSource? = null
    fun getSelectedCardSource(): CardSource? = selectedCardSource
    fun setSelectedCardSource(value: CardSource?) { selectedCardSource = value }
    val cardSource: CardSource? get() = selectedCardSource

    var bankInfo: BankInfo? = null
    @JvmName("getBankInfoValue")
    fun getBankInfo(): BankInfo? = bankInfo

    /** The chosen payment source: the screens name it selected, current or pi; it is one value. */
    fun getSelectedBank(): BankInfo? = bankInfo
    fun setSelectedBank(value: BankInfo?) { bankInfo = value }
    fun getPiInfo(): BankInfo? = bankInfo

    fun currentBank(): BankInfo? = bankInfo
    fun setCurrentBank(value: BankInfo?) { bankInfo = value }

    var savedBank: BankInfo? = null
    val savedBankOrNull: BankInfo? get() = savedBank

    private var transactionInfo: TransactionInfo? = null
    fun getTransactionInfo(): TransactionInfo? = transactionInfo
    fun setTransactionInfo(value: TransactionInfo?) { transactionInfo = value }
    fun updateTransactionInfo(value: TransactionInfo?) = setTransactionInfo(value)

    /** The id of the transaction in progress, which an MQTT result is matched against. */
    private var currentTransactionId: String? = null
    fun getCurrentTransactionId(): String? = currentTransactionId
    fun setCurrentTransactionId(value: String?) { currentTransactionId = value }
    fun setPendingTransactionId(value: String?) { currentTransactionId = value }
    // endregion

    // region flags
    @set:JvmName("isLoadingValue")
    var isLoading: Boolean = false
    @get:JvmName("loadingValue") @set:JvmName("loadingValue")
    var loading: Boolean
        get() = isLoading
        set(value) { isLoading = value }
    @JvmName("setLoadingValue")
    fun setLoading(value: Boolean) { isLoading = value }
    fun setLoadingFlag(value: Boolean) { isLoading = value }

    private var processing = false
    fun setProcessing(value: Boolean) { processing = value }
    fun setTransactionRunning(value: Boolean) = setProcessing(value)

    private var finished = false
    fun setFinished(value: Boolean) { finished = value }

    private var skipAuth = false
    fun shouldSkipAuth(): Boolean = skipAuth
    fun setSkipAuth(value: Boolean) { skipAuth = value }

    /** error_code 1002 means a lost sign-in only while signed in; otherwise a new client token is fetched. */
    fun isForceLogout(): Boolean = loggedIn
    /** On the sign-in screens: a lock answer then goes to the screen that asked, with its time and message. */
    fun isLoginExpired(): Boolean = !sessionActive

    private var paymentFlow = false
    fun setPaymentFlow(value: Boolean) { paymentFlow = value }
    fun shouldFinishOnBack(): Boolean = paymentFlow

    private var paymentSdk = false
    fun setPaymentSdk(value: Boolean) { paymentSdk = value }

    private var scanQrEnabled = false
    fun setScanQrEnabled(value: Boolean) { scanQrEnabled = value }

    private var registerRequired = false
    fun setRegisterRequired(value: Boolean) { registerRequired = value }

    private var biometricFlow = false
    fun isBiometricFlow(): Boolean = biometricFlow
    fun isCredentialMode(): Boolean = false
    fun isCustomTheme(): Boolean = false
    fun isSecurityRisk(): Boolean = false

    private var publicIp: String? = null
    fun getPublicIpCache(): String? = publicIp
    fun setPublicIp(value: String?) { publicIp = value }

    private var pendingNotification: String? = null
    fun savePendingNotification(value: String?) { pendingNotification = value }
    // endregion

    // region state that one screen leaves for another
    var accountType: AccountType? = null
    var actionHandler: ResultHandler? = null
    var errorDialogHandler: ResultHandler? = null
    var secondaryActionHandler: ResultHandler? = null

    /** The session token that is not stored in PrefsStore. */
    private var noUseAccessToken: String? = null
    fun getAccessToken(): String? = noUseAccessToken
    fun getNoUseAccessToken(): String? = noUseAccessToken

    fun getActiveSession(): UserInfo? = profile
    fun getEntryType(): TransactionType? = transactionType

    var dataId: String? = null
    var electricCentralData: ElectricCentralData? = null
    var mobipayData: DataMobipayResponse? = null
    var userRequest: UserRequest? = null
    var sessionData: OrderResponse? = null
    @set:JvmName("qrDataValue")
    var qrData: QrData? = null
    fun setQrData(value: QrData?) { qrData = value }
    /** The loan under way in the lending wizard: the QR it started from, and its profile. */
    fun currentLoan(): QrData? = qrData
    var lendingData: lending.model.LendingData? = null
    fun lendingData(): lending.model.LendingData? = lendingData
    fun saveLendingData(value: lending.model.LendingData?) { lendingData = value }
    var pendingUrl: String? = null
    var pendingBank: BankInfo? = null
    var lockTime: Long? = null

    /** The registration answer, kept for the OTP and password steps. */
    var registrationSession: RegisterResponse? = null
    fun saveRegisterResponse(value: RegisterResponse?) { registrationSession = value }
    fun getRegisterSession(): RegisterResponse? = registrationSession

    @get:JvmName("notificationPayloadValue")
    val notificationPayload: String? get() = notificationData
    fun getNotificationPayload(): String? = notificationData
    fun setNotificationPayload(value: String?) { notificationData = value }

    private var pendingQr: String? = null
    fun getPendingQr(): String? = pendingQr
    fun setPendingQr(value: String?) { pendingQr = value }

    private var manageAccountAction: String? = null
    fun getManageAccountAction(): String? = manageAccountAction
    fun setManageAccountAction(value: String?) { manageAccountAction = value }

    @get:JvmName("userIdValue")
    val userId: String? get() = profile?.userId
    fun getUserId(): String? = profile?.userId

    // Values that screens only set and test for presence.
    var partnerInfo: Any? = null
    var paymentServiceData: Any? = null
    @set:JvmName("pendingPaymentValue")
    var pendingPayment: Any? = null
    var pendingSession: Any? = null
    var pendingState: Any? = null
    var selectedPromotion: Any? = null
    var serviceData: Any? = null
    private var nfcData: Any? = null
    fun getNfcData(): Any? = nfcData
    fun setNfcData(value: Any?) { nfcData = value }
    private var kycRequest: Any? = null
    fun getKycRequest(): Any? = kycRequest
    private var paymentInfo: Any? = null
    fun getPaymentInfo(): Any? = paymentInfo
    private var loginInfo: Any? = null
    fun getLoginInfo(): Any? = loginInfo

    /** Set once the payment web page has loaded (PaymentWebFragment). */
    private var pageLoadedFlag = false
    fun setPageLoaded(value: Boolean) { pageLoadedFlag = value }
    private var paymentSession: Any? = null
    fun getPaymentSession(): Any? = paymentSession
    private var registerFlag: Any? = null
    fun getRegisterFlag(): Any? = registerFlag
    fun setRegisterFlag(value: Any?) { registerFlag = value }
    private var selectedAccount: Any? = null
    fun getSelectedAccount(): Any? = selectedAccount
    fun setSelectedAccount(value: Any?) { selectedAccount = value }
    private var bankInfoHue: Any? = null
    fun setBankInfoHue(value: Any?) { bankInfoHue = value }
    private var currentOrder: Any? = null
    fun setCurrentOrder(value: Any?) { currentOrder = value }
    private var currentScreen: String? = null
    fun setCurrentScreen(value: String?) { currentScreen = value }
    private var currentTransaction: Any? = null
    fun setCurrentTransaction(value: Any?) { currentTransaction = value }
    private var launchRequest: Any? = null
    fun setLaunchRequest(value: Any?) { launchRequest = value }
    private var paymentState: Any? = null
    fun setPaymentState(value: Any?) { paymentState = value }
    private var pendingData: Any? = null
    fun setPendingData(value: Any?) { pendingData = value }
    fun setPendingPayment(value: Any?) { pendingPayment = value }
    /** Drops a card source that was waiting for acceptance, once it is accepted. */
    fun clearPendingRequest(request: Any?) { if (request != null && pendingPayment == request) pendingPayment = null }
    private var pendingPromotion: Any? = null
    fun setPendingPromotion(value: Any?) { pendingPromotion = value }
    private var pendingTransaction: Any? = null
    fun setPendingTransaction(value: Any?) { pendingTransaction = value }
    private var selectedData: Any? = null
    fun setSelectedData(value: Any?) { selectedData = value }
    private var selectedItem: Any? = null
    fun setSelectedItem(value: Any?) { selectedItem = value }
    // endregion

    // region flags that screens set
    var isActivityDestroyed: Boolean = false
    var isBusy: Boolean = false
    var isRefreshPending: Boolean? = null
    var isTransactionPending: Boolean = false
    var otpAdded: Boolean = false
    val isPromotionAvailable: Boolean get() = promotionEnabled
    private var promotionEnabled = false
    fun isPromotionEnabled(): Boolean = promotionEnabled
    private var appRunning = false
    fun isAppRunning(): Boolean = appRunning
    private var bankLinkPending = false
    fun setBankLinkPending(value: Boolean) { bankLinkPending = value }
    fun isCardLinked(): Boolean = bankLinkPending
    private var gatewayMode = false
    fun isGatewayMode(): Boolean = gatewayMode
    private var paymentInProgress = false
    fun setPaymentInProgress(value: Boolean) { paymentInProgress = value }
    fun isPaymentPending(): Boolean = paymentInProgress
    private var billScreen = false
    fun setBillScreen(value: Boolean) { billScreen = value }
    private var homeOpened = false
    fun setHomeOpened(value: Boolean) { homeOpened = value }
    private var menuClicked = false
    fun setMenuClicked(value: Boolean) { menuClicked = value }
    private var openedFromNotification = false
    fun setOpenedFromNotification(value: Boolean) { openedFromNotification = value }
    private var refreshing = false
    fun setRefreshing(value: Boolean) { refreshing = value }
    private var reloadFriends = false
    fun setReloadFriends(value: Boolean) { reloadFriends = value }
    private var reloadHome = false
    fun setReloadHome(value: Boolean) { reloadHome = value }
    /** After a wallet link check the account is reloaded with the home. */
    fun refreshAccount() = setReloadHome(true)
    /** A bill handed in to be paid once the home shows: customer code, phone and bill id. */
    class PendingBill(val code: String?, val phone: String?, val id: String?)
    private var pendingBill: PendingBill? = null
    fun getPendingBill(): PendingBill? = pendingBill
    fun setPendingBill(value: PendingBill?) { pendingBill = value }
    private var requestingToken = false
    fun setRequestingToken(value: Boolean) { requestingToken = value }
    fun setTokenRequesting(value: Boolean) { requestingToken = value }
    private var returnToBill = false
    fun setReturnToBill(value: Boolean) { returnToBill = value }
    private var singleAction = false
    fun setSingleAction(value: Boolean) { singleAction = value }
    private var splashClosed = false
    fun setSplashClosed(value: Boolean) { splashClosed = value }
    private var tokenLoading = false
    fun setTokenLoading(value: Boolean) { tokenLoading = value }
    // endregion
}
