/*
 * Models a location entry from JSON, with a code, names and descriptions as optional strings and
 * an optional integer id, and makes it Parcelable. Only descriptionVn is public; the id is read
 * through getId, and LendingAddress combines the two to build its Location list. equals and
 * hashCode cover all six fields.
 */
package lending.model

import app.base2.AuthResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class District(
    @SerializedName("code") private var code: String? = null,
    @SerializedName("description") private var description: String? = null,
    @SerializedName("description_vn") var descriptionVn: String? = null,
    @SerializedName("id") private var id: Int? = null,
    @SerializedName("name") private var name: String? = null,
    @SerializedName("name_vn") private var nameVN: String? = null
) : AuthResponse(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is District) return false
        if (code != other.code) return false
        if (description != other.description) return false
        if (descriptionVn != other.descriptionVn) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (nameVN != other.nameVN) return false
        return true
    }

    /**
     * For example, with only id set to 3, the steps give 0, 0, 0, then 3, then 93, then 2883.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (descriptionVn?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nameVN?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "District(code=$code, description=$description, descriptionVn=$descriptionVn, id=$id, name=$name, nameVN=$nameVN)"
    }
    fun getId(): Int? {
        return id
    }


    /**
     * The write order here must match the reads in createFromParcel: three strings, then the id
     * with its marker, then two strings. Reordering either side would shift every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(description)
        out.writeString(descriptionVn)
        // a leading 0/1 marks whether the id is present
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(name)
        out.writeString(nameVN)
    }

    companion object CREATOR : Parcelable.Creator<District> {
        /**
         * Arguments are evaluated left to right, so each read takes the next value written by
         * writeToParcel. A null id is read as a single 0, and a present id as 1 followed by the
         * id.
         */
        override fun createFromParcel(parcel: Parcel): District {
            return District(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<District?> {
            return arrayOfNulls(size)
        }
    }
}
