package app.request

import com.google.gson.annotations.SerializedName

/** A user lookup, register, forgot-password or reference-code body; only the given fields are sent. */
data class UserRequest(
    @SerializedName("username") val username: String? = null,
    @SerializedName("identity_card") val identityCard: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("ref_code") val refCode: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("param_value") val paramValue: String? = null,
    @SerializedName("check_linked") val checkLinked: Boolean? = null,
    @Transient val showLoading: Boolean = true
) {
    /** Registration after the PIN is chosen: the PIN, and whether the OTP step was already passed. */
    @SerializedName("password") var password: String? = null
    @SerializedName("register_without_otp") var registerWithoutOtp: Boolean? = null
}
