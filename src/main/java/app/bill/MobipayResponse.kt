/*
 * Carries a bill-payment result that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Eight public properties come through the constructor. Six private
 * fields can be set only through their setters or by Gson, and are read only by Gson serialization
 * or by writeToParcel. writeToParcel and ResponseCreator.createFromParcel must keep the same field
 * order and null flags, because a Parcel has no keys.
 */
package app.bill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MobipayResponse(
    @SerializedName("account_name") var accountName: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("contract") var contract: String? = null,

    @SerializedName("status") var status: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("paid_at") var paidAt: String? = null,
    @SerializedName("id_invoice") var idInvoice: String? = null,
) : Parcelable {

    /** What the several-bills screen adds for the host app: the paid amount, transaction, token and bill. */
    @SerializedName("paid_amount") private var paidAmount: String? = null
    @SerializedName("transaction_no") private var transactionNo: String? = null
    @SerializedName("token") private var token: String? = null
    @SerializedName("bill_code") private var billCode: String? = null
    @SerializedName("account_no") private var accountNo: String? = null
    @SerializedName("order_id") private var orderId: String? = null

    fun setPaidAmount(value: String?) { paidAmount = value }
    fun setTransactionNo(value: String?) { transactionNo = value }
    fun setToken(value: String?) { token = value }
    fun setBillCode(value: String?) { billCode = value }
    fun setAccountNo(value: String?) { accountNo = value }
    fun setOrderId(value: String?) { orderId = value }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the eight constructor properties. Two responses that differ just in the six
     * private fields, such as token or orderId, are equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobipayResponse) return false

        if (accountName != other.accountName) return false
        if (amount != other.amount) return false
        if (contract != other.contract) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (signature != other.signature) return false
        if (paidAt != other.paidAt) return false
        if (idInvoice != other.idInvoice) return false

        return true
    }

    /**
     * Uses the same eight properties as equals, combined with multiplier 31 and 0 for null, so
     * equal responses always hash alike.
     */
    override fun hashCode(): Int {
        var result = accountName?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (contract?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + (paidAt?.hashCode() ?: 0)
        result = 31 * result + (idInvoice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MobipayResponse(accountName=$accountName, amount=$amount, contract=$contract, status=$status, message=$message, signature=$signature, paidAt=$paidAt, idInvoice=$idInvoice)"
    }

    /**
     * Writes the fields in a fixed order that createFromParcel reads back; strings are written
     * directly because writeString accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountName)
        // A Parcel has no nullable long, so a 0 or 1 flag comes first: a null amount writes just
        // 0, while 5000 writes 1 and then 5000.
        if (amount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(amount!!)
        }
        out.writeString(contract)
        // Uses the same flag scheme for status, here followed by an Int.
        if (status == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
        out.writeString(message)
        out.writeString(signature)
        out.writeString(paidAt)
        out.writeString(idInvoice)
        // The six private fields come last, in the order that the creator's apply block reads
        // them.
        out.writeString(paidAmount)
        out.writeString(transactionNo)
        out.writeString(token)
        out.writeString(billCode)
        out.writeString(accountNo)
        out.writeString(orderId)
    }

    class ResponseCreator : Parcelable.Creator<MobipayResponse> {
        /**
         * Rebuilds the eight constructor arguments by position, reading each flag before deciding
         * whether a number follows, then sets the private fields through their setters.
         */
        override fun createFromParcel(parcel: Parcel): MobipayResponse {
            return MobipayResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ).apply {
                setPaidAmount(parcel.readString())
                setTransactionNo(parcel.readString())
                setToken(parcel.readString())
                setBillCode(parcel.readString())
                setAccountNo(parcel.readString())
                setOrderId(parcel.readString())
            }
        }

        override fun newArray(size: Int): Array<MobipayResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MobipayResponse> = ResponseCreator()
    }
}
