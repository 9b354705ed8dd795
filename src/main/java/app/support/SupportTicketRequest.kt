package app.support

import com.google.gson.annotations.SerializedName

/**
 * The body of the support ticket call (`support/ticket/add`): the transaction it is about (order
 * and request code), the user's text, the support type and the uploaded images' urls.
 */
data class SupportTicketRequest(
    @SerializedName("order_code") val orderCode: String? = null,
    @SerializedName("request_code") val requestCode: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("urls") val urls: ArrayList<String>? = null
)
