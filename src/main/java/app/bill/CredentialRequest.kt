package app.bill

import app.payment.model.VnPayQrItem
import com.google.gson.annotations.SerializedName

/**
 * The confirm step of a payment: the transaction to confirm, the request id or token that the
 * create step returned, and the credential (password, OTP or fingerprint key). The QR screens add
 * the scanned QR's details; the gateway status check sends only the gateway code and type.
 */
data class CredentialRequest(
    @SerializedName("transaction_id")
    var transactionId: String? = null,
    @SerializedName("request_id")
    var requestId: String? = null,
    @SerializedName("credential")
    var credential: String? = null,
    @SerializedName("data_id")
    var dataId: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("txn_code")
    var txnCode: String? = null,
    @SerializedName("id_txn_type")
    var idTxnType: Int? = null,
    @SerializedName("qr_items")
    var qrItems: List<VnPayQrItem>? = null,
    @SerializedName("merchant_name")
    var merchantName: String? = null,
    @SerializedName("terminal_name")
    var terminalName: String? = null,
    @SerializedName("terminal_code")
    var terminalCode: String? = null,
    @SerializedName("bill_no")
    var billNo: String? = null,
    @SerializedName("given_name")
    var givenName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("card_holder")
    var cardHolder: String? = null,
    @SerializedName("service")
    var service: String? = null,
    @SerializedName("customer_code")
    var customerCode: String? = null,
    @SerializedName("note")
    var note: String? = null
)
