/*
 * Models an outgoing payment request with fourteen Gson-mapped properties, including a nested
 * PaymentData object and a list of contract strings. All properties default to null. Only
 * paymentData is mutable, so it alone can be replaced after construction. equals, hashCode and
 * toString are written by hand over all fourteen properties in the same order.
 */
package app.bill

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson writes the contract list as a JSON array, and an absent list stays null rather than empty.
 */
class PaymentRequest2(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("merchant_id") val merchantId: Int? = null,
    @SerializedName("bill_contract") val billContract: String? = null,
    @SerializedName("service_id") val serviceId: Int? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("authentication_method") val authenticationMethod: String? = null,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("device_id") val deviceId: Int? = null,
    @SerializedName("payment_data") var paymentData: PaymentData? = null,
    @SerializedName("bill_subscription_id") val billSubscriptionId: Int? = null,
    @SerializedName("contract") val contract: ArrayList<String>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentRequest2) return false

        if (type != other.type) return false
        if (merchantId != other.merchantId) return false
        if (billContract != other.billContract) return false
        if (serviceId != other.serviceId) return false
        if (orderId != other.orderId) return false
        if (token != other.token) return false
        if (authenticationMethod != other.authenticationMethod) return false
        if (otp != other.otp) return false
        if (password != other.password) return false
        if (paymentMethod != other.paymentMethod) return false
        if (deviceId != other.deviceId) return false
        // PaymentData does not override equals, so this compares references. Two requests that
        // hold separate PaymentData objects with the same paymentId are unequal.
        if (paymentData != other.paymentData) return false
        if (billSubscriptionId != other.billSubscriptionId) return false
        // ArrayList equality compares elements in order, so [a, b] and [b, a] differ.
        if (contract != other.contract) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (billContract?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (authenticationMethod?.hashCode() ?: 0)
        result = 31 * result + (otp?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        // Matching equals, this uses PaymentData's identity hash.
        result = 31 * result + (paymentData?.hashCode() ?: 0)
        result = 31 * result + (billSubscriptionId?.hashCode() ?: 0)
        // The list's hash follows its contents, so changing contract after the request is stored
        // in a hash-based collection changes its hash.
        result = 31 * result + (contract?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "PaymentRequest(type=$type, merchantId=$merchantId, billContract=$billContract, serviceId=$serviceId, orderId=$orderId, token=$token, authenticationMethod=$authenticationMethod, otp=$otp, password=$password, paymentMethod=$paymentMethod, deviceId=$deviceId, paymentData=$paymentData, billSubscriptionId=$billSubscriptionId, contract=$contract)"
    }

}
