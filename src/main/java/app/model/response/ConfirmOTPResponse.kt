/*
 * Holds the OTP confirmation reply from JSON, an optional access token plus a follow-up action
 * string, and makes it Parcelable.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class ConfirmOTPResponse constructor(
    @SerializedName("access_token")
    val tokenResponse : TokenResponse?         = null,
    @SerializedName("action")
    val action       : String? = null
) : AuthResponse(), Parcelable {

    /**
     * tokenResponse is a presence int followed by a TokenResponse body when non-zero. The action
     * string always comes after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> TokenResponse(parcel)
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // This marker-then-body order mirrors the Parcel constructor. For example, a null
            // token with action "x" is written as 0 then the string, and read back as null then
            // "x".
            tokenResponse?.let{ writeInt(1); it.writeToParcel(parcel,flags) } ?: writeInt(0)
            writeString(action)
        }
    }

    class ConfirmOTPResponseCreator : Parcelable.Creator<ConfirmOTPResponse> {
        override fun createFromParcel(parcel: Parcel) = ConfirmOTPResponse(parcel)

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<ConfirmOTPResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmOTPResponse> = ConfirmOTPResponseCreator()
    }
}
