/*
 * Declares the Retrofit contract the app uses to reach its backend for accounts, profile, wallet,
 * lending, bill and e-commerce payment, vouchers, content, support, insurance, menus and file
 * transfer. Retrofit turns each annotated method into a proxy that builds an HTTP request from the
 * method's path, headers, query values and body, and returns an unexecuted Call. Every path here
 * except the @Url methods is relative with no leading slash, so it resolves against the base URL
 * of whichever Retrofit instance creates the service. Many money flows are exposed as separate
 * validate, order or create, and confirm endpoints, so one operation spans several Calls.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import retrofit2.http.Part
import retrofit2.Call
import app.model.response.PopupResponse
import app.model3.LinkedAccount
import app.bill.AutoPayResult
import app.base2.ResponseCommon
import app.kyc.BankDetailResponse
import app.billing.LinkResult
import app.models.ActionResult
import app.billing.CreateLinkStbResponse
import app.billing.CheckInfoResponse
import app.model3.HomeData
import app.kyc.tpb.InfoAccountTpb
import app.model3.UserInfo
import app.billing.CardResponse
import app.kyc.AddBankResponse
import app.model.response.AppConfigResponse
import app.model.response.CheckExistResponse
import app.model.response.ConfirmOTPResponse
import app.model.response.CheckUsernameResponse
import app.model.response.ReferenceResponse
import app.model.response.RegisterResponse
import app.model.response.TokenResponse
import app.model.response.UpdatePassResponse
import app.request.CheckUsernameRequest
import app.request.ConfirmOTPRequest
import app.request.LoginRequest
import app.request.TokenRequest
import app.request.UpdatePassRequest
import app.request.UserRequest
import app.transaction.ApiRequest
import app.transaction.TransactionInfo
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.bill.PaymentRequest
import app.bill.PaymentRequest2
import app.bill.SdkInvoiceRequest
import app.kyc.KycData
import app.kyc.UserProfileRequest
import app.kyc.VcBankRequest
import app.kyc.AddTPBankRequest
import app.kyc.AddNapasBanklinkRequest
import app.kyc.CreateGatewayRequest
import app.kyc.ValidateCardRequest
import app.kyc.tpb.ImageKycTpbRequest
import app.billing.BodySetBankDefault
import app.model.NotiRequest
import app.model2.CashOutRequest
import app.claim.ClaimRequest
import q7.HistoryRequest
import app.cartype.ChatMessageRequest
import app.order.model.ProductDetailsRequest
import lending.model.CreateLendingRequest
import lending.model.LendingData
import app.voucher.ListRequest
import app.voucher.SearchRequest
import app.friend.FriendQuery
import app.friend.ContentRequest
import app.banklink.TransactionRequest
import app.banklink.CashInOtpRequest
import app.banklink.LinkConfirmRequest
import app.banklink.PreConfirmLinkRequest
import app.banklink.LinkRequest
import app.link.CustomerLinkRequest
import app.support.SupportTicketRequest
import app.ecommerce.EcommerceRequest
import app.payment.model.ScanQrRequest
import okhttp3.MultipartBody

interface ApiService {
    // Authentication endpoints
    @POST("oauth/account/login") fun login(
        @Body request: LoginRequest,
        @Header("Authorization") auth: String?
    ): Call<TokenResponse>

    /**
     * Register and the forgot-password calls below share the UserRequest body and RegisterResponse
     * result, so one response model serves several steps.
     */
    @POST("oauth/account/register") fun register(@Body registerRequest: UserRequest): Call<RegisterResponse>
    @POST("oauth/account/check-username") fun checkUsername(@Body checkUsernameRequest: CheckUsernameRequest): Call<CheckUsernameResponse>
    /**
     * Reuses the username-check body but adds an Authorization header; when auth is null the
     * header is omitted and the request goes out without one.
     */
    @POST("oauth/account/check-exist") fun checkAccountExists(
        @Body checkUsernameRequest: CheckUsernameRequest,
        @Header("Authorization") auth: String?
    ): Call<CheckExistResponse>

    @POST("oauth/account/forgot-password") fun forgotPassword(@Body request: UserRequest): Call<RegisterResponse>
    @POST("oauth/account/forgot-password/verify-identity-card") fun verifyIdentityCard(@Body request: UserRequest): Call<RegisterResponse>
    /**
     * These three OTP calls share ConfirmOTPRequest and ConfirmOTPResponse, so only the path tells
     * the server which step is being confirmed.
     */
    @POST("oauth/account/forgot-password/confirm") fun confirmForgotPassword(@Body request: ConfirmOTPRequest): Call<ConfirmOTPResponse>
    @POST("oauth/account/authen/verify-otp") fun verifyAuthenOtp(@Body request: ConfirmOTPRequest): Call<ConfirmOTPResponse>
    @POST("oauth/account/register/confirm-otp") fun confirmRegisterOtp(@Body request: ConfirmOTPRequest): Call<ConfirmOTPResponse>
    /**
     * Create, update and change password take the same UpdatePassRequest, so the path alone
     * selects the operation.
     */
    @POST("oauth/account/create-password") fun createPassword(@Body request: UpdatePassRequest): Call<UpdatePassResponse>
    @POST("oauth/account/update-password") fun updatePassword(@Body request: UpdatePassRequest): Call<UpdatePassResponse>
    @POST("oauth/account/change-password") fun changePassword(@Body request: UpdatePassRequest): Call<UpdatePassResponse>
    /**
     * Sends a LoginRequest body but expects the password-update response model rather than a
     * token.
     */
    @POST("oauth/account/verify-password") fun verifyPassword(@Body request: LoginRequest): Call<UpdatePassResponse>
    /**
     * Takes the OTP request type yet returns RegisterResponse, the same model as register.
     */
    @POST("oauth/account/resend-otp") fun resendOtp(@Body request: ConfirmOTPRequest): Call<RegisterResponse>
    @POST("profile/notifications/register") fun registerNotificationToken(@Body request: TokenRequest): Call<Any>
    @POST("profile/notifications/delete-token") fun deleteNotificationToken(): Call<ActionResult>
    /**
     * The parameter named grant_type is the whole TokenRequest body, not a single form field; a
     * null mAuth drops the Authorization header.
     */
    @POST("oauth/token") fun getToken(
        @Body grant_type: TokenRequest,
        @Header("Authorization") mAuth: String?
    ): Call<TokenResponse>

    /**
     * Same body and header handling as getToken, but the response is untyped, so callers cannot
     * read it as a TokenResponse.
     */
    @POST("oauth/token/refresh") fun refreshToken(
        @Body request: TokenRequest,
        @Header("Authorization") auth: String?
    ): Call<Any>

    // Profile endpoints
    @POST("profile/kyc") fun submitKyc(@Body request: KycData): Call<Any>
    /**
     * Posts the same KycData model as submitKyc to a separate path.
     */
    @POST("profile/kyc-with-province-data") fun submitKycWithProvince(@Body request: KycData): Call<Any>
    /**
     * Same path as submitKyc; the GET method alone distinguishes reading KYC from submitting it.
     */
    @GET("profile/kyc") fun getKyc(): Call<Any>
    /**
     * This and cancelKyc are body-less POSTs, sent with an empty body.
     */
    @POST("profile/kyc/request-review") fun requestKycReview(): Call<Any>
    @POST("profile/kyc/cancel") fun cancelKyc(): Call<Any>
    /**
     * encoded = true makes Retrofit insert these values without percent-encoding, so callers must
     * pass already-encoded URLs; a raw '&' or '=' in a value would break the query string. Each
     * null argument drops its parameter, and docType is written as a decimal number.
     */
    @GET("profile/kyc/get-extracted-info") fun getKycExtractedInfo(
        @Query(value = "urlBack", encoded = true) url1: String?,
        @Query(value = "urlFont", encoded = true) url2: String?,
        @Query(value = "urlPassport", encoded = true) url3: String?,
        @Query(value = "docType", encoded = true) docType: Int?
    ): Call<Any>

    /**
     * Unlike getKycExtractedInfo these queries are not marked encoded, so Retrofit percent-encodes
     * the reserved characters of the URLs passed in.
     */
    @GET("profile/kyc/verify-liveness-video") fun verifyLivenessVideo(
        @Query("urlVideo") url: String?,
        @Query("urlImg") url2: String?
    ): Call<Any>

    /**
     * The query name contains a hyphen and is sent literally; a null data value sends no use-case
     * parameter.
     */
    @GET("profile/account-status") fun getAccountStatus(@Query("use-case") data: Int?): Call<LinkedAccount>
    @POST("profile/update") fun updateProfile(@Body requestProfile: UserProfileRequest): Call<Any>
    @POST("profile/update-reference") fun updateReference(@Body userRequest: UserRequest): Call<ActionResult>
    /**
     * The whole list becomes one request body, so an empty list still sends a request with an
     * empty collection.
     */
    @POST("profile/friend/sync") fun syncFriends(@Body request: MutableList<FriendQuery>): Call<ActionResult>
    @POST("profile/friend/delete") fun deleteFriend(@Body request: FriendQuery): Call<ActionResult>
    @POST("profile/friend/update") fun updateFriend(@Body request: FriendQuery): Call<ActionResult>
    @POST("profile/friend/request/send") fun sendFriendRequest(@Body request: FriendQuery): Call<ActionResult>
    @GET("profile/friend/request") fun getFriendRequests(): Call<Any>
    /**
     * All input goes in the query string; the POST body is empty and accept is written as true or
     * false, or dropped when null.
     */
    @POST("profile/friend/request/response") fun respondFriendRequest(
        @Query("accept") accept: Boolean?,
        @Query("idRequest") idRequest: String?
    ): Call<ActionResult>

    /**
     * Paging, type and transferable flags are each optional; any null argument simply leaves that
     * parameter off.
     */
    @GET("profile/contacts/group-first-name") fun getContactsGroupFirstName(
        @Query("type") type: String?,
        @Query("is_transferable") transferable: Boolean?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Call<app.models.ContactsResponse>

    @GET("profile/groups") fun getProfileGroups(@Query("is_transferable") isTransferable: Boolean?): Call<Any>
    @POST("profile/groups") fun createProfileGroup(@Body request: ContentRequest): Call<app.models.ClaimGroup>
    /**
     * group_id is nullable in the signature, but a null path value fails when the request is
     * built, and so does a null body.
     */
    @POST("profile/update-group/{group_id}") fun updateGroup(
        @Path("group_id") group_id: Int?,
        @Body request: ContentRequest?
    ): Call<app.models.ClaimGroup>

    /**
     * Same GET path as getGroupInfo; this variant leaves the response untyped.
     */
    @GET("profile/groups/detail/{group_id}") fun getGroupDetail(
        @Path("group_id") group_id: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: String?
    ): Call<Any>

    /**
     * Uses the singular "group" segment, unlike the "groups" detail paths, with an Int identifier.
     */
    @GET("profile/group/members/{group_id}") fun getGroupMembers(
        @Path("group_id") group_id: Int?,
        @Query("is_transferable") isTransferable: Boolean?
    ): Call<app.models.ClaimGroup>

    /**
     * Same endpoint as getGroupDetail, decoded into GroupDetailResponse.
     */
    @GET("profile/groups/detail/{group_id}") fun getGroupInfo(
        @Path("group_id") path: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: String?
    ): Call<app.models.GroupDetailResponse>

    /**
     * The body is a bare list of member ID strings rather than a wrapper object.
     */
    @POST("profile/group/add-members/{group_id}") fun addGroupMembers(
        @Path("group_id") group_id: Int?,
        @Body memberIds: MutableList<String>?
    ): Call<ActionResult>

    @POST("profile/group/remove-member/{group_id}") fun removeGroupMember(
        @Path("group_id") group_id: Int?,
        @Body request: ContentRequest?
    ): Call<ActionResult>

    /**
     * Deletion is a body-less POST carrying only the group ID in the path.
     */
    @POST("profile/group/delete/{group_id}") fun deleteGroup(@Path("group_id") group_id: Int?): Call<ActionResult>
    @POST("profile/search") fun searchProfile(@Body request: UserRequest): Call<UserInfo>
    /**
     * Its path, parameters and response type match getFriendDetails2 exactly.
     */
    @GET("profile/friends/detail/{friend_id}") fun getFriendDetails(
        @Path("friend_id") friend_id: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: String?
    ): Call<Any>

    /**
     * Identical to getFriendDetails in path, parameters and response type.
     */
    @GET("profile/friends/detail/{friend_id}") fun getFriendDetails2(
        @Path("friend_id") friend_id: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: String?
    ): Call<Any>

    @GET("profile/friend/search") fun searchFriends(@Query("phone") phone: String?): Call<UserInfo>
    @GET("profile/friend/recommend") fun getFriendRecommendations(): Call<Any>
    /**
     * The verification token travels as a query value; a null token omits it.
     */
    @GET("profile/customer/check-link") fun checkCustomerLink(@Query("token_verify") token: String?): Call<Any>
    @POST("profile/customer/confirm-link") fun confirmCustomerLink(@Body request: CustomerLinkRequest): Call<Any>
    @POST("profile/customer/verify-otp-link") fun verifyCustomerOtpLink(@Body request: CustomerLinkRequest): Call<Any>
    @GET("partner/check-link") fun checkPartnerLink(@Query("token_verify") token: String?): Call<Any>
    @POST("partner/confirm-link") fun confirmPartnerLink(@Body request: CustomerLinkRequest): Call<Any>
    /**
     * Targets the same partner/confirm-link path as confirmPartnerLink but posts a
     * LinkPasswordRequest body.
     */
    @POST("partner/confirm-link") fun confirmPartnerLinkPassword(@Body request: app.partner.LinkPasswordRequest): Call<Any>
    /**
     * Paging is by limit and offset; a null search sends no filter parameter.
     */
    @GET("profile/notifications/personal") fun getPersonalNotifications(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?
    ): Call<Any>

    @GET("profile/notifications/news") fun getNewsNotifications(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("search") search: String?
    ): Call<Any>

    /**
     * The NotiRequest body identifies which notifications to mark.
     */
    @POST("profile/notifications/mark-as-read") fun markNotificationsRead(@Body request: NotiRequest): Call<Any>
    @GET("profile/check-reference") fun checkReference(): Call<ReferenceResponse>

    // Wallet endpoints
    @GET("wallet/transactions/use-case") fun getTransactionUseCases(): Call<Any>
    /**
     * version is non-null and so always sent; excepted_type defaults to null, so Kotlin callers
     * that skip it send no such parameter.
     */
    @GET("wallet/get-banks") fun getWalletBanks(
        @Query("type") type: String?,
        @Query("version") version: String,
        @Query("excepted_type") excepted_type: String? = null
    ): Call<Any>

    /**
     * Same query rules as getWalletBanks, decoded into BankLinkListResponse.
     */
    @GET("wallet/bank-link") fun getWalletBankLinks(
        @Query("type") type: String?,
        @Query("version") version: String,
        @Query("excepted_type") excepted_type: String? = null
    ): Call<app.billing.BankLinkListResponse>

    /**
     * Unlinking reuses the profile update body type.
     */
    @POST("wallet/bank/unlink") fun unlinkBank(@Body requestProfile: UserProfileRequest): Call<ActionResult>
    /**
     * The id_pi value is percent-encoded into the single path segment.
     */
    @GET("wallet/bank-link/{id_pi}") fun getBankLink(@Path("id_pi") id_pi: String?): Call<BankDetailResponse>
    @GET("wallet/get-fee-detail") fun getFeeDetail(
        @Query("action") action: String?,
        @Query("id_pi_type") idPiType: Int?
    ): Call<app.zalrerel.ZalreRel>

    /**
     * Dates are Long values written in decimal; type and status are encoded = true, so they are
     * passed through unescaped and must already be encoded by the caller.
     */
    @GET("wallet/transactions") fun getWalletTransactions(
        @Query("page_size") pageSize: Int?,
        @Query("page") page: Int?,
        @Query(value = "type", encoded = true) type: String?,
        @Query("from_date") startDate: Long?,
        @Query("to_date") endDate: Long?,
        @Query(value = "status", encoded = true) status: String?
    ): Call<Any>

    /**
     * Matches getWalletTransactions except that status here is percent-encoded normally.
     */
    @GET("wallet/transactions/lucky-money") fun getLuckyMoneyTransactions(
        @Query("page_size") pageSize: Int?,
        @Query("page") page: Int?,
        @Query(value = "type", encoded = true) type: String?,
        @Query("from_date") fromDate: Long?,
        @Query("to_date") toDate: Long?,
        @Query("status") status: String?
    ): Call<Any>

    /**
     * encoded = false is Retrofit's default: a '/' in the ID is sent as %2F, so the value stays
     * one path segment.
     */
    @GET("wallet/transactions/lucky-money-rain/{transaction_id}") fun getLuckyMoneyRain(
        @Path(
            value = "transaction_id",
            encoded = false
        ) transactionId: String?
    ): Call<Any>

    /**
     * This and the invoice variant fill the same path template, so either kind of ID reaches the
     * same endpoint.
     */
    @GET("wallet/transactions/result/{transaction_id}") fun getTransactionResult(@Path("transaction_id") transactionId: String?): Call<Any>
    @GET("wallet/transactions/result/{invoice_id}") fun getTransactionResultByInvoice(@Path("invoice_id") invoiceId: String?): Call<Any>
    @GET("wallet/get-balance") fun getWalletBalance(): Call<app.model3.BalanceResponse>
    /**
     * A null amount sends no amount parameter.
     */
    @GET("wallet/my-qr") fun getMyQr(@Query("amount") amount: Long?): Call<Any>
    @GET("wallet/bank/account/checkExist") fun checkBankAccountExists(@Query("bank_code") bankCode: String?): Call<InfoAccountTpb>
    /**
     * is_retry is written as true or false, or omitted when null.
     */
    @GET("wallet/bank/account/info") fun getBankAccountInfo(
        @Query("bank_code") code: String?,
        @Query("is_retry") is_retry: Boolean?
    ): Call<InfoAccountTpb>

    @GET("wallet/bank/account/checkKyc") fun checkBankAccountKyc(
        @Query("bank_code") bankCode: String?,
        @Query("url_portrait") urlPortrait: String?
    ): Call<InfoAccountTpb>

    /**
     * Registration and checkKyc share the InfoAccountTpb response model with the account lookups
     * above.
     */
    @POST("wallet/bank/account/register") fun registerBankAccount(@Body request: ImageKycTpbRequest): Call<InfoAccountTpb>
    @POST("wallet/bank/account/cancelKyc") fun cancelBankAccountKyc(@Body request: ImageKycTpbRequest): Call<Any>
    @POST("wallet/bank/confirmLink") fun confirmBankLink(@Body request: VcBankRequest): Call<ActionResult>
    @POST("wallet/bank/cashout/confirm") fun confirmCashout(@Body request: CashOutRequest): Call<CardResponse>
    /**
     * Returns the fully qualified app.billing.PaymentRequest, which differs from the imported
     * app.bill.PaymentRequest used as a body elsewhere.
     */
    @POST("wallet/bank/cashout/order") fun createCashoutOrder(@Body request: CashOutRequest): Call<app.billing.PaymentRequest>
    @POST("wallet/bank/cashin/confirm") fun confirmCashin(@Body request: TransactionRequest): Call<CardResponse>
    /**
     * Shares this path with confirmCashinOtpBank, which posts a VcBankRequest instead.
     */
    @POST("wallet/bank/cashin/confirm/otp") fun confirmCashinOtp(@Body request: CashInOtpRequest): Call<Any>
    @POST("wallet/bank/vcb/createLink") fun createVcbBankLink(@Body request: VcBankRequest): Call<app.kyc.VCBankResponse>
    /**
     * The vpb link is split into preConfirmVpbBankLink and confirmVpbBankLink, each with its own
     * request type.
     */
    @POST("wallet/bank/vpb/preConfirmLink") fun preConfirmVpbBankLink(@Body request: PreConfirmLinkRequest): Call<Any>
    @POST("wallet/bank/vpb/confirmLink") fun confirmVpbBankLink(@Body request: LinkConfirmRequest): Call<Any>
    @POST("wallet/bank/vcb/confirmLink") fun confirmVcbBankLink(@Body request: VcBankRequest): Call<ActionResult>
    @POST("wallet/bank/cashin/order") fun createCashinOrder(@Body request: TransactionRequest): Call<app.billing.PaymentRequest>
    /**
     * Cash-out and cash-in validation share TransactionRequest and CheckInfoResponse.
     */
    @POST("wallet/bank/cashout/validate") fun validateCashout(@Body request: TransactionRequest): Call<CheckInfoResponse>
    @POST("wallet/bank/cashin/validate") fun validateCashin(@Body request: TransactionRequest): Call<CheckInfoResponse>
    @POST("wallet/bank/cashin/confirm/otp") fun confirmCashinOtpBank(@Body request: VcBankRequest): Call<Any>
    @POST("wallet/bank-link/default") fun setDefaultBankLink(@Body body: BodySetBankDefault): Call<LinkResult>
    /**
     * Single and multiple transfers each have order, confirm and validate endpoints, all taking
     * the same ApiRequest body and returning untyped results.
     */
    @POST("wallet/transfer/order") fun createTransferOrder(@Body request: ApiRequest): Call<Any>
    @POST("wallet/transfer/multiple/order") fun createMultipleTransferOrder(@Body request: ApiRequest): Call<Any>
    @POST("wallet/transfer/confirm") fun confirmTransfer(@Body request: ApiRequest): Call<Any>
    @POST("wallet/transfer/multiple/confirm") fun confirmMultipleTransfer(@Body request: ApiRequest): Call<Any>
    @POST("wallet/transfer/validate") fun validateTransfer(@Body request: ApiRequest): Call<Any>
    @POST("wallet/transfer/multiple/validate") fun validateMultipleTransfer(@Body request: ApiRequest): Call<Any>
    /**
     * Claim request, confirm and preconfirm share ApiRequest, while cancel and create use
     * ClaimRequest with a typed ClaimResponse.
     */
    @POST("wallet/claim/request") fun requestClaim(@Body body: ApiRequest): Call<Any>
    @POST("wallet/claim/confirm") fun confirmClaim(@Body request: ApiRequest): Call<Any>
    @POST("wallet/claim/preconfirm") fun preconfirmClaim(@Body request: ApiRequest): Call<Any>
    @POST("wallet/claim/cancel") fun cancelClaim(@Body request: ClaimRequest): Call<app.claim.ClaimResponse>
    @POST("wallet/claim/create") fun createClaim(@Body request: ClaimRequest): Call<app.claim.ClaimResponse>
    /**
     * The claim ID parameter is named string; it is percent-encoded into the path.
     */
    @GET("wallet/claim/detail/{claim_id}") fun getClaimDetail(@Path("claim_id") string: String?): Call<Any>
    /**
     * Napas add returns the billing PaymentRequest model; napas confirm takes a
     * TransactionRequest.
     */
    @POST("wallet/bank/napas/add") fun addNapasBank(@Body body: AddNapasBanklinkRequest): Call<app.billing.PaymentRequest>
    @POST("wallet/bank/napas/confirm") fun confirmNapas(@Body body: TransactionRequest): Call<Any>
    @POST("wallet/bank/tpb/add") fun addTpbBank(@Body body: AddTPBankRequest): Call<AddBankResponse>
    /**
     * Creates a vpb link with a body-less POST, unlike the other createLink calls.
     */
    @POST("wallet/bank/vpb/createLink") fun createVpbBankLink(): Call<Any>
    @POST("wallet/bank/createLink") fun createBankLink(@Body request: LinkRequest): Call<CreateLinkStbResponse>

    // Lending endpoints
    @GET("lending/provider") fun getLendingProviders(): Call<Any>
    @GET("lending/config") fun getLendingConfig(): Call<Any>
    @GET("lending/detail") fun getLendingDetail(@Query("idLoanRequest") id: String?): Call<Any>
    @POST("lending/init") fun initLending(@Body request: CreateLendingRequest): Call<Any>
    @POST("lending/create") fun createLending(@Body request: CreateLendingRequest): Call<Any>
    @POST("lending/update-profile") fun updateLendingProfile(@Body request: LendingData): Call<Any>
    @POST("lending/update-portrait") fun updateLendingPortrait(@Body request: CreateLendingRequest): Call<Any>
    /**
     * page and pageSize are non-null Ints and always sent; idProvider is dropped when null.
     */
    @GET("lending/list-request") fun getLendingRequests(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("idProvider") idProvider: String?
    ): Call<Any>

    /**
     * Each location level is optional, so a call may pass any subset of the three IDs.
     */
    @GET("lending/address") fun getLendingAddress(
        @Query("location_id") locationId: Int?,
        @Query("district_id") districtId: Int?,
        @Query("ward_id") wardId: Int?
    ): Call<Any>

    // Payment endpoints
    @POST("payment/subscription/delete") fun deleteSubscription(@Body request: TransactionInfo): Call<AutoPayResult>
    /**
     * A null providerId omits the filter.
     */
    @GET("payment/topup/list") fun getTopupList(@Query("providerId") providerId: Int?): Call<Any>
    @GET("payment/topup/provider") fun getTopupProviders(): Call<Any>
    @GET("payment/topup/recent") fun getRecentTopups(): Call<Any>
    /**
     * page and page_size are always sent; unlike the wallet history, the date bounds here are
     * Strings passed as given.
     */
    @GET("payment/mobile-card/list") fun listMobileCards(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
        @Query("is_used") is_used: Boolean?
    ): Call<Any>

    @GET("payment/mobile-card/provider") fun getMobileCardProviders(): Call<Any>
    /**
     * The card ID is a non-null Int, so the parameter is always present.
     */
    @GET("payment/mobile-card/markAsUsed") fun markMobileCardUsed(@Query("id") id: Int): Call<Any>
    @GET("payment/mobile-card/getCardInfo") fun getMobileCardInfo(@Query("id_invoice") id_invoice: String?): Call<Any>
    @GET("payment/mobile-card/delete") fun deleteMobileCard(@Query("id") id: Int): Call<Any>
    /**
     * parent_id is a non-null Int and always sent.
     */
    @GET("payment/category/list") fun getCategoryList(@Query("parent_id") parentId: Int): Call<Any>
    @GET("payment/mobile-data/provider") fun getMobileDataProviders(): Call<Any>
    @POST("payment-public-service/validate") fun validatePublicServicePayment(@Body request: BillInfoRequest): Call<Any>
    /**
     * partner_type is required and decoded into TransactionInfo.
     */
    @GET("payment-public-service/get-partner-info") fun getPartnerInfo(@Query("partner_type") partnerType: Int): Call<TransactionInfo>
    @POST("payment-public-service/create") fun createPublicServicePayment(@Body request: BillInfoRequest): Call<Any>
    @POST("payment-public-service/confirm") fun confirmPublicServicePayment(@Body request: CredentialRequest): Call<Any>
    /**
     * contract_no is optional, service_type always sent.
     */
    @GET("payment-public-service/get-bill-detail") fun getPublicServiceBillDetail(
        @Query("contract_no") id: String?,
        @Query("service_type") serviceType: Int
    ): Call<Any>

    // Bill endpoints
    @POST("bill-payment/bill/validate") fun validateBill(@Body request: BillInfoRequest): Call<TransactionInfo>
    /**
     * Same endpoint as validateBill, decoded into CheckInfoResponse instead of TransactionInfo.
     */
    @POST("bill-payment/bill/validate") fun validateBill2(@Body request: BillInfoRequest): Call<CheckInfoResponse>
    @POST("bill-payment/bill/detail") fun getBillDetail(@Body request: BillInfoRequest): Call<Any>
    @POST("bill-payment/bill/create") fun createBill(@Body request: BillInfoRequest): Call<Any>
    /**
     * Identical to createBill in path, body and response type.
     */
    @POST("bill-payment/bill/create") fun createBill2(@Body request: BillInfoRequest): Call<Any>
    @POST("bill-payment/bill/confirm") fun confirmBill(@Body request: CredentialRequest): Call<Any>
    /**
     * Identical to confirmBill in path, body and response type.
     */
    @POST("bill-payment/bill/confirm") fun confirmBill2(@Body request: CredentialRequest): Call<Any>
    /**
     * The gateway confirmation reuses CredentialRequest but returns CardResponse.
     */
    @POST("bill-payment/bill/confirm-gateway") fun confirmBillGateway(@Body request: CredentialRequest): Call<CardResponse>
    /**
     * Like getLuckyMoneyRain, the invoice ID is percent-encoded as one path segment.
     */
    @GET("bill-payment/bill/history/{invoice_id}") fun getBillHistory(
        @Path(
            value = "invoice_id",
            encoded = false
        ) invoiceId: String?
    ): Call<Any>

    /**
     * Both paging values are required and the response is ResponseCommon.
     */
    @GET("bill-payment/bill/recent") fun getRecentBills(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseCommon>

    @GET("bill-payment/bill/service-recent/{service_id}") fun getRecentServiceBills(@Path("service_id") serviceId: String?): Call<Any>
    @GET("bill-payment/services/list/{category_id}") fun getBillServicesByCategory(@Path("category_id") categoryId: Int): Call<Any>
    @POST("bill-payment/bill/create-gateway") fun createBillGateway(@Body request: CreateGatewayRequest): Call<AddBankResponse>
    @POST("bill-payment/validate-card-source") fun validateCardSource(@Body request: ValidateCardRequest): Call<Any>
    /**
     * The contract value identifies the bill in the path; no body is sent.
     */
    @POST("bill-payment/bill/delete/{contract}") fun deleteBill(@Path("contract") contract: String?): Call<AutoPayResult>
    /**
     * Creation lives under bill-payment, while deleteSubscription above uses a payment path with
     * TransactionInfo and deleteBillSubscription posts PaymentRequest2.
     */
    @POST("bill-payment/subscription/create") fun createSubscription(@Body request: TransactionInfo): Call<AutoPayResult>
    @POST("bill-payment/subscription/delete") fun deleteBillSubscription(@Body request: PaymentRequest2): Call<ActionResult>
    @GET("bill-payment/subscription/list") fun getSubscriptionList(): Call<Any>

    // Ecommerce endpoints
    @POST("ecommerce/validate") fun validateEcommerce(@Body request: order.OrderRequest): Call<Any>
    /**
     * The validate and select-payment-method calls take order.OrderRequest by its
     * package-qualified name, since it is not imported.
     */
    @POST("ecommerce/authenticate") fun authenticateEcommerce(@Body request: CredentialRequest): Call<Any>
    @POST("ecommerce/select-payment-method") fun selectEcommercePaymentMethod(@Body request: order.OrderRequest): Call<Any>
    @POST("ecommerce/create-invoice") fun createEcommerceInvoice(@Body request: BillInfoRequest): Call<app.billing.PaymentRequest>
    /**
     * Same create-invoice path as createEcommerceInvoice but posts order.PaymentRequest instead of
     * BillInfoRequest.
     */
    @POST("ecommerce/create-invoice") fun createEcommercePayment(@Body request: order.PaymentRequest): Call<app.billing.PaymentRequest>

    // SDK endpoints
    @POST("ecom-integration/sdk/create-invoice") fun createSdkInvoice(@Body request: SdkInvoiceRequest): Call<Any>
    /**
     * The body here is the imported app.bill.PaymentRequest.
     */
    @POST("ecom-integration/sdk/query-bill") fun querySdkBill(@Body request: PaymentRequest): Call<Any>

    // Order endpoints
    @POST("ecommerce/get-product-details") fun getProductDetails(@Body request: ProductDetailsRequest): Call<Any>
    /**
     * SDK and non-SDK invoice creation take the same SdkInvoiceRequest body at different paths.
     */
    @POST("ecom-integration/create-invoice") fun createInvoice(@Body request: SdkInvoiceRequest): Call<Any>
    @POST("ecom-integration/query-bill") fun queryBill(@Body request: BillInfoRequest): Call<TransactionInfo>
    /**
     * The ecom-payment calls all post ScanQrRequest, with response types that differ per step.
     */
    @POST("ecom-payment/authenticate") fun authenticateEcomPayment(@Body body: ScanQrRequest): Call<CardResponse>
    @POST("ecom-payment/select-payment-method") fun selectPaymentMethod(@Body body: ScanQrRequest): Call<app.qr.QrData>
    @POST("ecom-payment/validate") fun validateEcomPayment(@Body body: ScanQrRequest): Call<CheckInfoResponse>
    @POST("ecom-payment/vnpay/qr/confirm") fun confirmVnpayQr(@Body request: CredentialRequest?): Call<Any>
    @POST("ecom-payment/vnpay/qr/create") fun createVnpayQr(@Body request: BillInfoRequest?): Call<Any>
    @POST("ecom-payment/vnpay/qr/validate") fun validateVnpayQr(@Body request: BillInfoRequest?): Call<Any>

    // QR endpoints
    @POST("api/qr/scan") fun scanQr(@Body request: ScanQrRequest): Call<Any>

    // Voucher endpoints
    @GET("voucher") fun getVouchers(
        @Query("category_id") categoryId: Int,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<Any>

    @GET("voucher/my-voucher") fun getMyVouchers(@Query("sort") sort: String?): Call<Any>
    /**
     * external defaults to false, so external=false is sent unless the caller passes true.
     */
    @GET("voucher/{voucherId}/token") fun useVoucher(
        @Path("voucherId") voucherId: Int?,
        @Query("external") external: Boolean = false
    ): Call<Any>

    @GET("voucher/{voucher_id}/services") fun getVoucherServices(@Path("voucher_id") voucherId: Int?): Call<Any>
    @GET("voucher/voucher-normal/{voucherId}") fun getNormalVoucher(@Path("voucherId") voucherId: Int?): Call<Any>
    /**
     * product_id, tid_code and sort are optional; page and size are always sent.
     */
    @GET("voucher/voucher-payment") fun getVoucherPayment(
        @Query("product_id") productId: String?,
        @Query("tid_code") tidCode: String?,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Call<Any>

    /**
     * Any null search field drops its parameter.
     */
    @GET("voucher/search") fun searchVouchers(
        @Query("product_id") productId: String?,
        @Query("tid_code") tidCode: String?,
        @Query("search_code") searchCode: String?
    ): Call<Any>

    /**
     * Receiving posts a SearchRequest body and giving posts a ListRequest body.
     */
    @POST("voucher/receive-voucher") fun receiveVoucher(@Body body: SearchRequest): Call<Any>
    @POST("voucher/give-voucher") fun giveVoucher(@Body request: ListRequest): Call<Any>

    // Content endpoints
    @GET("api/homepage") fun getHomepage(@Query("data") data: String?): Call<HomeData>
    @GET("api/app-config") fun getAppConfig(): Call<AppConfigResponse>
    /**
     * A null keyword sends the search with no keyword parameter.
     */
    @GET("api/search") fun search(@Query("keyword") keyword: String?): Call<app.model3.SearchResponse>
    @GET("api/service-partners") fun getServicePartners(): Call<Any>
    @GET("api/all-service") fun getAllServices(): Call<Any>
    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @GET("menu/home/") fun getHomeMenu(@Query("type") type: Int?): Call<Any>
    @GET("menu/e-voucher") fun getEVoucherMenu(): Call<Any>
    @GET("banner/home") fun getHomeBanners(): Call<app.model3.WrapBannerResponse>
    /**
     * Fetches configuration into ConfigResponse for the MQTT setup.
     */
    @GET("static/mqtt") fun getMqttConfig(): Call<app.model.response.ConfigResponse>
    @GET("content/menu") fun getContentMenu(@Query("data") data: String?): Call<Any>
    @GET("content/popup") fun getPopups(): Call<Any>
    /**
     * Posts a PopupResponse model as the request body.
     */
    @POST("content/popup/pending") fun getPendingPopups(@Body request: PopupResponse): Call<Any>

    // Support endpoints
    @POST("support/ticket/add") fun addSupportTicket(@Body body: SupportTicketRequest): Call<Any>
    /**
     * status is encoded = true and passes through unescaped, so callers must pre-encode it.
     */
    @GET("support/ticket") fun getSupportTickets(
        @Query("page") page: Int?,
        @Query("page_size") page_size: Int?,
        @Query(value = "status", encoded = true) status: String?
    ): Call<Any>

    @GET("support/status") fun getSupportStatus(): Call<Any>
    /**
     * A null theme omits the filter.
     */
    @GET("support/faq/question") fun getFaqQuestions(@Query("theme") theme: String?): Call<Any>

    // Insurance endpoints
    @GET("insurance/pvi/motor/get-motor-products") fun getMotorProducts(): Call<Any>
    @GET("insurance/pvi/car") fun getPviCarInsurance(): Call<Any>
    /**
     * The fee calculation body is typed as ChatMessageRequest.
     */
    @POST("insurance/pvi/car/calculate-fee") fun calculateCarInsuranceFee(@Body request: ChatMessageRequest): Call<Any>
    /**
     * idTxnType is a non-null Int written into the path.
     */
    @GET("insurance/asset/{idTxnType}") fun getInsuranceAsset(@Path("idTxnType") idTxnType: Int): Call<Any>

    // Menu endpoints
    @POST("menu/customer") fun createCustomerMenu(@Body requestList: app.model3.MenuRequest): Call<ActionResult>
    /**
     * Create, update and delete all send the same MenuRequest body to one path and differ only in
     * HTTP method.
     */
    @PUT("menu/customer") fun updateCustomerMenu(@Body requestList: app.model3.MenuRequest): Call<ActionResult>
    @HTTP(method = "DELETE", path = "menu/customer", hasBody = true) fun deleteCustomerMenu(@Body requestList: app.model3.MenuRequest): Call<ActionResult>

    // File upload endpoints
    @Multipart @POST fun uploadImage(
        @Url url: String?,
        @Part filePart: MultipartBody.Part?,
        @Query("img_type") img_type: String?
    ): Call<Any>

    @Multipart @POST fun uploadVideo(
        @Url url: String?,
        @Part filePart: MultipartBody.Part?,
        @Query("video_type") videoType: String?
    ): Call<Any>

    // Download endpoints
    @GET fun downloadFromUrl(@Url url: String?): Call<Any>
    /**
     * Works like downloadFromUrl: the response body passes through the configured converter into
     * an untyped object instead of raw bytes.
     */
    @GET fun fetchFromUrl(@Url url: String?): Call<Any>
}
