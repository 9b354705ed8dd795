/*
 * Holds one pair of seat count and car type code from JSON and moves it through a Parcel as
 * flagged ints. CarTypeListResponse writes and reads a run of these inline, so this class's field
 * order also decides the layout of that stream.
 */
package app.cartype

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class SeatList(

    @SerializedName("seat_count")
    var seatCount: Int? = 0,

    @SerializedName("car_type_code")
    var carTypeValue: Int? = 0

) : AuthResponse() {
    /** The car type code, under the name the PVI form reads. */
    val carTypeCode: Int? get() = carTypeValue


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int takes a flag int and then the value: seatCount 4 writes 1 then 4, and
        // a null carTypeValue writes just 0.
        if (seatCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatCount!!)
        }
        if (carTypeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carTypeValue!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<SeatList> {
        override fun createFromParcel(parcel: Parcel): SeatList {
            return SeatList(
                seatCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                carTypeValue = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SeatList?> {
            return arrayOfNulls(size)
        }
    }
}
