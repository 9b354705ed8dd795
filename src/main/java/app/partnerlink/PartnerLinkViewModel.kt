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

    /** The partner account screen: the account check, then the link request whose OTP OtpFragment confirms. */
    val partnerInfoResult = MutableLiveData<app.bank.link.model.PartnerInfo?>()

    fun loadPartnerInfo(tokenVerify: String) {
        calls.enqueueModel(api.checkCustomerLink(tokenVerify), partnerInfoResult, app.bank.link.model.PartnerInfo::class.java)
    }

    fun linkPartner(tokenVerify: String) {
        calls.enqueueModel(api.confirmCustomerLink(CustomerLinkRequest(tokenVerify)), linkResult, PartnerLinkResponse::class.java)
    }

    /** The partner wallet screen: the link check on open, then the link confirmed with the wallet password. */
    private val checkLink = MutableLiveData<app.partner.PartnerInfo?>()
    private val passwordLink = MutableLiveData<app.billing.LinkResult?>()

    fun init(tokenVerify: String) {
        calls.enqueueModel(api.checkPartnerLink(tokenVerify), checkLink, app.partner.PartnerInfo::class.java)
    }

    fun checkLinkResult(): androidx.lifecycle.LiveData<app.partner.PartnerInfo?> = checkLink

    fun linkResult(): androidx.lifecycle.LiveData<app.billing.LinkResult?> = passwordLink

    fun linkPassword(request: app.partner.LinkPasswordRequest) {
        calls.enqueueModel(api.confirmPartnerLinkPassword(request), passwordLink, app.billing.LinkResult::class.java)
    }
}
