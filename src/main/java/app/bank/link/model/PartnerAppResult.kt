package app.bank.link.model

import com.google.gson.annotations.SerializedName

/** What goes back to the partner app: a message (or cancel code) and the partner's code. */
class PartnerAppResult {
    @SerializedName("message") var message: String? = null
    @SerializedName("partner_code") var partnerCode: String? = null
}
