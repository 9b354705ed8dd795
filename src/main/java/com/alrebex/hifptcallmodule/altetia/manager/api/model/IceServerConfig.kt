/*
 * Describes one ICE server entry, with its username, credential, type and URL list, and moves it
 * through a Parcel as three nullable strings followed by a string list that is read back in the
 * same order.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import android.os.Parcel
import android.os.Parcelable

class IceServerConfig(
    val username: String? = "",
    val credential: String? = "",
    val type: String? = "",
    val urls : List<String> = emptyList()
) : Parcelable {
    /**
     * readString may return null here, which the nullable fields accept, while only the URL list
     * is forced non-null with !!, since writeStringList of a non-null list always writes a count.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(credential)
        parcel.writeString(type)
        parcel.writeStringList(urls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IceServerConfig> {
        override fun createFromParcel(parcel: Parcel): IceServerConfig {
            return IceServerConfig(parcel)
        }

        override fun newArray(size: Int): Array<IceServerConfig?> {
            return arrayOfNulls(size)
        }
    }
}
