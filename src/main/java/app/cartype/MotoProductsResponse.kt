/*
 * Describes one motorbike product from JSON: a name, an id, optional amounts, a checked state, an
 * optional policy id and an optional AdditionalInfo. Unlike the AuthResponse-based classes here,
 * it implements Parcelable directly and supplies its own describeContents. writeToParcel and
 * CREATOR share one fixed field sequence, so adding or moving a field means changing both at the
 * same position.
 */
package app.cartype

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MotoProductsResponse(

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("gross_amount")
    var grossAmount: Long? = null,

    @SerializedName("is_checked")
    var isChecked: Boolean = false,

    @SerializedName("id_policy")
    var idPolicy: Long? = null,

    @SerializedName("additional_info")
    var additionalInfo: AdditionalInfo? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount!!)
        }
        if (grossAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(grossAmount!!)
        }
        // isChecked is non-null, so it goes as a bare 1 or 0 with no presence flag.
        parcel.writeInt((if (isChecked) { 1 } else { 0 }))
        if (idPolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idPolicy!!)
        }
        // The nested object follows its flag inline; with capacity 2, the stream gets 1 then 2.
        if (additionalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MotoProductsResponse> {
        override fun createFromParcel(parcel: Parcel): MotoProductsResponse {
            // Each nullable value reads its flag first and reads the value only when the flag is
            // non-zero; reading out of order would shift every later field.
            return MotoProductsResponse(
                name = parcel.readString(),
                id = parcel.readString(),
                amount = if (parcel.readInt() == 0) null else parcel.readLong(),
                grossAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                isChecked = parcel.readInt() != 0,
                idPolicy = if (parcel.readInt() == 0) null else parcel.readLong(),
                additionalInfo = if (parcel.readInt() == 0) null
                                   else AdditionalInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MotoProductsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
