/*
 * Binds InfoItem entries into money info rows. The title always goes to the title text. The value
 * goes to the amount text as money when viewType is 1, and otherwise to the subtitle as plain
 * text.
 */
package app.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.ui.binding.MoneyItemBinding
import app.ui.text.BaseIntAdapter

class TextListAdapter(listData: ArrayList<InfoItem>, val viewType : Int? = 0) : BaseIntAdapter(listData) {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        super.onBindViewHolder(viewHolder, i)
        // Every element must be an InfoItem, because this cast throws otherwise.
        val item: InfoItem = listData[i] as InfoItem
        val binding = MoneyItemBinding.bind((viewHolder as ViewHolder).itemView)!!
        binding.titleText.setText(item.title)
        // A null viewType takes the plain-text branch, the same as 0.
        if (viewType == 1) {
            binding.amountText.setMoneyText(item.value)
        } else {
            binding.subtitleText.setText(item.value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_money_info, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
