package app.banklink

import com.google.gson.annotations.SerializedName

/** The body of the VPBank confirm link call: the link and the OTP the bank sent. */
data class LinkConfirmRequest(
    @SerializedName("link_id") val linkId: String? = null,
    @SerializedName("otp") val otp: String? = null
) {
    /** The VPBank web flow's form (WebViewActivity): the oauth token, the link and the bank's authentication id. */
    @SerializedName("token") var token: String? = null
    @SerializedName("authen_id") var authenId: String? = null

    constructor(token: String?, linkId: String?, authenId: String?) : this(linkId = linkId) {
        this.token = token
        this.authenId = authenId
    }
}
