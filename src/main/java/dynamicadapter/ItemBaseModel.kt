/*
 * Contract for list rows: the type string picks a layout unless overrideViewType is set.
 */
package dynamicadapter

interface ItemBaseModel {
    val type: String

    val overrideViewType: Int?

    fun isSameItem(other: ItemBaseModel): Boolean = DynamicCommons.isSameItemResult()
    fun isSameContent(other: ItemBaseModel): Boolean = DynamicCommons.isSameContentResult()
}
