package lending.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The lending profile, filled over the wizard's steps (address, job and family, loan form) and
 * sent by `lending/update-profile`.
 */
@Parcelize
data class LendingData(
    @SerializedName("lending_id") var lendingId: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("date_of_birth") var dateOfBirth: String? = null,
    @SerializedName("id_number") var idNumber: String? = null,
    @SerializedName("issue_address") var issueAddress: String? = null,
    @SerializedName("marital_status_id") var maritalStatusId: Int? = null,
    @SerializedName("spouse_name") var spouseName1: String? = null,
    @SerializedName("spouse_id_number") var spouseIdNumber: String? = null,
    @SerializedName("degree_id") var degreeId: Int? = null,
    @SerializedName("status_job_id") var statusJobId: Int? = null,
    @SerializedName("employer") var employer: String? = null,
    @SerializedName("income") var income: Long? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("province_id") var provinceId: Int? = null,
    @SerializedName("district_id") var districtId: Int? = null,
    @SerializedName("ward_id") var wardId: Int? = null,
    @SerializedName("address_2") var address2: String? = null,
    @SerializedName("province_id_2") var provinceId2: Int? = null,
    @SerializedName("district_id_2") var districtId2: Int? = null,
    @SerializedName("ward_id_2") var wardId2: Int? = null,
    @SerializedName("relationship_id") var relationshipId: Int? = null,
    @SerializedName("secondary_relationship_id") var secondaryRelationshipId: Int? = null,
    @SerializedName("purpose_id") var purposeId: Int? = null,
    @SerializedName("ref_id") var refId: Int? = null,
    @SerializedName("note") var note: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("detail") var detail: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("status_code") var statusCode: String? = null,
    @SerializedName("next_step") var nextStep: String? = null,
    @SerializedName("error") var error: String? = null,
    @SerializedName("message") var message: String? = null
) : Parcelable {
    fun lendingId(): String? = lendingId
    val loanRequestId: String? get() = lendingId
    fun nextStep(): String? = nextStep
    fun message(): String? = message
    /** The permanent (home) address: address with its province, district and ward ids. */
    val permanentAddress: LendingData get() = this
    /** The loan's bank, address names, reference, purpose and record fields that the form carries over from the session. */
    @SerializedName("bank_name") var bankName: String? = null
    @SerializedName("bank_account") var bankAccount: String? = null
    @SerializedName("district") var district: String? = null
    @SerializedName("ward") var ward: String? = null
    @SerializedName("reference") var reference: String? = null
    @SerializedName("province") var province: String? = null
    @SerializedName("purpose") var purpose: String? = null
    @SerializedName("loan_id") var loanId: String? = null
    @SerializedName("created_at") var createdAt: String? = null
}
