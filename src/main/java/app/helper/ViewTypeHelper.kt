package app.helper

/**
 * Row type of a step in a vertical timeline (StatusStepAdapter): the first, a middle, the last or
 * the only row.
 */
object ViewTypeHelper {
    const val NORMAL = 0
    const val START = 1
    const val END = 2
    const val ONLY_ONE = 3

    fun getViewType(position: Int, totalSize: Int): Int = when {
        totalSize == 1 -> ONLY_ONE
        position == 0 -> START
        position == totalSize - 1 -> END
        else -> NORMAL
    }
}
