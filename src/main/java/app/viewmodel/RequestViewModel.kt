/*
 * Exposes one MutableLiveData per banking or wallet operation and forwards each UI call to the
 * VpbRequestHandler, passing in the LiveData that should receive the result. The handler fills
 * those LiveData, while screens observe them through the getX accessors, which return the same
 * instances. The repository's listener is registered during construction, before any request
 * method can run. Each operation writes to its own LiveData, so outcomes stay apart even where two
 * operations share a result type.
 */
package app.viewmodel

import app.billing.CheckInfoResponse
import app.billing.CardResponse
import app.billing.CreateLinkStbResponse
import app.billing.CreateLinkVPBResponse
import app.billing.WalletBanksResponse
import app.kyc.AddBankResponse
import app.billing.PaymentRequest
import app.models.ActionResult
import app.billing.LinkResult
import app.kyc.BankDetailResponse
import app.base2.Resource
import app.api.handler.VpbRequestHandler
import app.base2.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.payment.enqueueModel
import app.banklink.TransactionRequest
import app.banklink.PreConfirmLinkRequest
import app.banklink.CashInOtpRequest
import app.banklink.LinkConfirmRequest
import app.banklink.LinkRequest
import app.kyc.AddNapasBanklinkRequest
import app.kyc.AddTPBankRequest
import app.kyc.UserProfileRequest
import app.kyc.VcBankRequest

/**
 * Every request method delegates to repository, so this class keeps no request state of its own
 * beyond the LiveData fields.
 */
class RequestViewModel(private val repository: VpbRequestHandler) : BaseViewModel() {
    /**
     * Each field's JVM getter is renamed with a LiveData suffix so that the hand-written getX
     * functions at the end of the class can keep the plain names.
     */
    @get:JvmName("transactionTypesLiveData") val transactionTypes          = MutableLiveData<WalletBanksResponse?>()
    @get:JvmName("requestStatusLiveData") val requestStatus             = MutableLiveData<app.billing.BankLinkListResponse?>()
    @get:JvmName("paymentRequestLiveData") val paymentRequest            = MutableLiveData<PaymentRequest?>()
    @get:JvmName("requestDetailLiveData") val requestDetail             = MutableLiveData<CardResponse?>()
    @get:JvmName("balanceInfoLiveData") val balanceInfo               = MutableLiveData<String?>()
    @get:JvmName("typedRequestResultLiveData") val typedRequestResult        = MutableLiveData<CheckInfoResponse?>()
    @get:JvmName("pendingResultLiveData") val pendingResult             = MutableLiveData<Resource<List<Any>>>()
    @get:JvmName("lastQueryLiveData") val lastQuery                 = MutableLiveData<BankDetailResponse?>()
    @get:JvmName("notificationListLiveData") val notificationList          = MutableLiveData<AddBankResponse?>()
    @get:JvmName("loadingStateLiveData") val loadingState              = MutableLiveData<Resource<Any>>()
    @get:JvmName("bankDetailLiveData") val bankDetail                = MutableLiveData<LinkResult?>()
    @get:JvmName("errorStateLiveData") val errorState                = MutableLiveData<Resource<Any>>()
    @get:JvmName("userProfileLiveData") val userProfile               = MutableLiveData<ActionResult?>()
    @get:JvmName("notificationPageLiveData") val notificationPage          = MutableLiveData<PaymentRequest?>()
    @get:JvmName("historyListLiveData") val historyList               = MutableLiveData<AddBankResponse?>()
    @get:JvmName("cachedResultLiveData") val cachedResult              = MutableLiveData<ActionResult?>()
    @get:JvmName("transferHistoryLiveData") val transferHistory           = MutableLiveData<app.kyc.VCBankResponse?>()
    @get:JvmName("statementListLiveData") val statementList             = MutableLiveData<Resource<Any>>()
    @get:JvmName("receivedListLiveData") val receivedList              = MutableLiveData<CardResponse?>()
    @get:JvmName("attachmentUrlLiveData") val attachmentUrl             = MutableLiveData<app.model.response.TokenResponse?>()
    /**
     * refreshState and createdRequest share the CreateLinkVPBResponse type but are separate
     * instances: refresh fills the first through createLinkVpb, and createRequest fills the second
     * through preConfirmLink.
     */
    @get:JvmName("refreshStateLiveData") val refreshState              = MutableLiveData<CreateLinkVPBResponse?>()
    @get:JvmName("createdRequestLiveData") val createdRequest            = MutableLiveData<CreateLinkVPBResponse?>()
    @get:JvmName("webUrlLiveData") val webUrl                    = MutableLiveData<app.billing.AuthVpbResponse?>()
    @get:JvmName("cancelRequestLiveData") val cancelRequest             = MutableLiveData<LinkResult?>()
    @get:JvmName("pinStateLiveData") val pinState                  = MutableLiveData<CardResponse?>()
    @get:JvmName("verifyResultLiveData") val verifyResult              = MutableLiveData<CreateLinkStbResponse?>()
    @get:JvmName("deleteResultLiveData") val deleteResult              = MutableLiveData<Resource<Any>>()

