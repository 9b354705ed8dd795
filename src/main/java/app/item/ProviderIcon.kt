package app.item

import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName

/** A provider logo in the picker row, for the providers given as icons only. */
data class ProviderIcon(
    @SerializedName("image_url") val imageUrl: String? = null,
    override var isSelected: Boolean = false
) : Selectable
