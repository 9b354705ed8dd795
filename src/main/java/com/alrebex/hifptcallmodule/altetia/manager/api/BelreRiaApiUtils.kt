/*
 * Handles token-related statuses in API responses by saving a new SDK token, queueing rejected
 * calls for replay and throttling token refreshes. All state lives in the companion object and is
 * shared by every caller: the pending-call list, the two throttle flags and the SDK-refresh flag.
 * On status "1001", handleSdkTokenBelreRiaResponse queues the call and requests a new SDK token
 * through BelreRiaApiManager. When handleAppTokenBelreRiaResponse later receives status "1", it
 * saves the access token and replays the queued calls. App-token statuses instead go to
 * callBackWhenAppTokenExpired, throttled by canRefreshAppToken.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.gson.Gson
import android.content.Context
import android.os.Handler
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetConnectInfoOutput
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager

class BelreRiaApiUtils {
    companion object {
        /**
         * Length of each throttle window, in milliseconds, for both the app-token and SDK-token
         * flags.
         */
        private var delayMillis = 2000L
        /**
         * True while an app-token refresh may start; blockRefreshAppToken clears it for
         * delayMillis.
         */
        private var canRefreshAppToken = true
        private var canRefreshSdkToken = true

        /**
         * Set while an SDK-token request is in flight, so that further "1001" responses only queue
         * their calls instead of starting another request.
         */
        private var isRefreshingSdkToken = false
        /**
         * Calls waiting for a new SDK token; emptied after a replay in retryPendingApiCall or by
         * clearPendingApiCall.
         */
        private var listApiNeedRetry: MutableList<ApiNeedRetry<*>> = ArrayList()

        /**
         * Holds only the latest call rejected in handleAppTokenBelreRiaResponse; each later
         * "1001", "1002" or "1003" response overwrites it.
         */
        var apiGetSdkTokenNeedRetry: ApiNeedRetry<*>? = null
        var callBackWhenAppTokenExpired: (() -> Unit)? = null

        /**
         * call and callback are only stored: enqueue runs functionRetry alone, so an entry with a
         * null functionRetry does nothing when replayed.
         */
        class ApiNeedRetry<T>(
            var call: Call<T>?,
            var callback: Callback<T>?,
            var functionRetry: (() -> Unit)?
        ) {
            fun enqueue() {
                functionRetry?.invoke()
            }
        }

        private fun <T> addApiPendingApiCall(
            call: Call<T>?,
            callback: Callback<T>?,
            functionRetry: (() -> Unit)?
        ) {
            listApiNeedRetry.add(ApiNeedRetry(call, callback, functionRetry))
        }

        private fun retryPendingApiCall() {
            try {
                listApiNeedRetry.forEach { item ->
                    item.enqueue()
                }
                // The list is cleared after the loop rather than inside it, because removing
                // entries during forEach would throw ConcurrentModificationException.
                listApiNeedRetry.clear()
            } catch (e: Exception) {
                // failures while retrying are ignored
            }

        }
        fun blockRefreshAppToken() {
            canRefreshAppToken = false

            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. For example, a call at t=0 keeps the flag false until about t=2000 ms.
            Handler().postDelayed({
                canRefreshAppToken = true
            }, delayMillis)
        }

        fun blockRefreshSdkToken() {
            canRefreshSdkToken = false

            Handler().postDelayed({
                canRefreshSdkToken = true
            }, delayMillis)
        }

        fun canRefreshAppToken(): Boolean {

            // Test-and-set: a true result also starts the block, so of two calls 500 ms apart only
            // the first gets true.
            return if (canRefreshAppToken) {
                blockRefreshAppToken()
                true
            } else false
        }

        fun canRefreshSdkToken(): Boolean {

            return if (canRefreshSdkToken) {
                blockRefreshSdkToken()
                true
            } else false
        }

        /**
         * BelreRiaAPICore answers Call<Any>, so Gson hands over a map: the body is read into the
         * model the callback expects.
         */
        inline fun <reified M> bodyAs(response: Response<*>?): M? =
            response?.body()?.let { Gson().run { fromJson(toJson(it), M::class.java) } }

        fun clearPendingApiCall() {
            listApiNeedRetry.clear()
        }


        fun <T> handleAppTokenBelreRiaResponse(
            context: Context,
            getConnectInfoOutput: GetConnectInfoOutput?,
            call: Call<T>?,
            callback: Callback<T>?,
            onSuccess: (BaseModel?) -> Unit,
            onFail: (BaseModel?) -> Unit,
            functionRetry: (() -> Unit)?
        ) {
            val pref = BelreRiaSharePrefManager(context)
            // A null output or null status falls to the else branch and only calls onFail.
            when (getConnectInfoOutput?.status) {
                "1" -> {
                    // A missing access token is stored as an empty string.
                    pref.putStringValue("BelreRia.KeySdkToken", getConnectInfoOutput?.detail?.access_token
                        ?: "")
                    // Queued calls are replayed before onSuccess runs.
                    retryPendingApiCall()
                    onSuccess(getConnectInfoOutput)
                }
                "1003" -> {
                    apiGetSdkTokenNeedRetry = ApiNeedRetry(
                        call,
                        callback,
                        functionRetry
                    )
                    // The call is recorded even when throttled; only the expiry callback is
                    // skipped within the window.
                    if (canRefreshAppToken()) {
                        callBackWhenAppTokenExpired?.invoke()
                    }

                    onFail(getConnectInfoOutput)
                }
                "1002" -> {
                    apiGetSdkTokenNeedRetry = ApiNeedRetry(
                        call,
                        callback,
                        functionRetry
                    )
                    if (canRefreshAppToken()) {
                        callBackWhenAppTokenExpired?.invoke()
                    }

                    onFail(getConnectInfoOutput)
                }
                "1001" -> {
                    apiGetSdkTokenNeedRetry = ApiNeedRetry(
                        call,
                        callback,
                        functionRetry
                    )
                    if (canRefreshAppToken()) {
                        callBackWhenAppTokenExpired?.invoke()
                    }

                    onFail(getConnectInfoOutput)
                }
                else -> onFail(getConnectInfoOutput)
            }
        }

        fun <T> handleSdkTokenBelreRiaResponse(
            context: Context,
            baseModel: BaseModel?,
            call: Call<T>?,
            callback: Callback<T>?,
            onSuccess: (BaseModel?) -> Unit,
            onFail: (BaseModel?) -> Unit,
            functionRetry: () -> Unit
        ) {
            when (baseModel?.status) {
                "1" -> {
                    onSuccess(baseModel)
                    isRefreshingSdkToken = false
                }
                "1003" -> {
                    onFail(baseModel)
                    BelreRiaSharePrefManager(context).removeValue("BelreRia.KeySdkToken")
                    isRefreshingSdkToken = false
                }
                "1002" -> {
                    onFail(baseModel)
                    BelreRiaSharePrefManager(context).removeValue("BelreRia.KeySdkToken")
                    isRefreshingSdkToken = false
                }
                "1001" -> {
                    onFail(baseModel)
                    // The call is queued even when a refresh is already running, so every rejected
                    // call waits for the next status "1" in handleAppTokenBelreRiaResponse.
                    addApiPendingApiCall(call, callback, functionRetry)
                    if (isRefreshingSdkToken)
                        return
                    // Cleared again if the refresh is throttled below, so a later "1001" response
                    // can start a refresh.
                    isRefreshingSdkToken = true
                    if (canRefreshSdkToken()) {
                        val pref = BelreRiaSharePrefManager(context)
                        val appClientId = pref.getString(
                            "BelreRia.KeyAppClientId",
                            ""
                        ) ?: ""

                        val appToken = pref.getString(
                            "BelreRia.KeyAppToken",
                            ""
                        ) ?: ""

                        // Both result callbacks only reset the flag; replay happens only when a
                        // status "1" output reaches handleAppTokenBelreRiaResponse.
                        BelreRiaApiManager.getInstance().callGetSdkToken(
                            context,
                            appClientId,
                            appToken,
                            { _: String ->
                                isRefreshingSdkToken = false
                            },
                            { _: BaseModel?, _: String ->
                                isRefreshingSdkToken = false
                            })
                    } else {
                        isRefreshingSdkToken = false
                    }
                }
                else -> {
                    onFail(baseModel)
                    isRefreshingSdkToken = false
                }
            }
        }
    }
}
