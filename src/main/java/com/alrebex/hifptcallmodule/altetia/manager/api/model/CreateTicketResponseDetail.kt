/*
 * Ticket result detail holding one non-null customer id, made Parcelable by hand so it can be
 * passed between Android components.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import android.os.Parcel
import android.os.Parcelable

class CreateTicketResponseDetail(
    var customer_id: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the single string, which createFromParcel reads back with one matching readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customer_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateTicketResponseDetail> = object : Parcelable.Creator<CreateTicketResponseDetail> {
            // The !! throws NullPointerException if the parcel holds a null string, because
            // customer_id is non-nullable.
            override fun createFromParcel(source: Parcel) =
                CreateTicketResponseDetail(
                    customer_id = source.readString()!!
                )

            override fun newArray(size: Int): Array<CreateTicketResponseDetail?> = arrayOfNulls(size)
        }
    }
}
