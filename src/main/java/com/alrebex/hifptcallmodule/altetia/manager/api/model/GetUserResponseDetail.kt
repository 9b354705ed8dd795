/*
 * Holds the account reply's profile, messaging login, host and port, plus lists of ICE server
 * configs and call options, and moves them all through a Parcel. writeToParcel puts the seven
 * strings first, then each list as a count with an int marker before every element. The Parcel
 * constructor reads everything back in that same order, so adding or moving a field means changing
 * both sides together.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import android.os.Parcel
import android.os.Parcelable

class GetUserResponseDetail(var customer_id: String,
                            var fullname: String,
                            var avatar: String,
                            var xmpp_id: String,
                            var xmpp_password: String,
                            var host: String,
                            var port: String,
                            val config: List<IceServerConfig>,
                            val call_options: List<CallOption>
) : Parcelable {
    /**
     * Each !! throws if a null string or a missing list is read, but the writer never sends null
     * strings because all seven properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(IceServerConfig.CREATOR)!!,
        parcel.createTypedArrayList(CallOption.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id)
        parcel.writeString(fullname)
        parcel.writeString(avatar)
        parcel.writeString(xmpp_id)
        parcel.writeString(xmpp_password)
        parcel.writeString(host)
        parcel.writeString(port)
        // A count, then a 1 marker before each element, is the layout createTypedArrayList reads,
        // so the IceServerConfig.CREATOR read in the constructor matches this loop.
        parcel.writeInt(config.size)
        for (model in config) {
            if (model == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                model.writeToParcel(parcel, flags)
            }
        }
        // Call options use the same count-and-marker layout and are read back through the
        // CallOption creator.
        parcel.writeInt(call_options.size)
        for (model in call_options) {
            if (model == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetUserResponseDetail> {
        override fun createFromParcel(parcel: Parcel): GetUserResponseDetail {
            return GetUserResponseDetail(parcel)
        }

        override fun newArray(size: Int): Array<GetUserResponseDetail?> {
            return arrayOfNulls(size)
        }
    }
}
