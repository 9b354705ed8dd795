package app.request

import com.google.gson.annotations.SerializedName

/**
 * Body of check-username / check-exist. The second field is the device id, app code or country
 * code depending on the caller; sendOtp 1 asks the server to send an OTP when one is needed.
 */
data class CheckUsernameRequest(
    @SerializedName("username") val username: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("send_otp") val sendOtp: Int? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("data") val data: String? = null
)
