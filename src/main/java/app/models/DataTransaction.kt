/*
 * Gson-mapped friend id, actor id and amount record that can pass through a Parcel. The nullable
 * Long cannot be written directly, so a marker int comes before it.
 */
package app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataTransaction(
    @SerializedName("friend_user_id")
    val friendUserId: String? = null,
    @SerializedName("actor_user_id")
    val actorUserId: String? = null,
    @SerializedName("amount")
    val amount: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(friendUserId)
        parcel.writeString(actorUserId)
        // Marker 0 means null and nothing follows, while 1 means a long follows. For example, 500
        // writes 1 then 500.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
    }

    /**
     * Fields are read in write order, and the marker decides whether a long is read or amount
     * stays null.
     */
    private constructor(parcel: Parcel) : this(
        friendUserId = parcel.readString(),
        actorUserId = parcel.readString(),
        amount = if (parcel.readInt() == 0) null else parcel.readLong()
    )

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = DataTransactionCreator()
    }

    class DataTransactionCreator : Parcelable.Creator<DataTransaction> {
        override fun createFromParcel(parcel: Parcel): DataTransaction {
            return DataTransaction(parcel)
        }

        override fun newArray(size: Int): Array<DataTransaction?> {
            return arrayOfNulls(size)
        }
    }


}
