/*
 * Holds a bank code, an error code, an email and seven selfie image URLs; Gson reads and writes
 * each property under the snake_case key given in its @SerializedName.
 */
package app.kyc.tpb

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers set only the fields they have.
 */
data class ImageKycTpbRequest(
    @SerializedName("bank_code")
    var bankCode: String? = null,
    @SerializedName("error_code")
    var errorCode: String? = null,
    @SerializedName("url_selfie_left")
    var urlSelfieLeft: String? = null,
    @SerializedName("url_selfie_right")
    var urlSelfieRight: String? = null,
    @SerializedName("url_selfie_top")
    var urlSelfieTop: String? = null,
    @SerializedName("url_selfie_bot")
    var urlSelfieBot: String? = null,
    @SerializedName("url_selfie_front1")
    var urlSelfieFront1: String? = null,
    @SerializedName("url_selfie_front2")
    var urlSelfieFront2: String? = null,
    @SerializedName("url_selfie_front3")
    var urlSelfieFront3: String? = null,
    @SerializedName("email")
    var email: String? = null
)
