/*
 * Describes one usage purpose from JSON: a display name and value, two optional yes/no switches
 * for seat count and tonnage, a nested list of TypeListResponse, and the selection state
 * Selectable requires. It crosses a Parcel field by field, and createFromParcel mirrors
 * writeToParcel exactly, ending with isSelected. isSelected has no default value, so every
 * constructor call must pass it.
 */
package app.cartype

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName

data class PurposeResponse(

    @SerializedName("purpose_display_name")
    var purposeDisplayName: String? = "",

    @SerializedName("purpose_value")
    var purposeValue: String? = "",

    @SerializedName("seat_count")
    var seatCount: Boolean? = false,

    @SerializedName("tonnage")
    var tonnage: Boolean? = false,

    @SerializedName("usage_type_list")
    var usageTypeList: ArrayList<TypeListResponse>? = null,

    override var isSelected: Boolean

) : AuthResponse(), Selectable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.purposeDisplayName)
        parcel.writeString(this.purposeValue)
        // Optional Booleans take two ints: null writes 0, true writes 1 and 1, and false writes 1
        // and 0.
        if (this.seatCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.seatCount!!) 1 else 0)
        }
        if (this.tonnage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.tonnage!!) 1 else 0)
        }
        // Presence flag, then the size and each item
        if (this.usageTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.usageTypeList!!.size)
            // Each TypeListResponse writes itself inline, so its reader must consume exactly what
            // it wrote for the later isSelected read to line up.
            for (value in this.usageTypeList!!) {
                value.writeToParcel(parcel, flags)
            }
        }
        // Written last, after the list, so it must also be read last.
        parcel.writeInt(if (this.isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PurposeResponse> {
        override fun createFromParcel(parcel: Parcel): PurposeResponse {
            val purposeDisplayName = parcel.readString()
            val purposeValue = parcel.readString()
            // Reads the flag, then reads the stored 0 or 1 only when the flag is set.
            val seatCount = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val tonnage = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val usageTypeList: ArrayList<TypeListResponse>?
            if (parcel.readInt() == 0) {
                usageTypeList = null
            } else {
                val size = parcel.readInt()
                // Presized to the count read from the stream.
                usageTypeList = ArrayList(size)
                for (index in 0 until size) {
                    usageTypeList.add(TypeListResponse.CREATOR.createFromParcel(parcel))
                }
            }
            val isSelected = parcel.readInt() != 0
            return PurposeResponse(
                purposeDisplayName = purposeDisplayName,
                purposeValue = purposeValue,
                seatCount = seatCount,
                tonnage = tonnage,
                usageTypeList = usageTypeList,
                isSelected = isSelected
            )
        }

        override fun newArray(size: Int): Array<PurposeResponse?> {
            return arrayOfNulls(size)
        }
    }


}