    init {
        // Runs at construction so the repository has this view model's listener before any request
        // is sent.
        initialize()
    }

    override fun initialize() {
        repository.setListener(listener())
    }

    /**
     * Re-runs createLinkVpb with only the refreshState LiveData, so repeated calls post to the
     * same observers.
     */
    override fun refresh() = repository.createLinkVpb(getRefreshState())
    /** The sources of funds for BaseChildFragment (`wallet/bank-link`), read as BankLinkListResponse. */
    @get:JvmName("bankLinksLiveData") val bankLinks = MutableLiveData<app.billing.BankLinkListResponse?>()
    /**
     * Unlike the other methods, this one builds the call itself. It calls getWalletBankLinks with
     * the type and a fixed "2.0" argument, and enqueueModel parses the result as
     * BankLinkListResponse into bankLinks.
     */
    fun loadBankLinks(type: String, refresh: Boolean) =
        repository.enqueueModel(repository.api.getWalletBankLinks(type, "2.0"), bankLinks, app.billing.BankLinkListResponse::class.java)
    /**
     * Posts to requestStatus, which is a different LiveData from bankLinks even though both carry
     * BankLinkListResponse, so observers of one do not see the other's results.
     */
    fun updateRequestStatus(type: String, refresh: Boolean) = repository.sendAccountsWithRefresh(getRequestStatus(), type, refresh)
    fun loadTransactionTypes(type: String) = repository.sendAccountsList(type, getTransactionTypes())
    /**
     * Repository argument order is not uniform. preConfirmLink, createLinkStb, confirmCashInVpb,
     * confirmLinkVpb, sendAuthVpb and sendAccountsList take the input first and the LiveData
     * second, while the other send methods take the LiveData first; keep this order when adding
     * calls.
     */
    fun createRequest(request: PreConfirmLinkRequest) = repository.preConfirmLink(request, getCreatedRequest())
    fun verifyPayment(request: LinkRequest) = repository.createLinkStb(request, getVerifyResult())
    fun updateUserProfile(userRequestProfile: UserProfileRequest) = repository.sendProfileRequest( getUserProfile(), userRequestProfile)
    fun submitPaymentRequest(request: TransactionRequest) = repository.sendTransferRequest(getPaymentRequest(), request)
    fun loadBankDetail(bankId: String) = repository.sendBankRequest(getBankDetail(), bankId)
    /**
     * loadStatementList, loadTransferHistory, loadReceivedList and deleteRecord all take a
     * VcBankRequest but call different repository methods and fill different LiveData.
     */
    fun loadStatementList(request: VcBankRequest) = repository.sendQueryStatus(getStatementList(), request)
    fun loadTransferHistory(request: VcBankRequest) = repository.sendQueryBalance(getTransferHistory(), request)
    /**
     * The type string travels with the TransactionRequest to sendCashTransfer, and the result
     * lands in typedRequestResult as a CheckInfoResponse.
     */
    fun loadTypedRequest(request: TransactionRequest, type: String) = repository.sendCashTransfer(getTypedRequestResult(), request, type)
    /**
     * Calls sendPaymentRequest with an AddNapasBanklinkRequest; the PaymentRequest result is
     * posted to notificationPage.
     */
    fun loadNotifications(request: AddNapasBanklinkRequest) = repository.sendPaymentRequest(getNotificationPage(), request)
    /**
     * Calls sendCardRequest with an AddTPBankRequest; the AddBankResponse result goes to
     * notificationList, while confirmRequest posts the same type to historyList.
     */
    fun fetchNotifications(request: AddTPBankRequest) = repository.sendCardRequest(getNotificationList(), request)
    fun loadReceivedList(request: VcBankRequest) = repository.sendRecipientLookup(getReceivedList(), request)
    fun deleteRecord(request: VcBankRequest) = repository.sendAccountRequest(getDeleteResult(), request)
    fun checkPin(request: CashInOtpRequest) = repository.confirmCashInVpb(request, getPinState())
    fun loadRequestDetail(request: TransactionRequest) = repository.sendTransactionRequest(getRequestDetail(), request)
    fun cancelRequest(request: LinkConfirmRequest) = repository.confirmLinkVpb(request, getCancelRequest())
    fun confirmRequest(request: TransactionRequest) = repository.sendHistoryRequest(getHistoryList(), request)
    fun loadAttachment(url: String) =  repository.sendUrlRequest(getAttachmentUrl(), url)
    fun openWebUrl(url: String) =  repository.sendAuthVpb(url, getWebUrl())
    /**
     * query may be null and is passed on unchanged to sendStatusRequest, whose BankDetailResponse
     * result is posted to lastQuery.
     */
    fun search(query: String?) = repository.sendStatusRequest(getLastQuery(), query)

