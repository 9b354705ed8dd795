/*
 * Holds one response payload that Gson reads from the JSON keys in each @SerializedName. Every
 * field is nullable and defaults to null, so absent keys stay null. Parcelable is implemented by
 * hand: writeToParcel writes the fields in constructor order and CREATOR reads them back in that
 * same order, so the two must change together. Properties carrying @get:JvmName expose their
 * values through explicit getX functions, which keeps those functions from clashing with the
 * getters Kotlin would generate.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Fields declared var (errorDescription, error, success, ebank) can be changed after parsing; the
 * rest are fixed once the object is built.
 */
data class DataResponse(
    @SerializedName("phone") val mobileCustomerReceive: String? = null,
    @SerializedName("type") @get:JvmName("typeValue") val type: Int? = null,
    @SerializedName("name") val nameCustomerReceive: String? = null,
    @SerializedName("dsp_sender") @get:JvmName("dspSenderValue") val dspSender: String? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("error_description") @get:JvmName("errorDescriptionValue") var errorDescription: String? = null,
    @SerializedName("error") @get:JvmName("errorValue") var error: String? = null,
    @SerializedName("request_id") @get:JvmName("requestIdValue") val requestId: String? = null,
    @SerializedName("actor_user_id") val actorUserId: String? = null,
    @SerializedName("str_amount") val strAmount: String? = null,
    @SerializedName("friend_user_id") val friendUserId: String? = null,
    @SerializedName("id_txn") @get:JvmName("idTxnValue") val idTxn: String? = null,
    @SerializedName("id_transaction") @get:JvmName("idTransactionValue") val idTransaction: String? = null,
    @SerializedName("id_pi") @get:JvmName("idPiValue") val idPi: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("action") @get:JvmName("actionValue") val action: String? = null,
    @SerializedName("success") @get:JvmName("successValue") var success: Boolean? = null,
    @SerializedName("ebank") var ebank: Boolean? = null

    ) : Parcelable {


    fun getAction(): String? = action

    fun getDspSender(): String? = dspSender

    fun getError(): String? = error

    // Returns 0 because no field holds a file descriptor, which is the only content flag
    // Parcelable defines.
    override fun describeContents(): Int {
        return 0
    }

    fun getErrorDescription(): String? = errorDescription

    fun getIdPi(): String? = idPi

    fun getIdTransaction(): String? = idTransaction

    fun getIdTxn(): String? = idTxn

    // getName reads nameCustomerReceive, so this is where the JSON key name ends up.
    fun getName(): String? = nameCustomerReceive

    fun getRequestId(): String? = requestId

    fun getSuccess(): Boolean? = success

    fun getType(): Int? = type

    // Nullable numbers and flags are written as a presence marker (0/1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {

        // Strings go through writeString, which accepts null on its own, so they need no presence
        // marker; only the Int, Long and Boolean fields get one.
        out.writeString(
            mobileCustomerReceive
        )
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: type = 3 writes 1 then 3, while type = null writes a single 0 and nothing
            // else, which is why the reader checks the marker before reading a value.
            out.writeInt(type)
        }
        out.writeString(
            nameCustomerReceive
        )
        out.writeString(
            dspSender
        )
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amount)
        }
        out.writeString(
            avatar
        )
        out.writeString(
            errorDescription
        )
        out.writeString(
            error
        )
        out.writeString(
            requestId
        )
        out.writeString(
            actorUserId
        )
        out.writeString(
            strAmount
        )
        out.writeString(
            friendUserId
        )
        out.writeString(
            idTxn
        )
        out.writeString(
            idTransaction
        )
        out.writeString(
            idPi
        )
        out.writeString(
            url
        )
        out.writeString(
            action
        )
        if (success == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as ints, giving three distinct states: success = false writes 1
            // then 0, success = true writes 1 then 1, and null writes only 0.
            out.writeInt(if (success == true) 1 else 0)
        }
        if (ebank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (ebank == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataResponse> = object : Parcelable.Creator<DataResponse> {
            override fun createFromParcel(parcel: Parcel): DataResponse {
                // Arguments are positional, so each read must line up with both the constructor
                // parameter and the write order above. The markers decide whether the following
                // int or long is read at all, and any nonzero stored flag becomes true.
                return DataResponse(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            // Returns an array of nulls of the requested length for the framework to fill.
            override fun newArray(size: Int): Array<DataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
