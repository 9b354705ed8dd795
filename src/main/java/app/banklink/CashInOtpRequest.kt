package app.banklink

import com.google.gson.annotations.SerializedName

/** The body of the bank cash-in OTP confirmation. */
data class CashInOtpRequest(
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("otp") val otp: String? = null
)
