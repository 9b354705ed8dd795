package app.item

import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName

/** An amount in the picker row (shown as money). */
data class TitleItem(
    @SerializedName("value") val value: Long? = null,
    override var isSelected: Boolean = false
) : Selectable
