/*
 * Holds the access token from a connect-info reply as a Parcelable that writes and reads that
 * single string.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import android.os.Parcel
import android.os.Parcelable

class GetConnectInfoOutputDetail(var access_token: String) : Parcelable {
    /**
     * The !! throws if the parcel holds null here, but writeToParcel never writes null because
     * access_token is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetConnectInfoOutputDetail> {
        override fun createFromParcel(parcel: Parcel): GetConnectInfoOutputDetail {
            return GetConnectInfoOutputDetail(parcel)
        }

        override fun newArray(size: Int): Array<GetConnectInfoOutputDetail?> {
            return arrayOfNulls(size)
        }
    }
}
