/*
 * Wraps the auth and account calls on ApiService for the screens. A method builds the Retrofit
 * Call, usually after showLoading, and passes it with the caller's MutableLiveData to enqueue, so
 * the outcome arrives later through that LiveData rather than as a return value. verifyAccount is
 * different: it enqueues its own Callback that hides the loading state, posts either the
 * TokenResponse or a retry marker, and sends other failures to logError. Some method names reach
 * differently named endpoints through the private ApiService extensions at the end of the file.
 */
package lending.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseActivity
import logging.AppLogger
import app.request.CheckUsernameRequest
import app.request.ConfirmOTPRequest
import app.request.LoginRequest
import app.request.TokenRequest
import app.request.UpdatePassRequest
import app.request.UserRequest
import app.model.response.PopupResponse
import app.model.response.TokenResponse
import app.network.ResponseCallback
import app.util2.AppSession
import app.util2.AppUtils
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * api is the only field used; each method starts one request and returns at once, so callers must
 * observe the LiveData they pass in to see what happened.
 */
class LendingRepository(context: Context, val api: ApiService) : ApiCallHandler() {

    /**
     * Unlike most methods here, this one does not call showLoading before sending.
     */
    fun getAppConfig(response: MutableLiveData<Any>) {
        val call = api.getAppConfig()
        enqueue(call, response)
    }

    fun getUserInfo(response: MutableLiveData<Any>) {
        showLoading()
        val call = api.getUserInfo()
        enqueue(call, response)
    }

    fun getPopup(mActivity: BaseActivity, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.getPopup()
        enqueueTyped(call, mActivity, response, object : ResponseCallback<Any>() {})
    }

    fun submitPopup(request: PopupResponse, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.submitPopup(request)
        enqueue(call, response)
    }

    /**
     * The user id from AppUtils reaches login as its auth argument through submitLogin below; no
     * showLoading is called here.
     */
    fun submitSsoLogin(context: Context, data: LoginRequest, response: MutableLiveData<Any>) {
        AppLogger.log("Devtag---loginAccount---mNoUseAccessToken: " + AppSession.getNoUseAccessToken())
        val call = api.submitLogin(data, AppUtils.getCurrentUserId())
        enqueue(call, response)
    }

