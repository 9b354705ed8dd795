package app.ui.text

import java.util.Locale

/**
 * A list adapter whose rows can be filtered by a search query. The unfiltered rows are kept
 * apart; updateSourceData takes the current rows as the new unfiltered set.
 */
abstract class ItemListAdapter(items: ArrayList<ListItem>) : BaseIntAdapter(items) {

    private val sourceData = ArrayList<Any?>(items)

    /** Redraws the rows and takes them as the unfiltered set. */
    fun refresh() {
        updateSourceData()
        notifyDataSetChanged()
    }

    fun updateSourceData() {
        sourceData.clear()
        sourceData.addAll(listData)
    }

    /** Shows the rows whose searchText contains the query (any case); an empty query shows all. */
    fun filter(query: String?) {
        val q = query?.trim()?.lowercase(Locale.getDefault()).orEmpty()
        val shown = sourceData.filter {
            q.isEmpty() || (it as? ListItem)?.searchText()?.lowercase(Locale.getDefault())?.contains(q) == true
        }
        listData.clear()
        listData.addAll(shown)
        notifyDataSetChanged()
    }
}
