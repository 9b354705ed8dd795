/*
 * Shows category items as single-line text rows and passes each row click, with the row view, to
 * the listener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.CategoryItem
import app.res.LayoutIds
import app.ui.binding.TextRowBinding
import view.ClickTracker

class QuestionAdapter(
    private val context: Context,
    private var items: ArrayList<CategoryItem>,
    private val listener: OnQuestionClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuestionViewHolder) {
            holder.bind(items[position])
        }
    }

    /**
     * Every row uses the same layout whatever the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.T, parent, false)
        return QuestionViewHolder(view)
    }

    interface OnQuestionClickListener {
        fun onItemClick(view : View, item: CategoryItem)
    }

    /**
     * Each bind sets a new click listener on the whole row, so a recycled row reports the item it
     * shows now; the click is logged before the listener runs.
     */
    inner class QuestionViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        fun bind(item: CategoryItem?) {
            item ?: return
            val binding = TextRowBinding.bind(itemView)
            binding.titleText.text = item.title
            itemView.setOnClickListener {
                ClickTracker.logger.logClick(it)
                listener.onItemClick(itemView,item)
            }
        }
    }
}
