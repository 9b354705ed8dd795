package app.partner

import com.google.gson.annotations.SerializedName

/**
 * The partner wallet link check (partner/check-link): the partner's order code and reference, the
 * seconds left to confirm, the customer's name and phone, the info lines and the bank logo, or the
 * error (also under "error" and "error_description", as a failed call is posted).
 */
class PartnerInfo(
    @SerializedName("mbp_code") private val mbpCode: String? = null,
    @SerializedName("mbp_reference") private val mbpReference: String? = null,
    @SerializedName("countdown") private val countdownSeconds: Int? = null,
    @SerializedName("customer_name") private val customerName: String? = null,
    @SerializedName("customer_phone") private val customerPhone: String? = null,
    @SerializedName("info") private val infoLines: List<String>? = null,
    @SerializedName("bank_logo_url") private val bankLogoUrl: String? = null,
    @SerializedName(value = "error_code", alternate = ["error"]) private val errorCode: String? = null,
    @SerializedName(value = "message", alternate = ["error_description"]) private val message: String? = null
) {
    fun getMbpCode(): String? = mbpCode
    fun getMbpReference(): String? = mbpReference
    /** 60 when the server sends no count, as the screen's own countdown starts. */
    fun getCountdownSeconds(): Int = countdownSeconds ?: 60
    fun getCustomerName(): String? = customerName
    fun getCustomerPhone(): String? = customerPhone
    fun getInfoLines(): List<String>? = infoLines
    fun getBankLogoUrl(): String? = bankLogoUrl
    fun getErrorCode(): String? = errorCode
    fun getMessage(): String? = message
}
