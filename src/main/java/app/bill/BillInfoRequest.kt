package app.bill

import app.cartype.ChatMessageRequest
import app.order.model.Product
import com.google.gson.annotations.SerializedName

data class BillInfoRequest(

	@field:SerializedName("amount")
	var amount: Long? = null,

	@field:SerializedName("contract")	
	var contract: String? = null,

	@field:SerializedName("service_id")
	var serviceId: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("coupon")
	var coupon: String? = null,

	@field:SerializedName("auto_pay")
	var autoPay: Boolean? = null,

	@field:SerializedName("id_pi_type")
	var idPiType: Int? = null,

	@field:SerializedName("id_pi_from")
	var idPiFrom: String? = null,

	@field:SerializedName("fee_amount")
	var feeAmount: Long? = null,

	@field:SerializedName("fee_merchant")
	var feeMerchant: Long? = null,

	@field:SerializedName("voucher")
	var voucher: String? = null,

	@field:SerializedName("payment_fee_amount")
	var paymentFeeAmount: Long? = null,

	@field:SerializedName("cashin_fee_amount")
	var cashinFeeAmount: Long? = null,

	@field:SerializedName("total_fee_amount")
	var totalFeeAmount: Long? = null,

	@field:SerializedName("qr")
	var qr: String? = null,

	@field:SerializedName("invoice_id")
	var invoiceId: String? = null,

	@field:SerializedName("account_name")
	var accountName: String? = null,

	@field:SerializedName("qr_info")
	var qrInfo: QrInfo? = null,

	@field:SerializedName("list_additional_bill")
	var listAdditionalBill: List<AdditionalBill>? = null,

	@field:SerializedName("additional_bill")
	var additional_bill: Boolean? = true,

	@field:SerializedName("promotion_amount")
	var promotionAmount: Long? = null,

	@field:SerializedName("invoice_type")
	var invoiceType: String? = null,

	@field:SerializedName("order_info")
	var orderInfo: ChatMessageRequest? = null,

	@field:SerializedName("reference")
	var reference: String? = null,

	@field:SerializedName("customer_name")
	var customerName: String? = null,

	@field:SerializedName("id_txn_type")
	var idTxnType: Int? = null,

	@field:SerializedName("terminal_reference")
	var terminalReference: String? = null,

	@field:SerializedName("service_code")
	var serviceCode: String? = null,

	@field:SerializedName("merchant_id")
	var merchantId: String? = null,

	@field:SerializedName("terminal_id")
	var terminalId: String? = null,

	@field:SerializedName("client_id")
	var clientId: String? = null,

	@field:SerializedName("extend_data")
	var extendData: String? = null,

	@field:SerializedName("bol_sdk")
	var bolSdk: Boolean? = true,

	@field:SerializedName("contract_no")
	var contractNo: String? = null,

	@field:SerializedName("signature")
	var signature: String? = null,

	@field:SerializedName("promotion_code")
	var promotionCode: String? = null,

	@field:SerializedName("customer_code")
	var customerCode: String? = null,

	@field:SerializedName("terminal_code")
	var terminalCode: String? = null,

	@field:SerializedName("order_id")
	var orderId: String? = "",

	@field:SerializedName("ip_type")
	var ipType: String? = null,

	@field:SerializedName("merchant_code")
	var merchantCode: String? = null,

	@field:SerializedName("version_id")
	var versionId: String? = null,

	@field:SerializedName("patient_name")
	var patientName: String? = null,

	@field:SerializedName("psn_payment_id")
	var psnPaymentId: String? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("cashier_id")
	var cashierId: String? = null,

	@field:SerializedName("merchant_name")
	var merchantName: String? = null,

	@field:SerializedName("terminal_name")
	var terminalName: String? = null,

	@field:SerializedName("patient_id")
	var patientId: String? = null,

	@field:SerializedName("card_source")
	var cardSource: CardSource? = null,

	@field:SerializedName("create_transaction")
	var createTransaction: Boolean? = true,

	@field:SerializedName("account_owner_name")
	var accountOwnerName: String? = null,

	@field:SerializedName("card_bin")
	var cardBin: String? = null,

	@field:SerializedName("account_number")
	var accountNumber: String? = null,

	@field:SerializedName("products")
	var products: List<Product>? = null,

	@field:SerializedName("pay")
	var pay: Boolean? = null,

	@field:SerializedName("bill_type")
	var billType: Boolean? = null,

	/** Set when the transaction detail screen pays a failed bill again. */
	@field:SerializedName("is_retry")
	var isRetry: Boolean? = null,

	@field:SerializedName("provider_id")
	var providerId: String? = null,

	/** Set when the transaction detail screen continues a pending bill. */
	@field:SerializedName("is_continue")
	var isContinue: Boolean? = null,

	/** A pending bill opened from the home: its id, the payer's phone, and that it came from the home. */
	@field:SerializedName("bill_id")
	var billId: String? = null,

	@field:SerializedName("phone")
	var phone: String? = null,

	@field:SerializedName("is_from_home")
	var isFromHome: Boolean? = null
) {
	/** The e-commerce invoice: its note, the order check's checksum and the products bought. */
	@field:SerializedName("note") var note: String? = null
	@field:SerializedName("check_sum") var checkSum: String? = null
	@field:SerializedName("items") var items: List<Any>? = null
}
