package app.billing

import com.google.gson.annotations.SerializedName

/**
 * The sources of funds (`wallet/bank-link`): the wallet entries, linked cards, linked accounts
 * and other banks. errorTitle is set when the call failed.
 */
data class BankLinkListResponse(
    @SerializedName("banks") val banks: ArrayList<BankInfo>? = null,
    @SerializedName("card_banks") val cardBanks: ArrayList<BankInfo>? = null,
    @SerializedName("linked_banks") val linkedBanks: ArrayList<BankInfo>? = null,
    @SerializedName("other_banks") val otherBanks: ArrayList<BankInfo>? = null,
    @SerializedName("error") val errorTitle: String? = null,
    @SerializedName("error_description") val errorMessage: String? = null
)
