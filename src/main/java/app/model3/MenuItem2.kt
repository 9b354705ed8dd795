package app.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A home/service menu entry; recent searches keep the last three, matched by id.
 */
@Parcelize
data class MenuItem2(
    @SerializedName("id") @get:JvmName("idValue") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("function_code") val functionCode: String? = null,
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("data") val data: @RawValue Any? = null,
    @SerializedName("status_text") val statusText: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("icon_url_localized") val iconUrlLocalized: String? = null,
    @SerializedName("alt_icon_url") val altIconUrl: String? = null,
    @SerializedName("sub_items") val subItems: ArrayList<MenuItem2>? = null,
    @SerializedName("children") val children: ArrayList<MenuItem2>? = null,
    @SerializedName("is_removable") val isRemovable: Boolean? = null,
    val iconRes: Int? = null,
    var expanded: Boolean = false,
    @SerializedName("mode") val mode: String? = null
) : Parcelable {
    fun getId(): String? = id
    fun children(): ArrayList<MenuItem2>? = children
    /** Set by the home dashboard once the menu is on the home grid. */
    @IgnoredOnParcel var isAdded: Boolean? = null
    @IgnoredOnParcel var isActive: Boolean? = null
    /** Set on every home menu item while the menu is being edited (MenuAdapter shows its delete button). */
    @IgnoredOnParcel var isEditing: Boolean? = null
    fun changeEditMode(isEdit: Boolean) { isEditing = isEdit }
}
