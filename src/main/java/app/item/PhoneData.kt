package app.item

import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName

/** A data package row of the recharge screen: its price and the data it gives. */
data class PhoneData(
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    override var isSelected: Boolean = false
) : Selectable
