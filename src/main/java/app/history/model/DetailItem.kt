package app.history.model

/**
 * One title/value row of a transaction detail. Rows with icon 1121 hold an amount that the
 * mask hides; showAction rows show actionText (clickable) in place of the value.
 */
data class DetailItem(
    val title: String?,
    val value: CharSequence?,
    val showAction: Boolean? = null,
    val actionText: CharSequence? = null,
    val icon: Int = 0,
    /** Header rows of TransactionDetailFragment2's fee and member sections. */
    val isFirstHeader: Boolean? = null,
    val subItemHeader: CharSequence? = null
) {
    val code: Int get() = icon
}

/** The name MaskedListAdapter gives its rows. */
typealias MaskedListItem = DetailItem
