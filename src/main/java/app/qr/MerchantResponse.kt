/*
 * Carries merchant details that Gson fills from snake_case JSON keys, and lets them pass between
 * Android components as a Parcelable. writeToParcel and MerchantResponseCreator.createFromParcel
 * must handle the same eleven values in the same order. The only non-string field, merchantType,
 * is preceded by a presence flag.
 */
package app.qr

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MerchantResponse(
    @SerializedName("business_name")
    val businessName: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("merchant_name")
    val merchantName: String? = null,
    @SerializedName("merchant_description")
    val merchantDescription: String? = null,
    @SerializedName("merchant_type")
    val merchantType: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("icon_dark")
    var iconDark: String? = null,
    @SerializedName("icon_light")
    var iconLight: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is fixed: four strings, the merchantType flag and value, then six strings.
     * createFromParcel reads them back by position, so any added, removed or reordered field needs
     * the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(businessName)
        out.writeString(address)
        out.writeString(merchantName)
        out.writeString(merchantDescription)
        val type = merchantType
        // A nullable Int has no direct Parcel form, so a 0 flag marks null and a 1 flag is
        // followed by the value. For example, null writes 0, while 7 writes 1 then 7.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(name)
        out.writeString(detail)
        out.writeString(icon)
        out.writeString(iconDark)
        out.writeString(iconLight)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantResponse> = MerchantResponseCreator()
    }

    class MerchantResponseCreator : Parcelable.Creator<MerchantResponse> {
        override fun createFromParcel(parcel: Parcel): MerchantResponse {
            // Arguments follow the constructor's order. The fifth reads the flag and reads a
            // second Int only when the flag is non-zero, which mirrors writeToParcel.
            return MerchantResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MerchantResponse?> {
            return arrayOfNulls(size)
        }
    }
}
