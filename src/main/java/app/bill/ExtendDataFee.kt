/*
 * Pairs a student id with an optional list of fee items. Gson reads both from JSON, and the class
 * carries them between components as a Parcelable. Writing and reading follow one layout: the id,
 * a presence flag, and then, when the list exists, its count and each PaymentFeeResponse. Each
 * item is written by its own writeToParcel and rebuilt by its CREATOR.
 */
package app.bill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtendDataFee(
    @SerializedName("mahocsinh")
    val studentId: String? = null,

    @SerializedName("thongtin")
    val items: ArrayList<PaymentFeeResponse>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // For example, a two-item list writes 1, 2 and then both items, and reading it back
            // gives a list of size 2. An empty list writes 1, 0 and comes back empty, while a lone
            // 0 comes back as null, so null and empty stay distinct.
            val size = parcel.readInt()
            ArrayList<PaymentFeeResponse>(size).apply {
                repeat(size) { add(PaymentFeeResponse.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(studentId)
        // 0 marks a missing list, else 1 followed by the size and the items
        val list = items
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtendDataFee> {
        override fun createFromParcel(parcel: Parcel) = ExtendDataFee(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExtendDataFee?>(size)
    }

    override fun toString(): String {
        return "ExtendDataFeeHues(mahocsinh=$studentId, thongtin=$items)"
    }
}
