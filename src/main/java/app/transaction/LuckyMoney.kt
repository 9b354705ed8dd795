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
    @SerializedName("sender_phone") val senderPhone: String? = null,
    @SerializedName("receiver_id") var receiverId: String? = null,
    @SerializedName("receiver_name") var receiverName: String? = null,
    @SerializedName("receiver_mobile") var receiverMobile: String? = null,
    @SerializedName("receiver_avatar") var receiverAvatar: String? = null
) : Parcelable {
    val senderName: String? get() = name
    val message: String? get() = note
    val avatarReceiver: String? get() = receiverAvatar
    // The theme page reads the receiver under these names.
    val userId: String? get() = receiverId
    val fullName: String? get() = receiverName
    val phone: String? get() = receiverMobile
    val avatar: String? get() = receiverAvatar
}
