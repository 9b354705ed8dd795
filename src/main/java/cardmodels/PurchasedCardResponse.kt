package cardmodels

import com.google.gson.annotations.SerializedName

/**
 * data is non-null with no default, so it must always be supplied.
 */
data class PurchasedCardResponse(
        @SerializedName("time") var time: String="",
        @SerializedName("data") val data: MutableList<PurchasedCardModel>,
        var isExpand: Boolean = false
) {
    /** Whether the group's cards are shown under its header (CardAdapter). */
    var isExpanded: Boolean
        get() = isExpand
        set(value) { isExpand = value }
}
