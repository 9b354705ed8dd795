package app.ui.text

/**
 * A list of rows (Selectable items) of which one at most is picked: the picker rows of the
 * recharge, card-code and voucher screens. A tap reports the position through the
 * ItemSelectListener; the screen then calls selectItem.
 */
abstract class SelectableAdapter(listData: ArrayList<*>) : BaseIntAdapter(listData) {

    @get:JvmName("itemsList")
    val items: ArrayList<Any?> get() = listData

    fun getItems(): ArrayList<Any?> = listData

    fun getItem(position: Int): Any? = listData.getOrNull(position)

    fun hasSelection(): Boolean = listData.any { (it as? Selectable)?.isSelected == true }

    fun selectItem(position: Int) {
        listData.forEachIndexed { i, item -> (item as? Selectable)?.isSelected = i == position }
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) = selectItem(position)

    fun clearSelection() = selectItem(-1)

    fun updateItems(items: List<*>) = setItems(items)

    fun setOnItemClickListener(listener: ItemSelectListener?) = setItemSelectListener(listener)
}
