/*
 * Holds wallet balance figures that Gson fills from the JSON keys named on each field, and carries
 * them between Android components as a Parcelable. The three Long amounts come in through the
 * constructor, while walletId is a plain property set after construction, both by Gson and by
 * createFromParcel's apply block. equals, hashCode and toString look only at the amounts.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WalletResponse(
    @SerializedName("balance")
    var balance: Long? = null,
    @SerializedName("amount_limit_day")
    var amountLimitDay: Long? = null,
    @SerializedName("balance_unavailable")
    private var balanceUnavailable: Long? = null
) : Parcelable {
    /**
     * Left out of equals, hashCode and toString, so two responses that differ only in walletId
     * compare equal and print alike.
     */
    @SerializedName("wallet_id") var walletId: String? = null

    /**
     * The order is balance, amountLimitDay, balanceUnavailable, walletId, and createFromParcel reads
     * them in that order. All null writes 0, 0, 0 and a null string. A balance of 100 alone writes
     * 1, 100, 0, 0 and a null string.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        // each nullable value is preceded by a presence flag
        val balance = this.balance
        if (balance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(balance)
        }
        val amountLimitDay = this.amountLimitDay
        if (amountLimitDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amountLimitDay)
        }
        val balanceUnavailable = this.balanceUnavailable
        if (balanceUnavailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(balanceUnavailable)
        }
        out.writeString(walletId)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the three amounts only; a null amount matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletResponse) return false
        if (balance != other.balance) return false
        if (amountLimitDay != other.amountLimitDay) return false
        return balanceUnavailable == other.balanceUnavailable
    }

    /**
     * Folds the same three values as equals with factor 31 and 0 for null: balance 2, limit 3 and
     * a null unavailable amount give (2 * 31 + 3) * 31 + 0 = 2015.
     */
    override fun hashCode(): Int {
        var result = balance?.hashCode() ?: 0
        result = 31 * result + (amountLimitDay?.hashCode() ?: 0)
        result = 31 * result + (balanceUnavailable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints amountLimitDay under the label transactionLimit and leaves walletId out.
        return "WalletResponse(balance=$balance, transactionLimit=$amountLimitDay, balanceUnavailable=$balanceUnavailable)"
    }

    companion object CREATOR : Parcelable.Creator<WalletResponse> {
        override fun createFromParcel(parcel: Parcel): WalletResponse {
            // Reads three flag-and-value pairs in writeToParcel's order; the third test is written
            // as != 0 yet picks the same branch as the two == 0 tests. The wallet id string comes
            // last and is assigned after construction.
            return WalletResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            ).apply { walletId = parcel.readString() }
        }

        override fun newArray(size: Int): Array<WalletResponse?> {
            return arrayOfNulls(size)
        }
    }
}
