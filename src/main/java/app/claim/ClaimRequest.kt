/*
 * Holds the fields of a request body that Gson maps to snake_case JSON keys through the
 * SerializedName annotations. Every field is nullable and defaults to null, so callers fill only
 * the fields a given request needs, through the constructor or the five setters. The fields stay
 * private: equals, hashCode and toString read all fifteen of them in one fixed declaration order,
 * and none of them has a getter.
 */
package app.claim

import app.json.JsonPayload
import com.google.gson.annotations.SerializedName

class ClaimRequest(
	@SerializedName(value = "amount") private var amount: Long? = null,
	@SerializedName(value = "mobile") private var mobile: String? = null,
	@SerializedName(value = "description") private var description: String? = null,
	@SerializedName(value = "id_group") private var idGroup: Int? = null,
	@SerializedName(value = "") private var json: JsonPayload? = null,
	@SerializedName(value = "order_id") private var orderId: String? = null,
	@SerializedName(value = "id_claim") private var claimId: Int? = null,
	@SerializedName(value = "token") private var token: String? = null,
	@SerializedName(value = "authentication_method") private var authenticationMethod: String? = null,
	@SerializedName(value = "otp") private var otp: String? = null,
	@SerializedName(value = "password") private var password: String? = null,
	@SerializedName(value = "schedule_id") private var scheduleId: Int? = null,
	@SerializedName(value = "type") private var type: String? = null,
	@SerializedName(value = "data") private var data: HashMap<String, Long>? = null,
	@SerializedName(value = "id_theme") private var idTheme: String? = null
) {

	/**
	 * Replaces the amount after construction, and null clears it. equals and hashCode read this
	 * field, so changing it on an instance used as a hash key or set member leaves it filed under
	 * its old hash. The same holds for every setter below.
	 */
	fun setAmount(amount: Long?) {
		this.amount = amount
	}

	/**
	 * Stores the caller's map reference itself. Later changes the caller makes to that map
	 * therefore show up in this request's equality, hash and printed form.
	 */
	fun setData(data: HashMap<String, Long>?) {
		this.data = data
	}

	fun setDescription(description: String?) {
		this.description = description
	}

	fun setIdGroup(idGroup: Int?) {
		this.idGroup = idGroup
	}

	fun setType(type: String?) {
		this.type = type
	}

	/**
	 * Two requests are equal only when all fifteen fields match by value equality, with null
	 * matching only null. The is check also accepts a subclass instance.
	 */
	override fun equals(another: Any?): Boolean {
		if (this === another) return true
		return another is ClaimRequest &&
				amount == another.amount &&
				mobile == another.mobile &&
				description == another.description &&
				idGroup == another.idGroup &&
				json == another.json &&
				orderId == another.orderId &&
				claimId == another.claimId &&
				token == another.token &&
				authenticationMethod == another.authenticationMethod &&
				otp == another.otp &&
				password == another.password &&
				scheduleId == another.scheduleId &&
				type == another.type &&
				data == another.data &&
				idTheme == another.idTheme
	}

	override fun hashCode(): Int {
		var result = 0
		// Folds the fields in declaration order with multiplier 31, starting from 0, and a null
		// field adds 0. For example, if only idTheme is set the result is its hash; if only data
		// is set it is 31 times the map's hash. Products may wrap around Int.
		result = 31 * result + if (amount != null) amount.hashCode() else 0
		result = 31 * result + if (mobile != null) mobile.hashCode() else 0
		result = 31 * result + if (description != null) description.hashCode() else 0
		result = 31 * result + if (idGroup != null) idGroup.hashCode() else 0
		result = 31 * result + if (json != null) json.hashCode() else 0
		result = 31 * result + if (orderId != null) orderId.hashCode() else 0
		result = 31 * result + if (claimId != null) claimId.hashCode() else 0
		result = 31 * result + if (token != null) token.hashCode() else 0
		result = 31 * result + if (authenticationMethod != null) authenticationMethod.hashCode() else 0
		result = 31 * result + if (otp != null) otp.hashCode() else 0
		result = 31 * result + if (password != null) password.hashCode() else 0
		result = 31 * result + if (scheduleId != null) scheduleId.hashCode() else 0
		result = 31 * result + if (type != null) type.hashCode() else 0
		result = 31 * result + if (data != null) data.hashCode() else 0
		result = 31 * result + if (idTheme != null) idTheme.hashCode() else 0
		return result
	}

	/**
	 * Prints every field in constructor order, including the token, otp and password values.
	 */
	override fun toString(): String {
		return "ClaimRequest(amount=$amount, mobile=$mobile, description=$description, idGroup=$idGroup, json=$json, orderId=$orderId, claimId=$claimId, token=$token, authenticationMethod=$authenticationMethod, otp=$otp, password=$password, scheduleId=$scheduleId, type=$type, data=$data, idTheme=$idTheme)"
	}
}
