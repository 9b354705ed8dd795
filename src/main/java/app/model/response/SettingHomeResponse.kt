/*
 * Carries home-screen settings (language, theme id, fast-pay limit and lock-app interval), parsed
 * by Gson and parcelled for passing between Android components. Unlike the response classes beside
 * it, it extends nothing and supplies describeContents itself.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SettingHomeResponse(
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("theme_id")
    val themeId: String? = null,
    @SerializedName("fast_pay_limit")
    val fastPayLimit: Long? = null,
    @SerializedName("lock_app_interval")
    val lockAppInterval: Long? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeString(themeId)
        // Each Long goes as a presence int then the value. So fastPayLimit = 5000 with
        // lockAppInterval = null writes 1, 5000L, 0, and the reader must pull them in that same
        // order.
        if (fastPayLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(fastPayLimit!!)
        }
        if (lockAppInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(lockAppInterval!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<SettingHomeResponse> {
        override fun createFromParcel(parcel: Parcel): SettingHomeResponse {
            return SettingHomeResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<SettingHomeResponse?> =
            arrayOfNulls(size)
    }

}
