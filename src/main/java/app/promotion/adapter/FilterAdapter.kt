/*
 * Shows filter entries in a RecyclerView with single selection. Each row gets a title, an image
 * picked by the saved theme setting, an optional theme tint, and full opacity only when selected.
 * updateItems swaps the backing list and marks its first entry as selected. A row click moves the
 * selected flag to the clicked entry, rebinds both affected rows, then reports the entry to the
 * listener.
 */
package app.promotion.adapter

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.base2.BaseActivity
import app.promotion.model.FilterItem
import app.res.ColorRes
import app.res.LayoutIds
import app.ui.binding.FilterItemBinding
import app.util2.ImageLoader
import app.util2.MiscUtils
import app.util2.PrefsStore
import view.ClickTracker
import view.ViewUtils

/**
 * Adapter hiển thị danh sách các bộ lọc kèm hình ảnh.
 * Hỗ trợ chọn một mục, chọn ảnh theo giao diện đang lưu (themeApp)
 * và áp dụng bộ lọc màu Theme cho ảnh.
 * 
 * - `highlightImages`: Xác định có giữ nguyên màu gốc của ảnh hay áp dụng màu Theme.
 */
class FilterAdapter(
    val mContext: BaseActivity,
    val highlightImages: Boolean,
    private var lstData: ArrayList<FilterItem>,
    private val mOnItemFilterClickListener: OnItemFilterClickListener
) : RecyclerView.Adapter<ViewHolder>() {
    private lateinit var prefs: PrefsStore

    /**
     * Called once per row click, after the selection flags have moved and both rows have been
     * marked for rebind.
     */
    interface OnItemFilterClickListener{
        /** Gọi khi một mục bộ lọc được chọn */
        fun onFilterClick(item: FilterItem)
    }
    override fun getItemCount(): Int {
        return lstData.size
    }

    /**
     * Clears the previous list, adopts mDatas and marks its first entry selected. mDatas must hold
     * at least one item, or the index 0 access throws.
     */
    fun updateItems(mDatas: ArrayList<FilterItem>) {
        this.lstData.clear()
        this.lstData = mDatas
        this.lstData[0].isSelected = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is FilterViewHolder) {
            holder.bind(lstData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewUtils.inflate(parent, LayoutIds.filter_item)
        return FilterViewHolder(view)
    }

    inner class FilterViewHolder(itemView: View) : ViewHolder(itemView) {

        fun bind(item: FilterItem?) {
            // A null item leaves the row's views as they were.
            item?.run {
                val binding = FilterItemBinding.bind(itemView)
                binding.title.text = title
                prefs = PrefsStore(mContext)
                // A themeApp value of 1 picks imageUrl; any other value picks altImageUrl.
                if (prefs.themeApp == 1) {
                    ImageLoader.loadCenterCrop(mContext, imageUrl, binding.ivFilterImage)
                } else {
                    ImageLoader.loadCenterCrop(mContext, altImageUrl, binding.ivFilterImage)
                }
                // When highlightImages is false, the image is tinted with the theme's primary
                // color. SRC_IN keeps the image's alpha shape but replaces its colors with that
                // single color.
                if(!highlightImages) binding.ivFilterImage.setColorFilter(
                    MiscUtils.getThemeColor(
                        mContext,
                        ColorRes.primary
                    ), PorterDuff.Mode.SRC_IN
                )
                if (isSelected) {
                    binding.container.alpha = 1.0f
                }
                else {
                    binding.container.alpha = 0.5f
                }
                binding.container.setOnClickListener { view ->
                    ClickTracker.logger.log(view)
                    // Only the first selected entry is cleared; updateItems starts with exactly
                    // one selected.
                    var prevItem: FilterItem? = null
                    for (item in lstData) {
                        if (item.isSelected) {
                            prevItem = item
                            break
                        }
                    }
                    if (prevItem != null) prevItem.isSelected = false
                    this.isSelected = true
                    // Rebinds the clicked row and the previous one so their alpha updates.
                    // Clicking the already selected row targets the same row twice.
                    notifyItemChanged(lstData.indexOf(this))
                    notifyItemChanged(lstData.indexOf(prevItem))
                    mOnItemFilterClickListener.onFilterClick(this)
                }
            }
        }
    }
}
