/*
 * Lists shops with a search by title and paging by appending. lstData holds every loaded shop and
 * visibleItems holds the shown subset. getFilter narrows visibleItems, appendItems grows lstData
 * and shows it in full again, and setItems replaces both lists. Each row shows a title, a code, a
 * logo, a discount label and a banner whose height comes from a screen dimension. Row taps and
 * search outcomes go to OnShopClickListener.
 */
package app.promotion.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.base2.BaseActivity
import action.ActionData
import app.res.LayoutIds
import app.ui.binding.ItemCardBinding2
import app.util2.AppUtils
import app.util2.ImageLoader
import app.util2.MiscUtils
import app.util2.PrefsStore
import view.ClickTracker
import view.ViewUtils
import java.util.Locale

/**
 * Adapter hiển thị danh sách các cửa hàng (Shops).
 * Hỗ trợ tính năng tìm kiếm theo tên, hiển thị thông tin chiết khấu
 * và ảnh banner có chiều cao theo kích thước màn hình.
 */
class ShopAdapter(
    val mContext: BaseActivity,
    private var lstData: ArrayList<ActionData>,
    private val onItemMemberClickListener: OnShopClickListener
) : RecyclerView.Adapter<ViewHolder>(), Filterable {

    /**
     * Shares the lstData object until a search or updateVisibleItems replaces it. It is null only
     * after a failed cast, which makes getItemCount return 0.
     */
    private var visibleItems: ArrayList<ActionData>? = lstData
    private lateinit var prefs: PrefsStore

    interface OnShopClickListener {
        fun onSearchChanged(query: String)
        fun onItemClick(item: ActionData)
        fun onResultsFound()
    }

    override fun getItemCount(): Int = visibleItems?.size ?: 0

    /**
     * Grows the existing backing list and notifies only the new range: with 10 loaded and 5
     * appended, rows 10 to 14 are inserted. visibleItems is reset to lstData, so any earlier
     * search no longer narrows the shown list.
     */
    fun appendItems(moreData: ArrayList<ActionData>) {
        val oldSize = lstData.size
        lstData.addAll(moreData)
        visibleItems = lstData
        notifyItemRangeInserted(oldSize, moreData.size)
    }

    /**
     * Clears the old list, then adopts mDatas as both the full and the shown list with a full
     * refresh.
     */
    fun setItems(mDatas: ArrayList<ActionData>) {
        lstData.clear()
        lstData = mDatas
        visibleItems = mDatas
        notifyDataSetChanged()
    }

    /**
     * Replaces only the shown list; lstData and later searches are unaffected.
     */
    fun updateVisibleItems(lstVoucherCode: ArrayList<ActionData>) {
        this.visibleItems = lstVoucherCode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ShopViewHolder) {
            holder.bind(visibleItems?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ShopViewHolder(ViewUtils.inflate(parent, LayoutIds.shop_item))

    inner class ShopViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(item: ActionData?) {
            item?.run {
                val binding = ItemCardBinding2.bind(itemView)
                binding.subtitle.text = title
                prefs = PrefsStore(mContext)
                code?.also { binding.amount.text = it }
                imageUrl?.also {
                    ImageLoader.loadWithFallback(mContext, it, binding.imvShop)
                }
                // The label text comes from MiscUtils.getDiscountLabel, given discountType and
                // discountValue.
                binding.title.text = MiscUtils.getDiscountLabel(mContext, discountType, discountValue)

                binding.imvItemBanner.setCornerRadius(40f, 40f, 0f, 0f)

                // Lấy kích thước màn hình
                val screenHeight = AppUtils.getScreenDimension(mContext,true)
                // The banner height is the dimension from getScreenDimension divided by 1.8 and
                // truncated, so 1800 gives 1000. requestLayout applies the changed layoutParams
                // before the image loads.
                val height = (screenHeight / 1.8.toFloat()).toInt()
                binding.imvItemBanner.layoutParams.height = height
                binding.imvItemBanner.requestLayout()
                ImageLoader.loadCenterCrop(mContext, bannerUrl, binding.imvItemBanner)
                binding.itemLayout.setOnClickListener { view ->
                    ClickTracker.logger.log(view)
                    onItemMemberClickListener.onItemClick(this)
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                // An empty query shows all of lstData. Otherwise, a title lowercased in the
                // default locale must contain the lowercased query, and null titles never match.
                val filtered = if (query.isEmpty()) {
                    lstData
                } else {
                    lstData.filterTo(ArrayList()) {
                        it.title?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true
                    }
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                visibleItems = filterResults.values as? ArrayList<ActionData>
                // Any match calls onResultsFound. No match, or a failed cast, calls
                // onSearchChanged with the query, then the whole list redraws.
                if (!visibleItems.isNullOrEmpty()) onItemMemberClickListener.onResultsFound() else onItemMemberClickListener.onSearchChanged(charSequence.toString())
                notifyDataSetChanged()
            }
        }
    }
}
