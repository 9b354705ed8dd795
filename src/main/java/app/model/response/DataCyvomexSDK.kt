/*
 * Holds a result handed back to the SDK caller: a linking token, error fields, an optional
 * balance, the account's KYC data, an error code and a billing note. It does not extend
 * AuthResponse, so it declares its own error fields and its own describeContents. It parcels in
 * the order set out on the Parcel constructor.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.kyc.KycResponse
import com.google.gson.annotations.SerializedName

data class DataCyvomexSDK constructor(
    @SerializedName("linking_token") val linkingToken: String? = null,
    @SerializedName("error_description") var errorDescription: String? = null,
    @SerializedName("error") var error: String? = null,
    @SerializedName("balance") val balance: Long? = null,
    @SerializedName("kyc_response") val userInfo: KycResponse? = null,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("billing_note") val billingNote: String? = null,
) : Parcelable {
    /** The result of an SDK KYC request after the PIN login: the account's KYC, handed back as the user info. */
    constructor(paymentResult: KycResponse?) : this(userInfo = paymentResult)

    /**
     * Layout: three strings, then balance as a flag plus a long, then userInfo as a flag plus a
     * KycResponse body, then errorCode and billingNote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readLong()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> KycResponse(parcel)
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(linkingToken)
            writeString(errorDescription)
            writeString(error)
            // A null balance writes only 0. A balance of 500 writes 1 then 500, and the reader
            // takes the long only after seeing a non-zero flag.
            balance?.let { writeInt(1); it.let { writeLong(balance) } } ?: writeInt(0)
            // The KYC body is written straight after its flag. KycResponse's writer and its Parcel
            // constructor must therefore stay matched, or errorCode and billingNote are read from
            // the wrong position.
            userInfo?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            writeString(errorCode)
            writeString(billingNote)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class DataCyvomexSDKCreator : Parcelable.Creator<DataCyvomexSDK> {
        override fun createFromParcel(parcel: Parcel): DataCyvomexSDK {
            return DataCyvomexSDK(parcel)
        }

        override fun newArray(size: Int): Array<DataCyvomexSDK?> {
            return arrayOfNulls<DataCyvomexSDK>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataCyvomexSDK> = DataCyvomexSDKCreator()
    }
}
