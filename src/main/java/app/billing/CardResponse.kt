package app.billing

import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The answer to a payment/cash-in confirmation: an error, or where to go next (an OTP page, a
 * bank page, cash-in data) and the transaction it made. resultCode and transactionType are set
 * by the app for the result screen.
 */
@Parcelize
data class CardResponse(
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("otp_url") val otpUrl: String? = null,
    @SerializedName("bank_data") val bankData: String? = null,
    @SerializedName("bank_code") val bankCode: String? = null,
    @SerializedName("cash_in_data") val cashInData: String? = null,
    @SerializedName("cash_in_info") val cashInInfo: String? = null,
    @SerializedName("detail_type") val detailType: String? = null,
    @SerializedName("transaction_id") var transactionId: String? = null,
    @SerializedName("pending_id") val pendingId: String? = null,
    @SerializedName("redirect_id") val redirectId: String? = null,
    @SerializedName("secondary_id") val secondaryId: String? = null,
    @SerializedName("auth_response") val authResponse: AuthResponse? = null,
    var resultCode: Int? = null,
    var transactionType: Int? = null
) : Parcelable
