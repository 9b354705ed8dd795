/*
 * Shows banks as round avatars and narrows them by a name search through Filterable. The full list
 * stays in items, while getItemCount and onBindViewHolder read filteredItems. The filter builds a
 * subset from items and publishResults swaps it in, and setItems resets both lists to the same
 * one. A tap on an avatar hands its BankInfo to the listener.
 */
package app.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.billing.BankInfo
import app.res.LayoutIds
import app.ui.binding.RoundedAvatarBinding
import app.util2.ImageLoader
import view.ClickTracker
import view.hide
import view.inflate
import view.show
import java.util.Locale

class BankSearchAdapter(
    private val context: Context,
    private var items: ArrayList<BankInfo>?, private val highlightEnabled: Boolean, private val listener: OnBankClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    interface OnBankClickListener {
        fun onBankClick(bank: BankInfo)
    }
    /**
     * Starts as the same list reference as items, so an unfiltered adapter shows every bank.
     */
    private var filteredItems: ArrayList<BankInfo>? = items
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val query = constraint.toString()
                // An empty query restores the full list. Otherwise matching is a case-insensitive
                // substring test on bankName in the default locale: query "BAN" keeps "City Bank"
                // because "city bank" contains "ban", and a bank with a null name never matches.
                val filtered = if (query.isEmpty()) {
                    items
                } else {
                    items!!.filter {
                        it.bankName?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true
                    } as ArrayList<BankInfo>
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                filteredItems = results.values as ArrayList<BankInfo>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = filteredItems?.size ?: 0

    fun setItems(newItems: ArrayList<BankInfo>?) {
        // A null list is ignored, leaving the current rows and filter in place. A non-null list
        // drops any active filter, since both lists are replaced.
        if (newItems == null) return
        items = newItems
        filteredItems = newItems
        notifyDataSetChanged()
    }

    fun setAdapterItems(newItems: ArrayList<BankInfo>?) = setItems(newItems)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BankSearchViewHolder)?.bind(filteredItems?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BankSearchViewHolder(parent.inflate(LayoutIds.rounded_avatar))
    }

    inner class BankSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(bank: BankInfo?) {
            val binding = RoundedAvatarBinding.bind(itemView)

            bank?.let {
                ImageLoader.instance.loadCenterCrop(this@BankSearchAdapter.context, it.iconUrl, binding.imvBanks)
                // The highlight shows only when the bank is selected and the adapter was built
                // with highlightEnabled. Otherwise it is hidden, which also clears a highlight
                // left on a recycled row.
                if (it.isSelected==true && highlightEnabled) {
                    binding.imageView.show()
                } else {
                    binding.imageView.hide()
                }

                binding.imvBanks.setOnClickListener { view ->
                    ClickTracker.logClick(view)
                    listener.onBankClick(it)
                }
            }
        }
    }
}
