/*
 * Carries a referral code and whether it may be edited, parsed by Gson and parcelled as one string
 * followed by the nullable editable flag.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class ReferenceResponse(
    @SerializedName("refCode")
    val refCode: String? = null,
    @SerializedName("editable")
    val editable: Boolean? = null,
) : AuthResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(refCode)
        // The same encoding is used both ways: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0. The reader checks the first int before reading the second.
        if (editable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (editable) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReferenceResponse> {
        override fun createFromParcel(parcel: Parcel) = ReferenceResponse(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ReferenceResponse?> = arrayOfNulls(size)
    }

}
