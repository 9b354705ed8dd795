package app.item

import android.os.Parcelable
import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A data package row of the recharge screen: its price and the data it gives. */
@Parcelize
data class PhoneData(
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    override var isSelected: Boolean = false,
    @SerializedName("code") val code: String? = null,
    @SerializedName("policy_id") val policyId: Long? = null
) : Selectable, Parcelable {
    /** The data recharge screen's name for the pack's price. */
    val price: Long? get() = amount
}
