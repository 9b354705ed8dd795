package app.item

import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName

/** An amount in the picker row (shown as money). */
data class TitleItem(
    @SerializedName("value") val value: Long? = null,
    override var isSelected: Boolean = false,
    @SerializedName("code") val code: String? = null,
    @SerializedName("product_id") val productId: String? = null
) : Selectable {
    /** The top-up screen's name for the amount (0 when absent). */
    val amount: Long get() = value ?: 0L
}
