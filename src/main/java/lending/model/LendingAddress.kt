/*
 * Holds the three address lists from one JSON answer: districts and wards as AddressUnit,
 * locations as District. The lists are made Parcelable by writing each one in turn, districts,
 * locations, wards, with a presence marker and its size. The locations, districts and wards
 * properties expose them to readers. locations converts each District into a Location built from
 * its descriptionVn and id, and builds a new list on every read.
 */
package lending.model

import app.base2.AuthResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LendingAddress(
    @SerializedName("districts") var district: ArrayList<AddressUnit>? = null,
    @SerializedName("locations") var location: ArrayList<District>? = null,
    @SerializedName("wards") var ward: ArrayList<AddressUnit>? = null
) : AuthResponse(), Parcelable {

    /**
     * ArrayList equality compares sizes and then each element with its equals, so two addresses
     * match only when all three lists hold equal items in the same order or are null together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LendingAddress) return false
        if (district != other.district) return false
        if (location != other.location) return false
        if (ward != other.ward) return false
        return true
    }

    override fun hashCode(): Int {
        var result = district?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (ward?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LendingAddress(district=$district, location=$location, ward=$ward)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // each list is written as a 0/1 presence marker, then its size and items
        val district = this.district
        // For example, a list of two units writes 1 and 2, then two AddressUnit payloads, while a
        // null list writes only 0.
        if (district == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(district.size)
            // The reader depends on AddressUnit.createFromParcel taking back exactly what each
            // writeToParcel here puts out.
            district.forEach { it.writeToParcel(out, flags) }
        }
        val location = this.location
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(location.size)
            location.forEach { it.writeToParcel(out, flags) }
        }
        val ward = this.ward
        if (ward == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ward.size)
            ward.forEach { it.writeToParcel(out, flags) }
        }
    }

    /** The lists under the names the address step reads: provinces as Location, districts and wards. */
    val locations: ArrayList<Location>? get() = location?.mapTo(ArrayList()) { Location(it.descriptionVn, it.getId()) }
    val districts: ArrayList<AddressUnit>? get() = district
    val wards: ArrayList<AddressUnit>? get() = ward

    companion object CREATOR : Parcelable.Creator<LendingAddress> {
        override fun createFromParcel(parcel: Parcel): LendingAddress {
            // Each argument first reads a marker: 0 gives null and skips the size, while any other
            // value reads a size and then that many items. For example, 1 and 2 followed by two
            // AddressUnit payloads gives a list of two.
            return LendingAddress(
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<AddressUnit>(size).apply {
                        repeat(size) { add(AddressUnit.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<District>(size).apply {
                        // District items are read through District's CREATOR, which reads fields
                        // in the order District.writeToParcel writes them.
                        repeat(size) { add(District.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<AddressUnit>(size).apply {
                        repeat(size) { add(AddressUnit.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LendingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
