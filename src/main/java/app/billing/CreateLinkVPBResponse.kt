/*
 * Holds a VPB link answer with a link id and page value from Gson, plus the inherited error
 * fields. It parcels idPi and then urlPi, and CREATOR reads them back in that order.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class CreateLinkVPBResponse(
    @SerializedName(value = "id_pi") val idPi: String? = null,
    @SerializedName(value = "url_pi") val urlPi: String? = null
) : AuthResponse(), Parcelable {
    /** The VPB link answer as the bank-choice screen reads it: the error text, the page and the link id. */
    val errorMessage: String? get() = errorDescription
    val linkData: String? get() = urlPi
    val linkId: String? get() = idPi

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idPi)
        out.writeString(urlPi)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateLinkVPBResponse> = object : Parcelable.Creator<CreateLinkVPBResponse> {
            override fun createFromParcel(parcel: Parcel): CreateLinkVPBResponse {
                // Reads in the write order; swapping the two calls would silently exchange the id
                // and the page.
                return CreateLinkVPBResponse(idPi = parcel.readString(), urlPi = parcel.readString())
            }

            override fun newArray(size: Int): Array<CreateLinkVPBResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
