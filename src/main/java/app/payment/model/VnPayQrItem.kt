/*
 * Gson model of one QR item with quantity, note and product fields, every one a nullable string
 * defaulting to null.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class VnPayQrItem(
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("qr_infor")
    val qRInfor: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("product_code")
    val productCode: String? = null,
)
