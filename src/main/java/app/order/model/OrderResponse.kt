/*
 * Gson-mapped order reply that carries the product lines, total, transaction time, customer block
 * and MAC string, with accountInfo giving the same customer block under a second name.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("products")
    val products: List<OrderProduct>? = null,
    @SerializedName("total_amount")
    val totalAmount: Long = 0,
    @SerializedName("trans_time")
    val transTime: Long = 0,
    @SerializedName("customer_info")
    val customerInfo: AdditionalBill? = null,
    @SerializedName("hash_mac")
    val hashMac: String? = null
) {
    /** The web payment screen reads the customer block as the order's account. */
    val accountInfo: AdditionalBill? get() = customerInfo
}
