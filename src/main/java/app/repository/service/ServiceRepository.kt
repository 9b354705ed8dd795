package app.repository.service

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseActivity
import app.bill.AutoPayResult
import app.bill.BillData
import app.bill.BillHistoryResponse
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.bill.PaymentRequest
import app.bill.PaymentRequest2
import app.bill.ProviderItem
import app.bill.SdkInvoiceRequest
import app.bill.ServiceItem
import app.billing.CardResponse
import app.billing.CheckInfoResponse
import app.billing.ReceiverResponse
import app.kyc.AddBankResponse
import app.kyc.CreateGatewayRequest
import app.kyc.ValidateCardRequest
import app.models.ActionResult
import app.payment.enqueueCommon
import app.payment.enqueueModel
import app.transaction.TransactionInfo
import com.google.gson.reflect.TypeToken

/**
 * The bill-payment calls of ServiceViewModel. Lists
 * come back as ResponseCommon (code 200 with the rows, or 201 with the server's message); single
 * answers as the model the screens read.
 */
class ServiceRepository(private val api: ApiService) : ApiCallHandler() {

    private val providers = object : TypeToken<ArrayList<ProviderItem>>() {}.type
    private val bills = object : TypeToken<ArrayList<BillData>>() {}.type
    private val selectables = object : TypeToken<ArrayList<app.bill.SelectableItem>>() {}.type
    private val contracts = object : TypeToken<ArrayList<String>>() {}.type

    /** The bill services of one category (the service grid). */
    fun requestSendOtp(mActivity: BaseActivity, categoryId: Int, result: MutableLiveData<*>) {
        enqueueCommon(api.getBillServicesByCategory(categoryId), result, providers)
    }

    /** The providers of one category (the provider picker). */
    fun requestVerify(mActivity: BaseActivity, categoryId: Int, result: MutableLiveData<*>) {
        enqueueCommon(api.getBillServicesByCategory(categoryId), result, selectables)
    }

    /** The contracts recently paid for one service (lookup suggestions). */
    fun requestLogin(mActivity: BaseActivity, serviceId: String, result: MutableLiveData<*>) {
        enqueueCommon(api.getRecentServiceBills(serviceId), result, contracts)
    }

    /** One page of my bills. */
    fun requestTransfer(mActivity: BaseActivity, page: Int, pageSize: Int, result: MutableLiveData<*>) {
        enqueueCommon(api.getRecentBills(page, pageSize), result, bills)
    }

