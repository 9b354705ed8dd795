package app.model

import Pd.c_2

/**
 * Only setRead changes a field after construction. Every other value keeps what the constructor
 * received.
 */
data class NotificationResponse(
    @c_2("is_read") private var isRead: Boolean? = null,
    @c_2("created_time") private val createdTime: String? = null,
    @c_2("created_time_stamp") private val createdTimeStamp: Long? = null,
    @c_2("is_for_all") private val isForAll: Boolean? = null,
    @c_2("data") private val data: DataResponse? = null,
    @c_2("url") private var url: String? = null,
    @c_2("type") private val type: Int? = null,
    @c_2("push_notify") private val pushNotify: Boolean? = null,
    @c_2("title") private val title: String? = null,
    @c_2("logo") private val logo: String? = null,
    @c_2("icon_dark") private var iconDark: String? = null,
    @c_2("icon_light") private var iconLight: String? = null,
    @c_2("notify_id") private val notifyId: Int? = null,
    @c_2("content") private val content: String? = null,
    @c_2("router") private val router: String? = null,
    @c_2("desc") private val desc: String? = null
) {
    fun getContent(): String? = content

    fun getCreatedTime(): String? = createdTime

    fun getData(): DataResponse? = data

    fun getDesc(): String? = desc

    fun getIconDark(): String? = iconDark

    // Two notifications are equal when their notify ids match.
    override fun equals(other: Any?): Boolean {
        // Two notifications whose notify ids are both null compare equal.
        if (other == null)  {
            return false
        }
        return notifyId == (other as NotificationResponse).notifyId
    }

    fun getIconLight(): String? = iconLight

    fun getNotifyId(): Int? = notifyId

    fun getRouter(): String? = router

    fun getTitle(): String? = title

    fun getType(): Int? = type

    fun getUrl(): String? = url

    fun getRead(): Boolean? = isRead

    /**
     * Null is accepted and stored as is, so getRead then returns null.
     */
    fun setRead(read: Boolean?) {
        this.isRead = read
    }
}
