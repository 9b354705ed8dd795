package app.billing

import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The result of a payment's confirm step: the transaction (or the pending, redirect or secondary
 * id that stands for it), a page the payment continues on (OTP page, bank page, cash-in data), or
 * the server's error ("error" / "error_description"). TransactionFragment sets resultCode and
 * transactionType and hands it to the result screen.
 */
@Parcelize
data class CardResponse(
    @SerializedName("transaction_id") var transactionId: String? = null,
    @SerializedName("pending_id") var pendingId: String? = null,
    @SerializedName("redirect_id") var redirectId: String? = null,
    @SerializedName("secondary_id") var secondaryId: String? = null,
    @SerializedName("otp_url") var otpUrl: String? = null,
    @SerializedName("detail_type") var detailType: String? = null,
    @SerializedName("bank_data") var bankData: String? = null,
    @SerializedName("bank_code") var bankCode: String? = null,
    @SerializedName("cash_in_info") var cashInInfo: String? = null,
    @SerializedName("cash_in_data") var cashInData: String? = null,
    @SerializedName("auth_response") var authResponse: AuthResponse? = null,
    @SerializedName("error") var errorCode: String? = null,
    @SerializedName("error_description") var errorMessage: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("fee_amount") var fee: Long? = null,
    @SerializedName("balance") var balance: Long? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("service_name") var serviceName: String? = null,
    @SerializedName("merchant_name") var merchantName: String? = null,
    @SerializedName("payee_name") var payeeName: String? = null,
    @SerializedName("transaction_code") var transactionCode: String? = null,
    @SerializedName("time") var createdTime: Long? = null,
    @SerializedName("cards") var cards: List<CardResponse>? = null,
    var resultCode: Int? = null,
    var transactionType: Int? = null,
    @SerializedName("order_code") var orderCode: String? = null,
    @SerializedName("reference_id") var referenceId: String? = null
) : Parcelable {
    val error: String? get() = errorCode
    /** A bill's confirm answer as the several-bills screen reads it; a token means a mobipay check follows. */
    @SerializedName("token") var token: String? = null
    fun token(): String? = token
    fun errorCode(): String? = errorCode
    fun errorMessage(): String? = errorMessage

    /** A transfer's confirm answer: the reference the screen confirmed and its lucky-money type. */
    @SerializedName("ref_id") var refId: String? = null
    @SerializedName("multi_ref_id") var multiRefId: String? = null
    @SerializedName("lucky_money_type") var luckyMoneyType: String? = null
    var errorDescription: String?
        get() = errorMessage
        set(value) { errorMessage = value }

    /** The e-commerce authenticate answer: the payer's phone, its order and request, and the page to open. */
    @SerializedName("phone") var phone: String? = null
    @SerializedName("order_id") var orderId: String? = null
    @SerializedName("redirect_url") var redirectUrl: String? = null
    @SerializedName("request_id") var requestId: String? = null
    var isScanQR: Boolean = false
    /** Set by the merchant QR screen when the answer is the confirmation of its own payment. */
    private var confirmed: Boolean? = null
    fun setConfirmed(value: Boolean?) { confirmed = value }

    /** A cash-in result as CashInFragment hands it to the result screen: its ids, bank and type. */
    var transId: String? = null
    var bankLink: BankInfo? = null
    var transType: Int? = null

    /** The cash-in OTP step (cash-in OtpFragment): the linked source it confirms and the names shown. */
    @SerializedName("link_id") var linkId: String? = null
    @SerializedName("link_type") var linkType: Int? = null
    @SerializedName("source_code") var sourceCode: String? = null
    @SerializedName("cashin_source") var cashInSource: String? = null
    @SerializedName("service") var service: String? = null
    @SerializedName("bank_account_code") var bankAccountCode: String? = null
    @SerializedName("account_name") var accountName: String? = null
    @SerializedName("card_name") var cardName: String? = null
    @SerializedName("display_name") var displayName: String? = null
    val message: String? get() = errorMessage

    /** A card or receiver row of a transaction detail (TransactionDetailFragment). */
    @SerializedName("name") var name: String? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("holder_name") var holderName: String? = null
    @SerializedName("image") var image: String? = null
    @SerializedName("action_type") var actionType: Int? = null
    @SerializedName("screen_type") var screenType: Int? = null
}
