package app.request

import com.google.gson.annotations.SerializedName

/** create-password, update-password (forgot) and change-password bodies. */
data class UpdatePassRequest(
    @SerializedName("password") val password: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("token_key") val tokenKey: String? = null,
    @SerializedName("old_password") val oldPassword: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("update") val update: String? = null,
    @SerializedName("sys_token") val sysToken: String? = null
)
