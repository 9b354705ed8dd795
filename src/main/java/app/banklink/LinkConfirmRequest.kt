package app.banklink

import com.google.gson.annotations.SerializedName

/** The body of the VPBank confirm link call: the link and the OTP the bank sent. */
data class LinkConfirmRequest(
    @SerializedName("link_id") val linkId: String? = null,
    @SerializedName("otp") val otp: String? = null
)
