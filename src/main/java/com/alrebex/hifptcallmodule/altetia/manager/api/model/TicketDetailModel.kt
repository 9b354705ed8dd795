/*
 * Ticket record of four nullable strings that can be written to and rebuilt from a Parcel.
 * writeToParcel and Creator.createFromParcel both handle the fields in declaration order.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import android.os.Parcel
import android.os.Parcelable

class TicketDetailModel(
    public final var ticket_id: String? = null,
    public final var ticket_title: String? = null,
    public final var xmpp_account: String? = null,
    public final var status: String? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match the read order in createFromParcel: id, title, account, status.
        // Reordering either side would shift values into the wrong fields.
        dest.writeString(ticket_id)
        dest.writeString(ticket_title)
        dest.writeString(xmpp_account)
        dest.writeString(status)
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<TicketDetailModel> = Creator()
    }

    class Creator : Parcelable.Creator<TicketDetailModel> {
        public override fun createFromParcel(source: Parcel): TicketDetailModel = TicketDetailModel(source.readString(), source.readString(), source.readString(), source.readString())

        public override fun newArray(size: Int): Array<TicketDetailModel?> = arrayOfNulls(size)
    }
}
