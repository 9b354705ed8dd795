/*
 * Holds the qr value that isShowDetailSDKQR reads from scanned text beginning with "{". Its parcel
 * form carries only qr, which writeToParcel writes and QrResponseCreator reads back as one string.
 */
package app.qr

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse

data class QrResponse(
    @SerializedName("qr")
    val qr: String? = null
) : AuthResponse(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(qr)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrResponse> = QrResponseCreator()
    }

    class QrResponseCreator : Parcelable.Creator<QrResponse> {
        override fun createFromParcel(parcel: Parcel): QrResponse {
            return QrResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<QrResponse?> {
            return arrayOfNulls(size)
        }
    }
}
