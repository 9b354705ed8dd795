package app.request

import com.google.gson.annotations.SerializedName

/** OTP confirmation (and resend, without otp). type: 1 register, 2 forgot password, 3 login. */
data class ConfirmOTPRequest(
    @SerializedName("username") val username: String? = null,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("token_key") val tokenKey: String? = null,
    @SerializedName("type") val type: Int? = null
)
