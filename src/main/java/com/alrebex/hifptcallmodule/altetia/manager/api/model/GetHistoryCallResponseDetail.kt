/*
 * Carries the call-history ticket list of a reply and flattens it into a Parcel as a count
 * followed by each ticket's own parcel form, which the Parcel constructor reads back in the same
 * order.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import android.os.Parcel
import android.os.Parcelable

class GetHistoryCallResponseDetail(var list_ticket: List<TicketDetailModel>) :
    Parcelable {

    // Reads the size followed by each ticket, matching writeToParcel
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { TicketDetailModel.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The count must come first because the reading side builds a List of exactly that size before
     * reading any ticket, so an empty list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list_ticket.size)
        // No per-item null marker is written, so the reader calls the ticket creator directly for
        // each slot, and both sides must keep this layout together.
        for (model in list_ticket)
            model.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetHistoryCallResponseDetail> {
        override fun createFromParcel(parcel: Parcel): GetHistoryCallResponseDetail {
            return GetHistoryCallResponseDetail(parcel)
        }

        override fun newArray(size: Int): Array<GetHistoryCallResponseDetail?> {
            return arrayOfNulls(size)
        }
    }
}
