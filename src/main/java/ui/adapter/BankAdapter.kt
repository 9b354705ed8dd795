/*
 * Shows a RecyclerView list of BankInfo rows and reports row taps through OnItemClickListener.
 * updateVisibleItems refills the shared items list in place and triggers a full redraw.
 * onCreateViewHolder inflates each row, and the holder's bind fills the title, names, logo and
 * trailing icon from the BankInfo at that position.
 */
package ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.BankInfo
import app.ui.binding.BalanceItemBinding
import app.res.DrawableRes
import app.res.LayoutIds
import app.util2.ImageLoader
import view.ClickTracker
import view.ViewUtils

class BankAdapter(
    val mContext: Context,
    var items: ArrayList<BankInfo>?,
    private val onItemMemberClickListener: OnItemClickListener,
    private val showLogo: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(bankInfo: BankInfo)
    }

    /**
     * A null list leaves the rows untouched. Otherwise the current list is emptied and refilled;
     * if items itself is null, nothing is added and the count stays 0.
     */
    fun updateVisibleItems(list: List<BankInfo?>?) {
        if (list != null) {
            val currentItems = items
            currentItems?.clear()
            // Only active entries are kept
            for (item in list) {
                // An entry whose isActive is null or false is dropped, and a null entry makes the
                // !! throw a NullPointerException.
                if (item!!.isActive == true) {
                    items?.add(
                        item
                    )
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankViewHolder) {
            holder.bind(items?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BankViewHolder(ViewUtils.inflate(parent, LayoutIds.BANK_ITEM))
    }

    inner class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(bankInfo: BankInfo?) {
            val binding = BalanceItemBinding.bind(this.itemView)
            if (bankInfo != null) {
                if (bankInfo.isTitleVisible == true) {
                    ViewUtils.show(binding.titleText)
                } else {
                    ViewUtils.hide(binding.titleText)
                }
                // An empty or null shortName falls back to the full name.
                if (bankInfo.shortName.isNullOrEmpty()) binding.subtitleOne.setText(bankInfo.name) else binding.subtitleOne.setText(
                    bankInfo.shortName
                )
                binding.subtitleTwo.setText(bankInfo.description)
                ImageLoader.loadCenterCrop(mContext, bankInfo.logoUrl, binding.avatarImage)
                // showLogo takes precedence, so when it is set the placeholder image shows
                // whatever isSelected says.
                if (showLogo) {
                    binding.imageIcon.setImageResource(DrawableRes.LOGO_PLACEHOLDER)
                } else if (bankInfo.isSelected == true) {
                    binding.imageIcon.setImageResource(DrawableRes.RADIO_SELECTED)
                } else {
                    binding.imageIcon.setImageResource(DrawableRes.RADIO_UNSELECTED)
                }
                // The lambda captures this row's bankInfo, so a tap reports the item bound last to
                // this holder.
                binding.container.setOnClickListener { v: View? ->
                    ClickTracker.logClick(v)
                    onItemMemberClickListener.onItemClick(bankInfo)
                }
            }
        }
    }
}
