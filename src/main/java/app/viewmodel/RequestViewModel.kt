package app.viewmodel

import app.api.handler.VpbRequestHandler
import app.base2.BaseViewModel
import androidx.lifecycle.t_2
import request.AdditionalBill
import request.CameraController
import request.ConfirmCashInRequest
import request.ConfirmLinkRequest
import request.LinkRequest
import app.kyc.AddNapasBanklinkRequest
import app.kyc.AddTPBankRequest
import app.kyc.UserProfileRequest
import app.kyc.VcBankRequest

/**
 * Each request method forwards its arguments to the repository together with one of these holders,
 * and the matching getter returns that same instance, so a caller may fetch the holder before or
 * after starting the request.
 */
class RequestViewModel(private val repository: VpbRequestHandler) : BaseViewModel() {
    private val transactionTypes          = t_2<Resource<List<TransTypeItem>>>()
    private val requestStatus             = t_2<Resource<LinkResponse>>()
    private val paymentRequest            = t_2<Resource<TransferResult>>()
    private val requestDetail             = t_2<Resource<TransactionItem>>()
    private val balanceInfo               = t_2<Resource<BalanceResponse>>()
    private val typedRequestResult        = t_2<Resource<List<TransRequestItem>>>()
    private val pendingResult             = t_2<Resource<List<PendingPaymentItem>>>()
    private val lastQuery                 = t_2<Resource<VerifyByCardResponse>>()
    private val notificationList          = t_2<Resource<NotificationResult>>()
    private val loadingState              = t_2<Resource<ReekCheckResult>>()
    private val bankDetail                = t_2<Resource<RecordDetailResult>>()
    private val errorState                = t_2<Resource<StbCreateResponse>>()
    private val userProfile               = t_2<Resource<ProfileInfo>>()
    private val notificationPage          = t_2<Resource<NotificationResult>>()
    private val historyList               = t_2<Resource<List<HistoryItem>>>()
    private val cachedResult              = t_2<Resource<VerifyByCardResponse>>()
    private val transferHistory           = t_2<Resource<TransferDetailResponse>>()
    private val statementList             = t_2<Resource<StatementResult>>()
    private val receivedList              = t_2<Resource<RequestReceivedResponse>>()
    private val attachmentUrl             = t_2<Resource<List<String>>>()
    private val refreshState              = t_2<Resource<CreateRequestVpbResponse>>()
    private val createdRequest            = t_2<Resource<CreateRequestResponse>>()
    private val webUrl                    = t_2<Resource<String>>()
    private val cancelRequest             = t_2<Resource<CancelRequestResponse>>()
    private val pinState                  = t_2<Resource<List<PinInfo>>>()
    private val verifyResult              = t_2<Resource<List<VerifyByCardResponse>>>()
    private val deleteResult              = t_2<Resource<CreateRequestResponse>>()

    /**
     * Runs during construction, so the repository has this view model's listener before any
     * request method can be called.
     */
    init {
        initialize()
    }

    open fun initialize() {
        repository.setListener(listener())
    }

