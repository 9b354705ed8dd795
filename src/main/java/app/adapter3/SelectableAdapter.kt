/*
 * Shows a single-choice list of image-and-title rows, each with a radio button. selectItem keeps
 * one SelectableItem flagged: it clears the flag at selectedPosition, sets it at the new position
 * and notifies both rows so their radios rebind from isSelected. selectedPosition starts at -1,
 * meaning nothing is picked.
 */
package app.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bill.SelectableItem
import app.res.LayoutIds
import app.ui.binding.SelectableItemBinding
import app.ui.text.ItemListAdapter
import app.ui.text.ListItem
import app.util2.ImageLoader

class SelectableAdapter(
    items: ArrayList<ListItem>
) : ItemListAdapter(items) {
    
    /**
     * The JVM setter is renamed so it does not clash with setSelectedPosition below; assigning
     * this property directly skips the item flags and the row refresh.
     */
    @set:JvmName("assignSelectedPosition")
    var selectedPosition = -1

    /** Marks the row at position as the picked one (the same as selectItem). */
    fun setSelectedPosition(position: Int) = selectItem(position)
    
    inner class SelectableHolder(view: View) : RecyclerView.ViewHolder(view)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.selectableItem, parent, false
        )
        return SelectableHolder(view)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = listData[position]
        if (item is SelectableItem) {
            val viewBinding = SelectableItemBinding.bind((holder as SelectableHolder).itemView)
            viewBinding.titleText.text = item.title
            ImageLoader.loadImage(item.imageUrl, viewBinding.avatarImage, false)
            viewBinding.radioButton.isChecked = item.isSelected
        }
    }
    
    fun selectItem(position: Int) {
        // Negative positions and positions past the end are ignored, and the current choice stays.
        if (position < 0 || position >= listData.size) return

        // Deselect previous
        if (selectedPosition in listData.indices) {
            (listData[selectedPosition] as SelectableItem).isSelected = false
            notifyItemChanged(selectedPosition)
        }

        // Select new
        (listData[position] as SelectableItem).isSelected = true
        notifyItemChanged(position)
        selectedPosition = position
        
    }
}
