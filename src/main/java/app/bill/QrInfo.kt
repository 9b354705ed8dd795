package app.bill

import app.payment.model.VnPayQrItem
import com.google.gson.annotations.SerializedName

/**
 * The scanned QR's details sent with a QR payment: its items, and the merchant, terminal and
 * buyer fields that the interbank QR screen fills in with setters.
 */
class QrInfo(
    @SerializedName("items")
    var items: List<VnPayQrItem>? = null
) {
    @SerializedName("merchant_name") private var merchantName: String? = null
    @SerializedName("terminal_name") private var terminalName: String? = null
    @SerializedName("terminal_code") private var terminalCode: String? = null
    @SerializedName("charge_billing") private var chargeBilling: String? = null
    @SerializedName("phone") private var phone: String? = null
    @SerializedName("email") private var email: String? = null
    @SerializedName("address") private var address: String? = null
    @SerializedName("bill_no") private var billNo: String? = null
    @SerializedName("person_name") private var personName: String? = null
    @SerializedName("service") private var service: String? = null
    @SerializedName("customer_code") private var customerCode: String? = null
    @SerializedName("raw_data") private var rawData: String? = null
    @SerializedName("note") private var note: String? = null

    fun setMerchantName(value: String?) { merchantName = value }
    fun setTerminalName(value: String?) { terminalName = value }
    fun setTerminalCode(value: String?) { terminalCode = value }
    fun setChargeBilling(value: String?) { chargeBilling = value }
    fun setPhone(value: String?) { phone = value }
    fun setEmail(value: String?) { email = value }
    fun setAddress(value: String?) { address = value }
    fun setBillNo(value: String?) { billNo = value }
    fun setPersonName(value: String?) { personName = value }
    fun setService(value: String?) { service = value }
    fun setCustomerCode(value: String?) { customerCode = value }
    fun setRawData(value: String?) { rawData = value }
    fun setNote(value: String?) { note = value }
}
