package app.bill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One extra bill that comes with a bill lookup (several periods of one contract, for one). The
 * parcel layout is read and written field for field by CREATOR and writeToParcel.
 */
data class AdditionalBill(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("bill_code")
    var billCode: String? = null,
    @SerializedName("bill_name")
    var billName: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("period")
    var period: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("due_date")
    var dueDate: String? = null,
    @SerializedName("amount_text")
    var amountText: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("total_amount")
    var totalAmount: Long? = null,
    var isChecked: Boolean = false
) : Parcelable {

    /** The several-bills screen's names: the tick (isChecked), the amounts and the bill's code. */
    fun isSelected(): Boolean = isChecked

    fun setSelected(value: Boolean) { isChecked = value }

    fun amount(): Long? = amount

    fun hueAmount(): Long? = amount

    fun amountText(): String? = amountText

    fun code(): String? = billCode

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(billCode)
        parcel.writeString(billName)
        parcel.writeValue(amount)
        parcel.writeString(period)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(dueDate)
        parcel.writeString(amountText)
        parcel.writeValue(quantity)
        parcel.writeValue(totalAmount)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalBill> {
        override fun createFromParcel(parcel: Parcel): AdditionalBill = AdditionalBill(
            id = parcel.readValue(Int::class.java.classLoader) as? Int,
            billCode = parcel.readString(),
            billName = parcel.readString(),
            amount = parcel.readValue(Long::class.java.classLoader) as? Long,
            period = parcel.readString(),
            name = parcel.readString(),
            description = parcel.readString(),
            dueDate = parcel.readString(),
            amountText = parcel.readString(),
            quantity = parcel.readValue(Int::class.java.classLoader) as? Int,
            totalAmount = parcel.readValue(Long::class.java.classLoader) as? Long,
            isChecked = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AdditionalBill?> = arrayOfNulls(size)
    }
}
