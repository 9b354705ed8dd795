/*
 * Binds a list of bill history entries into amount cards. Each row shows the description as the
 * subtitle, the amount as money text and the pay date as the title, using the card-amount layout.
 */
package app.adapter3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bill.BillHistoryResponse
import app.res.LayoutIds
import app.ui.binding.CardAmountBinding
import app.ui.text.BaseIntAdapter
import android.view.View

class AmountListAdapter(listData: ArrayList<*>) :

    BaseIntAdapter(listData) {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        super.onBindViewHolder(viewHolder, i)
        // Every element of the list must be a BillHistoryResponse, because this cast throws for
        // any other type.
        val item: BillHistoryResponse = listData[i] as BillHistoryResponse
        // The view binding is rebuilt from the holder's view on each bind.
        val binding = CardAmountBinding.bind((viewHolder as ViewHolder).itemView)
        binding.subtitleText.setText(item.getDesc())
        binding.amountView.setSimpleMoneyText(item.getAmount())
        binding.titleText.setText(item.getPayDate())
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_card_amount, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
