/*
 * Gives a host app static entry points into the SDK. The setters put the payment request,
 * listeners, callbacks and environment into the shared AppSession. setEnvironment also builds the
 * Retrofit ApiService and restarts Koin with it. The open methods launch SDK activities through
 * intents whose bundle carries KEY_BUNDLE_DATA, KEY_BUNDLE_ACTION or KEY_BUNDLE_SCREEN, while each
 * callback is stored in AppSession rather than in the intent. setEnvironment has to come before
 * openSdk, because openSdk writes the link into AppSession.environmentConfig with a safe call and
 * silently skips that when no config is set.
 */
package cyvomex.sdk.entry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat.startActivity
import app.api2.ApiService
import app.base2.EnvironmentConfig
import app.bill.PaymentRequest
import q7.HistoryRequest
import app.network.NetworkModule
import app.network.RetrofitClient
import com.renlaria.cyvomex.foxsdk.R
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashCyvomexSDK
import com.renlaria.cyvomex.foxsdk.feature.base.HandleAPIActivity
import cyvomex.sdk.callback.CheckAccountCallback
import cyvomex.sdk.callback.ErrorHandler
import cyvomex.sdk.callback.EventType
import cyvomex.sdk.callback.PaymentResultListener
import cyvomex.sdk.callback.SuccessHandler
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level
import org.koin.dsl.module

class CyvomexLauncher {



