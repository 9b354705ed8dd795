package app.model3

import com.google.gson.annotations.SerializedName

/**
 * The profile page's menu rows (content/menu), or the error.
 */
data class LinkedBankList(
    @SerializedName("data") val bankList: ArrayList<MenuItem2>? = null,
    @SerializedName("error") val errorCode: String? = null,
    @SerializedName("error_description") val errorMessage: String? = null
)