    fun requestOrder(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.validateVnpayQr(request), result, CheckInfoResponse::class.java)
    }

    /** The sub-categories of a category. */
    fun requestPayment(categoryId: Int, result: MutableLiveData<*>) {
        enqueueCommon(api.getCategoryList(categoryId), result, providers)
    }

    /** A public-service bill by its contract; the service code is the service type. */
    fun requestQuery(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(
            api.getPublicServiceBillDetail(request.contract, request.serviceCode?.toIntOrNull() ?: 0),
            result, TransactionInfo::class.java
        )
    }

    /** The host's bill of an SDK or service payment. */
    fun applyForm(request: PaymentRequest?, result: MutableLiveData<*>) {
        enqueueModel(api.querySdkBill(request ?: PaymentRequest()), result, TransactionInfo::class.java)
    }

    fun requestActivate(request: SdkInvoiceRequest, result: MutableLiveData<*>) {
        enqueueModel(api.createSdkInvoice(request), result, app.billing.PaymentRequest::class.java)
    }

    /** Confirms a bill payment with its credential. */
    fun requestHistory(request: CredentialRequest, result: MutableLiveData<*>) {
        enqueueModel(api.confirmBill(request), result, CardResponse::class.java)
    }

    /** Removes auto-payments by their contracts. */
    fun requestRecharge(request: PaymentRequest2, result: MutableLiveData<*>) {
        enqueueModel(api.deleteBillSubscription(request), result, ActionResult::class.java)
    }

    fun requestCode(request: CredentialRequest, result: MutableLiveData<*>) {
        enqueueModel(api.confirmPublicServicePayment(request), result, CardResponse::class.java)
    }

    /** Looks a bill up by its contract and service. */
    fun requestSubmit(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.validateBill(request), result, TransactionInfo::class.java)
    }

    fun requestStatus(request: CredentialRequest, result: MutableLiveData<*>) {
        enqueueModel(api.confirmBillGateway(request), result, CardResponse::class.java)
    }

    fun requestList(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.getBillDetail(request), result, TransactionInfo::class.java)
    }

    /** Confirms an interbank QR payment. */
    fun requestChange(request: CredentialRequest, result: MutableLiveData<*>) {
        enqueueModel(api.confirmVnpayQr(request), result, CardResponse::class.java)
    }

    fun requestSetting(request: ValidateCardRequest, result: MutableLiveData<*>) {
        enqueueModel(api.validateCardSource(request), result, app.kyc.CardValidityResponse::class.java)
    }

    /** Turns auto-payment on for a bill. */
    fun requestCancel(result: MutableLiveData<*>, request: TransactionInfo) {
        enqueueModel(api.createSubscription(request), result, AutoPayResult::class.java)
    }

    fun requestPin(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.validatePublicServicePayment(request), result, CheckInfoResponse::class.java)
    }

    fun requestDetail(request: CreateGatewayRequest, result: MutableLiveData<*>) {
        enqueueModel(api.createBillGateway(request), result, AddBankResponse::class.java)
    }

    /** Creates an interbank QR payment. */
    fun requestConfirm(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.createVnpayQr(request), result, app.billing.PaymentRequest::class.java)
    }

    fun requestContact(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.createPublicServicePayment(request), result, CheckInfoResponse::class.java)
    }

    /** Creates a bill payment: the transaction that the credential step confirms. */
    fun requestBalance(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.createBill(request), result, app.billing.PaymentRequest::class.java)
    }

    /** Turns auto-payment off for a bill. */
    fun requestUpdate(request: TransactionInfo, result: MutableLiveData<*>) {
        enqueueModel(api.deleteSubscription(request), result, AutoPayResult::class.java)
    }

    /** Removes a bill from my bills. */
    fun requestDelete(contract: String?, result: MutableLiveData<*>) {
        enqueueModel(api.deleteBill(contract), result, AutoPayResult::class.java)
    }

    /** The auto-payments. */
    fun requestRoaming(mActivity: BaseActivity, result: MutableLiveData<*>) {
        enqueueCommon(api.getSubscriptionList(), result, object : TypeToken<ArrayList<ServiceItem>>() {}.type)
    }

    fun requestContactCheck(contactNo: String, serviceType: Int, result: MutableLiveData<*>) {
        enqueueModel(api.getPublicServiceBillDetail(contactNo, serviceType), result, TransactionInfo::class.java)
    }

    /** The payments made for one invoice. */
    fun requestFile(mActivity: BaseActivity, invoiceId: String, result: MutableLiveData<*>) {
        enqueueCommon(api.getBillHistory(invoiceId), result, object : TypeToken<ArrayList<BillHistoryResponse>>() {}.type)
    }

    /** Checks a bill before paying it. */
    fun requestBooking(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.validateBill2(request), result, CheckInfoResponse::class.java)
    }

    /** A bill's confirm (bill-payment): the transaction result, or a token when a mobipay check follows. */
    fun confirmBill(request: CredentialRequest, result: MutableLiveData<*>) {
        enqueueModel(api.confirmBill2(request), result, CardResponse::class.java)
    }

    /** The public-service (Hue) bill: validate, create and confirm. */
    fun checkHueBill(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.validatePublicServicePayment(request), result, CheckInfoResponse::class.java)
    }

    fun createHueBill(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.createPublicServicePayment(request), result, app.billing.PaymentRequest::class.java)
    }

    fun confirmHueBill(request: CredentialRequest, result: MutableLiveData<*>) {
        enqueueModel(api.confirmPublicServicePayment(request), result, CardResponse::class.java)
    }

    /** The invoice of the selected FPT Edu / HUES DVC bills (ecommerce/create-invoice). */
    fun sendEduConfirm(request: BillInfoRequest, result: MutableLiveData<*>) {
        enqueueModel(api.createEcommerceInvoice(request), result, app.billing.PaymentRequest::class.java)
    }
}
