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
) : AuthResponse()
