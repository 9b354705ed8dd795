/*
 * Shows a list of categories, each with its own collapsible nested list of child items, and
 * filters that list by a text query. The full data stays in items while rows are drawn from
 * filteredItems. The filter builds a new list from items, and publishResults swaps it in and
 * refreshes the whole list. Each bound row creates a QuestionAdapter for its children. Clicks on
 * both levels go to the one OnMemberClickListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableRes
import app.res.LayoutIds
import app.ui.binding.CardListBinding3
import app.util2.PrefsStore
import app.model.CategoryItem
import app.model.CategoryItem2
import view.ClickTracker
import view.hide
import view.show
import java.util.Locale

class SearchResultAdapter(
    private val context: Context,
    private var items: ArrayList<CategoryItem2>,
    private val listener: OnMemberClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private lateinit var helper: PrefsStore
    /**
     * Starts as the same list object as items, so every category shows until a filter runs. It
     * becomes null only if publishResults gets values that are not an ArrayList, and getItemCount
     * then returns 0.
     */
    private var filteredItems: ArrayList<CategoryItem2>? = null

    init { this.filteredItems = items }

    /**
     * Child clicks from the nested QuestionAdapter arrive through onMemberClick. Card clicks
     * arrive through onCategoryClick, together with the row's view.
     */
    interface OnMemberClickListener {
        fun onMemberClick(item: CategoryItem?)
        fun onCategoryClick(view: View, item: CategoryItem2?)
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(item: CategoryItem2?) {
            // A null item returns early, so the recycled view keeps whatever the previous binding
            // left in it.
            item ?: return
            val b = CardListBinding3.bind(itemView)
            b.titleText.text = item.name
            b.cardTwo.setOnClickListener { ClickTracker.logger.log(it); listener.onCategoryClick(itemView, item) }
            // The old adapter is cleared first so that a recycled row whose category has no
            // children does not keep showing the previous row's child list.
            b.recyclerList?.adapter = null
            item.children?.let {
                val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val questionAdapter = QuestionAdapter(context, it, object : QuestionAdapter.OnQuestionClickListener {
                    override fun onItemClick(view: View, item: CategoryItem) {
                        listener.onMemberClick(item)
                    }
                })
                b.recyclerList?.run {
                    layoutManager = manager
                    adapter = questionAdapter
                }
            }
            helper = PrefsStore(context)
            b.imageTwo.hide()
            b.imageOne.show()
            // A null expanded value is treated as collapsed.
            if (item.expanded == true) {
                b.imageOne.setImageResource(DrawableRes.stepUpIcon)
                b.recyclerList.show()
            } else {
                b.imageOne.setImageResource(DrawableRes.stepDownIcon)
                b.recyclerList.hide()
            }
            // Toggles the child list and swaps the indicator icons
            b.contentLayout.setOnClickListener {
                // The toggle changes only the views and never item.expanded, so any rebind, such
                // as a scroll or notifyDataSetChanged, restores the state stored in the item.
                if (b.recyclerList.visibility == View.VISIBLE) {
                    b.imageTwo.hide()
                    b.imageOne.setImageResource(DrawableRes.stepDownIcon)
                    b.imageOne.show()
                    b.recyclerList.hide()
                } else {
                    b.imageOne.hide()
                    b.imageTwo.show()
                    b.recyclerList.show()
                }
            }
        }
    }

    override fun getFilter(): Filter =
        object : Filter() {
            // The query is compared case-insensitively with the default locale, so the query "ref"
            // matches a name such as "Refund". A null name never matches.
            override fun performFiltering(query: CharSequence): FilterResults {
                val q = query.toString()
                // A category matching by name is kept whole; otherwise only its matching children are kept
                val result = if (q.isEmpty()) items else {
                    val filtered = arrayListOf<CategoryItem2>()
                    for (parent in items) {
                        val parentName = parent.name?.lowercase(Locale.getDefault())
                        if (parentName?.contains(q.lowercase(Locale.getDefault())) == true) {
                            filtered.add(parent)
                        } else if ((parent.children?.size ?: 0) > 0) {
                            val childList = arrayListOf<CategoryItem>()
                            val children = parent.children
                            for (child in children!!) {
                                val childName = child.name?.lowercase(Locale.getDefault())
                                if (childName?.contains(q.lowercase(Locale.getDefault())) == true) {
                                    childList.add(child)
                                }
                            }
                            if (childList.size > 0) {
                                // The new parent keeps the original id and name but holds only the
                                // matching children, and the original item is left unchanged. For
                                // example, with parent "Billing", children "Refund" and "Invoice",
                                // and the query "ref", the result is a Billing row with only
                                // Refund.
                                filtered.add(CategoryItem2(parent.id, parent.name, children = childList))
                            }
                        }
                    }
                    filtered
                }
                return FilterResults().apply { values = result }
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                filteredItems = results.values as? ArrayList<CategoryItem2>
                // Results are forced open so matching children are visible; when a parent matched
                // by name, this sets expanded on the same object held in items. An empty query
                // leaves the expanded state as it is.
                if (constraint.isNotEmpty()) filteredItems?.forEach { it.expanded = true }
                notifyDataSetChanged()
            }
        }

    /**
     * If filteredItems is null, the count is 0.
     */
    override fun getItemCount(): Int = filteredItems?.size ?: 0

    /**
     * Both lists are replaced together, so any filter result that was showing is discarded.
     */
    fun setData(mDatas: ArrayList<CategoryItem2>) {
        this.items = mDatas
        this.filteredItems = mDatas
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always creates a CategoryViewHolder, so this check always passes for
        // holders made here.
        if (holder is CategoryViewHolder) holder.bindItem(filteredItems?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.itemFrequently, parent, false)
        return CategoryViewHolder(view)
    }
}
