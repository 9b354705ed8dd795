/*
 * Gson-mapped response pairing a UserInfo detail and untyped transactions with mutable error,
 * expiry and resend fields, each nullable and null when absent.
 */
package app.models

import app.model3.UserInfo
import com.google.gson.annotations.SerializedName

data class FriendDetailResponse(
    @SerializedName("detail") val detail: UserInfo? = null,
    @SerializedName("transactions") val transactions: Any? = null,
    @SerializedName("error_description") var errorDescription: String? = null,
    @SerializedName("error") var error: String? = null,
    @SerializedName("expires") var expires: Long? = null,
    @SerializedName("expires_in") var expiresIn: Long? = null,
    @SerializedName("time_resend") var timeResend: Long? = null,
    @SerializedName("error_code") var errorCode: Long? = null
)
