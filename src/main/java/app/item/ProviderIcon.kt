package app.item

import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName

/** A provider logo in the picker row, for the providers given as icons only. */
data class ProviderIcon(
    @SerializedName("image_url") val imageUrl: String? = null,
    override var isSelected: Boolean = false,
    @SerializedName("provider_id") val providerId: Int? = null,
    /** The data provider's packs, one tab each. */
    @SerializedName("data_packs") val dataPacks: List<com.renlaria.cyvomex.foxsdk.feature.phonerecharge.model.DataPack>? = null
) : Selectable
