package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * Asks the store for its products' details and prices before an order: top-up sends products,
 * card codes send items.
 */
data class ProductDetailsRequest(
    @SerializedName("products")
    var products: MutableList<Product>? = null,
    @SerializedName("items")
    var items: MutableList<PaymentItem>? = null
)
