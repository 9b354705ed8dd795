/*
 * Carries a contact name and address that Gson fills from JSON by the annotated names, and moves
 * them between Android components as a Parcelable. The parcel constructor reads the two strings
 * back in the same order that writeToParcel writes them, name first and address second.
 */
package app.bill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactInfoResponse(
    @SerializedName("contact_name")
    val contactName: String? = null,

    @SerializedName("contact_address")
    val contactAddress: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactName)
        parcel.writeString(contactAddress)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactInfoResponse> {
        override fun createFromParcel(parcel: Parcel) = ContactInfoResponse(parcel)
        /**
         * Gives the platform a typed array of nulls to fill when it unparcels many entries at
         * once.
         */
        override fun newArray(size: Int) = arrayOfNulls<ContactInfoResponse?>(size)
    }

    override fun toString(): String {
        return "InfoContactResponse(contactName=$contactName, contactAddress=$contactAddress)"
    }
}
