package app.models

import com.google.gson.annotations.SerializedName

/**
 * One row of a group's activity: who acted, under which name, and the transaction they made.
 */
data class MemberItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("transaction") val transaction: MemberTransaction? = null,
    @SerializedName("actions") val actions: ArrayList<Any>? = null
) {
    data class MemberTransaction(
        @SerializedName("amount") val amount: Long? = null,
        @SerializedName("actor_user_id") val actorUserId: String? = null
    )
}
