package insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.base2.ResponseCommon

/**
 * The insurance screens' calls. The two policy lists (by partner 14 and by type 15) each get
 * their own result; a load that may use the cache answers from the last result of that list.
 */
class InsuranceViewModel(private val repository: InsuranceRepository) : BaseViewModel() {

    val insurances = MutableLiveData<ResponseCommon>()
    val listResponse = MutableLiveData<ResponseCommon>()

    init {
        loadInitialData()
    }

    override fun loadInitialData() {
        repository.setBaseLiveData(getBaseLiveData())
    }

    fun fetchInsurances(context: Context, isUseCache: Boolean, partnerId: Int) {
        load(insurances, isUseCache, partnerId)
    }

    fun fetchList(context: Context, isShowLoading: Boolean, number: Int) {
        repository.fetchAssets(number, listResponse)
    }

    private fun load(result: MutableLiveData<ResponseCommon>, isUseCache: Boolean, idTxnType: Int) {
        val cached = result.value
        if (isUseCache && cached?.code == 200) {
            result.value = cached
            return
        }
        repository.fetchAssets(idTxnType, result)
    }

    // The PVI forms' calls: car product and fee quote (PviFormFragment), motorbike options (PviInfoFragment).
    val otoProduct = MutableLiveData<app.cartype.OtoProductResponse?>()
    val feeResult = MutableLiveData<app.cartype.CalculateFeeResponse?>()
    private val motorOptions = MutableLiveData<ResponseCommon>()

    fun fetchData() = repository.fetchCarProduct(otoProduct)

    fun calculateFee(request: app.cartype.ChatMessageRequest) = repository.calculateCarFee(request, feeResult)

    fun options(): MutableLiveData<ResponseCommon> = motorOptions

    fun loadOptions(context: Context) = repository.fetchMotorProducts(motorOptions)

    // The car policy's payment (PviPaymentFragment): fee check, bill creation, credential confirm.
    val checkInfoResult = MutableLiveData<app.billing.CheckInfoResponse?>()
    val authResult = MutableLiveData<app.billing.PaymentRequest?>()
    val paymentResult = MutableLiveData<app.billing.CardResponse?>()

    fun checkInfo(request: app.bill.BillInfoRequest) = repository.validateBill(request, checkInfoResult)

    fun authenticate(request: app.bill.BillInfoRequest) = repository.createBill(request, authResult)

    fun confirmPayment(request: app.bill.CredentialRequest) = repository.confirmBill(request, paymentResult)
}