    /**
     * The result holder is refreshState, exposed through getRefreshState.
     */
    fun refresh() = repository.createLinkVpb(getRefreshState())
    /**
     * The refresh flag is passed through unchanged.
     */
    fun updateRequestStatus(type: String, refresh: Boolean) = repository.sendAccountsWithRefresh(getRequestStatus(), type, refresh)
    fun loadTransactionTypes(type: String) = repository.sendAccountsList(type, getTransactionTypes())
    /**
     * Repository methods disagree on argument order: some take the request first and the holder
     * last, others take the holder first. Keep each call matched to its own signature.
     */
    fun createRequest(request: CameraController) = repository.preConfirmLink(request, getCreatedRequest())
    fun verifyPayment(request: LinkRequest) = repository.createLinkStb(request, getVerifyResult())
    fun updateUserProfile(userRequestProfile: UserProfileRequest) = repository.sendProfileRequest( getUserProfile(), userRequestProfile)
    fun submitPaymentRequest(request: AdditionalBill) = repository.sendTransferRequest(getPaymentRequest(), request)
    fun loadBankDetail(bankId: String) = repository.sendBankRequest(getBankDetail(), bankId)
    fun loadStatementList(request: VcBankRequest) = repository.sendQueryStatus(getStatementList(), request)
    fun loadTransferHistory(request: VcBankRequest) = repository.sendQueryBalance(getTransferHistory(), request)
    fun loadTypedRequest(request: AdditionalBill, type: String) = repository.sendCashTransfer(getTypedRequestResult(), request, type)
    /**
     * loadNotifications fills notificationPage while fetchNotifications fills notificationList.
     * Both hold NotificationResult, so observers must use the getter that matches the call they
     * made.
     */
    fun loadNotifications(request: AddNapasBanklinkRequest) = repository.sendPaymentRequest(getNotificationPage(), request)
    fun fetchNotifications(request: AddTPBankRequest) = repository.sendCardRequest(getNotificationList(), request)
    fun loadReceivedList(request: VcBankRequest) = repository.sendRecipientLookup(getReceivedList(), request)
    /**
     * deleteResult has the same type as createdRequest but is a separate holder, so the two
     * results never overwrite each other.
     */
    fun deleteRecord(request: VcBankRequest) = repository.sendAccountRequest(getDeleteResult(), request)
    fun checkPin(request: ConfirmCashInRequest) = repository.confirmCashInVpb(request, getPinState())
    fun loadRequestDetail(request: AdditionalBill) = repository.sendTransactionRequest(getRequestDetail(), request)
    /**
     * The method shares its name with the holder property. Inside this class, cancelRequest
     * without parentheses refers to the holder.
     */
    fun cancelRequest(request: ConfirmLinkRequest) = repository.confirmLinkVpb(request, getCancelRequest())
    /**
     * The result goes to historyList, read through getHistoryList.
     */
    fun confirmRequest(request: AdditionalBill) = repository.sendHistoryRequest(getHistoryList(), request)
    fun loadAttachment(url: String) =  repository.sendUrlRequest(getAttachmentUrl(), url)
    fun openWebUrl(url: String) =  repository.sendAuthVpb(url, getWebUrl())
    /**
     * A null query is forwarded as is. The result lands in lastQuery, not cachedResult, although
     * both share a type.
     */
    fun search(query: String?) = repository.sendStatusRequest(getLastQuery(), query)

    fun getDeleteResult(): t_2<Resource<CreateRequestResponse>> = deleteResult
    fun getTransactionTypes(): t_2<Resource<List<TransTypeItem>>> = transactionTypes
    fun getRequestDetail(): t_2<Resource<TransactionItem>> = requestDetail
    fun getBalanceInfo(): t_2<Resource<BalanceResponse>> = balanceInfo
    fun getTypedRequestResult(): t_2<Resource<List<TransRequestItem>>> = typedRequestResult
    fun getLastQuery(): t_2<Resource<VerifyByCardResponse>> = lastQuery
    fun getNotificationList(): t_2<Resource<NotificationResult>> = notificationList
    fun getBankDetail(): t_2<Resource<RecordDetailResult>> = bankDetail
    fun getUserProfile(): t_2<Resource<ProfileInfo>> = userProfile
    fun getNotificationPage(): t_2<Resource<NotificationResult>> = notificationPage
    fun getHistoryList(): t_2<Resource<List<HistoryItem>>> = historyList
    fun getCachedResult(): t_2<Resource<VerifyByCardResponse>> = cachedResult
    fun getTransferHistory(): t_2<Resource<TransferDetailResponse>> = transferHistory
    fun getStatementList(): t_2<Resource<StatementResult>> = statementList
    fun getReceivedList(): t_2<Resource<RequestReceivedResponse>> = receivedList
    fun getAttachmentUrl(): t_2<Resource<List<String>>> = attachmentUrl
    fun getRefreshState(): t_2<Resource<CreateRequestVpbResponse>> = refreshState
    fun getCreatedRequest(): t_2<Resource<CreateRequestResponse>> = createdRequest
    fun getWebUrl(): t_2<Resource<String>> = webUrl
    fun getCancelRequest(): t_2<Resource<CancelRequestResponse>> = cancelRequest
    fun getPinState(): t_2<Resource<List<PinInfo>>> = pinState
    fun getVerifyResult(): t_2<Resource<List<VerifyByCardResponse>>> = verifyResult
    fun getRequestStatus(): t_2<Resource<LinkResponse>> = requestStatus
    fun getPaymentRequest(): t_2<Resource<TransferResult>> = paymentRequest

}
