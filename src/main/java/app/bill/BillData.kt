package app.bill

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One saved bill of "my bills" (bill-payment/bill/recent): the service and customer it belongs
 * to, its contract, whether it is paid, its amount and whether auto-payment is on (selected).
 */
@Parcelize
data class BillData(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("contract") var contract: String? = null,
    @SerializedName("service_id") var serviceId: String? = null,
    @SerializedName("service_code") var serviceCode: String? = null,
    @SerializedName("bill_type") var billType: Int? = null,
    @SerializedName("icon_url") var iconUrl: String = "",
    @SerializedName("paid") var paid: Boolean = false,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("auto_pay") var selected: Boolean = false,
    @SerializedName("provider_name") var providerName: String? = null,
    @SerializedName("full_name") var customerName: String = "",
    @SerializedName("description") var description: String? = null,
    @SerializedName("staged") var isStaged: Boolean = false
) : Parcelable {
    /** Auto-payment is on (the row's switch). */
    val isAutoPay: Boolean get() = selected

    /** The contract code, as the row shows it. */
    val code: String? get() = contract

    fun billTitle(): String? = title

    fun paymentCode(): String? = serviceCode
}
