package app.kyc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The KYC status of the account (identity documents): its review status, the reasons of a
 * rejection and the identity read from the documents (ID card, or passport / other document when
 * documentType is 3), or an error. The status screens read it as functions, the forms as fields.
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
    @SerializedName("doc_type") val docType: Int? = null,
    @SerializedName("kyc_status") val kycStatus: Int? = null,
    @SerializedName("created_time") val createdTime: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("issue_date") val issueDate: String? = null,
    @SerializedName("issue_place") val issuePlace: String? = null,
    @SerializedName("expiry_date") val expiryDate: String? = null,
    @SerializedName("identity_number") val identityNumber: String? = null,
    @SerializedName("identity_code") val identityCode: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("hometown") val hometown: String? = null,
    @SerializedName("document_type") val documentType: Int? = null,
    @SerializedName("document_number") val documentNumber: String? = null,
    @SerializedName("document_hometown") val documentHometown: String? = null,
    @SerializedName("document_address") val documentAddress: String? = null,
    @SerializedName("document_issue_date") val documentIssueDate: String? = null,
    @SerializedName("document_issue_place") val documentIssuePlace: String? = null,
    @SerializedName("face_image_url") val faceImageUrl: String? = null,
    @SerializedName("city_type") val cityType: Int? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("alt_amount") val altAmount: String? = null,
    @SerializedName("alt_email") val altEmail: String? = null,
    @SerializedName("alt_country") val altCountry: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("id_number") val idNumber: String? = null,
    @SerializedName("id_number_passport") val idNumberPassport: String? = null,
    @SerializedName("passport_dob") val passportDob: String? = null,
    @SerializedName("passport_ref") val passportRef: String? = null,
    @SerializedName("reference_no") val referenceNo: String? = null
) : Parcelable {

    fun errorCode(): String? = errorCode
    fun status(): Int? = status
    fun rejectReasons(): ArrayList<String>? = rejectReasons
    fun createdTime(): String? = createdTime
    fun fullName(): String? = fullName
    fun dateOfBirth(): String? = dateOfBirth
    fun gender(): Int? = gender
    fun issueDate(): String? = issueDate
    fun identityNumber(): String? = identityNumber
    fun documentType(): Int? = documentType
    fun nationality(): String? = nationality
    fun documentHometown(): String? = documentHometown
    fun documentAddress(): String? = documentAddress
    fun documentIssueDate(): String? = documentIssueDate
    fun documentNumber(): String? = documentNumber
    fun documentIssuePlace(): String? = documentIssuePlace
    fun hometown(): String? = hometown
    fun address(): String? = address
    fun issuePlace(): String? = issuePlace
    fun expiryDate(): String? = expiryDate
    fun identityCode(): String? = identityCode
    fun email(): String? = email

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
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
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
        dest.writeValue(docType)
        dest.writeValue(kycStatus)
        dest.writeString(createdTime)
        dest.writeString(dateOfBirth)
        dest.writeValue(gender)
        dest.writeString(issueDate)
        dest.writeString(issuePlace)
        dest.writeString(expiryDate)
        dest.writeString(identityNumber)
        dest.writeString(identityCode)
        dest.writeString(email)
        dest.writeString(nationality)
        dest.writeString(hometown)
        dest.writeValue(documentType)
        dest.writeString(documentNumber)
        dest.writeString(documentHometown)
        dest.writeString(documentAddress)
        dest.writeString(documentIssueDate)
        dest.writeString(documentIssuePlace)
        dest.writeString(faceImageUrl)
        dest.writeValue(cityType)
        dest.writeString(country)
        dest.writeString(state)
        dest.writeString(amount)
        dest.writeString(reference)
        dest.writeString(altAmount)
        dest.writeString(altEmail)
        dest.writeString(altCountry)
        dest.writeString(note)
        dest.writeString(code)
        dest.writeString(zip)
        dest.writeString(idNumber)
        dest.writeString(idNumberPassport)
        dest.writeString(passportDob)
        dest.writeString(passportRef)
        dest.writeString(referenceNo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KycResponse> {
            override fun createFromParcel(parcel: Parcel): KycResponse = KycResponse(parcel)
            override fun newArray(size: Int): Array<KycResponse?> = arrayOfNulls(size)
        }
    }
}
