package app.partnerlink

import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

/**
 * The answer to a partner account link confirmed by OTP (partner/confirm-link): the link's detail
 * and status, or the error (lock codes with their expiry). It goes back to the partner app as JSON.
 */
class PartnerLinkResponse(
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("status_code") var statusCode: Int? = null
) : AuthResponse() {
    /** The message that ends the account link flow, with the partner's code. */
    @SerializedName("message") val message: String? = null
    @SerializedName("partner_code") val partnerCode: String? = null
}
