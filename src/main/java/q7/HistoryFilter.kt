/*
 * Carries the status and type option lists of CheckableItem as an AuthResponse subclass that Gson
 * can fill and that travels as a Parcelable. Each list is parcelled as a presence flag, then its
 * size, then each item in CheckableItem's own format, and CREATOR reads the same sequence back,
 * status before type.
 */
package q7

import app.base2.AuthResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HistoryFilter(

        @SerializedName("status") val status: ArrayList<CheckableItem>? = null,

        @SerializedName("type") val type: ArrayList<CheckableItem>? = null

) : AuthResponse(), Parcelable {

    /**
     * Compares the two lists with ArrayList equality, which checks size and each CheckableItem
     * pairwise in order; nothing from AuthResponse is compared or parcelled.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is HistoryFilter) {
            return false
        } else {
            if (this.status != other.status) return false
            if (this.type != other.type) return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Null counts as 0 and an empty list hashes to 1, so status null with an empty type gives
        // 0 * 31 + 1 = 1.
        var hashCode = if (this.status != null) this.status?.hashCode() ?: 0 else 0
        hashCode *= 31
        hashCode += if (this.type != null) this.type?.hashCode() ?: 0 else 0

        return hashCode
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("HistoryFilter(")
        sb.append("status=" + this.status + ", ")
        sb.append("type=" + this.type + ")")

        return sb.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            // An empty list writes flag 1 and size 0, which reads back as an empty list rather
            // than null.
            dest.writeInt(this.status.size)
            for (v in this.status) {
                v.writeToParcel(dest, flags)
            }
        }

        if (this.type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(this.type.size)
            for (v in this.type) {
                v.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryFilter> = object : Parcelable.Creator<HistoryFilter> {
            override fun createFromParcel(source: Parcel): HistoryFilter {
                return HistoryFilter(
                        if (source.readInt() == 0) null else {
                            val size_status = source.readInt()
                            val list_status = ArrayList<CheckableItem>(size_status)
                            for (i_status in 0 until size_status) {
                                // Each item must consume exactly the bytes its own writeToParcel
                                // wrote, or the type list that follows is misread.
                                list_status += CheckableItem.CREATOR.createFromParcel(source)
                            }

                            list_status
                        },
                        if (source.readInt() == 0) null else {
                            val size_type = source.readInt()
                            val list_type = ArrayList<CheckableItem>(size_type)
                            for (i_type in 0 until size_type) {
                                list_type += CheckableItem.CREATOR.createFromParcel(source)
                            }

                            list_type
                        }
                )
            }

            override fun newArray(size: Int): Array<HistoryFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
