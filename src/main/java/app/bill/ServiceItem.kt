package app.bill

import com.google.gson.annotations.SerializedName

/**
 * One auto-payment (bill-payment/subscription/list): the service and contract it pays and what the
 * row shows; isChecked marks it for removal.
 */
data class ServiceItem(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("contract") var contract: String? = null,
    @SerializedName("service_id") var serviceId: String? = null,
    @SerializedName("res_svg") var resSvg: String? = null,
    @SerializedName("icon_url") var iconUrl: String? = null,
    var isChecked: Boolean = false
)
