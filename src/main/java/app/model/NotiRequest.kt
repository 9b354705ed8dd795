/*
 * Holds query parameters for a notification request, which Gson serialises under the listed keys;
 * notificationId has no getter here.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NotiRequest(
    @SerializedName("limit") private val limit: Int? = null,
    @SerializedName("offset") private val offset: Int? = null,
    @SerializedName("search") private val search: String? = null,
    @SerializedName("notification_id") private val notificationId: Int? = null,
) {
    fun getLimit(): Int? = limit

    fun getOffset(): Int? = offset

    fun getSearch(): String? = search
}
