package wallet

import app.billing.CardResponse
import com.google.gson.annotations.SerializedName

/**
 * The state of an order paid on a web page (PaymentWebFragment): an error, an order code that is
 * still to be checked, or the finished transaction.
 */
data class TransactionCheckResponse(
    @SerializedName("error") var error: String? = null,
    @SerializedName("error_description") var errorDescription: String? = null,
    @SerializedName("order_code") var orderCode: String? = null,
    @SerializedName("transaction") var transaction: CardResponse = CardResponse()
)
