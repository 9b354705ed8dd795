/*
 * A receiver or bill record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. Each JSON key maps to a property through @SerializedName, and every property
 * defaults to null, so missing keys stay null. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, because a Parcel holds only values in sequence.
 * Strings go in directly. Nullable numbers, the boolean and the bill list first get an int
 * presence flag. CREATOR rebuilds instances through the Parcel constructor.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable
import app.bill.AdditionalBill
import com.google.gson.annotations.SerializedName

/**
 * Some properties are var (userId, cycle, groupId, listAdditionalBill, accountNumber, bankName,
 * autoPay) and can be changed after parsing. As a data class, equals and hashCode use all of them,
 * so such a change alters both.
 */
data class ReceiverResponse(
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "mobile")
    val mobile: String? = null,
    @SerializedName(value = "service")
    val service: String? = null,
    @SerializedName(value = "service_id")
    val serviceId: String? = null,
    @SerializedName(value = "avatar")
    val avatar: String? = null,
    @SerializedName(value = "icon")
    val icon: String? = null,
    @SerializedName(value = "group")
    val group: String? = null,
    @SerializedName(value = "owner")
    val owner: String? = null,
    @SerializedName(value = "user_id")
    var userId: String? = null,
    @SerializedName(value = "cycle")
    var cycle: String? = null,
    @SerializedName(value = "merchant_name")
    val merchantName: String? = null,
    @SerializedName(value = "terminal_name")
    val terminalName: String? = null,
    @SerializedName(value = "terminal_code")
    val terminalCode: String? = null,
    @SerializedName(value = "order_code")
    val orderCode: String? = null,
    @SerializedName(value = "order_id")
    val orderid: String? = null,
    @SerializedName(value = "phone")
    val phone: String? = null,
    @SerializedName(value = "email")
    val email: String? = null,
    @SerializedName(value = "address")
    val address: String? = null,
    @SerializedName(value = "description")
    val description: String? = null,
    @SerializedName(value = "full_name")
    val fullName: String? = null,
    @SerializedName(value = "provider")
    val provider: String? = null,
    @SerializedName(value = "customer_code")
    val customerCode: String? = null,
    @SerializedName(value = "account_name")
    val accountName: String? = null,
    @SerializedName(value = "signature")
    val signature: String? = null,
    @SerializedName(value = "service_amount")
    val serviceAmount: Long? = null,
    @SerializedName(value = "service_name")
    val serviceName: String? = null,
    @SerializedName(value = "service_image")
    val serviceImage: String? = null,
    @SerializedName(value = "service_pack_cycle")
    val servicePackCycle: String? = null,
    @SerializedName(value = "service_pack_value")
    val servicePackValue: String? = null,
    @SerializedName(value = "service_quantity")
    val serviceQuantity: Int? = null,
    @SerializedName(value = "group_id")
    var groupId: Int? = null,
    @SerializedName(value = "mobile_type_desc")
    val mobileTypeDesc: String? = null,
    @SerializedName(value = "list_additional_bill")
    var listAdditionalBill: ArrayList<AdditionalBill>? = null,
    @SerializedName(value = "icon_public_service")
    val iconPublicService: String? = null,
    @SerializedName(value = "service_code")
    val serviceCode: String? = null,
    @SerializedName(value = "account_number")
    var accountNumber: String? = null,
    @SerializedName(value = "bank_name")
    var bankName: String? = null,
    @SerializedName(value = "auto_pay")
    var autoPay: Boolean? = null
) : Parcelable {
    /** The phone under the name the transaction detail reads. */
    val phoneNumber: String? get() = phone

    // Nullable non-string values are preceded by an int flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // A flag of 0 means the list was null when written. No size or items follow, so the
            // next read is iconPublicService.
            null
        } else {
            // The item count comes before the items. For two bills the Parcel holds 1, 2, then two
            // AdditionalBill records back to back.
            val size = parcel.readInt()
            val list = ArrayList<AdditionalBill>(size)
            repeat(size) {
                // This depends on AdditionalBill's CREATOR reading exactly what its writeToParcel
                // wrote. Any mismatch shifts every field read after the list.
                list.add(AdditionalBill.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // Field order here must match the Parcel constructor position by position. A new property has
    // to go in at the same place in both, or later fields are read into the wrong slots.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(service)
        parcel.writeString(serviceId)
        parcel.writeString(avatar)
        parcel.writeString(icon)
        parcel.writeString(group)
        parcel.writeString(owner)
        parcel.writeString(userId)
        parcel.writeString(cycle)
        parcel.writeString(merchantName)
        parcel.writeString(terminalName)
        parcel.writeString(terminalCode)
        parcel.writeString(orderCode)
        parcel.writeString(orderid)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(address)
        parcel.writeString(description)
        parcel.writeString(fullName)
        parcel.writeString(provider)
        parcel.writeString(customerCode)
        parcel.writeString(accountName)
        parcel.writeString(signature)
        // The property is copied into a local so the null check and the write use one stable
        // value. For var properties such as groupId, smart casts on the property itself are not
        // possible.
        val amount = serviceAmount
        if (amount == null) {
            // Only the 0 flag is written and no long follows. The constructor sees 0 and skips
            // readLong.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(serviceName)
        parcel.writeString(serviceImage)
        parcel.writeString(servicePackCycle)
        parcel.writeString(servicePackValue)
        val quantity = serviceQuantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        // This local holds groupId, not the group string property. Because groupId is a var, a
        // local is needed for the non-null write.
        val group = groupId
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(group)
        }
        parcel.writeString(mobileTypeDesc)
        val list = listAdditionalBill
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0. It is read back as an empty list rather than null.
            parcel.writeInt(list.size)
            for (bill in list) {
                // The caller's flags are passed on unchanged to each bill's own parcelling.
                bill.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(iconPublicService)
        parcel.writeString(serviceCode)
        parcel.writeString(accountNumber)
        parcel.writeString(bankName)
        // autoPay takes up to two ints. Null writes 0. False writes 1, 0 and true writes 1, 1. The
        // constructor turns the second int back into a boolean with != 0.
        val pay = autoPay
        if (pay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pay) 1 else 0)
        }
    }

    // Returns 0 because none of the written contents are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR becomes a static CREATOR field on the class. Android looks
    // up that field when unparcelling this type.
    companion object CREATOR : Parcelable.Creator<ReceiverResponse> {
        override fun createFromParcel(parcel: Parcel): ReceiverResponse {
            return ReceiverResponse(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ReceiverResponse?> {
            return arrayOfNulls(size)
        }
    }
}
