/*
 * Holds one platform's config from JSON (recommended and required version strings plus a username
 * and password) and parcels all four as nullable strings.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class ConfigResponse constructor(
    @SerializedName("version_recommended" ) val versionRecommended : String? = null,
    @SerializedName("version_required"    ) val versionRequired    : String? = null,
    @SerializedName("username"            ) val username           : String? = null,
    @SerializedName("password"            ) val password           : String? = null,
) : AuthResponse(), Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The strings are written in declaration order and read back in the same order by the Parcel
     * constructor. Reordering one side without the other would swap the values. writeString
     * accepts null, so no presence marker is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(versionRecommended)
            writeString(versionRequired)
            writeString(username)
            writeString(password)
        }
    }

    class ConfigResponseCreator : Parcelable.Creator<ConfigResponse> {
        override fun createFromParcel(parcel: Parcel) = ConfigResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ConfigResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigResponse> = ConfigResponseCreator()
    }
}
