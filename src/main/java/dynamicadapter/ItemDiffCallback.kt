/*
 * Adapts two ItemBaseModel snapshots for DiffUtil and leaves the identity and content checks to
 * the models.
 */
package dynamicadapter

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback(
    private val old: List<ItemBaseModel>,
    private val new: List<ItemBaseModel>
) : DiffUtil.Callback() {

    companion object {
        val DIFF_FLAGS = DynamicAdapterDefaults.diffFlags()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]
        // The new item judges the old one, so the new model's isSameItem override decides;
        // isSameContent below works the same way.
        return newItem.isSameItem(oldItem)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]
        return newItem.isSameContent(oldItem)
    }

    override fun getOldListSize(): Int = old.size
    override fun getNewListSize(): Int = new.size
}
