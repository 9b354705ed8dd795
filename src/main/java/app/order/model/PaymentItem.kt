package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * One product line of a product-details request (a card code's sku).
 */
data class PaymentItem(
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("detail")
    var detail: PaymentDetail? = null
)
