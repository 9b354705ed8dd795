/*
 * Holds a token response as Gson parses it from access_token, expires_in, token_type, scope and
 * refresh_token, and carries it between Android components as a Parcel. The parcel layout puts
 * expiresIn second, between the access token and the type, so the writer and CREATOR must keep
 * that order.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("expires_in")
    val expiresIn: Long? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        // expiresIn is a val, so the null check smart-casts it and no !! is needed. Null writes 0,
        // and 3600 writes 1 then 3600L.
        if (expiresIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expiresIn)
        }
        dest.writeString(tokenType)
        dest.writeString(scope)
        dest.writeString(refreshToken)
    }

    companion object CREATOR : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel) = Token(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Token?> = arrayOfNulls(size)
    }

}
