/*
 * Holds the body of a bill check, create or pay call as a mutable Gson model, with each field sent
 * under the JSON key in its SerializedName. Constructor properties carry the bill, fee, terminal,
 * patient and card data. Properties in the class body add invoice fields and private fields that
 * only the set functions at the end can fill. Several set functions write the same field, so when
 * two are called on one request the later value is the one sent. Callers build an instance, fill
 * it through constructor arguments, property writes or those functions, then hand it to Gson.
 */
package app.bill

import app.cartype.ChatMessageRequest
import app.order.model.Product
import com.google.gson.annotations.SerializedName

data class BillInfoRequest(

	@field:SerializedName("amount")
	@set:JvmName("updateAmount")
	var amount: Long? = null,

	@field:SerializedName("contract")	
	@set:JvmName("updateContract")
	var contract: String? = null,

	@field:SerializedName("service_id")
	var serviceId: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("coupon")
	var coupon: String? = null,

	@field:SerializedName("auto_pay")
	@set:JvmName("updateAutoPay")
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
	@set:JvmName("updateServiceCode")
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
	@set:JvmName("updateCustomerCode")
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
	@set:JvmName("updateBillId")
	var billId: String? = null,

	@field:SerializedName("phone")
	var phone: String? = null,

	@field:SerializedName("is_from_home")
	var isFromHome: Boolean? = null
) {
	/** The e-commerce invoice: its note, the order check's checksum and the products bought. */
	@field:SerializedName("note") var note: String? = null
	// These are declared in the class body, so checkSum and every field below are left out of the
	// data class equals, hashCode, toString and copy; a copy() starts them again at null.
	@field:SerializedName("check_sum") var checkSum: String? = null
	// Typed List<Any>, so Gson writes each element by its runtime class; when read back from JSON,
	// the elements arrive as Gson's generic maps, lists or primitives.
	@field:SerializedName("items") var items: List<Any>? = null

	/**
	 * The several-bills screen (BillPaymentFragment2) fills the request by setters: the bill check
	 * and create (source, voucher, the check's token and trace), the public-service (Hue) bill and
	 * the FPT Edu invoice of the selected bills.
	 */
	@field:SerializedName("bill_amount") private var billAmount: Long? = null
	// This field and the rest down to userId are private with no getter, so only the set functions
	// below can write them; Gson still serializes them because it reads fields by reflection.
	@field:SerializedName("service_type") private var serviceType: Int? = null
	@field:SerializedName("payer_id") private var payerId: String? = null
	@field:SerializedName("hue_code") private var hueCode: String? = null
	@field:SerializedName("area") private var hueArea: String? = null
	@field:SerializedName("hue_id") private var hueId: String? = null
	@field:SerializedName("recurring") private var recurring: Boolean? = null
	@field:SerializedName("check_id") private var checkId: String? = null
	@field:SerializedName("bill_detail") private var billDetail: String? = null
	// Sent under the key is_confirmed and filled only by setConfirmed.
	@field:SerializedName("is_confirmed") private var confirmed: Boolean? = null
	@field:SerializedName("trans_token") private var transToken: String? = null
	@field:SerializedName("trace_id") private var traceId: String? = null
	@field:SerializedName("account_id") private var accountId: String? = null
	@field:SerializedName("user_id") private var userId: String? = null

	// Has the same JVM signature as the serviceCode property setter, which is why that setter is
	// renamed updateServiceCode.
	fun setServiceCode(value: String?) { serviceCode = value }
	// setContractCode and setContract both write contract, so whichever runs last decides the
	// value sent.
	fun setContractCode(value: String?) { contract = value }
	fun setContract(value: String?) { contract = value }
	fun setAmount(value: Long?) { amount = value }
	fun setBillAmount(value: Long?) { billAmount = value }
	// The source setters fill id_pi_type and id_pi_from, the same keys that the constructor's
	// idPiType and idPiFrom carry.
	fun setSourceType(value: Int?) { idPiType = value }
	fun setSourceId(value: String?) { idPiFrom = value }
	// service_type goes to the private serviceType, while setServiceTypeCode writes idTxnType
	// under id_txn_type; these are two separate keys.
	fun setServiceType(value: Int?) { serviceType = value }
	fun setServiceTypeCode(value: Int?) { idTxnType = value }
	// Both promotion setters write voucher under the key voucher, not promotionCode.
	fun setPromotionId(value: String?) { voucher = value }
	fun setHuePromotionId(value: String?) { voucher = value }
	fun setBillId(value: String?) { billId = value }
	fun setPayerId(value: String?) { payerId = value }
	fun setHueCode(value: String?) { hueCode = value }
	fun setHueArea(value: String?) { hueArea = value }
	fun setHueId(value: String?) { hueId = value }
	fun setRecurring(value: Boolean?) { recurring = value }
	// setCustomerCode and setCustomer both fill customerCode, and the later call wins.
	fun setCustomerCode(value: String?) { customerCode = value }
	fun setCustomer(value: String?) { customerCode = value }
	fun setCheckId(value: String?) { checkId = value }
	// The customerName property already generates a JVM setCustomerName(String), so this function
	// is named updateCustomerName on the JVM. From Kotlin, setCustomerName(x) calls it, while
	// customerName = x writes the other field. It fills name under the key name, not
	// customer_name.
	@JvmName("updateCustomerName")
	fun setCustomerName(value: String?) { name = value }
	// Also writes name, so it replaces a value set by setCustomerName if it is called after it.
	fun setHueCustomerName(value: String?) { name = value }
	fun setBillDetail(value: String?) { billDetail = value }
	fun setAutoPay(value: Boolean?) { autoPay = value }
	fun setConfirmed(value: Boolean?) { confirmed = value }
	fun setTransToken(value: String?) { transToken = value }
	fun setTraceId(value: String?) { traceId = value }
	// setBills and setSelectedBills both store the given list itself in listAdditionalBill; the
	// additional_bill flag keeps its own value.
	fun setBills(value: List<AdditionalBill>?) { listAdditionalBill = value }
	fun setSelectedBills(value: List<AdditionalBill>?) { listAdditionalBill = value }
	fun setAccountId(value: String?) { accountId = value }
	// setUser fills the private user_id, while setProvider writes the constructor's providerId
	// under provider_id.
	fun setUser(value: String?) { userId = value }
	fun setProvider(value: String?) { providerId = value }
}