    companion object {


        /**
         * Clears the handling-result flag before storing request and listener. isProduction is
         * stored only through setDataAvailable and has no effect on the base URL, which
         * setEnvironment picks.
         */
        fun setSessionData(
            paymentRequest: PaymentRequest?,
            paymentResultListener: PaymentResultListener?,
            isProduction: Boolean
        ) {
            AppSession.setHandlingResult(false)
            AppSession.setDataAvailable(isProduction)
            AppSession.setPaymentRequest(paymentRequest)
            AppSession.setPaymentResultListener(paymentResultListener)
        }

        fun setListener(listener: AppSession.SdkListener?) {
            AppSession.setListener(listener)
        }

        /**
         * A null config returns null before any state changes, so AppSession keeps its old config
         * and Koin is left running as it was. Otherwise typeEnv picks the URL resource: 0 default,
         * 1 test, 2 staging, 3 production. Any other value, such as 7, also takes the production
         * URL, while setTypeEnv still stores the raw 7. Returning the companion lets calls be
         * chained.
         */
        fun setEnvironment(
            mContext: Context,
            typeEnv: Int,
            environmentConfig: EnvironmentConfig?
        ): Companion? {

            if (environmentConfig == null) {
                return null
            }

            val baseUrl: String = when (typeEnv) {
                0 -> {
                    mContext.getString(R.string.BASE_URL_API)
                }

                1 -> {
                    mContext.getString(R.string.BASE_URL_API_TEST)
                }

                2 -> {
                    mContext.getString(R.string.BASE_URL_API_STAGING)
                }

                3 -> {
                    mContext.getString(R.string.BASE_URL_API_PRODUCTION)
                }

                else -> {
                    mContext.getString(R.string.BASE_URL_API_PRODUCTION)
                }
            }

            environmentConfig.setTypeEnv(typeEnv)
            AppSession.environmentConfig = environmentConfig
            initApi(mContext, baseUrl, typeEnv)

            return this
        }


        private fun isCyvomexAppInstalled(context: Context): Boolean {
            // An active session yields false whatever the package, so openSdk then launches
            // SplashCyvomexSDK.
            if (AppSession.isSessionActive()) {
                return false
            }
            val appPackageName = AppUtils.getAppPackageName(context)

            // This is a substring match, so any host package name that contains this text counts
            // as installed, not only an exact match.
            if (appPackageName.contains("com.renlaria.cyvomex")) {
                return true
            }

            return false

        }

        /**
         * Builds one ApiService over a Retrofit client that receives PrefsStore and the chosen
         * base URL, and registers it as a Koin singleton alongside NetworkModule's module.
         */
        private fun initApi(context: Context, baseUrl: String, typeEnv: Int) {
            val prefs = PrefsStore(context)

            val api = RetrofitClient.build(context, prefs, baseUrl)
                .create(ApiService::class.java)

            val apiModule = module {
                single<ApiService> { api }
            }

            // startKoin fails when a Koin application is already running. Stopping first lets each
            // setEnvironment call replace the whole graph, including the singletons from
            // NetworkModule.
            stopKoin()

            // Thực hiện khởi tạo DI (startKoin {})
            startKoin {
                androidLogger(Level.NONE)
                androidContext(context)
                modules(listOf(NetworkModule.provide(), apiModule))
            }
        }

        /**
         * Both this and openDataHistory start HandleAPIActivity. Apart from the history request,
         * KEY_BUNDLE_ACTION 0 here versus 1 there is the only difference in the bundle.
         */
        fun openUsecaseFilter(context: Context, callbackGetUsecaseFilter: ErrorHandler) {
            AppSession.setUsecaseFilterCallback(callbackGetUsecaseFilter)
            AppSession.setHandlingResult(false)
            val bundle = Bundle()
            bundle.putInt("KEY_BUNDLE_ACTION", 0)
            val intent = Intent(context, HandleAPIActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivity(context, intent, null)
        }

        fun openDataHistory(
            context: Context,
            request: HistoryRequest,
            callbackGetDataHistory: SuccessHandler
        ) {
            AppSession.setDataHistoryCallback(callbackGetDataHistory)
            AppSession.setHandlingResult(false)
            val bundle = Bundle()
            // The request is parcelled into the intent under the same KEY_BUNDLE_DATA key that the
            // other launchers use for the link string.
            bundle.putParcelable("KEY_BUNDLE_DATA", request)
            bundle.putInt("KEY_BUNDLE_ACTION", 1)
            val intent = Intent(context, HandleAPIActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivity(context, intent, null)
        }

        fun openSdk(context: Context, dataLink: String?, eventType: EventType?) {
            // An empty link counts as no link: both "" and null set the flag to false, yet the ""
            // is still put in the bundle.
            AppSession.setHasLinkData(!dataLink.isNullOrEmpty())
            AppSession.environmentConfig?.setUserName(dataLink)
            AppSession.setEventType(eventType)
            val bundle = Bundle()
            // Both branches put the same bundle, and only the target activity differs.
            // SplashActivity is chosen when the package check passes and no session is active.
            if (isCyvomexAppInstalled(context)) {
                bundle.putString("KEY_BUNDLE_DATA", dataLink)
                val intent = Intent(context, SplashActivity::class.java).apply {
                    putExtras(bundle)
                }
                startActivity(context, intent, null)
            } else {
                bundle.putString("KEY_BUNDLE_DATA", dataLink)
                val intent = Intent(context, SplashCyvomexSDK::class.java).apply {
                    putExtras(bundle)
                }
                startActivity(context, intent, null)
            }
        }

        /**
         * Unlike openSdk, this resets the handling-result flag and leaves EventType and
         * environmentConfig untouched, so dataLink goes only into the bundle.
         */
        fun openCheckAccount(context: Context, dataLink: String?, callbackCheckAccount: CheckAccountCallback) {
            AppSession.setCheckAccountCallback(callbackCheckAccount)
            AppSession.setHandlingResult(false)
            val bundle = Bundle()

            bundle.putString("KEY_BUNDLE_DATA", dataLink)
            // Always opens SplashCyvomexSDK with the screen marker in the bundle, whatever
            // isCyvomexAppInstalled would say.
            bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CHECK_LINK")
            val intent = Intent(context, SplashCyvomexSDK::class.java).apply {
                putExtras(bundle)
            }
            startActivity(context, intent, null)
        }
    }
}
