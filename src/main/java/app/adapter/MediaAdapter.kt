/*
 * Shows media links as banner rows, where an entry whose type equals footerViewType becomes a
 * footer row instead of an image row. The view type from getItemViewType decides which holder
 * onCreateViewHolder builds, and onBindViewHolder binds by holder class. Image rows pass their
 * link to the listener, and footer rows report a click with no item.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.models.LinkResult
import app.res.LayoutIds
import app.ui.binding.BannerBinding
import app.util2.ImageLoader
import view.ViewUtils

class MediaAdapter(
    private val context: Context,
    private var items: ArrayList<LinkResult>,
    private val listener: OnMediaClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps the caller's list itself, so the removal below also changes that list.
     * Example: six entries lose the footer and leave five if an equal entry is present, while five
     * or seven entries stay as given.
     */
    fun setItems(mDatas: ArrayList<LinkResult>) {
        this.items = mDatas
        // A full list drops the footer entry
        if (mDatas.size == 6) {
            items.remove(LinkResult(footerViewType.toString(), type = footerViewType))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val type = items[position]
        // Any entry whose type is footerViewType gets view type 1, and every other entry gets 0.
        return if (type.type == footerViewType) {
            footerViewType
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MediaViewHolder) {
            holder.bind(items[position])
        } else if (holder is MediaFooterViewHolder) {
            holder.bindFooter()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == footerViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.b0, parent, false)
            return MediaFooterViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.b0, parent, false)
            return MediaViewHolder(view)
        }
    }

    interface OnMediaClickListener {
        fun onItemClick(item: LinkResult)
        fun onFooterClick()
    }

    /**
     * In the footer row, both the first image and the whole container trigger the footer action.
     */
    inner class MediaFooterViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        fun bindFooter() {
            val binding = BannerBinding.bind(itemView)
            ViewUtils.show(binding.imageFirst)
            binding.imageFirst.setOnClickListener {
                listener.onFooterClick()
            }
            binding.frameContainer.setOnClickListener {
                listener.onFooterClick()
            }
        }
    }

    inner class MediaViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        /**
         * Loads the link's url into the rounded image and shows the second image as this item's
         * click target.
         */
        fun bind(item: LinkResult?) {
            item ?: return
            val binding = BannerBinding.bind(itemView)
            ImageLoader.loadRoundedImage(item.url, binding.roundedImage)
            ViewUtils.show(binding.imageSecond)
            binding.imageSecond.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    companion object {
        val footerViewType = 1
    }
}
