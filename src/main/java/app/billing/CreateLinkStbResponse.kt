/*
 * Holds a link-creation answer from Gson with page HTML or URL, idPi, gateway transaction code,
 * order id and signature, plus the inherited error fields. It parcels its six constructor
 * properties in a fixed order.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class CreateLinkStbResponse(
    @SerializedName(value = "data_html") val dataHtml: String? = null,
    @SerializedName(value = "url") val url: String? = null,
    @SerializedName(value = "id_pi") val idPi: String? = null,
    @SerializedName(value = "gateway_txn_code") var gatewayTxnCode: String? = null,
    @SerializedName(value = "order_id") var orderId: String = "",
    @SerializedName(value = "signature") var signature: String? = null
) : AuthResponse(), Parcelable {
    /**
     * Reads the inherited errorDescription.
     */
    val errorMessage: String? get() = errorDescription

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dataHtml)
        out.writeString(url)
        out.writeString(idPi)
        out.writeString(gatewayTxnCode)
        out.writeString(orderId)
        out.writeString(signature)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateLinkStbResponse> = object : Parcelable.Creator<CreateLinkStbResponse> {
            // orderId is non-null when written, so the !! holds for parcels built by
            // writeToParcel. A parcel with null at that position throws NullPointerException here.
            override fun createFromParcel(parcel: Parcel): CreateLinkStbResponse {
                return CreateLinkStbResponse(
                    dataHtml = parcel.readString(),
                    url = parcel.readString(),
                    idPi = parcel.readString(),
                    gatewayTxnCode = parcel.readString(),
                    orderId = parcel.readString()!!,
                    signature = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CreateLinkStbResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
