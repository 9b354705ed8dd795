package app.friend

import com.google.gson.annotations.SerializedName

/** Body of the group calls: create a group, rename it or change its avatar, add or remove members. */
data class ContentRequest(
    @SerializedName("name") var name: String? = null,
    @SerializedName("target") var target: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("account_id") var accountId: String? = null,
    @SerializedName("friend_ids") var friendIds: ArrayList<String>? = null,
    @SerializedName("phones") var phones: ArrayList<String>? = null
)
