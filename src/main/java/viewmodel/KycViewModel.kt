package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseViewModel
import app.kyc.KycData
import app.kyc.KycResponse
import app.kyc.UserProfileRequest
import app.model3.UserInfo
import app.models.ActionResult
import app.payment.enqueueModel

/**
 * The account's KYC: its status (GET profile/kyc), review request, cancel, e-mail update, the
 * extracted document info for uploaded sides and the final KYC submission. The KYC screens
 * (status, document capture, data confirm, loan form, partner-bank KYC) share it.
 */
class KycViewModel(private val api: ApiService) : BaseViewModel() {

    private val kycInfo = MutableLiveData<KycResponse?>()
    private val refreshResult = MutableLiveData<ActionResult>()
    private val cancelResult = MutableLiveData<ActionResult>()
    private val emailResult = MutableLiveData<UserInfo?>()
    val kycData = MutableLiveData<KycData?>()
    val updateKycResult = MutableLiveData<ActionResult>()
    val kycResult: LiveData<KycResponse?> get() = kycInfo
    private val calls = object : ApiCallHandler() {}

    init {
        loadInitialData()
    }

    override fun loadInitialData() {
        calls.setBaseLiveData(getBaseLiveData())
    }

    fun kycInfo(): LiveData<KycResponse?> = kycInfo
    fun kycResponseLiveData(): LiveData<KycResponse?> = kycInfo
    fun refreshResult(): LiveData<ActionResult> = refreshResult
    fun cancelKycResult(): LiveData<ActionResult> = cancelResult
    fun updateEmailResult(): LiveData<UserInfo?> = emailResult
    /** The SDK splash's names: it reads the account's KYC as the user info it hands back. */
    val userInfoResult: LiveData<KycResponse?> get() = kycInfo
    fun getUserInfo() = loadKycInfo()
    /** The PIN login's names: after an SDK KYC request it hands the account's KYC to the linking callback. */
    @JvmName("kycResultValue")
    fun getKycResult(): LiveData<KycResponse?> = kycInfo
    fun loadKyc() = loadKycInfo()

    fun loadKycInfo() {
        calls.enqueueModel(api.getKyc(), kycInfo, KycResponse::class.java)
    }

    override fun loadData() = loadKycInfo()

    fun refreshKyc() {
        calls.enqueueModel(api.requestKycReview(), refreshResult, ActionResult::class.java)
    }

    fun cancelKyc() {
        calls.enqueueModel(api.cancelKyc(), cancelResult, ActionResult::class.java)
    }

    fun updateEmail(request: UserProfileRequest) {
        calls.enqueueModel(api.updateProfile(request), emailResult, UserInfo::class.java)
    }

    /** The profile page's names: the profile update (new avatar) and the user info it answers with. */
    val userInfo: LiveData<UserInfo?> get() = emailResult
    fun submitProfile(request: UserProfileRequest) = updateEmail(request)

    /** Asks for the info read from the uploaded sides; back, front and passport URLs, then the session. */
    fun saveKycImages(back: String?, front: String?, passport: String?, sessionId: String?) {
        calls.enqueueModel(api.getKycExtractedInfo(back, front, passport, null), kycData, KycData::class.java)
    }

    fun updateKyc(request: KycData) {
        calls.enqueueModel(api.submitKyc(request), updateKycResult, ActionResult::class.java)
    }
}
