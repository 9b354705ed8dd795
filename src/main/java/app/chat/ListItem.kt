/*
 * Models one chat list entry that a dynamic adapter can compare and display. It holds text fields,
 * an image URL, a content string and click callbacks. isSameItem and isSameContent decide how two
 * entries compare. splitIntoRows reads the content as a JSON array and turns it into ImageItem
 * rows, with a row size picked from the element count and padding added to the last row. Several
 * defaults, results and the toString pieces come from ChatLiveLiterals.INSTANCE, so changing those
 * values changes behaviour here.
 */
package app.chat

import android.os.Parcelable
import dynamicadapter.ItemBaseModel
import com.google.gson.GsonBuilder
import kotlinx.parcelize.Parcelize

/**
 * Every property is defaulted, so a ListItem can be built empty and filled later. The three
 * callbacks default to no-ops, so calling them before assignment does nothing.
 */
@Parcelize
data class ListItem(
    var title: String? = null,
    var subtitle: String? = null,
    var summary: String? = null,
    var date: String? = null,
    var imageUrl: String? = null,
    var content: String? = null,
    var selected: Boolean? = ChatLiveLiterals.INSTANCE.chatIsSameTimeWithPrevMessage(),
    var checked: Boolean? = ChatLiveLiterals.INSTANCE.chatIsSameDateWithPrevMessage(),
    var caption: String? = null,
    var tag: String? = null,
    override val type: String = "",
    override val overrideViewType: Int? = null,
    var onItemClick: (ListItem) -> Unit = {},
    var onItemLongClick: (ListItem) -> Unit = {},
    var onImageClick: (String) -> Unit = {}
) : ItemBaseModel, Parcelable {

    // Compares five text fields of another ListItem with ==, so two nulls count as equal. Title,
    // caption, tag, type and the two flags are not compared. Any other ItemBaseModel gets the
    // ChatLiveLiterals value instead.
    override fun isSameItem(newItem: ItemBaseModel): Boolean {
        return if (newItem is ListItem) {
            // Compare model A and model B for equality
            this.subtitle == newItem.subtitle &&
                this.summary == newItem.summary &&
                this.date == newItem.date &&
                this.imageUrl == newItem.imageUrl &&
                this.content == newItem.content
        } else {
            ChatLiveLiterals.INSTANCE.chatAreContentsTheSameElse()
        }
    }

    // Uses reference identity, so a separate copy with identical fields still reports false.
    override fun isSameContent(newItem: ItemBaseModel): Boolean {
        return this === newItem
    }

    // Runs the long-click callback with this item before returning the ChatLiveLiterals value, so
    // the callback's effects happen first.
    fun triggerLongClick(): Boolean { this.onItemLongClick(this); return ChatLiveLiterals.INSTANCE.chatOnItemLongClick() }

    fun splitIntoRows(): List<ImageItem> {
        // Content is parsed as a JSON list; unparsable content gives null
        val stringList =
            (try {
                // Gson returns a raw List with untyped elements, so row entries stay Any?. A null
                // content string gives null, and malformed JSON is caught and also becomes null.
                GsonBuilder().create().fromJson(this.content, List::class.java)
            } catch (e: Exception) {
                null
            }) as List<*>?

        val groupedImages = mutableListOf<ImageItem>()
        // The row width comes from matching the element count against three literal conditions;
        // when parsing failed, the ChatLiveLiterals fallback count is matched instead. Counts that
        // match none take the else width.
        val itemPerRow =
            when (stringList?.size ?: ChatLiveLiterals.INSTANCE.chatSizeListBranch()) {
                ChatLiveLiterals.INSTANCE.chatMaxItemPerLineCond() -> ChatLiveLiterals.INSTANCE.chatMaxItemPerLineBranch()
                ChatLiveLiterals.INSTANCE.chatMaxItemPerLineInnerCond(), ChatLiveLiterals.INSTANCE.chatMaxItemPerLineInnerElseCond() -> ChatLiveLiterals.INSTANCE.chatMaxItemPerLineBranch1()
                else -> ChatLiveLiterals.INSTANCE.chatMaxItemPerLineElse()
            }

        // Rows are built only for a non-null list whose isNotEmpty result equals the literal
        // condition.
        if (stringList != null && stringList.isNotEmpty() == ChatLiveLiterals.INSTANCE.chatListLineImageIfCond()) {
            // Group the images into rows of itemPerRow, the last row taking the remainder
            var rowImages = mutableListOf<Any?>()
            for (index in stringList.indices) {
                rowImages.add(stringList[index])

                // A row closes when it reaches itemPerRow or at the index of size minus the
                // literal, so a short final row is still emitted.
                if (rowImages.size == itemPerRow ||
                    index == stringList.size - ChatLiveLiterals.INSTANCE.chatListLineImageMinus()
                ) {
                    val newItem =
                        ImageItem().apply {
                            this.lineItems = rowImages
                            this.viewType = ChatItemType.LIST_LINE_IMAGE.value
                            this.onImageClick = this@ListItem.onImageClick
                        }
                    groupedImages.add(newItem)
                    // A fresh list per row keeps each ImageItem holding only its own elements.
                    // Clearing and reusing the old list would empty rows already emitted.
                    rowImages = mutableListOf()
                }
            }
        }

        // Number of empty strings appended to the last row
        val pad = (itemPerRow - (stringList?.size ?: ChatLiveLiterals.INSTANCE.chatSizeListBranch()) % itemPerRow) % itemPerRow

        // The remainder fills the last row. For example, 7 elements at 3 per row give a pad of
        // (3 − 7%3) % 3 = 2, and the padding goes only to the last row.
        if ( pad > ChatLiveLiterals.INSTANCE.chatListLineImageGreaterCond() && groupedImages.size > ChatLiveLiterals.INSTANCE.chatListLineImageGreaterBranch()) {
            // The outer modulo gives a full last row no padding: 6 elements at 3 per row give (3 −
            // 0) % 3 = 0. lastOrNull means the padding reaches only the final ImageItem.
            repeat(pad) { index ->
                groupedImages.lastOrNull()?.lineItems?.add(ChatLiveLiterals.INSTANCE.chatListLineImageAddElse())
            }
        }
        // Returns an empty list when the content did not parse.
        return groupedImages
    }

    // Builds the string from ChatLiveLiterals pieces around each property. The three callbacks
    // print as their function objects' toString.
    override fun toString(): String =
        ChatLiveLiterals.INSTANCE.chatToString0() +
            ChatLiveLiterals.INSTANCE.chatToString1() + title + ChatLiveLiterals.INSTANCE.chatToString3() +
            ChatLiveLiterals.INSTANCE.chatToString4() + subtitle + ChatLiveLiterals.INSTANCE.chatToString6() +
            ChatLiveLiterals.INSTANCE.chatToString7() + summary + ChatLiveLiterals.INSTANCE.chatToString9() +
            ChatLiveLiterals.INSTANCE.chatToString10() + date + ChatLiveLiterals.INSTANCE.chatToString12() +
            ChatLiveLiterals.INSTANCE.chatToString13() + imageUrl + ChatLiveLiterals.INSTANCE.chatToString15() +
            ChatLiveLiterals.INSTANCE.chatToString16() + content + ChatLiveLiterals.INSTANCE.chatToString18() +
            ChatLiveLiterals.INSTANCE.chatToString19() + selected + ChatLiveLiterals.INSTANCE.chatToString21() +
            ChatLiveLiterals.INSTANCE.chatToString22() + checked + ChatLiveLiterals.INSTANCE.chatToString24() +
            ChatLiveLiterals.INSTANCE.chatToString25() + caption + ChatLiveLiterals.INSTANCE.chatToString27() +
            ChatLiveLiterals.INSTANCE.chatToString28() + tag + ChatLiveLiterals.INSTANCE.chatToString30() +
            ChatLiveLiterals.INSTANCE.chatToString31() + type + ChatLiveLiterals.INSTANCE.chatToString33() +
            ChatLiveLiterals.INSTANCE.chatToString34() + overrideViewType + ChatLiveLiterals.INSTANCE.chatToString36() +
            ChatLiveLiterals.INSTANCE.chatToString37() + onItemClick + ChatLiveLiterals.INSTANCE.chatToString39() +
            ChatLiveLiterals.INSTANCE.chatToString40() + onItemLongClick + ChatLiveLiterals.INSTANCE.chatToString42() +
            ChatLiveLiterals.INSTANCE.chatToString43() + onImageClick + ChatLiveLiterals.INSTANCE.chatToString45()

}
