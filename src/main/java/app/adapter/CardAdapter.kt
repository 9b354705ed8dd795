package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import cardmodels.PurchasedCardModel
import cardmodels.PurchasedCardResponse
import com.renlaria.cyvomex.foxsdk.R

/**
 * The purchased cards: a header per purchase time (PurchasedCardResponse) followed, while the group
 * is expanded, by its cards (PurchasedCardModel). The list is the screen's own, so a header tap
 * inserts or removes the group's cards in it; every card action goes to the listener with the
 * card's row.
 */
class CardAdapter(
    private val items: MutableList<Any>,
    private val listener: CardActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CardActionListener {
        fun onDeleteCard(data: PurchasedCardModel, position: Int)
        fun showCardInfo(data: PurchasedCardModel)
        fun onCardActivate(data: PurchasedCardModel, pos: Int)
        fun showCardHistory(item: PurchasedCardModel)
        fun showCardDetails(item: PurchasedCardModel)
        fun scrollToPosition(position: Int)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is PurchasedCardResponse) TYPE_GROUP else TYPE_CARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_GROUP) {
            GroupHolder(inflater.inflate(R.layout.item_purchased_card_group, parent, false))
        } else {
            CardHolder(inflater.inflate(R.layout.item_purchased_card, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PurchasedCardResponse -> (holder as GroupHolder).bind(item)
            is PurchasedCardModel -> (holder as CardHolder).bind(item)
        }
    }

    /** Expands a collapsed group under its header (and scrolls to it), or collapses an expanded one. */
    private fun toggleGroup(position: Int) {
        val group = items.getOrNull(position) as? PurchasedCardResponse ?: return
        if (group.isExpanded) {
            group.isExpanded = false
            items.removeAll(group.data)
            notifyDataSetChanged()
        } else {
            group.isExpanded = true
            // Removed first so that cards already listed are not shown twice.
            items.removeAll(group.data)
            items.addAll(position + 1, group.data)
            notifyDataSetChanged()
            listener.scrollToPosition(position)
        }
    }

    inner class GroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val time: TextView = view.findViewById(R.id.purchasedGroupTime)
        private val arrow: ImageView = view.findViewById(R.id.purchasedGroupArrow)

        fun bind(group: PurchasedCardResponse) {
            time.text = group.time
            arrow.rotation = if (group.isExpanded) 180f else 0f
            itemView.setOnClickListener { toggleGroup(bindingAdapterPosition) }
        }
    }

    inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val provider: TextView = view.findViewById(R.id.purchasedCardProvider)
        private val amount: TextView = view.findViewById(R.id.purchasedCardAmount)
        private val serial: TextView = view.findViewById(R.id.purchasedCardSerial)
        private val activate: Button = view.findViewById(R.id.purchasedCardActivate)

        fun bind(card: PurchasedCardModel) {
            provider.text = card.provider
            amount.text = AppUtils.formatMoney(card.amount.toLong())
            serial.text = card.serial
            // A used card can no longer be marked as used.
            activate.isEnabled = !card.isUsed
            activate.setText(if (card.isUsed) R.string.card_used else R.string.card_activate)
            activate.setOnClickListener { listener.onCardActivate(card, bindingAdapterPosition) }
            itemView.findViewById<View>(R.id.purchasedCardInfo).setOnClickListener { listener.showCardInfo(card) }
            itemView.findViewById<View>(R.id.purchasedCardHistory).setOnClickListener { listener.showCardHistory(card) }
            itemView.findViewById<View>(R.id.purchasedCardDetails).setOnClickListener { listener.showCardDetails(card) }
            itemView.findViewById<View>(R.id.purchasedCardDelete).setOnClickListener {
                listener.onDeleteCard(card, bindingAdapterPosition)
            }
        }
    }

    private companion object {
        const val TYPE_GROUP = 0
        const val TYPE_CARD = 1
    }
}
