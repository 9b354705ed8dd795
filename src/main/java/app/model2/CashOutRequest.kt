/*
 * Holds a payment request with every field nullable and defaulting to null, for Gson to map to and
 * from JSON under the SerializedName keys, so bankLinkId travels as id_pi.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class CashOutRequest(
    @SerializedName("id_pi") val bankLinkId: String? = null,
    @SerializedName("id_pi_type") val idPiType: Int? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("fee_amount") val feeAmount: Long? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("authentication_method") val authenticationMethod: String? = null,
    @SerializedName("credentical") val credentical: String? = null
)
