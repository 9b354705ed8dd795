/*
 * Holds the payer's address and name from Gson-parsed JSON and carries them through a Parcel. The
 * two strings are read back in the order they were written, address before name.
 */
package app.bill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayerResponse(
    @SerializedName("DiaChi")
    val address: String? = null,

    @SerializedName("TenNguoiNop")
    val name: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(name)
    }

    /**
     * Returns the same value as the name property, for callers that use call syntax.
     */
    fun name(): String? = name

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayerResponse> {
        override fun createFromParcel(parcel: Parcel) = PayerResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PayerResponse?>(size)
    }

    override fun toString(): String {
        return "HuePayerResponse(diaChi=$address, tenNguoiNop=$name)"
    }
}
