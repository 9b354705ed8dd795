package q7

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One choice of a filter list (history status/type, hotline type): a key, its label and whether
 * it is ticked.
 */
data class CheckableItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("checked") var checked: Boolean = false
) : Parcelable {

    val label: String? get() = name

    @set:JvmName("isCheckedValue")
    var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(key)
        dest.writeString(name)
        dest.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckableItem> {
            override fun createFromParcel(source: Parcel): CheckableItem = CheckableItem(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<CheckableItem?> = arrayOfNulls(size)
        }
    }
}
