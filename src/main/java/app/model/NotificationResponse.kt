/*
 * Describes one notification as parsed by Gson, including its nested DataResponse payload, and
 * parcels itself through @Parcelize from the constructor properties. Identity is the notify id:
 * equals and hashCode look only at notifyId. Sets and maps therefore treat two notifications with
 * the same id as one, even if their read state or content differ.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationResponse(
    @SerializedName("is_read") @get:JvmName("isReadValue") @set:JvmName("isReadValue") var isRead: Boolean? = null,
    @SerializedName("created_time") @get:JvmName("createdTimeValue") val createdTime: String? = null,
    @SerializedName("created_time_stamp") val createdTimeStamp: Long? = null,
    @SerializedName("is_for_all") val isForAll: Boolean? = null,
    @SerializedName("data") @get:JvmName("dataValue") val data: DataResponse? = null,
    @SerializedName("url") @get:JvmName("urlValue") var url: String? = null,
    @SerializedName("type") @get:JvmName("typeValue") val type: Int? = null,
    @SerializedName("push_notify") val pushNotify: Boolean? = null,
    @SerializedName("title") @get:JvmName("titleValue") val title: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("icon_dark") @get:JvmName("iconDarkValue") var iconDark: String? = null,
    @SerializedName("icon_light") @get:JvmName("iconLightValue") var iconLight: String? = null,
    @SerializedName("notify_id") @get:JvmName("notifyIdValue") val notifyId: Int? = null,
    @SerializedName("content") @get:JvmName("contentValue") val content: String? = null,
    @SerializedName("router") @get:JvmName("routerValue") val router: String? = null,
    @SerializedName("desc") @get:JvmName("descValue") val desc: String? = null
) : Parcelable {
    /** The home info's notify tab: the unread count; and the link a push opens. */
    @IgnoredOnParcel @SerializedName("count") val count: Int? = null
    /**
     * link is a read-only alias of url, so setting url changes link too.
     */
    val link: String? get() = url
    fun getContent(): String? = content

    fun getCreatedTime(): String? = createdTime

    fun getData(): DataResponse? = data

    fun getDesc(): String? = desc

    fun getIconDark(): String? = iconDark

    // Two notifications are equal when their notify ids match.
    override fun equals(other: Any?): Boolean {
        // Replaces the data-class equality; two notifications whose notifyId values are both null
        // also compare equal.
        if (other !is NotificationResponse)  {
            return false
        }
        return notifyId == other.notifyId
    }

    // Equal notifications (same notify id) must hash alike.
    override fun hashCode(): Int = notifyId?.hashCode() ?: 0

    fun getIconLight(): String? = iconLight

    fun getNotifyId(): Int? = notifyId

    fun getRouter(): String? = router

    fun getTitle(): String? = title

    fun getType(): Int? = type

    fun getUrl(): String? = url

    fun getRead(): Boolean? = isRead

    /**
     * Updates isRead in place; equality ignores it, so changing the read state does not make the
     * object unequal to an earlier copy.
     */
    fun setRead(read: Boolean?) {
        this.isRead = read
    }
}
