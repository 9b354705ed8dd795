/*
 * Gson request body for QR payment calls, with each property mapped to the JSON key in its
 * SerializedName. Every field is nullable and defaults to null. Gson's default configuration omits
 * null fields, so only the values that are set reach the body. The private properties in the class
 * body are written only through their setters. Because they are outside the primary constructor,
 * equals, hashCode, toString and copy all ignore them, and a copy() loses them.
 */
package app.payment.model

import app.bill.CardSource
import app.bill.QrInfo
import com.google.gson.annotations.SerializedName

data class ScanQrRequest(
    @SerializedName("qr")
    val qrCode: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("terminal_code")
    val terminalCode: String? = null,
    @SerializedName("merchant_code")
    val merchantCode: String? = null,
    @SerializedName("ip_type")
    val ipType: String? = null,
    @SerializedName("credential")
    val credential: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("invoice_id")
    @set:JvmName("updateInvoiceId")
    var invoiceId: String? = null,
    @SerializedName("customer_code")
    val customerCode: String? = null,
    @SerializedName("promotion_code")
    var promotionCode: String? = null,
    @SerializedName("fee_amount")
    var feeAmount: Long? = null,
    @SerializedName("id_pi_type")
    var idPiType: Int? = null,
    @SerializedName("id_pi_from")
    var idPiFrom: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("cashin_fee_amount")
    var cashinFeeAmount: Long? = null,
    @SerializedName("payment_fee_amount")
    var paymentFeeAmount: Long? = null,
    @SerializedName("card_source")
    var cardSource: CardSource? = null,
    @SerializedName("qr_info")
    var qrInfo: QrInfo? = null,
    @SerializedName("qr_content")
    val qrContent: String? = null,
    @SerializedName("env")
    val env: String? = null,
    @SerializedName("service_code")
    val serviceCode: String? = null,
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("source_type")
    val sourceType: Int? = null,
    @SerializedName("bank_code")
    val bankCode: String? = null,
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("transaction_code")
    val transactionCode: String? = null,
    @SerializedName("trans_id")
    val transId: String? = null,
    @SerializedName("transaction_id")
    var transactionId: String? = null,
    @SerializedName("pi_to")
    val piTo: String? = null,
    @SerializedName("pi_from")
    val piFrom: String? = null,
    @SerializedName("reference_code")
    var referenceCode: String? = null,
    @SerializedName("voucher_id")
    var voucherId: String? = null,
) {
    /** The FPT Edu payment (BillPaymentFragment2): its total, voucher, invoice and the bill check's token and trace. */
    @SerializedName("student_code") private var studentCode: String? = null
    // Serialized under trans_token, so the property name does not match the key.
    @SerializedName("trans_token") private var checkToken: String? = null
    // Serialized under trace_id.
    @SerializedName("trace_id") private var checkTrace: String? = null

    // These wrappers assign the same properties that callers could also set directly.
    fun setTotal(value: Long?) { amount = value }
    fun setPromotion(value: String?) { promotionCode = value }
    // The property's own generated setter is renamed updateInvoiceId by @set:JvmName, so this
    // method's JVM signature setInvoiceId(String) does not clash with it.
    fun setInvoiceId(value: String?) { invoiceId = value }
    fun setStudentCode(value: String?) { studentCode = value }
    fun setCheckToken(value: String?) { checkToken = value }
    fun setCheckTrace(value: String?) { checkTrace = value }

    /** The wallet-merchant QR payment (feature QrPaymentFragment): the fee check's request id and checksum. */
    @SerializedName("request_id") private var requestId: String? = null
    // Serialized under check_sum.
    @SerializedName("check_sum") private var checkSum: String? = null
    fun setRequestId(value: String?) { requestId = value }
    fun setCheckSum(value: String?) { checkSum = value }
}
