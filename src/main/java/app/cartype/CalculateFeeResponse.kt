/*
 * Carries a fee calculation result, a status code and message with two optional amounts, filled by
 * Gson from snake_case keys and passed through a Parcel. writeToParcel and CREATOR must handle the
 * fields in the same order: the two strings first, then each Long behind an int flag.
 */
package app.cartype

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class CalculateFeeResponse(

    @SerializedName("status_code")
    var statusCode: String? = null,

    @SerializedName("status_message")
    var statusMessage: String? = null,

    @SerializedName("civil_liability_fee")
    var civilLiabilityFee: Long? = null,

    @SerializedName("total_fee")
    var totalfee: Long? = null

) : AuthResponse() {
    /** The total premium, under the name the PVI form reads. */
    val totalFee: Long? get() = totalfee


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(statusCode)
        dest.writeString(statusMessage)
        // Flag 0 means null and no Long follows; flag 1 is followed by the value, so a fee of 1500
        // writes 1 then 1500.
        if (civilLiabilityFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(civilLiabilityFee!!)
        }
        if (totalfee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totalfee!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<CalculateFeeResponse> {
        override fun createFromParcel(parcel: Parcel): CalculateFeeResponse {
            // Named arguments are evaluated top to bottom, so the reads happen in the order they
            // were written.
            return CalculateFeeResponse(
                statusCode = parcel.readString(),
                statusMessage = parcel.readString(),
                civilLiabilityFee = if (parcel.readInt() == 0) null else parcel.readLong(),
                totalfee = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CalculateFeeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
