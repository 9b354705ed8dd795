package app.models

import android.os.Parcelable
import app.model3.UserInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A group of friends (a claim/split group) with its members.
 */
@Parcelize
data class ClaimGroup(
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("action_label") val actionLabel: String? = null,
    @SerializedName("members") val members: ArrayList<UserInfo>? = null,
    @SerializedName("group_id") val groupId: Int? = null,
    @SerializedName("avatar") val avatarUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error_description") val errorMessage: String? = null,
    /** The group that already holds the same members (error friend_group_existed_with_friend_list). */
    @SerializedName("group") val group: ClaimGroup? = null,
    @SerializedName("error") val error: String? = null
) : Parcelable {
    val avatar: String? get() = avatarUrl
    val memberNames: String? get() = members?.mapNotNull { it.displayName ?: it.name }?.joinToString(", ")
    val subtitle: String? get() = memberNames
    val id: Int? get() = groupId
    val name: String? get() = groupName
    /** The transfer screen's names: the group's members it sends to and its picture. */
    val existingGroup: ArrayList<UserInfo>? get() = members
    val imageUrl: String? get() = avatarUrl
    @JvmName("errorMessageText") fun getErrorMessage(): String? = errorMessage
    val errorCode: String? get() = error
    @JvmName("messageText") fun getMessage(): String? = message
}
