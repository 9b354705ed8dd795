package app.friends

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to its top or bottom edge (the timelines page
 * towards the top: they are laid out from the end). onItemRangeInserted gets the rows loaded so far.
 */
abstract class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val position: Position
) : RecyclerView.OnScrollListener() {

    enum class Position { TOP, BOTTOM }

    abstract fun onItemRangeInserted(positionStart: Int, itemCount: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = layoutManager.itemCount
        val atEdge = if (position == Position.TOP) !recyclerView.canScrollVertically(-1) else !recyclerView.canScrollVertically(1)
        if (count > 0 && atEdge && (dx != 0 || dy != 0)) onItemRangeInserted(count, 0)
    }
}
