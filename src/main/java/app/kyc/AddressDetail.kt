/*
 * Holds an address made of a house number and three nested Parcelable parts, compared by value and
 * passed between Android components as a Parcelable. Each nested part is written as a 0/1 presence
 * flag, followed, when the flag is 1, by that part's own parcel data. The Parcel constructor must
 * read flags and parts in exactly the order writeToParcel writes them: addressNo, district,
 * province, ward.
 */
package app.kyc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddressDetail(
    @SerializedName("addressNo")
    private var addressNo: String? = null,
    @SerializedName("districtDetail")
    private var districtDetail: EventType? = null,
    @SerializedName("provinceDetail")
    private var provinceDetail: ProvinceDetail? = null,
    @SerializedName("wardDetail")
    private var wardDetail: WardDetail? = null
): Parcelable {
    /**
     * Each flag decides whether the next bytes belong to the nested part. For an address with only
     * provinceDetail set, the stream is addressNo, 0, 1, the province data, 0, and reading it back
     * rebuilds null, the province, null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else EventType.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ProvinceDetail.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else WardDetail.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressNo)
        // The properties are vars, so Kotlin cannot smart-cast them after the null check, and the
        // !! below is needed to call writeToParcel.
        if (districtDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            districtDetail!!.writeToParcel(parcel, flags)
        }
        if (provinceDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provinceDetail!!.writeToParcel(parcel, flags)
        }
        if (wardDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wardDetail!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressDetail) return false

        if (addressNo != other.addressNo) return false
        if (districtDetail != other.districtDetail) return false
        if (provinceDetail != other.provinceDetail) return false
        if (wardDetail != other.wardDetail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = addressNo?.hashCode() ?: 0
        result = 31 * result + (districtDetail?.hashCode() ?: 0)
        result = 31 * result + (provinceDetail?.hashCode() ?: 0)
        result = 31 * result + (wardDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressDetail(addressNo=$addressNo, districtDetail=$districtDetail, provinceDetail=$provinceDetail, wardDetail=$wardDetail)"
    }

    companion object CREATOR : Parcelable.Creator<AddressDetail> {
        override fun createFromParcel(parcel: Parcel): AddressDetail {
            return AddressDetail(parcel)
        }

        override fun newArray(size: Int): Array<AddressDetail?> {
            return arrayOfNulls(size)
        }
    }
}
