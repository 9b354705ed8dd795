/*
 * Entry points that bind a list to any RecyclerView, reusing its DynamicAdapter or installing a
 * new one; submitList diffs against the current rows, while setList replaces them outright.
 */
package dynamicadapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Submits a list using DiffUtil
 */
fun submitList(
    recyclerView: RecyclerView,
    reactiveNewsList: List<ItemBaseModel>?,
    listener: LoadMoreScrollListener? = null
) {
    getOrCreateAdapter(recyclerView, listener).updateItemsWithDiff(reactiveNewsList)
}

/**
 * Sets the list directly without DiffUtil calculation.
 */
fun setList(recyclerView: RecyclerView, listArrayList: List<ItemBaseModel>?) {
    getOrCreateAdapter(recyclerView).setItems(listArrayList)
}

private fun getOrCreateAdapter(
    recyclerView: RecyclerView,
    listener: LoadMoreScrollListener? = null
): DynamicAdapter {
    val adapter = recyclerView.adapter as? DynamicAdapter
        ?: DynamicAdapter().also { recyclerView.adapter = it }

    listener?.let {
        // Removing first keeps repeated calls with the same listener from registering it twice.
        recyclerView.removeOnScrollListener(it)
        recyclerView.addOnScrollListener(it)
    }

    return adapter
}
