package lending.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One loan (`lending/detail`): its name, amount, stage and dates (epoch millis), as the loan
 * detail screen and the loan list show it. Type 7 is a loan whose contract is running.
 */
@Parcelize
data class LendingItem(
    @SerializedName("lending_id") val lendingId: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("loan_name") val loanName: String? = null,
    @SerializedName("loan_amount") val loanAmount: Long? = null,
    @SerializedName("stage") val stage: String? = null,
    @SerializedName("period_months") val periodMonths: Int? = null,
    @SerializedName("monthly_payment") val monthlyPayment: Long? = null,
    @SerializedName("expire_contract_date") val expireContractDate: Long? = null,
    @SerializedName("end_date") val endDate: Long? = null,
    @SerializedName("due_date") val dueDate: Long? = null,
    @SerializedName("error_description") val errorMessage: String? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable {
    /** The loan list's row texts. */
    val label: String? get() = loanName
    val footer: String? get() = stage
    val amount: Long? get() = loanAmount
}
