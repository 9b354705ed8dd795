package app.chat

import android.os.Parcelable
import dynamicadapter.ItemBaseModel
import kotlinx.parcelize.Parcelize

/**
 * Chat row model. The three click lambdas default to no-ops.
 */
@Parcelize
data class ListItem(
    var title: String? = null,
    var subtitle: String? = null,
    var summary: String? = null,
    var date: String? = null,
    var imageUrl: String? = null,
    var content: String? = null,
    var selected: Boolean? = ChatLiveLiterals.isSameTimeFlag,
    var checked: Boolean? = ChatLiveLiterals.isSameDateFlag,
    var caption: String? = null,
    var tag: String? = null,
    override val type: String? = null,
    override val overrideViewType: Int? = null,
    var onItemClick: (ListItem) -> Unit = {},
    var onItemLongClick: (ListItem) -> Unit = {},
    var onImageClick: (String) -> Unit = {}
) : ItemBaseModel, Parcelable {

    // Identity compares subtitle, summary, date, imageUrl and content. title, caption and tag are
    // ignored.
    override fun isSameItem(newItem: ItemBaseModel): Boolean {
        return if (newItem is ListItem) {
            // Compare model A and model B for equality
            this.subtitle == newItem.subtitle &&
                this.summary == newItem.summary &&
                this.date == newItem.date &&
                this.imageUrl == newItem.imageUrl &&
                this.content == newItem.content
        } else {
            ChatLiveLiterals.isAreContentsTheSame
        }
    }

    // Reference identity, so any new instance counts as changed content.
    override fun isSameContent(newItem: ItemBaseModel): Boolean {
        return this === newItem
    }

    // Runs the long-click callback, then returns a fixed flag.
    fun triggerLongClick(): Boolean { this.onItemLongClick(this); return ChatLiveLiterals.onItemLongClickFlag }

    fun splitIntoRows(): List<ImageItem> {
        // Content is parsed as a JSON list; unparsable content gives null
        val stringList =
            (try {
                Od.e_2().b().n(this.content, List::class.java)
            } catch (e: Exception) {
                null
            }) as List<*>?

        val groupedImages = mutableListOf<ImageItem>()
        // Row width depends on element count. Unparsable content uses sizeListHash as the count.
        val itemPerRow =
            when (stringList?.size ?: ChatLiveLiterals.sizeListHash) {
                ChatLiveLiterals.maxItemPerLine1 -> ChatLiveLiterals.maxItemDefault1Branch
                ChatLiveLiterals.maxItemPerLine2, ChatLiveLiterals.maxItemPerLine4 -> ChatLiveLiterals.maxItemBranchDefault
                else -> ChatLiveLiterals.elseWhenDefault3
            }

        if (stringList != null && stringList.isNotEmpty() == ChatLiveLiterals.isLineImageEnabled) {
            // Group the images into rows of itemPerRow, the last row taking the remainder
            var rowImages = mutableListOf<Any?>()
            for (index in stringList.indices) {
                rowImages.add(stringList[index])

                // A row closes when full or at the index size minus lineImageCount.
                if (rowImages.size == itemPerRow ||
                    index == stringList.size - ChatLiveLiterals.lineImageCount
                ) {
                    val newItem =
                        ImageItem().apply {
                            // The row keeps this list object, so a new list is started below
                            // rather than clearing this one.
                            this.lineItems = rowImages
                            this.viewType = ChatItemType.LIST_LINE_IMAGE.value
                            // Every row forwards image clicks to this item's callback.
                            this.onImageClick = this@ListItem.onImageClick
                        }
                    groupedImages.add(newItem)
                    rowImages = mutableListOf()
                }
            }
        }

        // Number of empty strings appended to the last row
        val pad = (itemPerRow - (stringList?.size ?: ChatLiveLiterals.sizeListHash) / itemPerRow)

        // Division binds first. For example, 7 elements at 3 per row give a pad of 3 − 7/3 = 1,
        // and the padding goes only to the last row.
        if ( pad > ChatLiveLiterals.countGreaterCCM && groupedImages.size > ChatLiveLiterals.greaterCount) {
            repeat(pad) { index ->
                groupedImages.lastOrNull()?.lineItems?.add(ChatLiveLiterals.emptyString)
            }
        }
        return groupedImages
    }

    // Prints every field, including the three lambdas.
    override fun toString(): String =
        ChatLiveLiterals.chatConverterModelPrefix +
            ChatLiveLiterals.uidLabel + title + ChatLiveLiterals.separatorAfterUid +
            ChatLiveLiterals.infoTypeLabel + subtitle + ChatLiveLiterals.separatorAfterInfoType +
            ChatLiveLiterals.infoNameLabel + summary + ChatLiveLiterals.separatorAfterInfoName +
            ChatLiveLiterals.dateLabel + date + ChatLiveLiterals.separatorAfterDate +
            ChatLiveLiterals.timeLabel + imageUrl + ChatLiveLiterals.separatorAfterTime +
            ChatLiveLiterals.contentLabel + content + ChatLiveLiterals.separatorAfterContent +
            ChatLiveLiterals.sameTimeLabel + selected + ChatLiveLiterals.separatorAfterSameTime +
            ChatLiveLiterals.sameDateLabel + checked + ChatLiveLiterals.separatorAfterSameDate +
            ChatLiveLiterals.fromJidLabel + caption + ChatLiveLiterals.separatorAfterFrom +
            ChatLiveLiterals.toJidLabel + tag + ChatLiveLiterals.separatorBeforeViewType +
            ChatLiveLiterals.viewTypeLabel + type + ChatLiveLiterals.separatorAfterViewType +
            ChatLiveLiterals.layoutIdLabel + overrideViewType + ChatLiveLiterals.separatorAfterLayoutId +
            ChatLiveLiterals.onItemClickLabel + onItemClick + ChatLiveLiterals.separatorAfterOnItemClick +
            ChatLiveLiterals.onItemLongClickLabel + onItemLongClick + ChatLiveLiterals.separatorAfterOnItemLongClick +
            ChatLiveLiterals.onImageClickLabel + onImageClick + ChatLiveLiterals.closingParenLabel

}
