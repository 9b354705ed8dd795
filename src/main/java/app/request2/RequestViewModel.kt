package app.request2

import androidx.lifecycle.MutableLiveData
import app.base2.BaseActivity
import app.base2.BaseViewModel
import app.base2.ResponseCommon
import app.model.response.PopupResponse
import app.model.response.AppConfigResponse
import app.model.response.CheckExistResponse
import app.model.response.CheckUsernameResponse
import app.model.response.ConfirmOTPResponse
import app.model.response.ReferenceResponse
import app.model.response.RegisterResponse
import app.model.response.TokenResponse
import app.model.response.UpdatePassResponse
import app.model3.UserInfo
import app.models.ActionResult
import app.request.CheckUsernameRequest
import app.request.ConfirmOTPRequest
import app.request.LoginRequest
import app.request.TokenRequest
import app.request.UpdatePassRequest
import app.request.UserRequest

/**
 * The sign-in and account view model of the auth, splash and settings screens. Each request posts
 * the parsed body into its holder; the holders are read under the names the screens use.
 */
class RequestViewModel(private val repository: AuthRepository) : BaseViewModel() {

    /** The app configuration of the splash screen. */
    val loadingState = MutableLiveData<AppConfigResponse?>()
    /** Token answers: the client and merchant tokens. */
    val initialLoad = MutableLiveData<TokenResponse?>()
    val exportResult = MutableLiveData<TokenResponse?>()
    private val loginResult = MutableLiveData<TokenResponse?>()
    /** check-username answers. */
    val createResult = MutableLiveData<CheckUsernameResponse?>()
    val updateResult = MutableLiveData<CheckExistResponse?>()
    private val registerResult = MutableLiveData<RegisterResponse?>()
    val userInfoResponse = MutableLiveData<UserInfo?>()
    @get:JvmName("searchResultValue")
    val searchResult = MutableLiveData<UserInfo?>()
    val statusResult = MutableLiveData<UpdatePassResponse?>()
    val userResult = MutableLiveData<RegisterResponse?>()
    val userListResult = MutableLiveData<ActionResult?>()
    val logoutResult = MutableLiveData<ReferenceResponse?>()
    val sortResult = MutableLiveData<RegisterResponse?>()
    private val settingsResult = MutableLiveData<UpdatePassResponse?>()
    /** OTP confirmation and resend answers. */
    val removeResult = MutableLiveData<ConfirmOTPResponse?>()
    val countResult = MutableLiveData<RegisterResponse?>()
    /** The logout answer, the password change/reset answers. */
    val listResult = MutableLiveData<ActionResult?>()
    val profileResult = MutableLiveData<UpdatePassResponse?>()
    val detailResult = MutableLiveData<UpdatePassResponse?>()

    init {
        initialize()
    }

    override fun initialize() {
        repository.setBaseState(baseState())
    }

    fun getLoginResult(): MutableLiveData<TokenResponse?> = loginResult
    fun getClientTokenResult(): MutableLiveData<TokenResponse?> = initialLoad
    fun getCheckResult(): MutableLiveData<CheckUsernameResponse?> = createResult
    fun getRegisterResult(): MutableLiveData<RegisterResponse?> = registerResult
    fun getUserInfoResult(): MutableLiveData<UserInfo?> = userInfoResponse
    fun getSearchResult(): MutableLiveData<UserInfo?> = searchResult
    fun getSettingsResult(): MutableLiveData<UpdatePassResponse?> = settingsResult

    /** The client-credentials token (oauth/token). */
    fun fetchList(activity: BaseActivity, request: TokenRequest) = repository.getToken(request, initialLoad)

    fun getMerchantToken(request: TokenRequest) = repository.getToken(request, exportResult)

    fun loginWithLinkToken(request: TokenRequest) = repository.getToken(request, exportResult)

    fun removeItem(request: ConfirmOTPRequest) = repository.confirmOtp(request, removeResult)

    fun fetchCount(request: ConfirmOTPRequest) = repository.resendOtp(request, countResult)

    fun getClientToken(activity: BaseActivity, request: TokenRequest) = repository.getToken(request, initialLoad)

    fun login(activity: BaseActivity, request: LoginRequest) = repository.login(request, loginResult)

    fun checkUsername(request: CheckUsernameRequest) = repository.checkUsername(request, createResult)

    fun addRecord(request: CheckUsernameRequest) = repository.checkUsername(request, createResult)

    fun updateRecord(request: CheckUsernameRequest) = repository.checkAccountExists(request, updateResult)

    fun forgotPassword(request: UserRequest) = repository.forgotPassword(request, registerResult)

    fun applySort(request: UserRequest) = repository.verifyIdentityCard(request, sortResult)

    /** A referral code (ReferralCode, sign-up) is saved; otherwise the user is looked up. */
    fun fetchUser(request: UserRequest) =
        if (request.code != null || request.refCode != null) repository.updateReference(request, userListResult)
        else repository.searchProfile(request, userInfoResponse)

    fun findUser(request: UserRequest) = repository.searchProfile(request, userInfoResponse)

    fun searchItems(request: UserRequest) = repository.searchProfile(request, searchResult)

    fun fetchStatus(request: UserRequest) = repository.register(request, userResult)

    fun checkStatus(request: UpdatePassRequest) = repository.createPassword(request, statusResult)

    fun updateSettings(request: LoginRequest) = repository.verifyPassword(request, settingsResult)

    /** The referral code of the signed-in user (profile/check-reference). */
    fun logout() = repository.checkReference(logoutResult)

    /** Loads the app configuration (api/app-config) into loadingState. */
    fun clearLoading() {
        repository.getAppConfig(loadingState)
    }

    /** Password reset (a token key from the OTP) goes to detailResult, a change of the old one to profileResult. */
    fun updatePassword(request: UpdatePassRequest) =
        repository.updatePassword(request, if (request.tokenKey != null) detailResult else profileResult)

    /** Signs out on the server (drops the notification token; the answer arrives in listResult) and drops the last answers. */
    fun clearList() {
        repository.logout(listResult)
        initialLoad.value = null
        loginResult.value = null
        createResult.value = null
        registerResult.value = null
        userInfoResponse.value = null
    }

    fun clearRequest() {
        initialLoad.value = null
        exportResult.value = null
        createResult.value = null
    }

    // The home dashboard's calls: its popups (content/popup), marking one shown
    // (content/popup/pending) and the push token (profile/notifications/register).
    val popups = MutableLiveData<ResponseCommon?>()
    private val popupShown = MutableLiveData<Any?>()
    private val tokenResult = MutableLiveData<Any?>()
    fun syncData(activity: BaseActivity) = repository.getPopups(activity, popups)
    fun markPopupShown(request: PopupResponse) = repository.markPopupShown(request, popupShown)
    fun registerDeviceToken(request: TokenRequest) = repository.registerDeviceToken(request, tokenResult)
}
