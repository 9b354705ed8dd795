/*
 * Turns profile and KYC screen actions into ApiService calls, using the loading, queuing and
 * logging helpers inherited from ApiCallHandler. All methods except updateKyc pass the call and
 * the caller's holder straight to the inherited enqueue and add no handling of their own.
 * updateKyc installs its own Callback instead. That callback hides the loading indicator on both
 * outcomes, converts the body to KycData, sets its back-side flag from the string arguments, and
 * only then assigns the holder.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.kyc.KycData
import app.kyc.UserProfileRequest

/**
 * Each fetch shows the loading indicator before queuing the call, and the outcome is delivered to
 * the MutableLiveData passed in.
 */
class ProfileService(private val api: ApiService) : ApiCallHandler() {

    fun cancelKyc(response: MutableLiveData<Any?>) {
        showLoading()
        enqueue(api.cancelKyc(), response)
    }

    fun updateKyc(
        positiveValue: String?,
        negativeValue: String?,
        extraValue: String?,
        number: Int?,
        responseInfo: MutableLiveData<Any?>
    ) {
        showLoading()
        api.getKycExtractedInfo(positiveValue, negativeValue, extraValue, number).enqueue(object : Callback<Any> {
            // On a transport failure responseInfo is left unchanged, so observers receive nothing;
            // only the error is logged.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                hideLoading()
                logError(t)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                hideLoading()
                // A non-2xx response returns without assigning or logging anything, and
                // responseInfo keeps its previous value.
                if (!response.isSuccessful) {
                    return
                }
                try {
                    // The body is typed Any, so it is written to a Gson tree and read back as
                    // KycData. Any conversion error falls into the catch below and is only logged.
                    val data = Gson().fromJson(Gson().toJsonTree(response.body()), KycData::class.java)
                    if (!shouldProceed(data)) {
                        return
                    }
                    // The flag follows whichever of the two values was supplied.
                    if (!positiveValue.isNullOrEmpty()) {
                        (data as KycData).setBackSide(true)
                    }
                    // When both strings are non-empty, this check runs last and the flag ends up
                    // false. When both are null or empty, setBackSide is never called.
                    if (!negativeValue.isNullOrEmpty()) {
                        (data as KycData).setBackSide(false)
                    }
                    responseInfo.value = data
                } catch (e: Exception) {
                    logError(e)
                }
            }
        })
    }

    fun updateProfile(requestProfile: UserProfileRequest, response: MutableLiveData<Any?>) {
        showLoading()
        enqueue(api.updateProfile(requestProfile), response)
    }

    fun fetchUserInfo(response: MutableLiveData<Any?>) {
        showLoading()
        enqueue(api.requestKycReview(), response)
    }

    fun fetchProfileById(id: Long, response: MutableLiveData<Any?>) {
        showLoading()
        enqueue(api.getMyQr(id), response)
    }

    fun submitKyc(response: MutableLiveData<Any?>, request: KycData) {
        showLoading()
        enqueue(api.submitKyc(request), response)
    }

    fun fetchSettings(response: MutableLiveData<Any?>) {
        showLoading()
        enqueue(api.getKyc(), response)
    }

    fun submitProfileUpdate(response: MutableLiveData<Any?>, request: KycData) {
        showLoading()
        enqueue(api.submitKycWithProvince(request), response)
    }
}
