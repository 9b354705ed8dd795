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
    @SerializedName("description") val subtitle: String? = null
) : Parcelable {
    val id: Int? get() = groupId
    val name: String? get() = groupName
}
