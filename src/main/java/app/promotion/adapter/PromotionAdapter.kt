/*
 * Lists promotion vouchers with a search by title. lstData is the full set and visibleItems is
 * what the RecyclerView shows. getFilter rebuilds visibleItems from lstData, setItems resets both
 * lists, and updateVisibleItems replaces only the shown list. Each row shows a title, an image, a
 * code or status line with a matching fade, and a remaining-uses badge. Row taps and each search
 * outcome are reported through OnPromotionClickListener.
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
import app.res.StringResIds
import app.ui.binding.TicketItemBinding
import app.util2.ImageLoader
import view.ClickTracker
import view.ViewUtils
import java.util.Locale

/**
 * Adapter hiển thị danh sách các Voucher khuyến mãi/giảm giá.
 * Hỗ trợ tìm kiếm (Filter) theo tên, hiển thị trạng thái Voucher 
 * (Đã sử dụng, Đã hết hạn) và thông tin lượt sử dụng.
 */
class PromotionAdapter(
    val mContext: BaseActivity,
    private var lstData: ArrayList<ActionData>,
    private val onItemMemberClickListener: OnPromotionClickListener
) : RecyclerView.Adapter<ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as lstData, so the full list shows before any search. It
     * becomes null only if a filter result fails the cast, in which case getItemCount returns 0.
     */
    private var visibleItems: ArrayList<ActionData>? = lstData

    interface OnPromotionClickListener {
        fun onSearchChanged(query: String)
        fun onItemClick(item: ActionData)
        fun onResultsFound()
    }

    override fun getItemCount(): Int = visibleItems?.size ?: 0

    /**
     * Clears the old backing list, then uses mDatas as both the full and the shown list, which
     * drops any active search.
     */
    fun setItems(mDatas: ArrayList<ActionData>) {
        lstData.clear()
        lstData = mDatas
        visibleItems = mDatas
        notifyDataSetChanged()
    }

    /**
     * Changes only what is shown; the next search still runs over lstData.
     */
    fun updateVisibleItems(lstVoucherCode: ArrayList<ActionData>) {
        this.visibleItems = lstVoucherCode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is PromotionViewHolder) holder.bind(visibleItems?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        PromotionViewHolder(ViewUtils.inflate(parent, LayoutIds.promotion_item))

    inner class PromotionViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(item: ActionData?) {
            item?.run {
                val binding = TicketItemBinding.bind(itemView)
                binding.priceText.text = title
                imageUrl?.also {
                    ImageLoader.loadWithFallback(mContext, it, binding.imvAvatarPromotion)
                }
                // A NOT_USE voucher with EXPIRE shows the expired text faded to 0.5. Any other
                // NOT_USE voucher shows its code at full opacity. USED shows the used text faded.
                // Any other status only resets opacity to 1.0.
                if (status == "NOT_USE") {
                    if (expireStatus == "EXPIRE") {
                        binding.codeText.text = mContext.getString(StringResIds.expired)
                        binding.contentLayout.alpha = 0.5f
                    } else {
                        binding.contentLayout.alpha = 1.0f
                        code?.also { binding.codeText.text = it }
                    }
                } else if (status == "USED") {
                    binding.codeText.text = mContext.getString(StringResIds.used)
                    binding.contentLayout.alpha = 0.5f
                }else {
                    binding.contentLayout.alpha = 1.0f
                }
                // The badge shows maxUsage minus usedCount. With 5 and 2 it shows "3", with 12 and
                // 2 the result 10 shows the more_than_nine text, and equal values hide it. A null
                // maxUsage also hides the badge.
                maxUsage?.also { maxUsage ->
                    if (maxUsage - usedCount != 0) {
                        ViewUtils.show(binding.titleText)
                        val usage: Int = maxUsage - usedCount
                        if (usage > 9) {
                            binding.titleText.text = mContext.getString(StringResIds.more_than_nine)
                        } else {
                            binding.titleText.text = usage.toString()
                        }
                    } else {
                        ViewUtils.hide(binding.titleText)
                    }
                } ?: ViewUtils.hide(binding.titleText)
                binding.contentLayout.setOnClickListener { view ->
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
                // An empty query returns lstData itself. Otherwise the match is a case-insensitive
                // substring test on title in the default locale, so "sale" matches "Summer SALE".
                // Items with a null title never match.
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
                // A non-empty result calls onResultsFound. An empty result, or a null one from a
                // failed cast, calls onSearchChanged with the query text. Both calls happen before
                // the list refreshes.
                if (!visibleItems.isNullOrEmpty()) onItemMemberClickListener.onResultsFound() else onItemMemberClickListener.onSearchChanged(charSequence.toString())
                notifyDataSetChanged()
            }
        }
    }
}
