/*
 * Describes one payable fee or bill: its id, content, fee amount and type as text, a bill name,
 * and a numeric amount that may be missing. Gson fills it from JSON by the annotated names. The
 * Parcelable code writes the five strings and then the amount, and the parcel constructor reads
 * them in that same order.
 */
package app.bill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentInfoResponse(
    @SerializedName("id_fees")
    val idFees: String? = null,

    @SerializedName("content_fees")
    val contentFees: String? = null,

    @SerializedName("fees_amount")
    val amountFees: String? = null,

    @SerializedName("fees_type")
    val typeFees: String? = null,

    @SerializedName("bill_name")
    val billName: String? = null,

    @SerializedName("amount")
    val amount: Long? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idFees)
        parcel.writeString(contentFees)
        parcel.writeString(amountFees)
        parcel.writeString(typeFees)
        parcel.writeString(billName)
        // 0 marks a missing amount, else 1 followed by the value
        val value = amount
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentInfoResponse> {
        override fun createFromParcel(parcel: Parcel) = PaymentInfoResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PaymentInfoResponse?>(size)
    }

    override fun toString(): String {
        return "InfoPaymentResponse(idFees=$idFees, contentFees=$contentFees, feesAmount=$amountFees, feesType=$typeFees, billName=$billName, amount=$amount)"
    }
}
