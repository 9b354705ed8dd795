/*
 * Runs Retrofit calls and writes their successful results into LiveData holders, after screening
 * each body for session and account errors. Both enqueue forms add a callback that hides loading,
 * sends failures to logError, and writes the body (or the parseTyped result) only when
 * shouldProceed accepts it. shouldProceed, logError and the loading methods act only by posting to
 * EventBus.
 */
package app.base2

import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import app.network.ResponseCallback
import androidx.lifecycle.MutableLiveData
import app.util2.AnalyticsEvent
import app.util2.AppSession
import di.DependencyProvider
import logging.AppLogger
import view.EventBus
import java.util.Locale

abstract class ApiCallHandler {
    /**
     * Renames the generated setter so it does not clash on the JVM with the explicit setListener
     * below; reading listener before either setter runs throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("setListenerValue")
    lateinit var listener: DependencyProvider

    /** The view model's shared state, handed over by whichever hook the view model calls. */
    var sharedState: MutableLiveData<Any?>? = null

    fun setListener(provider: DependencyProvider) {
        listener = provider
    }

    fun register(data: MutableLiveData<Any?>) {
        sharedState = data
    }

    /**
     * bind, setBaseLiveData, setBaseState and loadData all delegate to register, so whichever one
     * a view model calls sets the same field.
     */
    fun bind(data: MutableLiveData<Any?>) = register(data)

    fun setBaseLiveData(data: MutableLiveData<Any?>) = register(data)

    fun setBaseState(data: MutableLiveData<Any?>) = register(data)

    fun loadData(data: MutableLiveData<Any?>) = register(data)

    /**
     * Enqueue normally
     */
    fun <T> Call<T>.enqueue(data: MutableLiveData<Any?>) {
        // Non-2xx responses are reported like a failed call (the token endpoint's 401 or 500
        // among them), and a body blocked by shouldProceed leaves data unchanged.
        enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                hideLoading()
                AppSession.setLoading(false)
                AppLogger.log("Jdoe-------error: " + t.message + "--url: " + call.request().url)
                logError(t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                hideLoading()
                if (response.isSuccessful) {
                    try {
                        // A successful response may still carry a null body; shouldProceed accepts
                        // null, so data is then set to null.
                        val body = response.body()
                        if (shouldProceed(body)) {
                            data.value = body
                        }
                    } catch (e: Exception) {
                        AppLogger.log("Jdoe:----: " + e.message)
                        // An exception during screening or assignment is posted only while the
                        // login has not expired; otherwise it is only logged.
                        if (!AppSession.isLoginExpired()) {
                            logError(e)
                        }
                    }
                } else {
                    logError(HttpException(response))
                }
            }
        })
    }

    /**
     * Enqueue with type parsing
     */
    fun <T> Call<T>.enqueueTyped(
        mActivity: BaseActivity,
        data: MutableLiveData<Any?>,
        type: ResponseCallback<*>
    ) {
        // Unlike enqueue, a non-2xx response is dropped here without calling logError.
        enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                AppSession.setLoading(false)
                logError(t)
                AppLogger.log("Jdoe-------error: " + t.message + "--url: " + call.request().url)
                hideLoading()
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    try {
                        // The !! turns a null body into a NullPointerException, which the catch
                        // below posts via logError.
                        val body = response.body()!!
                        if (shouldProceed(body)) {
                            data.value = ResponseMapper.parseTyped(body, type, mActivity)
                        }
                    } catch (e: Exception) {
                        AppLogger.log("Jdoe--exception: " + e.message)
                        logError(e)
                    }
                }
                hideLoading()
            }
        })
    }

    /** The form the handlers call: any call, into any holder. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("enqueueCall")
    fun enqueue(call: Call<*>, data: MutableLiveData<*>) {
        (call as Call<Any?>).enqueue(data as MutableLiveData<Any?>)
    }

    /**
     * The extension functions compile to the same JVM signatures as these wrappers, with the
     * receiver as the first parameter, so each wrapper needs its own JvmName; the unchecked casts
     * only drop the wildcards to reach the generic extension.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("enqueueTypedCall")
    fun enqueueTyped(call: Call<*>, mActivity: BaseActivity, response: MutableLiveData<*>, callback: ResponseCallback<*>) {
        (call as Call<Any?>).enqueueTyped(mActivity, response as MutableLiveData<Any?>, callback)
    }

    fun logError(throwable: Throwable) {
        EventBus.post(throwable)
    }

    /**
     * Serializes the body to a JSON tree and reads it back as AuthResponse. Example: error
     * "Invalid_Token" lowercases to "invalid_token", posts INVALID_TOKEN and returns false, so the
     * caller leaves its holder untouched. Null bodies and bodies that serialize to arrays or
     * primitives skip every check.
     */
    fun shouldProceed(body: Any?): Boolean {
        if (body != null) {
            val gson = Gson()
            val json = gson.toJsonTree(body)
            if (json.isJsonObject) {
                val responseBody = gson.fromJson(json, AuthResponse::class.java)
                if (responseBody != null) {
                    // A missing error becomes a placeholder that matches none of the comparisons
                    // below, so only errorCode can still trigger the token branch.
                    val error = responseBody.error?.lowercase(Locale.ROOT) ?: "-12aef"
                    // errorCode "1002" counts as an invalid token only while
                    // AppSession.isForceLogout() is true.
                    if (error == "invalid_token" || (responseBody.errorCode == "1002" && AppSession.isForceLogout())) {
                        EventBus.post(AnalyticsEvent.INVALID_TOKEN)
                        return false
                    }
                    if (error == "login_other_device") {
                        EventBus.post(AnalyticsEvent.ERROR_LOGIN_OTHER_DEVICE)
                        return false
                    }
                    if (error == "account_locked" || error == "account_locked_forever" || error == "device_locked") {
                        // Lock errors block the body only when cyvomexType is not 1 and the login
                        // has not expired; otherwise it is passed through.
                        val cyvomexType = AppSession.getMobipayRequest()?.cyvomexType ?: 0
                        if (cyvomexType != 1 && !AppSession.isLoginExpired()) {
                            EventBus.post(AnalyticsEvent.ACCOUNT_LOCKED_FOREVER)
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    fun showLoading() {
        EventBus.post(AnalyticsEvent.SHOW_LOADING)
    }

    fun hideLoading() {
        EventBus.post(AnalyticsEvent.HIDE_LOADING)
    }

}
