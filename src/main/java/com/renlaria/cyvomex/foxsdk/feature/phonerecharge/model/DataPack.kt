package com.renlaria.cyvomex.foxsdk.feature.phonerecharge.model

import app.item.PhoneData
import com.google.gson.annotations.SerializedName

/** One tab of a data provider's packs: its title and the packs it holds. */
data class DataPack(
    @SerializedName("title") val title: String = "",
    @SerializedName("items") val items: List<PhoneData>? = null
)
