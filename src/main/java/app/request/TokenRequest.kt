package app.request

import com.google.gson.annotations.SerializedName

/** oauth/token (grantType), link-token login (token or linkToken + merchantId), push token (deviceToken + type). */
data class TokenRequest(
    @SerializedName("grant_type") val grantType: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("link_token") val linkToken: String? = null,
    @SerializedName("merchant_id") val merchantId: String? = null,
    @SerializedName("device_token") val deviceToken: String? = null,
    @SerializedName("type") val type: Int? = null
)
