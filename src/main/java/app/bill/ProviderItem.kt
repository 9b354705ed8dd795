package app.bill

import android.os.Parcelable
import app.ui.text.ListItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A bill provider or bill service (bill-payment/services/list): what the service grid and the
 * provider picker show, and what the bill lookup opens with. type picks the bill kind (internet 7,
 * electricity 5, water 8...); the action fields come from the host's actions for that service.
 */
@Parcelize
data class ProviderItem(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("service_id") var serviceId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("service_code") var serviceCode: String? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("icon_url") var iconUrl: String? = null,
    @SerializedName("alt_icon_url") var altIconUrl: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("services") var services: List<ProviderItem>? = null,
    @SerializedName("style") var style: Int? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("name_en") var nameEn: String? = null,
    @SerializedName("status") var status: String? = null,
    var actionName: String? = null,
    var actionValue: String? = null,
    var isSelected: Boolean = false,
    @SerializedName("voucher_id") var voucherId: Int? = null,
    @SerializedName("voucher_name") var voucherName: String? = null,
    @SerializedName("bill_code") var billCode: String? = null
) : Parcelable, ListItem {
    /** The bill lookup shows the service's name and icon as its title and logo. */
    val title: String? get() = name
    val logoUrl: String? get() = iconUrl
    override fun searchText(): String? = name
}
