package app.model3

import com.google.gson.annotations.SerializedName

/**
 * The wallet balance (GET wallet/get-balance). Signed in with a link token, it also carries the
 * link's token, which the SDK splash hands to the host as the billing note; or the error.
 */
data class BalanceResponse(
    @SerializedName("balance") @get:JvmName("balanceValue") val balance: Long? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("error_description") val errorDescription: String? = null
) {
    /** The balance, as the QR payment screen reads it. */
    fun getBalance(): Long? = balance
}
