package app.model3

import app.models.ClaimGroup
import com.google.gson.annotations.SerializedName

/**
 * The global search's answer (api/search?keyword): friends, groups and other users, or an error.
 */
data class SearchResponse(
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("friends") val friends: ArrayList<UserInfo>? = null,
    @SerializedName("groups") val groups: ArrayList<ClaimGroup>? = null,
    @SerializedName("users") val users: ArrayList<UserInfo>? = null
)
