/*
 * Collects the fields of a payment order, which Gson serializes under the annotated names. Callers
 * set the vars after construction. Every field except sdkFlag starts as null, and sdkFlag defaults
 * to true.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("client_id")
    var clientId: String? = null,

    @SerializedName("merchant_id")
    var merchantId: String? = null,

    @SerializedName("terminal_id")
    var terminalId: String? = null,

    @SerializedName("order_id")
    var orderId: String? = null,

    @SerializedName("contract_no")
    var contractNo: String? = null,

    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("amount_origin")
    var amountOrigin: Long? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("bol_sdk")
    var sdkFlag: Boolean = true,

    @SerializedName("signature")
    var signature: String? = null,

    @SerializedName("extend_data")
    var extendData: String? = null,

    @SerializedName("promotion_code")
    var promotionCode: String? = null
) {
    /** The bill wallet screen sets the chosen promotion under this name. */
    var promotionId: String? get() = promotionCode
        set(value) { promotionCode = value }

    /**
     * promotionId has no backing field, so Gson emits the promotion only once, as promotion_code.
     * This text likewise shows it only under promotionCode.
     */
    override fun toString(): String {
        return "HuesPaymentRequest(clientId=$clientId, merchantId=$merchantId, terminalId=$terminalId, orderId=$orderId, contractNo=$contractNo, amount=$amount, amountOrigin=$amountOrigin, description=$description, bol_sdk=$sdkFlag, signature=$signature, extendData=$extendData, promotionCode=$promotionCode)"
    }
}
