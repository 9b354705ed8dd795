/*
 * Shows a grid or list of selectable provider logos and marks the selected one by showing a group
 * view. A row may hold one of three item types, and each loads its image the same way with the
 * same selection toggle. Only the image field differs between them. Items of any other type keep
 * only the base SelectableAdapter binding, and the image and marker a recycled view already shows
 * stay as they were.
 */
package app.ui.adapter

import app.res.LayoutIds
import app.ui.binding.GroupedImageBinding
import app.ui.text.SelectableAdapter
import app.ui.text.Selectable
import app.util2.ImageLoader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cardmodels.CardCodeResponse
import app.item.ProviderIcon
import app.item.ProviderItem
import view.hide
import view.show

class ProviderAdapter(listData: ArrayList<Selectable>) : SelectableAdapter(listData) {
    inner class ProviderViewHolder(item: View): RecyclerView.ViewHolder(item)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Base binding runs first, and the code below then overrides the image and the marker.
         */
        super.onBindViewHolder(viewHolder, position)
        val item = listData[position];
        if (item is ProviderItem) {
            // The cast holds because onCreateViewHolder below only creates ProviderViewHolder.
            val binding = GroupedImageBinding.bind((viewHolder as ProviderViewHolder).itemView)
            // The third argument is passed the same way in every branch.
            ImageLoader.loadCroppedImage(item.imageUrl, binding.imgProvider, true)
            // Both branches are needed: a recycled view keeps its old visibility, so an unselected
            // row must hide the marker explicitly.
            if (item.isSelected) {
                binding.group.show()
            } else {
                binding.group.hide()
            }
        } else if (item is CardCodeResponse) {
            val binding = GroupedImageBinding.bind((viewHolder as ProviderViewHolder).itemView)
            ImageLoader.loadCroppedImage(item.icon, binding.imgProvider, true)
            if (item.isSelected) {
                binding.group.show()
            } else {
                binding.group.hide()
            }
        } else if (item is ProviderIcon) {
            val binding = GroupedImageBinding.bind((viewHolder as ProviderViewHolder).itemView)
            ImageLoader.loadCroppedImage(item.imageUrl, binding.imgProvider, true)

            if (item.isSelected) {
                binding.group.show()
            } else {
                binding.group.hide()
            }
        }
    }


    /**
     * Every row uses one layout, whatever the item type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.itemProvider, parent, false)
        return ProviderViewHolder(view)
    }
}

/** The provider logo. */
private val GroupedImageBinding.imgProvider get() = primaryImage
