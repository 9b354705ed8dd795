package app.billing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A transaction waiting for its credential: what a create step returned (transaction id, request
 * id or token, order and invoice), the auth methods that the confirm step asks for, and the
 * gateway fields of a card payment. TransactionFragment takes it through the credential prompt
 * to performTransaction.
 */
@Parcelize
data class PaymentRequest(
    @SerializedName("transaction_id") var transactionId: String? = null,
    @SerializedName("trans_id") var transId: String? = null,
    @SerializedName("request_id") var requestId: String? = null,
    @SerializedName("request_token") var requestToken: String? = null,
    @SerializedName("request_date") var requestDate: String? = null,
    @SerializedName("request_code") var requestCode: String? = null,
    @SerializedName("request_type") var requestType: String? = null,
    @SerializedName("order_id") @set:JvmName("updateOrderId") var orderId: String? = null,
    @SerializedName("invoice_id") var invoiceId: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("service") var service: String? = null,
    @SerializedName("service_id") var serviceId: String? = null,
    @SerializedName("note") var note: String? = null,
    @SerializedName("pi_type") var pi_type: String? = null,
    @SerializedName("sender") var sender: String? = null,
    @SerializedName("token") @set:JvmName("updateToken") var token: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("session_id") var sessionId: String? = null,
    @SerializedName("bat_enquiry") var batEnquiry: String? = null,
    @SerializedName("auth_type") var authType: String? = null,
    @SerializedName("authentication_method") var authenticationMethod: String? = null,
    @SerializedName("primary_auth_method") var primaryAuthMethod: String? = null,
    @SerializedName("secondary_auth_method") var secondaryAuthMethod: String? = null,
    @SerializedName("txn_type") var txnType: Int? = null,
    @SerializedName("id_txn_type") var idTxnType: Int? = null,
    @SerializedName("merchant_id") var merchantId: String? = null,
    @SerializedName("merchant_secret") var merchantSecret: String? = null,
    @SerializedName("terminal_id") var terminalId: String? = null,
    @SerializedName("terminal_code") var terminalCode: String? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("bundle_data") var bundleData: String? = null,
    @SerializedName("secret_code") var secretCode: String? = null,
    @SerializedName("bill_id") var billId: String? = null,
    @SerializedName("hue_amount") var hueAmount: Long? = null,
    @SerializedName("error_code") var errorCode: String? = null,
    @SerializedName("error_message") var errorMessage: String? = null,
    @SerializedName("account_no") private var accountNo: String? = null,
    @SerializedName("bill_code") private var billCode: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("paid_amount") private var paidAmount: Long? = null,
    @SerializedName("status") private var status: String? = null,
    @SerializedName("transaction_no") private var transactionNo: String? = null,
    @SerializedName("payment_type") var paymentType: String? = null,
    @SerializedName("order_info") var orderInfo: String? = null,
    /** The reference a transfer order answers with; the confirm call sends it back. */
    @SerializedName("ref_id") var refId: String? = null,
    /** The transaction code a merchant QR order answers with; its confirm sends it back. */
    @SerializedName("transaction_code") var transactionCode: String? = null
) : Parcelable {
    fun transactionId(): String? = transactionId

    fun transId(): String? = transId ?: transactionId

    fun orderId(): String? = orderId
    /** The cash-out order's failure code, as CashOutFragment reads it. */
    val resultCode: String? get() = errorCode

    fun amount(): Long? = amount

    fun secretCode(): String? = secretCode

    fun billId(): String? = billId

    fun hueAmount(): Long? = hueAmount

    fun errorCode(): String? = errorCode

    fun errorMessage(): String? = errorMessage
    /** The bill screens read the failure under the AuthResponse names. */
    val error: String? get() = errorCode
    val errorDescription: String? get() = errorMessage

    fun setOrderId(value: String?) { orderId = value }

    fun setToken(value: String?) { token = value }

    fun setAccountNo(value: String?) { accountNo = value }

    fun setBillCode(value: String?) { billCode = value }

    @JvmName("updateMessage")
    fun setMessage(value: String?) { message = value }

    fun setPaidAmount(value: Long?) { paidAmount = value }

    fun setStatus(value: String?) { status = value }

    fun setTransactionNo(value: String?) { transactionNo = value }
}
