package app.kyc

import com.google.gson.annotations.SerializedName

/**
 * The user's own payment QR (wallet/my-qr): the text to draw, with or without an amount, or the
 * server's error.
 */
data class KycResult(
    @SerializedName("qr_code") private val qrCode: String? = null,
    @SerializedName("error_description") private val errorDescription: String? = null
) {
    fun qrContent(): String? = qrCode

    fun errorMessage(): String? = errorDescription
}
