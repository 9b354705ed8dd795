/*
 * Wraps ApiService calls for bank linking, cash-in and cash-out, and wallet bank lists. Each
 * public method builds one call on the injected api and hands it, with a caller-supplied
 * MutableLiveData, to enqueue from ApiCallHandler or to enqueueModel, which also receives the
 * class to parse the body into. No state is held besides api, and results reach callers only
 * through the LiveData they pass in. Most methods call showLoading first, but
 * sendTransactionRequest and sendRecipientLookup never do, and sendAccountsWithRefresh does so
 * only when refresh is true.
 */
package app.api.handler

import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.billing.BodySetBankDefault
import app.billing.CreateLinkVPBResponse
import app.billing.WalletBanksResponse
import app.kyc.AddBankResponse
import app.kyc.AddNapasBanklinkRequest
import app.kyc.AddTPBankRequest
import app.kyc.UserProfileRequest
import app.kyc.VcBankRequest
import app.payment.enqueueModel
import app.util2.AppSession
import app.banklink.CashInOtpRequest
import app.banklink.LinkConfirmRequest
import app.banklink.LinkRequest
import app.banklink.PreConfirmLinkRequest
import app.banklink.TransactionRequest

class VpbRequestHandler(val api: ApiService) : ApiCallHandler() {
    /**
     * This method does not call showLoading.
     */
    fun sendTransactionRequest(response: MutableLiveData<*>,request: TransactionRequest) {
        enqueue(api.confirmCashin(request),response)
    }

    fun createLinkStb(request: LinkRequest, responseCreateLinkStb: MutableLiveData<*>) {
        showLoading()
        enqueue(api.createBankLink(request),responseCreateLinkStb)
    }

    fun sendAccountRequest(response: MutableLiveData<*>, request: VcBankRequest) {
        showLoading()
        enqueue(api.confirmBankLink(request),response)
    }

    /**
     * The filtered overload is used only when type is exactly "all" and the session config has a
     * bankFilter. The entries are joined with commas, so ["X","Y"] is sent as "X,Y". Any other
     * type, or a null config or filter, uses the two-argument overload. Both branches parse the
     * body as WalletBanksResponse.
     */
    fun sendAccountsList(type: String,response: MutableLiveData<*>) {
        showLoading()
        val filter = AppSession.environmentConfig?.bankFilter
        if(filter!=null&&type=="all"){
            val result = filter.joinToString(separator = ",")
            enqueueModel(api.getWalletBanks(type, "2.0", result), response, WalletBanksResponse::class.java)
            return
        }
        enqueueModel(api.getWalletBanks(type, "2.0"), response, WalletBanksResponse::class.java)
    }

    /**
     * Uses the same filter rule as sendAccountsList, but calls getWalletBankLinks and goes through
     * enqueue without a model class. refresh only decides whether showLoading runs, so refresh =
     * false updates the LiveData without a loading state.
     */
    fun sendAccountsWithRefresh(response: MutableLiveData<*>, type: String,refresh:Boolean) {
        if(refresh) showLoading()
        val filter = AppSession.environmentConfig?.bankFilter
        if(filter!=null&&type=="all"){
            val result = filter.joinToString(",")
            enqueue(api.getWalletBankLinks(type, "2.0", result), response)
            return
        }
        enqueue(api.getWalletBankLinks(type, "2.0"), response)
    }

    fun sendBankRequest(response: MutableLiveData<*>,bankId: String) {
        showLoading()
        enqueue(api.setDefaultBankLink(BodySetBankDefault(bankId)),response)
    }

    fun sendStatusRequest(response: MutableLiveData<*>,id: String?) {
        showLoading()
        enqueue(api.getBankLink(id),response)
    }

    fun createLinkVpb(responseCreateLinkVPB: MutableLiveData<*>) {
        showLoading()
        enqueueModel(api.createVpbBankLink(), responseCreateLinkVPB, CreateLinkVPBResponse::class.java)
    }

