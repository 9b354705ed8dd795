package lending.model

import com.google.gson.annotations.SerializedName

/** A province or city of the loan address forms (GET lending/address "locations"). */
class Location(
    @SerializedName("description_vn") @get:JvmName("descriptionVnValue") val descriptionVn: String? = null,
    @SerializedName("id") val locationId: Int? = null
) {
    fun getDescriptionVn(): String? = descriptionVn
    val id: Int? get() = locationId
}
