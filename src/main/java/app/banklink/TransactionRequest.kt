package app.banklink

import com.google.gson.annotations.SerializedName

/**
 * The body of the bank cash-in/cash-out calls (validate, order, confirm, Napas confirm).
 */
data class TransactionRequest(
    @SerializedName("service_type") val serviceType: String? = null,
    @SerializedName("service") val service: String? = null,
    @SerializedName("bat_enquiry") val batEnquiry: String? = null,
    @SerializedName("bank_id") val bankId: String? = null,
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("request_type") val requestType: String? = null,
    @SerializedName("request_code") val requestCode: String? = null,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("bank_acc") val bankAcc: String? = null,
    @SerializedName("bank_token") val bankToken: String? = null,
    @SerializedName("fee") val fee: Long? = null,
    @SerializedName("id_pi") val linkId: String? = null,
    @SerializedName("id_pi_type") val bankCode: Int? = null
)
