package app.model

import android.os.Parcel
import android.os.Parcelable
import Pd.c_2

/**
 * Parcelable is implemented by hand, so writeToParcel and CREATOR must handle the fields in
 * exactly the constructor's order. Adding or moving a field means changing all three places
 * together.
 */
data class DataResponse(
    @c_2("phone") private val mobileCustomerReceive: String? = null,
    @c_2("type") private val type: Int? = null,
    @c_2("name") private val nameCustomerReceive: String? = null,
    @c_2("dsp_sender") private val dspSender: String? = null,
    @c_2("amount") private val amount: Long? = null,
    @c_2("avatar") private val avatar: String? = null,
    @c_2("error_description") private var errorDescription: String? = null,
    @c_2("error") private var error: String? = null,
    @c_2("request_id") private val requestId: String? = null,
    @c_2("actor_user_id") private val actorUserId: String? = null,
    @c_2("str_amount") private val strAmount: String? = null,
    @c_2("friend_user_id") private val friendUserId: String? = null,
    @c_2("id_txn") private val idTxn: String? = null,
    @c_2("id_transaction") private val idTransaction: String? = null,
    @c_2("id_pi") private val idPi: String? = null,
    @c_2("url") private val url: String? = null,
    @c_2("action") private val action: String? = null,
    @c_2("success") private var success: Boolean? = null,
    @c_2("ebank") private var ebank: Boolean? = null

    ) : Parcelable {


    fun getAction(): String? = action

    fun getDspSender(): String? = dspSender

    fun getError(): String? = error

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun getErrorDescription(): String? = errorDescription

    fun getIdPi(): String? = idPi

    fun getIdTransaction(): String? = idTransaction

    fun getIdTxn(): String? = idTxn

    fun getName(): String? = nameCustomerReceive

    fun getRequestId(): String? = requestId

    fun getSuccess(): Boolean? = success

    fun getType(): Int? = type

    // Nullable numbers and flags are written as a presence marker (0/1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {

        // Strings need no presence marker, because writeString records null itself.
        out.writeString(
            mobileCustomerReceive
        )
        // Worked example: type = 5 is written as 1 then 5, while a null type is written as a lone
        // 0. The reader must then skip the second read.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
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
            // success = false is written as 1 then 0 and reads back as false. Null is written as
            // only 0 and reads back as null.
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
                // Reads follow the write order field for field. A single read out of place shifts
                // every later value into the wrong field.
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

            override fun newArray(size: Int): Array<DataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
