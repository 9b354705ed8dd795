package app.chat

import dynamicadapter.ItemBaseModel
import v2.AbstractChatItem

/**
 * One row of a chat message's image grid: the URLs of the row (padded with empty strings) and the
 * message's image-click handler.
 */
class ImageItem : AbstractChatItem(), ItemBaseModel {
    var lineItems: MutableList<Any?> = mutableListOf()
    var viewType: String = ""
    var onImageClick: (String) -> Unit = {}

    override val type: String get() = viewType
    override val overrideViewType: Int? get() = null

    fun getImageUrl(index: Int): String? = lineItems.getOrNull(index) as? String

    fun onImageClick(index: Int) {
        getImageUrl(index)?.let { onImageClick.invoke(it) }
    }
}
