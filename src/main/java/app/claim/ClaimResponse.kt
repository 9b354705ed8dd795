/*
 * Models a response that Gson fills from snake_case JSON keys and that can also be written to an
 * Android Parcel. writeToParcel writes the eleven fields in constructor order. Each nullable
 * number, the Boolean and the list get a 0/1 presence flag first, while strings go straight
 * through writeString. ClaimResponseCreator reads the fields back in that same order and passes
 * them by position to the constructor, so the two methods must change together. Anything held by
 * AuthResponse is not compared, hashed or written by the members shown here.
 */
package app.claim

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import app.model3.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * success defaults to 0 in the constructor, while every other field defaults to null.
 */
class ClaimResponse(
	@SerializedName(value = "claim_id") private var claimId: Int? = null,
	@SerializedName(value = "id_claim") private var idClaim: String? = null,
	@SerializedName(value = "order_id") private var orderId: String? = null,
	@SerializedName(value = "token") private var token: String? = null,
	@SerializedName(value = "authentication_method") private var authenticationMethod: String? = null,
	@SerializedName(value = "success") private var success: Int? = 0,
	@SerializedName(value = "message") private val message: Boolean? = null,
	@SerializedName(value = "list_selected") private var selectedList: ArrayList<UserInfo>? = null,
	@SerializedName(value = "total_amount") private var totalAmount: Long? = null,
	@SerializedName(value = "description") private var description: String? = null,
	@SerializedName(value = "created_time") private var createdTime: String? = null
) : AuthResponse(), Parcelable {
	/**
	 * Read-only view of the string id_claim. The Int claim_id field has no public accessor here.
	 */
	val idClaimValue: String?
		get() = idClaim

	override fun equals(another: Any?): Boolean {
		if (this === another) return true
		// Equal only when all eleven fields match by value equality, with null matching only null.
		return another is ClaimResponse &&
				claimId == another.claimId &&
				idClaim == another.idClaim &&
				orderId == another.orderId &&
				token == another.token &&
				authenticationMethod == another.authenticationMethod &&
				success == another.success &&
				message == another.message &&
				selectedList == another.selectedList &&
				totalAmount == another.totalAmount &&
				description == another.description &&
				createdTime == another.createdTime
	}

	override fun hashCode(): Int {
		var result = 0
		// Same 31-multiplier fold from 0, with 0 for null. If only createdTime is set the result
		// is its hash; if only description is set it is 31 times that hash.
		result = 31 * result + if (claimId != null) claimId.hashCode() else 0
		result = 31 * result + if (idClaim != null) idClaim.hashCode() else 0
		result = 31 * result + if (orderId != null) orderId.hashCode() else 0
		result = 31 * result + if (token != null) token.hashCode() else 0
		result = 31 * result + if (authenticationMethod != null) authenticationMethod.hashCode() else 0
		result = 31 * result + if (success != null) success.hashCode() else 0
		result = 31 * result + if (message != null) message.hashCode() else 0
		result = 31 * result + if (selectedList != null) selectedList.hashCode() else 0
		result = 31 * result + if (totalAmount != null) totalAmount.hashCode() else 0
		result = 31 * result + if (description != null) description.hashCode() else 0
		result = 31 * result + if (createdTime != null) createdTime.hashCode() else 0
		return result
	}

	override fun toString(): String {
		// The label lstSelected differs from the field name selectedList.
		return "ClaimResponse(claimId=$claimId, idClaim=$idClaim, orderId=$orderId, token=$token, authenticationMethod=$authenticationMethod, success=$success, message=$message, lstSelected=$selectedList, totalAmount=$totalAmount, description=$description, createdTime=$createdTime)"
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Writes flag 0 for null, otherwise 1 followed by the value, so the reader must check the
		// flag before reading the number.
		if (claimId == null) out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(claimId!!)
		}
		out.writeString(idClaim)
		out.writeString(orderId)
		out.writeString(token)
		out.writeString(authenticationMethod)
		if (success == null) out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeInt(success!!)
		}
		if (message == null) out.writeInt(0)
		else {
			out.writeInt(1)
			// Stores the Boolean as int 1 or 0 after its presence flag. The reader turns any
			// nonzero value back into true.
			out.writeInt(if (message) 1 else 0)
		}
		if (selectedList == null) out.writeInt(0)
		else {
			out.writeInt(1)
			// Writes the size and then each UserInfo's own parcel form, with no per-item null
			// marker. Reading relies on UserInfo.CREATOR consuming exactly what each item wrote.
			out.writeInt(selectedList!!.size)
			selectedList!!.forEach { it.writeToParcel(out, flags) }
		}
		if (totalAmount == null) out.writeInt(0)
		else {
			out.writeInt(1)
			out.writeLong(totalAmount!!)
		}
		out.writeString(description)
		out.writeString(createdTime)
	}

	class ClaimResponseCreator : Parcelable.Creator<ClaimResponse> {
		override fun createFromParcel(source: Parcel): ClaimResponse {
			// Kotlin evaluates arguments left to right, so each flag readInt runs before the value
			// read it guards, mirroring writeToParcel. For example, a null claimId is a single 0,
			// and the next read is the idClaim string.
			return ClaimResponse(
				if (source.readInt() == 0) null else source.readInt(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				if (source.readInt() == 0) null else source.readInt(),
				if (source.readInt() == 0) null else source.readInt() != 0,
				if (source.readInt() == 0) null
				else MutableList(source.readInt()) { UserInfo.CREATOR.createFromParcel(source) } as ArrayList<UserInfo>,
				if (source.readInt() == 0) null else source.readLong(),
				source.readString(),
				source.readString()
			)
		}

		/**
		 * Gives the framework an array of the requested size with every slot null.
		 */
		override fun newArray(size: Int): Array<ClaimResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field on the class, which is where the Android
		 * Parcelable machinery looks up the creator.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ClaimResponse> = ClaimResponseCreator()
	}
}
