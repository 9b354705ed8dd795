package app.friend

import com.google.gson.annotations.SerializedName

/**
 * The friends calls' request: search and paging of lists and timelines, sync of device contacts,
 * add / edit / delete of a friend, and the answer to a friend request.
 */
data class FriendQuery(
    @SerializedName("id") var id: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("friend_phone") var friendPhone: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("favorite_id") var favoriteId: String? = null,
    @SerializedName("group_id") var groupId: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("my_status") var myStatus: String? = null,
    @SerializedName("t_id") var tId: String? = null,
    @SerializedName("page") var page: Int? = null,
    @SerializedName("limit") var limit: Int? = null,
    @SerializedName("page_size") var size: Int? = null,
    @SerializedName("is_accepted") var isAccepted: Boolean? = null,
    @SerializedName("keyword") var keyword: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("query") var query: String? = null,
    // The answer to a friend request; the profile screen (FriendDetailFragment2) gives them as userId and isAccepted.
    @SerializedName("request_id") var requestId: String? = userId,
    @SerializedName("accept") var status: Boolean? = isAccepted
)
