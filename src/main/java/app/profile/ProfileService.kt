package app.profile

import Pj.C_2
import Pj.b_2
import Pj.d_2
import androidx.lifecycle.t_2
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.kyc.KycData
import app.kyc.UserProfileRequest

/**
 * Each fetch shows the loading indicator before queuing the call, and the outcome is delivered to
 * the t_2 passed in.
 */
class ProfileService(private val api: ApiService) : ApiCallHandler() {

    fun fetchProfile(response: t_2<Any?>) {
        showLoading()
        enqueue(api.cancelKyc(), response)
    }

    fun updateKyc(
        positiveValue: String?,
        negativeValue: String?,
        extraValue: String?,
        number: Int?,
        responseInfo: t_2<Any?>
    ) {
        // The reply is handled here rather than through enqueue so the flag can be set on the
        // result before it is posted.
        api.getKycExtractedInfo(positiveValue, negativeValue, extraValue, number).q0(object : d_2 {
            override fun onFailure(call: b_2, t: Throwable) {
                hideLoading()
                logError(t)
            }

            override fun onResponse(call: b_2, response: C_2) {
                hideLoading()
                // An unsuccessful reply posts nothing, so responseInfo keeps its previous value.
                if (!response.d()) {
                    return
                }
                try {
                    val data = response.a() as KycData?
                    if (!shouldProceed(data)) {
                        return
                    }
                    // The flag follows whichever of the two values was supplied.
                    if (!positiveValue.isNullOrEmpty()) {
                        (data as KycData).S(true)
                    }
                    // When both values are non-empty this call runs last, so the flag ends up
                    // false.
                    if (!negativeValue.isNullOrEmpty()) {
                        (data as KycData).S(false)
                    }
                    responseInfo.o(data)
                } catch (e: Exception) {
                    logError(e)
                }
            }
        })
    }

    fun updateProfile(requestProfile: UserProfileRequest, response: t_2<Any?>) {
        showLoading()
        enqueue(api.updateProfile(requestProfile), response)
    }

    fun fetchUserInfo(response: t_2<Any?>) {
        showLoading()
        enqueue(api.requestKycReview(), response)
    }

    fun fetchProfileById(id: Long, response: t_2<Any?>) {
        showLoading()
        enqueue(api.getMyQr(id), response)
    }

    fun submitKyc(response: t_2<Any?>, request: KycData?) {
        showLoading()
        enqueue(api.submitKyc(request), response)
    }

    fun fetchSettings(response: t_2<Any?>) {
        showLoading()
        enqueue(api.getKyc(), response)
    }

    fun submitProfileUpdate(response: t_2<Any?>, request: KycData?) {
        showLoading()
        enqueue(api.submitKycWithProvince(request), response)
    }
}
