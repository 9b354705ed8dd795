/*
 * Holds the token fields of a Gson auth response, on top of AuthResponse's error fields, and
 * carries them between components as a Parcelable. writeToParcel writes the seven strings in
 * declaration order, and both the Parcel constructor and TokenResponseCreator read them back in
 * exactly that order. Adding or moving a field therefore means changing all three together.
 * UpdatePassResponse embeds this layout inline by calling writeToParcel and CREATOR directly.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("secret")
    val secret: String? = null,
    @SerializedName("link_token")
    val linkToken: String? = null
) : AuthResponse(), Parcelable {

    /** The error fields under the names the splash and phone-entry screens read. */
    val code: String? get() = error
    val message: String? get() = errorDescription
    val errorMessage: String? get() = error

    /** Reads the fields in writeToParcel's order (the same as CREATOR). */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    /**
     * A null field is written as a null string, so readString returns null for it and absent
     * fields survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(refreshToken)
        dest.writeString(scope)
        dest.writeString(tokenType)
        dest.writeString(action)
        dest.writeString(secret)
        dest.writeString(linkToken)
    }

    companion object {
        @JvmField
        val CREATOR = TokenResponseCreator()
    }

    class TokenResponseCreator : Parcelable.Creator<TokenResponse> {
        override fun createFromParcel(parcel: Parcel): TokenResponse {
            return TokenResponse(
                accessToken = parcel.readString(),
                refreshToken = parcel.readString(),
                scope = parcel.readString(),
                tokenType = parcel.readString(),
                action = parcel.readString(),
                secret = parcel.readString(),
                linkToken = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
