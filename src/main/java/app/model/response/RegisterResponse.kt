/*
 * Holds what a registration or login call returns: user id, token key, names, action, both tokens
 * and a remain count, plus OTP fields and renamed error accessors. Gson fills every annotated
 * property, but only the nine constructor properties go through writeToParcel and
 * createFromParcel, in the same order: eight strings, then remain. The body properties sit outside
 * the data class constructor, so equals, hashCode and toString ignore them.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("token_key")
    var tokenKey: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("refresh_token")
    var refreshToken: String? = null,
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("remain")
    var remain: Long? = null
) : AuthResponse(), Parcelable {

    /** Read from the JSON only (not parcelled): the OTP details copied from a username check. */
    @SerializedName("otp_info") var otpInfo: String? = null
    /**
     * Gson sets these body properties by reflection even though no constructor takes them, and
     * copy() starts them at null.
     */
    @SerializedName("otp_remain") var otpRemain: Long? = null

    /** The error fields under the names the phone-entry and forgot-password screens read. */
    val code: String? get() = error
    /**
     * These getters store nothing themselves, so each read reflects the current error values.
     */
    val message: String? get() = errorDescription
    val lockTime: Long? get() = expiresIn

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(tokenKey)
        dest.writeString(phoneNumber)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(action)
        dest.writeString(refreshToken)
        dest.writeString(accessToken)
        // remain goes as a presence int then a long, so remain = 90 writes 1, 90L while null
        // writes just 0, matching readLong on the read side.
        if (remain == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(remain!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegisterResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterResponse {
            return RegisterResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RegisterResponse?> =
            arrayOfNulls(size)
    }
}
