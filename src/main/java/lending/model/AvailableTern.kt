/*
 * Holds one optional integer read from the JSON key "value" and makes it Parcelable so it can move
 * between Android components; equality and hashing look only at that value.
 */
package lending.model

import app.base2.AuthResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AvailableTern(
    @SerializedName("value") var value: Int? = null
) : AuthResponse(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableTern) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Both null and 0 hash to 0, which is allowed because equal objects still get equal
        // hashes.
        return value ?: 0
    }

    override fun toString(): String {
        return "AvailableTern(value=$value)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // a leading 0/1 marks whether the value is present
        val value = this.value
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<AvailableTern> {
        override fun createFromParcel(parcel: Parcel): AvailableTern {
            // The marker is read first: 0 gives null without reading further, while 1 followed by
            // 42 gives value 42.
            return AvailableTern(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<AvailableTern?> {
            return arrayOfNulls(size)
        }
    }
}
