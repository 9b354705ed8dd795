package app.model3

import com.google.gson.annotations.SerializedName

/**
 * One letter section of the contacts list (profile/contacts/group-first-name): its title and the
 * friends under it (read as members, users or friends by the screens).
 */
data class FriendSection(
    @SerializedName("title") val title: String = "",
    @SerializedName("data") val members: ArrayList<UserInfo>? = null
) {
    val users: ArrayList<UserInfo>? get() = members
    val friends: ArrayList<UserInfo>? get() = members
}
