/*
 * Shows motorcycle products as a single-choice radio list, with the choice kept in the adapter's
 * selectedPosition. Each bind checks only the row whose position matches selectedPosition. A click
 * records the new position, copies the button state into the item and tells the listener. It then
 * rebinds every row so the old choice is unchecked.
 */
package app.adapter5

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.cartype.MotoProductsResponse
import app.res.LayoutIds
import app.ui.binding.RadioBinding
import view.ViewUtils

class ItemAdapter(
    private val mContext: Context,
    private var items: ArrayList<MotoProductsResponse>?,
    private val onItemMemberClickListener: OnItemMemberClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means the user has not clicked any row yet.
     */
    private var selectedPosition = -1

    interface OnItemMemberClickListener {
        fun onItemClick(radioGroup: RadioButton, item: MotoProductsResponse)
    }

    fun setItems(mDatas: ArrayList<MotoProductsResponse>) {
        // Clears the old list only when a different one arrives, so passing the same list back
        // keeps its contents.
        if (items !== mDatas) items?.clear()
        items = mDatas
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(items?.get(position), selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(
            ViewUtils.inflate(
                parent,
                LayoutIds.itemRadio
            )
        )

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: MotoProductsResponse?, selectedPosition: Int) {
            item?.let {
                val binding = RadioBinding.bind(itemView)
                binding.rbItem.text = item.name
                // With nothing selected yet, the row at position 1 starts out checked
                if (selectedPosition == -1 && position == 1) {
                    binding.rbItem.isChecked = true
                    onItemMemberClickListener.onItemClick(binding.rbItem, item)
                } else {
                    if (selectedPosition == position) {
                        binding.rbItem.isChecked = true
                    } else {
                        binding.rbItem.isChecked = false
                    }
                }
                binding.rbItem.setOnClickListener {
                    this@ItemAdapter.selectedPosition = adapterPosition
                    item.isChecked = binding.rbItem.isChecked
                    onItemMemberClickListener.onItemClick(binding.rbItem, item)
                    // A full refresh is needed because the row checked before must be rebound to
                    // clear its button.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
