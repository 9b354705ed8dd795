package app.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import android.os.Parcel

/**
 * The signed-in user's profile (and a friend's, where screens show one), stored by PrefsStore.
 */
data class UserInfo(
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("name") var name: String? = null,
    @get:JvmName("fullNameValue")
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("username") val userName: String? = null,
    @get:JvmName("phoneValue")
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("avatar_url") var avatarUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("identity_code") val identityCode: String? = null,
    @SerializedName("is_verified") val isVerified: Boolean? = null,
    @SerializedName("kyc_status") val kycStatus: Int? = null,
    @SerializedName("kyc_level") val kycLevel: Int? = null,
    @SerializedName("status_code") var statusCode: Int? = null,
    @SerializedName("can_add_friend") val canAddFriend: Boolean? = null,
    @SerializedName("is_friend") val isFriend: Boolean? = null,
    @SerializedName("is_request_received") val isRequestReceived: Boolean? = null,
    @SerializedName("chassis_number") val chassisNumber: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("friend_socialname") val friendSocialname: String? = null,
    @SerializedName("friend_avatar") val friendAvatar: String? = null,
    @SerializedName("friend_alias") val friendAlias: String? = null,
    @SerializedName("friend_number") val friendNumber: String? = null,
    @SerializedName("token_verify") val tokenVerify: String? = null,
    @SerializedName("engine_number") val engineNumber: String? = null,
    @SerializedName("plate_number") val plateNumber: String? = null
) : Parcelable {
    /** Reads the fields in writeToParcel's order. */
    constructor(parcel: Parcel) : this(
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as Boolean?,
        parcel.readValue(UserInfo::class.java.classLoader) as Int?,
        parcel.readValue(UserInfo::class.java.classLoader) as Int?,
        parcel.readValue(UserInfo::class.java.classLoader) as Int?,
        parcel.readValue(UserInfo::class.java.classLoader) as Boolean?,
        parcel.readValue(UserInfo::class.java.classLoader) as Boolean?,
        parcel.readValue(UserInfo::class.java.classLoader) as Boolean?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as Long?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?,
        parcel.readValue(UserInfo::class.java.classLoader) as String?
    ) {
        readFriendFields(parcel)
    }

    /** A friend's entry in the contacts list (profile/contacts, profile/friend/...), and the list's selection. */
    @SerializedName("id") var id: String? = null
    @SerializedName("friend_id") var friendId: String? = null
    @SerializedName("account_id") var accountId: String? = null
    fun accountId(): String? = accountId
    @SerializedName("alias") var alias: String? = null
    @SerializedName("nickname") var nickname: String? = null
    @SerializedName("remark") var remark: String? = null
    @SerializedName("phone_number") var phoneNumber: String? = null
    @SerializedName("photo_uri") var photoUri: String? = null
    @SerializedName("is_pending") var isPending: Boolean? = null
    @SerializedName("is_confirmed") var isConfirmed: Boolean? = null
    @SerializedName("is_blocked") var isBlocked: Boolean? = null
    @SerializedName("group_key") var groupKey: String? = null
    var isSelected: Boolean = false
    /** Marks the receiver read from a scanned QR (the transfer screen shows a badge for it). */
    var isMe: Boolean? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("error") var error: String? = null
    @SerializedName("error_description") var errorMessage: String? = null
    /** A phone lookup's answer: whether the number has an account, and the label shown for it. */
    @SerializedName("is_registered") var isRegistered: Boolean? = null
    var statusText: String? = null
    /** An inactive account shows its balance hidden on the home dashboard. */
    @SerializedName("is_active") var isActive: Boolean = true
    /** The payer reference a bill payment sends with its fee check (PviPaymentFragment). */
    @SerializedName("reference") var reference: String? = null
    @JvmName("errorMessageText") fun getErrorMessage(): String? = errorMessage

    /** A member of a transfer as the transaction detail builds it: alias, number, id, avatar and Fox id. */
    constructor(friendAlias: String?, friendNumber: String?, friendSocialname: String?, friendAvatar: String?, friendFoxisId: String?) :
        this(userId = friendSocialname, name = friendAlias, mobile = friendNumber, avatar = friendAvatar) {
        alias = friendAlias
        phoneNumber = friendNumber
        accountId = friendFoxisId
    }

    private fun readFriendFields(parcel: Parcel) {
        id = parcel.readValue(null) as String?; friendId = parcel.readValue(null) as String?
        accountId = parcel.readValue(null) as String?; alias = parcel.readValue(null) as String?
        nickname = parcel.readValue(null) as String?; remark = parcel.readValue(null) as String?
        phoneNumber = parcel.readValue(null) as String?; photoUri = parcel.readValue(null) as String?
        isPending = parcel.readValue(null) as Boolean?; isConfirmed = parcel.readValue(null) as Boolean?
        isBlocked = parcel.readValue(null) as Boolean?; groupKey = parcel.readValue(null) as String?
        isSelected = parcel.readValue(null) as Boolean? ?: false
        isMe = parcel.readValue(null) as Boolean?; status = parcel.readValue(null) as String?
        error = parcel.readValue(null) as String?; errorMessage = parcel.readValue(null) as String?
        isActive = parcel.readValue(null) as Boolean? ?: true; reference = parcel.readValue(null) as String?
    }

    override fun describeContents(): Int = 0

    /** The name, phone and avatar that the user's own QR card shows. */
    fun displayName(): String? = displayName

    fun subtitle(): String? = phone

    // The function forms the add / edit friend screen reads a friend under.
    fun id(): String? = id
    fun name(): String? = name
    fun phone(): String? = phone
    fun alias(): String? = alias
    fun remark(): String? = remark
    fun avatar(): String? = avatar
    fun canAddFriend(): Boolean? = canAddFriend
    @JvmName("isVerifiedValue") fun isVerified(): Boolean? = isVerified
    fun errorText(): String? = errorMessage
    fun messageText(): String? = errorMessage
    @JvmName("assignRemark") fun setRemark(value: String?) { remark = value }

    val subtitle: String? get() = phone

    fun avatarUrl(): String? = avatarUrl

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(userId)
        dest.writeValue(name)
        dest.writeValue(fullName)
        dest.writeValue(displayName)
        dest.writeValue(userName)
        dest.writeValue(phone)
        dest.writeValue(mobile)
        dest.writeValue(email)
        dest.writeValue(avatar)
        dest.writeValue(avatarUrl)
        dest.writeValue(description)
        dest.writeValue(identityCode)
        dest.writeValue(isVerified)
        dest.writeValue(kycStatus)
        dest.writeValue(kycLevel)
        dest.writeValue(statusCode)
        dest.writeValue(canAddFriend)
        dest.writeValue(isFriend)
        dest.writeValue(isRequestReceived)
        dest.writeValue(chassisNumber)
        dest.writeValue(amount)
        dest.writeValue(friendSocialname)
        dest.writeValue(friendAvatar)
        dest.writeValue(friendAlias)
        dest.writeValue(friendNumber)
        dest.writeValue(tokenVerify)
        dest.writeValue(engineNumber)
        dest.writeValue(plateNumber)
        for (v in listOf(id, friendId, accountId, alias, nickname, remark, phoneNumber, photoUri, isPending, isConfirmed, isBlocked, groupKey, isSelected)) dest.writeValue(v)
        for (v in listOf(isMe, status, error, errorMessage, isActive, reference)) dest.writeValue(v)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(parcel)
            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }

    fun getPhone(): String? = phone
    fun getFullName(): String? = fullName
    /** The same JSON fields as [error] and [errorMessage], under the names the lookups read. */
    val errorValue: String? get() = error
    val errorDescriptionValue: String? get() = errorMessage
    fun errorCode(): String? = errorValue
    /** The numeric code of a failed lookup (1002: the token expired). */
    @SerializedName("error_code") val errorCode: Long? = null
    fun errorMessage(): String? = errorDescriptionValue
    fun email(): String? = email
    @SerializedName("address") val address: String? = null
    @SerializedName("zip") val zip: String? = null
    @SerializedName("city_type") val cityType: Int? = null
}
