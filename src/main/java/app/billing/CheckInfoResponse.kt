/*
 * Models a check answer that Gson fills from JSON: nullable long amounts and fees, invoice and
 * terminal details, limit and balance flags, and the error fields inherited from AuthResponse.
 * Alias getters and call-style accessors expose the same values under the names screens read. As a
 * Parcelable it travels between Android components. writeToParcel and CREATOR must handle the
 * sixteen constructor properties in the same order, and only those properties are parceled.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

/**
 * Every constructor property has a default, so Gson and the creator can leave any field unset.
 * Nullable longs keep an absent amount distinct from zero, while both check flags default to
 * false.
 */
data class CheckInfoResponse(
    @SerializedName(value = "amount") var amount: Long? = null,
    @SerializedName(value = "fee_amount") var feeAmount: Long? = null,
    @SerializedName(value = "total_amount") var totalAmount: Long? = null,
    @SerializedName(value = "transfer_fee_amount") var transferFeeAmount: Long? = null,
    @SerializedName(value = "cashin_fee_amount") var cashinFeeAmount: Long? = null,
    @SerializedName(value = "payment_fee_amount") var paymentFeeAmount: Long? = null,
    @SerializedName(value = "invoice_id") var invoiceId: String? = null,
    @SerializedName(value = "icon") var icon: String? = null,
    @SerializedName(value = "reference") var reference: String? = null,
    @SerializedName(value = "discount_amount") var discountAmount: Long? = null,
    @SerializedName(value = "bol_limit_check") var bolLimitCheck: Boolean = false,
    @SerializedName(value = "bol_balance_check") var bolBalanceCheck: Boolean = false,
    @SerializedName(value = "terminal_code") var terminalCode: String? = null,
    @SerializedName(value = "discount_type") var discountType: Int? = null,
    @SerializedName(value = "signature") var signature: String? = null,
    @SerializedName(value = "full_name") var fullName: String? = null
) : AuthResponse(), Parcelable {
    /** The transfer screens read the transfer fee under this name. */
    val transferFee: Long? get() = transferFeeAmount
    /**
     * errorMessage and message both return the inherited errorDescription, so the error text has
     * one source whichever name a screen uses.
     */
    val errorMessage: String? get() = errorDescription
    val message: String? get() = errorDescription
    /** The order check's checksum, bank fee and discount, which the invoice and payment send back. */
    @SerializedName("check_sum") var checkSum: String? = null
    @SerializedName("bank_fee") var bankFee: Long? = null
    @SerializedName("discount") var discount: Long? = null
    /** A bill check as the several-bills screen reads it: the token and trace the create step sends back, and the Hue check's id. */
    @SerializedName("trans_token") var transToken: String? = null
    @SerializedName("trace_id") var traceId: String? = null
    @SerializedName("check_id") var checkId: String? = null
    /**
     * Customer number that Gson reads from customer_number; customerNumber() returns the same
     * value.
     */
    @SerializedName("customer_number") var customerNumber: String? = null
    /** The merchant QR fee check's request id, sent back with the order. */
    @SerializedName("request_id") var requestId: String? = null
    /**
     * Function-syntax accessors return the same values as the inherited errorCode and
     * errorDescription and the bill-check properties.
     */
    fun errorCode(): String? = errorCode
    fun errorMessage(): String? = errorDescription
    fun transToken(): String? = transToken
    fun traceId(): String? = traceId
    fun checkId(): String? = checkId
    fun customerNumber(): String? = customerNumber
    /** The source the order check priced (the top-up sends it back with its order). */
    @SerializedName("source_id") var sourceId: String? = null
    @SerializedName("source_type") var sourceType: Int? = null

    /**
     * Writes the constructor properties in declaration order. Each nullable number is preceded by
     * a 1 or 0 presence flag, and strings go through writeString, which carries null itself. A new
     * field must go here and in createFromParcel at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: a null amount writes only 0. An amount of 150000 writes 1 and then 150000, and
        // the reader takes the long only after a nonzero flag.
        if (amount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(amount!!)
        }
        if (feeAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(feeAmount!!)
        }
        if (totalAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(totalAmount!!)
        }
        if (transferFeeAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(transferFeeAmount!!)
        }
        if (cashinFeeAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(cashinFeeAmount!!)
        }
        if (paymentFeeAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(paymentFeeAmount!!)
        }
        out.writeString(invoiceId)
        out.writeString(icon)
        out.writeString(reference)
        if (discountAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(discountAmount!!)
        }
        // Booleans travel as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (bolLimitCheck) 1 else 0)
        out.writeInt(if (bolBalanceCheck) 1 else 0)
        out.writeString(terminalCode)
        // discountType uses the same flag but an int payload, so the reader calls readInt twice
        // here, not readLong.
        if (discountType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(discountType!!)
        }
        out.writeString(signature)
        out.writeString(fullName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInfoResponse> = object : Parcelable.Creator<CheckInfoResponse> {
            // Reads values in the order writeToParcel wrote them. Kotlin evaluates named arguments
            // in the order they are written, so this list's order is the read order.
            override fun createFromParcel(parcel: Parcel): CheckInfoResponse {
                return CheckInfoResponse(
                    amount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    feeAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    totalAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    transferFeeAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    cashinFeeAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    paymentFeeAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    invoiceId = parcel.readString(),
                    icon = parcel.readString(),
                    reference = parcel.readString(),
                    discountAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                    bolLimitCheck = parcel.readInt() != 0,
                    bolBalanceCheck = parcel.readInt() != 0,
                    terminalCode = parcel.readString(),
                    discountType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    signature = parcel.readString(),
                    fullName = parcel.readString()
                )
            }

            // Returns an array of nulls sized for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<CheckInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
