package app.transaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A lucky-money gift: who sent it, how much, its note and id, as the theme and share screens
 * carry it.
 */
@Parcelize
data class LuckyMoney(
    @SerializedName("avatar_owner") val avatarOwner: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("lucky_money_id") val luckyMoneyId: String? = null,
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("sender_phone") val senderPhone: String? = null
) : Parcelable {
    val senderName: String? get() = name
}