    /**
     * Parses the body as LinkResult, while createLinkVpb and preConfirmLink parse as
     * CreateLinkVPBResponse.
     */
    fun confirmLinkVpb(request: LinkConfirmRequest, responseConfirmLinkVpb: MutableLiveData<*>) {
        showLoading()
        enqueueModel(api.confirmVpbBankLink(request), responseConfirmLinkVpb, app.billing.LinkResult::class.java)
    }

    fun preConfirmLink(request: PreConfirmLinkRequest, responsePreConfirmLink: MutableLiveData<*>) {
        showLoading()
        enqueueModel(api.preConfirmVpbBankLink(request), responsePreConfirmLink, CreateLinkVPBResponse::class.java)
    }

    /**
     * The caller supplies the whole url, which is forwarded unchanged, and the body is parsed as
     * AuthVpbResponse.
     */
    fun sendAuthVpb(url: String, responseAuthVpb: MutableLiveData<*>) {
        showLoading()
        enqueueModel(api.downloadFromUrl(url), responseAuthVpb, app.billing.AuthVpbResponse::class.java)
    }

    fun confirmCashInVpb(request: CashInOtpRequest, responseConfirmCashInVpb: MutableLiveData<*>) {
        showLoading()
        enqueueModel(api.confirmCashinOtp(request), responseConfirmCashInVpb, app.billing.CardResponse::class.java)
    }

    /**
     * Whatever the name says, the request goes to confirmVcbBankLink, so the LiveData receives
     * that endpoint's result.
     */
    fun sendQueryStatus(response: MutableLiveData<*>, request: VcBankRequest) {
        showLoading()
        enqueue(api.confirmVcbBankLink(request),response)
    }

    /**
     * The request goes to createVcbBankLink, so the LiveData receives the result of that call and
     * not a balance lookup.
     */
    fun sendQueryBalance(response: MutableLiveData<*>, request: VcBankRequest) {
        showLoading()
        enqueue(api.createVcbBankLink(request),response)
    }

    fun sendCardRequest(response: MutableLiveData<*>, request: AddTPBankRequest) {
        showLoading()
        enqueue(api.addTpbBank(request),response)
    }

    fun sendPaymentRequest(response: MutableLiveData<*>,request: AddNapasBanklinkRequest) {
        showLoading()
        enqueue(api.addNapasBank(request),response)
    }

    /**
     * Only the exact string "cash_in" selects validateCashin. Every other value, including
     * "cash_out" or a misspelling, goes to validateCashout.
     */
    fun sendCashTransfer(response: MutableLiveData<*>, request: TransactionRequest, type: String) {
        showLoading()
        enqueue(if(type=="cash_in") api.validateCashin(request) else api.validateCashout(request),response)
    }

    /**
     * The call made is unlinkBank, so passing a UserProfileRequest here removes a bank link rather
     * than fetching a profile.
     */
    fun sendProfileRequest(response: MutableLiveData<*>, requestProfile: UserProfileRequest) {
        showLoading()
        enqueue(api.unlinkBank(requestProfile),response)
    }

    /**
     * Sends the request to confirmNapas and parses the body as AddBankResponse.
     */
    fun sendHistoryRequest(response: MutableLiveData<*>,request: TransactionRequest) {
        showLoading()
        enqueueModel(api.confirmNapas(request), response, AddBankResponse::class.java)
    }

    /**
     * Shows no loading state, like sendTransactionRequest, and parses the confirmCashinOtpBank
     * body as CardResponse.
     */
    fun sendRecipientLookup(response: MutableLiveData<*>, request: VcBankRequest) {
        enqueueModel(api.confirmCashinOtpBank(request), response, app.billing.CardResponse::class.java)
    }

    fun sendTransferRequest(response: MutableLiveData<*>, request: TransactionRequest) {
        showLoading()
        enqueue(api.createCashinOrder(request),response)
    }

    fun sendUrlRequest(response: MutableLiveData<*>, url: String) {
        showLoading()
        enqueueModel(api.fetchFromUrl(url), response, app.model.response.TokenResponse::class.java)
    }
}
