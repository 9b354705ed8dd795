/*
 * Pairs a display text with an optional integer value from JSON and makes the pair Parcelable;
 * equality, hashing and parceling all cover both fields.
 */
package lending.model

import app.base2.AuthResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EducationStatus(
    @SerializedName("display_value") var displayValue: String? = null,
    @SerializedName("value") var value: Int? = null
) : AuthResponse(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EducationStatus) return false
        if (displayValue != other.displayValue) return false
        if (value != other.value) return false
        return true
    }

    /**
     * For example, displayValue null and value 5 gives 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = displayValue?.hashCode() ?: 0
        result = 31 * result + (value ?: 0)
        return result
    }

    override fun toString(): String {
        return "EducationStatus(displayValue=$displayValue, value=$value)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayValue)
        // a leading 0/1 marks whether the value is present
        val value = this.value
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<EducationStatus> {
        /**
         * Reads the string first and then the presence marker, in the order writeToParcel wrote
         * them; a marker of 0 yields null and ends the reading.
         */
        override fun createFromParcel(parcel: Parcel): EducationStatus {
            return EducationStatus(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EducationStatus?> {
            return arrayOfNulls(size)
        }
    }
}
