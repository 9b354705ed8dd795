/*
 * Carries two optional description strings that Gson fills from charge_trans_description and
 * free_trans_description, adding value equality and Parcelable support to AuthResponse.
 * writeToParcel and createFromParcel depend on one field order, charge description first, so they
 * must change together or the values come back swapped.
 */
package app.zalrerel

import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

class ZalreRel(
    @SerializedName("charge_trans_description")
    val chargeTransDescription: String? = null,
    @SerializedName("free_trans_description")
    val zalreRelDescription: String? = null
): AuthResponse(), Parcelable {

    /**
     * Compares only the two descriptions, so anything inherited from AuthResponse is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is ZalreRel)
            return false

        if (chargeTransDescription != other.chargeTransDescription) return false
        if (zalreRelDescription != other.zalreRelDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields null gives 0, and a null first field with a second-field hash h gives 31*0+h
        // = h.
        var result = chargeTransDescription?.hashCode() ?: 0
        result = 31 * result + (zalreRelDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZalreRel(chargeTransDescription=$chargeTransDescription, zalreRelDescription=$zalreRelDescription)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chargeTransDescription)
        out.writeString(zalreRelDescription)
    }

    /**
     * Because the companion is named CREATOR, the compiled class gets the static CREATOR field
     * that Parcel looks up.
     */
    companion object CREATOR: Parcelable.Creator<ZalreRel> {
        override fun createFromParcel(parcel: Parcel): ZalreRel {
            return ZalreRel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ZalreRel?> {
            return arrayOfNulls(size)
        }
    }
}
