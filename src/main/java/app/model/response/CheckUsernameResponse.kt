/*
 * Holds the username-check reply from JSON: identifiers, the next action, an optional remaining
 * count, an optional token and an existence flag. Inherited error fields are exposed under other
 * names. writeToParcel and the Parcel constructor share one field order, and each nullable number,
 * token or Boolean is led by a presence int.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class CheckUsernameResponse constructor(
    @SerializedName("user_id"      ) val userId      : String?        = null,
    @SerializedName("action"       ) var action      : String? = null,
    @SerializedName("token_key"    ) val tokenKey    : String?        = null,
    @SerializedName("remain"       ) val remain      : Long?        = null,
    @SerializedName("access_token" ) val accessToken : TokenResponse? = null,
    @SerializedName("is_user_exist") val isUserExist: Boolean? = null
) : AuthResponse(), Parcelable {

    /** Read from the JSON only (not parcelled): the OTP details of an "otp" action. */
    @SerializedName("remain_time") var remainTime: Long? = null
    @SerializedName("otp_info") var otpInfo: String? = null
    @SerializedName("otp_remain") var otpRemain: Long? = null

    /** The error fields under the names the phone-entry and splash screens read. */
    val code: String? get() = error
    /**
     * These accessors have no storage of their own, so code and errorMessage both return the same
     * inherited error value.
     */
    val message: String? get() = errorDescription
    val errorMessage: String? get() = error
    val lockTime: Long? get() = expiresIn

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readLong()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> TokenResponse(parcel)
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt() != 0
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(userId)
            writeString(action)
            writeString(tokenKey)
            // remain writes 1 then the long, or only 0 when null. accessToken and isUserExist
            // follow the same marker rule, in the order the constructor reads them.
            remain?.let { writeInt(1); it.let { writeLong(remain) } } ?: writeInt(0)
            accessToken?.let{ writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
            isUserExist?.let{ writeInt(1); writeInt(if(isUserExist) 1 else 0) } ?: writeInt(0)
        }
    }

    class CheckUsernameResponseCreator : Parcelable.Creator<CheckUsernameResponse> {
        override fun createFromParcel(parcel: Parcel) = CheckUsernameResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CheckUsernameResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckUsernameResponse> = CheckUsernameResponseCreator()
    }
}
