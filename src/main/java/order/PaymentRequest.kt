package order

import app.order.model.Product
import com.google.gson.annotations.SerializedName

/**
 * An order sent to the store: the products (policy lookup, top-up) or items (data packs, FPT Play)
 * with their order details, the service they belong to and the chosen payment source.
 */
data class PaymentRequest(
    @SerializedName("payment_type") var paymentType: Int? = null,
    @SerializedName("product_code") var productCode: String? = null,
    @SerializedName("service_code") var serviceCode: String? = null,
    @SerializedName("service_name") var serviceName: String? = null,
    @SerializedName("source_id") var sourceId: String? = null,
    @SerializedName("products") var products: MutableList<Product>? = null,
    @SerializedName("items") var items: MutableList<Product>? = null
)
