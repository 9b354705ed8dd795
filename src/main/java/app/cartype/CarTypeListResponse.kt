/*
 * Carries a car type display name and its list of SeatList entries through a Parcel, with Gson
 * filling the fields from JSON. The list is flattened inline: each SeatList writes its own fields
 * right after the size, and createFromParcel rebuilds them with SeatList.CREATOR in the same
 * order.
 */
package app.cartype

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class CarTypeListResponse(

    @SerializedName("car_type_display_name")
    var carTypeDisplayName: String? = "",

    @SerializedName("seat_list")
    var seatList: ArrayList<SeatList>? = null

) : AuthResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carTypeDisplayName)
        // Presence flag, then the size and each item
        if (seatList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two seat entries the stream is 1, 2, then the first entry's fields, then the
            // second's.
            parcel.writeInt(seatList!!.size)
            for (value in seatList!!) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CarTypeListResponse> {
        override fun createFromParcel(parcel: Parcel): CarTypeListResponse {
            val carTypeDisplayName = parcel.readString()
            val seatList: ArrayList<SeatList>?
            if (parcel.readInt() == 0) {
                seatList = null
            } else {
                val size = parcel.readInt()
                // Sized to the count that was read; an empty list round-trips as flag 1 with size
                // 0.
                seatList = ArrayList(size)
                for (index in 0 until size) {
                    seatList.add(SeatList.CREATOR.createFromParcel(parcel))
                }
            }
            return CarTypeListResponse(carTypeDisplayName, seatList)
        }

        override fun newArray(size: Int): Array<CarTypeListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
