/*
 * Holds one debt's name and amount, both as strings from Gson-parsed JSON, and passes them through
 * a Parcel. The parcel constructor must read the fields in the exact order writeToParcel writes
 * them: name, then amount.
 */
package app.bill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DebtsResponse(
    @SerializedName("debt_name")
    val debtName: String? = null,

    @SerializedName("amount")
    val amount: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(debtName)
        // Amount stays text here, so neither side of the parcel parses a number.
        parcel.writeString(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DebtsResponse> {
        override fun createFromParcel(parcel: Parcel) = DebtsResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<DebtsResponse?>(size)
    }

    override fun toString(): String {
        return "DebtsResponse(debtName=$debtName, amount=$amount)"
    }
}
