/*
 * Holds one home-screen slide as Gson parses it from the JSON keys named on each field, and
 * carries it between Android components as a Parcelable. Some private constructor values can be
 * read only through the getters below, under the names the home dashboard reads. writeToParcel and
 * CREATOR.createFromParcel must agree on the layout: eleven strings plus a flagged amount, in
 * constructor order. equals and hashCode use the same twelve values, so two slides built from the
 * same JSON compare equal and hash alike.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

class SlideDataHome(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("background_image")
    val backgroundImage: String? = null,
    @SerializedName("detail")
    private val detail: String? = null,
    @SerializedName("highlight")
    private val highlight: String? = null,
    @SerializedName("label")
    private val label: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("group")
    var group: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("contract")
    var contract: String? = null

): AuthResponse(), Parcelable {

    /** The names the home dashboard reads: the title, menu code, link, payload and background image. */
    val title: String? get() = label
    val code: String? get() = type
    /**
     * These getters read the stored field on every call, so a later change to the mutable url is
     * seen through link at once.
     */
    val link: String? get() = url
    val data: String? get() = detail
    val imageUrl: String? get() = backgroundImage

    /**
     * Compares all twelve constructor values one by one, private ones included, with null equal
     * only to null; state held by AuthResponse is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlideDataHome) return false
        if (type != other.type) return false
        if (description != other.description) return false
        if (amount != other.amount) return false
        if (backgroundImage != other.backgroundImage) return false
        if (detail != other.detail) return false
        if (highlight != other.highlight) return false
        if (label != other.label) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (group != other.group) return false
        if (icon != other.icon) return false
        return contract == other.contract
    }

    /**
     * Starts from type's hash and folds each later field in as 31 * result + hash, with null
     * adding 0; with every field null the result is 0. It uses the same fields as equals, which
     * equal objects need in order to hash alike.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (highlight?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (contract?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SlideDataHome(" +
                "type=$type, description=$description, amount=$amount, backgroundImage=$backgroundImage, detail=$detail, highlight=$highlight, label=$label, name=$name, url=$url, group=$group, icon=$icon, contract=$contract)"
    }

    /**
     * Writes in constructor order, and createFromParcel reads back in that same order, so adding,
     * removing or moving a write here needs the matching change there, or every later field is
     * read into the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(description)
        // presence flag precedes the nullable amount
        val amount = this.amount
        // An amount of 250 writes 1 then 250; a null amount writes only 0, and the reader then
        // skips readLong, so both sides stay aligned.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amount)
        }
        out.writeString(backgroundImage)
        out.writeString(detail)
        out.writeString(highlight)
        out.writeString(label)
        out.writeString(name)
        out.writeString(url)
        out.writeString(group)
        out.writeString(icon)
        out.writeString(contract)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SlideDataHome> {
        override fun createFromParcel(parcel: Parcel): SlideDataHome {
            // Arguments follow the constructor order; the third reads the presence flag first and
            // reads a long only when the flag is non-zero.
            return SlideDataHome(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SlideDataHome?> {
            return arrayOfNulls(size)
        }
    }
}
