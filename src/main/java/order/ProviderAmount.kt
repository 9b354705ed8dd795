package order

import com.google.gson.annotations.SerializedName

/**
 * The card product last chosen for one card provider, kept in the preferences (KEY_PROVIDER_CARD)
 * so the card-code screen reopens on it. A provider only seeded from the list holds "0", which
 * matches no product.
 */
data class ProviderAmount(
    @SerializedName("provider_id") var providerId: Int = 0,
    @SerializedName("product_id") var productId: String? = null
) {
    constructor(providerId: Int, productId: Long) : this(providerId, productId.toString())
}
