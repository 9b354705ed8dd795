/*
 * Holds a capacity count read by Gson and carries it through a Parcel as one int;
 * MotoProductsResponse writes it after its own presence flag.
 */
package app.cartype

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
    @SerializedName("capacity")
    val capacity: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(capacity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfo {
            // No presence flag here, since capacity cannot be null.
            return AdditionalInfo(parcel.readInt())
        }

        override fun newArray(size: Int): Array<AdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
