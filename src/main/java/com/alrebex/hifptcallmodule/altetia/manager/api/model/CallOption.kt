/*
 * Call option name and key pair that implements Parcelable by hand, so it can be passed in Android
 * Intents and Bundles.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

import android.os.Parcel
import android.os.Parcelable

class CallOption(
    val option_name: String?,
    val option_key: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Name is written first, then key; createFromParcel must read them back in this same order, or
     * the two values swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(option_name)
        dest.writeString(option_key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallOption> = object : Parcelable.Creator<CallOption> {
            // readString can return null, which the nullable constructor parameters accept.
            override fun createFromParcel(source: Parcel) =
                CallOption(
                    option_name = source.readString(),
                    option_key = source.readString()
                )

            // The array slots start null and are filled by the Parcelable framework.
            override fun newArray(size: Int): Array<CallOption?> = arrayOfNulls(size)
        }
    }
}
