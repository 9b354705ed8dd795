package app.promotion.model

import com.google.gson.annotations.SerializedName

/** A voucher category of the filter row (`menu/e-voucher`): one at a time is selected. */
data class FilterItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("image_url_dark") val altImageUrl: String? = null,
    var isSelected: Boolean = false
)

/** The number of vouchers now listed, posted for the tab title. */
data class VoucherCountEvent(val count: Int)
