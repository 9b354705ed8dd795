/*
 * Carries the is_user_exist answer from JSON and parcels its nullable Boolean as a presence int,
 * followed by 1 or 0 when a value is present.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class CheckExistResponse constructor(
    @SerializedName("is_user_exist") val isUserExist: Boolean? = null,
) : AuthResponse(), Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt() != 0
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The three states give two layouts: null writes only 0, true writes 1 then 1, and
            // false writes 1 then 0. The Parcel constructor reads them back in that order.
            isUserExist?.let{ writeInt(1); writeInt(if(isUserExist) 1 else 0) } ?: writeInt(0)
        }
    }

    class CheckExistResponseCreator : Parcelable.Creator<CheckExistResponse> {
        override fun createFromParcel(parcel: Parcel) = CheckExistResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CheckExistResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckExistResponse> = CheckExistResponseCreator()
    }
}
