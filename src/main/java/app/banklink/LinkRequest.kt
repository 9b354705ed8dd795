package app.banklink

import com.google.gson.annotations.SerializedName

/**
 * The body of wallet/bank/createLink: the card or account to link.
 */
data class LinkRequest(
    @SerializedName("bank_type") val bankType: Int? = null,
    @SerializedName("expiry_date") val expiryDate: String? = null,
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("card_holder") val name: String? = null,
    @SerializedName("effect_date") val effectDate: String? = null,
    @SerializedName("cvv") val cvv: String? = null,
    @SerializedName("account_code") val accountCode: String? = null,
    @SerializedName("account_date") val accountDate: String? = null,
    @SerializedName("account_number") val accountNumber: String? = null,
    @SerializedName("account_name") val accountName: String? = null
)
