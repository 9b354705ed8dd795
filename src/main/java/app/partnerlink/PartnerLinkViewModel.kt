package app.partnerlink

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseViewModel
import app.link.CustomerLinkRequest
import app.payment.enqueueModel

/** The partner account link of the OTP screen: the verify token the partner app sent, confirmed with the OTP. */
class PartnerLinkViewModel(private val api: ApiService) : BaseViewModel() {

    val linkResult = MutableLiveData<PartnerLinkResponse?>()
    private val calls = object : ApiCallHandler() {}

    init {
        calls.setBaseLiveData(getBaseLiveData())
    }

    fun linkPartnerApp(tokenVerify: String, otp: String) {
        calls.enqueueModel(api.confirmPartnerLink(CustomerLinkRequest(tokenVerify, otp)), linkResult, PartnerLinkResponse::class.java)
    }
}
