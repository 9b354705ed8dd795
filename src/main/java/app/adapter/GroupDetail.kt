package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.CardResponse
import app.billing.InsuranceItem
import app.ui.binding.ItemRowBinding
import app.util2.AppUtils

/**
 * The member rows of TransactionDetailDialog: one card (receiver) of the transaction per row, its
 * picture, name and holder. A row tap goes to the listener's onItemSelected.
 */
class GroupDetail(
    private val context: Context,
    private val items: List<CardResponse>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<GroupDetail.Holder>() {

    /** The taps of TransactionDetailDialog: the transaction's group row and one member's card row. */
    interface OnItemClickListener {
        fun onTransactionSelected(transaction: InsuranceItem)
        fun onItemSelected(data: CardResponse)
    }

    class Holder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemRowBinding.inflateAndAttach(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = items[position]
        holder.binding.titleText.text = card.name
        holder.binding.subtitleText.text = card.holderName
        AppUtils.displayImage(context, holder.binding.avatarImage, card.image, true)
        holder.binding.root.setOnClickListener { listener.onItemSelected(card) }
    }
}
