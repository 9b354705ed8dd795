/*
 * Holds a response of seven string fields that Gson maps from JSON and that Android can pass
 * between components as a Parcelable. Every field is a String, so parceling needs no null flags:
 * writeToParcel and FeeResponseCreator simply write and read seven strings in the same order.
 */
package app.bill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * amount and paid stay strings as received, so a caller that needs numbers must parse them.
 */
class PaymentFeeResponse(
    @SerializedName("orderid") val orderId: String? = null,
    @SerializedName("tenkhoannop") val payerAccount: String? = null,
    @SerializedName("hoten") val fullName: String? = null,
    @SerializedName("tentruong") val schoolName: String? = null,
    @SerializedName("tenlop") val className: String? = null,
    @SerializedName("sotien") val amount: String? = null,
    @SerializedName("danop") val paid: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal only when all seven strings match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFeeResponse) return false

        if (orderId != other.orderId) return false
        if (payerAccount != other.payerAccount) return false
        if (fullName != other.fullName) return false
        if (schoolName != other.schoolName) return false
        if (className != other.className) return false
        if (amount != other.amount) return false
        if (paid != other.paid) return false

        return true
    }

    /**
     * Folds the same seven fields with multiplier 31 and 0 for null; an instance with every field
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (payerAccount?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (schoolName?.hashCode() ?: 0)
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (paid?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels each value with its JSON key rather than its Kotlin property name.
     */
    override fun toString(): String {
        return "PaymentFeeResponse(orderid=$orderId, tenkhoannop=$payerAccount, hoten=$fullName, tentruong=$schoolName, tenlop=$className, sotien=$amount, danop=$paid)"
    }

    /**
     * This order must match the constructor argument order read in createFromParcel, or values
     * land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(payerAccount)
        out.writeString(fullName)
        out.writeString(schoolName)
        out.writeString(className)
        out.writeString(amount)
        out.writeString(paid)
    }

    class FeeResponseCreator : Parcelable.Creator<PaymentFeeResponse> {
        /**
         * Reads the seven strings by position into the constructor, in the order writeToParcel
         * wrote them.
         */
        override fun createFromParcel(parcel: Parcel): PaymentFeeResponse {
            return PaymentFeeResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentFeeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentFeeResponse> = FeeResponseCreator()
    }
}
