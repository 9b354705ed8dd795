package app.link

import com.google.gson.annotations.SerializedName

/**
 * The body of the partner/customer link confirmation: the partner's verify token and the OTP.
 */
class CustomerLinkRequest(
    @SerializedName("token_verify") val tokenVerify: String? = null,
    @SerializedName("otp") val otp: String? = null
)
