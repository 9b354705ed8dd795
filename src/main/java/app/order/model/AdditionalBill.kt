package app.order.model

/**
 * The customer block ("customer_info") of an order result: the account that the order pays into.
 */
class AdditionalBill(
    @com.google.gson.annotations.SerializedName("account_number") val accountNumber: String? = null,
    @com.google.gson.annotations.SerializedName("account_type") val accountType: String? = null
)
