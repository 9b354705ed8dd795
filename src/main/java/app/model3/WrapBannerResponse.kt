/*
 * Wraps the list of home slides found under the home key, exposes it and the inherited
 * errorDescription under the dashboard's names, and parcels the list by nesting each
 * SlideDataHome's own parcel layout after a presence flag and a count.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

class WrapBannerResponse(
    @SerializedName("home")
    var home: ArrayList<SlideDataHome>? = null
) : AuthResponse(), Parcelable {
    /** The home dashboard's names: the home banners and the error text. */
    val banners: ArrayList<SlideDataHome>? get() = home
    val message: String? get() = errorDescription

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrapBannerResponse) return false
        return home == other.home
    }

    override fun hashCode(): Int {
        return home?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WrapBannerResponse(" +
                "home=$home)"
    }

    /**
     * A null list writes 0; otherwise it writes 1, the size and then each item in list order, so
     * two slides write 1, 2 and two item blocks, and an empty list writes 1, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(home==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // home is a var, so it cannot be smart-cast; the null check above is what keeps these
            // !! reads from throwing.
            out.writeInt(home!!.size)
            home!!.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<WrapBannerResponse> {
        override fun createFromParcel(parcel: Parcel): WrapBannerResponse {
            // A flag of 0 rebuilds a null list, which stays distinct from an empty list that comes
            // back as an empty ArrayList.
            val exist = parcel.readInt()
            if (exist == 0) {
                return WrapBannerResponse(null)
            }
            val size = parcel.readInt()
            val list = ArrayList<SlideDataHome>(size)
            repeat(size) {
                // Each item is read by SlideDataHome's own reader, which consumes exactly what its
                // writeToParcel wrote, so the next item starts at the right place.
                list.add(SlideDataHome.createFromParcel(parcel))
            }

            return WrapBannerResponse(list)
        }

        override fun newArray(size: Int): Array<WrapBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
