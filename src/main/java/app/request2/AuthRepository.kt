package app.request2

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseActivity
import app.model.response.PopupResponse
import app.request.CheckUsernameRequest
import app.request.ConfirmOTPRequest
import app.request.LoginRequest
import app.request.TokenRequest
import app.request.UpdatePassRequest
import app.request.UserRequest

/**
 * The sign-in, registration and account calls (the oauth and profile endpoints) of the auth view model; each
 * hands its call and the holder that receives the body to enqueue.
 */
class AuthRepository(private val api: ApiService) : ApiCallHandler() {

    fun getToken(request: TokenRequest, result: MutableLiveData<*>) {
        enqueue(api.getToken(request, null), result)
    }

    fun login(request: LoginRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.login(request, null), result)
    }

    fun checkUsername(request: CheckUsernameRequest, result: MutableLiveData<*>) {
        enqueue(api.checkUsername(request), result)
    }

    fun checkAccountExists(request: CheckUsernameRequest, result: MutableLiveData<*>) {
        enqueue(api.checkAccountExists(request, null), result)
    }

    fun forgotPassword(request: UserRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.forgotPassword(request), result)
    }

    fun verifyIdentityCard(request: UserRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.verifyIdentityCard(request), result)
    }

    fun register(request: UserRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.register(request), result)
    }

    fun createPassword(request: UpdatePassRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.createPassword(request), result)
    }

    fun searchProfile(request: UserRequest, result: MutableLiveData<*>) {
        enqueue(api.searchProfile(request), result)
    }

    fun verifyPassword(request: LoginRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(api.verifyPassword(request), result)
    }

    fun logout(result: MutableLiveData<*>) {
        enqueue(api.deleteNotificationToken(), result)
    }

    fun getAppConfig(result: MutableLiveData<*>) {
        enqueue(api.getAppConfig(), result)
    }

    fun checkReference(result: MutableLiveData<*>) {
        enqueue(api.checkReference(), result)
    }

    fun updateReference(request: UserRequest, result: MutableLiveData<*>) {
        enqueue(api.updateReference(request), result)
    }

    /** A reset (with the OTP's token key) sets a new password; otherwise the old one is changed. */
    fun updatePassword(request: UpdatePassRequest, result: MutableLiveData<*>) {
        showLoading()
        enqueue(if (request.tokenKey != null) api.updatePassword(request) else api.changePassword(request), result)
    }

    /** Confirms an OTP for its purpose: 1 registration, 2 forgotten password, else a sign-in. */
    fun confirmOtp(request: ConfirmOTPRequest, result: MutableLiveData<*>) {
        showLoading()
        val call = when (request.type) {
            1 -> api.confirmRegisterOtp(request)
            2 -> api.confirmForgotPassword(request)
            else -> api.verifyAuthenOtp(request)
        }
        enqueue(call, result)
    }

    fun resendOtp(request: ConfirmOTPRequest, result: MutableLiveData<*>) {
        enqueue(api.resendOtp(request), result)
    }

    /** The home popups (content/popup), parsed into a ResponseCommon. */
    fun getPopups(activity: BaseActivity, result: MutableLiveData<*>) {
        enqueueTyped(api.getPopups(), activity, result, object : app.network.ResponseCallback<ArrayList<PopupResponse>>() {})
    }

    fun markPopupShown(request: PopupResponse, result: MutableLiveData<*>) {
        enqueue(api.getPendingPopups(request), result)
    }

    fun registerDeviceToken(request: TokenRequest, result: MutableLiveData<*>) {
        enqueue(api.registerNotificationToken(request), result)
    }
}
