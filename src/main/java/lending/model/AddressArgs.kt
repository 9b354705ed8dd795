package lending.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A lending provider of `lending/provider`: the list shows its title and icon, and the link and
 * loan screens get it (its loan id and image) as KEY_BUNDLE_DATA.
 */
@Parcelize
data class AddressArgs(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("loan_id") val loanId: String? = null
) : Parcelable
