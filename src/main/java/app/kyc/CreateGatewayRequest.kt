/*
 * Gson-mapped request holding fifteen nullable, mutable fields under snake_case JSON keys, with
 * equality and hashing over every field. Each field is a var with a default, so callers can build
 * the request empty and fill in fields one by one.
 */
package app.kyc

import com.google.gson.annotations.SerializedName

/**
 * Gson's default settings leave null fields out of the JSON, so a request built with no arguments
 * serializes to just {"return_type":"url"}. returnType is the only field with a non-null default.
 */
class CreateGatewayRequest(
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("account_number")
    var accountNumber: String? = null,
    @SerializedName("account_date")
    var accountDate: String? = null,
    @SerializedName("account_cvv")
    var accountCvv: String? = null,
    @SerializedName("account_expire_date")
    var accountExpireDate: String? = null,
    @SerializedName("invoice_id")
    var invoiceId: String? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("merchant_id")
    var merchantId: String? = null,
    @SerializedName("terminal_id")
    var terminalId: String? = null,
    @SerializedName("merchant_secret")
    var merchantSecret: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("id_pi_type")
    var idPiType: Int? = null,
    @SerializedName("signature")
    var signature: String? = null,
    @SerializedName("return_type")
    var returnType: String? = "url"
){
    /**
     * Every field is a var, and all fifteen take part here and in hashCode. Changing a field after
     * the object is placed in a HashSet, or used as a HashMap key, leaves the object filed under
     * its old hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateGatewayRequest) return false

        if (accountName != other.accountName) return false
        if (amount != other.amount) return false
        if (accountNumber != other.accountNumber) return false
        if (accountDate != other.accountDate) return false
        if (accountCvv != other.accountCvv) return false
        if (accountExpireDate != other.accountExpireDate) return false
        if (invoiceId != other.invoiceId) return false
        if (orderId != other.orderId) return false
        if (merchantId != other.merchantId) return false
        if (terminalId != other.terminalId) return false
        if (merchantSecret != other.merchantSecret) return false
        if (token != other.token) return false
        if (idPiType != other.idPiType) return false
        if (signature != other.signature) return false
        if (returnType != other.returnType) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
     * only idPiType set to 2, the two null fields after it (signature and returnType) each
     * multiply by 31, giving 1922.
     */
    override fun hashCode(): Int {
        var result = accountName?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (accountDate?.hashCode() ?: 0)
        result = 31 * result + (accountCvv?.hashCode() ?: 0)
        result = 31 * result + (accountExpireDate?.hashCode() ?: 0)
        result = 31 * result + (invoiceId?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (terminalId?.hashCode() ?: 0)
        result = 31 * result + (merchantSecret?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (idPiType?.hashCode() ?: 0)
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + (returnType?.hashCode() ?: 0)
        return result
    }

    /**
     * The label for accountCvv is written as accountCVV, so the text does not match the property
     * name exactly.
     */
    override fun toString(): String {
        return "CreateGatewayRequest(accountName=$accountName, amount=$amount, accountNumber=$accountNumber, accountDate=$accountDate, accountCVV=$accountCvv, accountExpireDate=$accountExpireDate, invoiceId=$invoiceId, orderId=$orderId, merchantId=$merchantId, terminalId=$terminalId, merchantSecret=$merchantSecret, token=$token, idPiType=$idPiType, signature=$signature, returnType=$returnType)"
    }

}
