package cardmodels

import com.google.gson.annotations.SerializedName

/**
 * data is non-null with no default, so it must always be supplied.
 */
data class PurchasedCardResponse(
        @SerializedName("time") var time: String="",
        @SerializedName("data") val data: List<PurchasedCardModel>,
        var isExpand: Boolean = false
)
