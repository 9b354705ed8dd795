/*
 * Forwards each screen request to the ServiceRepository together with the MutableLiveData the
 * repository must fill, so a screen calls a request method and then observes the matching
 * LiveData. Target names rarely match method names, and several entry points share one target.
 * profileResult backs billInfo, transactionInfo and getBillInfo; detailResult receives both
 * requestGateway and requestList; and activateResult receives both requestPayment and
 * requestActivate. The bill methods at the end mostly alias earlier requests or wrap private
 * LiveData reached only through their result functions. init passes the base LiveData to the
 * repository before any request method can run.
 */
package feature.service

import app.base2.ResponseCommon
import app.billing.CheckInfoResponse
import app.bill.AutoPayResult
import app.models.ActionResult
import app.base2.ResultGateway
import androidx.lifecycle.MutableLiveData
import app.base2.BaseActivity
import app.base2.BaseViewModel
import app.bill.BillInfoRequest
import app.bill.SdkInvoiceRequest
import app.bill.CredentialRequest
import app.bill.PaymentRequest
import app.bill.PaymentRequest2
import app.billing.CardResponse
import app.kyc.AddBankResponse
import app.kyc.CreateGatewayRequest
import app.kyc.ValidateCardRequest
import app.repository.service.ServiceRepository
import app.transaction.TransactionInfo

