/*
 * Shows a list of ItemBaseModel rows in a RecyclerView, where each row's type string picks a
 * data-binding layout. getItemViewType returns a layout resource id, onCreateViewHolder inflates
 * exactly that id, and DynamicViewHolder binds the model into the inflated layout. Every adapter
 * callback reads the shared items list, which is replaced either outright or through a DiffUtil
 * pass.
 */
package dynamicadapter

import app.chat.CameraMode
import app.chat.ChatCallKind
import app.chat.ChatItemType
import app.res2.LayoutIds
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class DynamicAdapter : RecyclerView.Adapter<DynamicViewHolder>() {
    companion object {
        val BASE_VIEW_TYPE = DynamicAdapterDefaults.baseViewType()
    }

    private var items: List<ItemBaseModel> = emptyList()

    /**
     * The view type is itself a layout id, so an override must name a layout that declares the
     * binding's item variable; the double-bang re-reads the interface property because it cannot
     * be smart-cast.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Field override takes priority
        if (item.overrideViewType != null) return item.overrideViewType!!
        return when (item.type) {
            ChatCallKind.CHAT.value -> LayoutIds.CHAT_LAYOUT
            ChatCallKind.CALL.value -> LayoutIds.CALL_LAYOUT
            CameraMode.VIDEO_NORMAL.value -> LayoutIds.VIDEO_NORMAL_LAYOUT
            CameraMode.IMAGE_NORMAL.value -> LayoutIds.IMAGE_NORMAL_LAYOUT
            CameraMode.OPEN_CAMERA.value -> LayoutIds.OPEN_CAMERA_LAYOUT
            ChatItemType.CONTENT_MY_CHAT.value -> LayoutIds.CONTENT_MY_CHAT_LAYOUT
            ChatItemType.CONTENT_YOUR_CHAT.value -> LayoutIds.CONTENT_YOUR_CHAT_LAYOUT
            ChatItemType.INFORMATION.value -> LayoutIds.INFORMATION_LAYOUT
            ChatItemType.CONTENT_MY_CHAT_IMAGE.value -> LayoutIds.CONTENT_MY_CHAT_IMAGE_LAYOUT
            ChatItemType.CONTENT_YOUR_CHAT_IMAGE.value -> LayoutIds.CONTENT_YOUR_CHAT_IMAGE_LAYOUT
            ChatItemType.LIST_LINE_IMAGE.value -> LayoutIds.LIST_LINE_IMAGE_LAYOUT
            else -> LayoutIds.CONTENT_YOUR_CHAT_LAYOUT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            DynamicAdapterDefaults.attachToParent()
        )
        return DynamicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DynamicViewHolder, position: Int) {
        holder.bindModel(items[position])
    }

    /**
     * Sets the list of items directly without DiffUtil calculation.
     */
    fun setItems(newItems: List<ItemBaseModel>?) {
        // A null list clears the adapter, and the caller's list is stored as given without a copy.
        items = newItems ?: emptyList()
        notifyDataSetChanged()
    }

    /**
     * Updates items using DiffUtil.
     */
    fun updateItemsWithDiff(newItems: List<ItemBaseModel>?) {
        val actualNewItems = newItems ?: emptyList()
        val diffCallback = ItemDiffCallback(items, actualNewItems)
        // The diff runs against the current items, so it must happen before items is reassigned.
        val diffResult = DiffUtil.calculateDiff(diffCallback, DynamicAdapterDefaults.detectMoves())

        // Items are swapped before dispatch so the notify calls made by dispatchUpdatesTo read the
        // new list; toMutableList gives the adapter its own copy.
        items = actualNewItems.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Returns the total count of items.
     */
    override fun getItemCount(): Int = items.size
}
