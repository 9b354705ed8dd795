/*
 * Holds the fields of an outgoing bill-payment request as a Gson-mapped object, and each
 * annotation renames a property to a snake_case JSON key. Every field is nullable and defaults to
 * null, so a caller sets only what it needs. equals, hashCode and toString are written by hand
 * over all eleven constructor properties in one fixed order.
 */
package app.bill

import com.google.gson.annotations.SerializedName

class MobipayRequest(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("account_name") val accountName: String? = null,
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("contract") val contract: String? = null,

    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("package_name") val packageName: String? = null,
    @SerializedName("cyvomex_type") val cyvomexType: Int? = null,
    @SerializedName("token_verify") val tokenVerify: String? = null,
    @SerializedName("customer") val customer: String? = null,
    @SerializedName("return_url") val returnUrl: String? = null,
) {
    /**
     * Two requests are equal only when every one of the eleven properties matches, with null equal
     * only to null; the check returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobipayRequest) return false

        if (phone != other.phone) return false
        if (accountName != other.accountName) return false
        if (serviceId != other.serviceId) return false
        if (contract != other.contract) return false
        if (amount != other.amount) return false
        if (createdAt != other.createdAt) return false
        if (packageName != other.packageName) return false
        if (cyvomexType != other.cyvomexType) return false
        if (tokenVerify != other.tokenVerify) return false
        if (customer != other.customer) return false
        if (returnUrl != other.returnUrl) return false

        return true
    }

    /**
     * Folds each property's hash in declaration order with multiplier 31, and a null counts as 0.
     * With only phone set to a value hashing to h, the result is h times 31 to the tenth power,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = phone?.hashCode() ?: 0
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (contract?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (cyvomexType?.hashCode() ?: 0)
        result = 31 * result + (tokenVerify?.hashCode() ?: 0)
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + (returnUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MobipayRequest(phone=$phone, accountName=$accountName, serviceId=$serviceId, contract=$contract, amount=$amount, createdAt=$createdAt, packageName=$packageName, cyvomexType=$cyvomexType, tokenVerify=$tokenVerify, customer=$customer, returnUrl=$returnUrl)"
    }
}
