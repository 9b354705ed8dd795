/*
 * Gson-mapped purchased card that is also parcelled by hand. writeToParcel and ParcelCreator must
 * keep the same field order and types, because a parcel carries values without names.
 */
package cardmodels

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class PurchasedCardModel(
        @SerializedName("amount") val amount: Int,
        @SerializedName("expiry_date") val expiryDate: String? = null,
        @SerializedName("icon") val icon: String?= null,
        @SerializedName("id") val id: Int,
        @SerializedName("is_used") var isUsed: Boolean,
        @SerializedName("pin_code") val pinCode: String?= null,
        @SerializedName("provider") val provider: String?= null,
        @SerializedName("serial") val serial: String?= null
) : AuthResponse() {

    /**
     * The write order is amount, expiryDate, icon, id, isUsed, pinCode, provider, serial, and
     * createFromParcel reads back in exactly this order. Changing one side alone shifts every
     * later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(amount)
        out.writeString(expiryDate)
        out.writeString(icon)
        out.writeInt(id)
        // The Boolean travels as an int, and the read side treats any nonzero value as true.
        out.writeInt(if (isUsed) 1 else 0)
        out.writeString(pinCode)
        out.writeString(provider)
        out.writeString(serial)
    }

    class ParcelCreator : Parcelable.Creator<PurchasedCardModel> {
        override fun createFromParcel(parcel: Parcel): PurchasedCardModel {
            return PurchasedCardModel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PurchasedCardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchasedCardModel> = ParcelCreator()
    }

}
