/*
 * Carries a phone, ref_code, full name and optional expire value parsed from JSON by Gson, and
 * moves them between Android components as a Parcel. writeToParcel and CREATOR must handle the
 * fields in the same order: three strings, then the nullable expire.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class DataMobipayResponse(
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("ref_code")
    val refCode: String? = null,
    @SerializedName("fullname")
    val fullName: String? = null,
    @SerializedName("expire")
    val expire: Int? = null
) : AuthResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(refCode)
        dest.writeString(fullName)
        // A nullable Int goes as a presence flag followed by the value, so expire = 30 writes 1,
        // 30 while null writes only 0.
        if (expire == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expire)
        }
    }

    companion object CREATOR : Parcelable.Creator<DataMobipayResponse> {
        override fun createFromParcel(parcel: Parcel) = DataMobipayResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<DataMobipayResponse?> = arrayOfNulls(size)
    }
}
