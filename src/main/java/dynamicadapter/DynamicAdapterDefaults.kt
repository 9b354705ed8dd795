package dynamicadapter

/** Literal holder of [DynamicAdapter], [DynamicViewHolder] and [ItemDiffCallback]. */
object DynamicAdapterDefaults {
    fun baseViewType(): Int = 0

    fun baseViewHolderType(): Int = 0

    /** RecyclerView attaches the row itself. */
    fun attachToParent(): Boolean = false

    fun detectMoves(): Boolean = true

    fun diffFlags(): Int = 0
}

/** Literal holder of [ItemBaseModel]: by default no two models are the same item or content. */
object DynamicCommons {
    fun isSameItemResult(): Boolean = false

    fun isSameContentResult(): Boolean = false
}

/** Literal holder of [LoadMoreScrollListener]. */
object LoadMoreDefaults {
    fun minimumValue(): Int = 0

    fun firstIndex(): Int = 0

    /** A scroll by dy at or below this counts as upward. */
    fun scrollUpLimit(): Int = 0

    fun firstItemPosition(): Int = 0

    fun loadingState(): Boolean = true

    fun defaultThreshold(): Int = 10
}
