package billing

import com.google.gson.annotations.SerializedName

/**
 * The answer of a transfer order (single, multiple or claim) before the PIN/OTP confirm: the
 * screen adds the reference it confirms with and the lucky-money type.
 */
data class TransferConfirmResponse(
    @SerializedName("ref_id") var refId: String? = null,
    @SerializedName("multi_ref_id") var multiRefId: String? = null,
    @SerializedName("transaction_id") var transactionId: String? = null,
    @SerializedName("lucky_money_type") var luckyMoneyType: String? = null,
    @SerializedName("error") val errorCode: String? = null,
    @SerializedName("error_description") val message: String? = null
)
