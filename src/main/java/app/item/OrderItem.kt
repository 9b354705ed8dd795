package app.item

import com.google.gson.annotations.SerializedName

/** A recent recharge: who (name and phone) and their avatar. */
data class OrderItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("avatar") val avatar: String? = null
) {
    /** The top-up screen's names: the receiver's name (title) and phone (subtitle). */
    val name: String? get() = title
    val phone: String? get() = subtitle
}
