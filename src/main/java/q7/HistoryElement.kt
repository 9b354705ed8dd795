/*
 * Holds one history entry that Gson fills from the JSON names in its SerializedName annotations
 * and that travels between Android components as a Parcelable. equals, hashCode and toString cover
 * only the sixteen constructor properties, while merchantName, screenType and reference, set
 * through the two secondary constructors or by Gson, are parcelled but left out of those three.
 * writeToParcel and CREATOR must handle the same fields in the same order; reordering or adding a
 * field on one side only shifts every later read.
 */
package q7

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor property is nullable, so a field absent from the JSON stays null.
 */
class HistoryElement(

        @SerializedName("action") val action: String? = null,

        @SerializedName("type_name") var typeName: String? = null,

        @SerializedName("id") val historyId: String? = null,

        @SerializedName("amount") val amount: Long? = null,

        @SerializedName("type") val type: Int? = null,

        @SerializedName("description") var description: String? = null,

        @SerializedName("type_icon") val typeIcon: String? = null,

        @SerializedName("icon_dark") var iconDark: String? = null,

        @SerializedName("icon_light") var iconLight: String? = null,

        @SerializedName("created_at") val createdAt: String? = null,

        @SerializedName("amount_action") val amountAction: String? = null,

        @SerializedName("order_code") val orderCode: String? = null,

        @SerializedName("status") var status: Int? = null,

        @SerializedName("total_sub_amount_month") val totalSubAmountMonth: Long? = null,

        @SerializedName("total_add_amount_month") val totalAddAmountMonth: Long? = null,

        @SerializedName("wallet_balance") val walletBalance: Long? = null

) : Parcelable {

    /** The receipt the transaction detail hands to the support screen: merchant, screen type, reference. */
    @SerializedName("merchant_name") var merchantName: String? = null
    /**
     * Gson still fills these from JSON by their annotated names even though they are not
     * constructor parameters.
     */
    @SerializedName("screen_type") var screenType: Int? = null
    @SerializedName("reference") var reference: String? = null

    /**
     * Builds an entry for display only: description plus the three body properties, with every
     * other property null.
     */
    constructor(description: String?, merchantName: String?, screenType: Int?, reference: String?) : this(description = description) {
        this.merchantName = merchantName
        this.screenType = screenType
        this.reference = reference
    }

    /** The same receipt under TransactionDetailFragment2's names: service, type, time and code. */
    constructor(transId: String?, tranType: Int?, tranTime: String?, sourceAvatar: String?) : this(description = transId, createdAt = tranTime) {
        // transId lands in description and tranTime in createdAt; tranType and sourceAvatar fill
        // screenType and reference, and merchantName stays null. With four null arguments both
        // secondary constructors match, so such a call needs typed arguments to compile.
        this.screenType = tranType
        this.reference = sourceAvatar
    }

    /**
     * Compares the sixteen constructor properties with ==, which treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is HistoryElement) {
            return false
        } else {
            if (this.action != other.action) return false
            if (this.typeName != other.typeName) return false
            if (this.historyId != other.historyId) return false
            if (this.amount != other.amount) return false
            if (this.type != other.type) return false
            if (this.description != other.description) return false
            if (this.typeIcon != other.typeIcon) return false
            if (this.iconDark != other.iconDark) return false
            if (this.iconLight != other.iconLight) return false
            if (this.createdAt != other.createdAt) return false
            if (this.amountAction != other.amountAction) return false
            if (this.orderCode != other.orderCode) return false
            if (this.status != other.status) return false
            if (this.totalSubAmountMonth != other.totalSubAmountMonth) return false
            if (this.totalAddAmountMonth != other.totalAddAmountMonth) return false
            if (this.walletBalance != other.walletBalance) return false
        }

        return true
    }

    /**
     * Folds the same sixteen properties as equals in order, multiplying by 31 before each one and
     * counting null as 0, so equal entries hash alike. With only walletBalance set to 5, every
     * earlier step stays 0 and the result is 5; large values simply wrap around Int.
     */
    override fun hashCode(): Int {
        var hashCode = if (this.action != null) this.action?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.typeName != null) this.typeName?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.historyId != null) this.historyId?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.amount != null) this.amount?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.type != null) this.type?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.description != null) this.description?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.typeIcon != null) this.typeIcon?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.iconDark != null) this.iconDark?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.iconLight != null) this.iconLight?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.createdAt != null) this.createdAt?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.amountAction != null) this.amountAction?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.orderCode != null) this.orderCode?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.status != null) this.status?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.totalSubAmountMonth != null) this.totalSubAmountMonth?.hashCode()
                ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.totalAddAmountMonth != null) this.totalAddAmountMonth?.hashCode()
                ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.walletBalance != null) this.walletBalance?.hashCode() ?: 0 else 0

        return hashCode
    }

    /**
     * Prints historyId under its JSON name id and leaves out the three body properties.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("HistoryElement(")
        sb.append("action=" + this.action + ", ")
        sb.append("typeName=" + this.typeName + ", ")
        sb.append("id=" + this.historyId + ", ")
        sb.append("amount=" + this.amount + ", ")
        sb.append("type=" + this.type + ", ")
        sb.append("description=" + this.description + ", ")
        sb.append("typeIcon=" + this.typeIcon + ", ")
        sb.append("iconDark=" + this.iconDark + ", ")
        sb.append("iconLight=" + this.iconLight + ", ")
        sb.append("createdAt=" + this.createdAt + ", ")
        sb.append("amountAction=" + this.amountAction + ", ")
        sb.append("orderCode=" + this.orderCode + ", ")
        sb.append("status=" + this.status + ", ")
        sb.append("totalSubAmountMonth=" + this.totalSubAmountMonth + ", ")
        sb.append("totalAddAmountMonth=" + this.totalAddAmountMonth + ", ")
        sb.append("walletBalance=" + this.walletBalance + ")")

        return sb.toString()
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes strings directly and every nullable number as a flag, 0 for null or 1 followed by the
     * value; the order here is the exact order CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.action)
        dest.writeString(this.typeName)
        dest.writeString(this.historyId)

        if (this.amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            // amount is a val, so the null check above smart-casts it to Long.
            dest.writeLong(this.amount)
        }

        // An absent type writes only the 0 flag, so the next string follows right after it.
        if (this.type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(this.type)
        }

        dest.writeString(this.description)
        dest.writeString(this.typeIcon)
        dest.writeString(this.iconDark)
        dest.writeString(this.iconLight)
        dest.writeString(this.createdAt)
        dest.writeString(this.amountAction)
        dest.writeString(this.orderCode)

        // status is a var, so it is copied to a local to allow the smart cast to Int.
        val status = this.status
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(status)
        }

        if (this.totalSubAmountMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeLong(this.totalSubAmountMonth)
        }

        if (this.totalAddAmountMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeLong(this.totalAddAmountMonth)
        }

        if (this.walletBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeLong(this.walletBalance)
        }

        // The body properties go last, matching the apply block in createFromParcel.
        dest.writeString(this.merchantName)

        val screenType = this.screenType
        if (screenType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(screenType)
        }

        dest.writeString(this.reference)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryElement> = object : Parcelable.Creator<HistoryElement> {
            // Kotlin evaluates the arguments left to right, so each readInt flag is consumed
            // immediately before the value it guards, in writeToParcel's order.
            override fun createFromParcel(source: Parcel): HistoryElement {
                return HistoryElement(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readLong()
                ).apply {
                    // Read only after all sixteen constructor fields, because that is where
                    // writeToParcel put them.
                    merchantName = source.readString()
                    screenType = if (source.readInt() == 0) null else source.readInt()
                    reference = source.readString()
                }
            }

            // Supports Parcel's typed array reads; slots start null.
            override fun newArray(size: Int): Array<HistoryElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
