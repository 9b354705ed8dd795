/*
 * A car type list response that Android can pass between components as a Parcelable, holding a
 * usage type display name, a usage type value and a nullable list of car types. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them: two strings, a
 * presence marker, then the size and the items. Equality, hashing and toString cover only the
 * three fields declared here.
 */
package app.cartype

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

class TypeListResponse(
    @SerializedName("usage_type_display_name")
    var usageTypeDisplayName: String? = "",
    @SerializedName("usage_type_value")
    private var usageTypeValue: String? = "",
    @SerializedName("car_type_list")
    var carTypeList: ArrayList<CarTypeListResponse>? = null,
) : AuthResponse(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A 0 marker means no list; otherwise the size follows, then the items
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The list is created with capacity equal to the size that was read, so adding the
            // items does not make it grow.
            val list = ArrayList<CarTypeListResponse>(size)
            repeat(size) {
                // Each item is read by the item type's own CREATOR, so the item layout must match
                // what the item's writeToParcel produced.
                list.add(CarTypeListResponse.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fields inherited from AuthResponse are not compared, so two responses that differ only
        // there count as equal.
        if (other !is TypeListResponse) return false

        if (usageTypeDisplayName != other.usageTypeDisplayName) return false
        if (usageTypeValue != other.usageTypeValue) return false
        if (carTypeList != other.carTypeList) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0; for example, a display name hash of h with both other fields null
        // gives 31 * (31 * h + 0) + 0.
        var result = usageTypeDisplayName?.hashCode() ?: 0
        result = 31 * result + (usageTypeValue?.hashCode() ?: 0)
        result = 31 * result + (carTypeList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypeListResponse(usageTypeDisplayName=$usageTypeDisplayName, usageTypeValue=$usageTypeValue, carTypeList=$carTypeList)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(usageTypeDisplayName)
        parcel.writeString(usageTypeValue)
        // The property is copied to a local so the null check smart casts it; a var property could
        // not be smart cast directly.
        val list = carTypeList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // The constructor treats any value other than 0 as a present list, so 1 simply marks
            // presence.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which is why the
     * companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<TypeListResponse> {
        override fun createFromParcel(parcel: Parcel): TypeListResponse {
            return TypeListResponse(parcel)
        }

        override fun newArray(size: Int): Array<TypeListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
