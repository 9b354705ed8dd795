package checkout

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.bill.CredentialRequest
import app.billing.CardResponse
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.order.model.PaymentResponse
import app.order.model.ProductDetailsRequest
import order.OrderRequest
import recharge.PhoneRechargeRepository

/**
 * The phone top-up's e-commerce chain: the product's details, the order check against the chosen
 * source, the invoice (order), the payment method (which names the credential step), then the
 * credential.
 */
class RechargeViewModel(private val repository: PhoneRechargeRepository) : BaseViewModel() {

    val productDetail = MutableLiveData<PaymentResponse?>()
    val paymentInfo = MutableLiveData<CheckInfoResponse?>()
    val orderResult = MutableLiveData<PaymentRequest?>()
    val orderSubmitResult = MutableLiveData<PaymentRequest?>()
    val transactionResult = MutableLiveData<CardResponse?>()

    init {
        repository.setBaseLiveData(getBaseLiveData())
    }

    fun getProductDetail(request: ProductDetailsRequest) = repository.loadProductDetails(request, productDetail)

    fun checkPaymentInfo(request: OrderRequest) = repository.validateOrder(request, paymentInfo)

    fun createOrder(request: order.PaymentRequest) = repository.createPayment(request, orderResult)

    fun submitOrder(request: OrderRequest) = repository.selectPaymentMethod(request, orderSubmitResult)

    fun performPayment(request: CredentialRequest) = repository.authenticate(request, transactionResult)
}
