package app.transaction

/**
 * One row of SpinnerItemAdapter: the text it shows.
 */
data class SpinnerItem(val text: String? = null)
