/*
 * Lists suggestion texts in single-line rows and reports the tapped SuggestionItem to the
 * listener. replaceItems refills the list in place and refreshes every row.
 */
package app.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.SuggestionItem
import app.res.LayoutIds
import app.ui.binding.SingleTextBinding
import view.ClickTracker
import view.inflate

class TextItemAdapter(
    private val context: Context, private var items: ArrayList<SuggestionItem>?,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: SuggestionItem)
    }

    fun replaceItems(data: ArrayList<SuggestionItem>?) {
        // Clears and refills the list held since construction instead of swapping the reference,
        // so whoever passed that list sees the same change. If items is null, nothing is added but
        // the view is still refreshed.
        items?.clear()
        items?.addAll(data!!)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TextItemViewHolder)?.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextItemViewHolder(
            parent.inflate(LayoutIds.single_text)
        )
    }

    inner class TextItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SuggestionItem?) {
            val binding = SingleTextBinding.bind(itemView)

            // A null item leaves the row's text and click listener as they were last bound.
            item?.let { suggestionItem ->
                binding.text.text = suggestionItem.text
                itemView.setOnClickListener { view ->
                    ClickTracker.logClick(view)
                    listener.onItemClick(suggestionItem)
                }
            }
        }
    }
}
