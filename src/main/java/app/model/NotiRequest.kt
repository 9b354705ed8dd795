package app.model

import Pd.c_2

/**
 * Every field defaults to null, so NotiRequest() builds a request with none set.
 */
data class NotiRequest(
    @c_2("limit") private val limit: Int? = null,
    @c_2("offset") private val offset: Int? = null,
    @c_2("search") private val search: String? = null,
    @c_2("notification_id") private val notificationId: Int? = null,
) {
    fun getLimit(): Int? = limit

    fun getOffset(): Int? = offset

    fun getSearch(): String? = search
}
