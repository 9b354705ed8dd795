package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * The store's answer for an order (product details, policy lookup, created order). Each flow reads
 * the ordered products under its own key: top-up "products", data packs and FPT Play "items",
 * card codes "options", insurance "policy_list". A failed call carries "error" (read as errorCode,
 * compared with codes such as "not_enough_money") and "error_description" (message).
 */
data class PaymentResponse(
    @SerializedName("client_id") var clientId: String? = null,
    @SerializedName("order_code") var orderCode: String? = null,
    @SerializedName("products") var products: List<Item>? = null,
    @SerializedName("items") var items: List<Item>? = null,
    @SerializedName("options") var options: List<Item>? = null,
    @SerializedName("policy_list") var policyList: List<Item>? = null,
    @SerializedName("policy_info") var policyInfo: PolicyInfo? = null,
    @SerializedName("payment_account") var paymentAccount: PaymentAccount? = null,
    @SerializedName("error") var errorCode: String? = null,
    @SerializedName("error_description") var message: String? = null
) {
    /** The card-code product: its service and unit price. */
    @SerializedName("service") var service: Service? = null
    @SerializedName("price") var price: Long? = null
    /** The top-up product: its merchant and amount; the data pack's policy; the error text. */
    @SerializedName("merchant") var merchant: Merchant? = null
    @SerializedName("amount") var amount: Long? = null
    @SerializedName("policy") var policy: Policy? = null
    val errorMessage: String? get() = message

    data class Merchant(
        @SerializedName("code") var code: String? = null,
        @SerializedName("name") var name: String? = null
    )

    data class Policy(
        @SerializedName("code") var code: String? = null,
        @SerializedName("name") var name: String? = null
    )

    data class Service(
        @SerializedName("service_id") var serviceId: String? = null,
        @SerializedName("service_name") var serviceName: String? = null
    )

    /** One ordered product with its store ids. */
    data class Item(
        @SerializedName("id") var id: String? = null,
        @SerializedName("code") var code: String? = null,
        @SerializedName("product_id") var productId: String? = null,
        @SerializedName("service_code") var serviceCode: String? = null,
        @SerializedName("policy_id") var policyId: Long? = null,
        @SerializedName("id_policy") var idPolicy: Long? = null
    )

    data class PolicyInfo(
        @SerializedName("tracing_id") var tracingId: String? = null,
        @SerializedName("customer_code") var customerCode: String? = null
    )

    /** The account the order is paid into (FPT Play). */
    data class PaymentAccount(
        @SerializedName("account_number") var accountNumber: String? = null,
        @SerializedName("payment_portal") var paymentPortal: String? = null
    )
}
