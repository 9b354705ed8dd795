/*
 * Lists PositionItem rows as a number, an optional numbered label and a title, with dividers
 * trimmed at the list's ends. selectedIndex is fixed at construction and decides for every row
 * whether the label shows, by comparing it to the companion's itemType.
 */
package ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SplitTextBinding
import app.kyc.PositionItem
import app.res.LayoutIds
import app.res.StringResIds
import view.ViewUtils

class PositionAdapter(
    private var items: ArrayList<PositionItem>?,
    private val selectedIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PositionViewHolder) {
            holder.bind(items?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PositionViewHolder(ViewUtils.inflate(parent, LayoutIds.POSITION_ITEM))
    }

    inner class PositionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: PositionItem?) {
            if (item != null) {
                val binding = SplitTextBinding.bind(this.itemView)
                // The first and the last entry of the list each hide one divider
                if (item.number == items?.get(0)?.number) {
                    ViewUtils.hide(binding.secondDivider)
                } else {
                    ViewUtils.show(binding.secondDivider)
                }
                if (item.number == items?.get(itemCount - 1)?.number) {
                    ViewUtils.hide(binding.firstDivider)
                } else {
                    ViewUtils.show(binding.firstDivider)
                }
                binding.firstText.setText(item.number?.toString())
                // itemType is 2, so selectedIndex 2 hides the label on every row, while
                // defaultConfig's 1 or any other value shows it.
                if (selectedIndex == itemType) {
                    ViewUtils.hide(binding.secondText)
                } else {
                    ViewUtils.show(binding.secondText)
                    // The label is POSITION_LABEL formatted with the row's number.
                    binding.secondText.setText(
                        itemView.context.getString(
                            StringResIds.POSITION_LABEL,
                            item.number
                        )
                    )
                }
                binding.thirdText.setText(item.title)
            }
        }
    }

    /**
     * itemType and defaultConfig expose TYPE_ITEM (2) and TYPE_HEADER (1) for comparison with
     * selectedIndex.
     */
    companion object {
        val itemType: Int
            get() = TYPE_ITEM

        /** Rows with their numbered labels shown. */
        fun defaultConfig(): Int = TYPE_HEADER
        private val TYPE_HEADER = 1
        private val TYPE_ITEM = 2
    }
}
