/*
 * Holds a popup's id, image, route and success flag from JSON and parcels them so the popup can be
 * passed between Android components. Fields are written and read in one fixed order: id, image,
 * route, success. Each nullable non-string field is preceded by a presence int.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class PopupResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("route")
    var route: String? = null,
    @SerializedName("success")
    var success: Boolean? = null
) : AuthResponse(), Parcelable {
    /** The link a popup's action opens. */
    val link: String? get() = route

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }

        dest.writeString(image)
        dest.writeString(route)

        // When present, the Boolean takes two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0. createFromParcel maps the second int back with != 0.
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PopupResponse> {
        override fun createFromParcel(parcel: Parcel): PopupResponse {
            return PopupResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PopupResponse?> = arrayOfNulls(size)
    }
}
