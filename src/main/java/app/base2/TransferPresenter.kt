/*
 * On confirm, picks the API base URL from the session's typeEnv and calls getLuckyMoneyRain for
 * the transaction. A 2xx body passes handleCommonError, then parseResponse wraps it in a
 * ResponseCommon whose data is null on error. The result either shows the reused error dialog or
 * posts UPDATE_BALANCE and opens ChooseThemeActivity with a bundle. Every callback path hides the
 * loading indicator shown at the start.
 */
package app.base2

import com.google.gson.Gson
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.gson.reflect.TypeToken
import callback.DialogCallback
import android.app.Dialog
import android.os.Bundle
import app.api.ApiHolder
import app.api2.ApiService
import app.dialog.InfoDialog
import com.renlaria.cyvomex.foxsdk.feature.home.model.LuckyMoneyRainClaimResponse
import app.res.DrawableRes
import app.res.StringResIds
import app.transaction.LuckyMoney
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.ChooseThemeActivity
import logging.AppLogger
import view.EventBus
import java.lang.reflect.Type
import java.util.Locale

/**
 * Claims lucky money for transactionId on confirm. Network failures, exceptions, empty data and an
 * error message show the claim-error dialog; session errors caught by handleCommonError show
 * none.
 */
class TransferPresenter(
    private val activity: BaseActivity,
    private val transactionId: String
) : DialogCallback {

    /**
     * Gives the error dialog a confirm handler that does nothing; handing it this presenter would
     * send the dialog's confirm back into onConfirm and start another claim.
     */
    private class NoOpDialogCallback : DialogCallback {
        override fun onConfirm(shownDialog: Dialog) {}
    }

    val dialog: InfoDialog

    /**
     * Built once per presenter, so repeated failures call show() on the same dialog instead of
     * creating new ones.
     */
    init {
        dialog = InfoDialog(
            activity,
            activity.getString(StringResIds.claim_error_title),
            activity.getString(StringResIds.claim_error_message),
            DrawableRes.claim_error_icon,
            NoOpDialogCallback()
        )
    }

    override fun onConfirm(shownDialog: Dialog) {
        activity.showLoadingOnUiThread()

        PrefsStore(activity)
        // Production is the default: typeEnv 1 selects the test URL, while a null config or a
        // value outside 0..3 keeps production.
        var apiBaseUrl: String = activity.getString(StringResIds.BASE_URL_API_PRODUCTION)
        val env: Int? = AppSession.environmentConfig?.typeEnv
        when (env) {
            0 -> apiBaseUrl = activity.getString(StringResIds.BASE_URL_API)
            1 -> apiBaseUrl = activity.getString(StringResIds.BASE_URL_API_TEST)
            2 -> apiBaseUrl = activity.getString(StringResIds.BASE_URL_API_STAGING)
            3 -> apiBaseUrl = activity.getString(StringResIds.BASE_URL_API_PRODUCTION)
        }

        // A null from getRetrofit throws here, out of onConfirm, before any request is made.
        val service: ApiService = ApiHolder.getRetrofit(apiBaseUrl, activity)!!.create(ApiService::class.java)
        service.getLuckyMoneyRain(transactionId).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    try {
                        // A null body throws here and is handled by the catch below, which shows
                        // the error dialog.
                        val body = response.body()!!
                        // False means a session event was already posted; no dialog is shown and
                        // only the final hideLoading runs.
                        if (handleCommonError(body)) {
                            val responseCommon = parseResponse(
                                body,
                                activity
                            )
                            // Data is null when parseResponse found an error field (code 201); the
                            // early return skips the final hideLoading, so it is called here.
                            if (responseCommon.data == null) {
                                dialog.show()
                                activity.hideLoading()
                                return
                            }

                            // Holds for the object branch of parseResponse; any other type throws
                            // ClassCastException, which the catch turns into the error dialog.
                            val response1 =
                                responseCommon.data as LuckyMoneyRainClaimResponse

                            // An error message shows the error dialog; without one the claim
                            // succeeded and leads to the balance update and the theme screen.
                            if (!response1.getErrorMessage().isNullOrEmpty()) {
                                dialog.show()
                            } else {
                                EventBus.post(AnalyticsEvent.UPDATE_BALANCE)

                                val amount: Long? = response1.getAmount()
                                val senderPhone: String? = response1.getSenderPhone()
                                val senderName: String? = response1.getSenderName()
                                val message: String? = response1.getMessage()
                                val theme: String? = response1.getTheme()
                                val luckyCode: String? = response1.getLuckyCode()


                                val luckyMoney = LuckyMoney(
                                    name = senderName, senderPhone = senderPhone, amount = amount,
                                    note = message, theme = theme, luckyMoneyId = luckyCode
                                )
                                // Bundle keys are bare string literals, so whatever reads this
                                // bundle must use the same strings.
                                val bundle = Bundle()
                                bundle.putParcelable("KEY_BUNDLE_DATA", luckyMoney)
                                bundle.putString("KEY_BUNDLE_DATA_ID", response1.getId())
                                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_RECEIVER")

                                val appConfig = AppSession.getAppConfig()
                                // KEY_BUNDLE_ACTION is added only when an app config exists with
                                // isLuckyMoney set; otherwise the key is absent, not false.
                                if (appConfig != null && appConfig.isLuckyMoney) {
                                    bundle.putBoolean("KEY_BUNDLE_ACTION", true)
                                }
                                activity.navigateToActivity(
                                    ChooseThemeActivity::class.java,
                                    bundle,
                                    true
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Parsing, cast or navigation errors all land here: the dialog shows, the
                        // message is logged and the exception is posted; loading is hidden after
                        // the catch.
                        dialog.show()
                        AppLogger.log(e.message)
                        EventBus.post(e)
                    }
                }
                activity.hideLoading()
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                activity.hideLoading()
                dialog.show()
                EventBus.post(t)
            }
        })
    }


    /**
     * Same screening as ApiCallHandler.shouldProceed minus the lock checks, so locked accounts
     * still reach parseResponse. Example: error "LOGIN_OTHER_DEVICE" lowercases to a match, posts
     * ERROR_LOGIN_OTHER_DEVICE and returns false.
     */
    private fun handleCommonError(body: Any?): Boolean {
        if (body != null) {
            val gson = Gson()
            val json = gson.toJsonTree(body)
            if (json.isJsonObject) {
                val responseBody = gson.fromJson(json, AuthResponse::class.java)
                if (responseBody != null) {
                    if (responseBody.error?.lowercase(Locale.ROOT) == "invalid_token" || (responseBody.errorCode == "1002" && AppSession.isForceLogout())
                    ) {
                        EventBus.post(AnalyticsEvent.INVALID_TOKEN)
                        return false
                    }

                    if (responseBody.error?.lowercase(Locale.ROOT) == "login_other_device") {
                        EventBus.post(AnalyticsEvent.ERROR_LOGIN_OTHER_DEVICE)
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Example: an object body with error "expired" gives code 201, message "expired" and null
     * data; one with no error gives code 200 and the parsed response as data. Array bodies are
     * parsed with the TypeToken type and leave code null.
     */
    fun parseResponse(obj: Any, activity: BaseActivity): ResponseCommon {
        val responseCallback =
            ResponseCommon()

        val responseBodyJson: JsonElement = activity.gson.toJsonTree(obj)
        if (responseBodyJson.isJsonArray) {
            val type: Type = ResponseTypeToken().type
            responseCallback.data =
                activity.gson.fromJson<Any>(responseBodyJson, type)
        } else {
            val responseClass: Class<LuckyMoneyRainClaimResponse> =
                LuckyMoneyRainClaimResponse::class.java

            val responseBody: LuckyMoneyRainClaimResponse =
                activity.gson.fromJson(
                    responseBodyJson,
                    responseClass
                )

            if (!responseBody.error.isNullOrEmpty()) {
                responseCallback.code = 201
                responseCallback.message = responseBody.error
            } else {
                responseCallback.code = 200
                responseCallback.data = responseBody
            }
        }

        return responseCallback
    }

    /**
     * Subclassing TypeToken captures LuckyMoneyRainClaimResponse as a runtime Type for the array
     * branch.
     */
    private class ResponseTypeToken :
        TypeToken<LuckyMoneyRainClaimResponse>()
}
