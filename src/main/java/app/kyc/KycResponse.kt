package app.kyc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The KYC status of the account (identity documents): its review status, the reasons of a
 * rejection and the identity read from the documents, or an error.
 */
data class KycResponse(
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_description") val errorDescription: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("reject_reasons") val rejectReasons: ArrayList<String>? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("doc_type") val docType: String? = null
) : Parcelable {

    fun errorCode(): String? = errorCode
    fun status(): Int? = status
    fun rejectReasons(): ArrayList<String>? = rejectReasons

    /** Reads the fields in writeToParcel's order. */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorCode)
        dest.writeString(error)
        dest.writeString(errorDescription)
        dest.writeValue(status)
        dest.writeStringList(rejectReasons)
        dest.writeString(fullName)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(address)
        dest.writeString(docType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KycResponse> {
            override fun createFromParcel(parcel: Parcel): KycResponse = KycResponse(parcel)
            override fun newArray(size: Int): Array<KycResponse?> = arrayOfNulls(size)
        }
    }
}
