package app.model3

import app.billing.BankInfo
import com.google.gson.annotations.SerializedName

/**
 * The list the profile page stores as the linked banks (content/menu), or the error.
 */
data class LinkedBankList(
    @SerializedName("data") val bankList: ArrayList<BankInfo>? = null,
    @SerializedName("error") val errorCode: String? = null,
    @SerializedName("error_description") val errorMessage: String? = null
)
