package app.item

import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName

/** A provider (network / card maker) in the picker row, shown by its logo. */
data class ProviderItem(
    @SerializedName("image_url") val imageUrl: String? = null,
    override var isSelected: Boolean = false,
    @SerializedName("provider_id") val providerId: Int? = null,
    /** Whether the provider asks the subscriber type (prepaid or postpaid). */
    @SerializedName("required") val required: Boolean? = null
) : Selectable
