/*
 * Holds a ward's id and name. Gson fills it, and hand-written Parcelable code writes and reads
 * both fields in the same order.
 */
package app.kyc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WardDetail(
        @SerializedName("id")
        var id : String? = null,
        @SerializedName("name")
        var name : String? = null
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // createFromParcel reads in this order, so id must be written before name.
                out.writeString(id)
                out.writeString(name)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when it rebuilds the object.
         */
        companion object CREATOR : Parcelable.Creator<WardDetail> {
                override fun createFromParcel(parcel: Parcel): WardDetail {
                        return WardDetail(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<WardDetail?> {
                        return arrayOfNulls(size)
                }
        }
}
