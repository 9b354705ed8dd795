package kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseViewModel
import app.kyc.KycResult
import app.payment.enqueueModel

/**
 * The my-QR screen's call: the user's payment QR, with an amount when one is given (0 for none).
 */
class KycViewModel(private val api: ApiService) : BaseViewModel() {

    private val qrCode = MutableLiveData<KycResult?>()
    private val calls = object : ApiCallHandler() {}

    init {
        loadInitialData()
    }

    override fun loadInitialData() {
        calls.setBaseLiveData(getBaseLiveData())
    }

    fun qrCodeResult(): LiveData<KycResult?> = qrCode

    fun loadQrCode(amount: Long) {
        calls.enqueueModel(api.getMyQr(amount.takeIf { it > 0 }), qrCode, KycResult::class.java)
    }

    /** A phone waiting for its wallet link (profile/customer/check-link); the home dashboard observes the answer. */
    val linkResult = MutableLiveData<app.models.ActionResult?>()

    fun checkLink(token: String?) = calls.enqueueModel(api.checkCustomerLink(token), linkResult, app.models.ActionResult::class.java)
}
