package app.kyc

import com.google.gson.annotations.SerializedName

/**
 * The identity document under verification: what the capture screens collect (document type,
 * images, QR and chip data) and what the server answers for an uploaded side (status, message,
 * card fields). The capture screens set the document parts through the set* calls; the server's
 * answer is folded in with [merge]. For an upload answer, [isSuccess] tells the side: true for the
 * back, false for the front.
 */
class KycData {
    @SerializedName("document_type") private var document: Int? = null
    @SerializedName("front_image") private var front: String? = null
    @SerializedName("back_image") private var back: String? = null
    @SerializedName("passport_image") private var passport: String? = null
    @SerializedName("qr_data") private var qr: String? = null
    @SerializedName("card_json") private var card: String? = null
    @SerializedName("session_id") var sessionId: String? = null
    @SerializedName("card_number") var cardNumber: String? = null
    @SerializedName("card_dob") var cardDob: String? = null
    @SerializedName("card_expiry") var cardExpiry: String? = null
    @SerializedName("citizen_id") var citizenId: String? = null
    @SerializedName("passport_number") var passportNumber: String? = null
    @SerializedName("liveness_code") var livenessCode: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("is_success") var isSuccess: Boolean? = null
    @SerializedName("full_name") var fullName: String? = null
    @SerializedName("gender") var genderType: Int? = null
    @SerializedName("id_number") var idNumber: String? = null
    @SerializedName("birthday") var birthday: String? = null
    @SerializedName("passport_no") var passportNo: String? = null
    @SerializedName("passport_nationality") var passportNationality: String? = null
    @SerializedName("passport_issue_date") var passportIssueDate: String? = null
    @SerializedName("passport_expiry") var passportExpiry: String? = null
    @SerializedName("passport_name") var passportName: String? = null
    @SerializedName("passport_issue_place") var passportIssuePlace: String? = null
    @SerializedName("id_expiry") var idExpiry: String? = null
    @SerializedName("id_nationality") var idNationality: String? = null
    @SerializedName("id_issue_date") var idIssueDate: String? = null
    @SerializedName("id_citizen") var idCitizen: String? = null
    @SerializedName("contact_email") var contactEmail: String? = null

    val documentType: Int? get() = document
    val frontImage: String? get() = front
    val backImage: String? get() = back
    val passportImage: String? get() = passport
    val qrData: String? get() = qr
    val cardJson: String? get() = card

    fun setDocumentType(value: Int?) { document = value }
    fun setFrontImage(value: String?) { front = value }
    fun setBackImage(value: String?) { back = value }
    fun setPassportImage(value: String?) { passport = value }
    fun setQrData(value: String?) { qr = value }
    fun setCardJson(value: String?) { card = value }
    fun setBackSide(backSide: Boolean) { isSuccess = backSide }

    /** This request with every field that [other] carries taken from it. */
    fun merge(other: KycData): KycData {
        other.document?.let { document = it }
        other.front?.let { front = it }
        other.back?.let { back = it }
        other.passport?.let { passport = it }
        other.sessionId?.let { sessionId = it }
        other.cardNumber?.let { cardNumber = it }
        other.cardDob?.let { cardDob = it }
        other.cardExpiry?.let { cardExpiry = it }
        other.citizenId?.let { citizenId = it }
        other.passportNumber?.let { passportNumber = it }
        other.status?.let { status = it }
        other.message?.let { message = it }
        other.isSuccess?.let { isSuccess = it }
        other.fullName?.let { fullName = it }
        other.genderType?.let { genderType = it }
        other.idNumber?.let { idNumber = it }
        other.birthday?.let { birthday = it }
        other.passportNo?.let { passportNo = it }
        other.passportNationality?.let { passportNationality = it }
        other.passportIssueDate?.let { passportIssueDate = it }
        other.passportExpiry?.let { passportExpiry = it }
        other.passportName?.let { passportName = it }
        other.passportIssuePlace?.let { passportIssuePlace = it }
        other.idExpiry?.let { idExpiry = it }
        other.idNationality?.let { idNationality = it }
        other.idIssueDate?.let { idIssueDate = it }
        other.idCitizen?.let { idCitizen = it }
        return this
    }
}
