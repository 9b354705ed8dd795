/*
 * Mutable Gson-mapped product entry in which every field is nullable and starts as null, so
 * readers must null-check each value.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

data class Product (
    @SerializedName("id_policy")
    var idPolicy: Long? = null,
    @SerializedName("order_info")
    var orderInfo: PaymentDetail? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("detail")
    var detail: PaymentDetail? = null
)
