/*
 * Models one chat-history row that a list can compare, display and pass through an Android Parcel.
 * type and overrideViewType expose viewType and count to the AbstractChatItem and ItemBaseModel
 * hooks, and fireItemClick hands the item itself to whichever handler is set. writeToParcel and
 * CREATOR must keep the same field order, because the Parcel holds only raw values with no names.
 * The click handler travels with the parcel only when it can be serialized.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable
import dynamicadapter.ItemBaseModel
import v2.AbstractChatItem
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

class HistoryChatItem(
    var sessionId: String? = null,
    var title: String? = null,
    var question: String? = null,
    var answer: String? = null,
    var note: String? = null,
    var status: String? = null,
    var rating: Int? = null,
    var summary: String? = null,
    var tag: String? = null,
    var extra: String? = null,
    val viewType: String,
    val count: Int,
    var onItemClickHistoryChat: (HistoryChatItem) -> Unit = {}
) : AbstractChatItem(), ItemBaseModel, Parcelable {

    override val type: String get() = viewType

    // Names under which the history row bindings read the message and the call state.
    val duration: String? get() = answer
    val subStatus: String? get() = summary

    // count is reused as the view-type override, so equals, hashCode and toString all see it
    // through this getter.
    override val overrideViewType: Int? get() = count

    // Two items are equal only when every field matches and both hold the same handler object,
    // since a lambda does not compare by content.
    override fun equals(other: Any?): Boolean {



        if (this === other) return true

        if (other !is HistoryChatItem) return false

        if (this.sessionId != other.sessionId) return false

        if (this.title != other.title) return false

        if (this.question != other.question) return false

        if (this.answer != other.answer) return false

        if (this.note != other.note) return false

        if (this.status != other.status) return false

        if (this.rating != other.rating) return false

        if (this.summary != other.summary) return false

        if (this.tag != other.tag) return false

        if (this.extra != other.extra) return false

        if (this.type != other.type) return false

        if (this.overrideViewType != other.overrideViewType) return false

        return this.onItemClickHistoryChat == other.onItemClickHistoryChat

    }

    // Folds each field in with the 31 multiplier. A null field hashes to 0, so a null rating adds
    // nothing beyond the multiplication.
    override fun hashCode(): Int {

        var result = sessionId.hashCode()

        result = 31 * result + title.hashCode()

        result = 31 * result + question.hashCode()

        result = 31 * result + answer.hashCode()

        result = 31 * result + note.hashCode()

        result = 31 * result + status.hashCode()

        result = 31 * result + rating.hashCode()

        result = 31 * result + summary.hashCode()

        result = 31 * result + tag.hashCode()

        result = 31 * result + extra.hashCode()

        result = 31 * result + type.hashCode()

        result = 31 * result + overrideViewType.hashCode()

        result = 31 * result + onItemClickHistoryChat.hashCode()

        return result

    }

    // Row identity rests on title and question alone, so two items with different sessionId but
    // the same title and question count as the same item.
    override fun isSameItem(other: ItemBaseModel): Boolean {

        if (other is HistoryChatItem) {

            return (this.title == other.title && question == other.question)

        }

        return false

    }

    // Content matches only for the very same instance, so a rebuilt item with identical fields
    // still reports changed content.
    override fun isSameContent(other: ItemBaseModel): Boolean = this === other

    override fun toString(): String {

        return "HistoryChatItem(sessionId=$sessionId, title=$title, question=$question, answer=$answer, note=$note," +
                " status=$status, rating=$rating, summary=$summary, tag=$tag, extra=$extra, viewType=${type}," +
                " count=${overrideViewType}, onItemClick=$onItemClickHistoryChat)"

    }

    fun fireItemClick() = onItemClickHistoryChat(this)

    override fun describeContents(): Int = DEFAULT_FLAGS

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(sessionId)

        out.writeString(title)

        out.writeString(question)

        out.writeString(answer)

        out.writeString(note)

        out.writeString(status)

        // The nullable rating is written as a presence flag followed by the value. Null gives 0,
        // and 4 gives 1 then 4, and CREATOR reads the flag first to undo this.
        if (rating == null) out.writeInt(0)

        else { out.writeInt(1); out.writeInt(rating!!) }

        out.writeString(summary)

        out.writeString(tag)

        out.writeString(extra)

        out.writeString(viewType)

        out.writeInt(count)

        // A handler that cannot be serialized is written as null and read back as a no-op.
        out.writeSerializable(serializableHandler())

    }

    // Returns the handler only if it implements Serializable and a trial write to a throwaway
    // in-memory stream succeeds. A lambda that captures a non-serializable object fails that write
    // with an IOException and yields null.
    private fun serializableHandler(): Serializable? {
        val handler = onItemClickHistoryChat as? Serializable ?: return null
        return try {
            ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(handler) }
            handler
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        private val DEFAULT_FLAGS = 0
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryChatItem> = object : Parcelable.Creator<HistoryChatItem> {
            // Reads the fields in exactly the order writeToParcel writes them. A null or
            // non-function handler falls back to an empty lambda.
            override fun createFromParcel(parcel: Parcel): HistoryChatItem = HistoryChatItem(
                parcel.readString(),              // sessionId
                parcel.readString(),              // title
                parcel.readString(),              // question
                parcel.readString(),              // answer
                parcel.readString(),              // note
                parcel.readString(),              // status
                if (parcel.readInt() == 0) null else parcel.readInt(),  // rating
                parcel.readString(),              // summary
                parcel.readString(),              // tag
                parcel.readString(),              // extra
                parcel.readString()!!,            // viewType
                parcel.readInt(),                 // count
                (parcel.readSerializable() as? (HistoryChatItem) -> Unit) ?: {}  // onItemClickHistoryChat
            )

            override fun newArray(size: Int): Array<HistoryChatItem?> = arrayOfNulls(size)
        }
    }}
