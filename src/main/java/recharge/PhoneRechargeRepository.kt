package recharge

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.billing.LinkResult
import app.payment.enqueueCommon
import app.payment.enqueueModel
import cardmodels.CardCodeResponse
import cardmodels.PurchasedCardResponse
import com.google.gson.reflect.TypeToken
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.billing.CardResponse
import app.billing.CheckInfoResponse
import app.order.model.PaymentResponse
import app.order.model.ProductDetailsRequest
import order.OrderRequest

/**
 * The mobile-card calls: the card providers with their denominations, the cards bought (by
 * purchase date), and marking a card used or deleting it.
 */
class PhoneRechargeRepository(private val api: ApiService) : ApiCallHandler() {

    fun loadCardProviders(result: MutableLiveData<*>) {
        enqueueCommon(api.getMobileCardProviders(), result, object : TypeToken<ArrayList<CardCodeResponse>>() {}.type)
    }

    fun loadPurchasedCards(page: Int, pageSize: Int, fromDate: String?, toDate: String?, isUsed: Boolean?, result: MutableLiveData<*>) {
        enqueueCommon(
            api.listMobileCards(page, pageSize, fromDate, toDate, isUsed), result,
            object : TypeToken<ArrayList<PurchasedCardResponse>>() {}.type
        )
    }

    /** The mobile-data providers, each with its packs. */
    fun loadDataProviders(result: MutableLiveData<*>) {
        enqueueCommon(api.getMobileDataProviders(), result, object : TypeToken<ArrayList<app.item.ProviderIcon>>() {}.type)
    }

    fun markCardUsed(id: Int, result: MutableLiveData<*>) {
        enqueueModel(api.markMobileCardUsed(id), result, LinkResult::class.java)
    }

    fun deleteCard(id: Int, result: MutableLiveData<*>) {
        enqueueModel(api.deleteMobileCard(id), result, LinkResult::class.java)
    }

    // The e-commerce chain: product details, order check (fees, balance), invoice, payment
    // method, then the credential.
    fun loadProductDetails(request: ProductDetailsRequest, result: MutableLiveData<*>) {
        enqueueModel(api.getProductDetails(request), result, PaymentResponse::class.java)
    }

    fun validateOrder(request: OrderRequest, result: MutableLiveData<*>) {
        enqueueModel(api.validateEcommerce(request), result, CheckInfoResponse::class.java)
    }

    fun createInvoice(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.createEcommerceInvoice(request), result, app.billing.PaymentRequest::class.java)
    }

    /** The same invoice for a top-up order (its items carry the account and the pack). */
    fun createPayment(request: order.PaymentRequest, result: MutableLiveData<*>) {
        enqueueModel(api.createEcommercePayment(request), result, app.billing.PaymentRequest::class.java)
    }

    fun selectPaymentMethod(request: OrderRequest, result: MutableLiveData<*>) {
        enqueueModel(api.selectEcommercePaymentMethod(request), result, app.billing.PaymentRequest::class.java)
    }

    fun authenticate(request: CredentialRequest, result: MutableLiveData<*>) {
        enqueueModel(api.authenticateEcommerce(request), result, CardResponse::class.java)
    }
}
