package app.banklink

import com.google.gson.annotations.SerializedName

/** The body of the VPBank pre-confirm link call. */
data class PreConfirmLinkRequest(
    @SerializedName("link_id") val linkId: String? = null,
    @SerializedName("token") val token: String? = null
)