    /**
     * Each getter returns the same LiveData instance that is handed to the repository above, so
     * observing it is how a screen receives that call's result.
     */
    fun getDeleteResult(): MutableLiveData<Resource<Any>> = deleteResult
    fun getTransactionTypes(): MutableLiveData<WalletBanksResponse?> = transactionTypes
    fun getRequestDetail(): MutableLiveData<CardResponse?> = requestDetail
    fun getBalanceInfo(): MutableLiveData<String?> = balanceInfo
    fun getTypedRequestResult(): MutableLiveData<CheckInfoResponse?> = typedRequestResult
    fun getLastQuery(): MutableLiveData<BankDetailResponse?> = lastQuery
    fun getNotificationList(): MutableLiveData<AddBankResponse?> = notificationList
    fun getBankDetail(): MutableLiveData<LinkResult?> = bankDetail
    fun getUserProfile(): MutableLiveData<ActionResult?> = userProfile
    fun getNotificationPage(): MutableLiveData<PaymentRequest?> = notificationPage
    fun getHistoryList(): MutableLiveData<AddBankResponse?> = historyList
    fun getCachedResult(): MutableLiveData<ActionResult?> = cachedResult
    fun getTransferHistory(): MutableLiveData<app.kyc.VCBankResponse?> = transferHistory
    fun getStatementList(): MutableLiveData<Resource<Any>> = statementList
    fun getReceivedList(): MutableLiveData<CardResponse?> = receivedList
    fun getAttachmentUrl(): MutableLiveData<app.model.response.TokenResponse?> = attachmentUrl
    fun getRefreshState(): MutableLiveData<CreateLinkVPBResponse?> = refreshState
    fun getCreatedRequest(): MutableLiveData<CreateLinkVPBResponse?> = createdRequest
    fun getWebUrl(): MutableLiveData<app.billing.AuthVpbResponse?> = webUrl
    fun getCancelRequest(): MutableLiveData<LinkResult?> = cancelRequest
    fun getPinState(): MutableLiveData<CardResponse?> = pinState
    fun getVerifyResult(): MutableLiveData<CreateLinkStbResponse?> = verifyResult
    fun getRequestStatus(): MutableLiveData<app.billing.BankLinkListResponse?> = requestStatus
    fun getPaymentRequest(): MutableLiveData<PaymentRequest?> = paymentRequest

}
