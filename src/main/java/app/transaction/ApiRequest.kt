package app.transaction

import com.google.gson.annotations.SerializedName
import transaction.LuckyMoneyRain

/**
 * Body of the wallet's transfer and claim calls (order, validate, confirm; single and multiple).
 * Built with named arguments and filled in step by step by the transfer screens.
 */
data class ApiRequest(
    @SerializedName("credential") var credential: String? = null,
    @SerializedName("request_id") var requestId: String? = null,
    @SerializedName("transaction_code") var transactionCode: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("total_amount") var totalAmount: Long? = null,
    @SerializedName("transfer_fee") var transferFee: Long? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("claim_id") var claimId: String? = null,
    @SerializedName("link_type") var linkType: String? = null,
    @SerializedName("bank_code") var bankCode: String? = null,
    @SerializedName("transaction_id") var transactionId: String? = null,
    @SerializedName("session_id") var sessionId: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("theme_id") var themeId: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("group_id") var groupId: String? = null,
    @SerializedName("data") var moneyMap: HashMap<String?, Long>? = null,
    @SerializedName("lucky_money_rain") var luckyMoneyRain: LuckyMoneyRain? = null,
    @SerializedName("bonus_type") var bonusType: Int? = null
) {
    /** A wallet-merchant QR payment (feature QrPaymentFragment): the merchant, the fee, the amount text and the source type. */
    @SerializedName("merchant_code") private var merchantCode: String? = null
    @SerializedName("source_type") private var sourceType: Int? = null
    @SerializedName("fee") private var fee: Long? = null
    @SerializedName("amount_text") private var amountText: String? = null
    fun setMerchantCode(value: String?) { merchantCode = value }
    fun setSourceType(value: Int?) { sourceType = value }
    fun setFee(value: Long?) { fee = value }
    fun setAmountText(value: String?) { amountText = value }
}
