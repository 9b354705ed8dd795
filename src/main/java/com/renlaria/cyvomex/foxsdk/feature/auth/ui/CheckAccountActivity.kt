/*
 * Runs an account check when the activity opens and reports the result. initData reads a string
 * extra and needs a system token in the shared AppSession config; if either is missing, it shows a
 * message and finishes. Otherwise it sends a CheckUsernameRequest through RequestViewModel. The
 * two LiveData observers then store a returned access token, report an error to the session
 * listener, or clear the session.
 */
package com.renlaria.cyvomex.foxsdk.feature.auth.ui

import android.os.Bundle
import app.base2.BaseActivity
import app.ui.binding.ProgressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.request.CheckUsernameRequest
import app.res.StringResIds
import app.model.response.CheckExistResponse
import app.model.response.DataCyvomexSDK
import app.model.response.TokenResponse
import app.util2.AppSession
import app.util2.AppUtils
import app.request2.RequestViewModel

class CheckAccountActivity : BaseActivity(){

    var bundleData: String? = null

    override fun getContentView() = ProgressBinding.inflate(layoutInflater).root

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        appPreferences.setHashedAndroidId(AppUtils.getHashedAndroidId(this))
        bundleData = intent.getStringExtra("KEY_BUNDLE_DATA")
        if (bundleData.isNullOrEmpty()) {
            // Only the description of this error reaches the user; it is not emitted to
            // AppSession.eventListener.
            val phoneNumberNullError = DataCyvomexSDK(errorDescription = getString(StringResIds.phoneNumberNull), errorCode = "phone_number_null")
            showMessageAndFinish(phoneNumberNullError.errorDescription)
            AppSession.environmentConfig = null
            return
        }
        // A null environmentConfig also lands here, since the safe call yields null.
        if (AppSession.environmentConfig?.sysToken.isNullOrEmpty()) {
            val merchantConfigNullError = DataCyvomexSDK(errorDescription = "merchant_config_null", errorCode = "merchant_config_null")
            showMessageAndFinish(merchantConfigNullError.errorDescription)
            AppSession.environmentConfig = null
            return
        }
        requestCheckAccount()
        // Every exit path of initData sets environmentConfig to null.
        AppSession.environmentConfig = null
    }

    override fun initView() {}

    private val viewModel: RequestViewModel by viewModel()

    private fun observeViewModel() {
        viewModel.initialLoad.observe(this) { onAccountResult(it) }
        viewModel.updateResult.observe(this) { onAccountFailure(it) }
    }

    private fun onAccountResult(response: TokenResponse?) {
        AppSession.isLoading = false
        if (response == null) return
        // An empty or null error with accessToken "abc" stores "abc" and sends the check again. A
        // non-empty error is reported with linkToken as its description.
        if (response.error.isNullOrEmpty()) {
            // No error and no token leaves the screen open with isLoading already false.
            response.accessToken?.let {
                appPreferences.setAccessToken(it)
                requestCheckAccount()
            }
        } else {
            AppSession.eventListener?.emit(
                DataCyvomexSDK(
                    errorDescription = response.linkToken,
                    errorCode = response.error,
                )
            )
            showMessageAndFinish(response.linkToken)
        }
    }

    private fun onAccountFailure(chargeResponse: CheckExistResponse?) {
        AppSession.isLoading = false
        AppSession.isBusy = false
        AppSession.clearSession()
        finish()
    }

    fun requestCheckAccount() {
        // Both flags are set before the request. A result clears only isLoading, while a failure
        // clears both.
        AppSession.isBusy = true
        AppSession.isLoading = true
        viewModel.updateRecord(
            CheckUsernameRequest(
                bundleData,
                appPreferences.getCountryCode()
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        AppSession.isActivityDestroyed = true
    }
}
