package app.kyc

import com.google.gson.annotations.SerializedName

/**
 * What the payment page posts through the "Cyvomex" JavaScript bridge: the result (200 = done),
 * its message and the transaction id, or no result when the server must be asked.
 */
class PaymentMessage(
    @SerializedName("data") val data: Result? = null
) {
    class Result(
        @SerializedName("code") val code: Int? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("transaction_id") val transactionId: String? = null
    )
}
