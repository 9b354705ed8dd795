/*
 * Shows lending items as rows with a label, a footer text and a formatted amount, and sends a
 * click on the value view to the listener. Items can be replaced or appended, and each change
 * redraws the whole list.
 */
package app.lending

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.ui.binding.HomeListBinding
import app.util2.AppUtils
import lending.model.LendingItem
import view.ClickTracker
import view.ViewUtils

class LendingListAdapter(
    private val context: Context,
    private var items: ArrayList<LendingItem>,
    private val listener: OnLendingClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adds to the current list in place, so the caller's list also grows; null is ignored.
     */
    fun addItems(items: ArrayList<LendingItem>?) {
        items ?: return
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setItems(mDatas: ArrayList<LendingItem>) {
        this.items = mDatas
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LendingViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.k0, parent, false)
        return LendingViewHolder(view)
    }

    interface OnLendingClickListener {
        fun onItemClick(item: LendingItem)
    }

    inner class LendingViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        fun bind(item: LendingItem?) {
            item ?: return
            val binding = HomeListBinding.bind(itemView)
            binding.labelText.text = item.label
            // The row's plain text view is amountView and its money view is footerText.
            binding.amountView.text = item.footer
            // The amount goes through AppUtils.formatMoney before it is set as money text.
            binding.footerText.setMoneyText(AppUtils.formatMoney(item.amount))
            // Visibility is set on every bind: the subtitle and value views are shown and the
            // title is hidden.
            ViewUtils.show(binding.subtitleText)
            ViewUtils.show(binding.valueText)
            ViewUtils.hide(binding.titleText)
            // Only the value view is clickable; the click is logged and then reported with the
            // bound item.
            binding.valueText.setOnClickListener {
                ClickTracker.logger.logClick(it)
                listener.onItemClick(item)
            }
        }
    }
}
