package transaction

import app.model3.UserInfo
import com.google.gson.annotations.SerializedName

/** A money request (`wallet/claim/detail/{id}`) that the transfer screen pays. */
data class ClaimInfoResponse(
    @SerializedName("claim_id") val claimId: String? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("fee_amount") val fee: Long? = null,
    @SerializedName("cashin_fee_amount") val cashinFee: Long? = null,
    @SerializedName("total_amount") val totalAmount: Long? = null,
    @SerializedName("transfer_fee_amount") val transferFee: Long? = null,
    @SerializedName("sender") val sender: UserInfo? = null,
    @SerializedName("error") val errorCode: String? = null,
    @SerializedName("error_description") val message: String? = null
)
