/*
 * Shows selectable amounts as single text rows and styles the selected one differently. Items of
 * two types are accepted, and each has its amount formatted as money into the same label. Any
 * other item keeps only the base SelectableAdapter binding.
 */
package app.ui.adapter

import app.res.DimenResIds
import app.res.LayoutIds
import app.ui.binding.TextRowBinding2
import app.ui.text.SelectableAdapter
import app.ui.text.Selectable
import app.util2.AppUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cardmodels.ProductResponse
import app.ui.style.setStyle
import app.item.TitleItem

class TitleAdapter(listData: ArrayList<Selectable>) : SelectableAdapter(listData) {
    inner class TitleViewHolder(item: View): RecyclerView.ViewHolder(item)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The base class binds first, and the label text and style are then set over it.
         */
        super.onBindViewHolder(holder, position)
        val item = listData[position];
        if (item is TitleItem) {
            // The cast holds because onCreateViewHolder below only returns TitleViewHolder.
            val binding = TextRowBinding2.bind((holder as TitleViewHolder).itemView)
            // value is turned into a string through a template before money formatting.
            binding.tvTitle.text = AppUtils.formatMoneyText("${item.value}")
            // Both states are set explicitly so a recycled row does not keep the previous
            // selection style.
            if (item.isSelected) {
                binding.tvTitle.setStyle(DimenResIds.selected)
            } else {
                binding.tvTitle.setStyle(DimenResIds.unselected)
            }
        } else if (item is ProductResponse) {
            val binding = TextRowBinding2.bind((holder as TitleViewHolder).itemView)
            // ProductResponse supplies amount, converted with toString before the same formatting.
            binding.tvTitle.text = AppUtils.formatMoneyText(item.amount.toString())
            if (item.isSelected) {
                binding.tvTitle.setStyle(DimenResIds.selected)
            } else {
                binding.tvTitle.setStyle(DimenResIds.unselected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // One layout serves both item types.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.itemTitle, parent, false)
        return TitleViewHolder(view)
    }
}

/** The amount text. */
private val TextRowBinding2.tvTitle get() = label
