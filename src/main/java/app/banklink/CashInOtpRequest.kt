package app.banklink

import com.google.gson.annotations.SerializedName

/** The body of the bank cash-in OTP confirmation. */
data class CashInOtpRequest(
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("otp") val otp: String? = null
) {
    /** The VPBank web flow's form (WebViewActivity): the bank's authentication id, the transaction and the bank. */
    @SerializedName("authen_id") var authenId: String? = null
    @SerializedName("bank_code") var bankCode: String? = null

    constructor(authenId: String?, transactionId: String?, bankCode: String?) : this(transactionId = transactionId) {
        this.authenId = authenId
        this.bankCode = bankCode
    }
}
