package app.bill

import android.os.Parcelable
import app.ui.text.ListItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A provider that the provider picker lists (bill-payment/services/list): its id, code, name and
 * logo; isSelected marks the picked one.
 */
@Parcelize
data class SelectableItem(
    @SerializedName("id") var id: String = "",
    @SerializedName("service_code") var code: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("icon_url") var logoUrl: String? = null,
    @SerializedName("provider_id") var providerId: String? = null,
    var isSelected: Boolean = false
) : Parcelable, ListItem {
    /** The row shows the provider's name and logo. */
    val title: String? get() = name

    val imageUrl: String? get() = logoUrl

    override fun searchText(): String? = name
}