class ServiceViewModel(private val repository: ServiceRepository) :
  BaseViewModel() {
  val loginResult = MutableLiveData<ResponseCommon?>()
  val profileResult = MutableLiveData<TransactionInfo?>()
  /** The bill a transaction detail retry submitted (requestSubmit), under the detail screen's name. */
  val billInfo get() = profileResult
  /** The home dashboard's names: a pending bill's info (requestSubmit) and its answer. */
  val transactionInfo get() = profileResult
  /**
   * Same as requestSubmit, so the answer lands in profileResult and also reaches this instance's
   * observers of billInfo and transactionInfo.
   */
  fun getBillInfo(request: BillInfoRequest) = requestSubmit(request)
  /**
   * Filled by requestBooking and also handed out by checkBillResult(), so a booking and a bill
   * check notify the same observers.
   */
  val transferResult = MutableLiveData<CheckInfoResponse?>()
  /**
   * Filled by requestTransfer; requestSendOtp writes to checkResult instead.
   */
  val sendOtpResult = MutableLiveData<ResponseCommon?>()
  val rechargeResult = MutableLiveData<ResponseCommon?>()
  val profileDetailResult = MutableLiveData<AutoPayResult?>()
  val listResult = MutableLiveData<AutoPayResult?>()
  val paymentResult = MutableLiveData<AutoPayResult?>()
  val codeResult = MutableLiveData<ResultGateway<Any>>()
  /**
   * Filled by requestBalance and also returned by createBillResult().
   */
  val appResult = MutableLiveData<app.billing.PaymentRequest?>()
  val queryResult = MutableLiveData<CardResponse?>()
  val changeResult = MutableLiveData<CardResponse?>()
  val orderResult = MutableLiveData<ResponseCommon?>()
  /** The interbank QR order check (requestOrder), which app.qr2.QrPaymentFragment observes. */
  val qrOrderResult = MutableLiveData<CheckInfoResponse?>()
  val confirmResult = MutableLiveData<ActionResult?>()
  val checkResult = MutableLiveData<ResponseCommon?>()
  val applyResult = MutableLiveData<TransactionInfo?>()
  /**
   * Both requestPayment and requestActivate write here, so an observer cannot tell from the
   * LiveData alone which call produced a value.
   */
  val activateResult = MutableLiveData<app.billing.PaymentRequest?>()
  val statusResult = MutableLiveData<CardResponse?>()
  val historyResult = MutableLiveData<ResultGateway<Any>>()
  val contactResult = MutableLiveData<app.billing.PaymentRequest?>()
  val sendResult = MutableLiveData<ResultGateway<Any>>()
  val reportResult = MutableLiveData<ResultGateway<Any>>()
  val pinResult = MutableLiveData<TransactionInfo?>()
  /**
   * Target of requestGateway (and so of requestCreateGateway) and also of requestList, whose
   * request types differ.
   */
  val detailResult = MutableLiveData<AddBankResponse?>()
  val balanceResult = MutableLiveData<ResultGateway<Any>>()
  val updateResult = MutableLiveData<ResultGateway<Any>>()
  private val deleteResult = MutableLiveData<ResultGateway<Any>>()
  val fileResult = MutableLiveData<ResultGateway<Any>>()
  val settingResult = MutableLiveData<app.kyc.CardValidityResponse?>()
  val roamingResult = MutableLiveData<ResultGateway<Any>>()
  val submitResult = MutableLiveData<TransactionInfo?>()
  val noticeResult = MutableLiveData<ResultGateway<Any>>()
  val bookingResult = MutableLiveData<ResultGateway<Any>>()
  val cancelResult = MutableLiveData<ResultGateway<Any>>()
  val verifyResult = MutableLiveData<ResponseCommon?>()
  /** A Hue provider's detail and its contract suggestions (the Hue bill lookup); no request fills it yet. */
  val hueProviderResult = MutableLiveData<app.bill.ProviderHues?>()

  /**
   * Property initializers and init blocks run in declaration order, so the private LiveData
   * declared further down are still null while loadInitialData runs; it may only touch members
   * declared above this point.
   */
  init {
    loadInitialData()
  }

  override fun loadInitialData() {
    repository.setBaseLiveData(getBaseLiveData())
  }

  fun requestSendOtp(mActivity: BaseActivity, billCode: Int) {
    // The answer goes to checkResult, not sendOtpResult.
    repository.requestSendOtp(mActivity, billCode, checkResult)
  }

  /**
   * The result goes to verifyResult, which ProviderPickerDialog observes.
   */
  fun requestVerify(mActivity: BaseActivity, billCode: Int) {
    repository.requestVerify(mActivity, billCode, verifyResult)
  }

  /**
   * The result goes to loginResult, which the bill lookup reads as its suggestions.
   */
  fun requestLogin(mActivity: BaseActivity, serviceID: String) {
    repository.requestLogin(mActivity, serviceID, loginResult)
  }

  fun requestTransfer(mActivity: BaseActivity, requestId: Int, billCode: Int) {
    repository.requestTransfer(mActivity, requestId, billCode, sendOtpResult)
  }

  fun requestOrder(request: BillInfoRequest) {
    repository.requestOrder(request, qrOrderResult)
  }

  fun requestPayment(billCode: Int) {
    repository.requestPayment(billCode, activateResult)
  }

  fun requestQuery(contract: String?, serviceCode: String?) {
    // Only contract and serviceCode are set, and either may be null; every other BillInfoRequest
    // field keeps its default, and the answer goes to submitResult.
    val request =
      BillInfoRequest(contract = contract, serviceCode = serviceCode)
    repository.requestQuery(request, submitResult)
  }

  /**
   * Alias of applyForm; both write to applyResult.
   */
  fun fetchServiceInfo(request: PaymentRequest?) = applyForm(request)
  fun applyForm(request: PaymentRequest?) {
    repository.applyForm(request, applyResult)
  }

  fun requestActivate(request: SdkInvoiceRequest) {
    repository.requestActivate(request, activateResult)
  }

  fun requestHistory(request: CredentialRequest) {
    // Writes to queryResult; historyResult is filled by requestContact.
    repository.requestHistory(request, queryResult)
  }

  fun requestRecharge(request: PaymentRequest2) {
    repository.requestRecharge(request, confirmResult)
  }

  fun requestCode(request: CredentialRequest) {
    // Writes to updateResult; codeResult is not touched.
    repository.requestCode(request, updateResult)
  }

  fun requestSubmit(request: BillInfoRequest) {
    repository.requestSubmit(request, profileResult)
  }

  fun requestStatus(request: CredentialRequest) {
    repository.requestStatus(request, statusResult)
  }

  /**
   * Creates the gateway payment of a transaction confirmation; the answer goes to detailResult,
   * which TransactionFragment and CardInputFragment observe.
   */
  fun requestGateway(request: CreateGatewayRequest) {
    // Uses the repository's requestDetail, the same call requestDetail below makes, but with
    // detailResult as the target instead of sendResult.
    repository.requestDetail(request, detailResult)
  }

  fun requestList(request: BillInfoRequest) {
    // Shares detailResult with requestGateway, so observers of a gateway answer also receive list
    // answers.
    repository.requestList(request, detailResult)
  }

  fun requestChange(request: CredentialRequest) {
    repository.requestChange(request, changeResult)
  }

  fun requestSetting(request: ValidateCardRequest) {
    repository.requestSetting(request, settingResult)
  }

  fun requestCancel(request: TransactionInfo) {
    // This repository call takes the target LiveData first and the transaction second, the reverse
    // of the other calls here.
    repository.requestCancel(paymentResult, request)
  }

  fun requestPin(request: BillInfoRequest) {
    repository.requestPin(request, balanceResult)
  }

  fun requestCreateGateway(request: CreateGatewayRequest) = requestGateway(request)

  fun requestDetail(request: CreateGatewayRequest) {
    // The answer goes to sendResult, so observers of detailResult never see it.
    repository.requestDetail(request, sendResult)
  }

  fun requestConfirm(request: BillInfoRequest) {
    // Writes to contactResult, while requestContact below writes to historyResult.
    repository.requestConfirm(request, contactResult)
  }

  fun requestContact(request: BillInfoRequest) {
    repository.requestContact(request, historyResult)
  }

  fun requestBalance(request: BillInfoRequest) {
    // Writes to appResult; requestPin is the one that fills balanceResult.
    repository.requestBalance(request, appResult)
  }

  fun requestUpdate(request: TransactionInfo) {
    repository.requestUpdate(request, listResult)
  }

  fun requestDelete(id: String?) {
    repository.requestDelete(id, profileDetailResult)
  }

  fun requestRoaming(mActivity: BaseActivity) {
    repository.requestRoaming(mActivity, orderResult)
  }

  fun requestContactCheck(contactNo: String, billCode: Int?) {
    // A null billCode reaches the repository as 0, so a call with null and a call with 0 look the
    // same to it.
    repository.requestContactCheck(contactNo, billCode ?: 0, pinResult)
  }

  fun requestFile(mActivity: BaseActivity, id: String) {
    repository.requestFile(mActivity, id, rechargeResult)
  }

  fun requestBooking(request: BillInfoRequest) {
    repository.requestBooking(request, transferResult)
  }

  // The bill screen's names (BillPaymentFragment2): check = validate, create, confirm of a bill,
  // and of a public-service (Hue) bill.
  private val confirmBillLive = MutableLiveData<CardResponse?>()
  private val checkHueLive = MutableLiveData<CheckInfoResponse?>()
  private val createHueLive = MutableLiveData<app.billing.PaymentRequest?>()
  private val confirmHueLive = MutableLiveData<CardResponse?>()

  /**
   * checkBill and createBill reuse requestBooking and requestBalance, so their answers arrive in
   * transferResult and appResult, which they share with any other callers of those two methods.
   */
  fun checkBill(request: BillInfoRequest) = requestBooking(request)
  fun checkBillResult(): MutableLiveData<CheckInfoResponse?> = transferResult
  fun createBill(request: BillInfoRequest) = requestBalance(request)
  fun createBillResult(): MutableLiveData<app.billing.PaymentRequest?> = appResult
  /**
   * confirmBill and the Hue methods each write to their own private LiveData, reachable only
   * through the matching result function.
   */
  fun confirmBill(request: CredentialRequest) = repository.confirmBill(request, confirmBillLive)
  fun confirmBillResult(): MutableLiveData<CardResponse?> = confirmBillLive
  fun checkHueBill(request: BillInfoRequest) = repository.checkHueBill(request, checkHueLive)
  fun checkHueBillResult(): MutableLiveData<CheckInfoResponse?> = checkHueLive
  fun createHueBill(request: BillInfoRequest) = repository.createHueBill(request, createHueLive)
  fun createHueBillResult(): MutableLiveData<app.billing.PaymentRequest?> = createHueLive
  fun confirmHueBill(request: CredentialRequest) = repository.confirmHueBill(request, confirmHueLive)
  fun confirmHueBillResult(): MutableLiveData<CardResponse?> = confirmHueLive
  /** The FPT Edu / HUES DVC invoice of the selected bills; its bill id is the invoice the edu payment pays. */
  private val eduConfirmLive = MutableLiveData<app.billing.PaymentRequest?>()
  /**
   * The answer arrives in eduConfirmLive, which eduConfirmResult() hands out as a MutableLiveData.
   */
  fun sendEduConfirm(request: BillInfoRequest) = repository.sendEduConfirm(request, eduConfirmLive)
  fun eduConfirmResult(): MutableLiveData<app.billing.PaymentRequest?> = eduConfirmLive

  companion object

}
