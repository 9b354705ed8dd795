package app.chat

import dynamicadapter.ItemBaseModel

/**
 * One row of a chat message's image list (the LIST_LINE_IMAGE layout): the row's image URLs,
 * padded with empty strings, and the message's image click, which each image hands its URL to.
 */
class ImageItem : ItemBaseModel {
    var lineItems: MutableList<Any?>? = null
    var viewType: String? = null
    var onImageClick: (String) -> Unit = {}

    override val type: String
        get() = viewType ?: ""

    override val overrideViewType: Int?
        get() = null

    fun getImageUrl(index: Int): String? = lineItems?.getOrNull(index) as? String

    fun onImageClick(index: Int) {
        getImageUrl(index)?.let { this.onImageClick.invoke(it) }
    }
}
