/*
 * Gson-mapped line of an order with product id, quantity, amount and policy id; missing values
 * stay null or zero.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

data class OrderProduct(
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("amount")
    val amount: Long = 0,
    @SerializedName("id_policy")
    val idPolicy: Long = 0
)
