/*
 * Models one prompt option row that a list can compare, display and pass through an Android
 * Parcel. It maps viewType and priority onto the type and overrideViewType hooks, and
 * fireItemClick passes the item to its click handler. writeToParcel and CREATOR share one field
 * order, and the nullable Ints are stored as a presence flag followed by the value.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable
import dynamicadapter.ItemBaseModel
import v2.AbstractChatItem
import java.io.Serializable

class PromptItem(
    var label: String? = null,
    var maxCount: Int? = null,
    var duration: String = "",
    @get:JvmName("isEnabled") var enabled: Boolean = false,
    var textCheck: String = "",
    val viewType: String,
    val priority: Int? = null,
    var onItemClick: (PromptItem) -> Unit = {}
) : AbstractChatItem(), ItemBaseModel, Parcelable {

    override val type: String get() = viewType

    // The row binding shows the selection text under the name hint, and reads enabled as isEnabled.
    val hint: String get() = textCheck

    override val overrideViewType: Int? get() = priority

    // Equality needs every field to match and the same handler object, since lambdas are not
    // compared by content.
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is PromptItem) return false

        if (this.label != other.label) return false

        if (this.maxCount != other.maxCount) return false

        if (this.duration != other.duration) return false

        if (this.enabled != other.enabled) return false

        if (this.textCheck != other.textCheck) return false

        if (this.type != other.type) return false

        if (this.overrideViewType != other.overrideViewType) return false

        return this.onItemClick == other.onItemClick

    }

    // enabled contributes 1 or 0. A null label, maxCount or priority contributes 0.
    override fun hashCode(): Int {

        var result = label.hashCode()

        result = 31 * result + maxCount.hashCode()

        result = 31 * result + duration.hashCode()

        result = 31 * result + (if (enabled) 1 else 0)

        result = 31 * result + textCheck.hashCode()

        result = 31 * result + type.hashCode()

        result = 31 * result + overrideViewType.hashCode()

        result = 31 * result + onItemClick.hashCode()

        return result

    }

    // Only label decides whether two prompts are the same row, so a prompt whose label is null
    // matches any other prompt whose label is also null.
    override fun isSameItem(other: ItemBaseModel): Boolean {

        if (other is PromptItem) {

            return (this.label == other.label)

        }

        return false

    }

    // Content matches only for the same instance, so even an identical copy counts as changed.
    override fun isSameContent(other: ItemBaseModel): Boolean = this === other

    override fun toString(): String {

        return "PromptItem(" + "label=" + label + ", " + "maxCount=" + maxCount + ", " +
                "duration=" + duration + ", " + "enabled=" + enabled + ", " +
                "textCheck=" + textCheck + ", " + "viewType=" + type + ", " +
                "priority=" + overrideViewType + ", " + "onItemClick=" + onItemClick + ")"

    }

    fun fireItemClick() = onItemClick(this)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromptItem> = object : Parcelable.Creator<PromptItem> {

            // Must read in writeToParcel's order. For example, priority 3 arrives as the flag 1
            // and then 3, while a flag of 0 restores null.
            override fun createFromParcel(parcel: Parcel): PromptItem = PromptItem(

                parcel.readString(), // label

                if (parcel.readInt() == 0) null else parcel.readInt(), // maxCount

                parcel.readString()!!, // duration

                parcel.readInt() != 0, // enabled

                parcel.readString()!!, // textCheck

                parcel.readString()!!, // viewType

                if (parcel.readInt() == 0) null else parcel.readInt(), // priority

                parcel.readSerializable() as (PromptItem) -> Unit // onItemClick

            )

            override fun newArray(size: Int): Array<PromptItem?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(label)

        if (maxCount == null) out.writeInt(0)

        else { out.writeInt(1); out.writeInt(maxCount!!) }

        out.writeString(duration)

        // enabled is written as an Int, 1 or 0, and CREATOR turns any nonzero value back into
        // true.
        out.writeInt(if (enabled) 1 else 0)

        out.writeString(textCheck)

        out.writeString(viewType)

        if (priority == null) out.writeInt(0)

        else { out.writeInt(1); out.writeInt(priority) }

        out.writeSerializable(onItemClick as Serializable)

    }

}
