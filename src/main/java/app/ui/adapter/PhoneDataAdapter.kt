/*
 * Lists selectable phone-data packages as price and data rows and marks the selected one with a
 * style. The list and the base row binding come from SelectableAdapter. This class adds the layout
 * and the item-specific text and styling. A row whose item is not PhoneData gets only the base
 * class's binding.
 */
package app.ui.adapter

import app.res.DimenResIds
import app.res.LayoutIds
import app.ui.binding.LabelPairBinding
import app.ui.text.SelectableAdapter
import app.ui.text.Selectable
import app.util2.AppUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.style.setStyle
import app.item.PhoneData

class PhoneDataAdapter(listData: ArrayList<Selectable>) : SelectableAdapter(listData) {
   inner class PhoneDataViewHolder(item: View) :  RecyclerView.ViewHolder(item)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The base class binds first, so the text and style set below are applied after whatever
         * it sets.
         */
        super.onBindViewHolder(holder, position)
        val item = listData[position];
        if (item is PhoneData) {
            // The cast holds because onCreateViewHolder here only ever returns
            // PhoneDataViewHolder.
            val binding = LabelPairBinding.bind((holder as PhoneDataViewHolder).itemView)
            // The amount becomes a string before formatting, so formatMoneyText gets the plain
            // value, for example "50000".
            binding.tvMoney.text = AppUtils.formatMoneyText("${item.amount}")
            binding.tvData.text = item.phoneNumber
            // All three views get the same style id, and both branches set it, because a recycled
            // row may still carry the other state.
            if (item.isSelected) {
                binding.llPhoneData.setStyle(DimenResIds.selected)
                binding.tvMoney.setStyle(DimenResIds.selected)
                binding.tvData.setStyle(DimenResIds.selected)
            } else {
                binding.llPhoneData.setStyle(DimenResIds.unselected)
                binding.tvMoney.setStyle(DimenResIds.unselected)
                binding.tvData.setStyle(DimenResIds.unselected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.itemPhoneData, parent, false)
        return PhoneDataViewHolder(view)
    }
}

/** The package row: its frame, price and data amount. */
private val LabelPairBinding.llPhoneData get() = innerLayout
/**
 * Price text of the row.
 */
private val LabelPairBinding.tvMoney get() = labelText
/**
 * Phone number text, shown in the data slot.
 */
private val LabelPairBinding.tvData get() = valueText