    /**
     * Posts into a typed TokenResponse LiveData, so it uses its own Callback instead of enqueue.
     * hideLoading runs in both callbacks to close the showLoading opened here.
     */
    fun verifyAccount(context: Context, key: TokenRequest, data: MutableLiveData<TokenResponse>) {
        showLoading()
        api.getToken(key, AppUtils.getCurrentUserId())
            .enqueue(object : Callback<TokenResponse> {
                override fun onFailure(call: Call<TokenResponse>, it: Throwable) {
                    hideLoading()
                    // The refreshing flag is cleared on every failure, before the kind of error is
                    // checked.
                    AppSession.setRefreshing(false)
                    // connection problems ask the screen to retry instead of reporting an error
                    if (it is SocketTimeoutException || it is SocketException) {
                        // The posted TokenResponse carries only the action "ACTION_RETRY"; for any
                        // other throwable nothing is posted to data.
                        data.postValue(TokenResponse(action = "ACTION_RETRY"))
                    } else {
                        logError(it)
                    }

                }

                override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
                    hideLoading()
                    // A successful answer is posted to data; an error status is reported like a failed call.
                    if (response.isSuccessful) {
                        // Retrofit's body() can be null even on success, for example on an empty
                        // 2xx reply, and is then posted as null.
                        data.postValue(response.body())
                    } else {
                        logError(HttpException(response))
                    }
                }
            })
    }

    fun register(data: UserRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.register(data)
        enqueue(call, response)
    }

    fun postCreateAccount(data: UserRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.postCreateAccount(data)
        enqueue(call, response)
    }

    fun updateProfile(data: UserRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.updateProfile(data)
        enqueue(call, response)
    }

    fun updateUserInfo(userRequest: UserRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.updateUserInfo(userRequest)
        enqueue(call, response)
    }

    fun verifyUser(data: UserRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.verifyUser(data)
        enqueue(call, response)
    }

    fun checkUsername(data: CheckUsernameRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.checkUsername(data)
        enqueue(call, response)
    }

    fun checkAccountExists(data: CheckUsernameRequest, response: MutableLiveData<Any>) {
        // No loading state; the current user id goes along as the second argument, as with login
        // and getToken.
        val call = api.checkAccountExists(data, AppUtils.getCurrentUserId())
        enqueue(call, response)
    }

    fun checkPhoneNumber(data: ConfirmOTPRequest, response: MutableLiveData<Any>) {
        showLoading()
        // the request type selects which OTP confirmation endpoint is used
        when (data.type) {
            // For example, type 2 goes to confirmForgotPassword, 3 goes to verifyAuthenOtp, and
            // any other value, such as 1, goes to confirmRegisterOtp.
            2 -> {
                val call = api.confirmForgotPassword(data)
                enqueue(call, response)
            }
            3 -> {
                val call = api.verifyAuthenOtp(data)
                enqueue(call, response)
            }
            else -> {
                val call = api.confirmRegisterOtp(data)
                enqueue(call, response)
            }
        }
    }

    /**
     * Sends the TokenRequest to refreshToken with the current user id and no loading state; unlike
     * verifyAccount, the result goes through enqueue to an untyped LiveData.
     */
    fun checkAccount(data: TokenRequest, response: MutableLiveData<Any>) {
        val call = api.refreshToken(data, AppUtils.getCurrentUserId())
        enqueue(call, response)
    }

    fun verifyPassword(request: LoginRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.verifyPassword(request)
        enqueue(call, response)
    }

    fun verifyOldPass(data: UpdatePassRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.updatePassword(data)
        enqueue(call, response)
    }

    fun createNewPass(request: UpdatePassRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.createNewPass(request)
        enqueue(call, response)
    }

    fun active(data: UpdatePassRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.active(data)
        enqueue(call, response)
    }

    fun resendOTP(data: ConfirmOTPRequest, response: MutableLiveData<Any>) {
        showLoading()
        val call = api.resendOtp(data)
        enqueue(call, response)
    }

    /**
     * Neither notification token call shows a loading state.
     */
    fun registerNotifyToken(request: TokenRequest, response: MutableLiveData<Any>) {
        val call = api.registerNotificationToken(request)
        enqueue(call, response)
    }

    fun deleteNotifyToken(response: MutableLiveData<Any>) {
        val call = api.deleteNotificationToken()
        enqueue(call, response)
    }

}

/*
 * The auth calls under this repository's names, on the ApiService endpoints that serve them: the
 * profile's user info comes with the homepage data, a created account is a registration, the
 * account's first password both creates the password and activates it.
 */
private fun ApiService.getUserInfo() = getHomepage("profile")
private fun ApiService.getPopup() = getPopups()
private fun ApiService.submitPopup(request: PopupResponse) = getPendingPopups(request)
/**
 * auth is passed through unchanged; submitSsoLogin supplies AppUtils.getCurrentUserId() for it.
 */
private fun ApiService.submitLogin(request: LoginRequest, auth: String?) = login(request, auth)
private fun ApiService.postCreateAccount(request: UserRequest) = register(request)
private fun ApiService.updateProfile(request: UserRequest) = updateReference(request)
/**
 * This is the same endpoint as updateProfile, so both repository methods send their UserRequest to
 * updateReference.
 */
private fun ApiService.updateUserInfo(request: UserRequest) = updateReference(request)
private fun ApiService.verifyUser(request: UserRequest) = verifyIdentityCard(request)
private fun ApiService.createNewPass(request: UpdatePassRequest) = createPassword(request)
private fun ApiService.active(request: UpdatePassRequest) = createPassword(request)
