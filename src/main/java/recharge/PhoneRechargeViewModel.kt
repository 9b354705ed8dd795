package recharge

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.base2.ResponseCommon
import app.billing.LinkResult
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.billing.CardResponse
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest
import app.order.model.PaymentResponse
import app.order.model.ProductDetailsRequest
import order.OrderRequest

/**
 * The card-code screens' calls: providers to buy from (apiResponse), the cards bought
 * (cardListResult), and activating or deleting one card.
 */
class PhoneRechargeViewModel(private val repository: PhoneRechargeRepository) : BaseViewModel() {

    val apiResponse = MutableLiveData<ResponseCommon>()
    val cardListResult = MutableLiveData<ResponseCommon>()
    val activateResult = MutableLiveData<LinkResult>()
    val deleteResult = MutableLiveData<LinkResult>()

    init {
        loadInitialData()
    }

    override fun loadInitialData() {
        repository.setBaseLiveData(getBaseLiveData())
    }

    /** The card providers and their denominations. */
    fun loadData(context: Context?) {
        repository.loadCardProviders(apiResponse)
    }

    /** One page of bought cards; the loading bar is the repository's, shown for every call. */
    fun loadPurchasedCards(
        context: Context,
        page: Int,
        pageSize: Int,
        fromDate: String?,
        toDate: String?,
        isUsed: Boolean?,
        showLoading: Boolean
    ) {
        repository.loadPurchasedCards(page, pageSize, fromDate, toDate, isUsed, cardListResult)
    }

    fun activateCard(id: Int) {
        repository.markCardUsed(id, activateResult)
    }

    fun deleteCard(id: Int) {
        repository.deleteCard(id, deleteResult)
    }

    /** The e-commerce chain's results, each also under the name another screen reads. */
    val paymentResponse = MutableLiveData<PaymentResponse?>()
    val checkInfo = MutableLiveData<CheckInfoResponse?>()
    val paymentRequest = MutableLiveData<PaymentRequest?>()
    val paymentProcess = MutableLiveData<PaymentRequest?>()
    val bankInfo = MutableLiveData<CardResponse?>()
    val orderResult get() = paymentResponse
    val bankResult get() = checkInfo
    val paymentResult get() = paymentRequest
    val transactionResult get() = paymentProcess
    val cardResult get() = bankInfo

    /** The product's details (what is bought, its options and price). */
    fun requestPayment(request: ProductDetailsRequest) = repository.loadProductDetails(request, paymentResponse)

    /** Checks the order against the chosen source: fees, discount and balance. */
    fun createOrder(request: OrderRequest) = repository.validateOrder(request, checkInfo)

    /** Creates the invoice; its answer carries the order and transaction ids. */
    fun fetchBillInfo(request: BillInfoRequest) = repository.createInvoice(request, paymentRequest)
    /** The partner store's order (FPT Play page): its product details come back as the order to pay. */
    fun submitPayment(request: order.PaymentRequest) =
        requestPayment(ProductDetailsRequest(products = request.products ?: request.items))

    /** Pays the invoice with the chosen source; the credential step follows. */
    fun submitOrder(request: OrderRequest) = repository.selectPaymentMethod(request, paymentProcess)
    fun updateOrder(request: OrderRequest) = submitOrder(request)

    fun confirmCredential(request: CredentialRequest) = repository.authenticate(request, bankInfo)
    fun verifyCredential(request: CredentialRequest) = confirmCredential(request)

    /**
     * The data recharge screen's names: the data providers with their packs, the pack's policy
     * (product details), the order check, the invoice, the payment method and the credential.
     */
    val providersResult = MutableLiveData<ResponseCommon>()
    val policyResult get() = paymentResponse
    val checkOrderResult get() = checkInfo
    val createOrderResult get() = paymentRequest
    val createTransactionResult get() = paymentProcess
    val confirmTransactionResult get() = bankInfo
    fun fetchProviders(context: Context?) = repository.loadDataProviders(providersResult)
    fun getPolicy(request: order.PaymentRequest) =
        requestPayment(ProductDetailsRequest(products = request.products))
    fun checkOrder(request: OrderRequest) = createOrder(request)
    fun createOrder(request: BillInfoRequest) = fetchBillInfo(request)
    fun createTransaction(request: OrderRequest) = submitOrder(request)
    fun confirmTransaction(request: CredentialRequest) = confirmCredential(request)
}
