/*
 * Describes one linked bank card as Gson maps it from JSON, including a list of OptionItem
 * entries, and travels between Android components as a Parcelable. A nullable Int or Boolean is
 * parceled as a 0/1 presence flag followed by the value. The support list is parceled as a flag, a
 * size and then each item's own parcel data. The Parcel constructor has to read these in the exact
 * order writeToParcel writes them, so a change to one side must be mirrored in the other.
 * Parceling, equals and hashCode use only the nine constructor fields.
 */
package app.kyc

import android.os.Parcel
import android.os.Parcelable
import app.kyc.OptionItem
import kotlinx.parcelize.parcelableCreator
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

/**
 * bankLinkId, piType, name, icon and backgroundColor are private with no getters. Gson fills them
 * by reflection, and the shown code reads them only in the parcel methods, equals, hashCode and
 * toString.
 */
class BankDetailResponse (@SerializedName("id_pi")
                          private val bankLinkId: String? = null,
                          @SerializedName("id_pi_type")
                          private val piType: Int? = null,
                          @SerializedName("card_number")
                          val cardNumber: String? = null,
                          @SerializedName("card_name")
                          val cardName: String? = null,
                          @SerializedName("name")
                          private val name: String? = null,
                          @SerializedName("icon")
                          private val icon: String? = null,
                          @SerializedName("background_color")
                          private val backgroundColor: String? = null,
                          @SerializedName("default")
                          val isDefault: Boolean? = null,
                          @SerializedName("support")
                          val support: ArrayList<OptionItem>? = null): AuthResponse(), Parcelable {
    /**
     * For piType 3, isDefault false and support null, the parcel holds 1, 3 for piType, then 1, 0
     * for isDefault, then a lone 0 for support. The reader turns these back into 3, false and
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else {
            // the list is written as its size followed by the items
            val size = parcel.readInt()
            ArrayList<OptionItem>(size).apply {
                repeat(size) {
                    // parcelableCreator looks up OptionItem's Parcelable.Creator. That creator
                    // must read exactly the bytes OptionItem.writeToParcel wrote, or every later
                    // item is read from the wrong offset.
                    add(parcelableCreator<OptionItem>().createFromParcel(parcel))
                }
            }
        } }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankLinkId)
        parcel.writeInt(if(piType == null) 0 else 1)
        if (piType != null) parcel.writeInt(piType)
        parcel.writeString(cardNumber)
        parcel.writeString(cardName)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(backgroundColor)
        parcel.writeInt(if (isDefault == null) 0 else 1)
        // isDefault and support are vals, so after the null checks Kotlin smart-casts them to
        // Boolean and ArrayList, and no !! is needed.
        if(isDefault != null )parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if( support == null) 0 else 1)
        if(support != null )
        {
            // Items are written inline with no type tag, so the reader has to rebuild each one
            // with OptionItem.CREATOR.
            parcel.writeInt(support.size)
            support.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    /**
     * isDefault is compared as Boolean?, so null and false are unequal. support is compared
     * element by element in order, using OptionItem's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankDetailResponse) return false

        if (bankLinkId != other.bankLinkId) return false
        if (piType != other.piType) return false
        if (cardNumber != other.cardNumber) return false
        if (cardName != other.cardName) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (backgroundColor != other.backgroundColor) return false
        if (isDefault != other.isDefault) return false
        if (support != other.support) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bankLinkId?.hashCode() ?: 0
        result = 31 * result + (piType?.hashCode() ?: 0)
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (cardName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        // A Boolean hashes as 1231 for true and 1237 for false, and null maps to 0, so the three
        // isDefault states add different amounts. The hash of support comes from the list itself,
        // which combines each OptionItem's hash in order.
        result = 31 * result + (isDefault?.hashCode() ?: 0)
        result = 31 * result + (support?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankDetailResponse(bankLinkId=$bankLinkId, piType=$piType, cardNumber=$cardNumber, cardName=$cardName, name=$name, icon=$icon, backgroundColor=$backgroundColor, isDefault=$isDefault, support=$support)"
    }

    companion object CREATOR : Parcelable.Creator<BankDetailResponse> {
        override fun createFromParcel(parcel: Parcel): BankDetailResponse {
            return BankDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<BankDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
