/*
 * Holds a Gson-mapped button title and router as a Parcelable. writeToParcel writes title then
 * router, and the private parcel constructor reads them back in that same order, so both must
 * change together. CREATOR is the static field Android looks up to rebuild instances through
 * ActionsButtonCreator.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionsButton(
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("router")
    val router: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(router)
    }

    private constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        router = parcel.readString()
    )

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = ActionsButtonCreator()
    }

    class ActionsButtonCreator : Parcelable.Creator<ActionsButton> {
        override fun createFromParcel(parcel: Parcel): ActionsButton {
            return ActionsButton(parcel)
        }

        override fun newArray(size: Int): Array<ActionsButton?> {
            return arrayOfNulls(size)
        }
    }
}
