package app.bill

import com.google.gson.annotations.SerializedName

/**
 * Creates the invoice of a host app's payment request (SDK payment, service payment): the bill
 * that query-bill returned, with the host's client id and signature.
 */
data class SdkInvoiceRequest(
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("customer_code")
    var customerCode: String? = null,
    @SerializedName("merchant_code")
    var merchantCode: String? = null,
    @SerializedName("contract")
    var contract: String? = null,
    @SerializedName("terminal_code")
    var terminalCode: String? = null,
    @SerializedName("order_payment")
    var orderPayment: String? = null,
    @SerializedName("list_bills")
    var listBills: ArrayList<AdditionalBill>? = null,
    @SerializedName("signature")
    var signature: String? = null,
    @SerializedName("amount")
    var amount: Long? = null
)
