/*
 * Carries the idInvType and invTypeName strings with a list of PurposeResponse entries, read from
 * JSON by Gson and sent through a Parcel. Each PurposeResponse writes its own nested fields,
 * including its usage type list and selection. createFromParcel hands the same Parcel to
 * PurposeResponse.CREATOR for each item, so the field orders of the two classes must stay in step.
 */
package app.cartype

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class OtoProductResponse(

    @SerializedName("id_inv_type")
    var idInvType: String? = "",

    @SerializedName("inv_type_name")
    var invTypeName: String? = "",

    @SerializedName("usage_purpose_list")
    var usagePurposeList: ArrayList<PurposeResponse>? = null

) : AuthResponse() {
    /** The error text, under the name the PVI form reads. */
    val errorMessage: String? get() = errorDescription


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.idInvType)
        parcel.writeString(this.invTypeName)
        // Presence flag, then the size and each item
        if (this.usagePurposeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.usagePurposeList!!.size)
            for (value in this.usagePurposeList!!) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OtoProductResponse> {
        override fun createFromParcel(parcel: Parcel): OtoProductResponse {
            // Values are read into locals first because the list needs several reads before the
            // constructor call.
            val idInvType = parcel.readString()
            val invTypeName = parcel.readString()
            val usagePurposeList: ArrayList<PurposeResponse>?
            if (parcel.readInt() == 0) {
                usagePurposeList = null
            } else {
                // A size of 0 yields an empty list, which differs from the null case marked by
                // flag 0.
                val size = parcel.readInt()
                usagePurposeList = ArrayList(size)
                for (index in 0 until size) {
                    usagePurposeList.add(PurposeResponse.CREATOR.createFromParcel(parcel))
                }
            }
            return OtoProductResponse(
                idInvType = idInvType,
                invTypeName = invTypeName,
                usagePurposeList = usagePurposeList
            )
        }

        override fun newArray(size: Int): Array<OtoProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
