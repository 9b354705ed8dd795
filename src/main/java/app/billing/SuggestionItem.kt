package app.billing

/**
 * A suggested amount: the text a chip shows and the amount it fills in.
 */
data class SuggestionItem(
    var value: String? = null,
    var amount: Long? = null
)
