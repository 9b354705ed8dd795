package app.billing

import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

/**
 * The banks of `wallet/get-banks`, split by what they support: cash in and out, cash in only, and
 * international cards. errorCode is set when the call failed.
 */
class WalletBanksResponse(
    @SerializedName("list_bank_support_in_out") val listBankSupportInOut: ArrayList<BankInfo>? = null,
    @SerializedName("list_bank_support_only_in") val listBankSupportOnlyIn: ArrayList<BankInfo>? = null,
    @SerializedName("list_international_card") val listInternationalCard: ArrayList<BankInfo>? = null
) : AuthResponse() {
    val errorMessage: String? get() = errorDescription
}
