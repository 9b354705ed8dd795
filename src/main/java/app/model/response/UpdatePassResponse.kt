/*
 * Wraps the result of a password update: two optional flags and the token issued with it, which
 * Gson reads from the "access_token" key as a whole TokenResponse object. Each nullable value is
 * parcelled behind a presence int, so null survives the round trip. UpdatePassResponseCreator
 * reads the same sequence back.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class UpdatePassResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("access_token")
    val tokenResponse: TokenResponse? = null
) : AuthResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // success = true writes 1 then 1, and success = false writes 1 then 0. A null success
        // writes a single 0 with no value after it.
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (status) 1 else 0)
        }
        if (tokenResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The token's seven strings follow inline with no length or type marker, so reading
            // must hand this same parcel position to TokenResponse.CREATOR.
            tokenResponse.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = UpdatePassResponseCreator()
    }

    class UpdatePassResponseCreator : Parcelable.Creator<UpdatePassResponse> {
        override fun createFromParcel(parcel: Parcel): UpdatePassResponse {
            // Reads the presence int first; only when it is nonzero is a second int consumed as
            // the value, which matches writeToParcel.
            val success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val status = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val tokenResponse = if (parcel.readInt() != 0) TokenResponse.CREATOR.createFromParcel(parcel) else null
            return UpdatePassResponse(
                success = success,
                status = status,
                tokenResponse = tokenResponse
            )
        }

        override fun newArray(size: Int): Array<UpdatePassResponse?> {
            return arrayOfNulls(size)
        }
    }
}
