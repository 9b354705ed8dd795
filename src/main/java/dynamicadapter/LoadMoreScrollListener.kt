/*
 * Watches RecyclerView scrolling to report direction, reaching the top, and the moment to load
 * another page. Downward scrolls compare the layout manager's item count with the last visible
 * position. When no more than threshold rows remain past that position, onLoadMore fires and the
 * loading flag holds back further calls until the item count grows. One of the three constructors
 * supplies the layout manager, and downward handling reads it without a null check.
 */
package dynamicadapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Scroll listener for load more pagination.
 */
class LoadMoreScrollListener : RecyclerView.OnScrollListener {
    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Scroll up listener to directly know when the top of list reached.
     */
    interface OnScrollUpListener {
        fun onScrollUpward()

        fun onScrollDownward()

        /**
         * Scrolled up and see top.
         */
        fun onReachTop()
    }

    /**
     * Lookahead in items; the grid constructors multiply it by span count, so 3 spans give 30,
     * which is ten rows of three.
     */
    private var threshold = 10

    /**
     * Assigned from LoadMoreDefaults after a load is requested, and cleared only when a downward
     * scroll sees a larger item count.
     */
    private var loading = false
    var layoutManager: RecyclerView.LayoutManager? = null
    var loadMoreListener: OnLoadMoreListener? = null
    var scrollUpListener: OnScrollUpListener? = null

    private var lastVisibleItem = 0
    private var totalItemCount = 0

    constructor(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
        threshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        this.layoutManager = layoutManager
        threshold *= layoutManager.spanCount
    }

    /**
     * Returns the largest per-span position, seeded from the entry at
     * LoadMoreDefaults.firstIndex(); an empty array yields LoadMoreDefaults.minimumValue().
     */
    private fun findMax(lastPositions: IntArray): Int {
        var max = LoadMoreDefaults.minimumValue()
        for (i in lastPositions.indices) {
            if (i == LoadMoreDefaults.firstIndex()) {
                max = lastPositions[i]
            } else if (lastPositions[i] > max) {
                max = lastPositions[i]
            }
        }
        return max
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= LoadMoreDefaults.scrollUpLimit()) {
            val firstVisibleItem =
                (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            if (firstVisibleItem == LoadMoreDefaults.firstItemPosition()) {
                scrollUpListener?.onReachTop()
            }
            scrollUpListener?.onScrollUpward()
        } else {
            scrollUpListener?.onScrollDownward()
            val previousTotal = totalItemCount
            totalItemCount = layoutManager!!.itemCount
            // More items arrived since the last load was asked for, so the next one may start.
            if (loading && totalItemCount > previousTotal) loading = false

            // The local copy lets the is-checks smart-cast, which the mutable property does not
            // allow; GridLayoutManager extends LinearLayoutManager, so it would also match the
            // linear branch.
            val layoutManager = layoutManager
            if (layoutManager is StaggeredGridLayoutManager) {
                val lastVisibleItemPositions =
                    layoutManager.findLastVisibleItemPositions(null)
                lastVisibleItem = findMax(lastVisibleItemPositions)
            } else if (layoutManager is GridLayoutManager) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            } else if (layoutManager is LinearLayoutManager) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            // Example: with threshold 10, 50 items and last visible position 40, the check is 50
            // <= 50, so a load is requested.
            if (!loading && totalItemCount <= lastVisibleItem + threshold) {
                if (loadMoreListener != null) {
                    loadMoreListener!!.onLoadMore()
                }
                loading = LoadMoreDefaults.loadingState()
            }
        }
    }

    /**
     * The JVM name avoids a clash with the setter generated for the loadMoreListener property,
     * which has the same JVM signature.
     */
    @JvmName("setLoadMoreListenerTo")
    fun setLoadMoreListener(listener: OnLoadMoreListener) = setOnLoadMoreListener(listener)

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        loadMoreListener = mOnLoadMoreListener
    }

    fun setOnScrollUpListener(mOnScrollUpListener: OnScrollUpListener) {
        scrollUpListener = mOnScrollUpListener
    }

    companion object {
        val DEFAULT_THRESHOLD = LoadMoreDefaults.defaultThreshold()
    }
}
