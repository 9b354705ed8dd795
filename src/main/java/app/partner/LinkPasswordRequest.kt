package app.partner

import com.google.gson.annotations.SerializedName

/** The body of the partner wallet link confirmed with the wallet password (partner/confirm-link). */
class LinkPasswordRequest {
    @SerializedName("password") private var password: String? = null
    @SerializedName("token_verify") private var tokenVerify: String? = null

    fun setPassword(value: String?) { password = value }
    fun setTokenVerify(value: String?) { tokenVerify = value }
}
