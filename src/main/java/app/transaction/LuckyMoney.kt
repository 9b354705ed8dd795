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
    @SerializedName("avatar_owner") var avatarOwner: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("note") var note: String? = null,
    @SerializedName("lucky_money_id") val luckyMoneyId: String? = null,
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("sender_phone") val senderPhone: String? = null,
    @SerializedName("receiver_id") var receiverId: String? = null,
    @SerializedName("receiver_name") var receiverName: String? = null,
    @SerializedName("receiver_mobile") var receiverMobile: String? = null,
    @SerializedName("receiver_avatar") var receiverAvatar: String? = null
) : Parcelable {
    val senderName: String? get() = name
    var message: String?
        get() = note
        set(value) { note = value }
    var avatar: String?
        get() = avatarOwner
        set(value) { avatarOwner = value }
    val avatarReceiver: String? get() = receiverAvatar
    // The theme page reads the receiver under these names.
    val userId: String? get() = receiverId
    val fullName: String? get() = receiverName
    val phone: String? get() = receiverMobile
}
