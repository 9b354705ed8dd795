package app.ui.text

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list is scrolled to its end (its start for Direction.TOP). The
 * page number starts at 1; the next request goes out only after the list has grown since the
 * last one. Lists override the callback they use: onLoadMore or loadMore with the page number,
 * onScrolled with the first and last visible rows.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val direction: Direction = Direction.BOTTOM
) : RecyclerView.OnScrollListener() {

    enum class Direction { TOP, BOTTOM }

    private var currentPage = 1
    private var previousTotal = 0
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        onScrolled(first, last)
        val total = layoutManager.itemCount
        if (loading && total > previousTotal) {
            loading = false
            previousTotal = total
        }
        val reachedEnd = if (direction == Direction.BOTTOM) last >= total - 1 else first <= 0
        if (!loading && total > 0 && reachedEnd) {
            currentPage++
            loading = true
            onLoadMore(currentPage)
            loadMore(currentPage)
        }
    }

    open fun onScrolled(currentFirstVisible: Int, currentLastVisible: Int) {}

    open fun onLoadMore(currentPage: Int) {}

    open fun loadMore(page: Int) {}

    /** Starts counting pages again, as after a reload. */
    fun resetState() {
        currentPage = 1
        previousTotal = 0
        loading = true
    }
}
